/*
 * Binds the room seat row, whose root is a FrameLayout holding two Buttons, two ImageViews and two
 * TextViews. Callers either inflate a new row through one of the inflate overloads or hand an
 * existing row to bind. Both paths converge on bind, which checks the six children in a set order
 * and stops at the first one missing. The resulting object exposes each child as a final field and
 * the FrameLayout through getRoot.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemRoomSitBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, unlike the LinearLayout roots of the other row bindings, because bind
     * casts the root to that class.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnLeaveSitRoomSit;

    @NonNull
    public final Button btnNoTalkRoomSit;

    @NonNull
    public final ImageView ivHeadimg;

    @NonNull
    public final ImageView tipJinyanImg;

    @NonNull
    public final TextView tvNickNameRoomSit;

    @NonNull
    public final TextView tvPositionRoomSit;

    private ItemRoomSitBinding(@NonNull FrameLayout rootView,
                               @NonNull Button btnLeaveSitRoomSit,
                               @NonNull Button btnNoTalkRoomSit,
                               @NonNull ImageView ivHeadimg,
                               @NonNull ImageView tipJinyanImg,
                               @NonNull TextView tvNickNameRoomSit,
                               @NonNull TextView tvPositionRoomSit) {
        this.rootView = rootView;
        this.btnLeaveSitRoomSit = btnLeaveSitRoomSit;
        this.btnNoTalkRoomSit = btnNoTalkRoomSit;
        this.ivHeadimg = ivHeadimg;
        this.tipJinyanImg = tipJinyanImg;
        this.tvNickNameRoomSit = tvNickNameRoomSit;
        this.tvPositionRoomSit = tvPositionRoomSit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomSitBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomSitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new row itself, so bind is always given
        // the row's root and never the parent container.
        View root = inflater.inflate(R.layout.item_room_sit, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true would fail here, so the flag is only
            // meaningful together with a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomSitBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups in order btn_leave_sit_room_sit, btn_no_talk_room_sit, iv_headimg,
        // tip_jinyan_img, tv_nick_name_room_sit, tv_position_room_sit; if the first three are
        // found and tip_jinyan_img is not, id equals R.id.tip_jinyan_img when the break lands
        // below.
        missingId: {
            id = R.id.btn_leave_sit_room_sit;
            Button btnLeaveSitRoomSit = ViewBindings.findChildViewById(rootView, id);
            if (btnLeaveSitRoomSit == null) {
                break missingId;
            }

            id = R.id.btn_no_talk_room_sit;
            Button btnNoTalkRoomSit = ViewBindings.findChildViewById(rootView, id);
            if (btnNoTalkRoomSit == null) {
                break missingId;
            }

            id = R.id.iv_headimg;
            ImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadimg == null) {
                break missingId;
            }

            id = R.id.tip_jinyan_img;
            ImageView tipJinyanImg = ViewBindings.findChildViewById(rootView, id);
            if (tipJinyanImg == null) {
                break missingId;
            }

            id = R.id.tv_nick_name_room_sit;
            TextView tvNickNameRoomSit = ViewBindings.findChildViewById(rootView, id);
            if (tvNickNameRoomSit == null) {
                break missingId;
            }

            id = R.id.tv_position_room_sit;
            TextView tvPositionRoomSit = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionRoomSit == null) {
                break missingId;
            }

            // The cast happens only after every child is found, so a missing child is reported
            // before a wrong root type would be.
            return new ItemRoomSitBinding((FrameLayout) rootView, btnLeaveSitRoomSit, btnNoTalkRoomSit,
                    ivHeadimg, tipJinyanImg, tvNickNameRoomSit, tvPositionRoomSit);
        }
        // Only reached through a break; the exception text carries the resource name of the child
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
