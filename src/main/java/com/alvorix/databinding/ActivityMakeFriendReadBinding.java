/*
 * Binds the views of the activity_make_friend_read layout to typed fields so callers reach them
 * without lookups of their own. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up sixteen child IDs in a fixed order and throws on the first one not found.
 * Only when all sixteen are found does bind call the private constructor, so every public field of
 * a built instance holds a real view. Instances keep no state beyond these final references.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.leida.LeiDaLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityMakeFriendReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buxian;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LeiDaLayout leida;

  @NonNull
  public final LinearLayout leida1;

  @NonNull
  public final Button leidaBuxian;

  @NonNull
  public final Button leidaMan;

  @NonNull
  public final Button leidaWomen;

  @NonNull
  public final LinearLayout llSexSelect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final View stateBar;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView xiaogege;

  @NonNull
  public final TextView xiaojiejie;

  /**
   * Only stores references; bind has already found each view and checked it for null, and passes
   * them in the order it looked them up.
   */
  private ActivityMakeFriendReadBinding(@NonNull LinearLayout rootView, @NonNull TextView buxian,
      @NonNull ImageView imSelect, @NonNull ImageView ivBack, @NonNull LeiDaLayout leida,
      @NonNull LinearLayout leida1, @NonNull Button leidaBuxian, @NonNull Button leidaMan,
      @NonNull Button leidaWomen, @NonNull LinearLayout llSexSelect,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvTab, @NonNull View stateBar,
      @NonNull LinearLayout tab, @NonNull TextView tvTitle, @NonNull TextView xiaogege,
      @NonNull TextView xiaojiejie) {
    this.rootView = rootView;
    this.buxian = buxian;
    this.imSelect = imSelect;
    this.ivBack = ivBack;
    this.leida = leida;
    this.leida1 = leida1;
    this.leidaBuxian = leidaBuxian;
    this.leidaMan = leidaMan;
    this.leidaWomen = leidaWomen;
    this.llSexSelect = llSexSelect;
    this.rlTitle = rlTitle;
    this.rvTab = rvTab;
    this.stateBar = stateBar;
    this.tab = tab;
    this.tvTitle = tvTitle;
    this.xiaogege = xiaogege;
    this.xiaojiejie = xiaojiejie;
  }

  /**
   * Returns the layout's top view, narrowed from the View type that ViewBinding declares to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML have nothing to be resolved against,
   * and the caller decides where the root goes.
   */
  @NonNull
  public static ActivityMakeFriendReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params of the parent's type; setting
   * attachToParent to true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityMakeFriendReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // the view bind must be given.
    View root = inflater.inflate(R.layout.activity_make_friend_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMakeFriendReadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed,
    // so control falls to the throw below. Because the lookups run in a fixed order, when several
    // views are missing only the first in that order is reported: with both ivBack and tab absent,
    // the message names iv_back.
    missingId: {
      id = R.id.buxian;
      TextView buxian = ViewBindings.findChildViewById(rootView, id);
      if (buxian == null) {
        break missingId;
      }

      id = R.id.im_select;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.leida;
      LeiDaLayout leida = ViewBindings.findChildViewById(rootView, id);
      if (leida == null) {
        break missingId;
      }

      id = R.id.leida1;
      LinearLayout leida1 = ViewBindings.findChildViewById(rootView, id);
      if (leida1 == null) {
        break missingId;
      }

      id = R.id.leida_buxian;
      Button leidaBuxian = ViewBindings.findChildViewById(rootView, id);
      if (leidaBuxian == null) {
        break missingId;
      }

      id = R.id.leida_man;
      Button leidaMan = ViewBindings.findChildViewById(rootView, id);
      if (leidaMan == null) {
        break missingId;
      }

      id = R.id.leida_women;
      Button leidaWomen = ViewBindings.findChildViewById(rootView, id);
      if (leidaWomen == null) {
        break missingId;
      }

      id = R.id.ll_sexSelect;
      LinearLayout llSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSexSelect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xiaogege;
      TextView xiaogege = ViewBindings.findChildViewById(rootView, id);
      if (xiaogege == null) {
        break missingId;
      }

      id = R.id.xiaojiejie;
      TextView xiaojiejie = ViewBindings.findChildViewById(rootView, id);
      if (xiaojiejie == null) {
        break missingId;
      }

      return new ActivityMakeFriendReadBinding((LinearLayout) rootView, buxian, imSelect, ivBack,
          leida, leida1, leidaBuxian, leidaMan, leidaWomen, llSexSelect, rlTitle, rvTab, stateBar,
          tab, tvTitle, xiaogege, xiaojiejie);
    }
    // getResourceName maps the numeric ID to its full name of the form package:id/entry, so a
    // missing leida is reported by its entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
