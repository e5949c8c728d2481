/*
 * Gives typed access to the views of the activity_nonage_edit_password layout. Callers get an
 * instance from inflate, which inflates and then calls bind, or from bind on an existing view.
 * bind looks up fourteen required descendants in a fixed order, reports the first absent one by
 * resource name, and otherwise casts the root to ConstraintLayout and builds the binding. Each
 * field is final and refers straight to a view inside the inflated hierarchy.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityNonageEditPasswordBinding implements ViewBinding {
  /**
   * The root view handed to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * A ConstraintLayout found by id beneath the root, distinct from rootView. The root cast in bind
   * does not apply to it; its own type is checked on assignment in bind.
   */
  @NonNull
  public final ConstraintLayout consta;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * The binding never reads or writes the text; input handling belongs to the caller.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Ten parameters share the TextView type and two share ConstraintLayout, so their order must
   * match the call in bind. Swapping two of them would compile but attach fields to the wrong
   * views.
   */
  private ActivityNonageEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView close, @NonNull ConstraintLayout consta,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText etInput,
      @NonNull ImageView imageView7, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.close = close;
    this.consta = consta;
    this.constraintLayout3 = constraintLayout3;
    this.etInput = etInput;
    this.imageView7 = imageView7;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonageEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout attributes of the root are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonageEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is added at most once, by the addView below. A null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_nonage_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonageEditPasswordBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves the id of the first view not found. For
    // example, if et_input and tv_4 are both absent, the break happens at et_input, and tv_4 is
    // never looked up.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.consta;
      // The generic lookup casts to ConstraintLayout; a different view class with this id throws
      // ClassCastException instead of taking the null path.
      ConstraintLayout consta = ViewBindings.findChildViewById(rootView, id);
      if (consta == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityNonageEditPasswordBinding((ConstraintLayout) rootView, close, consta,
          constraintLayout3, etInput, imageView7, textView14, textView15, textView16, textView17,
          textView18, tv1, tv2, tv3, tv4);
    }
    // The resource name has the package:type/entry form, e.g. ending in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
