/*
 * Binds the item_contact layout, a RelativeLayout holding one RoundImageView. inflate creates the
 * views and passes the root to bind, which finds the image view by id, throws if it is absent, and
 * otherwise wraps both root and image in a binding whose fields never change.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imContact;

  /**
   * Private, so the only way to get an instance is through bind, after the lookup has been
   * checked.
   */
  private ItemContactBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imContact) {
    this.rootView = rootView;
    this.imContact = imContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout params apply while the caller still
    // decides whether to attach.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    // A true flag with a null parent fails at addView, so a parent must be given whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_contact;
      // The lookup is typed by the local variable. A view with this id that is not a
      // RoundImageView makes the assignment throw ClassCastException.
      RoundImageView imContact = ViewBindings.findChildViewById(rootView, id);
      if (imContact == null) {
        break missingId;
      }

      // Reached only after im_contact was found. The root must be a RelativeLayout for the cast to
      // succeed.
      return new ItemContactBinding((RelativeLayout) rootView, imContact);
    }
    // The resource name of im_contact is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
