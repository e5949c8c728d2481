/*
 * Holds direct references to the six child views of one item_speak_game layout: the iv_head and
 * iv_sex images, the ll_age container with its tv_age text, a speaker message view of type
 * EmojiTextView and a speaker name. inflate creates the tree and hands it to bind, and bind can
 * also take a tree built elsewhere. bind resolves the children in declaration order and constructs
 * the binding only after all six are found, so its public fields are never null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.EmojiTextView;

public final class ItemSpeakGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final EmojiTextView tvSpeakerMsg;

  @NonNull
  public final TextView tvSpeakerName;

  private ItemSpeakGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivSex, @NonNull LinearLayout llAge, @NonNull TextView tvAge,
      @NonNull EmojiTextView tvSpeakerMsg, @NonNull TextView tvSpeakerName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvSpeakerMsg = tvSpeakerMsg;
    this.tvSpeakerName = tvSpeakerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater only borrows parent's layout params; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_speak_game, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakGameBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_speaker_msg;
      // The view under tv_speaker_msg must be an EmojiTextView; the assignment casts the found
      // view, so a plain TextView with this id fails with ClassCastException.
      EmojiTextView tvSpeakerMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerMsg == null) {
        break missingId;
      }

      id = R.id.tv_speaker_name;
      TextView tvSpeakerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerName == null) {
        break missingId;
      }

      return new ItemSpeakGameBinding((LinearLayout) rootView, ivHead, ivSex, llAge, tvAge,
          tvSpeakerMsg, tvSpeakerName);
    }
    // id holds the last id tried, so if every view but tv_speaker_name is present,
    // R.id.tv_speaker_name is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
