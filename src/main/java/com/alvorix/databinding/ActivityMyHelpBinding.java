/*
 * Gives the help screen typed access to the views of R.layout.activity_my_help, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also wrap a tree that was
 * inflated elsewhere. bind resolves ten required child views by id in a fixed order and builds the
 * binding only when every lookup succeeds; otherwise it throws, naming the first missing id. All
 * view fields are final and are set once by the private constructor.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityMyHelpBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutMyHelpIntelligentPerson;

  @NonNull
  public final LinearLayout layoutMyHelpPersonRule;

  @NonNull
  public final LinearLayout layoutMyHelpPrice;

  @NonNull
  public final LinearLayout layoutMyHelpRoom;

  @NonNull
  public final LinearLayout layoutMyHelpUserName;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRoomMajia;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityMyHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutMyHelpIntelligentPerson,
      @NonNull LinearLayout layoutMyHelpPersonRule, @NonNull LinearLayout layoutMyHelpPrice,
      @NonNull LinearLayout layoutMyHelpRoom, @NonNull LinearLayout layoutMyHelpUserName,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llRoomMajia,
      @NonNull LinearLayout llUserAgreement, @NonNull RelativeLayout rlSkillTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutMyHelpIntelligentPerson = layoutMyHelpIntelligentPerson;
    this.layoutMyHelpPersonRule = layoutMyHelpPersonRule;
    this.layoutMyHelpPrice = layoutMyHelpPrice;
    this.layoutMyHelpRoom = layoutMyHelpRoom;
    this.layoutMyHelpUserName = layoutMyHelpUserName;
    this.llPrivacy = llPrivacy;
    this.llRoomMajia = llRoomMajia;
    this.llUserAgreement = llUserAgreement;
    this.rlSkillTitle = rlSkillTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the layout root; the parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_my_help, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the view given to bind; when attachToParent is true,
      // parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, so if iv_back and ll_privacy were both absent the exception
      // would name iv_back.
      id = R.id.iv_back;
      // findChildViewById searches below rootView, not rootView itself; a found view of another
      // class fails this assignment with ClassCastException rather than yielding null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_my_help_intelligent_person;
      LinearLayout layoutMyHelpIntelligentPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyHelpIntelligentPerson == null) {
        break missingId;
      }

      id = R.id.layout_my_help_person_rule;
      LinearLayout layoutMyHelpPersonRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyHelpPersonRule == null) {
        break missingId;
      }

      id = R.id.layout_my_help_price;
      LinearLayout layoutMyHelpPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyHelpPrice == null) {
        break missingId;
      }

      id = R.id.layout_my_help_room;
      LinearLayout layoutMyHelpRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyHelpRoom == null) {
        break missingId;
      }

      id = R.id.layout_my_help_user_name;
      LinearLayout layoutMyHelpUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyHelpUserName == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_room_majia;
      LinearLayout llRoomMajia = ViewBindings.findChildViewById(rootView, id);
      if (llRoomMajia == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here, even
      // after all ten lookups have passed.
      return new ActivityMyHelpBinding((LinearLayout) rootView, ivBack,
          layoutMyHelpIntelligentPerson, layoutMyHelpPersonRule, layoutMyHelpPrice, layoutMyHelpRoom,
          layoutMyHelpUserName, llPrivacy, llRoomMajia, llUserAgreement, rlSkillTitle);
    }
    // Reached only through break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
