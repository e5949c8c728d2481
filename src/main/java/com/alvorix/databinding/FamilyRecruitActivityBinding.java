/*
 * Binds the layout R.layout.family_recruit_activity to typed references. inflate builds the view
 * tree, and bind looks up thirteen children by id, then hands them and the root, cast to
 * FrameLayout, to the private constructor. The binding exists only when every lookup succeeds. All
 * fields are final, so the references stay fixed for the object's lifetime.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FamilyRecruitActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agencyMembersNum;

  /**
   * A plain TextView here, so any view class is accepted for bt_confirm as long as it extends
   * TextView.
   */
  @NonNull
  public final TextView btConfirm;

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

  private FamilyRecruitActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agencyMembersNum, @NonNull TextView btConfirm,
      @NonNull EditText etIntroduce, @NonNull TextView etMobile, @NonNull EditText etQq,
      @NonNull EditText etWx, @NonNull ImageButton imgFamilyHelp, @NonNull ImageView ivBack,
      @NonNull RoundImageView roomCover, @NonNull TextView roomId, @NonNull TextView roomTitle,
      @NonNull View statusBarView, @NonNull TextView textView6) {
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyRecruitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRecruitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so inflate returns the layout's own root
    // rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.family_recruit_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRecruitActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first missing id.
    int id;
    missingId: {
      // Each step stores id before searching, so a break carries the first absent id down to the
      // error message.
      id = R.id.agencyMembersNum;
      TextView agencyMembersNum = ViewBindings.findChildViewById(rootView, id);
      if (agencyMembersNum == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only after all thirteen lookups succeeded.
      return new FamilyRecruitActivityBinding((FrameLayout) rootView, agencyMembersNum, btConfirm,
          etIntroduce, etMobile, etQq, etWx, imgFamilyHelp, ivBack, roomCover, roomId, roomTitle,
          statusBarView, textView6);
    }
    // Resource name lookup, in package:type/entry form, makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just one id per failure, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
