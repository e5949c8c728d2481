/*
 * Wraps the fragment_take_a_pat_dialog layout in a FrameLayout root plus a RelativeLayout named
 * head, one ImageView and four TextViews. The inflate overloads create the tree and delegate to
 * bind, which resolves each child by id in field order. It either returns a fully populated
 * binding or throws on the first id it cannot find. The binding keeps no state beyond these view
 * references, which stay fixed after construction.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FragmentTakeAPatDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final TextView mTvClose;

  @NonNull
  public final TextView mTvDsc;

  @NonNull
  public final TextView mTvRePly;

  @NonNull
  public final TextView mTvTagName;

  /**
   * Reached only from bind, where every argument has already been null-checked.
   */
  private FragmentTakeAPatDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout head, @NonNull ImageView mIvHead, @NonNull TextView mTvClose,
      @NonNull TextView mTvDsc, @NonNull TextView mTvRePly, @NonNull TextView mTvTagName) {
    this.rootView = rootView;
    this.head = head;
    this.mIvHead = mIvHead;
    this.mTvClose = mTvClose;
    this.mTvDsc = mTvDsc;
    this.mTvRePly = mTvRePly;
    this.mTvTagName = mTvTagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeAPatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root comes back with no parent and the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeAPatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_take_a_pat_dialog, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflating with false, so the view handed to bind is the
      // inflated root rather than parent; this path requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeAPatDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head;
      // head is declared as a RelativeLayout, so a view of another type under this id fails the
      // cast from the generic lookup.
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvClose;
      TextView mTvClose = ViewBindings.findChildViewById(rootView, id);
      if (mTvClose == null) {
        break missingId;
      }

      id = R.id.mTvDsc;
      TextView mTvDsc = ViewBindings.findChildViewById(rootView, id);
      if (mTvDsc == null) {
        break missingId;
      }

      id = R.id.mTvRePly;
      TextView mTvRePly = ViewBindings.findChildViewById(rootView, id);
      if (mTvRePly == null) {
        break missingId;
      }

      id = R.id.mTvTagName;
      TextView mTvTagName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTagName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentTakeAPatDialogBinding((FrameLayout) rootView, head, mIvHead, mTvClose,
          mTvDsc, mTvRePly, mTvTagName);
    }
    // id holds whichever lookup broke out, e.g. R.id.mTvDsc when that view is absent, and
    // getResourceName turns it into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
