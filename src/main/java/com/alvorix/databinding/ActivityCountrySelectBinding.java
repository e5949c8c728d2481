/*
 * Binds the views of the activity_country_select layout, whose root is a LinearLayout, to six
 * typed public fields. The inflate overloads create the tree and delegate to bind. bind resolves
 * every required child by id and either returns a complete binding or throws. Because the
 * constructor is private, every instance comes from bind and holds views from one tree.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityCountrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final RelativeLayout title;

  /**
   * Called only from bind, once all six views have been found.
   */
  private ActivityCountrySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoData, @NonNull RecyclerView recycler,
      @NonNull EditText search, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.recycler = recycler;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Attaching happens in the next step, so the root is
    // already inflated with the parent's layout params before addView.
    View root = inflater.inflate(R.layout.activity_country_select, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountrySelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and leaving id on
    // the view that was missing.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      // The assignment inserts a cast, so a view with this id that is not an EditText throws
      // ClassCastException rather than breaking.
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityCountrySelectBinding((LinearLayout) rootView, confirm, ivBack, ivNoData,
          recycler, search, title);
    }
    // For example, if confirm, iv_back and iv_no_data resolve but recycler does not, id is
    // R.id.recycler and the exception names that resource. Later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
