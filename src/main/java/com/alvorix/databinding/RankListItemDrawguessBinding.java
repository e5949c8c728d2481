/*
 * Binds the rank_list_item_drawguess layout, whose ConstraintLayout root holds a CircleImageView,
 * an ImageView and five text views. inflate builds the view tree and passes its root to bind. bind
 * resolves the seven children by id and constructs the holder only once all are present, so
 * callers can use every public field without null checks.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

/**
 * Holds one inflated instance. The fields are final and set once by the constructor, so a binding
 * keeps pointing at the views it was created with.
 */
public final class RankListItemDrawguessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView cImHead;

    @NonNull
    public final TextView focus;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView numImg;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView zan;

    private RankListItemDrawguessBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView cImHead, @NonNull TextView focus, @NonNull TextView name,
            @NonNull ImageView numImg, @NonNull TextView numText, @NonNull TextView score,
            @NonNull TextView zan) {
        this.rootView = rootView;
        this.cImHead = cImHead;
        this.focus = focus;
        this.name = name;
        this.numImg = numImg;
        this.numText = numText;
        this.score = score;
        this.zan = zan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankListItemDrawguessBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the inflater has no parent to build layout parameters
        // from, and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankListItemDrawguessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rank_list_item_drawguess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankListItemDrawguessBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so on a break the value left in id is exactly the
        // missing view. With cIm_head, focus and name present but numImg absent, the message names
        // numImg and the last three lookups never run.
        missingId: {
            id = R.id.cIm_head;
            CircleImageView cImHead = ViewBindings.findChildViewById(rootView, id);
            if (cImHead == null) {
                break missingId;
            }

            id = R.id.focus;
            TextView focus = ViewBindings.findChildViewById(rootView, id);
            if (focus == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.numImg;
            ImageView numImg = ViewBindings.findChildViewById(rootView, id);
            if (numImg == null) {
                break missingId;
            }

            id = R.id.numText;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.zan;
            TextView zan = ViewBindings.findChildViewById(rootView, id);
            if (zan == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout
            // fails this cast with ClassCastException.
            return new RankListItemDrawguessBinding((ConstraintLayout) rootView, cImHead, focus,
                    name, numImg, numText, score, zan);
        }
        // Builds the message from the resource name rather than the raw int, so the failure names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
