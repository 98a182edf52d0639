package com.bramerel.edit.ui.collage.photo;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/** One cell of a {@link PhotoGridView}: a photo and where it is drawn inside its area. */
public class PhotoGrid {
    Bitmap bitmap;
    final Matrix matrix = new Matrix();
    /** The area the photo was last fitted to, in view pixels. */
    final RectF area = new RectF();

    PhotoGrid(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Moves to a new area; the photo is fitted again only if the area really changed. */
    void setArea(RectF rect) {
        // Equal edges skip the refit, so a relayout to the same rect keeps the user's pan and
        // zoom.
        if (!area.equals(rect)) {
            area.set(rect);
            fill(matrix);
        }
    }

    /** Sets [m] so that the photo covers the area, centred, keeping its proportions. */
    void fill(Matrix m) {
        // Max, not min, so the photo overflows instead of leaving gaps: a 200x100 photo in a
        // 100x100 area scales by 1 and shifts left 50.
        float scale = Math.max(area.width() / bitmap.getWidth(), area.height() / bitmap.getHeight());
        m.setScale(scale, scale);
        m.postTranslate(area.centerX() - bitmap.getWidth() * scale / 2,
                area.centerY() - bitmap.getHeight() * scale / 2);
    }

    boolean coversArea() {
        RectF photo = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(photo);
        return photo.contains(area);
    }
}
