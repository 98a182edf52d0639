/*
 * Fills the image picker item from a PhotoMediaImage. A camera entry shows only the camera button;
 * any other entry shows its image, a selection count and a status icon. setItem stores the item
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the bits under the
 * lock, reads isCamera, the selected count and the uri once, derives visibility, text, icon and
 * stroke color, then writes all seven view properties together. With a null item every read keeps
 * its default: not a camera entry, a count of 0 and a null uri.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;
import com.bramerel.edit.model.PhotoMediaImage;

public class LayoutItemImagePickerBindingImpl extends LayoutItemImagePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views are listed, because every slot in the bindings array belongs to the
        // root or to a view that receives a bound value.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public LayoutItemImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: 0 the root card, 1 the camera button, 2 the image frame, 3 the back
        // image, 4 the unnamed frame around the count, 5 the count text and 6 the status icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.cameraButton.setTag(null);
        this.imageLayout.setTag(null);
        this.imageViewBack.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.selectCount.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; it satisfies the 0x3 mask by itself, so any pending 0x1 is
                // covered.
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
        // BR.item is the generated id for item.
        if (BR.item == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and binds
            // the defaults.
            setItem((com.bramerel.edit.model.PhotoMediaImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PhotoMediaImage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes the item once; a setItem call after the flags were cleared sets 0x1 again and
        // schedules another pass.
        com.bramerel.edit.model.PhotoMediaImage item = mItem;
        boolean itemIsCamera = false;
        int itemIsCameraVisibleGONE = 0;
        int itemIsCameraGoneVISIBLE = 0;
        android.net.Uri itemUri = null;
        boolean itemGetSelectedCountInt0 = false;
        java.lang.String javaLangStringValueOfItemGetSelectedCount = null;
        int itemGetSelectedCountInt0VisibleGONE = 0;
        java.lang.String itemGetSelectedCountInt0StrokeColor = null;
        android.graphics.drawable.Drawable itemGetSelectedCountInt0StatusIcon = null;
        int itemGetSelectedCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemIsCamera false, the count 0 and the uri null, so the
                // image frame shows with the count hidden.
                if (item != null) {
                    // read item.isCamera
                    itemIsCamera = item.isCamera();
                    // read item.getSelectedCount()
                    itemGetSelectedCount = item.getSelectedCount();
                    // read item.uri
                    itemUri = item.getUri();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsCamera) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read item.isCamera() ? View.VISIBLE : View.GONE
                itemIsCameraVisibleGONE = (itemIsCamera) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.isCamera() ? View.GONE : View.VISIBLE
                itemIsCameraGoneVISIBLE = (itemIsCamera) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read item.getSelectedCount() > 0
                itemGetSelectedCountInt0 = ((itemGetSelectedCount) > (0));
                // read String.valueOf(item.getSelectedCount())
                javaLangStringValueOfItemGetSelectedCount = java.lang.String.valueOf(itemGetSelectedCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetSelectedCountInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read (item.getSelectedCount() > 0) ? View.VISIBLE : View.GONE
                itemGetSelectedCountInt0VisibleGONE = ((itemGetSelectedCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.getSelectedCount() > 0) ? @drawable/img_select : @drawable/img_unselect
                itemGetSelectedCountInt0StatusIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIcon.getContext(), (itemGetSelectedCountInt0) ? (R.drawable.img_select) : (R.drawable.img_unselect));
                // read (item.getSelectedCount() > 0) ? "#29DEFD" : "#00000000"
                itemGetSelectedCountInt0StrokeColor = ((itemGetSelectedCountInt0) ? ("#29DEFD") : ("#00000000"));
        }
        // Uses the same mask as the computing block, so the views are only written with freshly
        // derived values, never with the defaults above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cameraButton.setVisibility(itemIsCameraVisibleGONE);
            this.imageLayout.setVisibility(itemIsCameraGoneVISIBLE);
            // loadImage receives the uri even for a camera entry or a null item, whose image frame
            // is hidden by then.
            com.bramerel.edit.utils.BindingAdapterKt.loadImage(this.imageViewBack, itemUri);
            this.mboundView0.setStrokeColor(com.bramerel.edit.utils.BindingAdapterKt.fromHexColor(itemGetSelectedCountInt0StrokeColor));
            this.mboundView4.setVisibility(itemGetSelectedCountInt0VisibleGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectCount, javaLangStringValueOfItemGetSelectedCount);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, itemGetSelectedCountInt0StatusIcon);
        }
    }
    // 0x1L: item changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
