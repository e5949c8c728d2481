/*
 * Binds an Alipay account to the user, or shows an existing binding with a rebind option. Setup
 * finds the views and attaches listeners, then fires three requests: the stored Alipay bindings,
 * the rule hint text, and, when no binding exists, the user's verified identity. Text watchers on
 * the fields set fill flags that enable the confirm button, which submits the account with the
 * unmasked real name. The name is shown masked, while the unmasked value kept in a field is what
 * gets sent. The rebind link resets the form through the same path used when nothing is bound.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.UserIdAuthBean;
import com.alvorix.domain.UserZhifubaoInfoModelDomain;

import app.callback.DataCallback;

import api.AppApiClient;
import api.ChatRoomApiImpl;

import java.util.List;

public class YYSBindAlipayActivity extends YYSBaseActivity {

    private EditText alipayAccountEditText;
    private EditText nameEditText;
    private EditText idCardEditText;
    private EditText mobileEditText;
    private TextView rebindText;
    private TextView ruleText;
    private ImageView closeImage;
    private Button confirmButton;

    /**
     * Fill flags written only by the text watchers and read by updateConfirmState; they track the
     * current field contents, whether typed or set by code.
     */
    private boolean alipayFilled = false;
    private boolean nameFilled = false;
    private boolean idCardFilled = false;
    private boolean mobileFilled = false;

    private String maskedName = "";   // 用于显示的脱敏姓名
    private String realName = "";     // 传给服务器的真实姓名
    private String certNo = "";       // 实名认证的身份证号

    private String aliAccount;        // 来自上个界面的支付宝账号
    private String intentName;        // 来自上个界面的姓名
    /**
     * Set to true once an existing binding has been loaded and shown read-only.
     */
    private boolean rebindMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysbind_alipay);

        // Views must exist before initViews runs, so this follows setContentView.
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        aliAccount = intent.getStringExtra("aliAccount");
        intentName = intent.getStringExtra("name");

        closeImage = (ImageView) findView(R.id.img_close);
        rebindText = (TextView) findView(R.id.tv_rebind_bind_alipay);
        alipayAccountEditText = (EditText) findView(R.id.edt_alipay_account);
        nameEditText = (EditText) findView(R.id.edt_name);
        idCardEditText = (EditText) findView(R.id.edt_id_card);
        mobileEditText = (EditText) findView(R.id.edt_mobile);
        confirmButton = (Button) findView(R.id.btn_confirm);
        ruleText = (TextView) findView(R.id.tv_rule);

        // 初始隐藏提示文案（进页面默认隐藏）
        ruleText.setVisibility(View.GONE);

        // Listeners are attached before any setText below, so text set in code also updates the
        // fill flags and the button state.
        setListeners();

        // 请求支付宝信息
        loadZhifubaoInfo();

        // 请求提示信息
        loadRuleText();

        // 上个界面传过来的用户姓名
        nameEditText.setText(intentName);
    }

    // 拉取支付宝信息
    private void loadZhifubaoInfo() {
        // On success the newest binding fills the form read-only; an empty list falls back to a
        // fresh bind form. Errors are ignored, which leaves the form as initViews set it.
        AppApiClient.getInstance().loadAlipayInfos(new DataCallback<List<UserZhifubaoInfoModelDomain>>() {
            @Override
            public void onSuccess(List<UserZhifubaoInfoModelDomain> value) {
                if (value.size() > 0) {
                    //显示重新绑定，默认为不可编辑状态，取最新数据
                    showBoundState();

                    // The last list element is taken as the latest binding.
                    UserZhifubaoInfoModelDomain info = value.get(value.size() - 1);

                    String account = info.getZhifubaoFull();
                    alipayAccountEditText.setText(account);

                    // name 脱敏显示
                    String name = info.getName();
                    // The unmasked name is kept for submitBind, while the field only ever shows
                    // the masked form.
                    realName = name;                 // 保存真实姓名
                    maskedName = "";
                    // Masking keeps the first character and replaces every other one with an
                    // asterisk, so "abc" becomes "a**" and a one-character name stays as it is.
                    if (TextUtils.isEmpty(name) == false && name.length() > 0) {
                        int numberASCIIs = name.length();
                        String firstIndex = name.substring(0, 1);
                        maskedName = firstIndex;
                        for (int i = 0; i < numberASCIIs - 1; i++) {
                            maskedName += "*";
                        }
                    }
                    // This replaces the name set from the intent in initViews.
                    nameEditText.setText(maskedName);

                    String identityNo = info.getIdentityNo();
                    idCardEditText.setText(identityNo);
                } else {
                    // 没有已绑定的支付宝，走正常绑定流程
                    clearBindForm();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    // 显示重新绑定视图
    private void showBoundState() {
        // The bound state locks the account, name and ID fields and hides confirm, so the only way
        // to change the binding is the rebind link.
        rebindText.setVisibility(View.VISIBLE);

        alipayAccountEditText.setFocusable(false);
        alipayAccountEditText.setFocusableInTouchMode(false);

        nameEditText.setFocusable(false);
        nameEditText.setFocusableInTouchMode(false);

        idCardEditText.setFocusable(false);
        idCardEditText.setFocusableInTouchMode(false);

        confirmButton.setVisibility(View.GONE);

        rebindMode = true;
    }

    /**
     * Fills the name and ID from the user's verified identity and locks both fields, so a new
     * binding can only change the account.
     */
    private void loadUserIdAuth() {
        AppApiClient.getInstance().loadUserFeed(new DataCallback<UserIdAuthBean>() {
            @Override
            public void onSuccess(UserIdAuthBean bean) {
                if (bean != null) {
                    String name = bean.getName();
                    // realName is overwritten here, so a later submit sends the verified name, not
                    // any name from an earlier binding.
                    realName = name;
                    maskedName = "";
                    // Same masking as in loadZhifubaoInfo: "abcd" is shown as "a***".
                    if (TextUtils.isEmpty(name) == false && name.length() > 0) {
                        int numberASCIIs = name.length();
                        String firstIndex = name.substring(0, 1);
                        maskedName = firstIndex;
                        for (int i = 0; i < numberASCIIs - 1; i++) {
                            maskedName += "*";
                        }
                    }
                    nameEditText.setText(maskedName);

                    String identityNo = bean.getCertNo();
                    idCardEditText.setText(identityNo);
                    // certNo keeps the raw ID number alongside the text shown in the field.
                    certNo = bean.getCertNo();

                    nameEditText.setFocusable(false);
                    nameEditText.setFocusableInTouchMode(false);

                    idCardEditText.setFocusable(false);
                    idCardEditText.setFocusableInTouchMode(false);
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure the name and ID fields stay empty and locked, so nameFilled and
                // idCardFilled stay false and confirm stays disabled.
                showToast("获取实名信息失败");
            }
        });
    }

    // 清空绑定数据
    private void clearBindForm() {
        // Clearing the three fields fires their watchers, which sets the flags to false and
        // disables confirm until the fields are filled again.
        rebindText.setVisibility(View.GONE);

        // 支付宝账号恢复可编辑 + 空
        alipayAccountEditText.setText("");
        alipayAccountEditText.setFocusableInTouchMode(true);
        alipayAccountEditText.setFocusable(true);

        // 姓名清空，不可编辑
        nameEditText.setText("");
        // Name and ID are not meant to be typed; loadUserIdAuth fills them.
        nameEditText.setFocusableInTouchMode(false);
        nameEditText.setFocusable(false);

        // 身份证号清空，不可编辑
        idCardEditText.setText("");
        idCardEditText.setFocusableInTouchMode(false);
        idCardEditText.setFocusable(false);

        confirmButton.setVisibility(View.VISIBLE);
        // Called last, so the identity data arrives into fields that have already been cleared.
        loadUserIdAuth();
    }

    // 提交绑定
    private void submitBind() {
        String account = alipayAccountEditText.getText().toString();
        // The real name comes from the stored field, never from the masked text on screen.
        String realnamestr = realName;

        // The account string is passed in both the first and fourth argument positions, with a
        // fixed "-10001" in between.
        AppApiClient.getInstance().createUserRecord(account, realnamestr, "-10001", account,new DataCallback<Long>() {
            // Only code 1 closes the screen; every other code shows a toast and leaves the form
            // open for another try, and any code not listed shows its number.
            @Override
            public void onSuccess(Long code) {
                //0-支付宝绑定失败，1-绑定成功，3-身份证格式错误，4-规定年龄18-50岁，5-超过最大支付宝绑定数量，6-输入的信息与绑定的身份信息不一致
                if (code.intValue() == 0) {
                    showToast("绑定失败");
                }
                else if(code.intValue() == 1){
                    showToast("绑定成功");
                    finish();
                }
                else if(code.intValue() == 3){
                    showToast("身份证格式错误");
                }
                else if(code.intValue() == 4){
                    showToast("规定年龄为18-50之间");
                }
                else if(code.intValue() == 5){
                    showToast("超过最大支付宝绑定数量");
                }
                else if(code.intValue() == 6){
                    showToast("输入信息和绑定身份信息不一致");
                }
                else{
                    showToast("绑定失败 code = " + code.intValue());
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Only the account, name and ID flags decide the button state; the mobile flag is not part of
     * the condition.
     */
    private void updateConfirmState() {
        // 当支付宝账号 / 姓名 / 身份证号 全部输入时，让确定按钮可点
        if (alipayFilled && nameFilled && idCardFilled) {
            confirmButton.setEnabled(true);
            // Enabled shows white text; disabled shows opaque light grey.
            confirmButton.setTextColor(Color.parseColor("#ffffff"));
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setTextColor(Color.parseColor("#ffbbbbbb"));
        }
    }

    private void setListeners() {
        closeImage.setOnClickListener(clickListener);
        rebindText.setOnClickListener(clickListener);

        // Each watcher sets its flag from the current length inside onTextChanged and then
        // re-evaluates the button.
        alipayAccountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    alipayFilled = true;
                } else {
                    alipayFilled = false;
                }
                updateConfirmState();
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The name needs at least two characters, so a masked one-character name such as
                // "a" keeps confirm disabled.
                if (s.length() > 1) {
                    nameFilled = true;
                } else {
                    nameFilled = false;
                }
                updateConfirmState();
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        idCardEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    idCardFilled = true;
                } else {
                    idCardFilled = false;
                }
                updateConfirmState();
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // This tracks the mobile field, but updateConfirmState ignores its flag.
        mobileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mobileFilled = true;
                } else {
                    mobileFilled = false;
                }
                updateConfirmState();
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        confirmButton.setOnClickListener(clickListener);
    }

    /**
     * A single listener for the close, rebind and confirm views, which tells them apart by view
     * id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_confirm) {
                submitBind();
            } else if (id == R.id.img_close) {
                finish();
            } else if (id == R.id.tv_rebind_bind_alipay) {
                // Rebind runs the same reset as the no-binding case, including the identity
                // reload.
                clearBindForm();
            }
        }
    };

    // 获取提示列表
    private void loadRuleText() {
        // Only the first entry returned is used; an empty or null list leaves the hint hidden, as
        // set in initViews.
        ChatRoomApiImpl.getInstance().requestDictList(19L, 2L, new DataCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> dictArray) {
                if (dictArray != null && dictArray.size() > 0) {
                    String dictValue = dictArray.get(0).getDictValue();
                    //将"\n" 显示为换行
                    dictValue = dictValue.replaceAll("\\\\n", "\n");

                    ruleText.setText(dictValue);
                    ruleText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

}
