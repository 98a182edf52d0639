/*
 * Loads a PhotoTemplate's thumbnail URL into the back image through loadImage. setTemplate stores
 * the template, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under a lock, then reloads the image when bit 0x1 or the full-refresh bit 0x2 is set. The
 * constructor calls invalidateAll, so the first pass always runs.
 */
package com.bramerel.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bramerel.edit.BR;

public class LayoutItemTemplateBindingImpl extends LayoutItemTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so only the two bound views fill the bindings array.
        sViewsWithIds = null;
    }

    public LayoutItemTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root LinearLayout and 1 the back image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags mapBindings used to locate the two bound views.
        this.imageViewBack.setTag(null);
        this.layout.setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit. The 0x3 mask in
                // executeBindings then forces the image to load.
                mDirtyFlags = 0x2L;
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
        // BR.template is the id for template. Any other id returns false and changes nothing.
        if (BR.template == variableId) {
            setTemplate((com.bramerel.edit.data.model.PhotoTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.bramerel.edit.data.model.PhotoTemplate Template) {
        this.mTemplate = Template;
        synchronized(this) {
            // OR-ing keeps a pending full refresh. The field is written before the lock and read
            // after the snapshot in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.template);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set during this pass survives to the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerel.edit.data.model.PhotoTemplate template = mTemplate;
        java.lang.String templateThumbUrl = null;

        // 0x3 covers template (0x1) and full refresh (0x2). With flags of 0x1, 0x1 & 0x3 = 1, so
        // the URL is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null template leaves the URL null, and loadImage is still called with it.
                if (template != null) {
                    // read template.thumbUrl
                    templateThumbUrl = template.getThumbUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bramerel.edit.utils.BindingAdapterKt.loadImage(this.imageViewBack, templateThumbUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
}
