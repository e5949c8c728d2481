/*
 * Turns the dialog_leap_pk_voice layout into an object holding its root and three TextViews. bind
 * first casts the root to LinearLayout and uses that same object as dialogLayout. It then looks up
 * tv_cancle, tv_my_mic and tv_to_voice in order, throwing a NullPointerException with the name of
 * the first missing id. inflate produces the tree from the layout and feeds it to bind.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * DialogLeapPkVoice
 */
public final class DialogLeapPkVoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root, not a separate child: bind assigns it from rootView without any id
     * lookup.
     */
    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvMyMic;

    @NonNull
    public final TextView tvToVoice;

    private DialogLeapPkVoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogLayout,
            @NonNull TextView tvCancle, @NonNull TextView tvMyMic, @NonNull TextView tvToVoice) {
        this.rootView = rootView;
        this.dialogLayout = dialogLayout;
        this.tvCancle = tvCancle;
        this.tvMyMic = tvMyMic;
        this.tvToVoice = tvToVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLeapPkVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLeapPkVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps root as the layout's own view; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_leap_pk_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast to LinearLayout happens before any lookup, so a root of another class throws
     * ClassCastException before any child is checked.
     */
    @NonNull
    public static DialogLeapPkVoiceBinding bind(@NonNull View rootView) {
        // The root view itself is the dialog layout.
        LinearLayout dialogLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_my_mic;
            TextView tvMyMic = ViewBindings.findChildViewById(rootView, id);
            if (tvMyMic == null) {
                break missingId;
            }

            id = R.id.tv_to_voice;
            TextView tvToVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvToVoice == null) {
                break missingId;
            }

            // rootView is passed twice, as root and as dialogLayout, so getRoot() and dialogLayout
            // refer to one view.
            return new DialogLeapPkVoiceBinding((LinearLayout) rootView, dialogLayout, tvCancle, tvMyMic, tvToVoice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
