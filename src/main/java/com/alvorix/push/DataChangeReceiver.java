/*
 * Receives broadcasts and, only for ACTION_DATE_CHANGED, posts a MessageEvent built with 2070 on
 * the default EventBus; other actions are only logged.
 */
package com.alvorix.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class DataChangeReceiver extends BroadcastReceiver {
    private final String logTag = getClass().getSimpleName();
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.verbose(logTag, "---onReceive() start!---");
        // Putting the constant first keeps a null action from throwing.
        if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
            MessageEvent msg = new MessageEvent(2070);
            EventBus.getDefault().post(msg);
            LogUtils.verbose(logTag, "---DATE_CHANGED!---");
        }
        LogUtils.verbose(logTag, "---DATE_CHANGED!---");
    }
}
