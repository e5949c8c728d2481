/*
 * Maps the fragment_user_album layout onto a binding with a RelativeLayout root and nine child
 * views: an ImageView, two LinearLayouts, two RecyclerViews and four TextViews. Both inflate
 * overloads go through bind, which looks the children up one at a time. At the first missing id it
 * breaks out of a labeled block to a single throw. Each public field holds the very view found in
 * the tree, so changes made through it act on the displayed layout.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentUserAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llMorePhoto;

  @NonNull
  public final LinearLayout llPicPhoto;

  @NonNull
  public final RecyclerView rvUserAlbum;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvNoDataPhoto;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final RecyclerView workRecyclerView;

  /**
   * Takes ten parameters: the root, then the nine children in the same order bind finds them.
   */
  private FragmentUserAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llMorePhoto, @NonNull LinearLayout llPicPhoto,
      @NonNull RecyclerView rvUserAlbum, @NonNull TextView tvMusic, @NonNull TextView tvNoDataPhoto,
      @NonNull TextView tvPhoto, @NonNull TextView tvWork, @NonNull RecyclerView workRecyclerView) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.llMorePhoto = llMorePhoto;
    this.llPicPhoto = llPicPhoto;
    this.rvUserAlbum = rvUserAlbum;
    this.tvMusic = tvMusic;
    this.tvNoDataPhoto = tvNoDataPhoto;
    this.tvPhoto = tvPhoto;
    this.tvWork = tvWork;
    this.workRecyclerView = workRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the overload's own flag decides attaching below, which keeps
    // root as the inflated top view instead of parent.
    View root = inflater.inflate(R.layout.fragment_user_album, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Layout ids use snake or mixed case while the fields are camelCase, e.g. iv_voice binds to
      // ivVoice and ll_morePhoto to llMorePhoto.
      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_morePhoto;
      LinearLayout llMorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llMorePhoto == null) {
        break missingId;
      }

      id = R.id.ll_picPhoto;
      LinearLayout llPicPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPicPhoto == null) {
        break missingId;
      }

      // rvUserAlbum and workRecyclerView are both RecyclerViews, and each must be present under
      // its own id for bind to succeed.
      id = R.id.rv_user_album;
      RecyclerView rvUserAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAlbum == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_no_data_photo;
      TextView tvNoDataPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.workRecyclerView;
      RecyclerView workRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workRecyclerView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the root cast needs a
      // RelativeLayout top view.
      return new FragmentUserAlbumBinding((RelativeLayout) rootView, ivVoice, llMorePhoto,
          llPicPhoto, rvUserAlbum, tvMusic, tvNoDataPhoto, tvPhoto, tvWork, workRecyclerView);
    }
    // For a layout lacking tv_work, id is R.id.tv_work here and workRecyclerView is never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
