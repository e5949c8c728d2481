/*
 * Binds the dialog_new_room_info_page layout, giving typed fields for its fifteen required child
 * views plus its LinearLayout root. The children include text, image and layout views and the
 * app's RoundImageView and GoodRoomIdView widgets. Both inflate overloads inflate the layout and
 * pass the result to bind, and bind can also be called on a view inflated elsewhere. bind looks
 * the children up one by one in a fixed order and constructs the binding only after all fifteen
 * are found, so every public field is non-null once an instance exists.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.GoodRoomIdView;
import com.alvorix.widget.RoundImageView;

public final class DialogNewRoomInfoPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because of the cast in bind, the inflated layout's root must be a
   * LinearLayout, or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView familyIcon;

  @NonNull
  public final TextView familyId;

  @NonNull
  public final LinearLayout familyLl;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final ImageView imgCopyButton;

  @NonNull
  public final TextView roomAnnouncement;

  @NonNull
  public final RoundImageView roomCover;

  @NonNull
  public final GoodRoomIdView roomId;

  @NonNull
  public final LinearLayout roomLike;

  @NonNull
  public final ImageView roomMedal;

  @NonNull
  public final LinearLayout roomReport;

  @NonNull
  public final LinearLayout roomSetting;

  @NonNull
  public final LinearLayout roomShare;

  @NonNull
  public final ImageView roomTag;

  @NonNull
  public final TextView roomTitle;

  private DialogNewRoomInfoPageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView familyIcon, @NonNull TextView familyId,
      @NonNull LinearLayout familyLl, @NonNull TextView familyName,
      @NonNull ImageView imgCopyButton, @NonNull TextView roomAnnouncement,
      @NonNull RoundImageView roomCover, @NonNull GoodRoomIdView roomId,
      @NonNull LinearLayout roomLike, @NonNull ImageView roomMedal,
      @NonNull LinearLayout roomReport, @NonNull LinearLayout roomSetting,
      @NonNull LinearLayout roomShare, @NonNull ImageView roomTag, @NonNull TextView roomTitle) {
    this.rootView = rootView;
    this.familyIcon = familyIcon;
    this.familyId = familyId;
    this.familyLl = familyLl;
    this.familyName = familyName;
    this.imgCopyButton = imgCopyButton;
    this.roomAnnouncement = roomAnnouncement;
    this.roomCover = roomCover;
    this.roomId = roomId;
    this.roomLike = roomLike;
    this.roomMedal = roomMedal;
    this.roomReport = roomReport;
    this.roomSetting = roomSetting;
    this.roomShare = roomShare;
    this.roomTag = roomTag;
    this.roomTitle = roomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRoomInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container to create layout params from, so
    // layout_* attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRoomInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which still supplies layout params. parent must be non-null whenever attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_new_room_info_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRoomInfoPageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each lookup assigns it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so when several views are missing
      // only the earliest in this sequence is reported.
      id = R.id.familyIcon;
      // findChildViewById searches the descendants of rootView and returns null when nothing there
      // carries the id.
      RoundImageView familyIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyIcon == null) {
        break missingId;
      }

      id = R.id.familyId;
      TextView familyId = ViewBindings.findChildViewById(rootView, id);
      if (familyId == null) {
        break missingId;
      }

      id = R.id.familyLl;
      LinearLayout familyLl = ViewBindings.findChildViewById(rootView, id);
      if (familyLl == null) {
        break missingId;
      }

      id = R.id.familyName;
      TextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.img_copy_button;
      ImageView imgCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyButton == null) {
        break missingId;
      }

      id = R.id.roomAnnouncement;
      TextView roomAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (roomAnnouncement == null) {
        break missingId;
      }

      id = R.id.roomCover;
      RoundImageView roomCover = ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.roomId;
      GoodRoomIdView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.roomLike;
      LinearLayout roomLike = ViewBindings.findChildViewById(rootView, id);
      if (roomLike == null) {
        break missingId;
      }

      id = R.id.roomMedal;
      ImageView roomMedal = ViewBindings.findChildViewById(rootView, id);
      if (roomMedal == null) {
        break missingId;
      }

      id = R.id.roomReport;
      LinearLayout roomReport = ViewBindings.findChildViewById(rootView, id);
      if (roomReport == null) {
        break missingId;
      }

      id = R.id.roomSetting;
      LinearLayout roomSetting = ViewBindings.findChildViewById(rootView, id);
      if (roomSetting == null) {
        break missingId;
      }

      id = R.id.roomShare;
      LinearLayout roomShare = ViewBindings.findChildViewById(rootView, id);
      if (roomShare == null) {
        break missingId;
      }

      id = R.id.roomTag;
      ImageView roomTag = ViewBindings.findChildViewById(rootView, id);
      if (roomTag == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block, so no field of the new binding is null.
      return new DialogNewRoomInfoPageBinding((LinearLayout) rootView, familyIcon, familyId,
          familyLl, familyName, imgCopyButton, roomAnnouncement, roomCover, roomId, roomLike,
          roomMedal, roomReport, roomSetting, roomShare, roomTag, roomTitle);
    }
    // Example: with roomCover absent, the six earlier lookups succeed, id is R.id.roomCover, and
    // the message ends in id/roomCover. getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
