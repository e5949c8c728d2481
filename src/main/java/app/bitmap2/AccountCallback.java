/*
 * Ignores the received string and only calls SwitchCacheChecker.isEnabled(), without using the
 * stored context.
 */
package app.bitmap2;

import android.content.Context;

import com.alvorix.im.account.SwitchCacheChecker;

public class AccountCallback implements StringCallback2 {

    private Context context;

    public AccountCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(String s) {
        SwitchCacheChecker.isEnabled();
    }
}
