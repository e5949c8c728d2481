/*
 * Shows one tag's detail items as wrapping chips and hands a chosen chip to the owning
 * MyLabelFragment. onViewCreated builds the list. The fetch starts only when both a view and a
 * visible page exist, from whichever of onViewCreated or setUserVisibleHint sees that first, and
 * dataLoaded stops it from starting twice. Results are copied into tagDetails. onLabelSelect
 * indexes that list, and it is pushed to the adapter again each time the page becomes visible.
 */
package com.alvorix.activity.tabfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class LabelDetailsFragment extends Fragment
        implements UserLabelDetailAdapter.OnLabelSelectListener {

    private RecyclerView recyclerView;
    private UserLabelDetailAdapter adapter;

    /**
     * Holds the last non-empty fetch result. It starts empty, so a tap before any data arrives has
     * nothing to index.
     */
    private List<SSTagDetailInfoModel> tagDetails = new ArrayList<>();
    /**
     * Set to true before a fetch starts, so a view fetches only once. onError sets it back to
     * false, so the next visible hint tries the fetch again.
     */
    private boolean dataLoaded = false;

    private MyLabelFragment myLabelFragment;
    private SSTagDetailInfoModel tagModel;

    public LabelDetailsFragment() {}

    /**
     * newInstance also keeps the tag in the arguments Bundle; for an instance made by the public
     * no-arg constructor, onCreate takes the tag from there and the owner from the parent fragment.
     */
    private LabelDetailsFragment(MyLabelFragment myLabelFragment, SSTagDetailInfoModel tagModel) {
        this.myLabelFragment = myLabelFragment;
        this.tagModel = tagModel;
    }

    private void loadData() {
        if (recyclerView != null) {
            // Posting puts the request on the main thread after the current message. With no view
            // yet nothing is fetched, and dataLoaded still stays true.
            recyclerView.post(new Runnable() {
                public void run() {

                    if (tagModel == null) return;

                    SocialApiImpl.getInstance()
                            .fetchTagDetailsByName(tagModel.getTagId(), "1", new DataCallback<List<SSTagDetailInfoModel>>() {

                                @Override
                                public void onSuccess(List<SSTagDetailInfoModel> model) {
                                    // A null or empty result leaves the previous chips on screen.
                                    // A non-empty one replaces tagDetails in full rather than
                                    // appending, so repeated fetches never duplicate items.
                                    if (model != null && model.size() > 0) {
                                        tagDetails.clear();
                                        tagDetails.addAll(model);
                                        adapter.replaceTags(tagDetails);
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    dataLoaded = false;
                                }
                            });
                }
            });
        }
    }

    public static LabelDetailsFragment newInstance(MyLabelFragment myLabelFragment, SSTagDetailInfoModel tagModel) {
        Bundle args = new Bundle();
        // The tag goes into the arguments because only the arguments survive when the system
        // recreates the page. A recreated page is built with the no-arg constructor, so these
        // private fields are lost and onCreate reads the tag back from here.
        args.putSerializable("tag", tagModel);
        LabelDetailsFragment fragment = new LabelDetailsFragment(myLabelFragment, tagModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLabelSelect(int pos) {
        // pos must be a valid index into tagDetails, which is the list the adapter was last given.
        SSTagDetailInfoModel model = tagDetails.get(pos);
        myLabelFragment.addTag(model);
    }

    public void refreshAdapter() {
        // adapter and recyclerView are both assigned in onViewCreated, so a non-null adapter means
        // the post target exists. Before the view is built this call does nothing.
        if (adapter != null) {
            recyclerView.post(new Runnable() {
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page the system made again: MyLabelFragment's pager keeps its pages in its child manager.
        if (tagModel == null) {
            tagModel = (SSTagDetailInfoModel) getArguments().getSerializable("tag");
            myLabelFragment = (MyLabelFragment) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_label_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ROW with WRAP lays tags left to right and starts a new line when a row is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new UserLabelDetailAdapter(myLabelFragment);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // Covers a page that is already visible when its view is built. setUserVisibleHint covers
        // a page that becomes visible later.
        if (getUserVisibleHint()) {
            if (!dataLoaded) {
                dataLoaded = true;
                loadData();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // recyclerView is null until onViewCreated, so a hint that arrives earlier starts nothing.
        // onViewCreated then sees getUserVisibleHint() return true and loads.
        if (isVisibleToUser && !dataLoaded && recyclerView != null) {
            dataLoaded = true;
            loadData();
        }

        if (isVisibleToUser) {
            // Gives the adapter the kept list again on every return to this page, without a new
            // fetch.
            if (tagDetails.size() > 0 && adapter != null) {
                adapter.replaceTags(tagDetails);
            }
        }
    }
}
