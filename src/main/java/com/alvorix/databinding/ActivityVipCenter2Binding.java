package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.MyWebView;

public final class ActivityVipCenter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * bind assigns its lookup to MyWebView, so the view under this id must be that class, as must
   * the one under webView_vip_permission.
   */
  @NonNull
  public final MyWebView webViewRichLevel;

  @NonNull
  public final MyWebView webViewVipPermission;

  private ActivityVipCenter2Binding(@NonNull LinearLayout rootView, @NonNull ImageButton ivBack,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull MyWebView webViewRichLevel,
      @NonNull MyWebView webViewVipPermission) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.webViewRichLevel = webViewRichLevel;
    this.webViewVipPermission = webViewVipPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params, because attaching is done below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vip_center2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenter2Binding bind(@NonNull View rootView) {
    int id;
    // id is reset before each lookup, and the first null stops the sequence. For example, if
    // tv_title2 is absent, the first two lookups succeed, the third breaks with id equal to
    // R.id.tv_title2, and neither web view is looked up.
    missingId: {
      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.webView_rich_level;
      MyWebView webViewRichLevel = ViewBindings.findChildViewById(rootView, id);
      if (webViewRichLevel == null) {
        break missingId;
      }

      id = R.id.webView_vip_permission;
      MyWebView webViewVipPermission = ViewBindings.findChildViewById(rootView, id);
      if (webViewVipPermission == null) {
        break missingId;
      }

      // All five children were found. The cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivityVipCenter2Binding((LinearLayout) rootView, ivBack, tvTitle, tvTitle2,
          webViewRichLevel, webViewVipPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
