/*
 * Holds typed references to the views of the match_star_online_item layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind. Callers can also call bind directly on a tree they inflated themselves. bind resolves each
 * required child by id, in declaration order, and passes all of them to the private constructor.
 * The fields are final, so a binding keeps the same views for its whole life. A failed lookup ends
 * bind with an exception instead of producing a partly filled binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.RoundImageView;

public final class MatchStarOnlineItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final LinearLayout dynamicListRv;

  @NonNull
  public final NestedScrollView dynamicListSv;

  @NonNull
  public final TextView noVoiceTips;

  @NonNull
  public final View onLineState;

  @NonNull
  public final ImageView onRoomState;

  @NonNull
  public final ImageView playSignVoiceBtn;

  @NonNull
  public final ImageView playSignVoiceWave;

  @NonNull
  public final ImageView releashipState;

  @NonNull
  public final ImageView richIV;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView signVoiceDuration;

  /**
   * Same object as rootView: bind assigns it from a cast of the root rather than from an id
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final FrameLayout totalLayout;

  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final TextView userNick;

  @NonNull
  public final RelativeLayout userVoiceSignRl;

  @NonNull
  public final FrameLayout voiceContentFl;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private MatchStarOnlineItemBinding(@NonNull FrameLayout rootView, @NonNull AgeGenderView agv,
      @NonNull ImageView countryIcon, @NonNull TextView countryNameTv,
      @NonNull LinearLayout dynamicListRv, @NonNull NestedScrollView dynamicListSv,
      @NonNull TextView noVoiceTips, @NonNull View onLineState, @NonNull ImageView onRoomState,
      @NonNull ImageView playSignVoiceBtn, @NonNull ImageView playSignVoiceWave,
      @NonNull ImageView releashipState, @NonNull ImageView richIV, @NonNull TextView signTv,
      @NonNull TextView signVoiceDuration, @NonNull FrameLayout totalLayout,
      @NonNull RoundImageView userIcon, @NonNull TextView userNick,
      @NonNull RelativeLayout userVoiceSignRl, @NonNull FrameLayout voiceContentFl) {
    this.rootView = rootView;
    this.agv = agv;
    this.countryIcon = countryIcon;
    this.countryNameTv = countryNameTv;
    this.dynamicListRv = dynamicListRv;
    this.dynamicListSv = dynamicListSv;
    this.noVoiceTips = noVoiceTips;
    this.onLineState = onLineState;
    this.onRoomState = onRoomState;
    this.playSignVoiceBtn = playSignVoiceBtn;
    this.playSignVoiceWave = playSignVoiceWave;
    this.releashipState = releashipState;
    this.richIV = richIV;
    this.signTv = signTv;
    this.signVoiceDuration = signVoiceDuration;
    this.totalLayout = totalLayout;
    this.userIcon = userIcon;
    this.userNick = userNick;
    this.userVoiceSignRl = userVoiceSignRl;
    this.voiceContentFl = voiceContentFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. This is the same
   * as the three-argument form with null and false.
   */
  @NonNull
  public static MatchStarOnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchStarOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent is passed only so the root's layout params are
    // generated from it, and attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.match_star_online_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStarOnlineItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, this value is the id named in
    // the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor. The binding is built only when all nineteen looked-up views exist.
    missingId: {
      id = R.id.agv;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has this id.
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, id);
      if (agv == null) {
        break missingId;
      }

      id = R.id.countryIcon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.dynamic_list_rv;
      LinearLayout dynamicListRv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicListRv == null) {
        break missingId;
      }

      id = R.id.dynamic_list_sv;
      NestedScrollView dynamicListSv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicListSv == null) {
        break missingId;
      }

      id = R.id.noVoiceTips;
      TextView noVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (noVoiceTips == null) {
        break missingId;
      }

      id = R.id.onLineState;
      View onLineState = ViewBindings.findChildViewById(rootView, id);
      if (onLineState == null) {
        break missingId;
      }

      id = R.id.onRoomState;
      ImageView onRoomState = ViewBindings.findChildViewById(rootView, id);
      if (onRoomState == null) {
        break missingId;
      }

      id = R.id.playSignVoiceBtn;
      ImageView playSignVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (playSignVoiceBtn == null) {
        break missingId;
      }

      id = R.id.playSignVoiceWave;
      ImageView playSignVoiceWave = ViewBindings.findChildViewById(rootView, id);
      if (playSignVoiceWave == null) {
        break missingId;
      }

      id = R.id.releashipState;
      ImageView releashipState = ViewBindings.findChildViewById(rootView, id);
      if (releashipState == null) {
        break missingId;
      }

      id = R.id.richIV;
      ImageView richIV = ViewBindings.findChildViewById(rootView, id);
      if (richIV == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.signVoiceDuration;
      TextView signVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (signVoiceDuration == null) {
        break missingId;
      }

      // totalLayout is the root itself. This cast throws ClassCastException if the root is not a
      // FrameLayout, and it runs before the last four lookups.
      FrameLayout totalLayout = (FrameLayout) rootView;

      id = R.id.userIcon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userNick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      id = R.id.userVoiceSignRl;
      RelativeLayout userVoiceSignRl = ViewBindings.findChildViewById(rootView, id);
      if (userVoiceSignRl == null) {
        break missingId;
      }

      id = R.id.voiceContentFl;
      FrameLayout voiceContentFl = ViewBindings.findChildViewById(rootView, id);
      if (voiceContentFl == null) {
        break missingId;
      }

      return new MatchStarOnlineItemBinding((FrameLayout) rootView, agv, countryIcon, countryNameTv,
          dynamicListRv, dynamicListSv, noVoiceTips, onLineState, onRoomState, playSignVoiceBtn,
          playSignVoiceWave, releashipState, richIV, signTv, signVoiceDuration, totalLayout,
          userIcon, userNick, userVoiceSignRl, voiceContentFl);
    }
    // Turns the failing numeric id into its resource name. For example, if userNick were absent,
    // the message would carry the name of R.id.userNick, which points straight at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails here, at bind time, rather than later on the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
