/*
 * Binds the make_friend_list_item layout by inflating it or taking an already inflated view, then
 * finding one LinearLayout and two TextViews beneath its RelativeLayout root. Both inflate
 * overloads end in bind, the only caller of the private constructor, so a binding exists only when
 * every child view was found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class MakeFriendListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout makeFrLl;

    @NonNull
    public final TextView makeFrMsg;

    @NonNull
    public final TextView makeFrNick;

    private MakeFriendListItemBinding(@NonNull RelativeLayout rootView,
                                      @NonNull LinearLayout makeFrLl,
                                      @NonNull TextView makeFrMsg,
                                      @NonNull TextView makeFrNick) {
        this.rootView = rootView;
        this.makeFrLl = makeFrLl;
        this.makeFrMsg = makeFrMsg;
        this.makeFrNick = makeFrNick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MakeFriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from any container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MakeFriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the root's layout params suit that container, but attaching is
        // always false here and is done by hand below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.make_friend_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MakeFriendListItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by name.
        int id;
        // A break leaves id holding the identifier whose lookup failed; if makeFrMsg is absent, id
        // is R.id.makeFrMsg when control reaches the name lookup after the block.
        missingId: {
            id = R.id.makeFrLl;
            LinearLayout makeFrLl = ViewBindings.findChildViewById(rootView, id);
            if (makeFrLl == null) {
                break missingId;
            }

            id = R.id.makeFrMsg;
            TextView makeFrMsg = ViewBindings.findChildViewById(rootView, id);
            if (makeFrMsg == null) {
                break missingId;
            }

            id = R.id.makeFrNick;
            TextView makeFrNick = ViewBindings.findChildViewById(rootView, id);
            if (makeFrNick == null) {
                break missingId;
            }

            // The cast needs the root itself to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new MakeFriendListItemBinding((RelativeLayout) rootView, makeFrLl, makeFrMsg,
                    makeFrNick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
