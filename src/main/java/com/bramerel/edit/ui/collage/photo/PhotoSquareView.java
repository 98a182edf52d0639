package com.bramerel.edit.ui.collage.photo;

import android.content.Context;
import android.util.AttributeSet;

/** A square {@link PhotoGridView}, for layout previews: as wide as it may be (as high, if its width is open). */
public class PhotoSquareView extends PhotoGridView {

    public PhotoSquareView(Context context) {
        super(context);
    }

    public PhotoSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoSquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width decides unless it is UNSPECIFIED; the aspect ratio of the parent class is
        // ignored here.
        int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.getSize(heightMeasureSpec) : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    /** The colour of the preview's lines. */
    public void setColorPaint(int color) {
        // Only the dividing lines change; the selection frame keeps its colour.
        setLineColor(color);
    }
}
