/*
 * Shows a dialog where the user filters entries by gender and picks one entry from a four-column
 * grid, then reports the entry's voice string and a gender code to a listener. The constructor
 * builds the window and views. That wires the radio group and grid and starts an asynchronous load
 * of entries. Loaded entries are split into three backing lists, each headed by one shared
 * placeholder entry. The checked radio decides which backing list is copied into displayList, the
 * list the adapter holds. Confirming dismisses the dialog and hands the current selection to the
 * listener.
 */
package com.alvorix.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AppApiClient;
import app.callback.DataCallback;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.ScreeningToneGridAdapter;
import com.alvorix.domain.UserAppraisalTypeDomain;
import com.alvorix.widget.AdaptiveDialog;

import java.util.ArrayList;
import java.util.List;

public class GenderScreeningDialog extends AdaptiveDialog implements View.OnClickListener {
    private final String className = GenderScreeningDialog.class.getSimpleName();
    private Activity activity;
    private ImageView closeButton;
    private RadioGroup genderGroup;
    private RadioButton allRadio;
    private RadioButton maleRadio;
    private RadioButton femaleRadio;
    private RecyclerView toneList;
    private Button confirmButton;
    private ScreeningToneGridAdapter toneAdapter;
    /**
     * The adapter is built with this same instance, so the list is always refilled in place with
     * clear and addAll and never reassigned.
     */
    private List<UserAppraisalTypeDomain> displayList = new ArrayList<>();
    private List<UserAppraisalTypeDomain> allList = new ArrayList<>();
    private List<UserAppraisalTypeDomain> maleList = new ArrayList<>();
    private List<UserAppraisalTypeDomain> femaleList = new ArrayList<>();
    /**
     * -1 for all, 0 for femaleList, 1 for maleList; it changes with the checked radio and is sent
     * to the listener as the gender argument.
     */
    private int selectedGender = -1;
    private UserAppraisalTypeDomain selectedDomain;
    private OnToneSelectedListener listener;
    private boolean defaultAll;
    /**
     * -2 means no preset, so after loading the opposite of the logged-in user's sex is checked; 0,
     * 1 or any other value check female, male or all through checkGenderRadio.
     */
    private int defaultGender;
    /**
     * Limits the all-radio default to the first successful load when defaultAll is set, so a later
     * reload does not reset the user's filter.
     */
    private boolean firstShow = true;

    public interface OnToneSelectedListener {
        void onToneSelected(String tone, int gender);
    }

    /**
     * The from flag becomes defaultAll. initWindow5 has to run here because it inflates the layout
     * and creates every view the other methods use.
     */
    public GenderScreeningDialog(Activity activity, boolean from, OnToneSelectedListener listener, int defaultGender) {
        super(activity, R.style.send_gift_dialog);
        this.activity = activity;
        this.defaultAll = from;
        this.listener = listener;
        this.defaultGender = defaultGender;
        initWindow5();
    }

    /**
     * On failure nothing changes, so the grid keeps what it already showed, which is an empty list
     * on the first open.
     */
    private void loadAppraisalTypes() {
        AppApiClient.getInstance().loadUserSettings(new DataCallback<List<UserAppraisalTypeDomain>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<UserAppraisalTypeDomain> list) {
                if (list != null) {
                    allList.clear();
                    maleList.clear();
                    femaleList.clear();
                    // One placeholder instance with gender -1 heads all three lists, so every
                    // filter starts with it at index 0 and it becomes selectedDomain whenever a
                    // list is shown.
                    UserAppraisalTypeDomain recommend = new UserAppraisalTypeDomain();
                    recommend.setGender(-1L);
                    recommend.setVoice("推荐");
                    allList.add(recommend);
                    maleList.add(recommend);
                    femaleList.add(recommend);
                    allList.addAll(list);
                    // Only gender 1 goes to maleList; every other value, including 0 and any
                    // unexpected code, goes to femaleList.
                    for (UserAppraisalTypeDomain domain : list) {
                        if (domain.getGender() == 1) {
                            maleList.add(domain);
                        } else {
                            femaleList.add(domain);
                        }
                    }
                    displayList.clear();
                    // Rebuilds the grid for the filter already active; for example, selectedGender
                    // 1 shows the placeholder followed by the gender-1 entries, and -1 or any
                    // other value shows allList.
                    displayList.addAll(selectedGender == 0 ? femaleList : selectedGender == 1 ? maleList : allList);
                    if (displayList.size() > 0) {
                        selectedDomain = displayList.get(0);
                    }
                    toneAdapter.notifyDataSetChanged();
                    // Checking a radio here runs the group listener, which refills displayList
                    // from the matching backing list and resets the highlight to position 0.
                    if (defaultAll) {
                        // 性别全部传入-1
                        if (firstShow) {
                            firstShow = false;
                            allRadio.setChecked(true);
                        }
                    } else {
                        // 默认选择异性
                        if (Sheng.getInstance().isLoggedIn()) {
                            if (defaultGender != -2) {
                                checkGenderRadio(defaultGender);
                            } else {
                                // A current user with sex 1 gets the female filter; any other
                                // value gets the male filter.
                                if (Sheng.getInstance()
                                         .getCurrentUser()
                                         .getSex() == 1) {
                                    femaleRadio.setChecked(true);
                                } else {
                                    maleRadio.setChecked(true);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void checkGenderRadio(int gender) {
        // gender 0 女  1 男  其他 全部
        if (gender == 0) {
            femaleRadio.setChecked(true);
        } else if (gender == 1) {
            maleRadio.setChecked(true);
        } else {
            allRadio.setChecked(true);
        }
    }

    private void initViews() {
        genderGroup = (RadioGroup) findViewById(R.id.rg_sex);
        allRadio = (RadioButton) findViewById(R.id.rb_all);
        maleRadio = (RadioButton) findViewById(R.id.rb_male);
        femaleRadio = (RadioButton) findViewById(R.id.rb_female);
        toneList = (RecyclerView) findViewById(R.id.rc_tone_list);
        confirmButton = (Button) findViewById(R.id.btn_finish);
        closeButton = (ImageView) findViewById(R.id.iv_close);

        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Maps the checked radio id to a gender code and backing list; any other id, such as -1
        // when the group is cleared, leaves both unchanged.
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_all:
                        selectedGender = -1;
                        setDisplayList(allList);
                        break;
                    case R.id.rb_female:
                        selectedGender = 0;
                        setDisplayList(femaleList);
                        break;
                    case R.id.rb_male:
                        selectedGender = 1;
                        setDisplayList(maleList);
                        break;
                }
            }
        });
        // The adapter must exist before loadAppraisalTypes runs, because the load callback calls
        // notifyDataSetChanged on it.
        toneAdapter = new ScreeningToneGridAdapter(activity, displayList);
        toneList.setAdapter(toneAdapter);
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        toneList.setLayoutManager(manager);
        // A tap moves the highlight and the selection together; without a tap, the selection stays
        // at index 0 from the last list switch.
        toneAdapter.setOnItemClickListener(new ScreeningToneGridAdapter.ScreeningItemClickListener() {
            @Override
            public void onItemClick(UserAppraisalTypeDomain domain, int position) {
                toneAdapter.setSelectedPosition(position);
                selectedDomain = domain;
            }
        });
        loadAppraisalTypes();
    }

    /**
     * Shows the dialog first and then checks a radio, so the list switch happens while the dialog
     * is visible; before the entries load, that switch copies an empty list.
     */
    public void showAt(int defaultGender) {
        super.show();
        if (defaultGender == 0) {
            femaleRadio.setChecked(true);
        } else if (defaultGender == 1) {
            maleRadio.setChecked(true);
        } else {
            allRadio.setChecked(true);
        }
    }

    /**
     * 指定显示列表
     */
    public void setDisplayList(List<UserAppraisalTypeDomain> list) {
        // Copies the given list, so later changes to a backing list appear only on the next call.
        // On an empty list, selectedDomain keeps its previous value while the highlight still
        // moves to position 0.
        displayList.clear();
        displayList.addAll(list);
        if (displayList.size() > 0) {
            selectedDomain = displayList.get(0);
        }
        toneAdapter.setSelectedPosition(0);
    }


    protected void initWindow5() {
        // The content view must be set before initViews looks up views by id, or those lookups
        // find nothing.
        setContentView(R.layout.dialog_stranger_screening);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(300);
        setHeightDp(-2);
        applyWindowParams();

        initViews();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_finish:
                dismiss();
                // The dialog is dismissed before the listener runs. No callback fires while
                // selectedDomain is null, which lasts until some shown list has had entries.
                if (listener != null && selectedDomain != null) {
                    listener.onToneSelected(selectedDomain.getVoice(), selectedGender);
                }
                break;
        }
    }


}
