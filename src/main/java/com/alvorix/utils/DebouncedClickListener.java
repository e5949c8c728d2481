package com.alvorix.utils;

import android.view.View;

/**
 * A click listener that passes on only the taps ClickUtils does not report as too fast.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        onDebouncedClick(view);
    }

    protected abstract void onDebouncedClick(View view);
}
