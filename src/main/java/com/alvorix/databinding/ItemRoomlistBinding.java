/*
 * Binds one room list row, whose LinearLayout root holds seventeen exposed views: a GifImageView,
 * four RoundImageViews, three ImageViews, two nested LinearLayouts, two RelativeLayouts and four
 * TextViews, plus the root itself. Sixteen of them are located by ID inside bind, while
 * llFindRecommend is not looked up and is simply the root. As in the other row bindings, both
 * inflate overloads lead to bind, and bind either returns a complete binding or throws for the
 * first absent child. Since rootView and llFindRecommend refer to the same object, any change made
 * through one is visible through the other and getRoot.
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
import com.alvorix.widget.RoundImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * ItemRoomlistBinding 房间列表item
 */
public final class ItemRoomlistBinding implements ViewBinding {
    /**
     * Same instance as llFindRecommend; bind passes the cast root into both constructor slots.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GifImageView givInRoom;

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
     * Not a child of the row but the root LinearLayout; setting its visibility or padding affects
     * the whole row.
     */
    @NonNull
    public final LinearLayout llFindRecommend;

    @NonNull
    public final LinearLayout llRoomPersonNum;

    @NonNull
    public final LinearLayout llThreePic;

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

    /**
     * The first and tenth parameters receive the same object from bind.
     */
    private ItemRoomlistBinding(@NonNull LinearLayout rootView, @NonNull GifImageView givInRoom,
                                @NonNull RoundImageView imgPicOne,
                                @NonNull RoundImageView imgPicThree,
                                @NonNull RoundImageView imgPicTwo, @NonNull ImageView ivExtTag,
                                @NonNull RoundImageView ivIcon, @NonNull ImageView ivLock,
                                @NonNull ImageView ivRoomTag,
                                @NonNull LinearLayout llFindRecommend,
                                @NonNull LinearLayout llRoomPersonNum,
                                @NonNull LinearLayout llThreePic, @NonNull RelativeLayout rlRest,
                                @NonNull RelativeLayout rlRoomImge, @NonNull TextView tvCollect,
                                @NonNull TextView tvControl, @NonNull TextView tvName,
                                @NonNull TextView tvOnlineNum) {
        // rootView and llFindRecommend end up as the same reference once the constructor runs.
        this.rootView = rootView;
        this.givInRoom = givInRoom;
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
        this.rlRest = rlRest;
        this.rlRoomImge = rlRoomImge;
        this.tvCollect = tvCollect;
        this.tvControl = tvControl;
        this.tvName = tvName;
        this.tvOnlineNum = tvOnlineNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row detached; the caller is responsible for placing getRoot() into a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater hands back the row, which bind needs as its root;
        // attaching, if asked for, is done separately below.
        View root = inflater.inflate(R.layout.item_roomlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomlistBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the listed order, so img_pic_three is checked before img_pic_two; if both
        // were missing, the exception would name img_pic_three.
        missingId: {
            id = R.id.giv_inRoom;
            // The target type is taken from the variable, so a giv_inRoom declared as another View
            // type in the layout throws ClassCastException here.
            GifImageView givInRoom = ViewBindings.findChildViewById(rootView, id);
            if (givInRoom == null) {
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

            // The root layout itself is the recommend container
            LinearLayout llFindRecommend = (LinearLayout) rootView;

            // Lookups resume after the root is taken; each step still sets id first so a break
            // reports the correct name.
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

            // Reached only when all sixteen lookups succeed; llFindRecommend appears twice, once
            // as the root and once as its own field.
            return new ItemRoomlistBinding(llFindRecommend, givInRoom, imgPicOne, imgPicThree,
                    imgPicTwo, ivExtTag, ivIcon, ivLock, ivRoomTag, llFindRecommend,
                    llRoomPersonNum, llThreePic, rlRest, rlRoomImge, tvCollect, tvControl, tvName,
                    tvOnlineNum);
        }
        // id holds the ID of the lookup that failed, never the root, since the root is not looked
        // up by ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
