/*
 * Binds the dialog_add_music layout to typed references for its five child views beneath a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, which finds each
 * child by id and builds the holder only after all five are found. A caller can also call bind
 * directly on a tree of this layout that was inflated elsewhere. If any child is absent, bind
 * throws a NullPointerException that names that id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogAddMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText musicName;

  @NonNull
  public final EditText songName;

  @NonNull
  public final TextView title;

  private DialogAddMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView confirm, @NonNull EditText musicName, @NonNull EditText songName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.musicName = musicName;
    this.songName = songName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for it. Attaching is done with
    // addView instead, so the returned view is the layout root and not the parent. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in field order, so if both cancel and confirm are missing, the message
      // names cancel.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.musicName;
      EditText musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.songName;
      EditText songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new DialogAddMusicBinding((ConstraintLayout) rootView, cancel, confirm, musicName,
          songName, title);
    }
    // Reached only through a break, when id still holds the failed lookup; getResourceName turns
    // it into a full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
