/*
 * Gives typed access to the two required children of a FrameLayout-rooted layout, a
 * TwinklingRefreshLayout and a RecyclerView. Both inflate overloads end in bind, which looks up
 * the two ids in order and throws a NullPointerException naming the first missing one.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class MainTabFragmentOnlineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TwinklingRefreshLayout refrushTw;

    @NonNull
    public final RecyclerView soulUserlist;

    private MainTabFragmentOnlineBinding(@NonNull FrameLayout rootView, @NonNull TwinklingRefreshLayout refrushTw,
            @NonNull RecyclerView soulUserlist) {
        this.rootView = rootView;
        this.refrushTw = refrushTw;
        this.soulUserlist = soulUserlist;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabFragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTabFragmentOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false; the addView below attaches when asked and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.main_tab_fragment_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabFragmentOnlineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource id uses underscores while the field is camel case, so error messages
            // name refrush_tw.
            id = R.id.refrush_tw;
            TwinklingRefreshLayout refrushTw = ViewBindings.findChildViewById(rootView, id);
            if (refrushTw == null) {
                break missingId;
            }

            id = R.id.soul_userlist;
            RecyclerView soulUserlist = ViewBindings.findChildViewById(rootView, id);
            if (soulUserlist == null) {
                break missingId;
            }

            // Reached only when both children exist; the root must be a FrameLayout or the cast
            // throws ClassCastException.
            return new MainTabFragmentOnlineBinding((FrameLayout) rootView, refrushTw, soulUserlist);
        }
        // If refrush_tw is present but soul_userlist is not, id holds R.id.soul_userlist and the
        // exception message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
