/*
 * Binds the fragment_voice layout, whose only required child is a recycler view. inflate builds
 * the tree, and bind checks for that one id and wraps the view together with the FrameLayout root.
 * getRoot returns that same root instance.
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

import com.alvorix.R;

public final class FragmentVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRoomRecyclerView;

  private FragmentVoiceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRoomRecyclerView) {
    this.rootView = rootView;
    this.mRoomRecyclerView = mRoomRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflated root can take layout params from it; the addView below
    // is the only place the root is attached.
    View root = inflater.inflate(R.layout.fragment_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one jumps out with its id for the error.
    int id;
    // The block has a single break, so when this binding fails on a missing view the message
    // always names mRoomRecyclerView.
    missingId: {
      id = R.id.mRoomRecyclerView;
      RecyclerView mRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomRecyclerView == null) {
        break missingId;
      }

      return new FragmentVoiceBinding((FrameLayout) rootView, mRoomRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
