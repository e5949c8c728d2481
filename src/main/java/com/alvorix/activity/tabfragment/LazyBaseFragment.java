/*
 * Runs the subclass's lazyLoad once the fragment has both a created view and a visible hint, in
 * either order. Each event sets its own flag and then calls tryLazyLoad. onDestroyView clears both
 * flags.
 */
package com.alvorix.activity.tabfragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class LazyBaseFragment extends BaseFragment {

    private boolean viewCreated;
    private boolean isVisibleToUser;

    private void tryLazyLoad() {
        if (viewCreated && isVisibleToUser) {
            lazyLoad();
            // Clearing both flags limits lazyLoad to once per created view. A later visible hint
            // on the same view finds viewCreated false and loads nothing until onViewCreated runs
            // again.
            viewCreated = false;
            isVisibleToUser = false;
        }
    }

    protected abstract void lazyLoad();

    /*
     * view destroyed and set false
     */
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        isVisibleToUser = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            tryLazyLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }
}
