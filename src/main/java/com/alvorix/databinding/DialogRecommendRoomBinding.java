/*
 * Binds the dialog_recommend_room layout, whose top view is a ConstraintLayout, to fields for five
 * ImageViews, two TextViews and a nested ConstraintLayout. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind resolves the eight views by ID one after another
 * and builds the holder only after every lookup succeeds. Any absent ID stops bind at that point
 * with a NullPointerException whose message names the resource, so callers never see a partly
 * filled binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogRecommendRoomBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Looked up below the root rather than being the root itself, so it is a different
   * ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout constraint0;

  @NonNull
  public final ImageView enterRoom;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView roomIcon;

  /**
   * A TextView, not a number. Whatever identifier the screen shows must be set as text on it.
   */
  @NonNull
  public final TextView roomId;

  @NonNull
  public final TextView roomTitle;

  private DialogRecommendRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraint0, @NonNull ImageView enterRoom,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView roomIcon,
      @NonNull TextView roomId, @NonNull TextView roomTitle) {
    this.rootView = rootView;
    this.close = close;
    this.constraint0 = constraint0;
    this.enterRoom = enterRoom;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.roomIcon = roomIcon;
    this.roomId = roomId;
    this.roomTitle = roomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the inflated layout and not the
    // parent. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order of lookups fixes which ID is reported when several are absent. If both roomIcon
    // and roomTitle are missing, the message names roomIcon, because it is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraint0;
      ConstraintLayout constraint0 = ViewBindings.findChildViewById(rootView, id);
      if (constraint0 == null) {
        break missingId;
      }

      id = R.id.enterRoom;
      ImageView enterRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.roomIcon;
      ImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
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

      // Throws ClassCastException if the top view of the layout is not a ConstraintLayout.
      return new DialogRecommendRoomBinding((ConstraintLayout) rootView, close, constraint0,
          enterRoom, imageView12, imageView13, roomIcon, roomId, roomTitle);
    }
    // id still holds the ID of the first failed lookup, and getResourceName resolves it to a
    // readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
