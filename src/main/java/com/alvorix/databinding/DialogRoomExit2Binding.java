/*
 * Binds the dialog_room_exit2 layout, which holds three RecyclerViews, two ConstraintLayout
 * sections and four text views under a ConstraintLayout root. The inflate overloads create the
 * view tree and delegate to bind. bind resolves each descendant by id in declaration order and
 * constructs the binding only after all nine lookups succeed. If any lookup returns null, bind
 * reports the first missing id through a NullPointerException instead of returning a partial
 * binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogRoomExit2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout friendLayout;

  @NonNull
  public final RecyclerView friendPlayRv;

  @NonNull
  public final TextView line0;

  @NonNull
  public final TextView line1;

  @NonNull
  public final RecyclerView moreRoomRv;

  @NonNull
  public final ConstraintLayout rightRoot;

  /**
   * Refers to the same view as rootView; it is exposed as a public field while rootView stays
   * private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final RecyclerView topBtnRv;

  private DialogRoomExit2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout friendLayout, @NonNull RecyclerView friendPlayRv,
      @NonNull TextView line0, @NonNull TextView line1, @NonNull RecyclerView moreRoomRv,
      @NonNull ConstraintLayout rightRoot, @NonNull ConstraintLayout root,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull RecyclerView topBtnRv) {
    this.rootView = rootView;
    this.friendLayout = friendLayout;
    this.friendPlayRv = friendPlayRv;
    this.line0 = line0;
    this.line1 = line1;
    this.moreRoomRv = moreRoomRv;
    this.rightRoot = rightRoot;
    this.root = root;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.topBtnRv = topBtnRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomExit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomExit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the freshly inflated tree and is unrelated to the root field. parent
    // only supplies layout params until the view is added below.
    View root = inflater.inflate(R.layout.dialog_room_exit2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomExit2Binding bind(@NonNull View rootView) {
    int id;
    // Every branch that breaks out leaves id set to the view that was not found. For example, if
    // moreRoomRv is absent, the first four lookups pass and the message names moreRoomRv.
    missingId: {
      id = R.id.friendLayout;
      ConstraintLayout friendLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendLayout == null) {
        break missingId;
      }

      id = R.id.friendPlayRv;
      RecyclerView friendPlayRv = ViewBindings.findChildViewById(rootView, id);
      if (friendPlayRv == null) {
        break missingId;
      }

      id = R.id.line0;
      TextView line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.moreRoomRv;
      RecyclerView moreRoomRv = ViewBindings.findChildViewById(rootView, id);
      if (moreRoomRv == null) {
        break missingId;
      }

      id = R.id.rightRoot;
      ConstraintLayout rightRoot = ViewBindings.findChildViewById(rootView, id);
      if (rightRoot == null) {
        break missingId;
      }

      // Cast instead of looked up because the root view is itself this element, and
      // findChildViewById only searches its descendants. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.topBtnRv;
      RecyclerView topBtnRv = ViewBindings.findChildViewById(rootView, id);
      if (topBtnRv == null) {
        break missingId;
      }

      return new DialogRoomExit2Binding((ConstraintLayout) rootView, friendLayout, friendPlayRv, line0, line1, moreRoomRv, rightRoot, root, textView20, textView21, topBtnRv);
    }
    // getResourceName gives the package-qualified entry name of the id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
