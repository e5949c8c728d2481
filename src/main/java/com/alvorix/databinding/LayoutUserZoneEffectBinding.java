/*
 * Binds the layout_user_zone_effect layout, a ConstraintLayout root with a required
 * TwinklingRefreshLayout and a required RecyclerView. inflate builds the tree and passes the root
 * to bind, which resolves both children by ID and constructs the binding, or throws naming the
 * first one absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class LayoutUserZoneEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshMyZoneEffect;

  @NonNull
  public final RecyclerView rvMyZoneEffect;

  private LayoutUserZoneEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TwinklingRefreshLayout refreshMyZoneEffect, @NonNull RecyclerView rvMyZoneEffect) {
    this.rootView = rootView;
    this.refreshMyZoneEffect = refreshMyZoneEffect;
    this.rvMyZoneEffect = rvMyZoneEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserZoneEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserZoneEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater; parent only supplies layout params, and the root
    // returned is this layout's own.
    View root = inflater.inflate(R.layout.layout_user_zone_effect, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserZoneEffectBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child that is missing.
    int id;
    missingId: {
      // refresh_my_zone_effect is checked first, so it is the one reported when both children are
      // absent.
      id = R.id.refresh_my_zone_effect;
      TwinklingRefreshLayout refreshMyZoneEffect = ViewBindings.findChildViewById(rootView, id);
      if (refreshMyZoneEffect == null) {
        break missingId;
      }

      id = R.id.rv_my_zone_effect;
      RecyclerView rvMyZoneEffect = ViewBindings.findChildViewById(rootView, id);
      if (rvMyZoneEffect == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
      return new LayoutUserZoneEffectBinding((ConstraintLayout) rootView, refreshMyZoneEffect,
          rvMyZoneEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
