/*
 * Binds the speak_ranking_list_dialog layout, exposing its LinearLayout root and one RecyclerView.
 * inflate builds the tree and hands it to bind, which requires the rv_rank child and throws
 * NullPointerException naming it when absent.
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

public final class SpeakRankingListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view the binding resolves besides the root; nothing here sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvRank;

  private SpeakRankingListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRank) {
    this.rootView = rootView;
    this.rvRank = rvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakRankingListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakRankingListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speak_ranking_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakRankingListDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block still applies: a null result breaks to the error path
    // with id set to rv_rank.
    missingId: {
      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      return new SpeakRankingListDialogBinding((LinearLayout) rootView, rvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
