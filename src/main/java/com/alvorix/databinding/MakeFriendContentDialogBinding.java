/*
 * Gives typed access to twenty-one child views of a layout rooted in a FrameLayout: ten TextViews,
 * five LinearLayouts, three ImageViews, one EditText and two plain Views. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves every id in declaration order and
 * either returns an instance with all fields set or throws a NullPointerException for the first id
 * it cannot find. getRoot returns the FrameLayout that bind received, and the private constructor
 * only stores the views it is handed.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class MakeFriendContentDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView addPrice;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final EditText content;

    @NonNull
    public final TextView contentCount;

    @NonNull
    public final ImageView helpBack;

    @NonNull
    public final TextView helpBtn;

    @NonNull
    public final TextView helpContent;

    @NonNull
    public final LinearLayout helpPage;

    @NonNull
    public final LinearLayout jiaoyouOptionTab;

    @NonNull
    public final TextView jiaoyouTab;

    /**
     * jiaoyouTabLine and toutiaoTabLine are plain Views, so bind accepts any view type for those
     * two ids.
     */
    @NonNull
    public final View jiaoyouTabLine;

    @NonNull
    public final LinearLayout mainPage;

    @NonNull
    public final TextView sendBtn;

    @NonNull
    public final ImageView subPrice;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final LinearLayout toutiaoOptionTab;

    @NonNull
    public final LinearLayout toutiaoPriceLayout;

    @NonNull
    public final TextView toutiaoTab;

    @NonNull
    public final View toutiaoTabLine;

    @NonNull
    public final TextView toutiaozhu;

    @NonNull
    public final TextView tvBalanceCoin;

    /**
     * Takes the root plus all twenty-one views in declaration order; bind passes them by position,
     * so adding a view means keeping the field, parameter and argument lists in the same order.
     */
    private MakeFriendContentDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView addPrice,
            @NonNull TextView cancelBtn, @NonNull EditText content, @NonNull TextView contentCount,
            @NonNull ImageView helpBack, @NonNull TextView helpBtn, @NonNull TextView helpContent,
            @NonNull LinearLayout helpPage, @NonNull LinearLayout jiaoyouOptionTab, @NonNull TextView jiaoyouTab,
            @NonNull View jiaoyouTabLine, @NonNull LinearLayout mainPage, @NonNull TextView sendBtn,
            @NonNull ImageView subPrice, @NonNull TextView totalPrice, @NonNull LinearLayout toutiaoOptionTab,
            @NonNull LinearLayout toutiaoPriceLayout, @NonNull TextView toutiaoTab, @NonNull View toutiaoTabLine,
            @NonNull TextView toutiaozhu, @NonNull TextView tvBalanceCoin) {
        // Fields are assigned once here and are final, so a binding always points at the views of
        // the tree it was built from; to bind another tree, call bind again.
        this.rootView = rootView;
        this.addPrice = addPrice;
        this.cancelBtn = cancelBtn;
        this.content = content;
        this.contentCount = contentCount;
        this.helpBack = helpBack;
        this.helpBtn = helpBtn;
        this.helpContent = helpContent;
        this.helpPage = helpPage;
        this.jiaoyouOptionTab = jiaoyouOptionTab;
        this.jiaoyouTab = jiaoyouTab;
        this.jiaoyouTabLine = jiaoyouTabLine;
        this.mainPage = mainPage;
        this.sendBtn = sendBtn;
        this.subPrice = subPrice;
        this.totalPrice = totalPrice;
        this.toutiaoOptionTab = toutiaoOptionTab;
        this.toutiaoPriceLayout = toutiaoPriceLayout;
        this.toutiaoTab = toutiaoTab;
        this.toutiaoTabLine = toutiaoTabLine;
        this.toutiaozhu = toutiaozhu;
        this.tvBalanceCoin = tvBalanceCoin;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MakeFriendContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller places getRoot where
        // it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MakeFriendContentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, when given, only supplies layout params here; attaching happens in the addView
        // below, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.make_friend_content_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MakeFriendContentDialogBinding bind(@NonNull View rootView) {
        // Each step stores the id before its lookup, so a break leaves id pointing at the first
        // view not found; later lookups are skipped.
        int id;
        missingId: {
            id = R.id.addPrice;
            // If the root has none of the required children, this first lookup already fails and
            // the message names addPrice.
            ImageView addPrice = ViewBindings.findChildViewById(rootView, id);
            if (addPrice == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            // This id comes from the com.bun.miitmdid R class rather than com.alvorix.R like the
            // rest. The EditText in the layout must carry that id or bind stops here.
            id = com.bun.miitmdid.R.id.content;
            // If a view with this id exists but is not an EditText, the generic lookup throws
            // ClassCastException here instead of the missing-id error.
            EditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.contentCount;
            TextView contentCount = ViewBindings.findChildViewById(rootView, id);
            if (contentCount == null) {
                break missingId;
            }

            id = R.id.helpBack;
            ImageView helpBack = ViewBindings.findChildViewById(rootView, id);
            if (helpBack == null) {
                break missingId;
            }

            id = R.id.helpBtn;
            TextView helpBtn = ViewBindings.findChildViewById(rootView, id);
            if (helpBtn == null) {
                break missingId;
            }

            id = R.id.helpContent;
            TextView helpContent = ViewBindings.findChildViewById(rootView, id);
            if (helpContent == null) {
                break missingId;
            }

            id = R.id.helpPage;
            LinearLayout helpPage = ViewBindings.findChildViewById(rootView, id);
            if (helpPage == null) {
                break missingId;
            }

            id = R.id.jiaoyouOptionTab;
            LinearLayout jiaoyouOptionTab = ViewBindings.findChildViewById(rootView, id);
            if (jiaoyouOptionTab == null) {
                break missingId;
            }

            id = R.id.jiaoyouTab;
            TextView jiaoyouTab = ViewBindings.findChildViewById(rootView, id);
            if (jiaoyouTab == null) {
                break missingId;
            }

            id = R.id.jiaoyouTabLine;
            View jiaoyouTabLine = ViewBindings.findChildViewById(rootView, id);
            if (jiaoyouTabLine == null) {
                break missingId;
            }

            // Worked case: with mainPage absent, the eleven lookups before it succeed, the break
            // jumps past the return, and the message names the mainPage entry; later ids such as
            // sendBtn are not checked.
            id = R.id.mainPage;
            LinearLayout mainPage = ViewBindings.findChildViewById(rootView, id);
            if (mainPage == null) {
                break missingId;
            }

            id = R.id.sendBtn;
            TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.subPrice;
            ImageView subPrice = ViewBindings.findChildViewById(rootView, id);
            if (subPrice == null) {
                break missingId;
            }

            id = R.id.totalPrice;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.toutiaoOptionTab;
            LinearLayout toutiaoOptionTab = ViewBindings.findChildViewById(rootView, id);
            if (toutiaoOptionTab == null) {
                break missingId;
            }

            id = R.id.toutiaoPriceLayout;
            LinearLayout toutiaoPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (toutiaoPriceLayout == null) {
                break missingId;
            }

            id = R.id.toutiaoTab;
            TextView toutiaoTab = ViewBindings.findChildViewById(rootView, id);
            if (toutiaoTab == null) {
                break missingId;
            }

            id = R.id.toutiaoTabLine;
            View toutiaoTabLine = ViewBindings.findChildViewById(rootView, id);
            if (toutiaoTabLine == null) {
                break missingId;
            }

            id = R.id.toutiaozhu;
            TextView toutiaozhu = ViewBindings.findChildViewById(rootView, id);
            if (toutiaozhu == null) {
                break missingId;
            }

            // Last lookup; only when it succeeds does control reach the constructor call.
            id = R.id.tvBalanceCoin;
            TextView tvBalanceCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceCoin == null) {
                break missingId;
            }

            // The cast to FrameLayout is checked only here, so a root of another type fails with
            // ClassCastException after all children are found, not with the missing-id message.
            return new MakeFriendContentDialogBinding((FrameLayout) rootView, addPrice, cancelBtn, content, contentCount, helpBack, helpBtn, helpContent, helpPage, jiaoyouOptionTab, jiaoyouTab, jiaoyouTabLine, mainPage, sendBtn, subPrice, totalPrice, toutiaoOptionTab, toutiaoPriceLayout, toutiaoTab, toutiaoTabLine, toutiaozhu, tvBalanceCoin);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // if the id is unknown to these resources it throws a not-found exception instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
