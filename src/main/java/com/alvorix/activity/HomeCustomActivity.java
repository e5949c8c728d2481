/*
 * Lets the user pick one custom tag from a three-column grid and start matching with it.
 * loadTagList fills the grid from the server. Picking a tag shows its image and name, stores its
 * id and highlights it. The complete button runs saveTag, and when that returns code 1, createTag
 * queues the user; a successful queue leads to startMatching, which saves the choice in AppConfig
 * and opens the matching screen. The tag id, the list and the name shown in the header are shared
 * fields written by the selection and read by saveTag.
 */
package com.alvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.adapter.HomeCustomAdapter;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.SPSaveUtile;

import api.AppApiClient;
import api.SocialApiImpl;

import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeCustomActivity extends Activity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private TextView tagContent;
    private HomeCustomAdapter adapter;
    private ImageView tagImage;
    private TextView completeButton;

    /**
     * Stays 0 until a tag is picked. saveTag sends it as a string, so with no selection "0" is
     * sent.
     */
    private long tagId = 0;
    /**
     * Adapter positions index into this list, so loadTagList sets it and the adapter data from the
     * same result.
     */
    private List<SSTagDetailInfoModel> tagList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_custom);
        initViews();
        initRecyclerView();
        loadTagList();
        setItemClickListener();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true)
                .fitsSystemWindows(true).keyboardEnable(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRecyclerView() {
        //3列表格布局
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeCustomAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void setItemClickListener() {
        // The adapter reports the chosen position here. The image, name, id and highlight are all
        // updated from that one position.
        adapter.setOnItemclickListener(new ViewPositionCallback() {
            @Override
            public void onItemLongClick(View view, int position) {
                loadTagImage(tagList.get(position).getTagImg());
                setTagName(tagList.get(position).getTagName());
                setTagId(tagList.get(position).getTagId());
                //更新选中状态
                adapter.setSelectedPosition(position);
            }
        });
    }


    private void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    private void loadTagImage(String tagImg) {
        // 加载标签头像
        ImageLoader.getInstance().loadDrawableWithListener(Sheng.getInstance(), tagImg, 0, new ImageLoader.DrawableLoadCallback() {
            @Override public void onStart() {

            }

            @Override public void onDrawableReady(Drawable drawable) {
                tagImage.setImageDrawable(drawable);
            }

            @Override public void onError() {
                tagImage.setImageDrawable(getResources().getDrawable(R.drawable.default_head_square_imag));
            }
        });
    }

    private void initViews() {
        tagContent = findViewById(R.id.tv_tag_content);
        completeButton = findViewById(R.id.tv_complete);
        recyclerView = findViewById(R.id.recycler_custom);
        tagImage = findViewById(R.id.iv_tag_title);
        completeButton.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    private void loadTagList() {
        // A null or empty result leaves the previous list and grid unchanged, and errors are
        // ignored.
        SocialApiImpl.getInstance()
                .fetchTagDetailsByName(-2000L, "3", new DataCallback<List<SSTagDetailInfoModel>>() {
                    @Override public void onSuccess(List<SSTagDetailInfoModel> tagDetailList) {
                        if (tagDetailList != null && tagDetailList.size() > 0) {
                            tagList = tagDetailList;
                            adapter.setUpData(tagDetailList);
                        }
                    }

                    @Override public void onError(Exception e) {
                    }
                });
    }

    private void setTagName(String tagName) {
        tagContent.setText(tagName);
    }

    public void saveTag() {
        // Status code 1 goes on to queue with tag type 4, the stored tagId and the trimmed name.
        // Any other code, or a request error, shows the save-failed toast.
        SocialApiImpl.getInstance().fetchUserStatus("3", tagId + "", new DataCallback<Integer>() {
            @Override public void onSuccess(Integer code) {
                if (code == 1) {
                    // The name is read back from the header text view, so it is whatever the last
                    // selection put there.
                    createTag(4, tagId, tagContent.getText().toString().trim());
                } else {
                    Toast.makeText(HomeCustomActivity.this, getString(R.string.SaveFailed), Toast.LENGTH_SHORT).show();
                }
            }

            @Override public void onError(Exception e) {
                Toast.makeText(HomeCustomActivity.this, getString(R.string.SaveFailed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 开始匹配
     *
     * @param tagId   标签ID
     * @param tagName 标签名称
     */
    public void startMatching(int tagType, long tagId, String tagName) {
        // The choice is stored in AppConfig before launch. The extras carry the last saved
        // speed-dating sex, the tag type, id and name, and true for isCustom and isTag.
        AppConfig.setHomeCustom(tagType, tagId, tagName);
        Intent intent = new Intent(HomeCustomActivity.this, AlvorixStartMatchingActivity.class);
        intent.putExtra("sex", SPSaveUtile.Companion.getInstance().getSpeedDatingLastSex());
        intent.putExtra("tagType", tagType);
        intent.putExtra("tagId", tagId);
        intent.putExtra("tag", tagName);
        intent.putExtra("isCustom", true);
        intent.putExtra("isTag", true);
        startActivity(intent);
    }

    /**
     * 排队
     */
    public void createTag(final int tagType, final long tagId, final String tag) {
        // Two requests are sent at once. Matching starts only when loadMakingFriend succeeds, and
        // its failure leaves the user on this screen without a message. The checkUserAccess result
        // is not used.
        AppApiClient.getInstance()
                .loadMakingFriend(tagType, tagId, SPSaveUtile.Companion.getInstance().getSpeedDatingLastSex(), tag, new DataCallback<SSMakingFriendModel>() {
                    @Override public void onSuccess(SSMakingFriendModel data) {
                        startMatching(tagType, tagId, tag);
                    }

                    @Override public void onError(Exception e) {
                    }
                });

        AppApiClient.getInstance().checkUserAccess(tagType, tagId, new DataCallback<Boolean>() {
            @Override public void onSuccess(Boolean data) {
            }

            @Override public void onError(Exception e) {

            }
        });
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_complete:
                saveTag();
                break;
            case R.id.iv_close:
                finish();
                break;
            default:

                break;
        }
    }
}
