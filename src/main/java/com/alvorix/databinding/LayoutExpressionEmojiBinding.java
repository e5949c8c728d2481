/*
 * Holds typed references to the LinearLayout root of the layout_expression_emoji view tree and
 * three of its descendants. Both inflate overloads build the tree and pass it to bind. bind looks
 * up each child by id, throws a NullPointerException naming the first id it cannot find, and only
 * then calls the private constructor, so every instance holds non-null views. pagerRoot is not
 * looked up by id; it is the root itself, the same object getRoot() returns.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.widget.CircleDotView;

public final class LayoutExpressionEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleDotView circleImages;

  @NonNull
  public final LinearLayout expressSelect;

  @NonNull
  public final ViewPager faceViewPager;

  /**
   * bind fills this with the root view, not with a descendant, so writing to it affects the view
   * returned by getRoot().
   */
  @NonNull
  public final LinearLayout pagerRoot;

  private LayoutExpressionEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull CircleDotView circleImages, @NonNull LinearLayout expressSelect,
      @NonNull ViewPager faceViewPager, @NonNull LinearLayout pagerRoot) {
    this.rootView = rootView;
    this.circleImages = circleImages;
    this.expressSelect = expressSelect;
    this.faceViewPager = faceViewPager;
    this.pagerRoot = pagerRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressionEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpressionEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, while attaching
    // is left to the next lines; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_expression_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpressionEmojiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.circleImages;
      CircleDotView circleImages = ViewBindings.findChildViewById(rootView, id);
      if (circleImages == null) {
        break missingId;
      }

      id = R.id.express_select;
      LinearLayout expressSelect = ViewBindings.findChildViewById(rootView, id);
      if (expressSelect == null) {
        break missingId;
      }

      id = R.id.face_viewPager;
      ViewPager faceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (faceViewPager == null) {
        break missingId;
      }

      // This cast, and the one in the return, throws ClassCastException if rootView is not a
      // LinearLayout, and it runs only after all three children were found.
      LinearLayout pagerRoot = (LinearLayout) rootView;

      return new LayoutExpressionEmojiBinding((LinearLayout) rootView, circleImages, expressSelect,
          faceViewPager, pagerRoot);
    }
    // The String local can share the label's name because Java keeps labels in a separate
    // namespace; getResourceName gives the full package:type/entry name of whichever id was
    // assigned last, such as express_select when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
