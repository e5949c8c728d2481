/*
 * Binds the fragment_my_label layout, whose root is a RelativeLayout, to seven typed child views.
 * Either inflate overload produces the view tree and calls bind. Bind checks the IDs in order and
 * throws, naming the first one it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvorix.R;

public final class FragmentMyLabelBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout returned by getRoot; unlike top, it is not found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSelected;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tips;

  /**
   * A child RelativeLayout located by the top ID, a different view from the root.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView topTips;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind after all seven lookups succeed.
   */
  private FragmentMyLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewSelected, @NonNull TabLayout tabLayout,
      @NonNull TextView tips, @NonNull RelativeLayout top, @NonNull TextView topTips,
      @NonNull TextView tvNext, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerViewSelected = recyclerViewSelected;
    this.tabLayout = tabLayout;
    this.tips = tips;
    this.top = top;
    this.topTips = topTips;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static FragmentMyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout. When attachToParent is true the root is added
    // here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from recycler_view_selected to view_pager, and the first missing one stops the
   * search. For example, with both tips and view_pager absent, only tips is reported. A matching
   * ID on a view of another type throws ClassCastException instead.
   */
  @NonNull
  public static FragmentMyLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_view_selected;
      RecyclerView recyclerViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelected == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_tips;
      TextView topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout; no earlier step
      // casts it, so that failure comes only after every lookup has passed.
      return new FragmentMyLabelBinding((RelativeLayout) rootView, recyclerViewSelected, tabLayout,
          tips, top, topTips, tvNext, viewPager);
    }
    // The failed ID is turned into its full resource name so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
