/*
 * Binds the views of one inflated dialog layout to typed fields, so callers reach its image,
 * expression panel, text input, bottom bar and send label without repeated lookups. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up each child by ID in a fixed
 * order and builds an instance only when all five are found; otherwise it throws, naming the first
 * absent ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.ExpressionViewLayout;

public final class DialogFruitGameInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickToTranscribe;

  @NonNull
  public final ExpressionViewLayout expresViewLayout;

  @NonNull
  public final EditText privateMsgContent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvSend;

  private DialogFruitGameInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickToTranscribe, @NonNull ExpressionViewLayout expresViewLayout,
      @NonNull EditText privateMsgContent, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clickToTranscribe = clickToTranscribe;
    this.expresViewLayout = expresViewLayout;
    this.privateMsgContent = privateMsgContent;
    this.rlBottom = rlBottom;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFruitGameInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFruitGameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while leaving
    // attachment to the next step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fruit_game_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFruitGameInputBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the failing ID, so
    // later lookups are skipped; if expresViewLayout is absent, id is R.id.expresViewLayout when
    // the message is built.
    missingId: {
      id = R.id.click_to_transcribe;
      ImageView clickToTranscribe = ViewBindings.findChildViewById(rootView, id);
      if (clickToTranscribe == null) {
        break missingId;
      }

      id = R.id.expresViewLayout;
      ExpressionViewLayout expresViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (expresViewLayout == null) {
        break missingId;
      }

      id = R.id.private_msg_content;
      EditText privateMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (privateMsgContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogFruitGameInputBinding((LinearLayout) rootView, clickToTranscribe,
          expresViewLayout, privateMsgContent, rlBottom, tvSend);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
