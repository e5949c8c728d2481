/*
 * Binds the fragment_want_to_find_user_dialog layout to seven public view fields. inflate loads
 * the layout and passes the root to bind. bind looks up six children by ID, and mRlBg is the root
 * itself, obtained by a cast. A missing child ends binding with a NullPointerException that names
 * its ID. Otherwise the private constructor stores the views, with the root passed twice so that
 * rootView and mRlBg are the same object.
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

public final class FragmentWantToFindUserDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogEdtext;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout mRlBg;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvOk;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so bind is the only caller, and every argument has passed its null check there.
   */
  private FragmentWantToFindUserDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogEdtext, @NonNull ImageView mIvClose,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRlBg,
      @NonNull RelativeLayout mRlContent, @NonNull TextView mTvOk, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.dialogEdtext = dialogEdtext;
    this.mIvClose = mIvClose;
    this.mRecyclerView = mRecyclerView;
    this.mRlBg = mRlBg;
    this.mRlContent = mRlContent;
    this.mTvOk = mTvOk;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWantToFindUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWantToFindUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params, and addView attaches the view.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_want_to_find_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWantToFindUserDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. For example,
    // if m_tv_ok is absent, the message names m_tv_ok, and m_tv_title is never looked up.
    missingId: {
      id = R.id.dialog_edtext;
      TextView dialogEdtext = ViewBindings.findChildViewById(rootView, id);
      if (dialogEdtext == null) {
        break missingId;
      }

      id = R.id.m_iv_close;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.m_recyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The cast runs after the first three lookups. If one of them is missing, the
      // NullPointerException comes first. Otherwise a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout mRlBg = (RelativeLayout) rootView;

      id = R.id.m_rl_content;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.m_tv_ok;
      TextView mTvOk = ViewBindings.findChildViewById(rootView, id);
      if (mTvOk == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // mRlBg is passed as both the root and the mRlBg field, so getRoot and mRlBg return one
      // view.
      return new FragmentWantToFindUserDialogBinding(mRlBg, dialogEdtext, mIvClose, mRecyclerView,
          mRlBg, mRlContent, mTvOk, mTvTitle);
    }
    // Converts the int ID to its package:id/entry name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
