/*
 * Binds the dialog_room_topic layout: a LinearLayout root with two EditTexts and three TextViews,
 * all held in final fields. The inflate overloads build the tree and hand its root to bind. bind
 * resolves edt_content, edt_topic, tv_cancel, tv_done and tv_length in that order and constructs
 * the binding only after all five are found. Otherwise it throws a NullPointerException carrying
 * the resource name of the first id that was missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogRoomTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtTopic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvLength;

  private DialogRoomTopicBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull EditText edtTopic, @NonNull TextView tvCancel, @NonNull TextView tvDone,
      @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtTopic = edtTopic;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding with addView afterwards keeps bind working on the inflated
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_room_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the exception with id still set. For example, with both EditTexts
    // found but tv_cancel missing, the message names tv_cancel, and tv_done and tv_length are
    // never looked up.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_topic;
      EditText edtTopic = ViewBindings.findChildViewById(rootView, id);
      if (edtTopic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // The root is cast directly, so a non-LinearLayout root throws ClassCastException even when
      // all five children exist.
      return new DialogRoomTopicBinding((LinearLayout) rootView, edtContent, edtTopic, tvCancel,
          tvDone, tvLength);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
