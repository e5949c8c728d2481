/*
 * Sets the Quanquan switch state in AppConfig from a remote resource-switch list fetched for a
 * fixed version string. The result arrives asynchronously, so AppConfig keeps its earlier value
 * until either the callback or the early branch sets it.
 */
package com.alvorix.im.account;

import com.alvorix.domain.SSResSwitchInfoDomain;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.AppConfig;

import app.callback.DataCallback;

import api.SwitchServiceImpl;

import java.util.List;

public class SwitchCacheChecker {
    private static SwitchCacheChecker instance;

    private SwitchCacheChecker() {
    }

    /**
     * Lazily created singleton using double-checked locking on the class.
     */
    public static SwitchCacheChecker getInstance() {
        if (instance == null) {
            synchronized (SwitchCacheChecker.class) {
                if (instance == null) {
                    instance = new SwitchCacheChecker();
                }
            }
        }

        return instance;
    }

    /**
     * Reports false unconditionally and reads no state.
     */
    public static boolean isEnabled() {
        return false;
    }

    public void checkSwitchCache() {
        // Characters 12 to 17 of the version literal are "970000", so this check passes and the
        // remote list is fetched. Any other channel would switch the state on without making a
        // request.
        String channel = "V1.32.10320.970000".substring(12, 18);
        LogUtils.debug("devtag","xxxxxxxxxxxxxxx switchCache channel" + channel);

        if(!"970000".equals(channel)){
            AppConfig.setQuanquanSwitchState(true);
            return;
        }

        SwitchServiceImpl.getInstance().listResSwitches("V1.32.10320.970000", new DataCallback<List<SSResSwitchInfoDomain>>() {
            @Override
            public void onSuccess(List<SSResSwitchInfoDomain> resSwitchInfoDomains) {
                if (resSwitchInfoDomains != null && resSwitchInfoDomains.size() > 0) {
                    boolean state = false;

                    // The switch is on if at least one entry has state 1; an empty or null list,
                    // or an error, turns it off.
                    for (SSResSwitchInfoDomain domain : resSwitchInfoDomains) {
                        if(1 == domain.getState()){
                            state = true;
                            break;
                        }
                    }

                    AppConfig.setQuanquanSwitchState(state);
                } else {
                    AppConfig.setQuanquanSwitchState(false);
                }
            }

            @Override
            public void onError(Exception e) {
                AppConfig.setQuanquanSwitchState(false);
            }
        });
    }
}
