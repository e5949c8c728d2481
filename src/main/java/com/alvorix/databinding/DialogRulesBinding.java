/*
 * Binds the dialog_rules layout to final fields: a LinearLayout root with one image view and one
 * text view. The inflate overloads create the tree and hand it to bind, which checks both children
 * and throws a NullPointerException naming the first one that is missing.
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

public final class DialogRulesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivListRules;

    @NonNull
    public final TextView tvRulesWord;

    private DialogRulesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivListRules,
            @NonNull TextView tvRulesWord) {
        this.rootView = rootView;
        this.ivListRules = ivListRules;
        this.tvRulesWord = tvRulesWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView yields the same tree as
        // attaching directly. It also lets bind receive the layout's own root rather than the
        // parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.dialog_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRulesBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // With iv_list_rules present and tv_rules_word absent, the second break leaves id equal to
        // R.id.tv_rules_word, and the code after the block reports that name.
        missingId: {
            id = R.id.iv_list_rules;
            ImageView ivListRules = ViewBindings.findChildViewById(rootView, id);
            if (ivListRules == null) {
                break missingId;
            }

            id = R.id.tv_rules_word;
            TextView tvRulesWord = ViewBindings.findChildViewById(rootView, id);
            if (tvRulesWord == null) {
                break missingId;
            }

            // The cast assumes the bound tree's root is a LinearLayout; any other root throws
            // ClassCastException here.
            return new DialogRulesBinding((LinearLayout) rootView, ivListRules, tvRulesWord);
        }
        // Runs only after a break, when id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
