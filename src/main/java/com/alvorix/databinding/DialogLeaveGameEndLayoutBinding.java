/*
 * Turns the dialog_leave_game_end_layout layout into an object holding a RelativeLayout root, two
 * Buttons, an ImageView and a TextView. inflate runs LayoutInflater on the layout and passes the
 * tree to bind. bind looks up btnCancle, btnOk, iv_feature_label and tv_man in that order and
 * throws a NullPointerException naming the first missing id; otherwise it casts the root and
 * builds the instance.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * DialogLeaveGameEndLayout
 */
public final class DialogLeaveGameEndLayoutBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout roots of the other bindings in this package, this root is a
     * RelativeLayout, and getRoot returns it with that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancle;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView ivFeatureLabel;

    @NonNull
    public final TextView tvMan;

    private DialogLeaveGameEndLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancle,
            @NonNull Button btnOk, @NonNull ImageView ivFeatureLabel, @NonNull TextView tvMan) {
        this.rootView = rootView;
        this.btnCancle = btnCancle;
        this.btnOk = btnOk;
        this.ivFeatureLabel = ivFeatureLabel;
        this.tvMan = tvMan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLeaveGameEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLeaveGameEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps root as the layout's own view; with attachToParent true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_leave_game_end_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLeaveGameEndLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the first missing view can be reported.
        int id;
        missingId: {
            // The ids btnCancle and btnOk use camel case while the others use underscores; each
            // R.id name must match the layout exactly.
            id = R.id.btnCancle;
            Button btnCancle = ViewBindings.findChildViewById(rootView, id);
            if (btnCancle == null) {
                break missingId;
            }

            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_feature_label;
            ImageView ivFeatureLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivFeatureLabel == null) {
                break missingId;
            }

            id = R.id.tv_man;
            TextView tvMan = ViewBindings.findChildViewById(rootView, id);
            if (tvMan == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the RelativeLayout cast comes last, so
            // a missing child is reported first.
            return new DialogLeaveGameEndLayoutBinding((RelativeLayout) rootView, btnCancle, btnOk, ivFeatureLabel,
                    tvMan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
