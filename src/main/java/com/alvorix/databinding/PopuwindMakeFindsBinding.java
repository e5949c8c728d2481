/*
 * Gives typed access to the popuwind_make_finds layout: a RelativeLayout root with an ImageView, a
 * LinearLayout, a RecyclerView and a TextView, all required. Both inflate overloads route through
 * bind. bind resolves the four children in the order img_top, ll_chat_room_content,
 * m_recyclerView, tv_save. It either builds the binding or throws NullPointerException naming the
 * first id not found.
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

public final class PopuwindMakeFindsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llChatRoomContent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvSave;

  private PopuwindMakeFindsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTop,
      @NonNull LinearLayout llChatRoomContent, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.llChatRoomContent = llChatRoomContent;
    this.mRecyclerView = mRecyclerView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindMakeFindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindMakeFindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; the optional add to parent happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.popuwind_make_finds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindMakeFindsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_chat_room_content;
      LinearLayout llChatRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (llChatRoomContent == null) {
        break missingId;
      }

      id = R.id.m_recyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Every reference here has passed its null check; the root cast throws ClassCastException if
      // the layout's outer element is not a RelativeLayout.
      return new PopuwindMakeFindsBinding((RelativeLayout) rootView, imgTop, llChatRoomContent,
          mRecyclerView, tvSave);
    }
    // Example: if only tv_save were absent, the first three lookups succeed, id still holds
    // R.id.tv_save, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
