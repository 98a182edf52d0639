// Stand-in for ML Kit subject segmentation (play-services-mlkit-subject-segmentation, not served by
// the registry), synchronous and without a model: it keeps the pixels the selfie stand-in marks as
// foreground, like SubjectSegmentationResult.getForegroundBitmap().
package com.google.mlkit.vision.segmentation.subject;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenter;

public class SubjectSegmenter {

    /** The picture with everything but the subject transparent, or null when no subject is found. */
    @Nullable
    public Bitmap process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        float[] mask = new SelfieSegmenter().process(image);
        boolean found = false;
        for (int i = 0; i < pixels.length; i++) {
            if (mask[i] >= 0.5f) found = true;
            else pixels[i] = 0;
        }
        return found ? Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888) : null;
    }
}
