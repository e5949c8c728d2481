/*
 * Binds the dialog_slot_game_betting_record_v2 layout, a FrameLayout root with a LinearLayout and
 * a ViewPager. The inflate overloads build the tree and delegate to bind. bind looks up ll_tab,
 * then view_pager, and returns the holder only when both exist; otherwise it throws a
 * NullPointerException naming the missing one.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class DialogSlotGameBettingRecordV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ViewPager viewPager;

  private DialogSlotGameBettingRecordV2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotGameBettingRecordV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotGameBettingRecordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_slot_game_betting_record_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotGameBettingRecordV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind throws ClassCastException for any other root
      // type.
      return new DialogSlotGameBettingRecordV2Binding((FrameLayout) rootView, llTab, viewPager);
    }
    // getResourceName turns the int id into a readable name such as package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
