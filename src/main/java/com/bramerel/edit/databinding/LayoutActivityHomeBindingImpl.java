/*
 * Binds the home screen's views to a PhotoFragmentPageHomeAdapter and a PhotoHomeViewModel using a
 * bitmask of dirty flags. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears the flags under the lock, then reruns only the
 * view updates whose mask matches. The view model's swipeDisabled LiveData is observed as local
 * field 0, and its changes come back through onFieldChange as bit 0x1. Five click listeners made
 * in the constructor route each tap through _internalCallbackOnClick to a view-model action.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

public class LayoutActivityHomeBindingImpl extends LayoutActivityHomeBinding implements com.bramerel.edit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots in the bindings array from
        // this table: slots 7 to 16. Slots 0 to 6 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_app_bar, 7);
        sViewsWithIds.put(R.id.tabLayoutHome, 8);
        sViewsWithIds.put(R.id.img_photo_edit, 9);
        sViewsWithIds.put(R.id.tv_photo_edit, 10);
        sViewsWithIds.put(R.id.img_remove_bg, 11);
        sViewsWithIds.put(R.id.tv_remove_bg, 12);
        sViewsWithIds.put(R.id.img_template, 13);
        sViewsWithIds.put(R.id.tv_template, 14);
        sViewsWithIds.put(R.id.img_collage, 15);
        sViewsWithIds.put(R.id.tv_collage, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    public LayoutActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array that mapBindings fills, indexes 0 to 16, so it
        // must cover the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single swipeDisabled
        // LiveData at field 0. Each cast takes a view from its bindings slot in the order the
        // superclass constructor lists its parameters.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Once captured in fields, the bound views and the root have their tags reset to null.
        this.btnCollage.setTag(null);
        this.btnPhotoEdit.setTag(null);
        this.btnRemoveBg.setTag(null);
        this.btnTemplate.setTag(null);
        this.imageSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPagerHome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.bramerel.edit.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.bramerel.edit.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.bramerel.edit.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.bramerel.edit.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.bramerel.edit.generated.callback.OnClickListener(this, 2);
        // Because every check mask in executeBindings (0xd, 0x8, 0xa) contains 0x8, the first pass
        // attaches the listeners, reads swipeDisabled and sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value and any
                // pending bits. 0x8 alone is enough to force every block to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or LiveData change until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.pageAdapter and BR.viewModel are the generated variable ids handled here; any other id returns
     * false so the caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pageAdapter == variableId) {
            setPageAdapter((com.bramerel.edit.adapter.PhotoFragmentPageHomeAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageAdapter(@Nullable com.bramerel.edit.adapter.PhotoFragmentPageHomeAdapter PageAdapter) {
        // The field is written before the flag. The rebind reads mPageAdapter only when it runs,
        // so if several calls come first, the last value wins.
        this.mPageAdapter = PageAdapter;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so only the adapter block reruns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in mask 0xd, so swipeDisabled is read again from the new view model and
            // re-registered. Click handlers read mViewModel at tap time and need no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the swipeDisabled LiveData registered in executeBindings. Any other id
        // reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwipeDisabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwipeDisabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwipeDisabled, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true. Any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that lands while the views are
        // updating sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwipeDisabled = null;
        com.bramerel.edit.adapter.PhotoFragmentPageHomeAdapter pageAdapter = mPageAdapter;
        boolean viewModelSwipeDisabledNot = false;
        com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSwipeDisabledGet = null;

        // 0xd is swipeDisabled (0x1), viewModel (0x4) and the full refresh (0x8). A change to the
        // adapter alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.swipeDisabled
                    viewModelSwipeDisabled = viewModel.getSwipeDisabled();
                }
                // This runs even when the view model is null. It then registers null, which drops
                // the observer on any earlier LiveData so stale changes stop marking bit 0x1.
                updateLiveDataRegistration(0, viewModelSwipeDisabled);


                if (viewModelSwipeDisabled != null) {
                    // read viewModel.swipeDisabled.get()
                    viewModelSwipeDisabledGet = viewModelSwipeDisabled.getValue();
                }


                // read !viewModel.swipeDisabled.get()
                viewModelSwipeDisabledNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeDisabledGet);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh. They look up mViewModel when tapped,
            // so replacing the view model needs no reattachment.
            this.btnCollage.setOnClickListener(mCallback8);
            this.btnPhotoEdit.setOnClickListener(mCallback5);
            this.btnRemoveBg.setOnClickListener(mCallback6);
            this.btnTemplate.setOnClickListener(mCallback7);
            this.imageSetting.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Input is enabled as the negation of swipeDisabled. true gives false, false gives
            // true, and a null view model, LiveData or value unboxes to false, so swiping stays
            // enabled.
            com.bramerel.edit.utils.BindingAdapterKt.bindUserInputEnabled(this.viewPagerHome, viewModelSwipeDisabledNot);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for a new adapter (0x2) or a full refresh. A null adapter is passed on
            // unchanged.
            com.bramerel.edit.utils.BindingAdapterKt.setViewPagerAdapter(this.viewPagerHome, pageAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local and does nothing if it is null. The four image
        // actions pass 0. A source id outside 1 to 5 is ignored.
        switch(sourceId) {
            case 1: {
                com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOpenSetting();
                }
                break;
            }
            case 2: {
                com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOpenImagePickerFilter(0);
                }
                break;
            }
            case 3: {
                com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOpenImagePickerRemoveBG(0);
                }
                break;
            }
            case 4: {
                com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOpenTemplate(0);
                }
                break;
            }
            case 5: {
                com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOpenImagePickerCollageGrid(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.swipeDisabled
        flag 1 (0x2L): pageAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
