/*
 * Screen that shows two tag lists for one user, whose id comes from the launching intent. onCreate
 * binds the views and styles the status and navigation bars. Each onResume rebuilds both flexbox
 * lists with fresh adapters and requests the tag config again, so returning to the screen reloads
 * it. The callback switches each section between its list and its empty text. A failed request, or
 * a null or empty list, shows the empty text; otherwise the list is filled through its adapter.
 */
package com.alvorix.activity.userdata;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.adapter.UserLabelDetailAdapter2;
import com.alvorix.domain.SSUserTagConfigModel;

import app.callback.DataCallback;

import api.SocialApiImpl;

/**
 * 用户个人详情页：“个性标签”显示
 */
@Deprecated
public class FeatureFagShowActivity extends YYSBaseActivity implements View.OnClickListener {

    /**
     * Close image; tapping it finishes the activity.
     */
    private ImageView deleteImage;

    // UI：
    private RecyclerView characterRecycler;
    private TextView characterEmptyText;

    private RecyclerView loverRecycler;
    private TextView loverEmptyText;

    // 逻辑：
    private UserLabelDetailAdapter2 characterTagAdapter;
    private UserLabelDetailAdapter2 loverTagAdapter;
    /**
     * Read in onResume; it is 0 when the intent carries no "ssId" extra.
     */
    private long ssId;

    private TextView editFagText;
    private TextView editXiangzhaoText;

    /*------------------------------------------------------ view ------------------------------------------------*/
    private void bindViews() {
        deleteImage = (ImageView) findViewById(R.id.img_user_data_delect);
        characterRecycler = (RecyclerView) findViewById(R.id.ry_ta_fag);
        characterEmptyText = (TextView) findViewById(R.id.tv_fag_msg);
        loverRecycler = (RecyclerView) findViewById(R.id.ry_xiangzhao);
        loverEmptyText = (TextView) findViewById(R.id.tv_xiangzhao_msg);

        editFagText = (TextView) findViewById(R.id.tv_edtext_fag);
        editXiangzhaoText = (TextView) findViewById(R.id.tv_edtext_xiagnzhao);

        // All three views use this activity as their listener, but onClick acts only on the close
        // image.
        deleteImage.setOnClickListener(this);
        editFagText.setOnClickListener(this);
        editXiangzhaoText.setOnClickListener(this);
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_user_data_delect) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feature_fag);
        bindViews();
        // White status and navigation bars need dark status-bar icons to stay readable, and
        // fitsSystemWindows keeps the content out from under the bars.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so the request below always uses the current intent's value.
        ssId = this.getIntent().getLongExtra("ssId", 0);
        /*
         *  @ 角色标签
         */
        FlexboxLayoutManager characterLayoutManager = new FlexboxLayoutManager(getContext());
        // Wrapping left-aligned rows lay the tags out like words in a paragraph, starting a new
        // line when a row is full.
        characterLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        characterLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴方向
        characterLayoutManager.setAlignItems(AlignItems.STRETCH);//设置项目对齐方式
        characterLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        characterRecycler.setLayoutManager(characterLayoutManager);
        // A new adapter on each resume drops any tags shown before until the request below
        // returns.
        characterTagAdapter = new UserLabelDetailAdapter2(getContext());
        characterRecycler.setAdapter(characterTagAdapter);

        /*
         *  @ 像召标签
         */
        FlexboxLayoutManager loverLayoutManager = new FlexboxLayoutManager(getContext());
        loverLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        loverLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴方向
        loverLayoutManager.setAlignItems(AlignItems.STRETCH);//设置项目对齐方式
        loverLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        loverRecycler.setLayoutManager(loverLayoutManager);
        loverTagAdapter = new UserLabelDetailAdapter2(getContext());
        loverRecycler.setAdapter(loverTagAdapter);

        // @ 获取标签配置
        SocialApiImpl.getInstance().fetchUserTagConfig(ssId, new DataCallback<SSUserTagConfigModel>() {
            @Override
            public void onError(Exception e) {
                // The toast shows a fixed prefix followed by the exception message.
                Toast.makeText(getContext(), "\u83b7\u53d6\u5931\u8d25" + e.getMessage(), Toast.LENGTH_SHORT).show();
                characterEmptyText.setVisibility(View.VISIBLE);
                characterRecycler.setVisibility(View.GONE);

                loverEmptyText.setVisibility(View.VISIBLE);
                loverRecycler.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(SSUserTagConfigModel ssUserTagConfigModel) {
                // A null list and an empty list are handled the same way: for example, size 0
                // shows the empty text and hides the list.
                if (ssUserTagConfigModel.getCharacterTagList() != null && ssUserTagConfigModel.getCharacterTagList().size() > 0) {
                    characterEmptyText.setVisibility(View.GONE);
                    characterRecycler.setVisibility(View.VISIBLE);
                    characterTagAdapter.replaceTags(ssUserTagConfigModel.getCharacterTagList());
                } else {
                    characterEmptyText.setVisibility(View.VISIBLE);
                    characterRecycler.setVisibility(View.GONE);
                }

                // Same rule for the second section, decided on its own, so one section can be
                // empty while the other shows tags.
                if (ssUserTagConfigModel.getLoverTagList() != null && ssUserTagConfigModel.getLoverTagList().size() > 0) {
                    loverEmptyText.setVisibility(View.GONE);
                    loverRecycler.setVisibility(View.VISIBLE);
                    loverTagAdapter.replaceTags(ssUserTagConfigModel.getLoverTagList());
                } else {
                    loverEmptyText.setVisibility(View.VISIBLE);
                    loverRecycler.setVisibility(View.GONE);
                }
            }
        });
    }
}
