/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written for this project: no dialog
 * asks the user; a request answers from the permissions the app already holds
 * (ContextCompat.checkSelfPermission), one permission.Permission per name, through RxJava.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import permission.Permission;

public class RxPermissions {

    private final Activity activity;
    private final Fragment fragment;

    public RxPermissions(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** One result per name, in the order given. */
    public Request requestEach(String... permissions) {
        return new Request(this, permissions);
    }

    private Activity getActivity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    private Permission check(String name) {
        Activity host = getActivity();
        boolean granted = ContextCompat.checkSelfPermission(host, name) == PackageManager.PERMISSION_GRANTED;
        boolean rationale = !granted && ActivityCompat.shouldShowRequestPermissionRationale(host, name);
        return new Permission(name, granted, rationale);
    }

    /** The results of one request, checked when subscribed to. */
    public static final class Request extends Observable<Permission> {

        private final RxPermissions owner;
        private final String[] names;

        Request(RxPermissions owner, String[] names) {
            this.owner = owner;
            this.names = names;
        }

        @Override
        protected void subscribeActual(Observer<? super Permission> observer) {
            List<Permission> results = new ArrayList<>(names.length);
            for (String name : names) {
                results.add(owner.check(name));
            }
            Observable.fromIterable(results).subscribe(observer);
        }
    }
}
