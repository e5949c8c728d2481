/*
 * Binds the fragment_play_comment layout: a RelativeLayout root containing an ImageView, a nested
 * RelativeLayout and two RecyclerViews. inflate builds the tree, and bind looks up the four views
 * by id in a fixed order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FragmentPlayCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDianzan;

  @NonNull
  public final RelativeLayout rlDianzan;

  @NonNull
  public final RecyclerView ryPlayComment;

  @NonNull
  public final RecyclerView zanRecyclerView;

  private FragmentPlayCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDianzan, @NonNull RelativeLayout rlDianzan,
      @NonNull RecyclerView ryPlayComment, @NonNull RecyclerView zanRecyclerView) {
    this.rootView = rootView;
    this.imgDianzan = imgDianzan;
    this.rlDianzan = rlDianzan;
    this.ryPlayComment = ryPlayComment;
    this.zanRecyclerView = zanRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself, which the final
    // cast in bind requires; attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_play_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookup order decides which id is reported when several are absent: if both rl_dianzan and
    // zanRecyclerView are missing, the break happens at rl_dianzan, and only that name appears.
    missingId: {
      id = R.id.img_dianzan;
      ImageView imgDianzan = ViewBindings.findChildViewById(rootView, R.id.img_dianzan);
      if (imgDianzan == null) {
        break missingId;
      }

      id = R.id.rl_dianzan;
      RelativeLayout rlDianzan = ViewBindings.findChildViewById(rootView, R.id.rl_dianzan);
      if (rlDianzan == null) {
        break missingId;
      }

      id = R.id.ry_play_comment;
      RecyclerView ryPlayComment = ViewBindings.findChildViewById(rootView, R.id.ry_play_comment);
      if (ryPlayComment == null) {
        break missingId;
      }

      id = R.id.zanRecyclerView;
      RecyclerView zanRecyclerView = ViewBindings.findChildViewById(rootView, R.id.zanRecyclerView);
      if (zanRecyclerView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; this cast is the only check of that, and it runs after
      // all four children have been found.
      return new FragmentPlayCommentBinding((RelativeLayout) rootView, imgDianzan, rlDianzan,
          ryPlayComment, zanRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
