/*
 * Lets a newly registering user pick up to eight tags from a list loaded from the server, and
 * shows the picks in a second wrapping list. The pick is saved as a comma-joined id string before
 * the main tab activity opens. The weburltag and chatroomid arguments set by newInstance are read
 * in onCreateView and passed on in the main-tab intent. Tapping the name text opens an input
 * dialog, and text without bad words is submitted and shown when the server accepts it. The host's
 * skip control is visible while nothing is selected and hidden once a tag is picked.
 */
package com.alvorix.activity.tabfragment;

import app.karaoke.store.BadWordStore;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alvorix.R;
import com.alvorix.activity.UserSelectLabelActivity;
import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.adapter.UserLabelDetailAdapter;
import com.alvorix.adapter.UserLabelSelectedAdapter;
import com.alvorix.domain.ReturnStateModel;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.utils.DialogUtils;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for both adapters and for the two clickable views.
 */
public class WantToFindLabelFragment extends Fragment implements UserLabelDetailAdapter.OnLabelSelectListener,
        UserLabelSelectedAdapter.OnLabelRemoveListener, View.OnClickListener {

    private RecyclerView labelRecycler;
    private UserLabelDetailAdapter labelAdapter;
    /**
     * Holds picks in selection order, at most eight, with no duplicates as judged by contains().
     */
    public List<SSTagDetailInfoModel> selectedTags = new ArrayList<>();
    /**
     * The same list instance is refilled in place, so the positions passed to onLabelSelect always
     * index into it.
     */
    private List<SSTagDetailInfoModel> allTags = new ArrayList<>();
    private RecyclerView selectedRecycler;
    private UserLabelSelectedAdapter selectedAdapter;
    private String webUrlTag;
    private String chatRoomId;
    private TextView friendNameText;

    /**
     * Joins tag ids with commas; for example, picks with ids 3, 7 and 12 give "3,7,12". Success
     * opens the main tab and failure shows a toast. With no picks, no request is made and a prompt
     * toast is shown instead.
     */
    private void saveSelectedTags() {
        if (selectedTags.size() > 0) {
            StringBuilder tagsStr = new StringBuilder();
            for (SSTagDetailInfoModel model : selectedTags) {
                if (TextUtils.isEmpty(tagsStr.toString())) {
                    tagsStr.append(model.getTagId());
                } else {
                    tagsStr.append(",").append(model.getTagId());
                }
            }
            SocialApiImpl.getInstance().fetchUserStatus("2", tagsStr.toString(), new DataCallback<Integer>() {
                @Override
                public void onError(Exception e) {
                    Toast.makeText(getContext(), getString(R.string.SaveFailed), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Integer bean) {
                    openMainTab();
                }
            });
        } else {
            Toast.makeText(getContext(), "请选择标签", Toast.LENGTH_SHORT).show();
        }


    }

    private void openMainTab() {
        Intent intent = new Intent();
        intent.putExtra("weburltag", webUrlTag);
        // String.valueOf on a null id passes the text "null".
        intent.putExtra("chatroomid", String.valueOf(chatRoomId));
        intent.putExtra("new_register", true);
        intent.setClass(getActivity(), YYSMainTabNewActivity.class);
        startActivity(intent);
    }

    /**
     * The request uses the fixed arguments -10000L and "2". A null, empty or failed response
     * leaves the current list unchanged.
     */
    private void loadTags() {
        SocialApiImpl.getInstance().fetchTagDetailsByName(-10000L, "2", new DataCallback<List<SSTagDetailInfoModel>>() {
                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void onSuccess(List<SSTagDetailInfoModel> bean) {
                        if (bean != null && bean.size() > 0) {
                            // Clearing and refilling, rather than assigning a new list, keeps the
                            // instance the adapter and onLabelSelect use.
                            allTags.clear();
                            allTags.addAll(bean);
                            labelAdapter.replaceTags(allTags);
                        }
                    }
                }
        );
        // Runs at once, before the response arrives, so the adapter first shows whatever allTags
        // holds (empty on first load).
        labelAdapter.replaceTags(allTags);

    }

    /**
     * Arguments go into the fragment's Bundle, which the system restores when it recreates the
     * fragment.
     */
    public static WantToFindLabelFragment newInstance(String weburltag, String chatroomid) {
        WantToFindLabelFragment fragment = new WantToFindLabelFragment();
        Bundle args = new Bundle();
        args.putString("weburltag", weburltag);
        args.putString("chatroomid", chatroomid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The position indexes selectedTags. Both lists are refreshed so the available list can redraw
     * its selection state. Exceptions such as a bad index are caught and logged. Removing the last
     * pick shows the host's skip control again.
     */
    @Override
    public void onLabelRemove(int position) {
        try {
            selectedTags.remove(position);
            labelAdapter.replaceTags(allTags);
            selectedAdapter.replaceTags(selectedTags);
            if (selectedTags.size() <= 0) {
                if (getActivity() instanceof UserSelectLabelActivity) {
                    ((UserSelectLabelActivity) getActivity()).setSkipVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The position indexes allTags. Skip is hidden even when the tag is already picked or the
     * limit is reached. For example, with eight picks a ninth only shows the limit toast.
     */
    @Override
    public void onLabelSelect(int position) {
        if (getActivity() instanceof UserSelectLabelActivity) {
            ((UserSelectLabelActivity) getActivity()).setSkipVisibility(View.GONE);
        }
        SSTagDetailInfoModel tag = allTags.get(position);
        if (!selectedTags.contains(tag)) {
            if (selectedTags.size() < 8) {
                selectedTags.add(tag);
                labelAdapter.replaceTags(allTags);
                selectedAdapter.replaceTags(selectedTags);
            } else Toast.makeText(getContext(), "最多只能添加8个标签哦", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                saveSelectedTags();
                break;
            case R.id.makeFriendText:
                // The dialog is prefilled with the current name. Text containing a bad word is
                // dropped without a message. The server's message is always toasted, but the name
                // changes only when the code is 1.
                DialogUtils.showAddFriendDialog(getContext(), friendNameText.getText().toString(), new DialogUtils.TextInputListener() {
                    @Override
                    public void onInput(String text) {
                        if (!BadWordStore.containsBadWord(text)) {
                            SocialApiImpl.getInstance().submitReturnState(text, new DataCallback<ReturnStateModel>() {
                                @Override
                                public void onError(Exception e) {
                                    ToastUtils.showShort(getString(R.string.SaveFailed));
                                }

                                @Override
                                public void onSuccess(ReturnStateModel bean) {
                                    if (bean != null) {
                                        ToastUtils.showShort(bean.getMsg());
                                        if(bean.getCode()==1)friendNameText.setText(text);
                                    }
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the arguments stored by newInstance.
        BaseBundle args = getArguments();
        webUrlTag = args.getString("weburltag");
        chatRoomId = args.getString("chatroomid");
        View view = inflater.inflate(R.layout.fragment_want_to_find_label_register, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化可选的 RecyclerView
        FlexboxLayoutManager availableLayoutManager = new FlexboxLayoutManager(getContext());
        availableLayoutManager.setFlexDirection(FlexDirection.ROW);
        availableLayoutManager.setFlexWrap(FlexWrap.WRAP);
        labelRecycler = view.findViewById(R.id.recycler_view);
        labelRecycler.setLayoutManager(availableLayoutManager);
        labelAdapter = new UserLabelDetailAdapter(this);
        labelAdapter.setOnItemClickListener(this);
        labelRecycler.setAdapter(labelAdapter);

        FlexboxLayoutManager voteLayoutManager = new FlexboxLayoutManager(getContext());
        voteLayoutManager.setFlexDirection(FlexDirection.ROW);
        voteLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // 初始化已选的 RecyclerView
        selectedRecycler = view.findViewById(R.id.recycler_view_selected);
        selectedRecycler.setLayoutManager(voteLayoutManager);
        selectedAdapter = new UserLabelSelectedAdapter();
        selectedAdapter.setOnItemClickListener(this);
        selectedRecycler.setAdapter(selectedAdapter);

        // 设置下一步按钮的点击事件
        view.findViewById(R.id.tv_next).setOnClickListener(this);
        friendNameText = view.findViewById(R.id.makeFriendText);
        friendNameText.setOnClickListener(this);

        // 加载标签数据
        loadTags();

        // Nothing is selected yet, so skip starts visible.
        if (getActivity() instanceof UserSelectLabelActivity) {
            ((UserSelectLabelActivity) getActivity()).setSkipVisibility(View.VISIBLE);
        }
    }
}
