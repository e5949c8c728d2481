/*
 * Binds the dialog_all_star_class layout, a LinearLayout root holding a RecyclerView and a
 * TextView, into one holder. inflate creates the tree and hands it to bind. bind finds both
 * children by id before it builds the binding, so a returned instance never has a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogAllStarClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvTop;

  private DialogAllStarClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllStarClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root stays detached, and attachToParent false keeps the null
    // parent from ever being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllStarClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the method return the
    // layout root itself. If attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_all_star_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllStarClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both ids are absent, the exception names
      // mRecyclerView and not tv_top.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new DialogAllStarClassBinding((LinearLayout) rootView, mRecyclerView, tvTop);
    }
    // Turns the int id into its full resource name so the message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
