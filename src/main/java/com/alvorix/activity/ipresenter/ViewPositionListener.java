/*
 * Callback that receives a clicked view together with its item position.
 */
package com.alvorix.activity.ipresenter;

import android.view.View;

public interface ViewPositionListener {
    void onItemClick(View v, int position);
}
