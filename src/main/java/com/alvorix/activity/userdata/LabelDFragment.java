/*
 * Fragment page that lists the tag details for one tag and passes a tapped tag to the MyLaFragment
 * that created it. The list is requested once both the view exists and the user-visible hint is
 * true, whichever of onViewCreated and setUserVisibleHint sees this first. dataRequested stops a
 * second request, and a failed request clears it so the next visible moment tries again. Fetched
 * items are cached in tagList, which also backs click positions and is handed to the adapter again
 * each time the page is shown.
 */
package com.alvorix.activity.userdata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alvorix.R;
import com.alvorix.adapter.UserLabelDetailAdapter;
import com.alvorix.domain.SSTagDetailInfoModel;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

// @ 标签详情 Fragment
public class LabelDFragment extends Fragment implements UserLabelDetailAdapter.OnLabelSelectListener {

    /**
     * Supplies the tag id used in the detail request.
     */
    private SSTagDetailInfoModel tagInfo;


    // @ 页面
    private RecyclerView recyclerView;
    private UserLabelDetailAdapter adapter;
    private MyLaFragment parentFragment;

    // @ 数据
    private List<SSTagDetailInfoModel> tagList = new ArrayList<>();
    /**
     * Set before the request is sent, so a visibility change while the request is running does not
     * send another.
     */
    private boolean dataRequested = false;

    /**
     * Both values live only in fields, not in fragment arguments, so the fragment has to be built
     * through this constructor.
     */
    public LabelDFragment(MyLaFragment fragment, SSTagDetailInfoModel tagInfo) {
        this.parentFragment = fragment;
        this.tagInfo = tagInfo;
    }


    /**
     * 获取标签详情数据
     */
    private void loadTagDetails() {
        if (recyclerView != null) {
            // Posting puts the request on the view's message queue after the current work.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    SocialApiImpl.getInstance().fetchTagDetailsByName(tagInfo.getTagId(),"1", new DataCallback<List<SSTagDetailInfoModel>>() {
                        @Override
                        public void onError(Exception e) {
                            // Clearing the flag lets the next visible moment request again; no
                            // message is shown.
                            dataRequested = false;
                        }

                        @Override
                        public void onSuccess(List<SSTagDetailInfoModel> ssTagInfoModelList) {
                            // A null or empty response keeps the previous tagList and adapter
                            // contents.
                            if (ssTagInfoModelList != null && ssTagInfoModelList.size() > 0) {
                                tagList.clear();
                                tagList.addAll(ssTagInfoModelList);
                                adapter.replaceTags(tagList);
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onLabelSelect(int position) {
        // The position must index tagList, so the adapter's order has to match the list passed to
        // replaceTags.
        SSTagDetailInfoModel detailInfoModel = tagList.get(position);
        parentFragment.addTag(detailInfoModel);
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // The adapter exists only after onViewCreated, which also set recyclerView, so the post
        // has a view to run on.
        if (adapter != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_label_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 创建 FlexboxLayoutManager
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW); // 水平方向
        layoutManager.setFlexWrap(FlexWrap.WRAP); // 换行

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new UserLabelDetailAdapter(parentFragment);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // Covers a hint that was already true before the view existed, when setUserVisibleHint
        // skipped the request because recyclerView was null.
        if (getUserVisibleHint() && !dataRequested) {
            dataRequested = true;
            loadTagDetails();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fragment 是否可见的处理逻辑
        if (isVisibleToUser && !dataRequested && recyclerView != null) {
            dataRequested = true;
            loadTagDetails();
        }

        // Re-applies the cached list each time the page is shown. For example, 5 tags fetched
        // earlier are handed to the adapter again without a new request.
        if (isVisibleToUser && tagList.size() > 0 && adapter != null) {
            adapter.replaceTags(tagList);
        }
    }
}
