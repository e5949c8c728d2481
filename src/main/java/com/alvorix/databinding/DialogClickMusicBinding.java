/*
 * Binds the dialog_click_music layout, whose root is a ConstraintLayout, to typed fields: two
 * TextViews and two RecyclerViews. inflate creates the view tree and delegates to bind. bind
 * resolves the four children in a fixed order and either builds the binding or throws on the first
 * id it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogClickMusicBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView line;

    @NonNull
    public final RecyclerView micRv;

    @NonNull
    public final RecyclerView musicListRv;

    @NonNull
    public final TextView title;

    private DialogClickMusicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView line,
            @NonNull RecyclerView micRv, @NonNull RecyclerView musicListRv,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.line = line;
        this.micRv = micRv;
        this.musicListRv = musicListRv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClickMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClickMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Attachment happens only through
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_click_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClickMusicBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break skips the constructor and carries the last assigned id to the
        // error path. If micRv is found but musicListRv is not, the message names musicListRv.
        missingId: {
            id = R.id.line;
            TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.micRv;
            // findChildViewById is generic and the result type is inferred from the variable. If
            // the view with this id is not a RecyclerView, the assignment fails with a
            // ClassCastException rather than returning null.
            RecyclerView micRv = ViewBindings.findChildViewById(rootView, id);
            if (micRv == null) {
                break missingId;
            }

            id = R.id.musicListRv;
            RecyclerView musicListRv = ViewBindings.findChildViewById(rootView, id);
            if (musicListRv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new DialogClickMusicBinding((ConstraintLayout) rootView, line, micRv, musicListRv,
                    title);
        }
        // Runs only after a break, so id is always one of the four ids above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
