/*
 * Binds the say_hello_content_item layout: a LinearLayout root with a FrameLayout deleteBtn and
 * title, content and status TextViews. Each inflate overload hands the new tree to bind. bind
 * looks up the four children in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException with the resource name of the first missing one.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class SayHelloContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deleteBtn;

  @NonNull
  public final TextView sayHelloContentItemContent;

  @NonNull
  public final TextView sayHelloContentItemStatus;

  @NonNull
  public final TextView sayHelloContentItemTitle;

  /**
   * The constructor is private, so every instance comes through bind with four children that have
   * already been null-checked.
   */
  private SayHelloContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deleteBtn, @NonNull TextView sayHelloContentItemContent,
      @NonNull TextView sayHelloContentItemStatus, @NonNull TextView sayHelloContentItemTitle) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.sayHelloContentItemContent = sayHelloContentItemContent;
    this.sayHelloContentItemStatus = sayHelloContentItemStatus;
    this.sayHelloContentItemTitle = sayHelloContentItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayHelloContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayHelloContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. Attachment happens in
    // the next step, and attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.say_hello_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SayHelloContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The order is deleteBtn, content, status, title. If status and title were both missing, the
    // third check breaks out and only say_hello_content_item_status appears in the message.
    missingId: {
      id = R.id.deleteBtn;
      // The generic lookup takes FrameLayout from this variable, so a view with this id but
      // another class throws ClassCastException instead of returning null.
      FrameLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.say_hello_content_item_content;
      TextView sayHelloContentItemContent = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloContentItemContent == null) {
        break missingId;
      }

      id = R.id.say_hello_content_item_status;
      TextView sayHelloContentItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloContentItemStatus == null) {
        break missingId;
      }

      id = R.id.say_hello_content_item_title;
      TextView sayHelloContentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloContentItemTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all four lookups succeed.
      return new SayHelloContentItemBinding((LinearLayout) rootView, deleteBtn,
          sayHelloContentItemContent, sayHelloContentItemStatus, sayHelloContentItemTitle);
    }
    // getResourceName turns the failed id into its full package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
