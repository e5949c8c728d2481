/*
 * Loads the gifts received by one work in pages and shows them in a vertical list. setWorkId
 * stores the id and calls loadGifts with a refresh, which asks SkillApi for a page from the
 * current offset. On success, the gifts list shared by reference with giftAdapter is cleared or
 * appended, the adapter is notified, and the list is hidden whenever it is empty. onCreateView
 * must have created the adapter and view before a response arrives, since the callbacks use both.
 */
package com.alvorix.activity.voicebalderdash;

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
import com.alvorix.activity.tabfragment.BaseFragment;
import com.alvorix.domain.SSYinYiAcceptGiftModelDomain;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.SkillApi;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class PlayGiftGivingFragment extends BaseFragment {


    private View rootView;
    private List<SSYinYiAcceptGiftModelDomain> gifts = new ArrayList<SSYinYiAcceptGiftModelDomain>();
    private RecyclerView giftRecyclerView;
    private PlayGiftGivingAdapter giftAdapter;
    /**
     * Next page position: 0 after a refresh, then raised by pageSize per successful response, e.g.
     * 0, 20, 40.
     */
    private int offset = 0;
    private int pageSize = 20;
    private long workId;

    /**
     * With refresh, paging restarts from offset 0 and the new page replaces existing rows.
     * isCleanList clears the list on any success, including an empty page, so a work with no gifts
     * shows none of the previous work's. Without refresh the page is appended.
     */
    private void loadGifts(final boolean refresh, boolean isCleanList) {
        if (refresh) {
            offset = 0;
        }
        if (pageSize >= 500) {
            return;
        }

        SkillApi.getInstance().fetchAcceptedGifts(workId, offset, 20, new DataCallback<List<SSYinYiAcceptGiftModelDomain>>() {
            @Override
            public void onSuccess(List<SSYinYiAcceptGiftModelDomain> data) {
                // Advanced even when the page comes back empty.
                offset += pageSize;
                if (isCleanList) {
                    gifts.clear();
                    giftAdapter.notifyDataSetChanged();
                }
                // A null or empty page adds nothing; visibility follows what the list already
                // holds.
                if (data == null || data.size() <= 0) {
                    if (gifts != null && gifts.size() > 0) {
                        giftRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        giftRecyclerView.setVisibility(View.GONE);
                    }
                    return;
                } else {
                    if (giftAdapter != null) {
                        //如果是刷新  清空
                        if (refresh) {
                            gifts.clear();
                        }
                        gifts.addAll(data);
                        giftAdapter.notifyDataSetChanged();
                        if (gifts != null && gifts.size() > 0) {
                            giftRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            giftRecyclerView.setVisibility(View.GONE);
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
                // A failed request keeps the current rows; the list is hidden only if it has none.
                if (gifts.size() > 0) {
                    giftRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    giftRecyclerView.setVisibility(View.GONE);
                }

                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // Posted to the main looper so the toast appears on the UI thread; other
                    // errors show nothing.
                    new Handler(Looper.getMainLooper()).post(() -> showNetworkAgainToast());
                }
            }
        });
    }


    private void bindViews(View view) {
        giftRecyclerView = findChildView(view, R.id.ry_play_gfit_giving);
    }


    private void setupRecyclerView() {

        // The adapter gets the fragment's own gifts list, which is why loadGifts changes that list
        // in place.
        giftAdapter = new PlayGiftGivingAdapter(getContext(), gifts);
        giftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        giftRecyclerView.setAdapter(giftAdapter);

    }

    //接受传递过来的 workId，并重新加载礼物列表
    public void setWorkId(long workId) {
        // Always refreshes with the list cleared, so switching works never mixes their gifts.
        this.workId = workId;
        loadGifts(true, true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Built once per fragment instance and reused on later onCreateView calls.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_play_gift_giving, container, false);
            bindViews(rootView);
            setupRecyclerView();
        }
        // The cached view may still sit in its old container, and a view can have only one parent,
        // so it is removed before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }
}
