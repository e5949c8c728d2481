/*
 * Binds the dialog_recommend_firend layout, whose top view is a ConstraintLayout, to fields for
 * four ImageViews, a nested ConstraintLayout and a RecyclerView. inflate builds the tree and
 * forwards its root to bind, which looks up each view by ID in a fixed order. Only when all six
 * are found does bind call the private constructor, so every field of a returned instance is
 * non-null. A missing ID ends bind with a NullPointerException naming that view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogRecommendFirendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Found by ID among the root's descendants, so it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraint0;

  @NonNull
  public final ImageView enterRoom;

  /**
   * The binding only holds this reference and sets nothing on it; any layout manager or adapter
   * comes from the caller.
   */
  @NonNull
  public final RecyclerView findFriendRv;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  private DialogRecommendFirendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout constraint0,
      @NonNull ImageView enterRoom, @NonNull RecyclerView findFriendRv,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13) {
    this.rootView = rootView;
    this.close = close;
    this.constraint0 = constraint0;
    this.enterRoom = enterRoom;
    this.findFriendRv = findFriendRv;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendFirendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the layout's own top view. parent, when given, only shapes the
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recommend_firend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendFirendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the ID being looked up, so a break leaves it pointing at the first view that
    // was absent, for example R.id.enterRoom if close and constraint0 were found but enterRoom was
    // not.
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

      id = R.id.findFriendRv;
      RecyclerView findFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (findFriendRv == null) {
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

      // The cast requires the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogRecommendFirendBinding((ConstraintLayout) rootView, close, constraint0,
          enterRoom, findFriendRv, imageView12, imageView13);
    }
    // Reached only by a break. getResourceName turns the failing id into a package:type/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
