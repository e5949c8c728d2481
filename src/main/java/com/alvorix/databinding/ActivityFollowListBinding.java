/*
 * Inflates the activity_follow_list layout, or wraps an already inflated one, and exposes its
 * LinearLayout root and four child views as typed final fields. Both inflate overloads end in
 * bind, which resolves every child by id before the private constructor runs. If any lookup comes
 * back null, bind throws a NullPointerException naming that id, so an instance only ever exists
 * with all fields non-null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TwinklingRefreshLayout refreshFollow;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final RecyclerView rvFollowList;

  private ActivityFollowListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TwinklingRefreshLayout refreshFollow, @NonNull RelativeLayout rlSkillTitle,
      @NonNull RecyclerView rvFollowList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshFollow = refreshFollow;
    this.rlSkillTitle = rlSkillTitle;
    this.rvFollowList = rvFollowList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the call returns the layout root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return; ids are checked in a fixed order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_follow;
      TwinklingRefreshLayout refreshFollow = ViewBindings.findChildViewById(rootView, id);
      if (refreshFollow == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.rv_follow_list;
      RecyclerView rvFollowList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityFollowListBinding((LinearLayout) rootView, ivBack, refreshFollow,
          rlSkillTitle, rvFollowList);
    }
    // Example: with rl_skill_title absent, id still holds R.id.rl_skill_title and the message
    // names it in package:id/rl_skill_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
