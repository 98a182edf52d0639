/*
 * Concrete binding that turns the background-detail variables into view state. Each tracked setter
 * stores its value, sets one bit in mDirtyFlags under the instance lock, notifies property
 * listeners and asks for a rebind. executeBindings later takes and clears those bits in one locked
 * step and updates only the views whose inputs changed. The download flag, the collection's
 * isDownload state and the percent decide the button background, the progress bar's visibility and
 * width, and the status text. The collection name fills the title, and the adapter goes to the
 * grid list.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

public class LayoutFragmentBackgroundDetailBindingImpl extends LayoutFragmentBackgroundDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No layouts are included, and only buttonBack is found by its id, into slot 6; mapBindings
     * finds the other six views by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonBack, 6);
    }

    public LayoutFragmentBackgroundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array before the private constructor casts each slot; slot 0
        // is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentBackgroundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // has nothing to do.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the markers that mapBindings used to find these views; buttonBack has none
        // because it was found by id.
        this.btnDownload.setTag(null);
        this.layout.setTag(null);
        this.progressDownload.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        this.textViewStatus.setTag(null);
        // Attaches this binding to the root view so the runtime can find it from that view later.
        setRootTag(root);
        // Forces a first full pass so the views show the state for the initial null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone satisfies every mask in executeBindings,
                // because each mask includes that bit.
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isDownloading == variableId) {
            setIsDownloading((java.lang.Boolean) variable);
        }
        else if (BR.percent == variableId) {
            setPercent((java.lang.Integer) variable);
        }
        else if (BR.backgroundCollection == variableId) {
            setBackgroundCollection((com.bramerel.edit.model.PhotoBackgroundCollection) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.bramerel.edit.adapter.BackgroundDetailAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDownloading(@Nullable java.lang.Boolean IsDownloading) {
        this.mIsDownloading = IsDownloading;
        synchronized(this) {
            // OR keeps the bits that earlier setters set and that have not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change right away, while the views only change in the next
        // executeBindings pass.
        notifyPropertyChanged(BR.isDownloading);
        super.requestRebind();
    }
    @Override
    public void setPercent(@Nullable java.lang.Integer Percent) {
        this.mPercent = Percent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.percent);
        super.requestRebind();
    }
    @Override
    public void setBackgroundCollection(@Nullable com.bramerel.edit.model.PhotoBackgroundCollection BackgroundCollection) {
        this.mBackgroundCollection = BackgroundCollection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundCollection);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.bramerel.edit.adapter.BackgroundDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel ViewModel) {
        // Stores the view model only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so setter calls made after this point do not
        // affect the current pass.
        java.lang.Boolean isDownloading = mIsDownloading;
        com.bramerel.edit.model.PhotoBackgroundCollection backgroundCollection = mBackgroundCollection;
        boolean backgroundCollectionIsDownload = false;
        int percentUnboxed = 0;
        android.graphics.drawable.Drawable btnDownloadBackground = null;
        int progressDownloadVisibility = 0;
        boolean isDownloadingUnboxed = false;
        com.bramerel.edit.adapter.BackgroundDetailAdapter adapter = mAdapter;
        java.lang.String backgroundCollectionName = null;
        java.lang.Integer percent = mPercent;
        android.graphics.drawable.Drawable isDownloadingDrawable = null;

        if ((dirtyFlags & 0x27L) != 0) {
            // safeUnbox turns a null flag into false and a null percent into 0, so unset variables
            // give the idle state.
            isDownloadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDownloading);
            percentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(percent);
            if ((dirtyFlags & 0x40L) != 0) {
                if (isDownloadingUnboxed) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (isDownloadingUnboxed) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // A null collection counts as not downloaded.
            if (backgroundCollection != null) {
                backgroundCollectionIsDownload = backgroundCollection.isDownload();
            }
            // 0x40 marks that the fallback drawable (depending on isDownloading) is needed
            if ((dirtyFlags & 0x25L) != 0) {
                // 0x80 means the collection is already downloaded and gets the use gradient.
                if (backgroundCollectionIsDownload) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // The bar shows only while downloading.
                progressDownloadVisibility = isDownloadingUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null collection leaves the name null, and the title text is then set to null.
            if ((dirtyFlags & 0x24L) != 0 && backgroundCollection != null) {
                backgroundCollectionName = backgroundCollection.getName();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: a collection that is not downloaded shows neutral400 while isDownloading is
            // true and bg_btn_get once it turns false.
            isDownloadingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnDownload.getContext(),
                    isDownloadingUnboxed ? R.drawable.neutral400 : R.drawable.bg_btn_get);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // A downloaded collection gets gradient_btn_use whatever the download flag says;
            // otherwise it takes the drawable chosen just above.
            btnDownloadBackground = backgroundCollectionIsDownload
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnDownload.getContext(), R.drawable.gradient_btn_use)
                    : isDownloadingDrawable;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnDownload, btnDownloadBackground);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.progressDownload.setVisibility(progressDownloadVisibility);
        }
        // Example: setPercent(50) sets only 0x2, so this pass skips the background and visibility,
        // calls setProgressWidth with 50, and then refreshes the status text.
        if ((dirtyFlags & 0x22L) != 0) {
            com.bramerel.edit.utils.BindingAdapterKt.setProgressWidth(this.progressDownload, percentUnboxed);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs only when the adapter changed or a full pass is pending, so the grid adapter is
            // not reapplied on each percent tick.
            com.bramerel.edit.utils.BindingAdapterKt.setRecyclerViewGridAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, backgroundCollectionName);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // The status text reads all three inputs, so a change to the flag, the percent or the
            // collection re-runs it.
            com.bramerel.edit.utils.BindingAdapterKt.setStatusText(this.textViewStatus, backgroundCollectionIsDownload, isDownloadingUnboxed, percentUnboxed);
        }
    }
    // 0x1 isDownloading, 0x2 percent, 0x4 backgroundCollection, 0x8 adapter, 0x20 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
