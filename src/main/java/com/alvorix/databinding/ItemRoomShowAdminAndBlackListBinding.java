/*
 * Binds the room admin and blacklist row: a LinearLayout root with an AgeGenderView, a
 * CircleImageView, three ImageViews and two TextViews, each held in a public final field. The two
 * inflate overloads build the row and pass it to bind. bind resolves all seven children in a fixed
 * order and either returns a fully populated binding or throws naming the first child it could not
 * find. The private constructor is only called from bind, so every field is non-null once a
 * binding exists.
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
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;

/**
 * ItemRoomShowAdminAndBlackListBinding 房间管理和房间黑名单item
 */
public final class ItemRoomShowAdminAndBlackListBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view to add to a list or container, not any of the child
     * fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AgeGenderView ageSexView;

    @NonNull
    public final ImageView charmIv;

    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final ImageView majiaIv;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSetAdmin;

    @NonNull
    public final ImageView wealthIv;

    /**
     * Private, so instances come only from bind after every lookup has passed.
     */
    private ItemRoomShowAdminAndBlackListBinding(@NonNull LinearLayout rootView,
                                                 @NonNull AgeGenderView ageSexView,
                                                 @NonNull ImageView charmIv,
                                                 @NonNull CircleImageView ivIcon,
                                                 @NonNull ImageView majiaIv,
                                                 @NonNull TextView tvName,
                                                 @NonNull TextView tvSetAdmin,
                                                 @NonNull ImageView wealthIv) {
        this.rootView = rootView;
        this.ageSexView = ageSexView;
        this.charmIv = charmIv;
        this.ivIcon = ivIcon;
        this.majiaIv = majiaIv;
        this.tvName = tvName;
        this.tvSetAdmin = tvSetAdmin;
        this.wealthIv = wealthIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomShowAdminAndBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the row is created detached and its layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomShowAdminAndBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only informs the root's layout parameters here; actual
        // attachment is left to the addView call so the row, not the parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.item_room_show_admin_and_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomShowAdminAndBlackListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run age_sex_view, charm_iv, iv_icon, majia_iv, tv_name, tv_setAdmin, wealth_iv;
        // if both majia_iv and wealth_iv were absent, the message would name only majia_iv because
        // the block is left at the first failure.
        missingId: {
            id = R.id.age_sex_view;
            AgeGenderView ageSexView = ViewBindings.findChildViewById(rootView, id);
            if (ageSexView == null) {
                break missingId;
            }

            id = R.id.charm_iv;
            ImageView charmIv = ViewBindings.findChildViewById(rootView, id);
            if (charmIv == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            // The result type is inferred from the variable, so if iv_icon in the layout were a
            // different View subclass this line would throw ClassCastException rather than reach
            // the null check.
            CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.majia_iv;
            ImageView majiaIv = ViewBindings.findChildViewById(rootView, id);
            if (majiaIv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_setAdmin;
            TextView tvSetAdmin = ViewBindings.findChildViewById(rootView, id);
            if (tvSetAdmin == null) {
                break missingId;
            }

            id = R.id.wealth_iv;
            ImageView wealthIv = ViewBindings.findChildViewById(rootView, id);
            if (wealthIv == null) {
                break missingId;
            }

            return new ItemRoomShowAdminAndBlackListBinding((LinearLayout) rootView, ageSexView,
                    charmIv, ivIcon, majiaIv, tvName, tvSetAdmin, wealthIv);
        }
        // id still holds whichever ID was set just before the failing lookup, which is why every
        // step assigns it first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
