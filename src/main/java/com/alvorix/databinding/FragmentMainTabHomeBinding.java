/*
 * Holds typed references to the views of one inflated layout, so callers reach them as fields
 * instead of looking them up by id. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves seven child views in a fixed order and builds an immutable instance around
 * the root only once all seven are found. The first lookup that returns null ends the sequence
 * with a NullPointerException naming that id.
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
import com.alvorix.widget.NoScrollViewPager;

public final class FragmentMainTabHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose narrowed return type lets callers use the
   * root as a RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMyRoom;

  @NonNull
  public final ImageView ivRank;

  /**
   * Declared as LinearLayout, so the element under iv_ses must be a LinearLayout or a subclass of
   * it, whatever its prefix suggests.
   */
  @NonNull
  public final LinearLayout ivSes;

  @NonNull
  public final ImageView signEnter;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final View viewState;

  private FragmentMainTabHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMyRoom,
      @NonNull ImageView ivRank, @NonNull LinearLayout ivSes, @NonNull ImageView signEnter,
      @NonNull LinearLayout topView, @NonNull NoScrollViewPager viewPager,
      @NonNull View viewState) {
    this.rootView = rootView;
    this.ivMyRoom = ivMyRoom;
    this.ivRank = ivRank;
    this.ivSes = ivSes;
    this.signEnter = signEnter;
    this.topView = topView;
    this.viewPager = viewPager;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached, and its XML layout attributes have no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false makes this call return the layout root rather than the
    // parent, while the parent is still used for layout params. Attaching is done separately
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
    // result is assigned to a typed local, so a view of another class under one of these ids
    // throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.iv_my_room;
      ImageView ivMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRoom == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_ses;
      LinearLayout ivSes = ViewBindings.findChildViewById(rootView, id);
      if (ivSes == null) {
        break missingId;
      }

      id = R.id.signEnter;
      ImageView signEnter = ViewBindings.findChildViewById(rootView, id);
      if (signEnter == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the inflated root to be a
      // RelativeLayout.
      return new FragmentMainTabHomeBinding((RelativeLayout) rootView, ivMyRoom, ivRank, ivSes,
          signEnter, topView, viewPager, viewState);
    }
    // Turns the failing id into its full package:type/entry name for the message. For example, a
    // layout without iv_rank passes the first lookup, fails the second, and is reported with the
    // iv_rank entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
