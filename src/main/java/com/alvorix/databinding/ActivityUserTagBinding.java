/*
 * Turns the user-tag screen's layout into an object with one typed field per required view. Both
 * inflate overloads build the tree from R.layout.activity_user_tag and pass it to bind. A caller
 * that already has the tree calls bind directly. bind looks up five child views by id and hands
 * them, with the root, to the private constructor. A missing child makes bind throw, so no binding
 * with a null field is ever returned.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityUserTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout createTag;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView tagNumTv;

  @NonNull
  public final RecyclerView tagRv;

  private ActivityUserTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout createTag, @NonNull Button sureBtn, @NonNull TextView tagNumTv,
      @NonNull RecyclerView tagRv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.createTag = createTag;
    this.sureBtn = sureBtn;
    this.tagNumTv = tagNumTv;
    this.tagRv = tagRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params and stays detached
    // until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root, and
    // attaching is left to the next step. With attachToParent true the parent must therefore not
    // be null.
    View root = inflater.inflate(R.layout.activity_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTagBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and lookups run in field order and stop at the first
    // null. After a break, id names the first view that was not found.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.create_tag;
      LinearLayout createTag = ViewBindings.findChildViewById(rootView, id);
      if (createTag == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tag_num_tv;
      TextView tagNumTv = ViewBindings.findChildViewById(rootView, id);
      if (tagNumTv == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      // All five views were found to get here. The cast requires the layout's top element to be a
      // LinearLayout; any other type throws ClassCastException rather than the missing-view error.
      return new ActivityUserTagBinding((LinearLayout) rootView, backBtn, createTag, sureBtn,
          tagNumTv, tagRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
