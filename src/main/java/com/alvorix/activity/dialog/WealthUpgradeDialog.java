/*
 * Wealth level upgrade popup that shows the new level's name and icon, taken from the first gift
 * entry, with the upgrade rewards below. One or two rewards go into fixed slots, and three or more
 * go into a horizontal RecyclerView built over the same list. Tapping a reward slot or a list item
 * opens MyKnapsackActivity. Everything is laid out from the constructor, so the list must be set
 * and non-empty before construction.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.knapsack.MyKnapsackActivity;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.UpgradeGiftDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;

import java.util.List;

public class WealthUpgradeDialog extends AdaptiveDialog implements View.OnClickListener {

    /**
     * bindGiftData reads this list once during construction, while the adapter reads the same list
     * whenever rows bind.
     */
    List<UpgradeGiftDomain> gifts;

    private Context context;

    public WealthUpgradeDialog(Context context, List<UpgradeGiftDomain> gifts) {
        super(context, R.style.send_gift_dialog);
        this.context = context;
        this.gifts = gifts;
        setupDialog();
    }

    private LinearLayout giftLayout1;
    private LinearLayout giftLayout2;
    private TextView giftText1;
    private TextView giftText2;
    private ImageView giftIcon1;
    private ImageView giftIcon2;
    private LinearLayout resultLayout;
    private RecyclerView giftRecycler;
    private EasyRecyclerAdapter<UpgradeGiftDomain> adapter;
    private TextView levelNameText;
    private ImageView wealthIcon;

    private void initViews() {
        giftLayout1 = (LinearLayout) findView(R.id.gift_layout_1);
        wealthIcon = (ImageView) findView(R.id.wealth_icon);
        giftLayout2 = (LinearLayout) findView(R.id.gift_layout_2);
        giftIcon1 = (ImageView) findView(R.id.gift_icon_1);
        giftIcon2 = (ImageView) findView(R.id.gift_icon_2);
        giftText1 = (TextView) findView(R.id.gift_text_1);
        giftText2 = (TextView) findView(R.id.gift_text_2);
        resultLayout = (LinearLayout) findView(R.id.gift_result_layout);
        levelNameText = (TextView) findView(R.id.levelName);
        giftRecycler = (RecyclerView) findView(R.id.gift_rv);
        // Horizontal and not reversed, so rewards scroll sideways in list order.
        giftRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        (adapter = new EasyRecyclerAdapter<UpgradeGiftDomain>(context, gifts) {
            @Override
            public int getItemLayout(int position) {
                return R.layout.wealth_upgrade_adapter;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, UpgradeGiftDomain item) {
                ImageView giftIcon1 = holder.getImageView(R.id.gift_icon_1);
                TextView giftText1 = holder.getTextView(R.id.gift_text_1);
                giftText1.setText(item.getAwardName());
                // context 为适配器自身持有的上下文
                ImageLoader.getInstance().loadPlaceholderImage(context, item.getAwardUrl(), 0, giftIcon1);
            }
        }).setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int mPosition) {
                // Every list item opens the same page, and the position is ignored.
                Intent intent = new Intent(context, MyKnapsackActivity.class);
                context.startActivity(intent);
            }
        });
        // The adapter is attached for every list size, even when only the fixed slots are shown.
        giftRecycler.setAdapter(adapter);
        bindGiftData();
    }

    private void bindGiftData() {

        // The first entry supplies the level name and icon in all cases. An empty list makes
        // get(0) throw here.
        UpgradeGiftDomain firstDomain = gifts.get(0);
        levelNameText.setText(firstDomain.getVipName());
        ImageLoader.getInstance().loadPlaceholderImage(context, firstDomain.getVipUrl(), 0, wealthIcon);
        // Example: two entries fill both fixed slots and enable both clicks, while three entries
        // hide the fixed slot area and show the list instead. With one entry, the second slot is
        // hidden and its click listener is cleared. For one or two entries, the list's visibility
        // is not changed here and stays as the layout sets it.
        if (gifts.size() == 1) {
            resultLayout.setVisibility(View.VISIBLE);
            giftLayout2.setVisibility(View.GONE);
            giftLayout1.setVisibility(View.VISIBLE);
            giftText1.setText(firstDomain.getAwardName());
            ImageLoader.getInstance().loadPlaceholderImage(context, firstDomain.getAwardUrl(), 0, giftIcon1);
            giftLayout1.setOnClickListener(this);
            giftLayout2.setOnClickListener(null);
        } else if (gifts.size() == 2) {
            resultLayout.setVisibility(View.VISIBLE);
            giftLayout2.setVisibility(View.VISIBLE);
            giftLayout1.setVisibility(View.VISIBLE);
            giftText1.setText(firstDomain.getAwardName());
            ImageLoader.getInstance().loadPlaceholderImage(context, firstDomain.getAwardUrl(), 0, giftIcon1);

            UpgradeGiftDomain secondDomain = gifts.get(1);
            giftText2.setText(secondDomain.getAwardName());
            ImageLoader.getInstance().loadPlaceholderImage(context, secondDomain.getAwardUrl(), 0, giftIcon2);
            giftLayout1.setOnClickListener(this);
            giftLayout2.setOnClickListener(this);
        } else {
            resultLayout.setVisibility(View.GONE);
            giftRecycler.setVisibility(View.VISIBLE);
        }
    }

    protected void setupDialog() {
        setContentView(R.layout.layout_wealth_upgrade);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(290);
        setHeightDp(WindowManager.LayoutParams.WRAP_CONTENT);
        applyWindowParams();
        // initViews runs only after the content view and window settings are in place, since it
        // looks up views from that layout.
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both fixed slots lead to the same page, and any other view id passes through without
            // action.
            case R.id.gift_layout_1:
            case R.id.gift_layout_2:
                Intent intent = new Intent(context, MyKnapsackActivity.class);
                context.startActivity(intent);
                break;
        }
    }
}
