/*
 * Binds the dialog_collect_user_information_layout layout to a RelativeLayout root and four
 * TextViews: tips1, title, tvCancel and tvOk. inflate builds the tree without attaching it and
 * optionally adds it to the parent itself, then calls bind. bind resolves each TextView by id and
 * fails on the first one it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogCollectUserInformationLayoutBinding implements ViewBinding {
    /**
     * The root is typed as RelativeLayout, so bind can accept only a root of that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tips1;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    private DialogCollectUserInformationLayoutBinding(
            @NonNull RelativeLayout rootView, @NonNull TextView tips1, @NonNull TextView title,
            @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tips1 = tips1;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCollectUserInformationLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent, which leaves the root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCollectUserInformationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView gives the same result as
        // letting the inflater attach. It also returns the inflated root rather than the parent. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_collect_user_information_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCollectUserInformationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order tips1, title, tvCancel, tv_ok. Whichever fails first leaves its
        // id in id when control reaches the throw.
        missingId: {
            id = R.id.tips1;
            TextView tips1 = ViewBindings.findChildViewById(rootView, id);
            if (tips1 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The id here is tv_ok while the field is tvOk, so renaming either side needs care.
            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // Reached only with all four views non-null, which matches the @NonNull fields.
            return new DialogCollectUserInformationLayoutBinding((RelativeLayout) rootView, tips1,
                    title, tvCancel, tvOk);
        }
        // The resource name of the missing id becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
