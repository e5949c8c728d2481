/*
 * Binds the fragment_enter_room_by_say_hello layout, whose root is a RelativeLayout. inflate
 * builds the view tree, and bind collects four children by id and wraps them with the root in a
 * new instance. Lookups run in a fixed order and stop at the first absent view, which is reported
 * by resource name in a NullPointerException.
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

public final class FragmentEnterRoomBySayHelloBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final TextView mTvCaiTa;

  @NonNull
  public final TextView mTvNick;

  /**
   * Holds the same RelativeLayout as rootView; it is taken from the root by cast, not found among
   * the children.
   */
  @NonNull
  public final RelativeLayout root;

  private FragmentEnterRoomBySayHelloBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bg, @NonNull ImageView mIvHead, @NonNull TextView mTvCaiTa,
      @NonNull TextView mTvNick, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.bg = bg;
    this.mIvHead = mIvHead;
    this.mTvCaiTa = mTvCaiTa;
    this.mTvNick = mTvNick;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterRoomBySayHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterRoomBySayHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so root points at the inflated layout, since attaching through inflate
    // would return parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_enter_room_by_say_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterRoomBySayHelloBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each failed lookup leaves its own id in id; if only mTvNick is missing, the message names
    // mTvNick even though three views were found.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvCaiTa;
      TextView mTvCaiTa = ViewBindings.findChildViewById(rootView, id);
      if (mTvCaiTa == null) {
        break missingId;
      }

      id = R.id.mTvNick;
      TextView mTvNick = ViewBindings.findChildViewById(rootView, id);
      if (mTvNick == null) {
        break missingId;
      }

      // The cast happens only after every child is found; if the layout root is not a
      // RelativeLayout it throws ClassCastException instead of the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentEnterRoomBySayHelloBinding((RelativeLayout) rootView, bg, mIvHead,
          mTvCaiTa, mTvNick, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
