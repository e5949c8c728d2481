package app.image.picker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

import listener.BooleanCallback;

/**
 * Settings of one media pick, made by PickerBuilder. It fills the picker's SelectionSpec and
 * forResult starts the picker (MatisseActivity), whose result carries the picked items.
 * Camera capture, counting badges, the original-size option, previews and the span count are
 * choices the picker here does not offer; those settings are accepted and change nothing.
 */
public final class SelectionBuilder {

    private final PickerBuilder pickerBuilder;
    private final SelectionSpec selectionSpec;

    SelectionBuilder(PickerBuilder pickerBuilder, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.pickerBuilder = pickerBuilder;
        selectionSpec = SelectionSpec.getCleanInstance();
        selectionSpec.mimeTypeSet = mimeTypes;
    }

    /** Whether picked items show their order number. */
    public SelectionBuilder countable(boolean countable) {
        return this;
    }

    /** Whether a photo may be taken instead of picked. */
    public SelectionBuilder capture(boolean enable) {
        return this;
    }

    /** Where a photo taken in the picker would be stored. */
    public SelectionBuilder captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionBuilder maxSelectable(int maxSelectable) {
        selectionSpec.maxSelectable = maxSelectable;
        return this;
    }

    /** The wished width of a grid cell, in pixels. */
    public SelectionBuilder gridExpectedSize(int size) {
        selectionSpec.gridExpectedSize = size;
        return this;
    }

    public SelectionBuilder spanCount(int spanCount) {
        return this;
    }

    /** The picker's screen orientation (ActivityInfo.SCREEN_ORIENTATION_*). */
    public SelectionBuilder restrictOrientation(int orientation) {
        selectionSpec.orientation = orientation;
        return this;
    }

    /** The size of a thumbnail relative to its cell. */
    public SelectionBuilder thumbnailScale(float scale) {
        return this;
    }

    public SelectionBuilder theme(int themeId) {
        selectionSpec.themeId = themeId;
        return this;
    }

    public SelectionBuilder imageEngine(ImageEngine imageEngine) {
        selectionSpec.imageEngine = imageEngine;
        return this;
    }

    /** Whether the user may ask for the original-size file. */
    public SelectionBuilder originalEnable(boolean enable) {
        return this;
    }

    /** The largest original-size file, in MB. */
    public SelectionBuilder maxOriginalSize(int size) {
        return this;
    }

    /** Hears the original-size option being switched. */
    public SelectionBuilder setOnCheckedListener(BooleanCallback listener) {
        return this;
    }

    public SelectionBuilder showPreview(boolean showPreview) {
        return this;
    }

    /** Whether only one media type (images or videos) is offered. */
    public SelectionBuilder showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    /** Starts the picker; its result comes back under requestCode. */
    public void forResult(int requestCode) {
        Activity activity = pickerBuilder.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MatisseActivity.class);
        Fragment fragment = pickerBuilder.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
