/*
 * Binds the item_main_tab_find_attention layout, whose root is a LinearLayout, to four typed child
 * views: one RoundImageView, two ImageViews and one TextView. inflate reads the layout and hands
 * the root to bind, which searches the four ids in field order and constructs the binding only
 * when every one is found. The first missing view ends the search with a NullPointerException that
 * names its resource.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemMainTabFindAttentionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivHeadFindAttentionItem;

    @NonNull
    public final ImageView ivOnlineBgFindAttentionItem;

    @NonNull
    public final ImageView ivOnlineGifFindAttentionItem;

    @NonNull
    public final TextView tvNickFindAttentionItem;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private ItemMainTabFindAttentionBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView ivHeadFindAttentionItem,
            @NonNull ImageView ivOnlineBgFindAttentionItem,
            @NonNull ImageView ivOnlineGifFindAttentionItem,
            @NonNull TextView tvNickFindAttentionItem) {
        this.rootView = rootView;
        this.ivHeadFindAttentionItem = ivHeadFindAttentionItem;
        this.ivOnlineBgFindAttentionItem = ivOnlineBgFindAttentionItem;
        this.ivOnlineGifFindAttentionItem = ivOnlineGifFindAttentionItem;
        this.tvNickFindAttentionItem = tvNickFindAttentionItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainTabFindAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainTabFindAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is added below instead, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_tab_find_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainTabFindAttentionBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // id is reassigned before each lookup so that, after a break, it holds the id of the view
        // just found missing; if only the TextView under tv_nick_find_attention_item is absent,
        // three lookups succeed and the fourth breaks.
        missingId: {
            id = R.id.iv_head_find_attention_item;
            RoundImageView ivHeadFindAttentionItem = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadFindAttentionItem == null) {
                break missingId;
            }

            id = R.id.iv_online_bg_find_attention_item;
            ImageView ivOnlineBgFindAttentionItem = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineBgFindAttentionItem == null) {
                break missingId;
            }

            id = R.id.iv_online_gif_find_attention_item;
            ImageView ivOnlineGifFindAttentionItem = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineGifFindAttentionItem == null) {
                break missingId;
            }

            id = R.id.tv_nick_find_attention_item;
            TextView tvNickFindAttentionItem = ViewBindings.findChildViewById(rootView, id);
            if (tvNickFindAttentionItem == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ItemMainTabFindAttentionBinding((LinearLayout) rootView,
                    ivHeadFindAttentionItem, ivOnlineBgFindAttentionItem, ivOnlineGifFindAttentionItem,
                    tvNickFindAttentionItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
