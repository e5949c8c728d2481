/*
 * Binds the eleven views of the activity_single_kroom_comm layout, under a FrameLayout root, to
 * typed final fields. inflate produces the root from the layout resource, optionally adds it to a
 * parent, and hands it to bind. bind resolves every view in declaration order and either returns a
 * complete binding or throws with the name of the first ID it could not find, so a returned
 * binding never holds a null field. civUserAvatar and ratingComment use the app's own widget
 * classes rather than Android's.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.RatingBar;

public final class ActivitySingleKroomCommBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btNextOrder;

  @NonNull
  public final Button btOk;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgSingSelect;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as com.alvorix.widget.RatingBar, so the layout must place that class, or a subclass of
   * it, under rating_comment; an android.widget.RatingBar there would fail the cast in bind.
   */
  @NonNull
  public final RatingBar ratingComment;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ActivitySingleKroomCommBinding(@NonNull FrameLayout rootView,
      @NonNull Button btNextOrder, @NonNull Button btOk, @NonNull CircleImageView civUserAvatar,
      @NonNull EditText editText, @NonNull ImageView imgSingSelect, @NonNull ImageView ivBack,
      @NonNull RatingBar ratingComment, @NonNull TextView tvFuwu, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btNextOrder = btNextOrder;
    this.btOk = btOk;
    this.civUserAvatar = civUserAvatar;
    this.editText = editText;
    this.imgSingSelect = imgSingSelect;
    this.ivBack = ivBack;
    this.ratingComment = ratingComment;
    this.tvFuwu = tvFuwu;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleKroomCommBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleKroomCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching is done
    // separately below so bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_single_kroom_comm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleKroomCommBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below with id still
    // holding the ID just searched; e.g. if the first six views are found but rating_comment is
    // not, id is R.id.rating_comment and later views are never looked up.
    missingId: {
      id = R.id.bt_nextOrder;
      Button btNextOrder = ViewBindings.findChildViewById(rootView, id);
      if (btNextOrder == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.civ_user_avatar;
      // The view found under civ_user_avatar must be a CircleImageView; any other class makes this
      // assignment throw ClassCastException.
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_sing_select;
      ImageView imgSingSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSingSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rating_comment;
      RatingBar ratingComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingComment == null) {
        break missingId;
      }

      id = R.id.tv_fuwu;
      TextView tvFuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new ActivitySingleKroomCommBinding((FrameLayout) rootView, btNextOrder, btOk,
          civUserAvatar, editText, imgSingSelect, ivBack, ratingComment, tvFuwu, tvName, tvTime,
          tvUserName);
    }
    // getResourceName yields the full name, such as package:id/rating_comment, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
