/*
 * Binds one template-collection row: the title TextView gets the collection's name, while the
 * arrow ImageView and RecyclerView are only exposed as fields. Setters store a variable, set a
 * dirty bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object's lock and writes the title only when a relevant bit is set.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

public class LayoutItemTemplateCollectionBindingImpl extends LayoutItemTemplateCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id, each mapped to its slot in the bindings array; the root and
        // title, slots 0 and 1, are not listed, so mapBindings finds them through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowRight, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit starts set, so the object counts as having pending bindings from the moment it
     * exists, until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemTemplateCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemTemplateCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that let mapBindings locate these views are cleared once they have been found.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything; executeBindings tests it together with the
                // templateCollection bit 0x2 through the mask 0x6.
                mDirtyFlags = 0x4L;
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
        // BR.viewModel and BR.templateCollection are the generated ids of the two variables; any
        // other id returns false so the caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel) variable);
        }
        else if (BR.templateCollection == variableId) {
            setTemplateCollection((com.bramerel.edit.data.model.PhotoTemplateCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel ViewModel) {
        // The value is only stored: no bit is set and no rebind is requested, and executeBindings
        // never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setTemplateCollection(@Nullable com.bramerel.edit.data.model.PhotoTemplateCollection TemplateCollection) {
        this.mTemplateCollection = TemplateCollection;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings swaps
            // the flags out.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.templateCollection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs during this pass leaves its bit for the next pass instead of
            // having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // templateCollection.name
        java.lang.String templateCollectionName = null;
        // templateCollection
        com.bramerel.edit.data.model.PhotoTemplateCollection templateCollection = mTemplateCollection;

        // Example: after setTemplateCollection alone the flags are 0x2, and 0x2 & 0x6 is 2, so the
        // title is written; with no bits set it is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null collection leaves the name null, so the title gets no text rather than
                // throwing.
                if (templateCollection != null) {
                    // read templateCollection.name
                    templateCollectionName = templateCollection.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, templateCollectionName);
        }
    }
}
