/*
 * Turns the item_poster_voice_tab layout into a holder for its root FrameLayout, a RoundImageView
 * and a TextView. inflate creates the tree, optionally adds it to a parent, and delegates to bind.
 * bind looks up the two children by ID and throws on the first one that is missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemPosterVoiceTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivPosterVoiceTab;

  /**
   * The same FrameLayout as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final FrameLayout llPosterVoiceTab;

  @NonNull
  public final TextView tvPosterVoiceTab;

  private ItemPosterVoiceTabBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivPosterVoiceTab, @NonNull FrameLayout llPosterVoiceTab,
      @NonNull TextView tvPosterVoiceTab) {
    this.rootView = rootView;
    this.ivPosterVoiceTab = ivPosterVoiceTab;
    this.llPosterVoiceTab = llPosterVoiceTab;
    this.tvPosterVoiceTab = tvPosterVoiceTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterVoiceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterVoiceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off yields the layout root with layout params derived from
    // parent; addView below is the only place the view is attached.
    View root = inflater.inflate(R.layout.item_poster_voice_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterVoiceTabBinding bind(@NonNull View rootView) {
    // ID of the child currently looked up; reported if that child is missing.
    int id;
    missingId: {
      id = R.id.iv_poster_voice_tab;
      RoundImageView ivPosterVoiceTab = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterVoiceTab == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; if it is not, this cast throws ClassCastException before
      // tv_poster_voice_tab is looked up.
      FrameLayout llPosterVoiceTab = (FrameLayout) rootView;

      id = R.id.tv_poster_voice_tab;
      TextView tvPosterVoiceTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterVoiceTab == null) {
        break missingId;
      }

      return new ItemPosterVoiceTabBinding((FrameLayout) rootView, ivPosterVoiceTab,
          llPosterVoiceTab, tvPosterVoiceTab);
    }
    // Only a break reaches here, so id is iv_poster_voice_tab or tv_poster_voice_tab, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
