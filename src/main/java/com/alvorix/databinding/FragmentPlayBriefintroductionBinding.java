/*
 * Binds the fragment_play_briefintroduction layout, whose root is a LockableNestedScrollView
 * holding a RecyclerView, two TextViews and a plain View. inflate builds the tree, and bind casts
 * the root, looks up the four descendants in order and passes everything to the private
 * constructor. A missing descendant ends in a NullPointerException naming its id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.LockableNestedScrollView;

public final class FragmentPlayBriefintroductionBinding implements ViewBinding {
  @NonNull
  private final LockableNestedScrollView rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both, so this field
   * and getRoot() are interchangeable.
   */
  @NonNull
  public final LockableNestedScrollView llLoveList;

  @NonNull
  public final RecyclerView ryPlayBriefintroduction;

  @NonNull
  public final TextView tvBriefintroduction;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View viewShow;

  private FragmentPlayBriefintroductionBinding(@NonNull LockableNestedScrollView rootView,
      @NonNull LockableNestedScrollView llLoveList, @NonNull RecyclerView ryPlayBriefintroduction,
      @NonNull TextView tvBriefintroduction, @NonNull TextView tvMore, @NonNull View viewShow) {
    this.rootView = rootView;
    this.llLoveList = llLoveList;
    this.ryPlayBriefintroduction = ryPlayBriefintroduction;
    this.tvBriefintroduction = tvBriefintroduction;
    this.tvMore = tvMore;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public LockableNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayBriefintroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the scroll view detached with unresolved layout parameters; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBriefintroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the scroll view rather than the parent; adding
    // it to the parent happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_play_briefintroduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayBriefintroductionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before any id is assigned, which does no harm because it cannot break out
      // of the block; a root of another type throws ClassCastException before any child is
      // checked.
      LockableNestedScrollView llLoveList = (LockableNestedScrollView) rootView;

      id = R.id.ry_play_briefintroduction;
      RecyclerView ryPlayBriefintroduction = ViewBindings.findChildViewById(rootView, R.id.ry_play_briefintroduction);
      if (ryPlayBriefintroduction == null) {
        break missingId;
      }

      id = R.id.tv_briefintroduction;
      TextView tvBriefintroduction = ViewBindings.findChildViewById(rootView, R.id.tv_briefintroduction);
      if (tvBriefintroduction == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = ViewBindings.findChildViewById(rootView, R.id.view_show);
      if (viewShow == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so it cannot fail once the block
      // gets this far.
      return new FragmentPlayBriefintroductionBinding((LockableNestedScrollView) rootView,
          llLoveList, ryPlayBriefintroduction, tvBriefintroduction, tvMore, viewShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
