/*
 * Builds a typed holder for the dialog_share_song_add layout, whose root is a LinearLayout with
 * twelve required descendants: a search field, an image button, an image view, a nested
 * LinearLayout, three radio buttons, a radio group, a TwinklingRefreshLayout, a RecyclerView and
 * two text views. inflate always routes through bind, and bind is the only caller of the private
 * constructor, so no instance exists with a missing child. The fields are public and final, so
 * callers reach views directly, and getRoot returns the root for the caller to place.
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

public final class DialogShareSongAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibtClean;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llShareSongClear;

  @NonNull
  public final RadioButton rbFenbei;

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

  private DialogShareSongAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageButton ibtClean, @NonNull ImageView ivBack,
      @NonNull LinearLayout llShareSongClear, @NonNull RadioButton rbFenbei,
      @NonNull RadioButton rbWealth, @NonNull RadioButton rbWifi,
      @NonNull TwinklingRefreshLayout refreshShareSongAdd, @NonNull RadioGroup rgRanking,
      @NonNull RecyclerView rvShareSongAdd, @NonNull TextView tvKroomInfoSetting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibtClean = ibtClean;
    this.ivBack = ivBack;
    this.llShareSongClear = llShareSongClear;
    this.rbFenbei = rbFenbei;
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
  public static DialogShareSongAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and takes no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSongAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated LinearLayout itself; when
    // a parent is given its generated layout params are already set before the manual attach
    // below.
    View root = inflater.inflate(R.layout.dialog_share_song_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the child checks, so a layout that lacks any required id fails here, after
    // inflation has already happened.
    return bind(root);
  }

  @NonNull
  public static DialogShareSongAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Checks run in field order, which is alphabetical by id name, and stop at the first miss; if
    // both rb_wealth and rv_share_song_add are absent, only rb_wealth is reported, and a second
    // run after restoring it reports the other.
    missingId: {
      id = R.id.et_search;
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
      LinearLayout llShareSongClear = ViewBindings.findChildViewById(rootView, id);
      if (llShareSongClear == null) {
        break missingId;
      }

      id = R.id.rb_fenbei;
      RadioButton rbFenbei = ViewBindings.findChildViewById(rootView, id);
      if (rbFenbei == null) {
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
      // TwinklingRefreshLayout comes from com.alvorix.tkrefreshlayout; the generic lookup only
      // checks that the id exists, so a view of another class at this id fails at this assignment
      // with ClassCastException.
      TwinklingRefreshLayout refreshShareSongAdd = ViewBindings.findChildViewById(rootView, id);
      if (refreshShareSongAdd == null) {
        break missingId;
      }

      id = R.id.rg_ranking;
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

      // Reached only when all twelve lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogShareSongAddBinding((LinearLayout) rootView, etSearch, ibtClean, ivBack,
          llShareSongClear, rbFenbei, rbWealth, rbWifi, refreshShareSongAdd, rgRanking,
          rvShareSongAdd, tvKroomInfoSetting, tvTitle);
    }
    // id still holds the failed lookup's id, so getResourceName yields a readable name such as one
    // ending in id/et_search, and every missing view surfaces as the same NullPointerException
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
