/*
 * Binds the skill-info layout's views for code that fills them in: inflate adds the layout's views
 * straight into a caller-given parent and then hands that parent to bind, which looks up every
 * child view by id and passes them to the private constructor. The resulting object keeps that
 * parent as its root and exposes each child as a final field, so callers reach views without
 * repeated lookups. bind fails fast: the first id it cannot find aborts construction with a
 * NullPointerException naming that id, so a half-filled binding is never returned.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RatingBar;
import com.alvorix.widget.videolistplayer.videolist.widget.TextureVideoView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind, since the constructor is private; inflate reaches the constructor
 * through bind as well.
 */
public final class MergeSkillInfoBinding implements ViewBinding {
  /**
   * Typed as plain View because bind takes whatever container it is given and never casts it;
   * after inflate this is the caller's parent, not a view created by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton ibSkillPlay;

  @NonNull
  public final ImageView imRedEnvelopes;

  @NonNull
  public final ImageView ivPlay;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library rather than the platform widgets.
   */
  @NonNull
  public final GifImageView ivPlayingVoice;

  @NonNull
  public final ImageView ivRenzheng;

  @NonNull
  public final ImageView ivSkillCover;

  @NonNull
  public final ImageView ivSkillHead;

  @NonNull
  public final ImageView ivSkillRight;

  @NonNull
  public final ImageView ivSkillSex;

  @NonNull
  public final ImageView ivSkillVoicePlay;

  @NonNull
  public final RelativeLayout layoutSkillSong;

  @NonNull
  public final LinearLayout layoutSkillUserInfo;

  @NonNull
  public final RelativeLayout layoutSkillVoice;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llSkillSongFlow;

  @NonNull
  public final TextView noSkillTv;

  /**
   * This is the app's own com.alvorix.widget.RatingBar, not android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar ratingSkill;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final RecyclerView rvSkillComment;

  @NonNull
  public final RecyclerView rvSkillRecommend;

  /**
   * Holds the app's TextureVideoView found at sv_skill_video; like every field here, bind
   * guarantees it is non-null.
   */
  @NonNull
  public final TextureVideoView svSkillVideo;

  @NonNull
  public final TextView tvSkillAge;

  @NonNull
  public final TextView tvSkillLabels;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillNickName;

  @NonNull
  public final TextView tvSkillOrderNum;

  @NonNull
  public final TextView tvSkillPrice;

  @NonNull
  public final TextView tvSkillScore;

  @NonNull
  public final TextView tvSkillSongNum;

  @NonNull
  public final TextView tvSkillState;

  @NonNull
  public final TextView tvSkillVoiceLength;

  @NonNull
  public final TextView tvSound;

  private MergeSkillInfoBinding(@NonNull View rootView, @NonNull ImageButton ibSkillPlay,
      @NonNull ImageView imRedEnvelopes, @NonNull ImageView ivPlay,
      @NonNull GifImageView ivPlayingVoice, @NonNull ImageView ivRenzheng,
      @NonNull ImageView ivSkillCover, @NonNull ImageView ivSkillHead,
      @NonNull ImageView ivSkillRight, @NonNull ImageView ivSkillSex,
      @NonNull ImageView ivSkillVoicePlay, @NonNull RelativeLayout layoutSkillSong,
      @NonNull LinearLayout layoutSkillUserInfo, @NonNull RelativeLayout layoutSkillVoice,
      @NonNull LinearLayout llOnline, @NonNull LinearLayout llSkillSongFlow,
      @NonNull TextView noSkillTv, @NonNull RatingBar ratingSkill, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlVoice, @NonNull RecyclerView rvSkillComment,
      @NonNull RecyclerView rvSkillRecommend, @NonNull TextureVideoView svSkillVideo,
      @NonNull TextView tvSkillAge, @NonNull TextView tvSkillLabels, @NonNull TextView tvSkillName,
      @NonNull TextView tvSkillNickName, @NonNull TextView tvSkillOrderNum,
      @NonNull TextView tvSkillPrice, @NonNull TextView tvSkillScore,
      @NonNull TextView tvSkillSongNum, @NonNull TextView tvSkillState,
      @NonNull TextView tvSkillVoiceLength, @NonNull TextView tvSound) {
    this.rootView = rootView;
    this.ibSkillPlay = ibSkillPlay;
    this.imRedEnvelopes = imRedEnvelopes;
    this.ivPlay = ivPlay;
    this.ivPlayingVoice = ivPlayingVoice;
    this.ivRenzheng = ivRenzheng;
    this.ivSkillCover = ivSkillCover;
    this.ivSkillHead = ivSkillHead;
    this.ivSkillRight = ivSkillRight;
    this.ivSkillSex = ivSkillSex;
    this.ivSkillVoicePlay = ivSkillVoicePlay;
    this.layoutSkillSong = layoutSkillSong;
    this.layoutSkillUserInfo = layoutSkillUserInfo;
    this.layoutSkillVoice = layoutSkillVoice;
    this.llOnline = llOnline;
    this.llSkillSongFlow = llSkillSongFlow;
    this.noSkillTv = noSkillTv;
    this.ratingSkill = ratingSkill;
    this.rlMore = rlMore;
    this.rlVoice = rlVoice;
    this.rvSkillComment = rvSkillComment;
    this.rvSkillRecommend = rvSkillRecommend;
    this.svSkillVideo = svSkillVideo;
    this.tvSkillAge = tvSkillAge;
    this.tvSkillLabels = tvSkillLabels;
    this.tvSkillName = tvSkillName;
    this.tvSkillNickName = tvSkillNickName;
    this.tvSkillOrderNum = tvSkillOrderNum;
    this.tvSkillPrice = tvSkillPrice;
    this.tvSkillScore = tvSkillScore;
    this.tvSkillSongNum = tvSkillSongNum;
    this.tvSkillState = tvSkillState;
    this.tvSkillVoiceLength = tvSkillVoiceLength;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind was called with; after inflate that is the caller's parent, which may
    // also hold children that are not part of this layout.
    return rootView;
  }

  /**
   * There is no attachToParent flag here: the views always go into parent, because bind then
   * searches parent itself for them.
   */
  @NonNull
  public static MergeSkillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory, so null fails immediately with the message "parent" instead of
    // reaching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent at once.
    inflater.inflate(R.layout.merge_skill_info, parent);
    // Binding against parent rather than a returned view means each lookup searches all of
    // parent's descendants, including any it held before, and takes the first match in child
    // order.
    return bind(parent);
  }

  /**
   * Works on any view that contains the required ids below it; findChildViewById searches
   * rootView's children and their descendants, not rootView itself.
   */
  @NonNull
  public static MergeSkillInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error code after
    // the block, while full success returns from inside it, so that code runs only on failure.
    missingId: {
      // id is set before each lookup so that, at a break, it names exactly the view that was
      // missing.
      id = R.id.ib_skill_play;
      ImageButton ibSkillPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibSkillPlay == null) {
        break missingId;
      }

      id = R.id.im_red_envelopes;
      ImageView imRedEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (imRedEnvelopes == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_playing_voice;
      GifImageView ivPlayingVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingVoice == null) {
        break missingId;
      }

      id = R.id.iv_renzheng;
      ImageView ivRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (ivRenzheng == null) {
        break missingId;
      }

      id = R.id.iv_skill_cover;
      ImageView ivSkillCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillCover == null) {
        break missingId;
      }

      id = R.id.iv_skill_head;
      ImageView ivSkillHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillHead == null) {
        break missingId;
      }

      id = R.id.iv_skill_right;
      ImageView ivSkillRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillRight == null) {
        break missingId;
      }

      id = R.id.iv_skill_sex;
      ImageView ivSkillSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillSex == null) {
        break missingId;
      }

      id = R.id.iv_skill_voice_play;
      ImageView ivSkillVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillVoicePlay == null) {
        break missingId;
      }

      id = R.id.layout_skill_song;
      RelativeLayout layoutSkillSong = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkillSong == null) {
        break missingId;
      }

      id = R.id.layout_skill_user_info;
      LinearLayout layoutSkillUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkillUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_skill_voice;
      RelativeLayout layoutSkillVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkillVoice == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_skill_song_flow;
      LinearLayout llSkillSongFlow = ViewBindings.findChildViewById(rootView, id);
      if (llSkillSongFlow == null) {
        break missingId;
      }

      id = R.id.no_skill_tv;
      TextView noSkillTv = ViewBindings.findChildViewById(rootView, id);
      if (noSkillTv == null) {
        break missingId;
      }

      id = R.id.rating_skill;
      // If the view at rating_skill is not the app's RatingBar, this assignment throws
      // ClassCastException instead of the missing-view error.
      RatingBar ratingSkill = ViewBindings.findChildViewById(rootView, id);
      if (ratingSkill == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.rv_skill_comment;
      RecyclerView rvSkillComment = ViewBindings.findChildViewById(rootView, id);
      if (rvSkillComment == null) {
        break missingId;
      }

      id = R.id.rv_skill_recommend;
      RecyclerView rvSkillRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvSkillRecommend == null) {
        break missingId;
      }

      id = R.id.sv_skill_video;
      TextureVideoView svSkillVideo = ViewBindings.findChildViewById(rootView, id);
      if (svSkillVideo == null) {
        break missingId;
      }

      id = R.id.tv_skill_age;
      TextView tvSkillAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillAge == null) {
        break missingId;
      }

      id = R.id.tv_skill_labels;
      TextView tvSkillLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillLabels == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_skill_nick_name;
      TextView tvSkillNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillNickName == null) {
        break missingId;
      }

      id = R.id.tv_skill_order_num;
      TextView tvSkillOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_skill_price;
      TextView tvSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillPrice == null) {
        break missingId;
      }

      id = R.id.tv_skill_score;
      TextView tvSkillScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillScore == null) {
        break missingId;
      }

      id = R.id.tv_skill_song_num;
      TextView tvSkillSongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillSongNum == null) {
        break missingId;
      }

      id = R.id.tv_skill_state;
      TextView tvSkillState = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillState == null) {
        break missingId;
      }

      id = R.id.tv_skill_voice_length;
      TextView tvSkillVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVoiceLength == null) {
        break missingId;
      }

      // Last lookup; lookups run in field order, so when several ids are missing only the first is
      // reported, e.g. with both tv_skill_price and tv_sound absent the message names
      // tv_skill_price.
      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; arguments follow the constructor's parameter
      // order, and since many share a type, a swapped pair would still compile.
      return new MergeSkillInfoBinding(rootView, ibSkillPlay, imRedEnvelopes, ivPlay,
          ivPlayingVoice, ivRenzheng, ivSkillCover, ivSkillHead, ivSkillRight, ivSkillSex,
          ivSkillVoicePlay, layoutSkillSong, layoutSkillUserInfo, layoutSkillVoice, llOnline,
          llSkillSongFlow, noSkillTv, ratingSkill, rlMore, rlVoice, rvSkillComment,
          rvSkillRecommend, svSkillVideo, tvSkillAge, tvSkillLabels, tvSkillName, tvSkillNickName,
          tvSkillOrderNum, tvSkillPrice, tvSkillScore, tvSkillSongNum, tvSkillState,
          tvSkillVoiceLength, tvSound);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable, e.g. ending in id/tv_skill_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
