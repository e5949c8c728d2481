/*
 * Binds twenty child views of one layout, rooted in a ConstraintLayout, to public final fields so
 * callers use typed references instead of repeated lookups. Both inflate overloads funnel into
 * bind. bind resolves each view in a fixed order and only then calls the private constructor, so
 * an instance exists only when every view was found. The first view that cannot be found aborts
 * binding with a NullPointerException naming its resource, and the views after it are never looked
 * up.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class UserRegisterLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast there to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brithdayText;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final FrameLayout editBrithday;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final ImageView imgNation;

  @NonNull
  public final FrameLayout inviteCode;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RadioButton manItem;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout nickNameEdit;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RelativeLayout rlNation;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final FrameLayout skipBtn;

  /**
   * Declared as plain View, so a widget of any class carrying status_bar_view satisfies bind.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvNation;

  /**
   * Typed as the app's CircleImageView, so the element with id user_icon must be that class or a
   * subclass; otherwise assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final RadioButton womanItem;

  /**
   * Private: only bind calls it, and only after every argument was found non-null, so each public
   * field stays non-null for the life of the binding.
   */
  private UserRegisterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brithdayText, @NonNull EditText codeEt, @NonNull FrameLayout editBrithday,
      @NonNull EditText editNickName, @NonNull ImageView imgNation,
      @NonNull FrameLayout inviteCode, @NonNull ImageView ivDel, @NonNull RadioButton manItem,
      @NonNull TextView next, @NonNull LinearLayout nickNameEdit, @NonNull RadioGroup rgSex,
      @NonNull RelativeLayout rlNation, @NonNull TextView sexTitle, @NonNull FrameLayout skipBtn,
      @NonNull View statusBarView, @NonNull TextView title, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvNation, @NonNull CircleImageView userIcon,
      @NonNull RadioButton womanItem) {
    this.rootView = rootView;
    this.brithdayText = brithdayText;
    this.codeEt = codeEt;
    this.editBrithday = editBrithday;
    this.editNickName = editNickName;
    this.imgNation = imgNation;
    this.inviteCode = inviteCode;
    this.ivDel = ivDel;
    this.manItem = manItem;
    this.next = next;
    this.nickNameEdit = nickNameEdit;
    this.rgSex = rgSex;
    this.rlNation = rlNation;
    this.sexTitle = sexTitle;
    this.skipBtn = skipBtn;
    this.statusBarView = statusBarView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvNation = tvNation;
    this.userIcon = userIcon;
    this.womanItem = womanItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no parent layout parameters
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the parent's layout parameters apply to the
    // root; when attachToParent is true, addView adds the root afterwards.
    View root = inflater.inflate(R.layout.user_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is declared before the labeled block and reassigned before each lookup, so on break it
    // still holds the failing identifier. Lookups run in the order below. If both next and title
    // are missing, next is met first and is the one reported.
    missingId: {
      id = R.id.brithdayText;
      // findChildViewById is generic, so if a view with this id exists but is not a TextView, the
      // implicit cast on assignment throws ClassCastException rather than taking the missing-view
      // path.
      TextView brithdayText = ViewBindings.findChildViewById(rootView, id);
      if (brithdayText == null) {
        break missingId;
      }

      id = R.id.codeEt;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.editBrithday;
      FrameLayout editBrithday = ViewBindings.findChildViewById(rootView, id);
      if (editBrithday == null) {
        break missingId;
      }

      id = R.id.editNickName;
      EditText editNickName = ViewBindings.findChildViewById(rootView, id);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.img_nation;
      ImageView imgNation = ViewBindings.findChildViewById(rootView, id);
      if (imgNation == null) {
        break missingId;
      }

      id = R.id.invite_code;
      FrameLayout inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.man_item;
      RadioButton manItem = ViewBindings.findChildViewById(rootView, id);
      if (manItem == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nickNameEdit;
      LinearLayout nickNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEdit == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rl_nation;
      RelativeLayout rlNation = ViewBindings.findChildViewById(rootView, id);
      if (rlNation == null) {
        break missingId;
      }

      id = R.id.sex_title;
      TextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      FrameLayout skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.woman_item;
      RadioButton womanItem = ViewBindings.findChildViewById(rootView, id);
      if (womanItem == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the root passed to bind
      // to be a ConstraintLayout; any other root throws ClassCastException here, after the child
      // lookups.
      return new UserRegisterLayoutBinding((ConstraintLayout) rootView, brithdayText, codeEt,
          editBrithday, editNickName, imgNation, inviteCode, ivDel, manItem, next, nickNameEdit,
          rgSex, rlNation, sexTitle, skipBtn, statusBarView, title, titleLayout, tvNation, userIcon,
          womanItem);
    }
    // getResourceName turns the failing integer id into its package:type/entry form, for example
    // ending in id/woman_item when the last lookup failed. It throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
