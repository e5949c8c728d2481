/*
 * Binds the user_charm_from_layout layout, a LinearLayout root with a CircleImageView, three
 * TextViews and a RecyclerView, to typed fields. inflate makes a detached tree, attaches it on
 * request, and passes it to bind. bind finds the five children in declaration order and throws a
 * NullPointerException naming the first absent ID, so a returned binding always has every field
 * set.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class UserCharmFromLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView myHead;

  @NonNull
  public final TextView myNickname;

  @NonNull
  public final TextView myValueTitle;

  @NonNull
  public final TextView userCharmTitle;

  /**
   * bind only locates this RecyclerView; it sets no adapter on it, so the caller must do that
   * before it can show rows.
   */
  @NonNull
  public final RecyclerView userRv;

  private UserCharmFromLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView myHead, @NonNull TextView myNickname,
      @NonNull TextView myValueTitle, @NonNull TextView userCharmTitle,
      @NonNull RecyclerView userRv) {
    this.rootView = rootView;
    this.myHead = myHead;
    this.myNickname = myNickname;
    this.myValueTitle = myValueTitle;
    this.userCharmTitle = userCharmTitle;
    this.userRv = userRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCharmFromLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching; the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCharmFromLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the LinearLayout root needed by bind, not the parent.
    View root = inflater.inflate(R.layout.user_charm_from_layout, parent, false);
    // Precondition: attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCharmFromLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go through rootView's child subtrees only; a root that is not a ViewGroup makes the
    // first lookup return null, so the error names my_head.
    missingId: {
      id = R.id.my_head;
      CircleImageView myHead = ViewBindings.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.my_nickname;
      TextView myNickname = ViewBindings.findChildViewById(rootView, id);
      if (myNickname == null) {
        break missingId;
      }

      id = R.id.my_value_title;
      TextView myValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (myValueTitle == null) {
        break missingId;
      }

      id = R.id.user_charm_title;
      TextView userCharmTitle = ViewBindings.findChildViewById(rootView, id);
      if (userCharmTitle == null) {
        break missingId;
      }

      id = R.id.user_rv;
      RecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
      if (userRv == null) {
        break missingId;
      }

      // Casting requires rootView to be the layout's LinearLayout root; binding a child view
      // throws ClassCastException once all five lookups succeed.
      return new UserCharmFromLayoutBinding((LinearLayout) rootView, myHead, myNickname,
          myValueTitle, userCharmTitle, userRv);
    }
    // The message carries the full resource name of the ID that failed, such as one ending in
    // id/user_rv when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
