package com.zbar.lib;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Finds a QR code or bar code in a camera frame (its luminance plane, as the preview gives it),
 * by ZXing's readers.
 */
public class ZbarManager {

    /**
     * The text of the code in the frame, looking only inside the given rectangle when isCrop;
     * null when there is none.
     */
    public String decode(byte[] data, int width, int height, boolean isCrop, int x, int y, int cwidth, int cheight) {
        int left = 0;
        int top = 0;
        int cropWidth = width;
        int cropHeight = height;
        if (isCrop && cwidth > 0 && cheight > 0) {
            left = Math.max(0, Math.min(x, width - 1));
            top = Math.max(0, Math.min(y, height - 1));
            cropWidth = Math.min(cwidth, width - left);
            cropHeight = Math.min(cheight, height - top);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    left, top, cropWidth, cropHeight, false);
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        }
    }
}
