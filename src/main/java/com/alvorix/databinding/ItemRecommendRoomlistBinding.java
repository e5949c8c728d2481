/*
 * Gives typed access to the views of the item_recommend_roomlist layout, so callers reach each
 * child through a final field instead of repeated id lookups. A caller gets an instance from
 * either inflate method, which builds the view tree and hands it to bind, or calls bind directly
 * on a tree it already holds. bind looks up each required child by id, stops at the first one that
 * is absent and throws, and otherwise passes every view to the private constructor. An instance
 * holds nothing but these view references, and they never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemRecommendRoomlistBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot; it has to be a LinearLayout because bind casts
     * the root to that type before building the instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GifImageView givInRoom;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final RoundImageView imgPicOne;

    @NonNull
    public final RoundImageView imgPicThree;

    @NonNull
    public final RoundImageView imgPicTwo;

    @NonNull
    public final ImageView ivExtTag;

    @NonNull
    public final RoundImageView ivIcon;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivRoomTag;

    /**
     * Same object as rootView, because bind assigns the root itself here instead of searching for
     * it by id.
     */
    @NonNull
    public final LinearLayout llFindRecommend;

    @NonNull
    public final LinearLayout llRoomPersonNum;

    @NonNull
    public final LinearLayout llThreePic;

    @NonNull
    public final ImageView ludoStatus;

    @NonNull
    public final RelativeLayout rlRest;

    @NonNull
    public final RelativeLayout rlRoomImge;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvControl;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnlineNum;

    @NonNull
    public final TextView tvRecently;

    @NonNull
    public final ConstraintLayout youDrawIGuess;

    /**
     * Only bind calls this, after every lookup has succeeded, so each field points at a view
     * inside the same tree as rootView and none is null.
     */
    private ItemRecommendRoomlistBinding(@NonNull LinearLayout rootView, @NonNull GifImageView givInRoom,
            @NonNull ImageView imageView6, @NonNull RoundImageView imgPicOne,
            @NonNull RoundImageView imgPicThree, @NonNull RoundImageView imgPicTwo,
            @NonNull ImageView ivExtTag, @NonNull RoundImageView ivIcon, @NonNull ImageView ivLock,
            @NonNull ImageView ivRoomTag, @NonNull LinearLayout llFindRecommend,
            @NonNull LinearLayout llRoomPersonNum, @NonNull LinearLayout llThreePic,
            @NonNull ImageView ludoStatus, @NonNull RelativeLayout rlRest,
            @NonNull RelativeLayout rlRoomImge, @NonNull TextView tvCollect,
            @NonNull TextView tvControl, @NonNull TextView tvName, @NonNull TextView tvOnlineNum,
            @NonNull TextView tvRecently, @NonNull ConstraintLayout youDrawIGuess) {
        this.rootView = rootView;
        this.givInRoom = givInRoom;
        this.imageView6 = imageView6;
        this.imgPicOne = imgPicOne;
        this.imgPicThree = imgPicThree;
        this.imgPicTwo = imgPicTwo;
        this.ivExtTag = ivExtTag;
        this.ivIcon = ivIcon;
        this.ivLock = ivLock;
        this.ivRoomTag = ivRoomTag;
        this.llFindRecommend = llFindRecommend;
        this.llRoomPersonNum = llRoomPersonNum;
        this.llThreePic = llThreePic;
        this.ludoStatus = ludoStatus;
        this.rlRest = rlRest;
        this.rlRoomImge = rlRoomImge;
        this.tvCollect = tvCollect;
        this.tvControl = tvControl;
        this.tvName = tvName;
        this.tvOnlineNum = tvOnlineNum;
        this.tvRecently = tvRecently;
        this.youDrawIGuess = youDrawIGuess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendRoomlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false even when attaching, because LayoutInflater would otherwise
        // return the parent instead of the layout root; passing parent still lets the root's
        // layout attributes become params that suit that parent.
        View root = inflater.inflate(R.layout.item_recommend_roomlist, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendRoomlistBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any null lookup leaves this block early; reaching the return inside it means all twenty
        // looked-up children exist.
        missingId: {
            id = R.id.giv_inRoom;
            // findChildViewById searches below the root and returns null when the id is absent;
            // the result takes the type of the variable, so a view of another class under this id
            // fails here with ClassCastException.
            GifImageView givInRoom = ViewBindings.findChildViewById(rootView, id);
            if (givInRoom == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.img_pic_one;
            RoundImageView imgPicOne = ViewBindings.findChildViewById(rootView, id);
            if (imgPicOne == null) {
                break missingId;
            }

            id = R.id.img_pic_three;
            RoundImageView imgPicThree = ViewBindings.findChildViewById(rootView, id);
            if (imgPicThree == null) {
                break missingId;
            }

            id = R.id.img_pic_two;
            RoundImageView imgPicTwo = ViewBindings.findChildViewById(rootView, id);
            if (imgPicTwo == null) {
                break missingId;
            }

            id = R.id.iv_extTag;
            ImageView ivExtTag = ViewBindings.findChildViewById(rootView, id);
            if (ivExtTag == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_roomTag;
            ImageView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomTag == null) {
                break missingId;
            }

            // The root is reused as this field instead of being searched for among its own
            // children; a root of another type fails this cast with ClassCastException.
            LinearLayout llFindRecommend = (LinearLayout) rootView;

            id = R.id.ll_room_person_num;
            LinearLayout llRoomPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (llRoomPersonNum == null) {
                break missingId;
            }

            id = R.id.ll_three_pic;
            LinearLayout llThreePic = ViewBindings.findChildViewById(rootView, id);
            if (llThreePic == null) {
                break missingId;
            }

            id = R.id.ludo_status;
            ImageView ludoStatus = ViewBindings.findChildViewById(rootView, id);
            if (ludoStatus == null) {
                break missingId;
            }

            id = R.id.rl_rest;
            RelativeLayout rlRest = ViewBindings.findChildViewById(rootView, id);
            if (rlRest == null) {
                break missingId;
            }

            id = R.id.rl_roomImge;
            RelativeLayout rlRoomImge = ViewBindings.findChildViewById(rootView, id);
            if (rlRoomImge == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_control;
            TextView tvControl = ViewBindings.findChildViewById(rootView, id);
            if (tvControl == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_onlineNum;
            TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineNum == null) {
                break missingId;
            }

            id = R.id.tv_recently;
            TextView tvRecently = ViewBindings.findChildViewById(rootView, id);
            if (tvRecently == null) {
                break missingId;
            }

            id = R.id.youDrawIGuess;
            ConstraintLayout youDrawIGuess = 			ViewBindings.findChildViewById(rootView, id);
            if (youDrawIGuess == null) {
                break missingId;
            }

            // The constructor gets the root twice, once as rootView and once as llFindRecommend,
            // so both fields end up referring to one view.
            return new ItemRecommendRoomlistBinding((LinearLayout) rootView, givInRoom, imageView6,
                    imgPicOne, imgPicThree, imgPicTwo, ivExtTag, ivIcon, ivLock, ivRoomTag,
                    llFindRecommend, llRoomPersonNum, llThreePic, ludoStatus, rlRest, rlRoomImge,
                    tvCollect, tvControl, tvName, tvOnlineNum, tvRecently, youDrawIGuess);
        }
        // Reached only through a break; getResourceName turns the int id into a readable name, for
        // example of the form package:id/iv_lock when iv_lock is the missing view.
        String missingId =
       rootView.getResources().getResourceName(id);
        // Fails at bind time, so a layout that has lost a required id is reported at once, naming
        // the view, rather than leaving a null field to surface later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
