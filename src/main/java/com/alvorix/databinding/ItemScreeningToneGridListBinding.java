/*
 * Binds a single-text row: a LinearLayout root containing one TextView. Both inflate overloads
 * delegate to bind, which looks up tv_name and throws if it is absent.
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

public final class ItemScreeningToneGridListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemScreeningToneGridListBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScreeningToneGridListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScreeningToneGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the row itself; attaching to parent is done
        // only when the flag asks for it.
        View root = inflater.inflate(R.layout.item_screening_tone_grid_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScreeningToneGridListBinding bind(@NonNull View rootView) {
        // With a single child there is no labelled block, and R.id.tv_name is used directly both
        // for the lookup and for the error message.
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when tv_name exists; a root that is not a LinearLayout fails the cast here.
        return new ItemScreeningToneGridListBinding((LinearLayout) rootView, tvName);
    }
}
