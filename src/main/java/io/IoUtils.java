package io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams whose close failures do not matter to the caller.
 */
public class IoUtils {

    public static void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static void closeQuietly(Closeable closeable) {
        closeSilently(closeable);
    }
}
