/*
 * Stand-in for BannerViewPager's HolderCreator (com.zhpan.bannerview.holder), written for this
 * project: makes the binder of each banner page. The app implements its one method under
 * several names (createBinder, createViewHolder, createViewBinder, createPresenter,
 * createHolder); an implementation overrides one of them, and BannerViewPager calls createBinder,
 * which reaches the overridden one.
 */
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH> {

    default VH createBinder() {
        return createViewHolder();
    }

    default VH createViewHolder() {
        return createViewBinder();
    }

    default VH createViewBinder() {
        return createPresenter();
    }

    default VH createPresenter() {
        return createHolder();
    }

    default VH createHolder() {
        throw new IllegalStateException(getClass().getName() + " overrides no method of HolderCreator");
    }
}
