/*
 * Wraps the activity_yysme_recommend layout in a holder for its root RelativeLayout, a back image
 * and two TextViews. The inflate overloads build the tree and call bind, which finds the three
 * children by id in order and throws on the first missing one, naming it.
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

public final class ActivityYysmeRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPublishVideo;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Private so that every instance passes through bind's null checks.
   */
  private ActivityYysmeRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvPublishVideo, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvPublishVideo = tvPublishVideo;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysmeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYysmeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_yysme_recommend, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysmeRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_publish_video;
      TextView tvPublishVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishVideo == null) {
        // A miss here means iv_back was already found, and id now reports tv_publish_video.
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast fails.
      return new ActivityYysmeRecommendBinding((RelativeLayout) rootView, ivBack, tvPublishVideo,
          tvRecommend);
    }
    // Example: if tv_recommend is absent, id is R.id.tv_recommend and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
