/*
 * Binds one recommended-friend row by inflating its layout and keeping typed references to four
 * children: a choose image, a circular head image, a name text and a sex image. The inflate
 * overloads build the tree and then delegate to bind. bind resolves the four children by id in a
 * fixed order and fails with a NullPointerException that names the first id it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ItemRecommendFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choose;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  /**
   * Only bind calls this, so every field holds a view that was found in the same inflated tree.
   */
  private ItemRecommendFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView choose,
      @NonNull CircleImageView headImage, @NonNull TextView name, @NonNull ImageView sex) {
    this.rootView = rootView;
    this.choose = choose;
    this.headImage = headImage;
    this.name = name;
    this.sex = sex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but never attached here;
    // attachToParent set to true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_recommend_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFriendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the view that is missing.
    int id;
    // Each miss jumps past this block with id set to that view. For example, a layout lacking both
    // name and sex reports name, because name is checked first.
    missingId: {
      id = R.id.choose;
      ImageView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRecommendFriendBinding((ConstraintLayout) rootView, choose, headImage, name,
          sex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
