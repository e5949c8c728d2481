/*
 * Holds typed references to the views of the activity_webview layout, rooted at a LinearLayout.
 * Both inflate paths end in bind, which looks up six required children in order, from ibt_back to
 * webView. bind casts each one to its declared type and builds the binding only if none is
 * missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.MyWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final ImageButton ibtWebShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as MyWebView, so the view under webView in the layout must be that class or a subclass
   * for bind's cast to pass.
   */
  @NonNull
  public final MyWebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibtBack,
      @NonNull ImageButton ibtWebShare, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlWeb, @NonNull TextView tvTitle, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.ibtBack = ibtBack;
    this.ibtWebShare = ibtWebShare;
    this.imgBack = imgBack;
    this.rlWeb = rlWeb;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout parameters from it. When an
    // attach is requested, it happens in the next lines.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips the rest and leaves id at that view's id. For
    // example, if img_back is absent, rl_web, tv_title and webView are never searched and the
    // exception names img_back.
    missingId: {
      id = R.id.ibt_back;
      ImageButton ibtBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.ibt_web_share;
      ImageButton ibtWebShare = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibtWebShare == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebView webView = (MyWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six views are found. rootView must be the LinearLayout the layout
      // declares as its root.
      return new ActivityWebviewBinding((LinearLayout) rootView, ibtBack, ibtWebShare, imgBack,
          rlWeb, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
