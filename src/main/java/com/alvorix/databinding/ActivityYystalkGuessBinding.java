/*
 * Wraps the activity_yystalk_guess layout, rooted in a CoordinatorLayout, giving typed access to
 * four child views. The inflate methods inflate the layout and hand the root to bind; bind can
 * also wrap a root inflated elsewhere. bind checks the ids in order and either constructs the
 * binding with all views present or throws, naming the first missing one.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.WaveRippleView;

/**
 * Created only through bind, so guessWaveView, imRoundHead, ivBack and tvMatch are always non-null
 * once a binding exists.
 */
public final class ActivityYystalkGuessBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final WaveRippleView guessWaveView;

    @NonNull
    public final RoundImageView imRoundHead;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvMatch;

    private ActivityYystalkGuessBinding(@NonNull CoordinatorLayout rootView,
            @NonNull WaveRippleView guessWaveView, @NonNull RoundImageView imRoundHead,
            @NonNull ImageView ivBack, @NonNull TextView tvMatch) {
        this.rootView = rootView;
        this.guessWaveView = guessWaveView;
        this.imRoundHead = imRoundHead;
        this.ivBack = ivBack;
        this.tvMatch = tvMatch;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYystalkGuessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches with addView instead of through the inflater so the returned view is the layout
     * root, which bind needs; the parent is used only for layout params. attachToParent true
     * requires a non-null parent.
     */
    @NonNull
    public static ActivityYystalkGuessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_yystalk_guess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a CoordinatorLayout, or the final cast throws ClassCastException. Each
     * lookup result is cast to its local type at assignment, so a wrongly typed view fails there.
     */
    @NonNull
    public static ActivityYystalkGuessBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // id tracks the current lookup so the error path can name it; for example, if
            // guess_wave_view is absent the loop stops here and the message names guess_wave_view.
            id = R.id.guess_wave_view;
            WaveRippleView guessWaveView = ViewBindings.findChildViewById(rootView, id);
            if (guessWaveView == null) {
                break missingId;
            }

            id = R.id.im_round_head;
            RoundImageView imRoundHead = ViewBindings.findChildViewById(rootView, id);
            if (imRoundHead == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_match;
            TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvMatch == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed.
            return new ActivityYystalkGuessBinding((CoordinatorLayout) rootView, guessWaveView,
                    imRoundHead, ivBack, tvMatch);
        }
        // The numeric id of the first missing view becomes its resource name in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
