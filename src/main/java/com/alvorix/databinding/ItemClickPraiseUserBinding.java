/*
 * Typed view access for item_click_praise_user: an AgeGenderView, two text views and a
 * RoundImageView under a LinearLayout root. inflate creates the layout, optionally adds it to
 * parent, and always finishes in bind. bind checks the four IDs in field order. It either returns
 * an instance holding all of them or throws a NullPointerException whose message ends with the
 * first missing resource name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.RoundImageView;

public final class ItemClickPraiseUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundImageView userIcon;

  private ItemClickPraiseUserBinding(@NonNull LinearLayout rootView, @NonNull AgeGenderView agv,
      @NonNull TextView infoTextView, @NonNull TextView nickname, @NonNull RoundImageView userIcon) {
    this.rootView = rootView;
    this.agv = agv;
    this.infoTextView = infoTextView;
    this.nickname = nickname;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClickPraiseUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickPraiseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. When attachToParent is true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_click_praise_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickPraiseUserBinding bind(@NonNull View rootView) {
    int id;
    // If agv and infoTextView are found but nickname is absent, the break leaves id equal to
    // R.id.nickname, and userIcon is never searched for.
    missingId: {
      id = R.id.agv;
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, id);
      if (agv == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new ItemClickPraiseUserBinding((LinearLayout) rootView, agv, infoTextView, nickname,
          userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
