/*
 * Binds the views of the host_live_close_dialog layout, which has a FrameLayout root holding a
 * close icon, a RecyclerView list and three text views. There are two ways in. The inflate
 * overloads build the layout and hand the new root to bind. Callers that already have an inflated
 * root call bind directly. bind finds each required child by id and returns an immutable holder
 * with one final field per view, or throws if any child is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class HostLiveCloseDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RecyclerView rvFortuneList;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvShellNumber;

  private HostLiveCloseDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView imClose,
      @NonNull RecyclerView rvFortuneList, @NonNull TextView tvLiveTime,
      @NonNull TextView tvPeopleNumber, @NonNull TextView tvShellNumber) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.rvFortuneList = rvFortuneList;
    this.tvLiveTime = tvLiveTime;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvShellNumber = tvShellNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostLiveCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostLiveCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params. Attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.host_live_close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostLiveCloseDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. When a lookup returns null and breaks out of this
    // labelled block, id still holds the missing view's id for the error message below.
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.rv_fortune_list;
      RecyclerView rvFortuneList = ViewBindings.findChildViewById(rootView, id);
      if (rvFortuneList == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_people_number;
      TextView tvPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumber == null) {
        break missingId;
      }

      id = R.id.tv_shell_number;
      TextView tvShellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShellNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root to be a
      // FrameLayout, otherwise a ClassCastException is thrown here.
      return new HostLiveCloseDialogBinding((FrameLayout) rootView, imClose, rvFortuneList,
          tvLiveTime, tvPeopleNumber, tvShellNumber);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception names
    // the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
