/*
 * Gives typed access to the ten required views of the layout_my_toolbar layout, under a
 * RelativeLayout root. Both inflate overloads end in bind, and the one-argument form is the same
 * as passing no parent and false. bind resolves each id in declaration order and stops at the
 * first that is absent, throwing a NullPointerException that names it. Only when every view is
 * present does it build the binding, so a constructed instance never holds a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class LayoutMyToolbarBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to RelativeLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final RoundImageView ivUser;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final ImageButton toolbarLeftbutton;

  @NonNull
  public final ImageButton toolbarRightbutton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvMyinfoBtn;

  /**
   * Private, so bind is the only producer of instances. Its argument order must match the order of
   * the lookups' results in bind's final call.
   */
  private LayoutMyToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFocus,
      @NonNull RoundImageView ivUser, @NonNull LinearLayout llFocus, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llOnline, @NonNull ImageButton toolbarLeftbutton,
      @NonNull ImageButton toolbarRightbutton, @NonNull TextView toolbarTitle,
      @NonNull TextView tvFocus, @NonNull TextView tvMyinfoBtn) {
    this.rootView = rootView;
    this.ivFocus = ivFocus;
    this.ivUser = ivUser;
    this.llFocus = llFocus;
    this.llInfo = llInfo;
    this.llOnline = llOnline;
    this.toolbarLeftbutton = toolbarLeftbutton;
    this.toolbarRightbutton = toolbarRightbutton;
    this.toolbarTitle = toolbarTitle;
    this.tvFocus = tvFocus;
    this.tvMyinfoBtn = tvMyinfoBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added with addView, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_my_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the first view that
    // was not found. For example, if tv_focus and tv_myinfo_btn are both missing, the first eight
    // checks pass and the error reports tv_focus only.
    missingId: {
      id = R.id.iv_focus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_user;
      RoundImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.toolbar_leftbutton;
      ImageButton toolbarLeftbutton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftbutton == null) {
        break missingId;
      }

      id = R.id.toolbar_rightbutton;
      ImageButton toolbarRightbutton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightbutton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_myinfo_btn;
      TextView tvMyinfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMyinfoBtn == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a RelativeLayout, even when
      // every child was found.
      return new LayoutMyToolbarBinding((RelativeLayout) rootView, ivFocus, ivUser, llFocus, llInfo,
          llOnline, toolbarLeftbutton, toolbarRightbutton, toolbarTitle, tvFocus, tvMyinfoBtn);
    }
    // getResourceName converts the failing id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
