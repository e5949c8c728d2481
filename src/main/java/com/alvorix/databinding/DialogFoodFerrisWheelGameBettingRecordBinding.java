/*
 * Binds the dialog_food_ferris_wheel_game_betting_record layout, whose root is a
 * LikeDouYinFrameLayout, together with one ImageView and one RecyclerView. Both inflate methods
 * pass the new tree to bind. bind finds no_room_image_view and then recycler by id, and returns a
 * binding only if both exist, throwing otherwise.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.alvorix.R;

public final class DialogFoodFerrisWheelGameBettingRecordBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final ImageView noRoomImageView;

  @NonNull
  public final RecyclerView recycler;

  private DialogFoodFerrisWheelGameBettingRecordBinding(
      @NonNull LikeDouYinFrameLayout rootView, @NonNull ImageView noRoomImageView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.noRoomImageView = noRoomImageView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodFerrisWheelGameBettingRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodFerrisWheelGameBettingRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done manually below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_food_ferris_wheel_game_betting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodFerrisWheelGameBettingRecordBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the break leaves id set to that view's id. If the image view is
    // missing, recycler is never searched and the message names no_room_image_view.
    missingId: {
      id = R.id.no_room_image_view;
      ImageView noRoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (noRoomImageView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LikeDouYinFrameLayout, even
      // when both child views were found.
      return new DialogFoodFerrisWheelGameBettingRecordBinding((LikeDouYinFrameLayout) rootView,
          noRoomImageView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
