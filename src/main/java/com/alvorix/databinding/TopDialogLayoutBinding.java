/*
 * Binds the top_dialog_layout layout, a ConstraintLayout root with a content TextView, an
 * expression ImageView, a CircleImageView head and a nickname TextView. inflate resolves the
 * layout through com.alvorix.R and passes the tree to bind. bind checks the four children in order
 * and throws naming the first one missing. The root is stored twice: privately as rootView_ for
 * getRoot, and publicly as rootView.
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

import com.bun.miitmdid.R;
import com.alvorix.widget.CircleImageView;

public final class TopDialogLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView expression;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final TextView nickName;

  /**
   * Public alias of the root view, set from the same root object as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private TopDialogLayoutBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView content,
      @NonNull ImageView expression, @NonNull CircleImageView headIv, @NonNull TextView nickName,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.content = content;
    this.expression = expression;
    this.headIv = headIv;
    this.nickName = nickName;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TopDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The addView call below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.alvorix.R.layout.top_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content's id is read from the imported R, while the other three ids come from com.alvorix.R.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // From here the ids come from com.alvorix.R. Each lookup reassigns id, so the failure
      // message names the view that stopped the search.
      id = com.alvorix.R.id.expression;
      ImageView expression = ViewBindings.findChildViewById(rootView, id);
      if (expression == null) {
        break missingId;
      }

      id = com.alvorix.R.id.headIv;
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = com.alvorix.R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // Both root arguments below are casts of the same rootView, so rootView_ and rootView end up
      // as one object. A root that is not a ConstraintLayout throws ClassCastException only after
      // all four children are found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new TopDialogLayoutBinding((ConstraintLayout) rootView, content, expression, headIv,
          nickName, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if content and expression are found but headIv is absent, nickName is never
    // searched and the message names headIv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
