package crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts one of the app's crop screens (YYSCropActivity, YYSCropSquareActivity,
 * YYSCropCircleActivity) for a source image and the Uri the cropped PNG is written to, and reads
 * their result. The screen is started for request code 69; it answers RESULT_OK with the output
 * Uri, or result code 96 with the error.
 */
public class CropHelper {

    private static final int REQUEST_CROP = 69;

    private static final String EXTRA_INPUT_URI = "com.alvorix.InputUri";
    private static final String EXTRA_OUTPUT_URI = "com.alvorix.OutputUri";
    private static final String EXTRA_ERROR = "com.alvorix.Error";

    private final Intent cropIntent = new Intent();
    private Class<? extends Activity> cropActivity;

    private CropHelper(Uri source, Uri destination) {
        cropIntent.putExtra(EXTRA_INPUT_URI, source);
        cropIntent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static CropHelper of(Uri source, Uri destination) {
        return new CropHelper(source, destination);
    }

    /** Crops at x:y, e.g. 16 and 9. */
    public CropHelper withAspectRatio(float x, float y) {
        cropIntent.putExtra("com.alvorix.AspectRatioSet", true);
        cropIntent.putExtra("com.alvorix.AspectRatioX", x);
        cropIntent.putExtra("com.alvorix.AspectRatioY", y);
        return this;
    }

    /** Width over height of the frame the crop screen draws over the image. */
    public CropHelper withScale(float frameAspectRatio) {
        cropIntent.putExtra("com.alvorix.TargetAspectRatio", frameAspectRatio);
        return this;
    }

    /** The largest width and height of the cropped image; a larger crop is scaled down. */
    public CropHelper withMaxResultSize(int width, int height) {
        cropIntent.putExtra("com.alvorix.MaxSizeSet", true);
        cropIntent.putExtra("com.alvorix.MaxSizeX", width);
        cropIntent.putExtra("com.alvorix.MaxSizeY", height);
        return this;
    }

    /** The crop screen to start. */
    public CropHelper withActivity(Class<? extends Activity> cropActivity) {
        this.cropActivity = cropActivity;
        return this;
    }

    /** Starts the crop screen for REQUEST_CROP; its result comes to activity.onActivityResult. */
    public void start(Activity activity) {
        cropIntent.setClass(activity, cropActivity);
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }

    /** The Uri the cropped image was written to, or null. */
    public static Uri getOutput(Intent result) {
        return result == null ? null : (Uri) result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** What went wrong in the crop screen, or null. */
    public static Throwable getError(Intent result) {
        return result == null ? null : (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
