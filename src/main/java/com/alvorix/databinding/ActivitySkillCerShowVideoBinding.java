/*
 * Binds the activity_skill_cer_show_video layout, with a LinearLayout root, to five typed final
 * fields, including the app's TextureVideoView and a play ImageButton. Both inflate overloads end
 * in bind, which searches the inflated tree for each ID in declaration order. Only when every view
 * is found does it call the private constructor; otherwise it throws a NullPointerException naming
 * the first missing view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.videolistplayer.videolist.widget.TextureVideoView;

public final class ActivitySkillCerShowVideoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibSkillCerShowVideoPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutSkillCerShow;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  /**
   * Typed as the app's TextureVideoView, so the view under video_skill_cer_show must be that class
   * or a subclass.
   */
  @NonNull
  public final TextureVideoView videoSkillCerShow;

  private ActivitySkillCerShowVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibSkillCerShowVideoPlay, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutSkillCerShow, @NonNull RelativeLayout rlSkillTitle,
      @NonNull TextureVideoView videoSkillCerShow) {
    this.rootView = rootView;
    this.ibSkillCerShowVideoPlay = ibSkillCerShowVideoPlay;
    this.ivBack = ivBack;
    this.layoutSkillCerShow = layoutSkillCerShow;
    this.rlSkillTitle = rlSkillTitle;
    this.videoSkillCerShow = videoSkillCerShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillCerShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillCerShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the call returns the layout root; with attachToRoot true it would return
    // the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_skill_cer_show_video, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillCerShowVideoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it on the failed ID; e.g. if the play
    // button, back image, layout and title are found but video_skill_cer_show is not, the
    // exception names video_skill_cer_show.
    missingId: {
      id = R.id.ib_skill_cer_show_video_play;
      ImageButton ibSkillCerShowVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibSkillCerShowVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_skill_cer_show;
      LinearLayout layoutSkillCerShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkillCerShow == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.video_skill_cer_show;
      // The generic lookup is cast at this assignment, so a plain VideoView under this ID would
      // throw ClassCastException rather than bind.
      TextureVideoView videoSkillCerShow = ViewBindings.findChildViewById(rootView, id);
      if (videoSkillCerShow == null) {
        break missingId;
      }

      return new ActivitySkillCerShowVideoBinding((LinearLayout) rootView, ibSkillCerShowVideoPlay,
          ivBack, layoutSkillCerShow, rlSkillTitle, videoSkillCerShow);
    }
    // getResourceName gives the readable form, such as package:id/video_skill_cer_show, used in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
