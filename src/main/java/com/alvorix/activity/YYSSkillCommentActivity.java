/*
 * Shows a paged list of comments for the skill whose id arrives in the "skillId" intent extra.
 * onCreate finds the views, builds the adapter over the shared comments list, installs the refresh
 * listener and requests the first page. Pull-to-refresh resets pageOffset to 0 and reloads;
 * load-more asks for the next page from the current offset. A non-empty page replaces the list
 * when the offset is 0 and is appended otherwise, and the offset then grows by the page size. An
 * empty first page shows skillLayout instead. finishRefresh stops whichever spinner is running.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.SkillCommentAdapter;
import com.alvorix.domain.ChatUserSkillComment;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.FullyLinearLayoutManager;

import app.callback.DataCallback;

import api.SkillApi;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSSkillCommentActivity extends YYSBaseActivity implements View.OnClickListener {

    private RecyclerView commentList;
    private SkillCommentAdapter commentAdapter;
    /**
     * Shared with the adapter, which is given this same instance in initRecyclerView, so later
     * loads must change its contents and never replace it.
     */
    private List<ChatUserSkillComment> comments;
    private LinearLayout skillLayout;
    private TwinklingRefreshLayout refreshLayout;

    private String skillId;
    /**
     * Count of comments already loaded, sent as the start of the next page; after pages of 20 and
     * 7 it is 27.
     */
    private long pageOffset;

    private ImageView backButton;

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // comments must already exist here; onCreate creates it before calling this method.
        commentAdapter = new SkillCommentAdapter(this, comments);
        commentList.setLayoutManager(new FullyLinearLayoutManager(this));
        commentList.setNestedScrollingEnabled(false);
        commentList.setAdapter(commentAdapter);
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // With the offset back at 0, the next successful page replaces the list instead of
                // being appended to it.
                pageOffset = 0;
                loadComments(skillId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadComments(skillId);
            }
        });
    }

    /**
     * Fetches one page of 20 comments for the given skill, from pageOffset.
     */
    private void loadComments(String skillId) {
        // Offset and page size are passed as strings; after two full pages the offset sent is
        // "40".
        SkillApi.getInstance().fetchSkillComments(skillId, String.valueOf(pageOffset), "20", new DataCallback<List<ChatUserSkillComment>>() {
            @Override
            public void onError(Exception exception) {
                finishRefresh();
            }

            @Override
            public void onSuccess(List<ChatUserSkillComment> commentList) {
                // The spinner is stopped before the result is checked, so an empty page also ends
                // the refresh.
                finishRefresh();
                if (commentList != null && commentList.size() > 0) {
                    skillLayout.setVisibility(View.GONE);
                    // An offset of 0 means a first load or a refresh, so the old rows are dropped
                    // first.
                    if (pageOffset == 0) {
                        comments.clear();
                    }
                    comments.addAll(commentList);
                    commentAdapter.notifyDataSetChanged();
                    // The offset grows by the real count, so a short last page of 13 after one
                    // full page gives 33.
                    pageOffset = pageOffset + commentList.size();
                } else if (pageOffset == 0) {
                    skillLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void finishRefresh() {
        // isLoadingMore decides which of the two spinners was started, so only that one is
        // finished.
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        if (v.getId() == R.id.ibt_top_left) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysskill_comment);

        skillId = getIntent().getStringExtra("skillId");

        comments = new ArrayList<>();

        commentList = (RecyclerView) findViewById(R.id.rv_comment);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh_layout);
        backButton = (ImageView) findViewById(R.id.ibt_top_left);
        skillLayout = (LinearLayout) findViewById(R.id.ll_skill);

        initRecyclerView();
        setupRefresh();

        bindClickListeners();

        // pageOffset is still its default of 0, so this first page fills the list from empty.
        loadComments(skillId);
    }
}
