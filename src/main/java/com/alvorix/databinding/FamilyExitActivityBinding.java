/*
 * Binds the layout R.layout.family_exit_activity to typed references. inflate builds the view tree
 * and hands its root to bind. bind resolves fourteen child views by id, then passes them and the
 * root, cast to FrameLayout, to the private constructor. Every field is final and is set once
 * there, so a binding holds the full set of views or is never created. If the layout lacks any
 * listed id, bind throws instead of returning a partial object.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class FamilyExitActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agencyMembersNum;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final TextView etMobile;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etWx;

  @NonNull
  public final ImageButton imgFamilyHelp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView roomCover;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvCompulsoryExit;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling it.
   */
  private FamilyExitActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agencyMembersNum, @NonNull Button btConfirm,
      @NonNull EditText etIntroduce, @NonNull TextView etMobile, @NonNull EditText etQq,
      @NonNull EditText etWx, @NonNull ImageButton imgFamilyHelp, @NonNull ImageView ivBack,
      @NonNull RoundImageView roomCover, @NonNull TextView roomId, @NonNull TextView roomTitle,
      @NonNull View statusBarView, @NonNull TextView textView6, @NonNull TextView tvCompulsoryExit) {
    this.rootView = rootView;
    this.agencyMembersNum = agencyMembersNum;
    this.btConfirm = btConfirm;
    this.etIntroduce = etIntroduce;
    this.etMobile = etMobile;
    this.etQq = etQq;
    this.etWx = etWx;
    this.imgFamilyHelp = imgFamilyHelp;
    this.ivBack = ivBack;
    this.roomCover = roomCover;
    this.roomId = roomId;
    this.roomTitle = roomTitle;
    this.statusBarView = statusBarView;
    this.textView6 = textView6;
    this.tvCompulsoryExit = tvCompulsoryExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyExitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyExitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. With true, inflate would return the parent instead, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.family_exit_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException, so
      // attaching requires a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyExitActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first missing id.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block, id still holds the
      // view that was not found.
      id = R.id.agencyMembersNum;
      TextView agencyMembersNum = ViewBindings.findChildViewById(rootView, id);
      if (agencyMembersNum == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_introduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextView etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.et_wx;
      EditText etWx = ViewBindings.findChildViewById(rootView, id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.img_family_help;
      ImageButton imgFamilyHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgFamilyHelp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.roomCover;
      RoundImageView roomCover = ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.roomId;
      TextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_compulsory_exit;
      TextView tvCompulsoryExit = ViewBindings.findChildViewById(rootView, id);
      if (tvCompulsoryExit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, which is what the
      // constructor's @NonNull parameters rely on.
      return new FamilyExitActivityBinding((FrameLayout) rootView, agencyMembersNum, btConfirm,
          etIntroduce, etMobile, etQq, etWx, imgFamilyHelp, ivBack, roomCover, roomId, roomTitle,
          statusBarView, textView6, tvCompulsoryExit);
    }
    // Turns the int id into its resource name, in package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several are absent. The error is a
    // NullPointerException, not a custom type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
