/*
 * Binds the fragment_voice_tab_dynamic layout to typed fields. inflate loads the layout and passes
 * its root to bind. bind finds the RecyclerView and the ViewPager by ID and builds the binding
 * through the private constructor. bind can also be called on a root inflated elsewhere. If either
 * child is missing, binding stops with an exception that names its ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class FragmentVoiceTabDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final ViewPager viewPager;

  private FragmentVoiceTabDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView tabList, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabList = tabList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceTabDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceTabDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params, and addView below does
    // the attaching. Because of that call, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_tab_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceTabDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. If both
    // views are missing, the lookup stops at tab_list and the message names tab_list.
    missingId: {
      id = R.id.tab_list;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new FragmentVoiceTabDynamicBinding((FrameLayout) rootView, tabList, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
