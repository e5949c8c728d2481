/*
 * Binds the fragment_want_to_find_label_register layout to six typed fields: three TextViews, two
 * RecyclerViews and a RelativeLayout. inflate loads the layout and hands the root to bind. bind
 * looks the views up by ID in a fixed order, starting with makeFriendText. It then constructs the
 * binding. If a lookup returns null, bind throws a NullPointerException that names that view's ID
 * instead of returning a partial binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FragmentWantToFindLabelRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView makeFriendText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSelected;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so every instance is built by bind after all six views were found.
   */
  private FragmentWantToFindLabelRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView makeFriendText, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSelected, @NonNull TextView tips,
      @NonNull RelativeLayout top, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.makeFriendText = makeFriendText;
    this.recyclerView = recyclerView;
    this.recyclerViewSelected = recyclerViewSelected;
    this.tips = tips;
    this.top = top;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWantToFindLabelRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWantToFindLabelRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent serves only for layout params. addView does the
    // attaching, and a true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_want_to_find_label_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWantToFindLabelRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Setting id before each lookup means a break leaves it on the missing view. For example, if
    // both recycler_view and tv_next are missing, the message names recycler_view, because it is
    // checked first.
    missingId: {
      id = R.id.makeFriendText;
      // The generic lookup casts to the variable's type, so a view of another class under this ID
      // throws ClassCastException instead of breaking out.
      TextView makeFriendText = ViewBindings.findChildViewById(rootView, id);
      if (makeFriendText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_selected;
      RecyclerView recyclerViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelected == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new FragmentWantToFindLabelRegisterBinding((RelativeLayout) rootView, makeFriendText,
          recyclerView, recyclerViewSelected, tips, top, tvNext);
    }
    // getResourceName gives the full package:id/entry name of the missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
