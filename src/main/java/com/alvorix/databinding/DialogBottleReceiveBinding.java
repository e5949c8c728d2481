/*
 * Gives typed access to the views of the dialog_bottle_receive layout, whose top view is a
 * ConstraintLayout, through nineteen public fields including a RecyclerView, a CircleImageView, a
 * Button, an EditText and four nested ConstraintLayouts. The inflate overloads produce the view
 * tree and pass it to bind, which resolves every child by ID in a fixed order and throws at the
 * first one absent. Only bind calls the private constructor, so no instance exists with a missing
 * view, and all fields refer to descendants of the single root returned by getRoot.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class DialogBottleReceiveBinding implements ViewBinding {
  /**
   * Set from the view passed to bind by a cast, so bind fails with ClassCastException when that
   * view is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottleContent;

  @NonNull
  public final CircleImageView bottleHeadImg;

  @NonNull
  public final ImageView bottleReceiveBg;

  /**
   * Held only as a reference; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView bottleRv;

  @NonNull
  public final ConstraintLayout bottleSendLayout;

  /**
   * Uses the same ID names, bottle_state and bottle_state_img, as DialogBottleMainBinding; since
   * bind searches only below its own root, each binding gets the views of its own dialog.
   */
  @NonNull
  public final ConstraintLayout bottleState;

  @NonNull
  public final ImageView bottleStateImg;

  @NonNull
  public final ConstraintLayout bottleTextListLayout;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout constraint0;

  @NonNull
  public final ImageView cutLine;

  @NonNull
  public final TextView downTime;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView jubao;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView sendText0;

  @NonNull
  public final ImageView sexIcon;

  private DialogBottleReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottleContent, @NonNull CircleImageView bottleHeadImg,
      @NonNull ImageView bottleReceiveBg, @NonNull RecyclerView bottleRv,
      @NonNull ConstraintLayout bottleSendLayout, @NonNull ConstraintLayout bottleState,
      @NonNull ImageView bottleStateImg, @NonNull ConstraintLayout bottleTextListLayout,
      @NonNull ImageView cancel, @NonNull ConstraintLayout constraint0,
      @NonNull ImageView cutLine, @NonNull TextView downTime, @NonNull EditText editText,
      @NonNull ImageView imageView11, @NonNull ImageView imageView8, @NonNull ImageView jubao,
      @NonNull Button send, @NonNull TextView sendText0, @NonNull ImageView sexIcon) {
    // Only assigns; every argument was already checked non-null in bind.
    this.rootView = rootView;
    this.bottleContent = bottleContent;
    this.bottleHeadImg = bottleHeadImg;
    this.bottleReceiveBg = bottleReceiveBg;
    this.bottleRv = bottleRv;
    this.bottleSendLayout = bottleSendLayout;
    this.bottleState = bottleState;
    this.bottleStateImg = bottleStateImg;
    this.bottleTextListLayout = bottleTextListLayout;
    this.cancel = cancel;
    this.constraint0 = constraint0;
    this.cutLine = cutLine;
    this.downTime = downTime;
    this.editText = editText;
    this.imageView11 = imageView11;
    this.imageView8 = imageView8;
    this.jubao = jubao;
    this.send = send;
    this.sendText0 = sendText0;
    this.sexIcon = sexIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottleReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the layout's root element are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottleReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root for bind; with
    // attachToParent true the code adds it itself, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottle_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottleReceiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottleContent;
      TextView bottleContent = ViewBindings.findChildViewById(rootView, id);
      if (bottleContent == null) {
        break missingId;
      }

      id = R.id.bottleHeadImg;
      // The view with this ID must be a CircleImageView or a subclass, or the assignment throws
      // ClassCastException.
      CircleImageView bottleHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (bottleHeadImg == null) {
        break missingId;
      }

      id = R.id.bottleReceiveBg;
      ImageView bottleReceiveBg = ViewBindings.findChildViewById(rootView, id);
      if (bottleReceiveBg == null) {
        break missingId;
      }

      id = R.id.bottleRv;
      RecyclerView bottleRv = ViewBindings.findChildViewById(rootView, id);
      if (bottleRv == null) {
        break missingId;
      }

      id = R.id.bottleSendLayout;
      ConstraintLayout bottleSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottleSendLayout == null) {
        break missingId;
      }

      id = R.id.bottle_state;
      ConstraintLayout bottleState = ViewBindings.findChildViewById(rootView, id);
      if (bottleState == null) {
        break missingId;
      }

      id = R.id.bottle_state_img;
      ImageView bottleStateImg = ViewBindings.findChildViewById(rootView, id);
      if (bottleStateImg == null) {
        break missingId;
      }

      // If both bottleTextListLayout and send are absent, the block exits here and the error names
      // bottleTextListLayout only.
      id = R.id.bottleTextListLayout;
      ConstraintLayout bottleTextListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottleTextListLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraint0;
      ConstraintLayout constraint0 = ViewBindings.findChildViewById(rootView, id);
      if (constraint0 == null) {
        break missingId;
      }

      id = R.id.cutLine;
      ImageView cutLine = ViewBindings.findChildViewById(rootView, id);
      if (cutLine == null) {
        break missingId;
      }

      id = R.id.downTime;
      TextView downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.jubao;
      ImageView jubao = ViewBindings.findChildViewById(rootView, id);
      if (jubao == null) {
        break missingId;
      }

      id = R.id.send;
      // A Button is expected here; a view of another class with the send ID throws
      // ClassCastException instead of reaching the null check.
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendText0;
      TextView sendText0 = ViewBindings.findChildViewById(rootView, id);
      if (sendText0 == null) {
        break missingId;
      }

      id = R.id.sexIcon;
      ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups return views; the arguments must stay in
      // constructor parameter order, because many neighbours share a type and a swap would still
      // compile.
      return new DialogBottleReceiveBinding((ConstraintLayout) rootView, bottleContent,
          bottleHeadImg, bottleReceiveBg, bottleRv, bottleSendLayout, bottleState, bottleStateImg,
          bottleTextListLayout, cancel, constraint0, cutLine, downTime, editText, imageView11,
          imageView8, jubao, send, sendText0, sexIcon);
    }
    // id holds the ID of the lookup that broke out of the block; getResourceName renders it as
    // package:type/entry text and throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
