/*
 * Binds the call-convene user layout: bind finds a background container, head and image views, a
 * game-room container, a close button, and nickname, tips and open texts by ID under the inflated
 * root. The field named root is the inflated root itself. The object is built only when every
 * looked-up child exists, so all public fields are non-null after bind returns. The first missing
 * ID raises an exception with its resource name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FragmentCallConveneUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout ingGameRoom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView nickname;

  /**
   * Holds the same RelativeLayout that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvOpen;

  private FragmentCallConveneUserBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull ImageView head, @NonNull ImageView imageView,
      @NonNull ConstraintLayout ingGameRoom, @NonNull ImageView ivClose,
      @NonNull TextView nickname, @NonNull RelativeLayout root, @NonNull TextView tips,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.bg = bg;
    this.head = head;
    this.imageView = imageView;
    this.ingGameRoom = ingGameRoom;
    this.ivClose = ivClose;
    this.nickname = nickname;
    this.root = root;
    this.tips = tips;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallConveneUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallConveneUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated view as the result while the parent still
    // provides layout parameters. The local root here is unrelated to the field of the same name.
    View root = inflater.inflate(R.layout.fragment_call_convene_user, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallConveneUserBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. Breaking out leaves it on the first missing view; for
    // example, a missing ingGameRoom stops the search before ivClose, nickname, tips and tv_open.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ingGameRoom;
      ConstraintLayout ingGameRoom = ViewBindings.findChildViewById(rootView, id);
      if (ingGameRoom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The root field takes the root view cast directly, without a search, so this step cannot
      // break out. It also throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root view is passed twice, once as rootView and once as the already cast root, so both
      // fields refer to one object.
      return new FragmentCallConveneUserBinding((RelativeLayout) rootView, bg, head, imageView,
          ingGameRoom, ivClose, nickname, root, tips, tvOpen);
    }
    // Resolves the ID left in id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
