// Stand-in for ML Kit selfie segmentation (com.google.mlkit:segmentation-selfie, not served by the
// registry), synchronous and without a model: the background is taken to be the colour that dominates
// the picture's border, and each pixel's foreground confidence grows with its distance from it.
package com.google.mlkit.vision.segmentation.selfie;

import android.graphics.Bitmap;

import com.google.mlkit.vision.common.InputImage;

import java.util.HashMap;
import java.util.Map;

public class SelfieSegmenter {

    /** Foreground confidence 0..1 for each pixel, row by row, like ML Kit's SegmentationMask buffer. */
    public float[] process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Border colours are counted in buckets of 16 levels a channel, so slight noise still counts as one colour.
        Map<Integer, Integer> counts = new HashMap<>();
        int background = 0, best = 0;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % w, y = i / w;
            if (x != 0 && y != 0 && x != w - 1 && y != h - 1) continue;
            int bucket = pixels[i] & 0xF0F0F0;
            int count = counts.merge(bucket, 1, Integer::sum);
            if (count > best) {
                best = count;
                background = bucket | 0x080808;
            }
        }
        float[] mask = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int d = Math.max(Math.abs(((p >> 16) & 0xFF) - ((background >> 16) & 0xFF)),
                    Math.max(Math.abs(((p >> 8) & 0xFF) - ((background >> 8) & 0xFF)),
                            Math.abs((p & 0xFF) - (background & 0xFF))));
            mask[i] = Math.min(1f, Math.max(0f, (d - 24) / 48f));
        }
        return mask;
    }
}
