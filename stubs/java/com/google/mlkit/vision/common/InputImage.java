// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (not served by the registry): the
// picture handed to the segmenters.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {

    private final Bitmap mBitmap;

    private InputImage(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /** Only upright pictures are used here, so the rotation is not kept. */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap);
    }

    public Bitmap getBitmapInternal() {
        return mBitmap;
    }
}
