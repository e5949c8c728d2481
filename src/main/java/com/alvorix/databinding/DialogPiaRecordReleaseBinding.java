/*
 * Holds typed references to the views of the dialog_pia_record_release layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or hand an
 * already inflated view to bind. Both paths end in bind, which looks up ten child views by id and
 * only then runs the private constructor. So a binding never exists with a null field, and getRoot
 * returns the same root view that bind received. If any id is absent, bind throws instead of
 * returning a partial binding.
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

/**
 * Every public field is final and set once by the constructor, so the references stay fixed for
 * the binding's lifetime, and holding a binding keeps all ten views reachable.
 */
public final class DialogPiaRecordReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPiaDesc;

  @NonNull
  public final EditText etPiaName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivSubOpen;

  @NonNull
  public final RelativeLayout rlAdminOpen;

  @NonNull
  public final RelativeLayout rlAllOpen;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPiaName;

  private DialogPiaRecordReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPiaDesc, @NonNull EditText etPiaName, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull ImageView ivOpen, @NonNull ImageView ivSubOpen,
      @NonNull RelativeLayout rlAdminOpen, @NonNull RelativeLayout rlAllOpen,
      @NonNull TextView tvCommit, @NonNull TextView tvPiaName) {
    this.rootView = rootView;
    this.etPiaDesc = etPiaDesc;
    this.etPiaName = etPiaName;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivOpen = ivOpen;
    this.ivSubOpen = ivSubOpen;
    this.rlAdminOpen = rlAdminOpen;
    this.rlAllOpen = rlAllOpen;
    this.tvCommit = tvCommit;
    this.tvPiaName = tvPiaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPiaRecordReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater drops the root's own layout_ attributes and
    // does not attach it; the caller must place getRoot into a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPiaRecordReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the root's layout_
    // attributes become layout params of the parent's type, and inflate returns the new root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_pia_record_release, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPiaRecordReleaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so if both et_pia_desc and iv_cover are missing, the error
    // names et_pia_desc and the later lookups never run.
    missingId: {
      id = R.id.et_pia_desc;
      EditText etPiaDesc = ViewBindings.findChildViewById(rootView, id);
      if (etPiaDesc == null) {
        break missingId;
      }

      id = R.id.et_pia_name;
      EditText etPiaName = ViewBindings.findChildViewById(rootView, id);
      if (etPiaName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_sub_open;
      ImageView ivSubOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivSubOpen == null) {
        break missingId;
      }

      id = R.id.rl_admin_open;
      RelativeLayout rlAdminOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlAdminOpen == null) {
        break missingId;
      }

      id = R.id.rl_all_open;
      RelativeLayout rlAllOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlAllOpen == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_pia_name;
      TextView tvPiaName = ViewBindings.findChildViewById(rootView, id);
      if (tvPiaName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type passes every
      // lookup and then throws ClassCastException here.
      return new DialogPiaRecordReleaseBinding((LinearLayout) rootView, etPiaDesc, etPiaName,
          ivBack, ivCover, ivOpen, ivSubOpen, rlAdminOpen, rlAllOpen, tvCommit, tvPiaName);
    }
    // id still holds the id that failed. getResourceName turns it into a package:type/name string
    // for the message, and throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
