/*
 * Binds the barrage layout, exposing a round head image, a message TextView and the RelativeLayout
 * root. The root is published twice, as getRoot() and as the public field layout. bind resolves
 * the two child views in a fixed order, head image then message, and constructs the binding only
 * when both exist. Otherwise it throws a NullPointerException naming the first id that was not
 * found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class BarrageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgBarrageHead;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvBarrageMsg;

  private BarrageBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView imgBarrageHead,
      @NonNull RelativeLayout layout, @NonNull TextView tvBarrageMsg) {
    this.rootView = rootView;
    this.imgBarrageHead = imgBarrageHead;
    this.layout = layout;
    this.tvBarrageMsg = tvBarrageMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added through addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrageBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.imgBarrageHead;
      RoundImageView imgBarrageHead = ViewBindings.findChildViewById(rootView, id);
      if (imgBarrageHead == null) {
        break missingId;
      }

      // The root cast is taken before the second lookup, but no lookup is needed for it, so it can
      // never be the reported missing view.
      RelativeLayout layout = (RelativeLayout) rootView;

      // id is overwritten before each lookup, so if both views are missing the error names
      // imgBarrageHead, the one checked first.
      id = R.id.tvBarrageMsg;
      TextView tvBarrageMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrageMsg == null) {
        break missingId;
      }

      return new BarrageBinding((RelativeLayout) rootView, imgBarrageHead, layout, tvBarrageMsg);
    }
    // Resolves the id recorded at the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
