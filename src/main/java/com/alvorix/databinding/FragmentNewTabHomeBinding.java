/*
 * Binds the fragment_new_tab_home layout. inflate builds the view tree with a ConstraintLayout
 * root, bind looks up eight named descendants, among them a SoulPlanetsView and a plain View, and
 * the private constructor stores them as public final fields. A lookup that returns null stops
 * binding with a NullPointerException naming that id, so a returned instance never has a null
 * field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.soulplanet.SoulPlanetsView;

public final class FragmentNewTabHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final SoulPlanetsView mSoulPlanetView;

  /**
   * This field is typed only as View, so callers get no subclass methods without casting.
   */
  @NonNull
  public final View mStateView;

  @NonNull
  public final ImageView mSyxh;

  @NonNull
  public final ImageView mZjfw;

  @NonNull
  public final ImageView mlasd;

  @NonNull
  public final ImageView mllpp;

  @NonNull
  public final RelativeLayout rlTitle;

  private FragmentNewTabHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIvSex,
      @NonNull SoulPlanetsView mSoulPlanetView, @NonNull View mStateView, @NonNull ImageView mSyxh,
      @NonNull ImageView mZjfw, @NonNull ImageView mlasd, @NonNull ImageView mllpp,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.mIvSex = mIvSex;
    this.mSoulPlanetView = mSoulPlanetView;
    this.mStateView = mStateView;
    this.mSyxh = mSyxh;
    this.mZjfw = mZjfw;
    this.mlasd = mlasd;
    this.mllpp = mllpp;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree stays detached, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout parameters here; attaching is done
    // afterwards, so the returned object stays the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_new_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTabHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before each lookup, so whenever a break reaches the code after this block,
    // it names exactly the view that was absent.
    missingId: {
      id = R.id.mIv_sex;
      ImageView mIvSex = ViewBindings.findChildViewById(rootView, R.id.mIv_sex);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.mSoulPlanetView;
      // findChildViewById infers its return type from this declaration, so a view with this id
      // that is not a SoulPlanetsView fails with ClassCastException instead of being reported
      // missing.
      SoulPlanetsView mSoulPlanetView = ViewBindings.findChildViewById(rootView, R.id.mSoulPlanetView);
      if (mSoulPlanetView == null) {
        break missingId;
      }

      id = R.id.mStateView;
      View mStateView = ViewBindings.findChildViewById(rootView, R.id.mStateView);
      if (mStateView == null) {
        break missingId;
      }

      id = R.id.mSyxh;
      ImageView mSyxh = ViewBindings.findChildViewById(rootView, R.id.mSyxh);
      if (mSyxh == null) {
        break missingId;
      }

      id = R.id.mZjfw;
      ImageView mZjfw = ViewBindings.findChildViewById(rootView, R.id.mZjfw);
      if (mZjfw == null) {
        break missingId;
      }

      id = R.id.mlasd;
      ImageView mlasd = ViewBindings.findChildViewById(rootView, R.id.mlasd);
      if (mlasd == null) {
        break missingId;
      }

      id = R.id.mllpp;
      ImageView mllpp = ViewBindings.findChildViewById(rootView, R.id.mllpp);
      if (mllpp == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only after all eight lookups succeed, so a tree whose
      // children are all present but whose root has the wrong type fails here with
      // ClassCastException.
      return new FragmentNewTabHomeBinding((ConstraintLayout) rootView, mIvSex, mSoulPlanetView,
          mStateView, mSyxh, mZjfw, mlasd, mllpp, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
