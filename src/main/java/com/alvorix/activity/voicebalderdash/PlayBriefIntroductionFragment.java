/*
 * Shows a work's introduction text above a paged list of related audio items, and lets the user
 * play, collect or report an item. loadIntroduction sets the text, stores the work id and calls
 * loadItems, whose callback advances the page offset, fills the shared dataList and shows or hides
 * the list. The views it touches are bound in onCreateView, so loading relies on that having run
 * first. Tapping an item hands the position and the whole list to the hosting activity. The
 * message action opens a dialog whose confirm toggles the collect flag and whose cancel opens a
 * report dialog.
 */
package com.alvorix.activity.voicebalderdash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.tabfragment.BaseFragment;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.widget.LockableNestedScrollView;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.SocialApiImpl;
import api.SkillApi;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class PlayBriefIntroductionFragment extends BaseFragment {
    /**
     * Backing list handed to the adapter; it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<SSYinYiAudioModelDomain> dataList = new ArrayList<>();
    private View rootView;
    /**
     * Offset of the next page to request: reset to 0 on refresh and raised by pageSize after each
     * successful fetch, so loads go 0, 20, 40.
     */
    private int pageOffset = 0;
    private int pageSize = 20;
    public LockableNestedScrollView scrollView;
    private PlayBriefIntrodAdapter adapter;
    private TextView briefIntroText;
    private RecyclerView recyclerView;
    /**
     * Set by loadIntroduction and read by every later loadItems call.
     */
    private long workId;

    /**
     * 加入或取消喜欢
     */
    private void setCollectState(final int position, long ssuserId, final int type) {
        // The type goes to the server as a string, so 1 is sent as "1"; errors are ignored and
        // leave the local flag unchanged.
        SocialApiImpl.getInstance().createUserTag(ssuserId, "" + type, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Long data) {
                // Only a result of 1 updates the item: type 1 sets the flag to 1 and any other
                // type clears it to 0.
                if (data == 1) {
                    if (1 == type) {
                        dataList.get(position).setCollectFlag(1);
                    } else {
                        dataList.get(position).setCollectFlag(0);
                    }
                }
            }
        });
    }

    private void showUserDialog(SSYinYiAudioModelDomain bean) {
        ReportDialog reportDialog = new ReportDialog(activity, bean.getSsId(), 1, "该用户", "");
        reportDialog.show();
    }

    private void initAdapter() {
        adapter = new PlayBriefIntrodAdapter(getContext(), dataList);
        // Replaces the layout manager that bindViews set earlier.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PlayBriefIntrodAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SSYinYiAudioModelDomain bean) {
                ((PlayWorksInfoActivity) getContext()).setAudioList(position, dataList);
            }

            @Override
            public void onMsgClick(final int position, SSYinYiAudioModelDomain userBean) {
                // The dialog is given the item's current collect flag; confirm toggles it and
                // cancel opens the report dialog for that item.
                DialogUtils.showBirthIntroDialog(getContext(), dataList.get(position).getCollectFlag(), 1, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onCancel() {
                        showUserDialog(dataList.get(position));
                    }

                    @Override
                    public void onConfirm() {
                        // Toggle rule: a collected item (flag 1) sends 0 to remove it, and
                        // anything else sends 1 to add it.
                        if (dataList.get(position).getCollectFlag() == 1) {
                            setCollectState(position, dataList.get(position).getId(), 0);
                        } else {
                            setCollectState(position, dataList.get(position).getId(), 1);
                        }
                    }
                });
            }
        });
    }

    private void bindViews(View rootView) {
        briefIntroText = rootView.findViewById(R.id.tv_briefintroduction);
        recyclerView = (RecyclerView) findChildView(rootView, R.id.ry_play_briefintroduction);
        scrollView = (LockableNestedScrollView) findChildView(rootView, R.id.ll_love_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The listener only logs and does not trigger paging.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                LogUtils.verbose("=====", "2滑倒顶部");
            }
        });
    }

    public void loadIntroduction(String introduction, long workId) {
        // A null or empty introduction keeps whatever text is already shown.
        if (!TextUtils.isEmpty(introduction)) {
            try {
                briefIntroText.setText(introduction);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.workId = workId;
        // Each introduction load starts again from the first page and clears the list.
        loadItems(true, true);
    }

    public void loadItems(final boolean refresh, final boolean aFlag) {
        if (refresh)
            pageOffset = 0;
        if (pageSize >= 500)
            return;

        SkillApi.getInstance().fetchSsAudios(workId, pageOffset, 20, new DataCallback<List<SSYinYiAudioModelDomain>>() {
            @Override
            public void onError(Exception e) {
                // On failure the list stays visible only if it already holds items, so a failed
                // first load hides it.
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

                // Only timeouts and connection failures show the retry toast, posted to the main
                // looper so it runs on the UI thread whatever thread the callback uses.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    new Handler(Looper.getMainLooper()).post(() -> showRetryToast());
                }
            }

            private void showRetryToast() {
                ToastUtil.showUnique(getResources().getString(R.string.networkConditionAgain));
            }

            @Override
            public void onSuccess(List<SSYinYiAudioModelDomain> audioList) {
                // The offset advances even when the returned page is empty.
                pageOffset = pageOffset + pageSize;

                // With aFlag set the old items are dropped first, so this load replaces the list
                // rather than appending.
                if (aFlag) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                }

                // A null or empty page keeps the current items and only updates visibility.
                if (audioList != null && audioList.size() > 0) {
                    if (adapter != null) {
                        if (refresh) {
                            dataList.clear();
                        }
                        // Without refresh the page is appended; a second page of 20 after a first
                        // of 20 gives 40 rows.
                        dataList.addAll(audioList);
                        adapter.notifyDataSetChanged();
                        if (dataList != null && dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (dataList != null && dataList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is cached, so views are bound and the adapter is created only once across
        // view re-creations.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_play_briefintroduction, container, false);
            bindViews(rootView);
            initAdapter();
        }
        // A View can have only one parent, so the cached view is detached from its old container
        // before being returned for reattachment.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }
}
