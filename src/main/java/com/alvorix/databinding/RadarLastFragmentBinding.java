/*
 * Binds the radar_last_fragment layout, whose FrameLayout root holds one required TextView. Both
 * inflate overloads end in bind, the only place where the lookup and the missing-view failure
 * happen.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class RadarLastFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView radarLastText;

    private RadarLastFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull TextView radarLastText) {
        this.rootView = rootView;
        this.radarLastText = radarLastText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarLastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarLastFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so parent only supplies layout parameters. A true
        // attachToParent is handled by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.radar_last_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarLastFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The label lets a failed lookup skip the constructor and reach the error path with id
        // still naming the missing view.
        missingId: {
            id = R.id.radar_last_text;
            TextView radarLastText = ViewBindings.findChildViewById(rootView, id);
            if (radarLastText == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new RadarLastFragmentBinding((FrameLayout) rootView, radarLastText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
