/*
 * Binds the item_matching_finish_layout layout: a FrameLayout root exposed both through getRoot
 * and the root field, an ImageView found under head and a plain View under view_bg. bind looks up
 * head, takes the root, then looks up view_bg, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemMatchingFinishLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView head;

    /**
     * Same object as rootView; bind sets both from the one root argument.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final View viewBg;

    private ItemMatchingFinishLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView head, @NonNull FrameLayout root, @NonNull View viewBg) {
        this.rootView = rootView;
        this.head = head;
        this.root = root;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchingFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchingFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens on request and then needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_matching_finish_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchingFinishLayoutBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            id = R.id.head;
            ImageView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            // Taken from rootView with no lookup, so it cannot be missing; the cast throws
            // ClassCastException if the layout root is not a FrameLayout.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.view_bg;
            // Declared as plain View, so any view type under view_bg is accepted.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            return new ItemMatchingFinishLayoutBinding((FrameLayout) rootView, head, root, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
