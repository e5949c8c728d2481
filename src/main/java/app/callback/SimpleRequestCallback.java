/*
 * Gives onSuccess, onFailed and onException empty bodies so subclasses override only the outcomes
 * they need.
 */
package app.callback;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * 简单请求回调
 */
public class SimpleRequestCallback<T> implements RequestCallback<T> {
    @Override
    public void onSuccess(T param) {

    }

    @Override
    public void onFailed(int code) {

    }

    @Override
    public void onException(Throwable exception) {

    }
}
