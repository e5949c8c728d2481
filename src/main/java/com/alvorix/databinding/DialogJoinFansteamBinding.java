/*
 * Binds the view tree of R.layout.dialog_join_fansteam, rooted in a LinearLayout, to four required
 * children: a Button, an ImageView and two TextViews. Construction goes only through bind, reached
 * directly or through the inflate overloads. bind returns a binding only after every child is
 * found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogJoinFansteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private so that no binding can be built with unchecked references; bind is the only caller.
   */
  private DialogJoinFansteamBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull ImageView ivTeam, @NonNull TextView tvContent, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivTeam = ivTeam;
    this.tvContent = tvContent;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinFansteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinFansteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself. If the
    // inflater attached it to a given parent, it would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_join_fansteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinFansteamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search starts with bt_confirm, and the order decides which id is reported when several
      // are missing.
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_teamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new DialogJoinFansteamBinding((LinearLayout) rootView, btConfirm, ivTeam, tvContent,
          tvTeamName);
    }
    // Example: if both R.id.iv_team and R.id.tv_teamName are missing, the break happens at iv_team
    // first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
