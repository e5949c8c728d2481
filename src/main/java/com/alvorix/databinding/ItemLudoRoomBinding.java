/*
 * Binds the item_ludo_room layout to typed view fields: inflate reads the layout and passes its
 * root to bind, which looks up seven child views by id and builds the binding only when all are
 * found. If a lookup returns null, bind stops there and throws a NullPointerException naming that
 * view's resource, so a layout missing one of these ids fails at bind time instead of at a later
 * field access. All fields are final and set once by the private constructor.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.widget.RoundImageView;

public final class ItemLudoRoomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView ivOnlineRoomFlag;

    @NonNull
    public final TextView onlineNum;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RoundImageView roomImg;

    @NonNull
    public final TextView roomName;

    @NonNull
    public final TextView status;

    /**
     * Only bind calls this, after every lookup has returned a view, so none of the public fields
     * can be null.
     */
    private ItemLudoRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView ivOnlineRoomFlag, @NonNull TextView onlineNum,
            @NonNull RelativeLayout rl1, @NonNull RoundImageView roomImg,
            @NonNull TextView roomName, @NonNull TextView status) {
        this.rootView = rootView;
        this.icon = icon;
        this.ivOnlineRoomFlag = ivOnlineRoomFlag;
        this.onlineNum = onlineNum;
        this.rl1 = rl1;
        this.roomImg = roomImg;
        this.roomName = roomName;
        this.status = status;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLudoRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLudoRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching while parent still supplies layout
        // params; attaching happens below only on request.
        View root = inflater.inflate(com.alvorix.R.layout.item_ludo_room, parent, false);
        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLudoRoomBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // Each step sets id before searching, so on a break id names the view that was missing; if
        // roomImg is absent, the first four lookups succeed and the message names roomImg.
        missingId: {
            // This id is read from androidx.media.R, while every other id here comes from
            // com.alvorix.R.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = com.alvorix.R.id.iv_online_room_flag;
            ImageView ivOnlineRoomFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineRoomFlag == null) {
                break missingId;
            }

            id = com.alvorix.R.id.onlineNum;
            TextView onlineNum = ViewBindings.findChildViewById(rootView, id);
            if (onlineNum == null) {
                break missingId;
            }

            id = com.alvorix.R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = com.alvorix.R.id.roomImg;
            RoundImageView roomImg = ViewBindings.findChildViewById(rootView, id);
            if (roomImg == null) {
                break missingId;
            }

            id = com.alvorix.R.id.roomName;
            TextView roomName = ViewBindings.findChildViewById(rootView, id);
            if (roomName == null) {
                break missingId;
            }

            id = com.alvorix.R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ItemLudoRoomBinding((RelativeLayout) rootView, icon, ivOnlineRoomFlag,
                    onlineNum, rl1, roomImg, roomName, status);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
