/*
 * Inflates the view_filter_akira layout and exposes a button, three radio buttons and their
 * RadioGroup as required children of a LinearLayout root. Both inflate overloads end in bind,
 * which looks up the five ids in a fixed order and throws on the first one missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ViewFilterAkiraBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAkiraCommit;

  @NonNull
  public final RadioButton rbFilterAll;

  @NonNull
  public final RadioButton rbFilterMan;

  @NonNull
  public final RadioButton rbFilterWoman;

  @NonNull
  public final RadioGroup rgFilterType;

  /**
   * Private, so instances only come from bind after all five children exist.
   */
  private ViewFilterAkiraBinding(@NonNull LinearLayout rootView, @NonNull Button btnAkiraCommit,
      @NonNull RadioButton rbFilterAll, @NonNull RadioButton rbFilterMan,
      @NonNull RadioButton rbFilterWoman, @NonNull RadioGroup rgFilterType) {
    this.rootView = rootView;
    this.btnAkiraCommit = btnAkiraCommit;
    this.rbFilterAll = rbFilterAll;
    this.rbFilterMan = rbFilterMan;
    this.rbFilterWoman = rbFilterWoman;
    this.rgFilterType = rgFilterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterAkiraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterAkiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attaching to the check below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_filter_akira, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterAkiraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_akira_commit;
      Button btnAkiraCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnAkiraCommit == null) {
        break missingId;
      }

      id = R.id.rb_filter_all;
      // Each radio button is found by its own id under the root rather than through rgFilterType,
      // so the lookups do not depend on where the buttons sit in the tree.
      RadioButton rbFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterAll == null) {
        break missingId;
      }

      id = R.id.rb_filter_man;
      RadioButton rbFilterMan = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterMan == null) {
        break missingId;
      }

      id = R.id.rb_filter_woman;
      RadioButton rbFilterWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterWoman == null) {
        break missingId;
      }

      id = R.id.rg_filter_type;
      // The group is looked up last, so if a radio button is missing the error names that button
      // before the group is ever checked.
      RadioGroup rgFilterType = ViewBindings.findChildViewById(rootView, id);
      if (rgFilterType == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewFilterAkiraBinding((LinearLayout) rootView, btnAkiraCommit, rbFilterAll,
          rbFilterMan, rbFilterWoman, rgFilterType);
    }
    // With btn_akira_commit present but rb_filter_man and rb_filter_woman absent, the message
    // names rb_filter_man, the first failure in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
