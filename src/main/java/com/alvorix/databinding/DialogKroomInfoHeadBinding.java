/*
 * Holds typed references to the views of the dialog_kroom_info_head layout: the FrameLayout root
 * plus thirteen child views. The children include three UserHeaderWidget instances, a
 * MyFlowLayout, a RoundImageView and a Button. Either inflate overload creates the tree from that
 * layout and delegates to bind. bind looks up each child by ID, stops at the first one not found,
 * and otherwise calls the private constructor. Because only bind calls that constructor, a binding
 * exists only when every required view was found, and callers then read the public final fields
 * directly.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.MyFlowLayout;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.UserHeaderWidget;

public final class DialogKroomInfoHeadBinding implements ViewBinding {
  /**
   * Root view handed to bind; getRoot returns this exact FrameLayout rather than any child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserHeaderWidget admin;

  @NonNull
  public final MyFlowLayout flowLayout;

  @NonNull
  public final UserHeaderWidget focus;

  @NonNull
  public final ImageView ivJubao;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView looklook;

  @NonNull
  public final LinearLayout lyBottomOrder;

  @NonNull
  public final UserHeaderWidget mainPage;

  @NonNull
  public final Button payOrder;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView viplevel;

  /**
   * Stores the thirteen views already validated by bind, in the same order as the lookups there;
   * no checks are repeated here.
   */
  private DialogKroomInfoHeadBinding(@NonNull FrameLayout rootView, @NonNull UserHeaderWidget admin,
      @NonNull MyFlowLayout flowLayout, @NonNull UserHeaderWidget focus,
      @NonNull ImageView ivJubao, @NonNull LinearLayout llAge, @NonNull TextView looklook,
      @NonNull LinearLayout lyBottomOrder, @NonNull UserHeaderWidget mainPage,
      @NonNull Button payOrder, @NonNull TextView tvAge, @NonNull RoundImageView userIcon,
      @NonNull TextView userName, @NonNull ImageView viplevel) {
    this.rootView = rootView;
    this.admin = admin;
    this.flowLayout = flowLayout;
    this.focus = focus;
    this.ivJubao = ivJubao;
    this.llAge = llAge;
    this.looklook = looklook;
    this.lyBottomOrder = lyBottomOrder;
    this.mainPage = mainPage;
    this.payOrder = payOrder;
    this.tvAge = tvAge;
    this.userIcon = userIcon;
    this.userName = userName;
    this.viplevel = viplevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the returned root
   * has no parent and the inflater cannot derive layout parameters from one.
   */
  @NonNull
  public static DialogKroomInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKroomInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, still lends its layout
    // parameters to the root element, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_kroom_info_head, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from admin through viplevel in field order, and the reported ID is the earliest
   * missing one; for example, if both focus and payOrder are absent, the message names focus. A
   * view found under an ID but of another type, say a non-Button at payOrder, makes the typed
   * assignment throw ClassCastException.
   */
  @NonNull
  public static DialogKroomInfoHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.admin;
      UserHeaderWidget admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      MyFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.focus;
      UserHeaderWidget focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.iv_jubao;
      ImageView ivJubao = ViewBindings.findChildViewById(rootView, id);
      if (ivJubao == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.looklook;
      TextView looklook = ViewBindings.findChildViewById(rootView, id);
      if (looklook == null) {
        break missingId;
      }

      id = R.id.ly_bottom_order;
      LinearLayout lyBottomOrder = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomOrder == null) {
        break missingId;
      }

      id = R.id.mainPage;
      UserHeaderWidget mainPage = ViewBindings.findChildViewById(rootView, id);
      if (mainPage == null) {
        break missingId;
      }

      id = R.id.payOrder;
      Button payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viplevel;
      ImageView viplevel = ViewBindings.findChildViewById(rootView, id);
      if (viplevel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException after all
      // thirteen lookups have passed.
      return new DialogKroomInfoHeadBinding((FrameLayout) rootView, admin, flowLayout, focus,
          ivJubao, llAge, looklook, lyBottomOrder, mainPage, payOrder, tvAge, userIcon, userName,
          viplevel);
    }
    // Only reached through a break, so id is the failing lookup's ID; getResourceName turns the
    // integer into its package:type/entry name, and the method throws instead of returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
