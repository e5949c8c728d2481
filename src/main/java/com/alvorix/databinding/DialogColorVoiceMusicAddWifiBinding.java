/*
 * Binds the dialog_color_voice_music_add_wifi layout, a LinearLayout root holding one TextView,
 * tvShareSongAddWifi. inflate creates the tree and calls bind. bind does a single lookup and
 * throws if the TextView is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * 添加歌曲
 */
public final class DialogColorVoiceMusicAddWifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvShareSongAddWifi;

    private DialogColorVoiceMusicAddWifiBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvShareSongAddWifi) {
        this.rootView = rootView;
        this.tvShareSongAddWifi = tvShareSongAddWifi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogColorVoiceMusicAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so attachment is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogColorVoiceMusicAddWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false and done with addView below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_color_voice_music_add_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogColorVoiceMusicAddWifiBinding bind(@NonNull View rootView) {
        // With only one view there is no labeled block; the check below throws directly.
        int id = R.id.tv_share_song_add_wifi;
        TextView tvShareSongAddWifi = ViewBindings.findChildViewById(rootView, id);
        if (tvShareSongAddWifi == null) {
            // Thrown only when tv_share_song_add_wifi is not found; the message carries its
            // resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root must be a LinearLayout for this cast to succeed.
        return new DialogColorVoiceMusicAddWifiBinding((LinearLayout) rootView, tvShareSongAddWifi);
    }
}
