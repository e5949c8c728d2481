/*
 * Subclass of LazyFragment that replaces its view creation with its own copy of the same delayed
 * loading and adds two steps. readArguments receives the fragment's arguments before initView
 * runs. onActivityCreated then calls initViews and initData. Because onCreateView does not call
 * super, the inherited rootView stays unset, and contentView and dataLoaded2 hold the state
 * instead. setUserVisibleHint still calls the parent version, so hiding the fragment clears both
 * flags.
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

/**
 *  @ 页面 抽象
 */
public abstract class LazyNewFragment extends LazyFragment {

    // view树构建的根view
    protected View contentView;

    // 当前所处的fragment实例的名称
    protected String fragmentTag2;

    // fragment所在的activity
    protected Activity hostActivity;

    /**
     * Own once-per-visible-period guard: set after loadData runs on a visible layout pass and
     * reset when the fragment is hidden.
     */
    private Boolean dataLoaded2 = false;


    /* ~ --------------------------------------------------------------- Functions ~ */

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        contentView = LayoutInflater.from(getContext())
                .inflate(getLayoutId(), container, false);
        fragmentTag2 = getClass().getSimpleName() + "_TAG";
        hostActivity = getActivity();

        // getArguments returns null when no arguments were set, so readArguments has to accept
        // null.
        Bundle arguments = getArguments();
        readArguments(arguments);

        initView(contentView);

        // 布局完成且对用户可见时才加载数据
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Checked on every global layout pass, and the flag stops repeated loads
                        // while the fragment stays visible.
                        if (getUserVisibleHint() && !dataLoaded2) {
                            loadData();
                            dataLoaded2 = true;
                        }
                    }
                }
        );
        return contentView;
    }


    @Override
    public View getView() {
        if (contentView == null) {
            // Makes a getView call before onCreateView has set contentView fail at once instead of
            // returning null.
            throw new RuntimeException("view\u672a\u5b8c\u6210\u521d\u59cb\u5316\uff01");
        }
        return contentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            dataLoaded2 = false;
        }
    }

    @Override
    protected abstract int getLayoutId();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so contentView and the other fields set there are ready for
        // both hooks.
        initViews();
        initData();
    }

    protected abstract void readArguments(Bundle arguments);

    @Override
    protected abstract void initView(View view);

    @Override
    protected abstract void loadData();



    protected abstract void initViews();

    //抽象方法 初始化数据相关
    protected abstract void initData();
}
