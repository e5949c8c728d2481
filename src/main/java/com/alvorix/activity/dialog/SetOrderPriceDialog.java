/*
 * Bottom sheet where a user picks an order price from a given list of options. Options show in a
 * four-column grid. The option whose price text equals the selected text is highlighted, unlocked
 * options (state 1) look normal, and the rest look greyed. Tapping an unlocked option updates the
 * selection and the price label, and tapping a locked one shows a toast. The confirm button closes
 * the dialog and reports the chosen option only when it differs from the starting price.
 */
package com.alvorix.activity.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.SkillPriceDomain;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SetOrderPriceDialog extends AdaptiveDialog implements View.OnClickListener {
    private RecyclerView recyclerView;
    private EasyRecyclerAdapter<SkillPriceDomain> adapter;
    private TextView priceText;
    private TextView confirmView;
    private List<SkillPriceDomain> priceList =new ArrayList<SkillPriceDomain>();
    private Activity activity;
    /**
     * Null until the user taps an unlocked option, so confirm does nothing before that.
     */
    private SkillPriceDomain selectedPrice;
    /**
     * Price as text, compared with each option's price string to decide the highlight. It starts
     * as the current price, so a price of 50 becomes "50" and an option priced "50" is highlighted
     * on open.
     */
    private String selectedPriceText;
    private OnPriceSelectListener priceListener;
    /**
     * Kept so that a confirm which would not change the price can be rejected.
     */
    private long currentPrice;

    public interface OnPriceSelectListener {
        void onPriceSelected(SkillPriceDomain skillPriceDomain);
    }

    public SetOrderPriceDialog(Activity activity, long currentPrice, List<SkillPriceDomain> priceList,
                               OnPriceSelectListener priceListener) {
        super(activity, R.style.send_gift_dialog);
        this.activity = activity;
        this.currentPrice = currentPrice;
        selectedPriceText = currentPrice + "";
        // The caller's list is used directly as the adapter's data.
        this.priceList=priceList;
        this.priceListener = priceListener;
        setupDialog();
    }

    private void initRecyclerView() {
        FixGridLayoutManager layoutManager = new FixGridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EasyRecyclerAdapter<SkillPriceDomain>(activity, priceList) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_set_order_price;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, SkillPriceDomain item) {
                final TextView view = holder.getTextView(R.id.tv_name);
                view.setText(item.getSkillPrice()+SetOrderPriceDialog.this.context.getString(R.string.shell));
                // The highlight takes precedence over lock state, so the current price stays
                // highlighted even if its state is not 1.
                if (TextUtils.equals(item.getSkillPrice(), selectedPriceText)) {
                    view.setTextColor(Color.parseColor("#ff3153"));
                    view.setBackgroundResource(R.drawable.bg_round_textview20);
                }else {
                    if(item.getSkillPriceState()==1){
                        view.setTextColor(Color.parseColor("#303030"));
                        view.setBackgroundResource(R.drawable.bg_round_textview18);
                    }else{
                        view.setTextColor(Color.parseColor("#949494"));
                        view.setBackgroundResource(R.drawable.bg_round_textview19);
                    }
                }
            }
        };
        adapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions outside the list are ignored.
                if(position>=0&&position<priceList.size()){
                    if(priceList.get(position).getSkillPriceState()==1){
                        selectedPrice = priceList.get(position);
                        selectedPriceText = selectedPrice.getSkillPrice();

                        // The whole grid is redrawn so the old highlight is cleared and the new
                        // one is drawn.
                        adapter.notifyDataSetChanged();
                        priceText.setText(selectedPriceText  +context.getString(R.string.shell));
                    }else{
                        showToastMessage("您的接单量还未达到此价位要求，继续加油哦！");
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        recyclerView = findView(R.id.list_order_price);
        priceText = findView(R.id.tv_price);
        confirmView = findView(R.id.tv_send);
        confirmView.setOnClickListener(this);
        initRecyclerView();
        priceText.setText(selectedPriceText + context.getString(R.string.shell));
    }

    protected void setupDialog() {
        setContentView(R.layout.dialog_set_order_price);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthRatio(0.0);
        setHeightDp(-2f);
        applyWindowParams();
        // Views are bound last, after setContentView, because initViews looks them up in the
        // layout.
        initViews();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            // All three conditions must hold: a listener, a tapped option, and a price text
            // different from the starting one. Picking the current price and confirming does
            // nothing.
            if (priceListener != null && selectedPrice != null &&
                    !TextUtils.equals(currentPrice + "", selectedPriceText)) {
                // The dialog closes before the listener runs.
                dismiss();
                priceListener.onPriceSelected(selectedPrice);
            }
        }
    }

    @Override
    public void show() {
        super.show();

    }
}
