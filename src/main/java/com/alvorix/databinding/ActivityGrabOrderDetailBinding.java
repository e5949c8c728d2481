/*
 * Binds a LinearLayout-rooted layout to eleven typed child handles: two Buttons, an ImageView, a
 * CircleImageView from the app's widget package and seven TextViews. Callers get an instance from
 * either inflate overload, both of which delegate to bind, or by calling bind directly on a root
 * they already hold. bind finds the children in a fixed order and stops at the first one that is
 * absent, so an instance exists only when all eleven were found. The fields are final and set once
 * in the private constructor, so the object is a fixed snapshot of one inflated view tree.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ActivityGrabOrderDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btGrab;

    @NonNull
    public final Button btMessage;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFuwu;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that bind is the only way in; it stores the views it is given without checking
     * them, relying on bind having found every one.
     */
    private ActivityGrabOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btGrab,
            @NonNull Button btMessage, @NonNull ImageView ivBack, @NonNull CircleImageView ivHead,
            @NonNull TextView textView2, @NonNull TextView tvContent, @NonNull TextView tvFuwu,
            @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btGrab = btGrab;
        this.btMessage = btMessage;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.textView2 = textView2;
        this.tvContent = tvContent;
        this.tvFuwu = tvFuwu;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGrabOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the result must be placed in a view
        // hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrabOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand below, so the returned view is the layout
        // root whether or not a parent was given; a non-null parent only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_grab_order_detail, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGrabOrderDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, reports its resource name.
        int id;
        // The labelled block lets any one of the eleven checks jump to the shared error code after
        // it without repeating the throw.
        missingId: {
            // id is set before each lookup, so it always names the view that failed; if bt_grab is
            // absent, the break leaves id equal to R.id.bt_grab and none of the later ten lookups
            // run.
            id = R.id.bt_grab;
            Button btGrab = ViewBindings.findChildViewById(rootView, R.id.bt_grab);
            if (btGrab == null) {
                break missingId;
            }

            id = R.id.bt_message;
            Button btMessage = ViewBindings.findChildViewById(rootView, R.id.bt_message);
            if (btMessage == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // findChildViewById is generic, so the result is cast to CircleImageView here; a view
            // with this id of another type throws ClassCastException instead of returning null.
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_fuwu;
            TextView tvFuwu = ViewBindings.findChildViewById(rootView, R.id.tv_fuwu);
            if (tvFuwu == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null views; the root must also be
            // a LinearLayout, or this cast fails.
            return new ActivityGrabOrderDetailBinding((LinearLayout) rootView, btGrab, btMessage, ivBack,
                    ivHead, textView2, tvContent, tvFuwu, tvName, tvNum, tvTime, tvTitle);
        }
        // Looks up the resource name of the id left by the failed check, giving a readable name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
