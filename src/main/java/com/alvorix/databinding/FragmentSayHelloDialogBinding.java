/*
 * Binds the fragment_say_hello_dialog layout: a FrameLayout root with a RelativeLayout, an
 * ImageView and five TextViews. inflate builds the tree and hands it to bind, which looks up the
 * seven views in order. bind stops at the first absent one with a NullPointerException naming it;
 * otherwise it passes all seven to the private constructor. The resulting instance holds only
 * these references and returns the root from getRoot.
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

public final class FragmentSayHelloDialogBinding implements ViewBinding {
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
  public final TextView mTvNickName;

  @NonNull
  public final TextView mTvSayHello;

  @NonNull
  public final TextView mTvTagName;

  private FragmentSayHelloDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout head, @NonNull ImageView mIvHead, @NonNull TextView mTvClose,
      @NonNull TextView mTvDsc, @NonNull TextView mTvNickName, @NonNull TextView mTvSayHello,
      @NonNull TextView mTvTagName) {
    // The constructor does no checks of its own; being private, it is reached only from bind,
    // which has already rejected any null lookup.
    this.rootView = rootView;
    this.head = head;
    this.mIvHead = mIvHead;
    this.mTvClose = mTvClose;
    this.mTvDsc = mTvDsc;
    this.mTvNickName = mTvNickName;
    this.mTvSayHello = mTvSayHello;
    this.mTvTagName = mTvTagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSayHelloDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds getRoot() wherever it should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSayHelloDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the FrameLayout root rather than the parent, and bind
    // casts that root; the parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_say_hello_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSayHelloDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each id is stored just before its lookup so that the code after the block reports the right
    // name; moving a lookup above its assignment would report the previous id instead.
    missingId: {
      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, R.id.head);
      if (head == null) {
        break missingId;
      }

      id = R.id.mIv_head;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, R.id.mIv_head);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTv_close;
      TextView mTvClose = ViewBindings.findChildViewById(rootView, R.id.mTv_close);
      if (mTvClose == null) {
        break missingId;
      }

      id = R.id.mTvDsc;
      TextView mTvDsc = ViewBindings.findChildViewById(rootView, R.id.mTvDsc);
      if (mTvDsc == null) {
        break missingId;
      }

      id = R.id.mTv_nickName;
      TextView mTvNickName = ViewBindings.findChildViewById(rootView, R.id.mTv_nickName);
      if (mTvNickName == null) {
        break missingId;
      }

      id = R.id.mTv_sayHello;
      TextView mTvSayHello = ViewBindings.findChildViewById(rootView, R.id.mTv_sayHello);
      if (mTvSayHello == null) {
        break missingId;
      }

      id = R.id.mTv_tagName;
      TextView mTvTagName = ViewBindings.findChildViewById(rootView, R.id.mTv_tagName);
      if (mTvTagName == null) {
        break missingId;
      }

      return new FragmentSayHelloDialogBinding((FrameLayout) rootView, head, mIvHead, mTvClose,
          mTvDsc, mTvNickName, mTvSayHello, mTvTagName);
    }
    // For example, a tree without mTv_close leaves id at R.id.mTv_close, and the exception message
    // ends with id/mTv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
