/*
 * Wraps the activity_yyssmart_ear_offical layout, whose root is a LinearLayout, exposing its five
 * required child views as typed final fields. The inflate methods inflate the layout and pass its
 * root to bind. bind is also callable directly with an existing root. bind checks the ids in a
 * fixed order and either returns a fully populated binding or throws naming the first id it could
 * not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * Built only by bind through the private constructor, so every public field is non-null for the
 * life of the instance.
 */
public final class ActivityYyssmartEarOfficalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final RelativeLayout rlSkillTitle;

    @NonNull
    public final RecyclerView rvSystemMessage;

    @NonNull
    public final TextView tvSystemMessageClearAll;

    private ActivityYyssmartEarOfficalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout noDataLayout, @NonNull RelativeLayout rlSkillTitle,
            @NonNull RecyclerView rvSystemMessage, @NonNull TextView tvSystemMessageClearAll) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.noDataLayout = noDataLayout;
        this.rlSkillTitle = rlSkillTitle;
        this.rvSystemMessage = rvSystemMessage;
        this.tvSystemMessageClearAll = tvSystemMessageClearAll;
    }

    /**
     * Returns the LinearLayout root, the view to set as content or add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYyssmartEarOfficalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only; the root is added with addView so bind receives the
     * layout root rather than the parent. Passing true for attachToParent needs a non-null parent.
     */
    @NonNull
    public static ActivityYyssmartEarOfficalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_yyssmart_ear_offical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The rootView must be a LinearLayout for the final cast. A child found under an id but of
     * another class throws ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityYyssmartEarOfficalBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Before each lookup id is set so that, on a break, it still holds the failing id; for
            // example, a missing no_data_layout leaves id as R.id.no_data_layout.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.rl_skill_title;
            RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlSkillTitle == null) {
                break missingId;
            }

            id = R.id.rv_system_message;
            RecyclerView rvSystemMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvSystemMessage == null) {
                break missingId;
            }

            id = R.id.tv_system_message_clear_all;
            TextView tvSystemMessageClearAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemMessageClearAll == null) {
                break missingId;
            }

            // Runs only when all five lookups returned views.
            return new ActivityYyssmartEarOfficalBinding((LinearLayout) rootView, ivBack, noDataLayout,
                    rlSkillTitle, rvSystemMessage, tvSystemMessageClearAll);
        }
        // Resolves the failed id to its resource name for the exception message; no binding is
        // returned on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
