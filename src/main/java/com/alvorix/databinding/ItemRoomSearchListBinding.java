/*
 * Wraps one room-search list row, a LinearLayout root holding a RoundImageView and four TextViews,
 * so callers reach each child through a final field instead of repeated lookups. Both inflate
 * overloads end in bind, the one place children are resolved, so a binding is either complete or
 * never created.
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
import com.alvorix.widget.RoundImageView;

public final class ItemRoomSearchListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivIcon;

    @NonNull
    public final TextView tvInvit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvRoomId;

    private ItemRoomSearchListBinding(@NonNull LinearLayout rootView,
                                      @NonNull RoundImageView ivIcon, @NonNull TextView tvInvit,
                                      @NonNull TextView tvName, @NonNull TextView tvOnline,
                                      @NonNull TextView tvRoomId) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvInvit = tvInvit;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
        this.tvRoomId = tvRoomId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the row itself rather than the parent; attaching
        // happens by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomSearchListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // absent child; for example, if iv_icon is found but tv_invit is not, id is R.id.tv_invit
        // and the exception names that resource.
        missingId: {
            id = R.id.iv_icon;
            RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_invit;
            TextView tvInvit = ViewBindings.findChildViewById(rootView, id);
            if (tvInvit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_online;
            TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_roomId;
            TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast means a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ItemRoomSearchListBinding((LinearLayout) rootView, ivIcon, tvInvit, tvName,
                    tvOnline, tvRoomId);
        }
        // Only reachable through a break; getResourceName turns the numeric ID into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
