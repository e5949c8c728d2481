/*
 * Binds the activity_setting layout to twenty-two typed view fields plus its LinearLayout root.
 * Inflation always goes through bind, which checks every required id in declaration order and
 * stops at the first miss. A miss turns into a NullPointerException that carries the id's resource
 * name. A successful binding hands all the views to the private constructor in one positional
 * call, so the order of arguments in bind must match the constructor's parameter order exactly.
 * Callers reach the tree either through getRoot or through the public final fields.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * The fields are public and final, so callers read the views directly, and each reference is fixed
 * once bind succeeds.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * This field is kept private and exposed only through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSettingExit;

  /**
   * The auto setting is bound as a CheckBox, so the layout must declare a CheckBox or a subclass
   * of it at cb_setting_auto.
   */
  @NonNull
  public final CheckBox cbSettingAuto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutSettingAbout;

  @NonNull
  public final LinearLayout layoutSettingAuto;

  @NonNull
  public final LinearLayout layoutSettingClear;

  @NonNull
  public final LinearLayout layoutSettingFeedback;

  @NonNull
  public final LinearLayout layoutSettingIdentity;

  @NonNull
  public final LinearLayout layoutSettingMessge;

  @NonNull
  public final LinearLayout layoutSettingPhone;

  @NonNull
  public final LinearLayout layoutSettingPrivacy;

  @NonNull
  public final LinearLayout llAccountCancel;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final LinearLayout llSayHello;

  @NonNull
  public final LinearLayout llSetLanguage;

  @NonNull
  public final LinearLayout llUserBlack;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvModifyPwd;

  @NonNull
  public final TextView tvSettingCacheSize;

  @NonNull
  public final TextView tvSettingPhone;

  /**
   * Binding is purely positional, and thirteen parameters share the LinearLayout type. An argument
   * list reordered among same-typed views still compiles but wires views to the wrong fields, so
   * the call in bind must follow this order.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSettingExit,
      @NonNull CheckBox cbSettingAuto, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutSettingAbout, @NonNull LinearLayout layoutSettingAuto,
      @NonNull LinearLayout layoutSettingClear, @NonNull LinearLayout layoutSettingFeedback,
      @NonNull LinearLayout layoutSettingIdentity, @NonNull LinearLayout layoutSettingMessge,
      @NonNull LinearLayout layoutSettingPhone, @NonNull LinearLayout layoutSettingPrivacy,
      @NonNull LinearLayout llAccountCancel, @NonNull LinearLayout llModifyPwd,
      @NonNull LinearLayout llSayHello, @NonNull LinearLayout llSetLanguage,
      @NonNull LinearLayout llUserBlack, @NonNull RelativeLayout rlSkillTitle,
      @NonNull TextView tvAuthState, @NonNull TextView tvCheckVersion, @NonNull TextView tvModifyPwd,
      @NonNull TextView tvSettingCacheSize, @NonNull TextView tvSettingPhone) {
    this.rootView = rootView;
    this.btnSettingExit = btnSettingExit;
    this.cbSettingAuto = cbSettingAuto;
    this.ivBack = ivBack;
    this.layoutSettingAbout = layoutSettingAbout;
    this.layoutSettingAuto = layoutSettingAuto;
    this.layoutSettingClear = layoutSettingClear;
    this.layoutSettingFeedback = layoutSettingFeedback;
    this.layoutSettingIdentity = layoutSettingIdentity;
    this.layoutSettingMessge = layoutSettingMessge;
    this.layoutSettingPhone = layoutSettingPhone;
    this.layoutSettingPrivacy = layoutSettingPrivacy;
    this.llAccountCancel = llAccountCancel;
    this.llModifyPwd = llModifyPwd;
    this.llSayHello = llSayHello;
    this.llSetLanguage = llSetLanguage;
    this.llUserBlack = llUserBlack;
    this.rlSkillTitle = rlSkillTitle;
    this.tvAuthState = tvAuthState;
    this.tvCheckVersion = tvCheckVersion;
    this.tvModifyPwd = tvModifyPwd;
    this.tvSettingCacheSize = tvSettingCacheSize;
    this.tvSettingPhone = tvSettingPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching in this method's hands, while parent still supplies the layout
    // params; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens after any addView call, so a layout missing a required id throws after
    // the root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first assigns id, so a break leaves id naming exactly the view that was not
      // found.
      id = R.id.btn_setting_exit;
      TextView btnSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingExit == null) {
        break missingId;
      }

      id = R.id.cb_setting_auto;
      CheckBox cbSettingAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbSettingAuto == null) {
        break missingId;
      }

      // R.id.iv_back is an app-wide constant that other bindings also use; the search is scoped to
      // this rootView's descendants, so matches in other layouts do not interfere.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_setting_about;
      LinearLayout layoutSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingAbout == null) {
        break missingId;
      }

      id = R.id.layout_setting_auto;
      LinearLayout layoutSettingAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingAuto == null) {
        break missingId;
      }

      id = R.id.layout_setting_clear;
      LinearLayout layoutSettingClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingClear == null) {
        break missingId;
      }

      id = R.id.layout_setting_feedback;
      LinearLayout layoutSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingFeedback == null) {
        break missingId;
      }

      id = R.id.layout_setting_identity;
      LinearLayout layoutSettingIdentity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingIdentity == null) {
        break missingId;
      }

      id = R.id.layout_setting_messge;
      LinearLayout layoutSettingMessge = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingMessge == null) {
        break missingId;
      }

      id = R.id.layout_setting_phone;
      LinearLayout layoutSettingPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingPhone == null) {
        break missingId;
      }

      id = R.id.layout_setting_privacy;
      LinearLayout layoutSettingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_account_cancel;
      LinearLayout llAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (llAccountCancel == null) {
        break missingId;
      }

      id = R.id.ll_modify_pwd;
      LinearLayout llModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPwd == null) {
        break missingId;
      }

      id = R.id.ll_say_hello;
      LinearLayout llSayHello = ViewBindings.findChildViewById(rootView, id);
      if (llSayHello == null) {
        break missingId;
      }

      id = R.id.ll_set_language;
      LinearLayout llSetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llSetLanguage == null) {
        break missingId;
      }

      id = R.id.ll_userBlack;
      LinearLayout llUserBlack = ViewBindings.findChildViewById(rootView, id);
      if (llUserBlack == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_state;
      TextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tv_check_version;
      TextView tvCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd;
      TextView tvModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwd == null) {
        break missingId;
      }

      id = R.id.tv_setting_cache_size;
      TextView tvSettingCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_setting_phone;
      TextView tvSettingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another ViewGroup
      // throws ClassCastException even when all twenty-two children are present.
      return new ActivitySettingBinding((LinearLayout) rootView, btnSettingExit, cbSettingAuto,
          ivBack, layoutSettingAbout, layoutSettingAuto, layoutSettingClear, layoutSettingFeedback,
          layoutSettingIdentity, layoutSettingMessge, layoutSettingPhone, layoutSettingPrivacy,
          llAccountCancel, llModifyPwd, llSayHello, llSetLanguage, llUserBlack, rlSkillTitle,
          tvAuthState, tvCheckVersion, tvModifyPwd, tvSettingCacheSize, tvSettingPhone);
    }
    // Reached only by break. If everything but tv_setting_phone is present, the first twenty-one
    // lookups succeed and id ends as R.id.tv_setting_phone, whose full resource name is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
