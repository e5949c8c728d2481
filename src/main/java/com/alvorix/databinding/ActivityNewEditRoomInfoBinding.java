/*
 * Gives typed access to the views of the activity_new_edit_room_info layout. Both inflate
 * overloads delegate to bind after inflating, and bind can also be applied to an existing
 * hierarchy. bind checks sixteen required child views in order, stops at the first absent one, and
 * otherwise casts the root to LinearLayout and passes all views to the private constructor. The
 * fields are final and hold direct references into the inflated hierarchy for as long as the
 * binding is kept.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ActivityNewEditRoomInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivRoomCover;

  @NonNull
  public final LinearLayout llRoomAdmin;

  @NonNull
  public final LinearLayout llRoomAnnouncement;

  @NonNull
  public final LinearLayout llRoomBlack;

  @NonNull
  public final LinearLayout llRoomCover;

  @NonNull
  public final LinearLayout llRoomFreeMicMode;

  @NonNull
  public final LinearLayout llRoomLock;

  @NonNull
  public final LinearLayout llRoomTitle;

  /**
   * Typed as plain View, so the binding only promises that some view has this id. Class-specific
   * calls need a cast by the caller.
   */
  @NonNull
  public final View statusBarView;

  /**
   * The binding never reads or sets the checked state; listeners and state belong to the caller.
   */
  @NonNull
  public final ToggleButton tbFreeMicMode;

  @NonNull
  public final TextView tvRoomAdmin;

  @NonNull
  public final TextView tvRoomAnnouncement;

  @NonNull
  public final TextView tvRoomBlack;

  @NonNull
  public final TextView tvRoomLock;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * The parameters follow the same order as the arguments in bind. Seven share the LinearLayout
   * type and five share TextView, so swapping two of them would still compile and bind fields to
   * the wrong views; change both lists together.
   */
  private ActivityNewEditRoomInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivRoomCover, @NonNull LinearLayout llRoomAdmin,
      @NonNull LinearLayout llRoomAnnouncement, @NonNull LinearLayout llRoomBlack,
      @NonNull LinearLayout llRoomCover, @NonNull LinearLayout llRoomFreeMicMode,
      @NonNull LinearLayout llRoomLock, @NonNull LinearLayout llRoomTitle,
      @NonNull View statusBarView, @NonNull ToggleButton tbFreeMicMode,
      @NonNull TextView tvRoomAdmin, @NonNull TextView tvRoomAnnouncement,
      @NonNull TextView tvRoomBlack, @NonNull TextView tvRoomLock, @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRoomCover = ivRoomCover;
    this.llRoomAdmin = llRoomAdmin;
    this.llRoomAnnouncement = llRoomAnnouncement;
    this.llRoomBlack = llRoomBlack;
    this.llRoomCover = llRoomCover;
    this.llRoomFreeMicMode = llRoomFreeMicMode;
    this.llRoomLock = llRoomLock;
    this.llRoomTitle = llRoomTitle;
    this.statusBarView = statusBarView;
    this.tbFreeMicMode = tbFreeMicMode;
    this.tvRoomAdmin = tvRoomAdmin;
    this.tvRoomAnnouncement = tvRoomAnnouncement;
    this.tvRoomBlack = tvRoomBlack;
    this.tvRoomLock = tvRoomLock;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEditRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from XML are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEditRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that attaching is done only by the addView below. The parent
    // still supplies LayoutParams. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_new_edit_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEditRoomInfoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each id must exist as an R.id constant or this does not compile, but whether this particular
    // layout contains it is checked only here, at runtime. Because id is set before each lookup,
    // the throw after the block reports the lookup that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_roomCover;
      // The layout must declare RoundImageView, or a subclass of it, under iv_roomCover. A plain
      // ImageView there throws ClassCastException on this assignment.
      RoundImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.ll_roomAdmin;
      LinearLayout llRoomAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llRoomAdmin == null) {
        break missingId;
      }

      id = R.id.ll_roomAnnouncement;
      LinearLayout llRoomAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llRoomAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_roomBlack;
      LinearLayout llRoomBlack = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBlack == null) {
        break missingId;
      }

      id = R.id.ll_roomCover;
      LinearLayout llRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (llRoomCover == null) {
        break missingId;
      }

      id = R.id.ll_roomFreeMicMode;
      LinearLayout llRoomFreeMicMode = ViewBindings.findChildViewById(rootView, id);
      if (llRoomFreeMicMode == null) {
        break missingId;
      }

      id = R.id.ll_roomLock;
      LinearLayout llRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (llRoomLock == null) {
        break missingId;
      }

      id = R.id.ll_roomTitle;
      LinearLayout llRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTitle == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Any view class passes this check, because the declared type is View.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tb_freeMicMode;
      ToggleButton tbFreeMicMode = ViewBindings.findChildViewById(rootView, id);
      if (tbFreeMicMode == null) {
        break missingId;
      }

      id = R.id.tv_roomAdmin;
      TextView tvRoomAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAdmin == null) {
        break missingId;
      }

      id = R.id.tv_roomAnnouncement;
      TextView tvRoomAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_roomBlack;
      TextView tvRoomBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomBlack == null) {
        break missingId;
      }

      id = R.id.tv_roomLock;
      TextView tvRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLock == null) {
        break missingId;
      }

      id = R.id.tv_roomTitle;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException.
      return new ActivityNewEditRoomInfoBinding((LinearLayout) rootView, ivBack, ivRoomCover,
          llRoomAdmin, llRoomAnnouncement, llRoomBlack, llRoomCover, llRoomFreeMicMode, llRoomLock,
          llRoomTitle, statusBarView, tbFreeMicMode, tvRoomAdmin, tvRoomAnnouncement, tvRoomBlack,
          tvRoomLock, tvRoomTitle);
    }
    // The name comes back as package:type/entry, so the message ends in something like
    // id/tv_roomTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
