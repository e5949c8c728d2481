/*
 * Binds the view_scroll_banner layout: a RelativeLayout root with two LinearLayouts (llTv1, llTv2)
 * and two TextViews (tvBanner1, tvBanner2). inflate creates the tree and calls bind. bind looks up
 * the four ids under the root one after another and constructs the binding only after all succeed;
 * otherwise it throws with the missing id's name. The root is kept private and exposed through
 * getRoot, while the four children are public final fields.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ViewScrollBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind finds llTv1 and llTv2 separately from the TextViews. Nothing here checks which container
   * each TextView actually sits in.
   */
  @NonNull
  public final LinearLayout llTv1;

  @NonNull
  public final LinearLayout llTv2;

  @NonNull
  public final TextView tvBanner1;

  @NonNull
  public final TextView tvBanner2;

  private ViewScrollBannerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTv1,
      @NonNull LinearLayout llTv2, @NonNull TextView tvBanner1, @NonNull TextView tvBanner2) {
    this.rootView = rootView;
    this.llTv1 = llTv1;
    this.llTv2 = llTv2;
    this.tvBanner1 = tvBanner1;
    this.tvBanner2 = tvBanner2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the RelativeLayout root itself.
    View root = inflater.inflate(R.layout.view_scroll_banner, parent, false);
    if (attachToParent) {
      // Adding the root by hand is what attaches it, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollBannerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step overwrites id before its lookup. A break therefore leaves id pointing at the first
    // absent view, in the order ll_tv1, ll_tv2, tv_banner1, tv_banner2.
    missingId: {
      id = R.id.ll_tv1;
      LinearLayout llTv1 = ViewBindings.findChildViewById(rootView, id);
      if (llTv1 == null) {
        break missingId;
      }

      id = R.id.ll_tv2;
      LinearLayout llTv2 = ViewBindings.findChildViewById(rootView, id);
      if (llTv2 == null) {
        break missingId;
      }

      id = R.id.tv_banner1;
      TextView tvBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner1 == null) {
        break missingId;
      }

      id = R.id.tv_banner2;
      TextView tvBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires the bound view to be that type.
      return new ViewScrollBannerBinding((RelativeLayout) rootView, llTv1, llTv2, tvBanner1,
          tvBanner2);
    }
    // The local missingId and the block label share a name without clashing, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
