/*
 * Binds the activity_yysannouncement layout to typed fields for its EditText and two ImageViews
 * under a LinearLayout root. Construction runs inflate, then bind, then the private constructor.
 * bind checks each id in a set order and throws on the first one that is absent, so an instance
 * never has a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityYysannouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnnouncement;

  @NonNull
  public final ImageView imSure;

  @NonNull
  public final ImageView ivBack;

  private ActivityYysannouncementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnnouncement, @NonNull ImageView imSure, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.etAnnouncement = etAnnouncement;
    this.imSure = imSure;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysannouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYysannouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is supplied: the parent only provides layout
    // params, and attaching happens on the next line so that bind gets the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_yysannouncement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysannouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_announcement;
      EditText etAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (etAnnouncement == null) {
        break missingId;
      }

      id = R.id.im_sure;
      ImageView imSure = ViewBindings.findChildViewById(rootView, id);
      if (imSure == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityYysannouncementBinding((LinearLayout) rootView, etAnnouncement, imSure,
          ivBack);
    }
    // Example: if im_sure is absent, id still equals R.id.im_sure after the break, so the thrown
    // message ends with :id/im_sure. et_announcement is checked first, so its absence would be
    // reported ahead of any other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
