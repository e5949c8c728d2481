/*
 * Shows a chat room's contribution ranking: a list of contributors plus a header with the current
 * user's rank, avatar, contribution value and gap to the next place. The "type" argument picks the
 * tab (0, 1 or other) and "crId" picks the room; requestData turns the tab into request type 11,
 * 12 or 13 and calls the matching API. Both fetch callbacks store the returned bean, redraw the
 * header through showRank and append entries to contributionList, which is the same list the
 * adapter renders. Views and the adapter must exist before any fetch result arrives, because the
 * callbacks touch them directly.
 */
package com.alvorix.activity.tabfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DataCallback;
import app.widget.RefreshListenerAdapter;

import com.alvorix.R;
import com.alvorix.adapter.ContributionAdapter;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.domain.ChatRoomExpenseTopNewBean;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;

public class ContributionFragment extends LazyBaseFragment {

    private RecyclerView recyclerView;

    private long chatRoomId;

    private TwinklingRefreshLayout refreshLayout;

    private LinearLayoutManager layoutManager;

    private ContributionAdapter adapter;

    private RoundImageView avatarView;

    private TextView rankText;

    private TextView gapText;

    private TextView numberText;

    private RelativeLayout rankLayout;

    private ChatRoomExpenseTopNewBean rankBean;

    private int requestType;

    /**
     * Stays 0 when the fragment has no arguments, so such a fragment requests type 11.
     */
    private int tabIndex = 0;

    /**
     * The adapter is built on this exact list instance, so clear and addAll here change what the
     * adapter shows once notifyDataSetChanged runs.
     */
    private List<ChatRoomExpenseInfoBean> contributionList = new ArrayList<>();

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_contribution);
        refreshLayout = view.findViewById(R.id.trl_contribution);
        avatarView = view.findViewById(R.id.img_avatar);
        rankText = view.findViewById(R.id.tv_ranking_num);
        gapText = view.findViewById(R.id.tv_contribution_list);
        numberText = view.findViewById(R.id.tv_contribution_number);
        rankLayout = view.findViewById(R.id.rl_rank);
        // Load-more is switched off, yet the listener below overrides only onLoadMore; that
        // override is the only place here that clears the list and calls requestData.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                // The fetch callbacks append rather than replace, so the list is emptied first to
                // keep old entries from piling up with the new page.
                contributionList.clear();
                requestData();
                // Refreshing ends right after the request is sent, not when the response arrives,
                // since requestData returns before its callback runs.
                ContributionFragment.this.refreshLayout.finishRefreshing();
            }
        });
    }

    /**
     * Tab 0 maps to type 11 and tab 1 to type 12, both served by fetchRankList; any other tab
     * index maps to type 13 and fetchCumulativeRankList.
     */
    private void requestData() {
        if (tabIndex == 0) {
            requestType = 11;
            fetchRankList();
        } else if (tabIndex == 1) {
            requestType = 12;
            fetchRankList();
        } else {
            requestType = 13;
            fetchCumulativeRankList();
        }
    }

    private void setupRecyclerView() {
        // Must run after initViews and before any response, because the fetch callbacks call
        // adapter.notifyDataSetChanged without a null check.
        adapter = new ContributionAdapter(contributionList, activity);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    private void showRank() {
        // A ranking of -2 hides the whole header block, but the texts below are still filled in.
        if (rankBean.getRanking() == -2) {
            rankLayout.setVisibility(View.GONE);
        } else {
            rankLayout.setVisibility(View.VISIBLE);
        }
        // Example: ranking 3 with gap 50 shows "current rank 3" and "50 short of the place above";
        // ranking 0, -1 or -2 shows "not ranked" and the gap to get onto the list.
        if (rankBean.getRanking() >= 1) {
            rankText.setText("我当前名次:" + rankBean.getRanking());

            gapText.setText("距离上一名还差" + rankBean.getGapPrice() + "贡献值");
        } else {
            rankText.setText("我当前未上榜");
            gapText.setText("距离上榜还差" + rankBean.getGapPrice() + "贡献值");
        }
        // The default head drawable is shown until the avatar loads, or if it fails.
        ImageLoader.getInstance().loadCircle(activity, rankBean.getProfilePath(), R.drawable.default_head_square_imag, avatarView);
        numberText.setText("贡献值" + rankBean.getCurrentPrice());

    }


    /**
     * 获取排行接口（类型 11、12）
     */
    private void fetchRankList() {
        ChatRoomApiImpl.getInstance().requestRoomBan(String.valueOf(chatRoomId), requestType, new DataCallback<ChatRoomExpenseTopNewBean>() {
            @Override
            public void onSuccess(ChatRoomExpenseTopNewBean bean) {
                // A null bean and any error both leave the header and list exactly as they were.
                if (bean != null) {
                    rankBean = bean;
                    showRank();
                    // New entries are appended to whatever the list holds, so the caller clears
                    // the list beforehand when a full reload is wanted.
                    contributionList.addAll(bean.getList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception ex) {


            }


        });
    }

    @Override
    protected void lazyLoad() {
        // The refresh layout exists only once onCreateView has run, so a lazy load before that
        // does nothing.
        if (refreshLayout != null) {
            refreshLayout.startRefresh();
        }
    }

    /**
     * 获取排行接口（类型 13）
     */
    public void fetchCumulativeRankList() {
        ChatRoomApiImpl.getInstance().requestRoomStrInt(String.valueOf(chatRoomId), requestType, new DataCallback<ChatRoomExpenseTopNewBean>() {
            @Override
            public void onSuccess(ChatRoomExpenseTopNewBean bean) {
                if (bean != null) {
                    rankBean = bean;
                    showRank();
                    contributionList.addAll(bean.getList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception ex) {


            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.contribution_fragment, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The tab index and room id are read before initViews, so the first request already
            // uses them; with no arguments the room id stays 0.
            tabIndex = arguments.getInt("type");
            chatRoomId = arguments.getLong("crId");
        }

        initViews(view);

        setupRecyclerView();
        return view;
    }
}
