/*
 * Turns a fragment's lifecycle and visibility calls into ImmersionOwner callbacks: onVisible,
 * onInvisible, onLazyLoad, onFirstVisible and onImmersionRefresh. The host fragment forwards each
 * lifecycle event to the matching method here. Visibility is read from the fragment's user-visible
 * hint, which onHiddenChanged keeps in step with the hidden state. Flags make onFirstVisible fire
 * once in the delegate's life, and onDestroy drops both references so every later call does
 * nothing.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 沉浸式渲染委托类，用于简化Fragment实现沉浸式渲染
 */
public class ImmersionDelegate {

    private ImmersionOwner owner;
    private Fragment fragment;

    /**
     * visibleDispatched is true from an onVisible dispatch until onVisibilityChanged reports the
     * fragment hidden; lazyLoaded turns true after the first onFirstVisible and stays set; created
     * records that onFragmentCreated has run.
     */
    private boolean visibleDispatched;
    private boolean lazyLoaded;
    private boolean created;

    /**
     * The fragment must itself implement ImmersionOwner, so one object is both the event source
     * and the receiver; otherwise construction throws IllegalArgumentException.
     */
    public ImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof ImmersionOwner) {
            this.owner = (ImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
    }

    public void onFragmentCreated(@Nullable Bundle savedInstanceState) {
        created = true;
        // Only a fragment already visible at creation gets its lazy load and first-visible call
        // here; a fragment that becomes visible later gets them from onVisibilityChanged.
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (owner.shouldLazyLoad()) {
                owner.onLazyLoad();
            }

            if (!lazyLoaded) {
                owner.onFirstVisible();
                lazyLoaded = true;
            }
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            // Mirrors the hidden state into the user-visible hint, which every other method
            // checks, so a hidden fragment counts as invisible.
            fragment.setUserVisibleHint(!hidden);
        }
    }

    /**
     * onVisible is dispatched once per visible span; visibleDispatched is reset only when the
     * fragment is hidden, so later resumes skip it.
     */
    public void onResume(@Nullable Bundle savedInstanceState) {
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (!visibleDispatched) {
                owner.onVisible();
                visibleDispatched = true;
            }
        }
    }

    public void onDestroyView() {
        if (fragment != null) {
            // Reports invisibility when the view is destroyed, whatever the current hint says.
            owner.onInvisible();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (fragment != null && fragment.getUserVisibleHint()) {
            // 配置变化时，也统一通知触发懒加载与沉浸式刷新
            if (owner.shouldLazyLoad()) {
                owner.onLazyLoad();
            }
            owner.onImmersionRefresh();
        }
    }

    public void onDestroy() {
        fragment = null;
        owner = null;
    }

    public void onVisibilityChanged(boolean isVisibleToUser) {
        if (fragment != null) {
            if (fragment.getUserVisibleHint()) {
                if (!visibleDispatched) {
                    owner.onVisible();
                    visibleDispatched = true;
                }

                // Lazy load and refresh wait for creation: if the hint turns true before
                // onFragmentCreated, only onVisible fires here, and onFragmentCreated then runs
                // onLazyLoad and onFirstVisible.
                if (created && fragment.getUserVisibleHint()) {
                    if (owner.shouldLazyLoad()) {
                        owner.onLazyLoad();
                    }

                    if (!lazyLoaded) {
                        owner.onFirstVisible();
                        lazyLoaded = true;
                    }

                    owner.onImmersionRefresh();
                }
            } else {
                // Hiding before creation dispatches nothing; after it, onInvisible fires and the
                // flag is cleared so the next visible span sends onVisible again.
                if (created) {
                    owner.onInvisible();
                    visibleDispatched = false;
                }
            }
        }
    }

    /**
     * Refreshes immersion only while the fragment counts as visible.
     */
    public void onRefreshImmersion() {
        if (fragment != null && fragment.getUserVisibleHint()) {
            owner.onImmersionRefresh();
        }
    }

}
