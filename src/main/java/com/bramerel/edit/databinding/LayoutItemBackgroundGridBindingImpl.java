/*
 * Implements the background-grid binding with a dirty-bit scheme. Setters store a variable, set
 * its bit in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * copies and clears the flags and rewrites only the views whose inputs changed. Bit 0x1 tracks
 * isSelected, 0x4 tracks background and 0x8 tracks imageSize, while invalidateAll sets 0x10 so
 * that every mask below matches once. The selection becomes the card's stroke colour, the
 * background's source URL is loaded into imageBackground, and imageSize is applied to that same
 * view through BindingAdapterKt helpers.
 */
package com.bramerel.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bramerel.edit.data.model.PhotoCollageGridBackground;
import com.bramerel.edit.utils.BindingAdapterKt;
import com.bramerel.edit.BR;

public class LayoutItemBackgroundGridBindingImpl extends LayoutItemBackgroundGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final MaterialCardView cardView;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the flags to 0x10.
   */
  private long mDirtyFlags = -1L;

  public LayoutItemBackgroundGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-slot array: index 0 holds the linear layout, 1 the card view and 2
    // the image. Both lookup tables are null because no view is mapped by id or included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutItemBackgroundGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    // Tags are cleared once mapping is done, and setRootTag then links the root view to this
    // binding.
    this.imageBackground.setTag(null);
    this.layout.setTag(null);
    this.cardView = (MaterialCardView) bindings[1];
    this.cardView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass writes all three views even if no
    // setter has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    if (BR.isSelected == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (BR.marginBottom == variableId) {
      setMarginBottom((Integer) variable);
    }
    else if (BR.background == variableId) {
      setBackground((PhotoCollageGridBackground) variable);
    }
    else if (BR.imageSize == variableId) {
      setImageSize((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }
  @Override
  public void setMarginBottom(@Nullable Integer MarginBottom) {
    this.mMarginBottom = MarginBottom;
  }
  @Override
  public void setBackground(@Nullable PhotoCollageGridBackground Background) {
    this.mBackground = Background;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.background);
    super.requestRebind();
  }
  @Override
  public void setImageSize(@Nullable Integer ImageSize) {
    this.mImageSize = ImageSize;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.imageSize);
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
      // The flags are read and cleared under the lock before any view is touched, so a setter that
      // runs mid-update sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isSelected = mIsSelected;
    PhotoCollageGridBackground background = mBackground;
    String isSelectedBooleanStringColorH24fe41C0000000 = null;
    Integer imageSize = mImageSize;
    String backgroundSourceUrl = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;

    // Mask 0x11 matches a changed isSelected or a full invalidate. safeUnbox turns a null Boolean
    // into false: true picks "#24FE41", while false or null picks "#00000000".
    if ((dirtyFlags & 0x11L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                    androidxDatabindingViewDataBindingSafeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);


                    if((dirtyFlags & 0x11L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? "#24FE41" : "#00000000"
                    isSelectedBooleanStringColorH24fe41C0000000 = androidxDatabindingViewDataBindingSafeUnboxIsSelected ? "#24FE41" : "#00000000";
    }
    // Mask 0x14 covers a new background or a full refresh. A null background leaves
    // backgroundSourceUrl null, and that null is still passed to loadImage below.
    if ((dirtyFlags & 0x14L) != 0) {





        if (background != null) {
            // read background.sourceUrl
            backgroundSourceUrl = background.getSourceUrl();
        }
    }
    // The size is applied before the image is loaded, and a null imageSize is passed through as it
    // is.
    if ((dirtyFlags & 0x18L) != 0) {

        BindingAdapterKt.setImageSize(this.imageBackground, imageSize);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        BindingAdapterKt.loadImage(this.imageBackground, backgroundSourceUrl);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        // fromHexColor turns the chosen string into the colour given to setStrokeColor on the card
        // that wraps the image.
        this.cardView.setStrokeColor(BindingAdapterKt.fromHexColor(isSelectedBooleanStringColorH24fe41C0000000));
    }
  }
}
