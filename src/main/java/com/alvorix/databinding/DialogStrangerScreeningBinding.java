/*
 * Gives typed access to the views of the dialog_stranger_screening layout: a RelativeLayout root
 * with a confirm Button, a close ImageView, a RecyclerView, and a RadioGroup with three
 * RadioButtons. The inflate overloads build the tree and hand its root to bind. bind resolves all
 * seven children in declaration order and builds the binding only if every lookup succeeds. A
 * missing child ends the search with an exception naming its resource ID. The binding holds no
 * state beyond these final references.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogStrangerScreeningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  private DialogStrangerScreeningBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btConfirm, @NonNull ImageView ivClose, @NonNull RecyclerView mRecyclerView,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull RadioGroup rgSex) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivClose = ivClose;
    this.mRecyclerView = mRecyclerView;
    this.rbAll = rbAll;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStrangerScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStrangerScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its root; when attachToParent
    // is true the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_stranger_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStrangerScreeningBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Order matters only for the error: if both rb_female and rg_sex were absent, the block breaks
    // at rb_female, id holds R.id.rb_female, and the exception names that ID alone.
    missingId: {
      id = R.id.bt_confirm;
      // findChildViewById is generic, so a view with this ID that is not a Button causes
      // ClassCastException on assignment instead of a null result; the same holds for each lookup
      // below.
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here even
      // when all seven children were found.
      return new DialogStrangerScreeningBinding((RelativeLayout) rootView, btConfirm, ivClose,
          mRecyclerView, rbAll, rbFemale, rbMale, rgSex);
    }
    // getResourceName returns the ID in package:type/entry form; an ID absent from the resources
    // would make it throw Resources.NotFoundException instead of reaching the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
