/*
 * Binds the fragment_play_gift_giving layout, a RelativeLayout root with one RecyclerView. bind
 * checks for that view and either constructs the instance or throws a NullPointerException naming
 * the missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FragmentPlayGiftGivingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ryPlayGfitGiving;

  private FragmentPlayGiftGivingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ryPlayGfitGiving) {
    this.rootView = rootView;
    this.ryPlayGfitGiving = ryPlayGfitGiving;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayGiftGivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayGiftGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; the optional attach follows.
    View root = inflater.inflate(R.layout.fragment_play_gift_giving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayGiftGivingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set only inside the failure branch, yet the later read is still definitely assigned,
      // because the only break out of the block comes after that assignment.
      RecyclerView ryPlayGfitGiving = ViewBindings.findChildViewById(rootView, R.id.ry_play_gfit_giving);
      if (ryPlayGfitGiving == null) {
        id = R.id.ry_play_gfit_giving;
        break missingId;
      }

      return new FragmentPlayGiftGivingBinding((RelativeLayout) rootView, ryPlayGfitGiving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
