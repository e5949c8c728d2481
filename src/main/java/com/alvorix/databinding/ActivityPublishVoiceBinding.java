/*
 * Gives typed, non-null fields for the thirty-one child views of the activity_publish_voice layout
 * and for its LinearLayout root. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind on a root inflated elsewhere. bind looks up each id in the
 * written order, stops at the first one it cannot find and throws with that id's resource name, so
 * a returned instance never holds a null view. No code here changes the views; callers configure
 * them through the public fields.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.RoundImageView;

public final class ActivityPublishVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Its declared type is checked when bind assigns the lookup result. If the view with this id is
   * not an ExpressionViewLayout, bind fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ExpressionViewLayout expresViewLayout;

  @NonNull
  public final ImageView imGuide;

  /**
   * One of three RoundImageView fields, with ivCover and ivPublishBg. The layout must use that
   * widget or a subclass for these ids.
   */
  @NonNull
  public final RoundImageView imVideo;

  @NonNull
  public final ImageView imgAddPhoto;

  @NonNull
  public final ImageView imgAddVideo;

  @NonNull
  public final ImageView imgAddVoice;

  @NonNull
  public final ImageView imgDeleteVideo;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ImageView imgHaoyoulianx;

  /**
   * A TextView despite the iv prefix, like ivReplaceCover, so only TextView methods are available
   * on it.
   */
  @NonNull
  public final TextView ivAgainLuzhi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundImageView ivPublishBg;

  @NonNull
  public final TextView ivReplaceCover;

  @NonNull
  public final ImageView ivVoiceClose;

  @NonNull
  public final ImageView ivVoiceLine;

  /**
   * llSkill, llVideo, llVoiceWorks and locationBtn are all typed as LinearLayout. locationBtn is a
   * layout container, not a Button, despite its suffix.
   */
  @NonNull
  public final LinearLayout llSkill;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVoiceWorks;

  @NonNull
  public final LinearLayout locationBtn;

  /**
   * One of three RecyclerView fields, with recyclerGallery and rvSkill. Because they share a type,
   * mixing them up compiles and fails only at run time.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvSkill;

  @NonNull
  public final TextView tvFabu;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind once all thirty-one lookups succeed, so it does no checks
   * of its own. Many parameters share a type, so a reordered argument at the call in bind compiles
   * but stores a view under the wrong field.
   */
  private ActivityPublishVoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ExpressionViewLayout expresViewLayout, @NonNull ImageView imGuide,
      @NonNull RoundImageView imVideo, @NonNull ImageView imgAddPhoto,
      @NonNull ImageView imgAddVideo, @NonNull ImageView imgAddVoice,
      @NonNull ImageView imgDeleteVideo, @NonNull ImageView imgEmoji,
      @NonNull ImageView imgHaoyoulianx, @NonNull TextView ivAgainLuzhi, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull RoundImageView ivPublishBg, @NonNull TextView ivReplaceCover,
      @NonNull ImageView ivVoiceClose, @NonNull ImageView ivVoiceLine, @NonNull LinearLayout llSkill,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout llVoiceWorks,
      @NonNull LinearLayout locationBtn, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView recyclerGallery, @NonNull RelativeLayout rlGuide,
      @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvSkill, @NonNull TextView tvFabu,
      @NonNull TextView tvLocation, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.expresViewLayout = expresViewLayout;
    this.imGuide = imGuide;
    this.imVideo = imVideo;
    this.imgAddPhoto = imgAddPhoto;
    this.imgAddVideo = imgAddVideo;
    this.imgAddVoice = imgAddVoice;
    this.imgDeleteVideo = imgDeleteVideo;
    this.imgEmoji = imgEmoji;
    this.imgHaoyoulianx = imgHaoyoulianx;
    this.ivAgainLuzhi = ivAgainLuzhi;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivPublishBg = ivPublishBg;
    this.ivReplaceCover = ivReplaceCover;
    this.ivVoiceClose = ivVoiceClose;
    this.ivVoiceLine = ivVoiceLine;
    this.llSkill = llSkill;
    this.llVideo = llVideo;
    this.llVoiceWorks = llVoiceWorks;
    this.locationBtn = locationBtn;
    this.mRecyclerView = mRecyclerView;
    this.recyclerGallery = recyclerGallery;
    this.rlGuide = rlGuide;
    this.rlVideo = rlVideo;
    this.rvSkill = rvSkill;
    this.tvFabu = tvFabu;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; here parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_publish_voice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a root inflated elsewhere; that root must contain all thirty-one ids with
   * matching view types.
   */
  @NonNull
  public static ActivityPublishVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it failed on. That
    // skips the return and falls through to the throw.
    missingId: {
      // Lookups run in the written order and stop at the first gap. With et_content and tv_title
      // both absent, only et_content is reported.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.expresViewLayout;
      ExpressionViewLayout expresViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (expresViewLayout == null) {
        break missingId;
      }

      id = R.id.im_guide;
      ImageView imGuide = ViewBindings.findChildViewById(rootView, id);
      if (imGuide == null) {
        break missingId;
      }

      id = R.id.im_video;
      RoundImageView imVideo = ViewBindings.findChildViewById(rootView, id);
      if (imVideo == null) {
        break missingId;
      }

      id = R.id.img_add_photo;
      ImageView imgAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPhoto == null) {
        break missingId;
      }

      id = R.id.img_add_video;
      ImageView imgAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgAddVideo == null) {
        break missingId;
      }

      id = R.id.img_add_voice;
      ImageView imgAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgAddVoice == null) {
        break missingId;
      }

      id = R.id.img_delete_video;
      ImageView imgDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteVideo == null) {
        break missingId;
      }

      id = R.id.img_emoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.img_haoyoulianx;
      ImageView imgHaoyoulianx = ViewBindings.findChildViewById(rootView, id);
      if (imgHaoyoulianx == null) {
        break missingId;
      }

      // Looked up as a TextView, so the layout's view with this id must be a TextView or a
      // subclass.
      id = R.id.iv_again_luzhi;
      TextView ivAgainLuzhi = ViewBindings.findChildViewById(rootView, id);
      if (ivAgainLuzhi == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_publishBg;
      RoundImageView ivPublishBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishBg == null) {
        break missingId;
      }

      // Like iv_again_luzhi, this id is bound as a TextView, not an ImageView.
      id = R.id.iv_replace_cover;
      TextView ivReplaceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivReplaceCover == null) {
        break missingId;
      }

      id = R.id.iv_voice_close;
      ImageView ivVoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceClose == null) {
        break missingId;
      }

      id = R.id.iv_voice_line;
      ImageView ivVoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLine == null) {
        break missingId;
      }

      id = R.id.ll_skill;
      LinearLayout llSkill = ViewBindings.findChildViewById(rootView, id);
      if (llSkill == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_voice_works;
      LinearLayout llVoiceWorks = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceWorks == null) {
        break missingId;
      }

      id = R.id.location_btn;
      LinearLayout locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_gallery;
      RecyclerView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGallery == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_skill;
      RecyclerView rvSkill = ViewBindings.findChildViewById(rootView, id);
      if (rvSkill == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      TextView tvFabu = ViewBindings.findChildViewById(rootView, id);
      if (tvFabu == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last required view; once it resolves, every field has a non-null value.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is the final check: a root that is not a LinearLayout throws ClassCastException
      // here, after all lookups have passed.
      return new ActivityPublishVoiceBinding((LinearLayout) rootView, etContent, expresViewLayout,
          imGuide, imVideo, imgAddPhoto, imgAddVideo, imgAddVoice, imgDeleteVideo, imgEmoji,
          imgHaoyoulianx, ivAgainLuzhi, ivBack, ivCover, ivPlay, ivPublishBg, ivReplaceCover,
          ivVoiceClose, ivVoiceLine, llSkill, llVideo, llVoiceWorks, locationBtn, mRecyclerView,
          recyclerGallery, rlGuide, rlVideo, rvSkill, tvFabu, tvLocation, tvTime, tvTitle);
    }
    // getResourceName gives a full name of the form package:id/entry, so a missing tv_time
    // produces a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required id fail at bind time, instead of
    // leaving a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
