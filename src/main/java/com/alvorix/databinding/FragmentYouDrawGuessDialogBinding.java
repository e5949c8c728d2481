/*
 * Inflates or wraps the fragment_you_draw_guess_dialog layout and exposes its views as typed final
 * fields. Both inflate overloads lead into bind. bind looks up each required child id in a fixed
 * order and builds the holder only once all of them are present; the first absent id ends the
 * lookup with an exception naming that resource. The root RelativeLayout also serves as the mRlBg
 * field, so both references point to one view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentYouDrawGuessDialogBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; in this class it is the same object as mRlBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TextView mCurrentOnLine;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mMyFriend;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TwinklingRefreshLayout mRefreshLayout;

  /**
   * Not looked up by id: bind assigns the root itself here, so changes to its visibility apply to
   * the whole inflated tree.
   */
  @NonNull
  public final RelativeLayout mRlBg;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final RelativeLayout mRlEmpty;

  @NonNull
  public final RelativeLayout rlShowLine;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter
   * after all lookups succeed.
   */
  private FragmentYouDrawGuessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyView, @NonNull TextView mCurrentOnLine, @NonNull ImageView mIvClose,
      @NonNull TextView mMyFriend, @NonNull RecyclerView mRecyclerView,
      @NonNull TwinklingRefreshLayout mRefreshLayout, @NonNull RelativeLayout mRlBg,
      @NonNull RelativeLayout mRlContent, @NonNull RelativeLayout mRlEmpty,
      @NonNull RelativeLayout rlShowLine, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mCurrentOnLine = mCurrentOnLine;
    this.mIvClose = mIvClose;
    this.mMyFriend = mMyFriend;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mRlBg = mRlBg;
    this.mRlContent = mRlContent;
    this.mRlEmpty = mRlEmpty;
    this.rlShowLine = rlShowLine;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouDrawGuessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouDrawGuessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with a parent lets the inflater build layout params
    // for that parent, while this method keeps control of the attach step.
    View root = inflater.inflate(R.layout.fragment_you_draw_guess_dialog, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent here makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouDrawGuessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records the id before its lookup, so a break leaves id naming exactly the view
    // that failed. For example, if mIvClose is absent, id is R.id.mIvClose even though empty_view
    // and mCurrentOnLine were found.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById infers its result type from the variable, so a view with this id but of
      // another class fails with a ClassCastException rather than the missing-view error.
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mCurrentOnLine;
      TextView mCurrentOnLine = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentOnLine == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mMyFriend;
      TextView mMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (mMyFriend == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      TwinklingRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so the root is taken directly. The cast
      // throws a ClassCastException if the layout's root is not a RelativeLayout, before any later
      // id is checked.
      RelativeLayout mRlBg = (RelativeLayout) rootView;

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_show_line;
      RelativeLayout rlShowLine = ViewBindings.findChildViewById(rootView, id);
      if (rlShowLine == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentYouDrawGuessDialogBinding((RelativeLayout) rootView, emptyView,
          mCurrentOnLine, mIvClose, mMyFriend, mRecyclerView, mRefreshLayout, mRlBg, mRlContent,
          mRlEmpty, rlShowLine, tvEmpty);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
