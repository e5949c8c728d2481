/*
 * Stand-in for AdvancedLuban's Luban builder (me.shaohui.advancedluban), written for this
 * project: compresses one image to a JPEG in the compression directory with Android's own
 * BitmapFactory and Bitmap.compress, and hands the result to the app's app.func.Consumer. The
 * work runs when the result is subscribed to, on the caller's thread.
 */
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

import app.func.Consumer;

public class Luban {

    /** Light compression: quality 85. */
    public static final int FIRST_GEAR = 1;
    /** Strong compression: quality 60. */
    public static final int THIRD_GEAR = 3;

    /** The longer side of the output is brought down to this size or less. */
    private static final int MAX_SIDE = 1280;

    private final File source;
    private File compressDir;
    private int gear = THIRD_GEAR;

    private Luban(Context context, File source) {
        this.source = source;
        this.compressDir = context.getCacheDir();
    }

    /** Starts a compression of one file. */
    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    /** Sets the gear: FIRST_GEAR or THIRD_GEAR. */
    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    /** Sets the directory the compressed file is written to. */
    public Luban setCompressDir(File dir) {
        this.compressDir = dir;
        return this;
    }

    /** The compressed files, delivered on subscribe. */
    public Result asListObservable() {
        return new Result();
    }

    private File compress() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + source);
        }
        if (!compressDir.isDirectory() && !compressDir.mkdirs()) {
            throw new IOException("cannot create " + compressDir);
        }
        File out = new File(compressDir, "luban_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, gear == FIRST_GEAR ? 85 : 60, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    public final class Result {

        private Result() {
        }

        /** Compresses, then passes the files to onSuccess; any failure goes to onError. */
        public void subscribe(Consumer<List<File>> onSuccess, Consumer<Throwable> onError) {
            try {
                onSuccess.accept(Collections.singletonList(compress()));
            } catch (Exception e) {
                try {
                    onError.accept(e);
                } catch (Exception ignored) {
                    // A failing error consumer has nowhere else to report to.
                }
            }
        }
    }
}
