/*
 * Builds typed references to the views of the alert_join_family_dialog layout, whose root must be
 * a LinearLayout. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * eight required child views by id and throws a NullPointerException naming the first one that is
 * absent. The returned object keeps the root and all eight views in final fields, and getRoot
 * hands the root to whatever displays it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

/**
 * 加入家族提醒
 */
public final class AlertJoinFamilyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agencyMembersNum;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbxAccept;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundImageView roomCover;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final TextView tvContent;

  private AlertJoinFamilyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agencyMembersNum, @NonNull TextView btnConfirm,
      @NonNull CheckBox cbxAccept, @NonNull ProgressBar progress,
      @NonNull RoundImageView roomCover, @NonNull TextView roomId, @NonNull TextView roomTitle,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.agencyMembersNum = agencyMembersNum;
    this.btnConfirm = btnConfirm;
    this.cbxAccept = cbxAccept;
    this.progress = progress;
    this.roomCover = roomCover;
    this.roomId = roomId;
    this.roomTitle = roomTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertJoinFamilyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertJoinFamilyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent type
    // without attaching, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.alert_join_family_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertJoinFamilyDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id always holds
    // the id of the lookup just tried, so after a break it names the missing view.
    missingId: {
      id = R.id.agencyMembersNum;
      TextView agencyMembersNum = ViewBindings.findChildViewById(rootView, id);
      if (agencyMembersNum == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbx_accept;
      CheckBox cbxAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbxAccept == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.roomCover;
      RoundImageView roomCover = ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.roomId;
      TextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new AlertJoinFamilyDialogBinding((LinearLayout) rootView, agencyMembersNum,
          btnConfirm, cbxAccept, progress, roomCover, roomId, roomTitle, tvContent);
    }
    // Example: if agencyMembersNum and btn_confirm are found but cbx_accept is not, id still holds
    // R.id.cbx_accept and the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
