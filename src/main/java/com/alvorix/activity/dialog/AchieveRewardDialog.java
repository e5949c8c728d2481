/*
 * Shows a centered dialog that lists reward items in a two-column grid, each with a sized icon, a
 * price line and a name, and closes when the accept view is clicked. The constructor lays out the
 * window, binds views and builds the adapter, and callers fill the grid afterwards through
 * setData. awardList is read by both the adapter and the span lookup, so column spans follow the
 * current list length.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.SSWelfareTaskAwardModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;

import java.util.ArrayList;
import java.util.List;

public class AchieveRewardDialog extends AdaptiveDialog implements View.OnClickListener{
    private RecyclerView recyclerView;
    private TextView acceptButton;
    private EasyRecyclerAdapter<SSWelfareTaskAwardModel> adapter;
    private List<SSWelfareTaskAwardModel> awardList = new ArrayList<>();
    private Context mContext;

    /**
     * Order matters: initWindow sets the content view that bindViews searches, and setupAdapter
     * needs the RecyclerView that bindViews has found.
     */
    public AchieveRewardDialog(Context context) {
        super(context, R.style.send_gift_dialog);
        mContext = context;
        initWindow();
        bindViews();
        setupAdapter();
    }

    private void bindViews() {
        recyclerView = findViewById(R.id.rv_achieve);
        acceptButton = findViewById(R.id.tv_accept);
        acceptButton.setOnClickListener(this);
    }

    private void initWindow() {
        setContentView(R.layout.achieve_gift_dialog);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(-1);
        setHeightDp(-2);
        applyWindowParams();
    }

    private void setupAdapter() {
        adapter = new EasyRecyclerAdapter<SSWelfareTaskAwardModel>(mContext, awardList) {
            @Override
            public int getItemLayout(int position) {
                return R.layout.achieve_reward_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, SSWelfareTaskAwardModel item) {
                ImageView iconView = holder.itemView.findViewById(R.id.im_gift_left);
                TextView shellText = holder.itemView.findViewById(R.id.tv_gift_shell);
                TextView nameText = holder.itemView.findViewById(R.id.tv_gift_name);

                // Asks pullSizeImagePath for a 70x70 version of the award icon before loading it
                // into the left image.
                String iconUrl = YYSCOSClient.pullSizeImagePath(context, item.getAwardIcon(), 70, 70);
                ImageLoader.getInstance().loadWithPlaceholder(context, iconUrl, 0, iconView);

                shellText.setText("价值" + item.getAwardPrice() + context.getString(R.string.shell));
                nameText.setText(item.getAwardName());
            }
        };

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        // Lets a leftover item fill a whole row. With 3 awards, position 2 spans both columns,
        // giving rows of 2 and 1. A single award also spans both. Every other case takes one
        // column, so 2 or 4 awards form full pairs, while a fifth award sits alone in one column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (awardList.size() == 3 && position == 2) {
                    return 2;
                } else if (awardList.size() == 1 && position == 0) {
                    return 2;
                }
                return 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Refills awardList in place rather than replacing it, so the span lookup keeps reading the
     * same list. A null data argument makes addAll throw.
     */
    public void setData(List<SSWelfareTaskAwardModel> data) {
        awardList.clear();
        awardList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_accept){
            dismiss();
        }
    }
}
