/*
 * Binds the dialog_room_welcome layout to final fields: a LinearLayout root holding a confirm
 * button, an edit text and a number text view. The inflate overloads build the tree and pass it to
 * bind. bind resolves the three views in order and throws if any is absent, so a returned instance
 * always holds all three.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogRoomWelcomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btConfirm;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvNum;

    /**
     * Reachable only from bind, so every argument has already passed a null check there.
     */
    private DialogRoomWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
            @NonNull EditText etContent, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.etContent = etContent;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, the parent lends only layout parameters. Attaching is done by addView, so
        // passing attachToParent true with a null parent throws on that call.
        View root = inflater.inflate(R.layout.dialog_room_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomWelcomeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // If bt_confirm and tv_num were both absent, the break at the first lookup leaves id at
        // bt_confirm, so only that view is named in the exception.
        missingId: {
            id = R.id.bt_confirm;
            Button btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new DialogRoomWelcomeBinding((LinearLayout) rootView, btConfirm, etContent,
                    tvNum);
        }
        // Converts the failed ID into its resource name so the NullPointerException message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
