/*
 * Binds the dialog_color_voice_music_add layout to a LinearLayout root and eleven child views.
 * These are a search EditText, an ImageButton, an ImageView, an inner LinearLayout, two
 * RadioButtons, a RadioGroup, a TwinklingRefreshLayout, a RecyclerView and two TextViews. inflate
 * produces the tree and passes it to bind. bind looks up each child by id in a fixed order. It
 * either fills every field through the private constructor or throws naming the first id that is
 * absent. Once built, a binding is immutable because all fields are final.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 添加歌曲
 */
public final class DialogColorVoiceMusicAddBinding implements ViewBinding {
    /**
     * Private root. Every other field is a descendant of it found by bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageButton ibtClean;

    @NonNull
    public final ImageView ivBack;

    /**
     * An inner LinearLayout, distinct from the root of the same type.
     */
    @NonNull
    public final LinearLayout llShareSongClear;

    @NonNull
    public final RadioButton rbWealth;

    @NonNull
    public final RadioButton rbWifi;

    @NonNull
    public final TwinklingRefreshLayout refreshShareSongAdd;

    @NonNull
    public final RadioGroup rgRanking;

    @NonNull
    public final RecyclerView rvShareSongAdd;

    @NonNull
    public final TextView tvKroomInfoSetting;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so a binding exists only through bind, which guarantees every argument is non-null.
     */
    private DialogColorVoiceMusicAddBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull ImageButton ibtClean, @NonNull ImageView ivBack,
            @NonNull LinearLayout llShareSongClear, @NonNull RadioButton rbWealth,
            @NonNull RadioButton rbWifi, @NonNull TwinklingRefreshLayout refreshShareSongAdd,
            @NonNull RadioGroup rgRanking, @NonNull RecyclerView rvShareSongAdd,
            @NonNull TextView tvKroomInfoSetting, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ibtClean = ibtClean;
        this.ivBack = ivBack;
        this.llShareSongClear = llShareSongClear;
        this.rbWealth = rbWealth;
        this.rbWifi = rbWifi;
        this.refreshShareSongAdd = refreshShareSongAdd;
        this.rgRanking = rgRanking;
        this.rvShareSongAdd = rvShareSongAdd;
        this.tvKroomInfoSetting = tvKroomInfoSetting;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogColorVoiceMusicAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogColorVoiceMusicAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only. attach is fixed at false so that
        // the return value is the new root, not the parent.
        View root = inflater.inflate(R.layout.dialog_color_voice_music_add, parent, false);
        // When this flag is true, the parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogColorVoiceMusicAddBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups share one exit. Any break leaves id set to the lookup that failed. For
        // example, if rb_wealth is found but rb_wifi is absent, control leaves the block with id
        // equal to rb_wifi's id, and the message ends with that id's name.
        missingId: {
            id = R.id.et_search;
            // The returned type is inferred from the variable. A view with this id of another
            // class causes a ClassCastException here, not a null.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ibt_clean;
            ImageButton ibtClean = ViewBindings.findChildViewById(rootView, id);
            if (ibtClean == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_share_song_clear;
            // Found by id like the others, so it must be a descendant of the root and not the root
            // itself.
            LinearLayout llShareSongClear = ViewBindings.findChildViewById(rootView, id);
            if (llShareSongClear == null) {
                break missingId;
            }

            id = R.id.rb_wealth;
            RadioButton rbWealth = ViewBindings.findChildViewById(rootView, id);
            if (rbWealth == null) {
                break missingId;
            }

            id = R.id.rb_wifi;
            RadioButton rbWifi = ViewBindings.findChildViewById(rootView, id);
            if (rbWifi == null) {
                break missingId;
            }

            id = R.id.refresh_share_song_add;
            // The lookup type is the project's TwinklingRefreshLayout, so the view under this id
            // must be that class or a subclass.
            TwinklingRefreshLayout refreshShareSongAdd = ViewBindings.findChildViewById(rootView, id);
            if (refreshShareSongAdd == null) {
                break missingId;
            }

            id = R.id.rg_ranking;
            // The RadioGroup and the two RadioButtons are looked up separately by id, so each must
            // carry its own id in the layout.
            RadioGroup rgRanking = ViewBindings.findChildViewById(rootView, id);
            if (rgRanking == null) {
                break missingId;
            }

            id = R.id.rv_share_song_add;
            RecyclerView rvShareSongAdd = ViewBindings.findChildViewById(rootView, id);
            if (rvShareSongAdd == null) {
                break missingId;
            }

            id = R.id.tv_kroom_info_setting;
            TextView tvKroomInfoSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvKroomInfoSetting == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which fails with a ClassCastException if bind is
            // given a root of another class.
            return new DialogColorVoiceMusicAddBinding((LinearLayout) rootView, etSearch, ibtClean,
                    ivBack, llShareSongClear, rbWealth, rbWifi, refreshShareSongAdd, rgRanking,
                    rvShareSongAdd, tvKroomInfoSetting, tvTitle);
        }
        // getResourceName resolves the failing id to its package:type/entry form for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
