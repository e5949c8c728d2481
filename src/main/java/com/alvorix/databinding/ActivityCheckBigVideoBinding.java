/*
 * Binds the big-video layout to a back icon, a title bar and a TextureVideoView. inflate builds
 * the tree from R.layout.activity_check_big_video and hands its root to bind. bind resolves the
 * three children in order and throws naming the first absent one, so a returned binding never
 * holds a null view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.videolistplayer.videolist.widget.TextureVideoView;

public final class ActivityCheckBigVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final TextureVideoView videoSkillCerShow;

  private ActivityCheckBigVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlSkillTitle, @NonNull TextureVideoView videoSkillCerShow) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlSkillTitle = rlSkillTitle;
    this.videoSkillCerShow = videoSkillCerShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBigVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_* attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBigVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_check_big_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBigVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block returns on success. A break skips the return and lands at the exception code with
    // id on the failed view, e.g. R.id.rl_skill_title if the title bar is absent.
    missingId: {
      id = 2131297766;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.video_skill_cer_show;
      TextureVideoView videoSkillCerShow = ViewBindings.findChildViewById(rootView, id);
      if (videoSkillCerShow == null) {
        break missingId;
      }

      return new ActivityCheckBigVideoBinding((RelativeLayout) rootView, ivBack, rlSkillTitle,
          videoSkillCerShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
