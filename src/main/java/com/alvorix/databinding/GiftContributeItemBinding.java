/*
 * Binds the gift_contribute_item layout, a LinearLayout root holding five required child views, to
 * typed final fields. inflate builds the view tree, attaches it only if asked, and then hands it
 * to bind. bind looks up contributeValueTv, rankNo, rankNoIv, userIcon and userName in that order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class GiftContributeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contributeValueTv;

  @NonNull
  public final TextView rankNo;

  @NonNull
  public final ImageView rankNoIv;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this constructor, so every field is non-null and fixed for the life of the
   * holder.
   */
  private GiftContributeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contributeValueTv, @NonNull TextView rankNo, @NonNull ImageView rankNoIv,
      @NonNull CircleImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.contributeValueTv = contributeValueTv;
    this.rankNo = rankNo;
    this.rankNoIv = rankNoIv;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftContributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the root is left detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftContributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_contribute_item, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftContributeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block cannot be left by falling off its end, because its last statement returns;
    // reaching the code after it therefore always means a lookup returned null.
    missingId: {
      id = R.id.contributeValueTv;
      TextView contributeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (contributeValueTv == null) {
        break missingId;
      }

      id = R.id.rankNo;
      TextView rankNo = ViewBindings.findChildViewById(rootView, id);
      if (rankNo == null) {
        break missingId;
      }

      id = R.id.rankNoIv;
      ImageView rankNoIv = ViewBindings.findChildViewById(rootView, id);
      if (rankNoIv == null) {
        break missingId;
      }

      id = R.id.userIcon;
      // The CircleImageView type is enforced by the inferred cast, so a view of another class with
      // this id would throw a ClassCastException.
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found; a root that is not a
      // LinearLayout fails at this point.
      return new GiftContributeItemBinding((LinearLayout) rootView, contributeValueTv, rankNo,
          rankNoIv, userIcon, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
