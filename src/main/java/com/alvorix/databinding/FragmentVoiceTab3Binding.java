/*
 * Binds the fragment_voice_tab3 layout to a RelativeLayout root and ten public view fields.
 * inflate builds the tree and hands its root to bind, which looks up nine of the fields by id, one
 * after another, and uses the root itself for layout. The private constructor only stores what
 * bind found, so each field is non-null once a binding exists. A missing id ends in an exception
 * rather than a binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentVoiceTab3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * bind casts the lookup result to RecyclerView when assigning it, so a view of another class
   * under horListView throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerView horListView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TwinklingRefreshLayout refreshView;

  @NonNull
  public final FrameLayout searchEnter;

  @NonNull
  public final ImageView signEnter;

  @NonNull
  public final FrameLayout swithListTypeFl;

  @NonNull
  public final ImageView swithListTypeIv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so any widget with the view_state id satisfies the lookup.
   */
  @NonNull
  public final View viewState;

  /**
   * Parameter order mirrors the return call in bind; ImageView and FrameLayout each appear twice,
   * so swapping same-typed arguments would compile silently.
   */
  private FragmentVoiceTab3Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView horListView, @NonNull RelativeLayout layout,
      @NonNull TwinklingRefreshLayout refreshView, @NonNull FrameLayout searchEnter,
      @NonNull ImageView signEnter, @NonNull FrameLayout swithListTypeFl,
      @NonNull ImageView swithListTypeIv, @NonNull ViewPager viewPager, @NonNull View viewState) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.horListView = horListView;
    this.layout = layout;
    this.refreshView = refreshView;
    this.searchEnter = searchEnter;
    this.signEnter = signEnter;
    this.swithListTypeFl = swithListTypeFl;
    this.swithListTypeIv = swithListTypeIv;
    this.viewPager = viewPager;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachToParent true
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_voice_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceTab3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one jumps out with its id for the error.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.horListView;
      RecyclerView horListView = ViewBindings.findChildViewById(rootView, id);
      if (horListView == null) {
        break missingId;
      }

      // Taken from the root instead of searched, so it sits between the horListView and
      // refresh_view lookups without touching id; a later miss still reports the id last assigned.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.refresh_view;
      TwinklingRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.searchEnter;
      FrameLayout searchEnter = ViewBindings.findChildViewById(rootView, id);
      if (searchEnter == null) {
        break missingId;
      }

      id = R.id.signEnter;
      ImageView signEnter = ViewBindings.findChildViewById(rootView, id);
      if (signEnter == null) {
        break missingId;
      }

      id = R.id.swithListTypeFl;
      FrameLayout swithListTypeFl = ViewBindings.findChildViewById(rootView, id);
      if (swithListTypeFl == null) {
        break missingId;
      }

      id = R.id.swithListTypeIv;
      ImageView swithListTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (swithListTypeIv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Last lookup: if view_state alone is missing, the eight lookups before it have already
      // succeeded, and the message names view_state.
      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      return new FragmentVoiceTab3Binding((RelativeLayout) rootView, appbar, horListView, layout,
          refreshView, searchEnter, signEnter, swithListTypeFl, swithListTypeIv, viewPager,
          viewState);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
