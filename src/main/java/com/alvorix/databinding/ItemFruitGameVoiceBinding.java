/*
 * Gives typed, non-null handles to the views of the item_fruit_game_voice layout, so callers skip
 * repeated ID lookups. Both inflate overloads end in bind. bind resolves each required child by ID
 * and builds the instance only when every lookup succeeds; otherwise it throws, naming the first
 * missing ID. The root must be a LinearLayout, and that same object is exposed both through
 * getRoot and as llItem.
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
import com.alvorix.widget.CircleImageView;

public final class ItemFruitGameVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fruitGameSpeakerName;

  @NonNull
  public final LinearLayout fruitGameVoiceLot;

  @NonNull
  public final CircleImageView fruitSpeakHeadview;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ImageView voicePlay;

  @NonNull
  public final TextView voiceTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemFruitGameVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fruitGameSpeakerName, @NonNull LinearLayout fruitGameVoiceLot,
      @NonNull CircleImageView fruitSpeakHeadview, @NonNull LinearLayout llItem,
      @NonNull ImageView voicePlay, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.fruitGameSpeakerName = fruitGameSpeakerName;
    this.fruitGameVoiceLot = fruitGameVoiceLot;
    this.fruitSpeakHeadview = fruitSpeakHeadview;
    this.llItem = llItem;
    this.voicePlay = voicePlay;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFruitGameVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFruitGameVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that suit
    // parent. Attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_fruit_game_voice, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFruitGameVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it holding the ID that was not found.
    // For example, if voice_play is absent, the three earlier lookups pass and the error names
    // voice_play.
    missingId: {
      id = R.id.fruit_game_speaker_name;
      TextView fruitGameSpeakerName = ViewBindings.findChildViewById(rootView, id);
      if (fruitGameSpeakerName == null) {
        break missingId;
      }

      id = R.id.fruit_game_voice_lot;
      LinearLayout fruitGameVoiceLot = ViewBindings.findChildViewById(rootView, id);
      if (fruitGameVoiceLot == null) {
        break missingId;
      }

      id = R.id.fruit_speak_headview;
      CircleImageView fruitSpeakHeadview = ViewBindings.findChildViewById(rootView, id);
      if (fruitSpeakHeadview == null) {
        break missingId;
      }

      // No lookup happens here: llItem is the root cast to LinearLayout, so id is not updated, and
      // a root of another type fails with ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.voice_play;
      ImageView voicePlay = ViewBindings.findChildViewById(rootView, id);
      if (voicePlay == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      return new ItemFruitGameVoiceBinding((LinearLayout) rootView, fruitGameSpeakerName,
          fruitGameVoiceLot, fruitSpeakHeadview, llItem, voicePlay, voiceTime);
    }
    // Turns the failing numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
