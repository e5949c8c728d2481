/*
 * Gives typed, final references to the child views of the view_voiceplay_window layout, so callers
 * do not have to look them up again. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child by ID and only then calls the private constructor. bind can
 * also wrap a root that was inflated elsewhere. A missing child or a root of the wrong type makes
 * bind throw, so it never returns a half-filled binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ViewVoiceplayWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCdPlay;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout llVoiceplay;

  /**
   * bind fills this with the root view itself rather than an ID lookup, so this field and
   * getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlSmallLayout;

  @NonNull
  public final RelativeLayout rlVoiceClose;

  @NonNull
  public final TextView tvName;

  private ViewVoiceplayWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCdPlay,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPre, @NonNull LinearLayout llVoiceplay,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlSmallLayout,
      @NonNull RelativeLayout rlVoiceClose, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCdPlay = ivCdPlay;
    this.ivHead = ivHead;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.llVoiceplay = llVoiceplay;
    this.rlLayout = rlLayout;
    this.rlSmallLayout = rlSmallLayout;
    this.rlVoiceClose = rlVoiceClose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceplayWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceplayWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout's own root rather than the
    // parent, and then attaches by hand. Passing attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_voiceplay_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceplayWindowBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the view that
    // was not found. For example, if iv_cd_play exists but iv_head does not, the message names
    // iv_head and the later IDs are never checked.
    missingId: {
      id = R.id.iv_cd_play;
      ImageView ivCdPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCdPlay == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ll_voiceplay;
      LinearLayout llVoiceplay = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceplay == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout fails with ClassCastException, but
      // only after the six lookups above have succeeded.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.rl_small_layout;
      RelativeLayout rlSmallLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallLayout == null) {
        break missingId;
      }

      id = R.id.rl_voice_close;
      RelativeLayout rlVoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewVoiceplayWindowBinding((RelativeLayout) rootView, ivCdPlay, ivHead, ivNext,
          ivPlay, ivPre, llVoiceplay, rlLayout, rlSmallLayout, rlVoiceClose, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
