/*
 * Binds the item_play_birefintroduction layout, whose root is a RelativeLayout, to six required
 * child views held in public final fields. inflate builds the view tree from that layout and
 * forwards its root to bind. bind finds each view by id, stops at the first one that returns null,
 * and calls the private constructor only when all six are found. getRoot then returns the same
 * root that was bound.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemPlayBirefintroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgTabVoiceHead;

  @NonNull
  public final ImageView imgWatchClock;

  @NonNull
  public final TextView tvMyTabVoiceTimeData;

  @NonNull
  public final TextView tvMyTabVoiceTimeDay;

  @NonNull
  public final TextView tvMyTabVoiceTitle;

  /**
   * Declared as ImageView despite its tv prefix, matching the type bind looks it up as, so only
   * ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvTabVoiceMsg;

  private ItemPlayBirefintroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgTabVoiceHead, @NonNull ImageView imgWatchClock,
      @NonNull TextView tvMyTabVoiceTimeData, @NonNull TextView tvMyTabVoiceTimeDay,
      @NonNull TextView tvMyTabVoiceTitle, @NonNull ImageView tvTabVoiceMsg) {
    this.rootView = rootView;
    this.imgTabVoiceHead = imgTabVoiceHead;
    this.imgWatchClock = imgWatchClock;
    this.tvMyTabVoiceTimeData = tvMyTabVoiceTimeData;
    this.tvMyTabVoiceTimeDay = tvMyTabVoiceTimeDay;
    this.tvMyTabVoiceTitle = tvMyTabVoiceTitle;
    this.tvTabVoiceMsg = tvTabVoiceMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayBirefintroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayBirefintroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; with true it would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_play_birefintroduction, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayBirefintroductionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_tab_voice_head;
      RoundImageView imgTabVoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (imgTabVoiceHead == null) {
        break missingId;
      }

      id = R.id.img_watch_clock;
      ImageView imgWatchClock = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchClock == null) {
        break missingId;
      }

      id = R.id.tv_my_tab_voice_time_data;
      TextView tvMyTabVoiceTimeData = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTabVoiceTimeData == null) {
        break missingId;
      }

      id = R.id.tv_my_tab_voice_time_day;
      TextView tvMyTabVoiceTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTabVoiceTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_my_tab_voice_title;
      TextView tvMyTabVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTabVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_voice_msg;
      ImageView tvTabVoiceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTabVoiceMsg == null) {
        break missingId;
      }

      // Casting to RelativeLayout here means a root of another class fails with ClassCastException
      // after all six lookups pass.
      return new ItemPlayBirefintroductionBinding((RelativeLayout) rootView, imgTabVoiceHead,
          imgWatchClock, tvMyTabVoiceTimeData, tvMyTabVoiceTimeDay, tvMyTabVoiceTitle,
          tvTabVoiceMsg);
    }
    // id holds the lookup that failed, so if img_watch_clock was the first missing view, the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
