/*
 * Callback that receives a long-pressed view together with its item position.
 */
package com.alvorix.activity.ipresenter;

import android.view.View;

public interface ViewPositionCallback {
    void onItemLongClick(View v, int position);
}
