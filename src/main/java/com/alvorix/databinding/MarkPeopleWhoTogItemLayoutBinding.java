/*
 * Binds the mark_people_who_tog_item_layout layout by inflating it or taking an inflated view and
 * collecting fifteen child views under its RelativeLayout root. The inflate overloads feed bind,
 * and bind alone reaches the private constructor, so every field is set once and never left null.
 * The head view is fetched as CircleImageView from com.alvorix.widget rather than a plain
 * ImageView, so the layout must declare that class for that id.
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
import com.alvorix.widget.CircleImageView;

public final class MarkPeopleWhoTogItemLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated item, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llAge;

    @NonNull
    public final ImageView mIvAnim;

    @NonNull
    public final ImageView mIvCai;

    /**
     * Typed as CircleImageView, so callers can use that widget's own methods without a cast.
     */
    @NonNull
    public final CircleImageView mIvHead;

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
    public final TextView mTvNick;

    @NonNull
    public final TextView mTvQianMing;

    @NonNull
    public final TextView mTvRoomType;

    @NonNull
    public final TextView mTvVoiceType;

    @NonNull
    public final TextView tvAge;

    /**
     * Reached only from bind, which has already null-checked each argument.
     */
    private MarkPeopleWhoTogItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llAge, @NonNull ImageView mIvAnim, @NonNull ImageView mIvCai,
            @NonNull CircleImageView mIvHead, @NonNull ImageView mIvInRoom,
            @NonNull ImageView mIvOnline, @NonNull ImageView mIvPaiPai,
            @NonNull ImageView mIvSayHello, @NonNull ImageView mIvVoice,
            @NonNull RelativeLayout mRlVoice, @NonNull TextView mTvNick,
            @NonNull TextView mTvQianMing, @NonNull TextView mTvRoomType,
            @NonNull TextView mTvVoiceType, @NonNull TextView tvAge) {
        this.rootView = rootView;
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
        this.mTvNick = mTvNick;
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
    public static MarkPeopleWhoTogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkPeopleWhoTogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with a false flag gives the root layout params from parent without
        // attaching it; the manual addView below does the attaching, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.mark_people_who_tog_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so a missing child throws after root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static MarkPeopleWhoTogItemLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by name.
        int id;
        // A break jumps past the return with id set to the lookup that failed; if mTvNick is
        // absent, the ten views found before it are discarded and id is R.id.mTvNick.
        missingId: {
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
            // A view with this id that is not a CircleImageView fails here with
            // ClassCastException, not with the missing-view error.
            CircleImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.mTvNick;
            TextView mTvNick = ViewBindings.findChildViewById(rootView, id);
            if (mTvNick == null) {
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

            // Argument order must match the constructor's parameters, since repeated ImageView and
            // TextView types would let a swap compile unnoticed; the cast requires a
            // RelativeLayout root.
            return new MarkPeopleWhoTogItemLayoutBinding((RelativeLayout) rootView, llAge, mIvAnim,
                    mIvCai, mIvHead, mIvInRoom, mIvOnline, mIvPaiPai, mIvSayHello, mIvVoice,
                    mRlVoice, mTvNick, mTvQianMing, mTvRoomType, mTvVoiceType, tvAge);
        }
        // Converts the failing id into its package:type/entry name for the message; an id unknown
        // to the resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object is created on this path, so callers never see one with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
