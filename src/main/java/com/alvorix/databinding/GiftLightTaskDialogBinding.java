/*
 * Holds typed references to the twelve child views of the gift_light_task_dialog layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated tree to bind. Both paths end in bind, which looks up every
 * child by id and builds the instance through the private constructor. The fields are final and
 * set once, so a binding always describes the one view tree it was built from, and a missing id
 * stops bind with an exception instead of leaving a partly filled binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class GiftLightTaskDialogBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot so callers receive it
   * typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backDialog;

  @NonNull
  public final TextView completeNumExtTv;

  @NonNull
  public final TextView completeNumTv;

  /**
   * Typed as plain View, like targetView, so only View members are reachable without a cast.
   */
  @NonNull
  public final View completeNumView;

  /**
   * The binding sets no adapter or layout manager on targetRewardRv or taskGiftRv; that is left to
   * whoever uses them.
   */
  @NonNull
  public final RecyclerView targetRewardRv;

  @NonNull
  public final TextView targetTitle;

  @NonNull
  public final View targetView;

  @NonNull
  public final RecyclerView taskGiftRv;

  @NonNull
  public final TextView timeDialog;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView uncompleteNumExtTv;

  @NonNull
  public final TextView uncompleteNumTv;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private GiftLightTaskDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backDialog, @NonNull TextView completeNumExtTv,
      @NonNull TextView completeNumTv, @NonNull View completeNumView,
      @NonNull RecyclerView targetRewardRv, @NonNull TextView targetTitle,
      @NonNull View targetView, @NonNull RecyclerView taskGiftRv, @NonNull TextView timeDialog,
      @NonNull TextView titleDialog, @NonNull TextView uncompleteNumExtTv,
      @NonNull TextView uncompleteNumTv) {
    this.rootView = rootView;
    this.backDialog = backDialog;
    this.completeNumExtTv = completeNumExtTv;
    this.completeNumTv = completeNumTv;
    this.completeNumView = completeNumView;
    this.targetRewardRv = targetRewardRv;
    this.targetTitle = targetTitle;
    this.targetView = targetView;
    this.taskGiftRv = taskGiftRv;
    this.timeDialog = timeDialog;
    this.titleDialog = titleDialog;
    this.uncompleteNumExtTv = uncompleteNumExtTv;
    this.uncompleteNumTv = uncompleteNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftLightTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params derived from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftLightTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root rather than the
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.gift_light_task_dialog, parent, false);
    // attachToParent may be true only when parent is non-null, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftLightTaskDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of this block with id
    // still holding that lookup's id; reaching the return means all twelve views were found.
    missingId: {
      id = R.id.backDialog;
      // findChildViewById searches only the descendants of rootView; if a view with this id exists
      // but is not an ImageView, the assignment throws ClassCastException rather than counting the
      // view as missing.
      ImageView backDialog = ViewBindings.findChildViewById(rootView, id);
      if (backDialog == null) {
        break missingId;
      }

      id = R.id.completeNumExtTv;
      TextView completeNumExtTv = ViewBindings.findChildViewById(rootView, id);
      if (completeNumExtTv == null) {
        break missingId;
      }

      id = R.id.completeNumTv;
      TextView completeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (completeNumTv == null) {
        break missingId;
      }

      id = R.id.completeNumView;
      View completeNumView = ViewBindings.findChildViewById(rootView, id);
      if (completeNumView == null) {
        break missingId;
      }

      id = R.id.targetRewardRv;
      RecyclerView targetRewardRv = ViewBindings.findChildViewById(rootView, id);
      if (targetRewardRv == null) {
        break missingId;
      }

      id = R.id.targetTitle;
      TextView targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      id = R.id.targetView;
      View targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.taskGiftRv;
      RecyclerView taskGiftRv = ViewBindings.findChildViewById(rootView, id);
      if (taskGiftRv == null) {
        break missingId;
      }

      id = R.id.timeDialog;
      TextView timeDialog = ViewBindings.findChildViewById(rootView, id);
      if (timeDialog == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.uncompleteNumExtTv;
      TextView uncompleteNumExtTv = ViewBindings.findChildViewById(rootView, id);
      if (uncompleteNumExtTv == null) {
        break missingId;
      }

      id = R.id.uncompleteNumTv;
      TextView uncompleteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (uncompleteNumTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, so binding a tree whose root is any
      // other type fails here.
      return new GiftLightTaskDialogBinding((ConstraintLayout) rootView, backDialog,
          completeNumExtTv, completeNumTv, completeNumView, targetRewardRv, targetTitle, targetView,
          taskGiftRv, timeDialog, titleDialog, uncompleteNumExtTv, uncompleteNumTv);
    }
    // Example: if titleDialog is absent, id holds R.id.titleDialog, the two uncomplete lookups
    // never run, and the name comes back in package:id/titleDialog form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
