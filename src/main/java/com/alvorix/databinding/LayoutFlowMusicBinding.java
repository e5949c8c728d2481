/*
 * Binds the layout_flow_music layout, which is a RelativeLayout root with one TextView descendant,
 * tvMusicName. inflate creates the tree without letting the inflater attach it, adds the tree to
 * the parent itself when asked, and hands it to bind. bind rejects a tree that lacks the TextView
 * before it constructs the binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LayoutFlowMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMusicName;

  private LayoutFlowMusicBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params for that parent,
    // and the addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_flow_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowMusicBinding bind(@NonNull View rootView) {
    TextView tvMusicName = ViewBindings.findChildViewById(rootView, R.id.tv_musicName);
    if (tvMusicName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_musicName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This throws ClassCastException if the root is not a RelativeLayout, and the cast runs only
    // after the child lookup has succeeded.
    return new LayoutFlowMusicBinding((RelativeLayout) rootView, tvMusicName);
  }
}
