/*
 * Binds the follow-dynamic header layout: a follows container, a friend RecyclerView and a find
 * text view are found by ID under the inflated root. The header field is the root itself rather
 * than a looked-up child. bind must succeed before any field is used. It either returns a binding
 * with every field non-null or throws naming the first absent ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FollowDynamicHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFollows;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rvAttentionFriend;

  @NonNull
  public final TextView tvAttentionFind;

  private FollowDynamicHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFollows,
      @NonNull LinearLayout llHead, @NonNull RecyclerView rvAttentionFriend,
      @NonNull TextView tvAttentionFind) {
    this.rootView = rootView;
    this.llFollows = llFollows;
    this.llHead = llHead;
    this.rvAttentionFriend = rvAttentionFriend;
    this.tvAttentionFind = tvAttentionFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowDynamicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowDynamicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies the parent's layout parameters but keeps
    // the return value as the inflated view, which bind treats as the root.
    View root = inflater.inflate(R.layout.follow_dynamic_head, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowDynamicHeadBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always records the ID being searched, so a break out of this block reports
    // exactly the view that failed.
    missingId: {
      id = R.id.ll_follows;
      LinearLayout llFollows = ViewBindings.findChildViewById(rootView, id);
      if (llFollows == null) {
        break missingId;
      }

      // No search happens for the header: it is the root view cast to LinearLayout, so it is the
      // same object getRoot returns and this step can never break out.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.rv_attention_friend;
      RecyclerView rvAttentionFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvAttentionFriend == null) {
        break missingId;
      }

      id = R.id.tv_attention_find;
      TextView tvAttentionFind = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionFind == null) {
        break missingId;
      }

      return new FollowDynamicHeadBinding((LinearLayout) rootView, llFollows, llHead,
          rvAttentionFriend, tvAttentionFind);
    }
    // Converts the failed integer ID to its resource name for the message, for example the name
    // ending in rv_attention_friend when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
