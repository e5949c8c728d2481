/*
 * Lets the user pick up to eight wanted tags from a server-supplied catalogue, shows the picks in
 * a second flex-wrapped list, and posts them back. onViewCreated builds both adapters and
 * registers with the host activity for back presses. It then starts two async loads: the full
 * catalogue and the user's current picks. Every selection change keeps selectedTags and
 * selectedTagIds as parallel lists at matching indexes and redraws both adapters. saveTags sends
 * the picked ids and leaves on success, while a back press asks for confirmation before leaving
 * without saving.
 */
package com.alvorix.activity.userdata;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.UserLabelDetailAdapter;
import com.alvorix.adapter.UserLabelSelectedAdapter;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.domain.SSUserTagConfigModel;
import com.alvorix.utils.DialogUtils;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

public class WantLabelFragment extends Fragment implements UserLabelDetailAdapter.OnLabelSelectListener, UserLabelSelectedAdapter.OnLabelRemoveListener, View.OnClickListener, UserLabelActivity.OnBackListener
{
    private RecyclerView detailRecyclerView;
    private UserLabelDetailAdapter detailAdapter;

    private RecyclerView selectedRecyclerView;
    private UserLabelSelectedAdapter selectedAdapter;

    /**
     * Index-aligned with selectedTagIds: every add and remove touches both lists at the same
     * position, so onLabelRemove can drop one index from each.
     */
    public List<SSTagDetailInfoModel> selectedTags = new ArrayList<>();
    public List<Long> selectedTagIds = new ArrayList<>();
    /**
     * The catalogue; positions reported by the detail adapter index into this list.
     */
    private List<SSTagDetailInfoModel> detailTags = new ArrayList<>();

    public static WantLabelFragment newInstance()
    {
        WantLabelFragment fragment = new WantLabelFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getActivity() is cast to UserLabelActivity; a ClassCastException, or a NullPointerException
     * when the fragment is detached, is printed rather than thrown.
     */
    private void exitToPrevious()
    {
        try {
            ((UserLabelActivity) getActivity()).finishFromFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadDetailTags()
    {
        // Only a non-empty result replaces the catalogue; a null or empty reply, or an error,
        // leaves the previous list in place.
        SocialApiImpl.getInstance().fetchTagDetailsByName(-10000L, "2", new DataCallback<List<SSTagDetailInfoModel>>()
        {
            @Override
            public void onSuccess(List<SSTagDetailInfoModel> data)
            {
                if (data != null && data.size() > 0) {
                    detailTags.clear();
                    detailTags.addAll(data);
                    detailAdapter.replaceTags(detailTags);
                }
            }
            @Override
            public void onError(Exception e)
            {

            }
        });

        // Runs before the async reply arrives, so the adapter first shows whatever detailTags
        // holds, which is empty on the first load.
        detailAdapter.replaceTags(detailTags);
    }

    private void loadSelectedTags()
    {
        SocialApiImpl.getInstance().fetchUserTagConfig(Sheng.getInstance().getCurrentUser().getSsId(), new DataCallback<SSUserTagConfigModel>()
        {
            @Override
            public void onSuccess(SSUserTagConfigModel data)
            {
                if (data.getLoverTagList() != null && data.getLoverTagList().size() > 0) {
                    // Appends without clearing, adding each tag and its id in the same order so
                    // the two lists stay aligned.
                    selectedTags.addAll(data.getLoverTagList());
                    for (SSTagDetailInfoModel item: data.getLoverTagList()) {
                        selectedTagIds.add(item.getTagId());
                    }
                    selectedAdapter.replaceTags(selectedTags);
                    // The detail list is redrawn as well, since the set of picked ids has changed.
                    detailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception e)
            {

            }
        });
    }

    @Override
    public void onLabelRemove(int position)
    {
        try {
            // Both lists drop the same index. A stale position throws IndexOutOfBoundsException,
            // which the empty catch swallows, so neither list changes if the first remove fails.
            selectedTags.remove(position);
            selectedTagIds.remove(position);
            detailAdapter.replaceTags(detailTags);
            selectedAdapter.replaceTags(selectedTags);
        } catch (Exception e) {
        }
    }

    @Override
    public void onExitRequested()
    {
        // Reached through the activity's back handling registered in onViewCreated; only onConfirm
        // leaves, and cancel keeps the user on this screen.
        DialogUtils.showUserLabDialog(getContext(), getResources().getString(R.string.exit_will_do_you_exit), getResources().getString(R.string.Cancel), getResources().getString(R.string.Ensure), new DialogUtils.ConfirmListener()
        {
            @Override
            public void onCancel2()
            {

            }

            @Override
            public void onConfirm()
            {
                exitToPrevious();
            }
        });
    }

    @Override
    public void onLabelSelect(int position)
    {
        SSTagDetailInfoModel model = detailTags.get(position);
        // A tag already picked is ignored silently. A new one is added only while fewer than eight
        // are picked, so a ninth pick gets a toast instead.
        if (!selectedTagIds.contains(model.getTagId())) {
            if (selectedTags.size() < 8) {
                selectedTags.add(model);
                selectedTagIds.add(model.getTagId());
                detailAdapter.replaceTags(detailTags);
                selectedAdapter.replaceTags(selectedTags);
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.Up_to_8), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void saveTags()
    {
        // With nothing picked, the save is refused with a toast and no request is sent.
        if (selectedTags.size() > 0) {
            String tagName = "";
            // Joins ids with commas. For example, ids 5, 9 and 12 give "5,9,12": the first id sets
            // the string and each later id is appended after a comma.
            for (SSTagDetailInfoModel item: selectedTags) {
                if (TextUtils.isEmpty(tagName)) {
                    tagName = "" + item.getTagId();
                } else {
                    tagName = tagName + "," + item.getTagId();
                }
            }
            SocialApiImpl.getInstance().fetchUserStatus("2", tagName, new DataCallback<Integer>()
            {
                @Override
                public void onSuccess(Integer data)
                {
                    // Leaves only after the server accepts; on error the user stays here with the
                    // picks intact.
                    exitToPrevious();
                }

                @Override
                public void onError(Exception e)
                {
                    Toast.makeText(getContext(), getResources().getString(R.string.Save_failed), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.You_haven_label_yet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.tv_next) {
            saveTags();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getArguments();
        return inflater.inflate(R.layout.fragment_want_to_find_label, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Each RecyclerView gets its own manager, since one layout manager can be attached to only
        // one RecyclerView; both lay tags out in wrapping rows.
        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(getContext());
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setFlexWrap(FlexWrap.WRAP);

        detailRecyclerView = view.findViewById(R.id.recycler_view);
        detailRecyclerView.setLayoutManager(layoutManager1);
        detailAdapter = new UserLabelDetailAdapter(this);
        detailAdapter.setOnItemClickListener(this);
        detailRecyclerView.setAdapter(detailAdapter);

        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(getContext());
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);

        selectedRecyclerView = view.findViewById(R.id.recycler_view_selected);
        selectedRecyclerView.setLayoutManager(layoutManager2);
        selectedAdapter = new UserLabelSelectedAdapter();
        selectedAdapter.setOnItemClickListener(this);
        selectedRecyclerView.setAdapter(selectedAdapter);

        view.findViewById(R.id.tv_next).setVisibility(View.GONE);
        ((UserLabelActivity) getActivity()).setBackListener(this);

        // The loads start only after both adapters exist, because their callbacks write into them.
        loadDetailTags();
        loadSelectedTags();
    }
}
