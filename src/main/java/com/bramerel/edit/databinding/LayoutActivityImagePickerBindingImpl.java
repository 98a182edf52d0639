/*
 * Fills the image picker binding. It shows the view model's selection count text and shows the
 * preview container only while the selected image list is non-empty. Two LiveData values are
 * observed: selectionCountText as local field 0 (bit 0x1) and selectedImages as field 1 (bit 0x2).
 * setViewModel sets bit 0x4 and invalidateAll sets 0x8. executeBindings copies and clears these
 * bits, then works out each expression only when its own mask matches.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

public class LayoutActivityImagePickerBindingImpl extends LayoutActivityImagePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 come from this table. Slot 0 is the root, and slots 1 and 2 hold
        // previewContainer and selectionCount, the two views with expressions.
        sViewsWithIds.put(R.id.top_app_bar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.btn_clear, 7);
        sViewsWithIds.put(R.id.preview_recycler_view, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutActivityImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 to 9, covering the highest id slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutActivityImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each observed LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewContainer.setTag(null);
        this.selectionCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so the first pass computes both the text and
                // the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id; this layout has no other variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.bramerel.edit.ui.picker.viewmodel.PhotoImagePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramerel.edit.ui.picker.viewmodel.PhotoImagePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model causes both LiveData values to be
            // read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 and 1 are the indexes passed to updateLiveDataRegistration in
        // executeBindings. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectionCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedImages((androidx.lifecycle.LiveData<java.util.List<com.bramerel.edit.model.PhotoMediaImage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectionCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectionCountText, int fieldId) {
        // Only a BR._all change marks bit 0x1. Other field ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedImages(androidx.lifecycle.LiveData<java.util.List<com.bramerel.edit.model.PhotoMediaImage>> ViewModelSelectedImages, int fieldId) {
        // As above but for the list: only BR._all marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedImagesSizeIntGt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectionCountTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectionCountText = null;
        java.util.List<com.bramerel.edit.model.PhotoMediaImage> viewModelSelectedImagesGet = null;
        com.bramerel.edit.ui.picker.viewmodel.PhotoImagePickerViewModel viewModel = mViewModel;
        boolean viewModelSelectedImagesSizeIntGt0Z = false;
        int viewModelSelectedImagesGetSizeI = 0;
        androidx.lifecycle.LiveData<java.util.List<com.bramerel.edit.model.PhotoMediaImage>> viewModelSelectedImages = null;

        // 0xf is any of the four input bits. The inner masks then split the work so each
        // expression is recomputed only for its own inputs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the text (0x1), the view model (0x4) and a full refresh (0x8). A change only
            // to selectedImages leaves the text alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectionCountText
                        viewModelSelectionCountText = viewModel.getSelectionCountText();
                    }
                    // Registering null when the view model is null drops the observer on any
                    // earlier LiveData.
                    updateLiveDataRegistration(0, viewModelSelectionCountText);


                    if (viewModelSelectionCountText != null) {
                        // read viewModel.selectionCountText.get()
                        viewModelSelectionCountTextGet = viewModelSelectionCountText.getValue();
                    }
            }
            // 0xe is the image list (0x2), the view model (0x4) and a full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedImages
                        viewModelSelectedImages = viewModel.getSelectedImages();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedImages);


                    if (viewModelSelectedImages != null) {
                        // read viewModel.selectedImages.get()
                        viewModelSelectedImagesGet = viewModelSelectedImages.getValue();
                    }
                    // A null view model, null LiveData or null list leaves the size at 0, so the
                    // container is hidden. For example, 3 images give size 3, which is greater
                    // than 0, so the container is VISIBLE. An empty list gives GONE.
                    if (viewModelSelectedImagesGet != null) {
                        // read viewModel.selectedImages.get().size()
                        viewModelSelectedImagesGetSizeI = viewModelSelectedImagesGet.size();
                    }

                    if (viewModelSelectedImagesGetSizeI > 0) {
                        // read viewModel.selectedImages.get().size() > 0
                        viewModelSelectedImagesSizeIntGt0Z = true;
                    }
                    else {
                        // read viewModel.selectedImages.get().size() > 0
                        viewModelSelectedImagesSizeIntGt0Z = false;
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSelectedImagesSizeIntGt0Z) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read viewModel.selectedImages.get().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelSelectedImagesSizeIntGt0ViewVISIBLEViewGONE = ((viewModelSelectedImagesSizeIntGt0Z) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility is only touched when mask 0xe matched, and then uses the value just
            // computed.
            this.previewContainer.setVisibility(viewModelSelectedImagesSizeIntGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only when mask 0xd matched. A null string from any missing step is passed on as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectionCount, viewModelSelectionCountTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectionCountText
        flag 1 (0x2L): viewModel.selectedImages
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectedImages.get().size() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.selectedImages.get().size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
