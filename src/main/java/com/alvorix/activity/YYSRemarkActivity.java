/*
 * Lets the user view and edit a remark name for another account, identified by the "ssId" intent
 * extra. onCreate inflates the layout, copies the extras into fields, wires the back and save
 * clicks, then asks the server for any remark already stored so it can prefill the input. Saving
 * checks the text locally before sending it, and the screen closes only when the server answers
 * with status 1.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.AccountRemarkDomain;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.AppApiClient;
import api.SocialApiImpl;

public class YYSRemarkActivity extends YYSBaseActivity implements View.OnClickListener{

    private EditText remarkInput;
    private TextView nicknameView, saveButton;
    private ImageView backButton;
    private String nickName;
    /**
     * Filled from getLongExtra with a default of 0, so a caller that omits "ssId" makes both the
     * load and the save requests for account 0.
     */
    private Long ssId;

    private void initViews() {
        nickName = getIntent().getStringExtra("nickName");
        ssId = getIntent().getLongExtra("ssId", 0);

        remarkInput = (EditText) findViewById(R.id.et_remark);
        nicknameView = (TextView) findViewById(R.id.tv_nickname);
        saveButton = (TextView) findViewById(R.id.tv_save);
        backButton = (ImageView) findViewById(R.id.iv_back);

        nicknameView.setText(nickName);
    }

    private void setListeners() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /**
     * 加载备注名
     */
    public void loadRemark() {
        AppApiClient.getInstance().loadAccountRemark(ssId, new DataCallback<AccountRemarkDomain>() {
            @Override
            public void onSuccess(AccountRemarkDomain accountRemarkDomain) {
                // The stored remark replaces the input only when it is non-empty; a failed load
                // does nothing, so the field simply stays as the user sees it.
                if (!TextUtils.isEmpty(accountRemarkDomain.getFollowRemark())) {
                    remarkInput.setText(accountRemarkDomain.getFollowRemark());
                }
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    /**
     * 提交备注名
     */
    public void submitRemark() {
        SocialApiImpl.getInstance().fetchFriendLevel(ssId, remarkInput.getText().toString(), new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer status) {
                // Status 1 confirms the save and closes the screen; 2 (user not followed) and 3
                // (text breaks the rules) get their own messages; any other value, and any request
                // error, show the same generic failure toast.
                if (status == 1){
                    ToastUtil.show2("备注成功");
                    finish();
                }else if (status == 2){
                    ToastUtil.show2("未关注该用户");
                }else if (status == 3){
                    ToastUtil.show2("文本不符合规则");
                }else {
                    ToastUtil.show2("修改失败");
                }
            }

            @Override
            public void onError(Exception ex) {
                ToastUtil.show2("修改失败");
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Checks run in this order: longer than 10 characters, then empty, then the exact
                // text "-1", which returns with no message and no request; for example an
                // 11-character remark shows the length toast and never reaches the empty check.
                if (remarkInput.getText().toString().length()>10){
                    ToastUtil.show2("备注太长 请更名为10个数字以内");
                    return;
                }
                if (TextUtils.isEmpty(remarkInput.getText().toString())){
                    ToastUtil.show2("备注不能为空");
                    return;
                }
                if ("-1".equals(remarkInput.getText().toString())){
                    return;
                }
                submitRemark();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark);

        // initViews must run first, because setListeners and loadRemark use the views and the ssId
        // field it fills in.
        initViews();
        setListeners();
        loadRemark();
    }
}
