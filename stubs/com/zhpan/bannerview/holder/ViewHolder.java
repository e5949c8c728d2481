/*
 * Stand-in for BannerViewPager's ViewHolder (com.zhpan.bannerview.holder), written for this
 * project: binds one banner page. The app's page binders implement this contract (they declare
 * it as binder.ItemBinder).
 */
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {

    /** Shows data, the item at position of itemCount items, in the page's view. */
    void bindView(View itemView, T data, int position, int itemCount);

    /** The layout of one page. */
    int getLayoutId();
}
