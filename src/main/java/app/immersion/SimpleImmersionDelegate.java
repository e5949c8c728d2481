/*
 * Drives only SimpleImmersionOwner's lazy load: creation, visibility changes and configuration
 * changes all go through dispatchLazyLoad, which acts once the fragment is created and its
 * user-visible hint is true. onDestroy drops both references, after which every call does nothing.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 简洁的沉浸式渲染委托类，用于简化Fragment实现沉浸式渲染
 */
public class SimpleImmersionDelegate {

    private SimpleImmersionOwner owner;
    private Fragment fragment;
    private boolean created;

    /**
     * The fragment must implement SimpleImmersionOwner, or construction throws
     * IllegalArgumentException.
     */
    public SimpleImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof SimpleImmersionOwner) {
            this.owner = (SimpleImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        }
    }

    public void onFragmentCreated(@Nullable Bundle savedInstanceState) {
        created = true;
        dispatchLazyLoad();
    }

    public void onDestroy() {
        fragment = null;
        owner = null;
    }


    public void onVisibilityChanged(boolean isVisibleToUser) {
        dispatchLazyLoad();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        dispatchLazyLoad();
    }

    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }

    /**
     * There is no once-only flag, so onLazyLoad runs on every qualifying call while shouldLazyLoad
     * returns true.
     */
    private void dispatchLazyLoad() {
        if (fragment != null && created
                && fragment.getUserVisibleHint()) {
            if (owner.shouldLazyLoad()) {
                owner.onLazyLoad();
            }
        }
    }

}
