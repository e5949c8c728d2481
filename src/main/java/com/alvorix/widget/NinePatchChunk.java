/*
 * Parses a serialized nine-patch chunk, read in the platform's native byte order, into padding,
 * division arrays and a colour array, returning null when the first byte is zero.
 */
package com.alvorix.widget;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Represents the data for a nine patch chunk.
 */
public class NinePatchChunk {

    public final Rect padding = new Rect();

    public int[] xDivs;
    public int[] yDivs;
    public int[] colors;

    private static void checkDivCount(int length) {
        // A count of 2 or 4 passes; 0 or 3 throws.
        if (length == 0 || (length & 0x01) != 0) {
            throw new RuntimeException("invalid nine-patch: " + length);
        }
    }

    private static void readInts(int[] array, ByteBuffer buffer) {
        for (int i = 0, n = array.length; i < n; ++i) {
            array[i] = buffer.getInt();
        }
    }

    public static NinePatchChunk deserialize(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        if (buffer.get() == 0) {
            return null; // not serialized
        }

        NinePatchChunk chunk = new NinePatchChunk();
        // Each count is one signed byte; a byte above 127 reads as negative and the array
        // allocation throws.
        chunk.xDivs = new int[buffer.get()];
        chunk.yDivs = new int[buffer.get()];
        chunk.colors = new int[buffer.get()];

        checkDivCount(chunk.xDivs.length);
        checkDivCount(chunk.yDivs.length);

        // The fields before the padding and the one after it are read only to advance the buffer.
        buffer.getInt();
        buffer.getInt();
        chunk.padding.left = buffer.getInt();
        chunk.padding.right = buffer.getInt();
        chunk.padding.top = buffer.getInt();
        chunk.padding.bottom = buffer.getInt();
        buffer.getInt();

        // Array values follow the header in the order x, y, colours, each as one int.
        readInts(chunk.xDivs, buffer);
        readInts(chunk.yDivs, buffer);
        readInts(chunk.colors, buffer);

        return chunk;
    }
}
