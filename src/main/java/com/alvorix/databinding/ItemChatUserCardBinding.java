/*
 * Binds the item_chat_user_card layout, whose root is a ConstraintLayout, to 34 typed child views.
 * inflate creates the tree and hands it to bind. bind looks up each child by id in one fixed order
 * and stops at the first that is absent. Only when all 34 are present does it call the private
 * constructor, which copies them into public final fields. Callers therefore get either a complete
 * binding with every field non-null or a NullPointerException naming the missing id. getRoot
 * exposes the root for adding to a parent or returning from an adapter or fragment.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemChatUserCardBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout. It is distinct from userCardRoot,
   * which bind finds below the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ConstraintLayout album;

  /**
   * bind only locates this list and the talentRv list. It sets no adapter or layout manager on
   * either one.
   */
  @NonNull
  public final RecyclerView albumRv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView defaultAblumText;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView hello;

  @NonNull
  public final TextView hintTalent;

  @NonNull
  public final TextView individuation;

  @NonNull
  public final ImageView ivAnchorUserZone;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivRenzheng;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout label;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView playState;

  @NonNull
  public final ConstraintLayout playVioce;

  @NonNull
  public final ImageView playing;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final ConstraintLayout talent;

  @NonNull
  public final RecyclerView talentRv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final ConstraintLayout userAge;

  /**
   * A child view with its own id, separate from rootView, because findChildViewById never matches
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout userCardRoot;

  @NonNull
  public final ConstraintLayout userInfo0;

  @NonNull
  public final TextView voiceDuration;

  /**
   * Takes all 34 views positionally, in the same order as the call at the end of bind. Many
   * neighbours share a type, such as TextView or ConstraintLayout, so swapping two arguments would
   * still compile but store views in the wrong fields. Any added view must keep the parameter list
   * and that call aligned.
   */
  private ItemChatUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull ConstraintLayout album, @NonNull RecyclerView albumRv,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView defaultAblumText,
      @NonNull ImageView headImg, @NonNull TextView hello, @NonNull TextView hintTalent,
      @NonNull TextView individuation, @NonNull ImageView ivAnchorUserZone,
      @NonNull ImageView ivCharm, @NonNull ImageView ivGuanfang, @NonNull ImageView ivRenzheng,
      @NonNull ImageView ivUserhead, @NonNull ImageView ivVip, @NonNull ConstraintLayout label,
      @NonNull LinearLayout linearLayout, @NonNull TextView nameTv, @NonNull ImageView playState,
      @NonNull ConstraintLayout playVioce, @NonNull ImageView playing, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull ConstraintLayout talent,
      @NonNull RecyclerView talentRv, @NonNull TextView textView, @NonNull TextView textView7,
      @NonNull TextView tvMsgState, @NonNull TextView tvSendtime, @NonNull TextView tvSound,
      @NonNull ConstraintLayout userAge, @NonNull ConstraintLayout userCardRoot,
      @NonNull ConstraintLayout userInfo0, @NonNull TextView voiceDuration) {
    // Each field is assigned exactly once here. Since the constructor is private and bind passes
    // only non-null views, every field is non-null for the binding's whole life.
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.album = album;
    this.albumRv = albumRv;
    this.constraintLayout = constraintLayout;
    this.defaultAblumText = defaultAblumText;
    this.headImg = headImg;
    this.hello = hello;
    this.hintTalent = hintTalent;
    this.individuation = individuation;
    this.ivAnchorUserZone = ivAnchorUserZone;
    this.ivCharm = ivCharm;
    this.ivGuanfang = ivGuanfang;
    this.ivRenzheng = ivRenzheng;
    this.ivUserhead = ivUserhead;
    this.ivVip = ivVip;
    this.label = label;
    this.linearLayout = linearLayout;
    this.nameTv = nameTv;
    this.playState = playState;
    this.playVioce = playVioce;
    this.playing = playing;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.talent = talent;
    this.talentRv = talentRv;
    this.textView = textView;
    this.textView7 = textView7;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
    this.tvSound = tvSound;
    this.userAge = userAge;
    this.userCardRoot = userCardRoot;
    this.userInfo0 = userInfo0;
    this.voiceDuration = voiceDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. This suits callers that attach the root
    // themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. Attaching is done by addView below, and only
    // when the flag is true. Passing parent lets it produce matching layout params. A true flag
    // needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_chat_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ItemChatUserCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Labeled block for the early exit. The first lookup that returns null breaks out with id
    // still naming that view. If album and talent_rv are both missing, only album is reported,
    // because it is checked earlier.
    missingId: {
      id = R.id.age_tv;
      // findChildViewById walks the root's children and their subtrees but skips the root itself.
      // A non-ViewGroup root fails right here and reports age_tv. If two children carry the same
      // id, the first child subtree that holds it wins.
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.album;
      ConstraintLayout album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.album_rv;
      // The declared type fixes what each id must resolve to. If album_rv pointed at a
      // non-RecyclerView, this assignment would throw ClassCastException rather than the
      // missing-view error.
      RecyclerView albumRv = ViewBindings.findChildViewById(rootView, id);
      if (albumRv == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.default_ablum_text;
      TextView defaultAblumText = ViewBindings.findChildViewById(rootView, id);
      if (defaultAblumText == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.hello;
      TextView hello = ViewBindings.findChildViewById(rootView, id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.hint_talent;
      TextView hintTalent = ViewBindings.findChildViewById(rootView, id);
      if (hintTalent == null) {
        break missingId;
      }

      id = R.id.individuation;
      TextView individuation = ViewBindings.findChildViewById(rootView, id);
      if (individuation == null) {
        break missingId;
      }

      id = R.id.iv_anchor_userZone;
      ImageView ivAnchorUserZone = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorUserZone == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_renzheng;
      ImageView ivRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (ivRenzheng == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.label;
      ConstraintLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.play_state;
      ImageView playState = ViewBindings.findChildViewById(rootView, id);
      if (playState == null) {
        break missingId;
      }

      id = R.id.play_vioce;
      ConstraintLayout playVioce = ViewBindings.findChildViewById(rootView, id);
      if (playVioce == null) {
        break missingId;
      }

      id = R.id.playing;
      ImageView playing = ViewBindings.findChildViewById(rootView, id);
      if (playing == null) {
        break missingId;
      }

      id = R.id.reset_send;
      Button resetSend = ViewBindings.findChildViewById(rootView, id);
      if (resetSend == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.talent;
      ConstraintLayout talent = ViewBindings.findChildViewById(rootView, id);
      if (talent == null) {
        break missingId;
      }

      id = R.id.talent_rv;
      RecyclerView talentRv = ViewBindings.findChildViewById(rootView, id);
      if (talentRv == null) {
        break missingId;
      }

      // textView and textView7 are both plain TextViews found by their own ids. Nothing here tells
      // them apart beyond those ids.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.user_age;
      ConstraintLayout userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      // Found among the root's descendants, so this view must sit below the root in
      // item_chat_user_card. The root's own id is never matched.
      id = R.id.userCardRoot;
      ConstraintLayout userCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (userCardRoot == null) {
        break missingId;
      }

      id = R.id.userInfo0;
      ConstraintLayout userInfo0 = ViewBindings.findChildViewById(rootView, id);
      if (userInfo0 == null) {
        break missingId;
      }

      id = R.id.voice_duration;
      TextView voiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (voiceDuration == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemChatUserCardBinding((ConstraintLayout) rootView, ageTv, album, albumRv,
          constraintLayout, defaultAblumText, headImg, hello, hintTalent, individuation,
          ivAnchorUserZone, ivCharm, ivGuanfang, ivRenzheng, ivUserhead, ivVip, label, linearLayout,
          nameTv, playState, playVioce, playing, resetSend, sendProgress, talent, talentRv, textView,
          textView7, tvMsgState, tvSendtime, tvSound, userAge, userCardRoot, userInfo0,
          voiceDuration);
    }
    // Turns the numeric id into its package:type/entry name, ending in id/voice_duration, for
    // example. The message then shows which view item_chat_user_card lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
