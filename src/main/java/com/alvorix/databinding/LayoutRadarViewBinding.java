/*
 * Binds the views of the layout_radar_view layout resource to typed fields, so callers can reach
 * them without repeated lookups. Callers either use inflate, which builds the view tree from that
 * layout and hands its root to bind, or call bind directly on a tree they inflated themselves.
 * bind looks up thirteen child views by id in a fixed order. It stops at the first one that is
 * absent and throws a NullPointerException naming that id. Only when every lookup succeeds does it
 * pass the root and all thirteen views to the private constructor, and the instance never looks
 * anything up again.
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
import com.alvorix.widget.CircleImageView;

/**
 * Every field is final and is assigned once by the private constructor, which only bind reaches,
 * so an instance always refers to views from one tree.
 */
public final class LayoutRadarViewBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to RelativeLayout, so a root of another type fails with
   * a ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRadarScan;

  @NonNull
  public final ImageView radarCircle04;

  @NonNull
  public final ImageView radarCircle05;

  /**
   * Each of the eight dot fields comes from its own id lookup against the root; none is derived
   * from another.
   */
  @NonNull
  public final ImageView radarDot1;

  @NonNull
  public final ImageView radarDot2;

  @NonNull
  public final ImageView radarDot3;

  @NonNull
  public final ImageView radarDot4;

  @NonNull
  public final ImageView radarDot5;

  @NonNull
  public final ImageView radarDot6;

  @NonNull
  public final ImageView radarDot7;

  @NonNull
  public final ImageView radarDot8;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private LayoutRadarViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView2,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivRadarScan,
      @NonNull ImageView radarCircle04, @NonNull ImageView radarCircle05,
      @NonNull ImageView radarDot1, @NonNull ImageView radarDot2, @NonNull ImageView radarDot3,
      @NonNull ImageView radarDot4, @NonNull ImageView radarDot5, @NonNull ImageView radarDot6,
      @NonNull ImageView radarDot7, @NonNull ImageView radarDot8) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivHead = ivHead;
    this.ivRadarScan = ivRadarScan;
    this.radarCircle04 = radarCircle04;
    this.radarCircle05 = radarCircle05;
    this.radarDot1 = radarDot1;
    this.radarDot2 = radarDot2;
    this.radarDot3 = radarDot3;
    this.radarDot4 = radarDot4;
    this.radarDot5 = radarDot5;
    this.radarDot6 = radarDot6;
    this.radarDot7 = radarDot7;
    this.radarDot8 = radarDot8;
  }

  /**
   * Returns the exact view that was passed to bind, typed as RelativeLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached; the
   * caller must add it to a container to show it.
   */
  @NonNull
  public static LayoutRadarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment is always false here and done by hand below, so root is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_radar_view, parent, false);
    // When attaching, parent must be non-null; addView puts the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree built from this layout, because every lookup searches only
   * beneath it.
   */
  @NonNull
  public static LayoutRadarViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return at its end and
    // falls through to the throw.
    missingId: {
      id = R.id.imageView2;
      // findChildViewById gives null rather than throwing when the id is absent, and each
      // following null check relies on that.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The result is cast to CircleImageView at this assignment, so a view with this id but of
      // another class fails here with a ClassCastException.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_radar_scan;
      ImageView ivRadarScan = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarScan == null) {
        break missingId;
      }

      id = R.id.radar_circle04;
      ImageView radarCircle04 = ViewBindings.findChildViewById(rootView, id);
      if (radarCircle04 == null) {
        break missingId;
      }

      id = R.id.radar_circle05;
      ImageView radarCircle05 = ViewBindings.findChildViewById(rootView, id);
      if (radarCircle05 == null) {
        break missingId;
      }

      id = R.id.radar_dot1;
      ImageView radarDot1 = ViewBindings.findChildViewById(rootView, id);
      if (radarDot1 == null) {
        break missingId;
      }

      id = R.id.radar_dot2;
      ImageView radarDot2 = ViewBindings.findChildViewById(rootView, id);
      if (radarDot2 == null) {
        break missingId;
      }

      id = R.id.radar_dot3;
      ImageView radarDot3 = ViewBindings.findChildViewById(rootView, id);
      if (radarDot3 == null) {
        break missingId;
      }

      id = R.id.radar_dot4;
      ImageView radarDot4 = ViewBindings.findChildViewById(rootView, id);
      if (radarDot4 == null) {
        break missingId;
      }

      id = R.id.radar_dot5;
      ImageView radarDot5 = ViewBindings.findChildViewById(rootView, id);
      if (radarDot5 == null) {
        break missingId;
      }

      id = R.id.radar_dot6;
      ImageView radarDot6 = ViewBindings.findChildViewById(rootView, id);
      if (radarDot6 == null) {
        break missingId;
      }

      id = R.id.radar_dot7;
      ImageView radarDot7 = ViewBindings.findChildViewById(rootView, id);
      if (radarDot7 == null) {
        break missingId;
      }

      id = R.id.radar_dot8;
      ImageView radarDot8 = ViewBindings.findChildViewById(rootView, id);
      if (radarDot8 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new LayoutRadarViewBinding((RelativeLayout) rootView, imageView2, ivHead, ivRadarScan,
          radarCircle04, radarCircle05, radarDot1, radarDot2, radarDot3, radarDot4, radarDot5,
          radarDot6, radarDot7, radarDot8);
    }
    // Checks stop at the first miss. For example, if iv_head and radar_dot3 were both absent, id
    // still holds the iv_head id here, and getResourceName turns it into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully bound instance or an
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
