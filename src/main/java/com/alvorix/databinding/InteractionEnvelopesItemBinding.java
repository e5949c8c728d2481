/*
 * Binds the interaction_envelopes_item layout to typed references: a LinearLayout root holding one
 * ImageView and three TextViews. Callers either inflate, which builds the view tree and then hands
 * it to bind, or call bind on a tree they already have. bind resolves each child by id once, so
 * later code reads the final fields instead of repeating lookups, and any absent child stops
 * construction with an exception.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class InteractionEnvelopesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imEnvelopesHead;

  @NonNull
  public final TextView tvRobEnvelopes;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvSendAuthor;

  /**
   * Only reachable from bind, which passes views it has already checked for null.
   */
  private InteractionEnvelopesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imEnvelopesHead, @NonNull TextView tvRobEnvelopes,
      @NonNull TextView tvRoomId, @NonNull TextView tvSendAuthor) {
    this.rootView = rootView;
    this.imEnvelopesHead = imEnvelopesHead;
    this.tvRobEnvelopes = tvRobEnvelopes;
    this.tvRoomId = tvRoomId;
    this.tvSendAuthor = tvSendAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionEnvelopesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionEnvelopesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while the actual add stays under this method's control.
    View root = inflater.inflate(R.layout.interaction_envelopes_item, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractionEnvelopesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A break leaves id on the view that failed; if both tv_room_id and tv_send_author are absent,
    // the message names tv_room_id because it is checked first.
    missingId: {
      id = R.id.im_envelopes_head;
      ImageView imEnvelopesHead = ViewBindings.findChildViewById(rootView, id);
      if (imEnvelopesHead == null) {
        break missingId;
      }

      id = R.id.tv_rob_envelopes;
      TextView tvRobEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (tvRobEnvelopes == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_send_author;
      TextView tvSendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAuthor == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException escapes instead of the missing-view error.
      return new InteractionEnvelopesItemBinding((LinearLayout) rootView, imEnvelopesHead,
          tvRobEnvelopes, tvRoomId, tvSendAuthor);
    }
    // Converts the numeric id into its resource name so the message shows a readable id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
