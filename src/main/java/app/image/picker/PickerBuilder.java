package app.image.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.MimeType;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public final class PickerBuilder {

    /**
     * Weak references keep a pending pick from holding the Activity or Fragment alive, so both
     * getters may return null after collection.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    private PickerBuilder(Activity activity) {
        // Activity-only start: the fragment reference wraps null, so getFragment always returns
        // null for this builder.
        this(activity, null);
    }

    private PickerBuilder(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Start picking from an Activity.
     *
     * @param activity Activity instance.
     * @return PickerBuilder instance.
     */
    public static PickerBuilder from(Activity activity) {
        return new PickerBuilder(activity);
    }

    /**
     * Obtain user selected media' {@link android.net.Uri} list from the result Intent.
     *
     * @param data result Intent.
     * @return Users' selected media' {@link android.net.Uri} list.
     */
    public static List<Uri> obtainUriResult(Intent data) {
        // Returns null when the Intent has no extra under this key; data itself must not be null.
        return data.getParcelableArrayListExtra("extra_result_selection");
    }

    /**
     * Obtain user selected media path list from the result Intent.
     *
     * @param data result Intent.
     * @return Users' selected media' path list.
     */
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra("extra_result_selection_path");
    }

    /**
     * Media types to choose from.
     *
     * @param mimeTypes         MIME types set user can choose from.
     * @return {@link SelectionBuilder} to build select specifications.
     */
    public SelectionBuilder mimeTypes(Set<MimeType> mimeTypes) {
        // Shortcut that always passes mediaTypeExclusive as true.
        return createSelectionBuilder(mimeTypes, true);
    }


    /**
     * @param mimeTypes         MIME types set user can choose from.
     * @param mediaTypeExclusive Whether can choose images and videos at the same time during one pick.
     * @return {@link SelectionBuilder} to build select specifications.
     */
    public SelectionBuilder createSelectionBuilder(
            Set<MimeType> mimeTypes,
            boolean mediaTypeExclusive) {
        return new SelectionBuilder(this, mimeTypes, mediaTypeExclusive);
    }

    @Nullable
    Activity getActivity() {
        return activityRef.get();
    }

    @Nullable
    Fragment getFragment() {
        // The constructor always assigns fragmentRef; when there is no fragment, its referent is
        // null.
        return fragmentRef != null ? fragmentRef.get() : null;
    }
}
