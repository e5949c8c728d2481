/*
 * Shows who praised an audio work and a paged list of its comments. The host passes the work id to
 * setCommentFrag, which fetches praises and the first comment page through SkillApi. The callbacks
 * refill the fragment's own lists, which the two adapters hold by reference. They then call
 * notifyDataSetChanged and hide the comment list whenever it ends up empty. Avatar taps open the
 * user zone screen, reply taps go to the host activity, and a confirmed dialog on a comment opens
 * a report dialog. onCreateView must have built the adapters and views before any response
 * arrives, since the callbacks use them.
 */
package com.alvorix.activity.voicebalderdash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.tabfragment.BaseFragment;
import com.alvorix.domain.SSYinYiCommentModelDomain;
import com.alvorix.domain.SSYinYiPraiseModelDomain;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.FullyLinearLayoutManager;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.SkillApi;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class PlayCommentFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private RecyclerView likeRecyclerView;
    private PlayCommentLikeZanAdapter likeZanAdapter;
    /**
     * Shared with likeZanAdapter by reference, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<SSYinYiPraiseModelDomain> praiseList = new ArrayList<>();
    //评论列表
    private RecyclerView commentRecyclerView;
    private PlayCommentAdapter commentAdapter;
    /**
     * Set by setCommentFrag; every praise and comment request uses it.
     */
    private long workId;
    /**
     * Position of the next comment page: reset to 0 on refresh and raised by pageSize after each
     * successful response, e.g. 0, then 20, then 40.
     */
    private int offset = 0;
    private int pageSize = 20;
    /**
     * Backing list of commentAdapter, kept by reference like praiseList.
     */
    private List<SSYinYiCommentModelDomain> commentList = new ArrayList<SSYinYiCommentModelDomain>();


    private void bindViews(View view) {
        commentRecyclerView = findChildView(view, R.id.ry_play_comment);
        likeRecyclerView = findChildView(view, R.id.zanRecyclerView);
        findChildView(view, R.id.rl_dianzan).setOnClickListener(this);
    }

    /**
     * Opens a report dialog keyed by the comment author's ssId; it is reached only after the user
     * confirms the dialog shown from onPraiseClick.
     */
    private void showReplyDialog(SSYinYiCommentModelDomain cmt) {

        new ReportDialog(activity, cmt.getSsId(), 1, "该用户", "").show();

    }


    /**
     * Adapters are created here with the fragment's own lists, so later list changes need only
     * notifyDataSetChanged. The praise row is horizontal and has nested scrolling turned off, so
     * it does not take part in its parent's scrolling.
     */
    private void setupRecyclerViews() {
        //赞
        likeZanAdapter = new PlayCommentLikeZanAdapter(getContext(), praiseList);
        likeRecyclerView.setAdapter(likeZanAdapter);
        FullyLinearLayoutManager llManager = new FullyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        likeRecyclerView.setLayoutManager(llManager);
        likeRecyclerView.setNestedScrollingEnabled(false);

        likeZanAdapter.setOnItemClickListener(new PlayCommentLikeZanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SSYinYiPraiseModelDomain praise, int portion) {
                // Opens the praiser's user zone, passing the ssId under the "userzonessid" extra;
                // the comment avatar click below uses the same extra.
                Intent intent = new Intent(activity, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", praise.getSsId());
                startActivity(intent);
            }
        });


        //评论
        commentAdapter = new PlayCommentAdapter(getContext(), commentList);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        commentRecyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new PlayCommentAdapter.CommentClickListener() {
            @Override
            public void onPraiseClick(SSYinYiCommentModelDomain cmt) {
                // A praise tap on a comment first asks for confirmation; only onConfirm goes on to
                // the report dialog, and cancel does nothing.
                DialogUtils.showBirthIntroDialog(getContext(), 0, 0, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        showReplyDialog(cmt);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

            @Override
            public void onReplyClick(SSYinYiCommentModelDomain cmt, int position) {
                ((PlayWorksInfoActivity) activity).showCommentDialog(cmt.getNickName(), cmt.getCommentId());
            }

            @Override
            public void onAvatarClick(SSYinYiCommentModelDomain cmt) {
                Intent intent = new Intent(activity, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", cmt.getSsId());
                startActivity(intent);
            }

        });

    }


    /**
     * With refresh, paging restarts from offset 0 and the new page replaces the list. isCleanList
     * empties the list on any success, even an empty page, so setCommentFrag's (true, true) call
     * leaves no stale comments for a work that has none. A call without refresh appends the next
     * page.
     */
    private void loadComments(final boolean refresh, boolean isCleanList) {
        if (refresh) {
            offset = 0;
        }
        if (pageSize >= 500) {
            return;
        }

        SkillApi.getInstance().fetchAudioComments(workId, offset, 20, new DataCallback<List<SSYinYiCommentModelDomain>>() {
            @Override
            public void onSuccess(List<SSYinYiCommentModelDomain> data) {
                // offset moves forward even when the page comes back empty.
                offset += pageSize;
                if (isCleanList) {
                    commentList.clear();
                    commentAdapter.notifyDataSetChanged();
                }
                // A null or empty page adds nothing; only visibility is updated from what the list
                // already holds.
                if (data == null || data.size() <= 0) {
                    if (commentList != null && commentList.size() > 0) {
                        commentRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        commentRecyclerView.setVisibility(View.GONE);
                    }
                    return;
                } else {
                    if (commentAdapter != null) {
                        //如果是刷新  清空
                        if (refresh) {
                            commentList.clear();
                        }
                        commentList.addAll(data);
                        commentAdapter.notifyDataSetChanged();
                        if (commentList != null && commentList.size() > 0) {
                            commentRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            commentRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }

            }


            private void showNetworkAgainToast() {
                String msg = getResources().getString(R.string.networkConditionAgain);
                ToastUtil.showUnique(msg);
            }

            @Override
            public void onError(Exception e) {
                // On failure the list keeps its contents, and visibility is recomputed so an empty
                // list stays hidden.
                if (commentList.size() > 0) {
                    commentRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    commentRecyclerView.setVisibility(View.GONE);
                }

                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // The toast is posted to the main looper so it shows on the UI thread,
                    // whichever thread delivers the error; other exception types show nothing.
                    new Handler(Looper.getMainLooper()).post(() -> showNetworkAgainToast());
                }
            }
        });
    }

    private void loadPraises() {
        // Fetches one batch starting at 0 and replaces praiseList with it; the adapter shows at
        // most six entries. An error leaves the previous praises in place.
        SkillApi.getInstance().fetchAudioPraises(workId, 0, 50, new DataCallback<List<SSYinYiPraiseModelDomain>>() {
            @Override
            public void onSuccess(List<SSYinYiPraiseModelDomain> data) {
                praiseList.clear();
                praiseList.addAll(data);
                likeZanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so views and adapters are built once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_play_comment, container, false);
            bindViews(rootView);
            setupRecyclerViews();
        }
        // A view can have only one parent, and adding a view that is still attached to its old
        // container throws. The cached view is therefore detached before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // clicks currently trigger no action
        v.getId();
    }

    /**
     * Entry point for the host: it stores the work id, reloads praises and restarts the comments
     * from offset 0 with the list cleared.
     */
    public void setCommentFrag(Long workId) {
        this.workId = workId;
        loadPraises();
        loadComments(true, true);
    }
}
