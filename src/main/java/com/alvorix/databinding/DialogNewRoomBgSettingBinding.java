/*
 * Binds the dialog_new_room_bg_setting layout to final fields. The layout is a LinearLayout with
 * two RecyclerViews, a RoundImageView, a FrameLayout and four TextViews. inflate creates the tree
 * and passes its root to bind. bind resolves all eight children in a fixed order and either
 * returns a holder whose fields are set once in the constructor, or throws naming the first id it
 * could not find. getRoot returns the same LinearLayout every time.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class DialogNewRoomBgSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found through the id changeCustomBg, unlike the snake_case ids of the other
   * children.
   */
  @NonNull
  public final TextView changeCustomBg;

  @NonNull
  public final RoundImageView changeRoomBg;

  @NonNull
  public final FrameLayout changeRoomBgContainer;

  @NonNull
  public final RecyclerView recyclerDynamic;

  @NonNull
  public final RecyclerView recyclerStatic;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvStatic;

  /**
   * Arguments must arrive in the same order as the fields. The two RecyclerViews, and likewise the
   * TextViews, share a type, so swapping them would compile without error. Only the argument order
   * keeps each field on its own view.
   */
  private DialogNewRoomBgSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeCustomBg, @NonNull RoundImageView changeRoomBg,
      @NonNull FrameLayout changeRoomBgContainer, @NonNull RecyclerView recyclerDynamic,
      @NonNull RecyclerView recyclerStatic, @NonNull TextView tvDynamic, @NonNull TextView tvMine,
      @NonNull TextView tvStatic) {
    this.rootView = rootView;
    this.changeCustomBg = changeCustomBg;
    this.changeRoomBg = changeRoomBg;
    this.changeRoomBgContainer = changeRoomBgContainer;
    this.recyclerDynamic = recyclerDynamic;
    this.recyclerStatic = recyclerStatic;
    this.tvDynamic = tvDynamic;
    this.tvMine = tvMine;
    this.tvStatic = tvStatic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRoomBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRoomBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent, if any, only sets layout params; the decision to attach
    // follows.
    View root = inflater.inflate(R.layout.dialog_new_room_bg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRoomBgSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups run in a fixed sequence. For example, with recycler_static and tv_mine both
      // absent, the break happens at recycler_static and the exception names it.
      id = R.id.changeCustomBg;
      TextView changeCustomBg = ViewBindings.findChildViewById(rootView, id);
      if (changeCustomBg == null) {
        break missingId;
      }

      id = R.id.change_room_bg;
      RoundImageView changeRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (changeRoomBg == null) {
        break missingId;
      }

      id = R.id.change_room_bg_container;
      FrameLayout changeRoomBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeRoomBgContainer == null) {
        break missingId;
      }

      id = R.id.recycler_dynamic;
      // RecyclerView here is the androidx class, so the view with this id must be of that type or
      // the assignment cast fails.
      RecyclerView recyclerDynamic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDynamic == null) {
        break missingId;
      }

      id = R.id.recycler_static;
      RecyclerView recyclerStatic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStatic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_static;
      TextView tvStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic == null) {
        break missingId;
      }

      // All eight children were found at this point; the cast to LinearLayout still throws if the
      // layout root has another type.
      return new DialogNewRoomBgSettingBinding((LinearLayout) rootView, changeCustomBg, changeRoomBg,
          changeRoomBgContainer, recyclerDynamic, recyclerStatic, tvDynamic, tvMine, tvStatic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
