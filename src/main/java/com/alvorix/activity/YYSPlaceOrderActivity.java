/*
 * Runs an order screen for booking one of a user's skills: it picks the skill, quantity, start
 * time, remark, songs and coupon, then creates the order and opens the payment screen. onCreate
 * calls initViews, which reads the intent extras, and then loadOrderData, which either fetches the
 * user's skill list directly or first loads a single skill by id to learn the user and skill type.
 * Each change of skill, quantity or song selection goes through updatePrice or
 * refreshSelectedSongs, which recompute the total and start a coupon lookup tagged with a sequence
 * number so that late replies are dropped. The time dialog, the song event and the coupon result
 * all write shared fields that placeOrder reads when it submits.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.adapter.FuwuOrderAdapter;
import com.alvorix.cityadaper.widget.WheelView;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.FuwuClassBean;
import com.alvorix.domain.OrderDomain;
import com.alvorix.domain.SkillCouponModelDomain;
import com.alvorix.domain.UserSkillSongSheetDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.MyFlowLayout;

import app.callback.DataCallback;
import app.karaoke.store.BadWordStore;

import api.OrderApiImpl;
import api.SkillApi;

import java.util.ArrayList;
import java.util.List;

import wheeladapter.ArrayWheelAdapter;

public class YYSPlaceOrderActivity extends YYSBaseActivity implements View.OnClickListener {

    private AdaptiveDialog timeDialog;
    private WheelView dayWheel;
    private WheelView hoursWheel;
    private WheelView minutesWheel;
    private ImageView backButton;
    private LinearLayout timeLayout;
    private ImageView minusButton;
    private ImageView plusButton;
    private EditText remarkEdit;
    private LinearLayout songLayout;
    private TextView timeText;
    private TextView dayText;
    private TextView quantityText;
    private Button submitButton;
    private MyFlowLayout musicFlowLayout;
    private RecyclerView serviceRecyclerView;

    private FuwuOrderAdapter skillAdapter;
    private List<ChatUserSkillModelDomain> skillList = new ArrayList<>();

    private TextView couponText;
    private TextView totalPriceText;

    /**
     * Set by the latest accepted coupon lookup; openCouponSelect opens the coupon screen only
     * while this is true.
     */
    private boolean hasCoupon;
    /**
     * Coupon id sent with the order: -1 while a lookup is pending or after one, 0 for none, and
     * otherwise the id returned by the coupon screen; placeOrder maps any value of 0 or below to
     * 0.
     */
    private long selectedCouponId;
    /**
     * Sequence number of the newest coupon lookup; a reply whose tag is lower than this is
     * ignored.
     */
    private int couponRequestId;
    private String skillId;
    private long userSsId;
    private int skillType;
    private ChatUserSkillModelDomain selectedSkill;
    private ChatUserSkillModelDomain loadedSkill;
    /**
     * The quantity stays between minQuantity and maxQuantity for the minus and plus buttons;
     * refreshSelectedSongs raises minQuantity to the number of picked songs.
     */
    private int quantity = 1;
    private int minQuantity = 1;
    private int maxQuantity = 100;
    private List<FuwuClassBean> classList = new ArrayList<>();
    private List<UserSkillSongSheetDomain> songSheetList = new ArrayList<>();
    private boolean timeSelected = false;
    /**
     * Full start time sent with the order, filled only by updateTimeText; while it is empty or
     * timeSelected is false, placeOrder computes a default time instead.
     */
    private String orderTime = "";
    private String priceUnit = "首";
    private int selectedSongCount = 0;
    private List<String> selectedSongNames = new ArrayList<>();
    private String[] dayNames = {"今天"};
    private String[] hourNames = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};
    private String[] minuteNames = new String[]{"00", "15", "30", "45"};
    private int dayIndex = 0;
    /**
     * Wheel positions that survive between dialog openings; hourIndex 10 with minuteIndex 0 shows
     * 10:00 the first time.
     */
    private int hourIndex = 10;
    private int minuteIndex = 0;


    /**
     * Creates the dialog once and reuses it, then looks up the wheels and buttons and sets their
     * listeners on every opening. initWheels restores the last chosen indices, so reopening shows
     * the previous pick. The wheel listeners write the indices as the user scrolls, so those
     * indices keep the scrolled values even after cancel; only confirm refreshes the labels,
     * rebuilds orderTime and marks the time as chosen.
     */
    private void showTimeDialog() {
        if (timeDialog == null) {
            timeDialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
            timeDialog.setContentView(R.layout.dialog_select_time);
            Window window = timeDialog.getWindow();
            window.setWindowAnimations(R.style.AnimBottom);
            timeDialog.setCanceledOnTouchOutside(true);
            timeDialog.setGravity2(0);
            timeDialog.setWidthDp(0.0F);
            timeDialog.setHeightDp(195.0f);
        }
        timeDialog.applyWindowParams();
        timeDialog.show();
        TextView cancelBtn = timeDialog.findViewById(R.id.cb_cancel);
        TextView confirmBtn = timeDialog.findViewById(R.id.btn_confirm);
        dayWheel = timeDialog.findViewById(R.id.wv_day);
        hoursWheel = timeDialog.findViewById(R.id.wv_hours);
        minutesWheel = timeDialog.findViewById(R.id.wv_minutes);
        initWheels();
        dayWheel.addChangingListener(new wheellistener.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                dayIndex = newValue;
            }
        });
        hoursWheel.addChangingListener(new wheellistener.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                hourIndex = newValue;
            }
        });
        minutesWheel.addChangingListener(new wheellistener.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                minuteIndex = newValue;
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
                updateTimeText();
                timeSelected = true;
            }
        });
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        // An event with state 2 closes this screen.
        if (event.getState() == 2) {
            finish();
        }
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the reply from the coupon screen started with request code 1002, and only
        // when it returned result code 1001.
        if (1002 == requestCode && 1001 == resultCode) {
            long couponId = data.getLongExtra("selectedCouponId", -1L);
            long couponPrice = data.getLongExtra("selectedCouponPrice", 0L);
            // A coupon id of -1 means the choice was cleared, so the full price comes back.
            // Otherwise the coupon value is taken off; for example, price 30, quantity 3 and a
            // coupon of 10 give 90 - 10 = 80.
            if (-1L == couponId) {
                int price = (int) selectedSkill.getPrice() * quantity;
                totalPriceText.setText(price + getString(R.string.shell));
                couponText.setText("选择可用优惠券");
                couponText.setTextColor(Color.parseColor("#FF303030"));
                selectedCouponId = 0;
            } else {
                int price = (int) ((int) selectedSkill.getPrice() * quantity - couponPrice);
                totalPriceText.setText(price + getString(R.string.shell));
                couponText.setText("-" + couponPrice + getString(R.string.shell));
                couponText.setTextColor(Color.parseColor("#FF303030"));
                selectedCouponId = couponId;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_time:
                showTimeDialog();
                break;
            case R.id.iv_jian:
                // The minus button stops at minQuantity, which can be the number of picked songs,
                // and the plus button stops at maxQuantity with a toast. Each step recomputes the
                // price and starts a new coupon lookup.
                if (quantity > minQuantity) {
                    quantity = quantity - 1;
                    updatePrice();
                }
                break;
            case R.id.iv_jia:
                if (quantity < maxQuantity) {
                    quantity = quantity + 1;
                    updatePrice();
                } else {
                    showToast("最多下" + maxQuantity + "单哦");
                }
                break;
            case R.id.ll_gequ:
                // Opens the song list for the selected skill; the picked songs come back through a
                // MessageEvent with state 1002 handled in onMessageEventMainThread, not through an
                // activity result.
                Intent intent = new Intent(context, YYSMusicListDetailActivity.class);
                intent.putExtra("user_skill_id", selectedSkill.getSkillId());
                intent.putExtra("type_order_music", 1);
                startActivity(intent);
                break;
            case R.id.btn_place_order:
                // An empty skillList means no skill could be loaded for this user, so ordering is
                // refused with a toast.
                if (skillList.size() > 0) {
                    placeOrder();
                } else {
                    showToast("达人此技能已失效，暂不能下单！");
                }
                break;
            case R.id.tv_coupon_place_order:
                openCouponSelect();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
        initViews();
        loadOrderData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessageEventMainThread(MessageEvent event) {
        super.onMessageEventMainThread(event);
        // State 1001 carries the song sheet with each song's checked flag; an empty or null list
        // leaves the current pick as it is.
        if (event.getState() == 1001) {
            List<UserSkillSongSheetDomain> songsList = (List<UserSkillSongSheetDomain>) event.getObj();
            if (songsList != null && songsList.size() > 0) {
                songSheetList.clear();
                songSheetList.addAll(songsList);
                refreshSelectedSongs();
            }
        }
    }

    private void loadOrderData() {
        // Shows a default time label and the starting quantity before any skill is loaded; the
        // real unit and price appear once a skill is selected.
        String strDate = MyUtils.getStrDateDlay();
        timeText.setText("[" + strDate + "]");
        quantityText.setText(quantity + "首");
        // Without a skillId the user and skill type came from the intent; with one, they are taken
        // from the loaded skill before the list is fetched.
        if (TextUtils.isEmpty(skillId)) {
            loadSkillList();
        } else {
            loadSkillById(skillId);
        }
    }

    /**
     * Does nothing until a skill is selected, then shows or hides the song rows and recomputes the
     * price for that skill.
     */
    private void updateSkillView() {
        if (selectedSkill == null) {
            return;
        }
        // Only skills whose type name contains "歌手" show the song picker row and the picked-song
        // chips.
        if (selectedSkill.getSkillTypeName() != null && selectedSkill.getSkillTypeName().contains("歌手")) {
            songLayout.setVisibility(View.VISIBLE);
            musicFlowLayout.setVisibility(View.VISIBLE);
        } else {
            songLayout.setVisibility(View.GONE);
            musicFlowLayout.setVisibility(View.GONE);
        }
        updatePrice();
    }

    private void loadSkillList() {
        // Replaces skillList with the user's skills and checks one of them: the first when no
        // skill type was given, otherwise the first whose type id matches. If none matches,
        // nothing is checked and updateSkillView returns early. An empty or null reply, or an
        // error, leaves the list and views unchanged.
        SkillApi.getInstance().fetchSsSkills(String.valueOf(userSsId), new DataCallback<List<ChatUserSkillModelDomain>>() {
            @Override
            public void onSuccess(List<ChatUserSkillModelDomain> data) {
                if (data == null || data.size() <= 0) {
                    return;
                }
                skillList.clear();
                skillList.addAll(data);
                if (skillType <= 0) {
                    skillList.get(0).setChecked(true);
                    selectedSkill = skillList.get(0);
                } else {
                    for (ChatUserSkillModelDomain skill : skillList) {
                        if (skillType == skill.getSkillTypeId()) {
                            skill.setChecked(true);
                            selectedSkill = skill;
                            break;
                        }
                    }
                }
                skillAdapter.notifyDataSetChanged();
                updateSkillView();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void loadSkillById(String id) {
        // Loads one skill, copies its user id and type id into userSsId and skillType, then
        // fetches the full list so that this skill is preselected by type. A null result or an
        // error stops the chain.
        SkillApi.getInstance().getUserSkill(id, new DataCallback<ChatUserSkillModelDomain>() {
            @Override
            public void onSuccess(ChatUserSkillModelDomain data) {
                loadedSkill = data;
                if (loadedSkill != null) {
                    userSsId = loadedSkill.getSsId();
                    skillType = loadedSkill.getSkillTypeId();
                    loadSkillList();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Resets the coupon state to none and then asks for coupons valid for this total and skill
     * type. Only a non-empty reply for the newest request enables the picker. For example, two
     * quick taps on plus send requests 4 and 5; if reply 4 arrives last, it is dropped because 4 <
     * 5.
     */
    private void loadCoupons(int totalPrice, int skillTypeId, final int requestSeq) {
        hasCoupon = false;
        couponText.setText("暂无可用优惠券");
        couponText.setTextColor(Color.parseColor("#FF949494"));
        selectedCouponId = -1L;
        SkillApi.getInstance().fetchSkillCoupons(totalPrice, skillTypeId, new DataCallback<List<SkillCouponModelDomain>>() {
            @Override
            public void onSuccess(List<SkillCouponModelDomain> data) {
                // Ignore responses of outdated coupon requests
                if (requestSeq < couponRequestId) {
                    return;
                }
                if (data == null) {
                    hasCoupon = false;
                    return;
                }
                if (data.size() <= 0) {
                    hasCoupon = false;
                } else {
                    couponText.setText("选择可用优惠券");
                    couponText.setTextColor(Color.parseColor("#FF303030"));
                    hasCoupon = true;
                }
            }

            @Override
            public void onError(Exception e) {
                if (requestSeq < couponRequestId) {
                    return;
                }
                hasCoupon = false;
            }
        });
    }


    /**
     * Derives the unit label from the price type and shows the amount as quantity times
     * priceTypeNum; for example, type 2 with priceTypeNum 30 and quantity 2 shows "60分钟". An
     * unknown type keeps the previous unit. The total casts the price to int before multiplying,
     * and the coupon lookup runs before the label is set.
     */
    private void updatePrice() {
        if (selectedSkill == null) {
            return;
        }
        int priceType = selectedSkill.getPriceType();
        long priceTypeNum = selectedSkill.getPriceTypeNum();
        if (priceType == 0) {
            priceUnit = "首";
        } else if (priceType == 1) {
            priceUnit = "次";
        } else if (priceType == 2) {
            priceUnit = "分钟";
        } else if (priceType == 3) {
            priceUnit = "局";
        }
        quantityText.setText((quantity * priceTypeNum) + priceUnit);
        // The counter is raised before the lookup starts, so this request carries the newest
        // number and any earlier replies are ignored.
        couponRequestId++;
        int totalPrice = (int) selectedSkill.getPrice() * quantity;
        loadCoupons(totalPrice, selectedSkill.getSkillTypeId(), couponRequestId);
        totalPriceText.setText(totalPrice + getString(R.string.shell));
    }


    /**
     * Binds each wheel to its fixed label array and scrolls it to the stored index. The wheels
     * must already be looked up from the dialog.
     */
    private void initWheels() {
        ArrayWheelAdapter dayAdapter = new ArrayWheelAdapter(context, dayNames);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setVisibleItems(5);
        dayWheel.setCurrentItem(dayIndex);

        ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter(context, hourNames);
        hoursWheel.setViewAdapter(hourAdapter);
        hoursWheel.setVisibleItems(5);
        hoursWheel.setCurrentItem(hourIndex);

        ArrayWheelAdapter minuteAdapter = new ArrayWheelAdapter(context, minuteNames);
        minutesWheel.setViewAdapter(minuteAdapter);
        minutesWheel.setVisibleItems(5);
        minutesWheel.setCurrentItem(minuteIndex);
    }


    /**
     * Builds the labels and orderTime from the three indices; for example, hourIndex 10 and
     * minuteIndex 2 give "[10:30]" and the current date plus " 10:30:00". dayIndex 1 or 2 shifts
     * the date by that many days, and any other index uses today.
     */
    private void updateTimeText() {
        String timeStr = "[" + hourNames[hourIndex] + ":" + minuteNames[minuteIndex] + "]";
        dayText.setText(dayNames[dayIndex]);
        timeText.setText(timeStr);
        String currentDate = MyUtils.getStringDate2();
        String timePart = " " + hourNames[hourIndex] + ":" + minuteNames[minuteIndex] + ":00";
        if (dayIndex == 1) {
            orderTime = MyUtils.addDaysToDate(currentDate, 1) + timePart;
        } else if (dayIndex == 2) {
            orderTime = MyUtils.addDaysToDate(currentDate, 2) + timePart;
        } else {
            orderTime = currentDate + timePart;
        }
    }


    /**
     * Needs a selected skill. A remark that contains a blocked word stops the order silently,
     * without a request. The time falls back to a computed default when none was confirmed.
     */
    private void placeOrder() {
        if (selectedSkill == null) {
            return;
        }
        String remark = remarkEdit.getText().toString().trim();
        remark = TextUtils.isEmpty(remark) ? "" : remark;
        if (BadWordStore.containsBadWord(remark)) {
            return;
        }
        if (TextUtils.isEmpty(orderTime) || !timeSelected) {
            orderTime = MyUtils.getStrTo15MinDate2();
        }
        if (0L >= selectedCouponId) {
            selectedCouponId = 0L;
        }
        // The user id is copied into a final local so that the success callback can record it as a
        // recent contact.
        final long usId = selectedSkill.getSsId();
        OrderApiImpl.getInstance().createOrder(selectedSkill.getSkillTypeId(), selectedSkill.getPriceType(), selectedSkill.getPriceTypeNum(), quantity, selectedSkill.getPrice(), selectedSkill.getSsId(), orderTime, remark, -1, selectedCouponId, new DataCallback<OrderDomain>() {
            @Override
            public void onSuccess(OrderDomain data) {
                // A successful call with a null order counts as a failure; a non-null order is
                // passed to the payment screen.
                if (data != null) {
                    showToast("下单成功");
                    AppConfig.setRecentlyContactList(String.valueOf(usId));
                    Intent intentPay = new Intent(context, YYSPayOrderActivity.class);
                    intentPay.putExtra("tag_my_order", data);
                    startActivity(intentPay);
                } else {
                    showToast("下单失败");
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("下单失败");
            }
        });
    }

    /**
     * Rebuilds the picked-song names from songSheetList and joins them with "、", dropping the
     * final separator; for example, A and B give "A、B", which replaces the remark text. The number
     * of picked songs becomes both the quantity and its minimum, or both are reset to 1 when none
     * are picked. The method reads selectedSkill without a null check, so a skill must already be
     * selected.
     */
    private void refreshSelectedSongs() {
        selectedSongNames.clear();
        selectedSongCount = 0;
        StringBuilder builder = new StringBuilder();
        for (UserSkillSongSheetDomain song : songSheetList) {
            if (song.isChecked()) {
                builder.append(song.getOmName());
                builder.append("、");
                selectedSongCount++;
                selectedSongNames.add(song.getOmName());
            }
        }
        if (builder.length() > 0) {
            String nameStr = builder.substring(0, builder.length() - 1);
            remarkEdit.setText(nameStr);
        }
        if (selectedSongCount > 0) {
            quantity = selectedSongCount;
            minQuantity = selectedSongCount;
            quantityText.setText(selectedSongCount + "首");
        } else {
            quantity = 1;
            minQuantity = 1;
            quantityText.setText(quantity + "首");
        }
        // Recomputes the total and starts a fresh coupon lookup in the same way as updatePrice,
        // then redraws one chip per picked song.
        int totalPrice = (int) selectedSkill.getPrice() * quantity;
        couponRequestId++;
        loadCoupons(totalPrice, selectedSkill.getSkillTypeId(), couponRequestId);
        totalPriceText.setText(totalPrice + getString(R.string.shell));
        musicFlowLayout.removeAllViews();
        musicFlowLayout.clearLines();
        for (String songName : selectedSongNames) {
            View view = View.inflate(this, R.layout.layout_flow_music, null);
            TextView nameText = (TextView) view.findViewById(R.id.tv_musicName);
            nameText.setText(songName);
            musicFlowLayout.addView(view);
        }
    }

    private void initViews() {
        // A skillId extra takes priority; the user id and skill type extras are read only when it
        // is absent.
        skillId = getIntent().getStringExtra("skillId");
        if (TextUtils.isEmpty(skillId)) {
            userSsId = getIntent().getLongExtra("tag_order_user_ssid", 0);
            skillType = getIntent().getIntExtra("tag_order_skill_type", 0);
        }
        backButton = (ImageView) findView(R.id.iv_back);
        timeLayout = (LinearLayout) findView(R.id.ll_time);
        dayText = (TextView) findView(R.id.tv_date);
        timeText = (TextView) findView(R.id.tv_time);
        songLayout = (LinearLayout) findView(R.id.ll_gequ);
        musicFlowLayout = (MyFlowLayout) findView(R.id.mFlowLayout);
        minusButton = (ImageView) findView(R.id.iv_jian);
        plusButton = (ImageView) findView(R.id.iv_jia);
        quantityText = (TextView) findView(R.id.tv_geNum);
        remarkEdit = (EditText) findView(R.id.et_remark);
        submitButton = (Button) findView(R.id.btn_place_order);
        serviceRecyclerView = (RecyclerView) findView(R.id.fwRecyclerView);
        couponText = (TextView) findView(R.id.tv_coupon_place_order);
        totalPriceText = (TextView) findView(R.id.tv_total_price_place_order);
        skillAdapter = new FuwuOrderAdapter(this, skillList);
        serviceRecyclerView.setAdapter(skillAdapter);
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        serviceRecyclerView.setLayoutManager(layoutManager);
        backButton.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        songLayout.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        couponText.setOnClickListener(this);
        // Makes the clicked skill the only checked one and recomputes the view. The coupon id is
        // set to 0 after updateSkillView, overriding the -1 set by loadCoupons; placeOrder treats
        // both values as no coupon.
        skillAdapter.setOnItemClickListener(new FuwuOrderAdapter.SkillClickListener() {
            @Override
            public void onSkillClick(ChatUserSkillModelDomain data, int position) {
                for (int i = 0; i < skillList.size(); i++) {
                    skillList.get(i).setChecked(false);
                }
                skillList.get(position).setChecked(true);
                skillAdapter.notifyDataSetChanged();
                selectedSkill = data;
                updateSkillView();
                selectedCouponId = 0;
            }
        });
    }

    private void openCouponSelect() {
        // The coupon screen receives the current total, the skill type and the current coupon
        // choice; its reply is handled in onActivityResult under request code 1002.
        if (hasCoupon) {
            if (selectedSkill == null) {
                return;
            }
            int totalPrice = (int) selectedSkill.getPrice() * quantity;
            Intent intent = new Intent(this, YYSUseCouponActivity.class);
            intent.putExtra("totalPrice", totalPrice);
            intent.putExtra("skillTypeId", selectedSkill.getSkillTypeId());
            intent.putExtra("selectedCouponId", selectedCouponId);
            startActivityForResult(intent, 1002);
        } else {
            showToast("暂无可用优惠券");
        }
    }
}
