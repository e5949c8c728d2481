/*
 * Abstract Fragment that inflates the subclass layout, lets the subclass set up its views, and
 * delays loadData until a layout pass happens while the user-visible hint is true. A global layout
 * listener and the dataLoaded flag together run loadData at most once per visible period.
 * setUserVisibleHint clears the flag when the fragment is hidden, so the first layout pass after
 * it is shown again loads once more.
 */
package com.alvorix.activity.tabfragment.lazy_fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载Fragment，用于一次性加载多个fragment时，不在初始化过程中获取数据，
 * 而是在fragment对用户可见时获取数据。
 */
public abstract class LazyFragment extends Fragment {

    // view树构建的根view
    protected View rootView;

    // 当前所处的fragment实例的名称
    protected String fragmentTag;

    // fragment所在的activity
    protected Activity activity;

    /**
     * Set after loadData runs on a visible layout pass and cleared only when the fragment is
     * hidden.
     */
    private Boolean dataLoaded = false;


    /* ~ --------------------------------------------------------------- Functions ~ */

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext())
                .inflate(getLayoutId(), container, false);
        // For example, a subclass named HomeFragment gets "HomeFragment_TAG".
        fragmentTag = getClass().getSimpleName() + "_TAG";
        activity = getActivity();
        initView(rootView);

        // 布局完成且对用户可见时才加载数据
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener fires on every global layout pass, so without this check
                        // loadData would repeat each time the tree is laid out again.
                        if (getUserVisibleHint() && !dataLoaded) {
                            loadData();
                            dataLoaded = true;
                        }
                    }
                }
        );
        return rootView;
    }


    @Override
    public View getView() {
        if (rootView == null) {
            // Throws instead of returning null when called before onCreateView has inflated the
            // root view.
            throw new RuntimeException("view\u672a\u5b8c\u6210\u521d\u59cb\u5316\uff01");
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            dataLoaded = false;
        }
    }


    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void loadData();
}
