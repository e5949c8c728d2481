/*
 * Shows one page of a gift's progress, one of three tiers. The arguments supply the page index, a
 * style type and the GiftWallInfo bean. initViews picks colours and background from the style
 * type, then works out for each tier threshold how many more gifts are needed to reach it. The
 * page's tier is drawn as achieved or unfinished only when exactly three thresholds exist.
 */
package com.alvorix.activity.tabfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.domain.GiftWallInfo;

import java.util.HashMap;

public class GiftDetailFragment extends BaseFragment {


    private int page;

    private int styleType;

    private TextView nameText;

    private TextView completeText;

    private TextView numberText;

    private LinearLayout bgLayout;

    private GiftWallInfo giftInfo;

    /**
     * Maps tier index to gifts still missing for that tier, with 0 meaning the tier is reached.
     */
    private HashMap<Integer, Integer> levelRemaining = new HashMap<>();

    private int remaining;


    private void initViews(View view) {
        bgLayout = view.findViewById(R.id.ll_bg);
        nameText = view.findViewById(R.id.tv_name);
        numberText = view.findViewById(R.id.gift_num);
        completeText = view.findViewById(R.id.gift_complete);
        // Style type 1 uses the top-level colours and background; any other value, including 0
        // when the argument is missing, uses the luxurious style.
        if (styleType == 1) {
            nameText.setTextColor(activity.getResources().getColor(R.color.gift_top_level_color));
            numberText.setTextColor(activity.getResources().getColor(R.color.gift_top_level_line_color));
            bgLayout.setBackground(activity.getResources().getDrawable(R.drawable.gift_top_light_shape));
        } else {
            nameText.setTextColor(activity.getResources().getColor(R.color.gift_detail_color));
            numberText.setTextColor(activity.getResources().getColor(R.color.gift_detail_color));
            bgLayout.setBackground(activity.getResources().getDrawable(R.drawable.gift_luxurious_light_shape));
        }
        for (int i = 0; i < giftInfo.getLevelNumList().size(); i++) {

            // When the amount exceeds the threshold, the remaining count is stored as 0; when it
            // equals the threshold the else branch also gives 0. Example: thresholds 10, 50, 100
            // with amount 30 give {0:0, 1:20, 2:70}.
            if (giftInfo.getAmount() > giftInfo.getLevelNumList().get(i)) {
                levelRemaining.put(i, 0);
            } else {
                remaining = giftInfo.getLevelNumList().get(i) - giftInfo.getAmount();
                levelRemaining.put(i, remaining);
            }
        }
        // With fewer or more than three thresholds, no tier text is set and the layout keeps its
        // defaults.
        if (levelRemaining.size() == 3) {
            showLevelStatus();
        }

    }

    private void showLevelStatus() {
        // Pages 0, 1 and 2 each read their own tier; any other page index changes nothing.
        if (page == 0) {
            nameText.setText("传记一");
            if (levelRemaining.get(0) == 0) {
                completeText.setText("已达成");
                // INVISIBLE rather than GONE keeps the count's space so the layout does not shift
                // for achieved tiers.
                numberText.setVisibility(View.INVISIBLE);
            } else {
                completeText.setText("未完成");
                // Shows how many more gifts must be received before this tier unlocks, such as 20
                // for tier two in the example above.
                numberText.setText("收礼" + String.valueOf(levelRemaining.get(0)) + "个后解锁");
            }

        } else if (page == 1) {
            nameText.setText("传记二");
            if (levelRemaining.get(1) == 0) {
                completeText.setText("已达成");
                numberText.setVisibility(View.INVISIBLE);
            } else {
                completeText.setText("未完成");
                numberText.setText("收礼" + String.valueOf(levelRemaining.get(1)) + "个后解锁");
            }

        } else if (page == 2) {
            nameText.setText("传记三");
            if (levelRemaining.get(2) == 0) {
                completeText.setText("已达成");
                numberText.setVisibility(View.INVISIBLE);
            } else {
                completeText.setText("未完成");
                numberText.setText("收礼" + String.valueOf(levelRemaining.get(2)) + "个后解锁");
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.gift_light_up, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // All three values must be read before initViews, which uses the style type and the
            // bean and then the page.
            page = arguments.getInt("page");
            styleType = arguments.getInt("type");
            giftInfo = (GiftWallInfo) arguments.getSerializable("bean");
        }
        initViews(view);

        return view;

    }
}
