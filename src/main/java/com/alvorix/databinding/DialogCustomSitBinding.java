/*
 * Binds the dialog_custom_sit layout to a LinearLayout root plus a CheckBox, an EditText and three
 * TextViews. inflate creates the tree and calls bind. bind resolves the five views in the order
 * cb_all_sit, et_name, tv_confirm, tv_default, tv_title. It builds the binding only when every
 * view is found and otherwise throws naming the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * 自定义麦位
 */
public final class DialogCustomSitBinding implements ViewBinding {
    /**
     * Private root view; getRoot is its only accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAllSit;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after every view has been checked for null.
     */
    private DialogCustomSitBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAllSit,
            @NonNull EditText etName, @NonNull TextView tvConfirm, @NonNull TextView tvDefault,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbAllSit = cbAllSit;
        this.etName = etName;
        this.tvConfirm = tvConfirm;
        this.tvDefault = tvDefault;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomSitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomSitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. Adding to the parent happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_custom_sit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomSitBinding bind(@NonNull View rootView) {
        int id;
        // A break from any of the five checks skips the constructor. id then still holds the id
        // that failed. If et_name is missing, cb_all_sit was already found, and the message names
        // et_name.
        missingId: {
            id = R.id.cb_all_sit;
            // The inferred type is CheckBox. A view of another class under cb_all_sit causes a
            // ClassCastException instead of null.
            CheckBox cbAllSit = ViewBindings.findChildViewById(rootView, id);
            if (cbAllSit == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast succeeds only for a LinearLayout.
            return new DialogCustomSitBinding((LinearLayout) rootView, cbAllSit, etName, tvConfirm,
                    tvDefault, tvTitle);
        }
        // Reached only after a break; getResourceName renders the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
