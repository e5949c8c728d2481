/*
 * Binds the mark_item_layout layout by inflating it or taking an inflated view, then fetching
 * eighteen child views into public final fields next to its RelativeLayout root. Both inflate
 * overloads pass their view to bind, which checks each child in a fixed order and only then calls
 * the private constructor. Callers get either a binding with every field set or an exception
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class MarkItemLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated item, handed out through getRoot as the ViewBinding contract requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout llAge;

    @NonNull
    public final ImageView mIvAnim;

    @NonNull
    public final ImageView mIvCai;

    @NonNull
    public final ImageView mIvHead;

    @NonNull
    public final ImageView mIvInRoom;

    @NonNull
    public final ImageView mIvOnline;

    @NonNull
    public final ImageView mIvPaiPai;

    @NonNull
    public final ImageView mIvSayHello;

    @NonNull
    public final ImageView mIvVoice;

    @NonNull
    public final RelativeLayout mRlVoice;

    @NonNull
    public final TextView mTvFrom;

    @NonNull
    public final TextView mTvNick;

    @NonNull
    public final TextView mTvOption;

    @NonNull
    public final TextView mTvQianMing;

    @NonNull
    public final TextView mTvRoomType;

    @NonNull
    public final TextView mTvVoiceType;

    @NonNull
    public final TextView tvAge;

    /**
     * Private and called only from bind after each view passed its null check, so every public
     * field is non-null for the life of the binding.
     */
    private MarkItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSex,
            @NonNull LinearLayout llAge, @NonNull ImageView mIvAnim, @NonNull ImageView mIvCai,
            @NonNull ImageView mIvHead, @NonNull ImageView mIvInRoom, @NonNull ImageView mIvOnline,
            @NonNull ImageView mIvPaiPai, @NonNull ImageView mIvSayHello,
            @NonNull ImageView mIvVoice, @NonNull RelativeLayout mRlVoice,
            @NonNull TextView mTvFrom, @NonNull TextView mTvNick, @NonNull TextView mTvOption,
            @NonNull TextView mTvQianMing, @NonNull TextView mTvRoomType,
            @NonNull TextView mTvVoiceType, @NonNull TextView tvAge) {
        this.rootView = rootView;
        this.ivSex = ivSex;
        this.llAge = llAge;
        this.mIvAnim = mIvAnim;
        this.mIvCai = mIvCai;
        this.mIvHead = mIvHead;
        this.mIvInRoom = mIvInRoom;
        this.mIvOnline = mIvOnline;
        this.mIvPaiPai = mIvPaiPai;
        this.mIvSayHello = mIvSayHello;
        this.mIvVoice = mIvVoice;
        this.mRlVoice = mRlVoice;
        this.mTvFrom = mTvFrom;
        this.mTvNick = mTvNick;
        this.mTvOption = mTvOption;
        this.mTvQianMing = mTvQianMing;
        this.mTvRoomType = mTvRoomType;
        this.mTvVoiceType = mTvVoiceType;
        this.tvAge = tvAge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params for the new root, while the false flag keeps the inflater
        // from attaching it, so attachment happens in one place below.
        View root = inflater.inflate(R.layout.mark_item_layout, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child view is missing the exception is thrown
        // with root already added to parent.
        return bind(root);
    }

    @NonNull
    public static MarkItemLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by name.
        int id;
        // Each step stores the id before the lookup so that a break leaves the failing id in
        // place; if mIvOnline is missing, the views found before it are dropped and id is
        // R.id.mIvOnline when the message is built.
        missingId: {
            id = R.id.iv_sex;
            // The lookup is generic, so a view with this id but another type fails with
            // ClassCastException on this assignment instead of reaching the null check.
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ll_age;
            LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
            if (llAge == null) {
                break missingId;
            }

            id = R.id.mIvAnim;
            ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
            if (mIvAnim == null) {
                break missingId;
            }

            id = R.id.mIvCai;
            ImageView mIvCai = ViewBindings.findChildViewById(rootView, id);
            if (mIvCai == null) {
                break missingId;
            }

            id = R.id.mIvHead;
            ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
            if (mIvHead == null) {
                break missingId;
            }

            id = R.id.mIvInRoom;
            ImageView mIvInRoom = ViewBindings.findChildViewById(rootView, id);
            if (mIvInRoom == null) {
                break missingId;
            }

            id = R.id.mIvOnline;
            ImageView mIvOnline = ViewBindings.findChildViewById(rootView, id);
            if (mIvOnline == null) {
                break missingId;
            }

            id = R.id.mIvPaiPai;
            ImageView mIvPaiPai = ViewBindings.findChildViewById(rootView, id);
            if (mIvPaiPai == null) {
                break missingId;
            }

            id = R.id.mIvSayHello;
            ImageView mIvSayHello = ViewBindings.findChildViewById(rootView, id);
            if (mIvSayHello == null) {
                break missingId;
            }

            id = R.id.mIvVoice;
            ImageView mIvVoice = ViewBindings.findChildViewById(rootView, id);
            if (mIvVoice == null) {
                break missingId;
            }

            id = R.id.mRlVoice;
            RelativeLayout mRlVoice = ViewBindings.findChildViewById(rootView, id);
            if (mRlVoice == null) {
                break missingId;
            }

            id = R.id.mTvFrom;
            TextView mTvFrom = ViewBindings.findChildViewById(rootView, id);
            if (mTvFrom == null) {
                break missingId;
            }

            id = R.id.mTvNick;
            TextView mTvNick = ViewBindings.findChildViewById(rootView, id);
            if (mTvNick == null) {
                break missingId;
            }

            id = R.id.mTvOption;
            TextView mTvOption = ViewBindings.findChildViewById(rootView, id);
            if (mTvOption == null) {
                break missingId;
            }

            id = R.id.mTvQianMing;
            TextView mTvQianMing = ViewBindings.findChildViewById(rootView, id);
            if (mTvQianMing == null) {
                break missingId;
            }

            id = R.id.mTvRoomType;
            TextView mTvRoomType = ViewBindings.findChildViewById(rootView, id);
            if (mTvRoomType == null) {
                break missingId;
            }

            id = R.id.mTvVoiceType;
            TextView mTvVoiceType = ViewBindings.findChildViewById(rootView, id);
            if (mTvVoiceType == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; since many share the
            // types ImageView and TextView, a swap would still compile but bind the wrong views.
            // The cast requires the root to be a RelativeLayout.
            return new MarkItemLayoutBinding((RelativeLayout) rootView, ivSex, llAge, mIvAnim,
                    mIvCai, mIvHead, mIvInRoom, mIvOnline, mIvPaiPai, mIvSayHello, mIvVoice,
                    mRlVoice, mTvFrom, mTvNick, mTvOption, mTvQianMing, mTvRoomType, mTvVoiceType,
                    tvAge);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // shows the layout's id, and throws Resources.NotFoundException itself if the id is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding object exists, so a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
