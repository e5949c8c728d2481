/*
 * Base for presenters: it holds the hosting activity as both Activity and Context, and gives
 * subclasses shortcuts to the Sheng singleton's current user that still work when no user is
 * logged in, plus a toast helper.
 */
package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.alvorix.Sheng;
import com.alvorix.domain.UserDomain;
import com.alvorix.widget.ToastUtil;

import java.lang.ref.WeakReference;

public class
BasePresenter {
    public Activity activity;
    public Context context;
    private AlertDialog dialog = null;

    public BasePresenter(Activity activity) {
        this.activity = new WeakReference<>(activity).get();
        this.context = activity;
    }

    public UserDomain getCurrentUser(){
        return Sheng.getInstance().getCurrentUser();
    }

    public String getNickName(){
        // With no user, this returns an empty nickname.
        return getCurrentUser() != null ? getCurrentUser().getNickname() : "";
    }

    public int getCurrentUserId() {
        // The ssId is narrowed to int, and -1 means no user is logged in.
        return (getCurrentUser() != null) ? (int) getCurrentUser().getSsId() : -1;
    }

    public void showToast(String msg) {
        try {
            // A RuntimeException while showing the toast is printed and swallowed, so callers
            // never see it.
            ToastUtil.showWithDuration(msg, Toast.LENGTH_SHORT);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
