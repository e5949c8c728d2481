/*
 * Shows a swipeable pager of friend-matching pages, one fragment per fetched model, loaded from
 * the social API in batches of 20. onCreate sets the layout and calls initView, which wires the
 * views, installs an empty adapter and makes the first loadData call. Later requests come from
 * onPageSelected when the user reaches the last loaded page, which first advances offset by 20.
 * The loadData callback appends fragments to both the local list and the adapter, and switches
 * between the empty layout and the pager. The hasMore flag is written by the callback and read by
 * the page listener to gate further requests.
 */
package com.alvorix.activity.voicemeet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

public class VoiceMeetActivity extends YYSBaseActivity {
    private ConstraintLayout emptyLayout;
    private ImageView emptyView;
    private ImageView backButton;
    private ViewPager viewPager;
    private VoiceMeetViewPageAdapter adapter;

    /**
     * Mirrors the fragments handed to the adapter; its size drives the last-page check in
     * onPageSelected and the index given to each new fragment.
     */
    private final ArrayList<VoiceMeetFragment> fragments = new ArrayList<>();

    /**
     * Start index of the next request; only onPageSelected advances it, so a tap on the empty view
     * re-requests the same batch.
     */
    private int offset = 0;
    private boolean hasMore = false;

    private void loadData() {

        SocialApiImpl.getInstance().fetchMakingFriends(offset, 20, new DataCallback<List<SSMakingFriendModel>>() {
            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
                // On error the pager is hidden even when earlier batches were loaded.
                emptyLayout.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<SSMakingFriendModel> re) {
                DialogUtils.hideToast();
                if (!re.isEmpty()) {
                    hasMore = true;

                    ArrayList<VoiceMeetFragment> fragmentBangData = new ArrayList<>();
                    for (int i = 0; i < re.size(); i++) {
                        SSMakingFriendModel sbFriendModel = re.get(i);
                        // Both branches yield fragments.size() + i; with 20 pages already loaded,
                        // the third item of a new batch gets index 22.
                        int index = fragments.size() > 0 ? fragments.size() + i : i;
                        fragmentBangData.add(new VoiceMeetFragment(sbFriendModel, index));
                    }

                    // Local list and adapter must grow together, or the last-page check would
                    // count different pages than the pager shows.
                    fragments.addAll(fragmentBangData);
                    adapter.addFragments(fragmentBangData);

                    emptyLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                } else {
                    // An empty batch ends paging; onPageSelected stops requesting more until a
                    // later batch is non-empty. Pages already loaded stay shown.
                    hasMore = false;

                    ToastUtil.showUnique(getString(R.string.NoMoreData));
                    emptyLayout.setVisibility(fragments.isEmpty() ? View.VISIBLE : View.GONE);
                    viewPager.setVisibility(fragments.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    private void initView() {
        // Loading dialog shown before the first request; both callback paths hide it.
        DialogUtils.showToast(VoiceMeetActivity.this, getString(R.string.loading_text));
        boolean messageSlideShowMore = AppConfig.isMessageSlideShowMore();
        viewPager = findViewById(R.id.viewpager);

        emptyView = findViewById(R.id.empty_view);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });

        emptyLayout = findViewById(R.id.mRlEmpty);

        // Starts empty; pages arrive only through addFragments in the loadData callback.
        adapter = new VoiceMeetViewPageAdapter(getSupportFragmentManager(), new ArrayList<>());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                // Load the next page once the last loaded page is reached
                if (hasMore) {
                    // With 20 fragments loaded, selecting page 19 gives 20 - 19 = 1, so offset
                    // becomes 20 and the next batch is requested.
                    if (fragments.size() - i == 1) {
                        offset += 20;
                        loadData();
                    }
                }
                // The local flag was read once in initView, so after the stored setting is
                // cleared, every later selection calls the setter again.
                if (messageSlideShowMore) {
                    AppConfig.setMessageSlideShowMore(false);
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        loadData();
    }

    private void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_meet);
        ImmersionBar.with(this).init();
        initView();
    }
}
