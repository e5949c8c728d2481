/*
 * Binds the dialog_dating_instructions layout, a LinearLayout root holding an ImageView and a
 * CircleWebview, to typed fields. inflate creates the tree, optionally adds it to a parent, and
 * calls bind. bind looks up iv_close and then webView and throws on the first one that is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleWebview;

/**
 * 交友说明
 */
public final class DialogDatingInstructionsBinding implements ViewBinding {
    /**
     * The root passed to bind, kept for getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as the project's CircleWebview, so the view with id webView must be that class or a
     * subclass.
     */
    @NonNull
    public final CircleWebview webView;

    private DialogDatingInstructionsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull CircleWebview webView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDatingInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDatingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater returns the new root. addView below attaches it and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_dating_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDatingInstructionsBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id as the failing lookup, so a missing iv_close is reported before
        // webView is ever checked.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.webView;
            CircleWebview webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for the cast to succeed.
            return new DialogDatingInstructionsBinding((LinearLayout) rootView, ivClose, webView);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
