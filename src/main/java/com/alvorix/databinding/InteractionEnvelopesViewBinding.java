/*
 * Binds the interaction_envelopes_view layout: a LinearLayout root that contains a
 * TwinklingRefreshLayout and a RecyclerView. Both inflate overloads end in bind, which fetches the
 * two children by id and stores them in final fields for the caller to configure. If either child
 * is absent, bind throws instead of returning a partly filled binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class InteractionEnvelopesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout interactionRefresh;

  @NonNull
  public final RecyclerView rvInteractionEnvelopes;

  /**
   * Private, so the only way to obtain an instance is through the checked lookups in bind.
   */
  private InteractionEnvelopesViewBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout interactionRefresh,
      @NonNull RecyclerView rvInteractionEnvelopes) {
    this.rootView = rootView;
    this.interactionRefresh = interactionRefresh;
    this.rvInteractionEnvelopes = rvInteractionEnvelopes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionEnvelopesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container; the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionEnvelopesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; the add happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.interaction_envelopes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractionEnvelopesViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.interaction_refresh;
      // The refresh layout is checked first, so if both views are missing the message names
      // interaction_refresh.
      TwinklingRefreshLayout interactionRefresh = ViewBindings.findChildViewById(rootView, id);
      if (interactionRefresh == null) {
        break missingId;
      }

      id = R.id.rv_interaction_envelopes;
      RecyclerView rvInteractionEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (rvInteractionEnvelopes == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // with ClassCastException.
      return new InteractionEnvelopesViewBinding((LinearLayout) rootView, interactionRefresh,
          rvInteractionEnvelopes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
