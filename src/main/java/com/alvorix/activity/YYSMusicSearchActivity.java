/*
 * Lets the user search for songs and add one to a skill. Every edit of the search box is handled:
 * an empty box hides the keyboard and reloads the hot-song list, and any other text runs a search
 * for pageSize results. Both loads refill the shared songs list that the adapter was built on and
 * then notify the adapter. Tapping a result submits its id together with the skill id taken from
 * the launching intent.
 */
package com.alvorix.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.MusicsSearchAdapter;
import com.alvorix.domain.KaraokeDomain;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import app.audio.KaraokeRepository;

import api.SkillApi;

import java.util.ArrayList;
import java.util.List;

public class YYSMusicSearchActivity extends YYSBaseActivity implements View.OnClickListener {

    private RecyclerView resultList;
    private EditText searchInput;
    private ImageView backButton;
    private TextView searchButton;
    private String keyword;          //歌曲搜索
    private int pageSize = 20;       //歌曲显示
    private MusicsSearchAdapter adapter;
    private List<KaraokeDomain> songs = new ArrayList<>();
    private int skillId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_search);
        bindViews();           //绑定控件
        setupResultList();     //搜索内容列表展示
        loadRecommendations();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindViews() {
        // Defaults to 0 when the intent carries no such extra.
        skillId = getIntent().getIntExtra("user_skill_id", 0);
        backButton = findView(R.id.back);
        searchInput = findView(R.id.et_search);
        searchButton = findView(R.id.tv_search);
        resultList = findView(R.id.rv_result_list);

        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchInput.addTextChangedListener(new SearchTextWatcher());
    }

    // 搜索实时监听
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String name = searchInput.getText().toString();
            keyword = name;

            // Clearing the box switches back to recommendations instead of leaving the last search
            // results on screen.
            if (TextUtils.isEmpty(name)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                loadRecommendations();
            } else {
                searchSongs(name);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Errors are ignored, so the list keeps whatever it showed before.
     */
    private void loadRecommendations() {
        KaraokeRepository.getInstance().loadHotSongsOrFail(new DataCallback<List<KaraokeDomain>>() {
            @Override
            public void onError(Exception error) {
            }

            @Override
            public void onSuccess(List<KaraokeDomain> entry) {
                // A null or empty result leaves the previous list on screen. The list is cleared
                // and refilled rather than replaced, because the adapter was given this list
                // object.
                if (entry != null && entry.size() > 0) {
                    songs.clear();
                    songs.addAll(entry);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void searchSongs(String rowName) {   //通过歌曲搜索
        // Passes 0 and pageSize, which is 20, so one call brings at most 20 matches, and no later
        // page is requested here.
        KaraokeRepository.getInstance().searchOriginalMusicList(rowName, 0, pageSize, new DataCallback<List<KaraokeDomain>>() {
            @Override
            public void onError(Exception error) {

            }

            @Override
            public void onSuccess(List<KaraokeDomain> entry) {
                if (entry != null && entry.size() > 0) {
                    songs.clear();
                    songs.addAll(entry);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setupResultList() {
        // This must run before any load callback arrives, because those callbacks call
        // adapter.notifyDataSetChanged; onCreate calls it before loadRecommendations for that
        // reason.
        adapter = new MusicsSearchAdapter(this, songs);
        resultList.setAdapter(adapter);

        FixLinearLayoutManager layout = new FixLinearLayoutManager(this);
        resultList.setLayoutManager(layout);

        adapter.setOnItemClickListener(new MusicsSearchAdapter.OnKaraokeClickListener() {
            @Override
            public void onItemClick(KaraokeDomain karaokeDomain, int position) {
                addSongToSkill(karaokeDomain);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only the back button has a case. Clicks on the search button also arrive here but match
        // nothing, since searching already happens as the text changes.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    private void addSongToSkill(KaraokeDomain domain) {
        SkillApi.getInstance().submitOrderMessage(skillId, domain.getOmId(), new DataCallback<Long>() {

            @Override
            public void onError(Exception error) {
            }

            @Override
            public void onSuccess(Long entry) {
                // Only a result of 1 counts as added. Any other value, and any error, shows
                // nothing.
                if (entry == 1) {
                    showToast("添加成功");
                }
            }
        });

    }
}
