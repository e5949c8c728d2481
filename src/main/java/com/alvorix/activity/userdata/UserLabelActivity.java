/*
 * Hosts tag selection in one of two fragments, chosen by the "state" extra: 0 shows MyLaFragment
 * and any other value shows WantLabelFragment. Intent extras are read once in onCreate. The
 * top-right button saves through whichever fragment is shown, passing isSpeed on to MyLaFragment.
 * After a save, the fragment either calls finishFromFragment or calls navigateAndFinish, which
 * uses tagId to choose the next screen and forwards tagName, tagType and tagIds to it. The
 * hardware back key is handed to a registered OnBackListener when there is one.
 */
package com.alvorix.activity.userdata;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.RadarMatchingActivity;
import com.alvorix.activity.VoiceTalentActivity;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.AlvorixStarActivity;
import com.alvorix.activity.AlvorixStartMatchingActivity;
import com.alvorix.utils.SPSaveUtile;
import com.alvorix.utils.DialogUtils;

public class UserLabelActivity extends YYSBaseActivity {


    private MyLaFragment myLabelFragment;
    private WantLabelFragment wantLabelFragment;
    /**
     * 0 means the user's own tags and 1 means wanted tags; the show methods set it and the click
     * handlers read it to pick the fragment to act on.
     */
    private int state = 0;
    private TextView titleText;
    private TextView skipText;
    /**
     * Set by MyLaFragment when its view is created; while it is set, the back key opens its
     * confirm dialog instead of closing the activity.
     */
    private OnBackListener backListener;
    private ImageView backButton;
    private boolean textTitle = false;
    /**
     * tagId chooses the next screen in startNextActivity, while tagIds is the value forwarded
     * under the "tagId" extra.
     */
    private int tagId;
    private String tagName;
    /**
     * Passed as skipWantLabel when saving own tags: when true, the fragment calls
     * navigateAndFinish instead of only finishing.
     */
    private boolean isSpeed = false;
    private int tagType;
    private int tagIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_select_label);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        titleText = findViewById(R.id.titles);
        skipText = findViewById(R.id.tv_skip);
        backButton = findViewById(R.id.top_back);
        backButton.setVisibility(View.VISIBLE);
        skipText.setText(getResources().getString(R.string.complete));
        // Missing extras fall back to 0, false or null, so a bare launch shows the own-tags
        // fragment.
        state = getIntent().getIntExtra("state", 0);
        tagId = getIntent().getIntExtra("tagId", 0);
        tagType = getIntent().getIntExtra("tagType", 0);
        tagIds = getIntent().getIntExtra("tagIds", 0);
        textTitle = getIntent().getBooleanExtra("textTitle", false);
        isSpeed = getIntent().getBooleanExtra("isSpeed", false);
        tagName = getIntent().getStringExtra("tag");
        if (state == 0) {
            showMyLabelFragment();
        } else {
            showWantLabelFragment();
        }
        // In both states, confirming the dialog closes the activity without saving anything.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == 0) {
                    DialogUtils.showUserLabDialog(UserLabelActivity.this, getResources().getString(R.string.exit_will_do_you_exit), getResources().getString(R.string.Cancel),
                            getResources().getString(R.string.Ensure), new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }

                                @Override
                                public void onCancel2() {

                                }
                            });
                } else {
                    DialogUtils.showUserLabDialog(UserLabelActivity.this, getResources().getString(R.string.exit_will_do_you_exit), getResources().getString(R.string.Cancel),
                            getResources().getString(R.string.Ensure), new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }

                                @Override
                                public void onCancel2() {

                                }
                            });
                }

            }
        });
        // This is the button labelled complete; it saves the tags of the fragment currently shown.
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == 0) {
                    // 保存 自己的  标签
                    myLabelFragment.saveSelectedTags(isSpeed);
                } else {
                    wantLabelFragment.saveTags();
                }
            }
        });
    }

    /**
     * The fragment instance is created once and reused on later calls; replace swaps it into
     * frame_layout, and commit applies it asynchronously.
     */
    public void showWantLabelFragment() {
        state = 1;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (wantLabelFragment == null) {
            wantLabelFragment = WantLabelFragment.newInstance();
        }
        fragmentTransaction.replace(R.id.frame_layout, wantLabelFragment);
        fragmentTransaction.commit();
        titleText.setText(getResources().getString(R.string.What_kind_looking_for));
    }

    /**
     * textTitle both picks the title here and is passed as the fragment's "type" argument, so the
     * title and the hint text match.
     */
    private void showMyLabelFragment() {
        state = 0;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (myLabelFragment == null) {
            myLabelFragment = MyLaFragment.newInstance(textTitle);
        }
        fragmentTransaction.replace(R.id.frame_layout, myLabelFragment);
        fragmentTransaction.commit();
        if(textTitle){
            titleText.setText(getResources().getString(R.string.my_skills_talents));
        }else {
            titleText.setText(getResources().getString(R.string.my_characteristics));
        }

    }

    /**
     * When a listener is registered, the back key goes to it and super is not called, so the
     * default back handling does not run and the listener's dialog decides whether to leave;
     * without a listener, the default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backListener != null) {
                backListener.onExitRequested();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The next screen is started before this one finishes, so the user lands on it directly.
     */
    public void navigateAndFinish() {
        startNextActivity();
        finish();
    }

    /**
     * Every branch that starts a screen, except 1004, forwards the last speed-dating sex from
     * SPSaveUtile as "sex".
     */
    private void startNextActivity() {
        // tagId picks the destination. 1003 starts nothing, so navigateAndFinish only closes this
        // screen. 1006 and the default branch both open AlvorixStartMatchingActivity, differing in
        // isTag and the fromSoulMatch extra.
        if (tagId == 1000) {
            startActivity(new Intent(getContext(), AlvorixStarActivity.class)
                    .putExtra("sex",SPSaveUtile.Companion.getInstance().getSpeedDatingLastSex()));
        }else if(tagId==1001) {
            Intent intent = new Intent(getContext(), RadarMatchingActivity.class);
            intent.putExtra("skillType", -1001);
            intent.putExtra("sex",SPSaveUtile.Companion.getInstance().getSpeedDatingLastSex());
            startActivity(intent);
        }else if(tagId==1006){
            startActivity(new Intent(getContext(), AlvorixStartMatchingActivity.class)
                    .putExtra("sex",SPSaveUtile.Companion.getInstance().getSpeedDatingLastSex())
                    .putExtra("tag", tagName)
                    .putExtra("isTag", false)
                    .putExtra("tagType", tagType)
                    .putExtra("tagId", tagIds)
                    .putExtra("fromSoulMatch",true));
        }else if(tagId==1003){
            // nothing is opened for this tag

        }else if(tagId==1004){

            startActivity(new Intent(context, VoiceTalentActivity.class));

        } else {
            // Reached for any tagId not listed above, including the default 0 when the extra is
            // missing.
            startActivity(new Intent(getContext(), AlvorixStartMatchingActivity.class)
                    .putExtra("sex",SPSaveUtile.Companion.getInstance().getSpeedDatingLastSex())
                    .putExtra("tagType", tagType)
                    .putExtra("tagId", tagIds)
                    .putExtra("tag", tagName)
                    .putExtra("isTag", true));

        }
    }

    /**
     * Closes the activity without starting another screen.
     */
    public void finishFromFragment() {
        finish();
    }

    public interface OnBackListener {
        void onExitRequested();
    }

    /**
     * Holds a single listener; each call replaces the previous one.
     */
    public void setBackListener(OnBackListener backListener) {
        this.backListener = backListener;
    }
}
