/*
 * Binds the focus-message banner layout to typed fields. An inflate call builds the view tree from
 * the layout resource, and bind then finds the enter-room text, banner background, nickname text
 * and user icon by ID under that root. A binding object is created only after all four views are
 * found, so each public field is non-null for the object's lifetime. When an ID is missing, bind
 * throws at once with that resource's name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class FocusMsgBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView EnterRoom;

  @NonNull
  public final ImageView bannerBg;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final CircleImageView userIcon;

  private FocusMsgBannerViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView EnterRoom,
      @NonNull ImageView bannerBg, @NonNull TextView nicknameTv,
      @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.EnterRoom = EnterRoom;
    this.bannerBg = bannerBg;
    this.nicknameTv = nicknameTv;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusMsgBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusMsgBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, but
    // returns the new view itself instead of the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.focus_msg_banner_view, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusMsgBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out of this block leaves id holding the
    // first ID that was not found. The lookups after it are skipped.
    missingId: {
      id = R.id.EnterRoom;
      TextView EnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (EnterRoom == null) {
        break missingId;
      }

      id = R.id.banner_bg;
      ImageView bannerBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerBg == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The supplied root must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new FocusMsgBannerViewBinding((RelativeLayout) rootView, EnterRoom, bannerBg,
          nicknameTv, userIcon);
    }
    // getResourceName turns the integer ID into its readable name, such as a package-qualified
    // id/user_icon, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
