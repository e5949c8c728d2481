/*
 * Inflates the activity_remark layout and keeps final references to four views found in it by id
 * under a LinearLayout root, including one editable text field. inflate builds the tree and passes
 * it to bind. bind checks the ids in order and either returns the holder or throws, naming the
 * first one missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view this holder exposes; it must be an EditText in the layout, or the
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSave;

  private ActivityRemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivBack, @NonNull TextView tvNickname, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.tvNickname = tvNickname;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the root handed to bind is always this layout's root; a true
   * attachToParent requires a non-null parent for the addView call.
   */
  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Example: if et_remark is found but tv_nickname is missing, the break leaves id as
      // R.id.tv_nickname, and tv_save is never looked up.
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires a LinearLayout root.
      return new ActivityRemarkBinding((LinearLayout) rootView, etRemark, ivBack, tvNickname,
          tvSave);
    }
    // id names the lookup that failed; resolving it to a resource name makes the thrown message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
