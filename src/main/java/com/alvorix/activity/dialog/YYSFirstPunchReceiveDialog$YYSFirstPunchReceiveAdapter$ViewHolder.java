/*
 * A RecyclerView view holder that only wraps the item view passed to its constructor, with no
 * fields or binding of its own.
 */
package com.alvorix.activity.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class YYSFirstPunchReceiveDialog$YYSFirstPunchReceiveAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected YYSFirstPunchReceiveDialog$YYSFirstPunchReceiveAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
