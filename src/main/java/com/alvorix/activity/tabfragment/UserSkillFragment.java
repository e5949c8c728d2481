/*
 * Shows one user's skills in a vertical list and opens a skill or badge screen on tap.
 * onCreateView reads the user id from the arguments and builds the list. onResume then fetches
 * that user's skills on every resume and refills the skills list in place, so the adapter is
 * notified rather than rebuilt. Rows show cover, name, price, state label, video and voice markers
 * and a worn badge. The UserDomain handed in through setmCurrentUserDomain is what the badge tap
 * forwards.
 */
package com.alvorix.activity.tabfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSMyBadgeInfoActivity;
import com.alvorix.activity.YYSSkillActivity;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import api.SkillApi;

import java.util.ArrayList;
import java.util.List;

public class UserSkillFragment extends BaseFragment {
    private Button skillButton;
    private LinearLayout emptyView;
    private EasyRecyclerAdapter<ChatUserSkillModelDomain> adapter;
    private RecyclerView skillList;
    /**
     * Handed to the adapter at construction; each load clears and refills it, and item clicks
     * index into it by position.
     */
    private List<ChatUserSkillModelDomain> skills = new ArrayList<>();
    private UserDomain userDomain;
    /**
     * Stays null when the fragment has no arguments and is then passed to the fetch as null.
     */
    private Long userId;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_skill, container, false);
        if (getArguments() != null) {
            // Bundle.getLong returns 0 when "key" is absent, so a bundle without that key yields
            // userId 0 rather than null.
            userId = getArguments().getLong("key");
        }
        initView(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this fragment issues a fresh request and
        // replaces whatever the list held.
        loadSkills();
    }

    private void loadSkills() {
        // The callbacks use adapter and emptyView, which initView sets up; onCreateView always
        // precedes onResume, so they exist by the time loadSkills is called.
        SkillApi.getInstance().fetchSsSkillsByVersion("alvorixV1.7", userId, new DataCallback<List<ChatUserSkillModelDomain>>() {
            @Override
            public void onSuccess(List<ChatUserSkillModelDomain> chatUserSkillModelDomains) {
                // A null or empty result clears items from an earlier load and shows the empty
                // view.
                if (chatUserSkillModelDomains != null && chatUserSkillModelDomains.size() > 0) {
                    if (skills == null) {
                        skills = new ArrayList<>();
                    }
                    skills.clear();
                    skills.addAll(chatUserSkillModelDomains);
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.GONE);
                } else {
                    skills.clear();
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                // The list is left as it was; only the empty view is made visible.
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initView(View view) {
        skillButton = (Button) findChildView(view, R.id.skill_btn);
        skillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        emptyView = (LinearLayout) findChildView(view, R.id.empty_view);
        skillList = (RecyclerView) findChildView(view, R.id.rv_skill);
        // One column, top to bottom, not reversed.
        FixLinearLayoutManager gridLayoutManager = new FixLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        skillList.setLayoutManager(gridLayoutManager);
        (adapter = new EasyRecyclerAdapter<ChatUserSkillModelDomain>(getContext(), skills) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_skill_list;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, ChatUserSkillModelDomain skillModelDomain) {
                if (skillModelDomain != null) {
                    String cover = skillModelDomain.getSkillCover();
                    String skillName = skillModelDomain.getSkillTypeName();
                    // A default square image is passed as the placeholder for the cover.
                    ImageLoader.getInstance().loadPlaceholderImage(context, cover, R.drawable.default_head_square_imag, holder.getImageView(R.id.iv_skill_cover));
                    if (skillName != null) {
                        holder.setText2(R.id.tv_skill_name, skillName);
                    }
                    holder.getTextView(R.id.tv_skill_price).setText(UserDomainUtil.formatSkillPrice(UserSkillFragment.this.getContext(), skillModelDomain.getPrice(), skillModelDomain.getPriceType(), skillModelDomain.getPriceTypeNum()));
                    // The price text is always set; a global flag only decides whether it is
                    // shown.
                    if (Sheng.getInstance().notificationsEnabled) {
                        holder.getTextView(R.id.tv_skill_price).setVisibility(View.VISIBLE);
                    } else {
                        holder.getTextView(R.id.tv_skill_price).setVisibility(View.GONE);
                    }

                    int switchState = skillModelDomain.getSwitchState();
                    // Only a state of 0 shows the state label; any other value hides it.
                    if (switchState == 0) {
                        holder.getTextView(R.id.tv_skill_state).setVisibility(View.VISIBLE);
                    } else {
                        holder.getTextView(R.id.tv_skill_state).setVisibility(View.GONE);
                    }

                    String videoUrl = skillModelDomain.getVideoUrl();
                    // The literal text "null" counts as no video, the same as a null or empty URL.
                    if (TextUtils.isEmpty(videoUrl) || "null".equals(videoUrl)) {
                        holder.getImageView(R.id.iv_skill_video).setVisibility(View.GONE);
                    } else {
                        holder.getImageView(R.id.iv_skill_video).setVisibility(View.VISIBLE);
                    }

                    String audioUrl = skillModelDomain.getAudioUrl();
                    if (TextUtils.isEmpty(audioUrl) || "null".equals(audioUrl)) {
                        // INVISIBLE keeps the voice block's space in the row, unlike GONE. The
                        // length is reset to "0''" so a reused row does not show an earlier
                        // duration; with sound, a duration of 15 reads "15''".
                        holder.getView(R.id.rl_skill_voice).setVisibility(View.INVISIBLE);
                        holder.getTextView(R.id.tv_skill_voice_length).setText("0''");
                    } else {
                        holder.getView(R.id.rl_skill_voice).setVisibility(View.VISIBLE);
                        holder.getTextView(R.id.tv_skill_voice_length).setText(skillModelDomain.getAudioDuration() + "''");
                    }
                    ImageView ivUserBadge = holder.getImageView(R.id.iv_user_badge);
                    String wearBadge = skillModelDomain.getWearMedalUrl();
                    if (CommonUtils.isNotNullOrEmpty(skillModelDomain.getWearMedalUrl())) {
                        ivUserBadge.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadPlaceholderImage(context, wearBadge, R.drawable.badge_default, ivUserBadge);
                    } else {
                        ivUserBadge.setVisibility(View.GONE);
                    }
                    // The listener is set even when the badge is hidden. A tap does nothing until
                    // a non-null UserDomain has been supplied, and it then sends that user with a
                    // from-page value of 1L.
                    ivUserBadge.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (userDomain != null) {
                                Intent mIntent = new Intent();
                                mIntent.putExtra("tag_badge_pagessid", userDomain);
                                mIntent.putExtra("tag_badge_from_page", 1L);
                                mIntent.setClass(context, YYSMyBadgeInfoActivity.class);
                                startActivity(mIntent);
                            }
                        }
                    });
                }
            }
        }).setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The guard only checks that the list is non-empty; the position comes from the
                // adapter.
                if (skills != null && skills.size() > 0) {
                    ChatUserSkillModelDomain skillModelDomain = skills.get(position);
                    Intent intent = new Intent(getActivity(), YYSSkillActivity.class);
                    // Ids are turned into strings by concatenation, so an ssId of 42 is sent as
                    // "42".
                    intent.putExtra("ssId", "" + skillModelDomain.getSsId());
                    intent.putExtra("skillId", "" + skillModelDomain.getSkillId());
                    intent.putExtra("mSkillTypeId", "" + skillModelDomain.getSkillTypeId());
                    intent.putExtra("isFromZone", true);
                    startActivity(intent);
                }
            }
        });
        skillList.setAdapter(adapter);
    }

    /**
     * Only stored; it is read when a badge is tapped, so a later call takes effect for the next
     * tap without reloading.
     */
    public void setmCurrentUserDomain(UserDomain mCurrentUserDomain) {
        this.userDomain = mCurrentUserDomain;
    }
}
