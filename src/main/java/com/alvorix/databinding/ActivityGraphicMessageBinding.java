/*
 * Binds a LinearLayout-rooted layout to four typed children: an ImageView, two TextViews and a
 * ViewPager. Both inflate overloads delegate to bind, which finds the children in a fixed order
 * and constructs the object only when all four exist. If any is absent, bind throws an exception
 * naming the first missing one, so callers never receive an instance with a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class ActivityGraphicMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvHudong;

    @NonNull
    public final TextView tvYinyi;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private; bind is the only caller and supplies views it has already null-checked.
     */
    private ActivityGraphicMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvHudong, @NonNull TextView tvYinyi, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvHudong = tvHudong;
        this.tvYinyi = tvYinyi;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGraphicMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params; placing it is up to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGraphicMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case so the layout root is returned; the manual addView
        // below handles attaching.
        View root = inflater.inflate(R.layout.activity_graphic_message, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGraphicMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, reports its resource name.
        int id;
        // A missing child breaks out here with id naming that child; if only viewpager is absent,
        // the first three lookups succeed and id ends at R.id.viewpager.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_hudong;
            TextView tvHudong = ViewBindings.findChildViewById(rootView, R.id.tv_hudong);
            if (tvHudong == null) {
                break missingId;
            }

            id = R.id.tv_yinyi;
            TextView tvYinyi = ViewBindings.findChildViewById(rootView, R.id.tv_yinyi);
            if (tvYinyi == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root must be a LinearLayout or
            // this cast throws.
            return new ActivityGraphicMessageBinding((LinearLayout) rootView, ivBack, tvHudong, tvYinyi,
                    viewpager);
        }
        // Turns the failing id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
