/*
 * Lists withdrawals of order income, each row showing a fixed title, the destination account, the
 * record time and the withdrawn amount as a negative figure. onCreateViewHolder inflates the row
 * layout through the activity, the holder finds its four text views once, and onBindViewHolder
 * fills them from the record at the given position.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.AccountWithdrawModelDomain;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProfitRecordOrderAdapter extends RecyclerView.Adapter<ProfitRecordOrderAdapter.ItemViewHolder> {

	private Activity activity;
	private List<AccountWithdrawModelDomain>records = new ArrayList<AccountWithdrawModelDomain>();
	
	public ProfitRecordOrderAdapter(Activity activity, List<AccountWithdrawModelDomain>records) {
		this.activity = activity;
		this.records = records;
	}
	
	public class ItemViewHolder extends RecyclerView.ViewHolder{

        private TextView titleText;
        private TextView descText;
        private TextView dateText;
        private TextView priceText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_name);
            descText = (TextView) itemView.findViewById(R.id.tv_desc);
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

	@Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_profit_record_order, parent, false);
        ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

	@Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int i) {
        AccountWithdrawModelDomain record = records.get(i);
        if(record != null) {
            String  title = "订单收入提现";
            if(!TextUtils.isEmpty(title)) {
            	viewHolder.titleText.setText(title);
            }
            String desc = "";
            // A toType of 0 formats a bank destination as the bank name followed by the card in
            // parentheses, and 1 shows the card value followed by four asterisks. Any other toType
            // leaves the description empty, which also clears text left from a recycled row.
            if(0 == record.getToType()){
            	desc="银行卡："+record.getBankName()+"("+record.getWithdrawCard()+")";
            }else if(1 == record.getToType()){
            	desc="支付宝："+record.getWithdrawCard()+"****";
            }
            viewHolder.descText.setText(desc);
            // The record date is read as epoch milliseconds and formatted in the device's default
            // time zone, so 0 under UTC becomes 1970-01-01 00:00:00.
            Date date=new Date(record.getDate());
            DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String da=dateFormat.format(date);
            viewHolder.dateText.setText(da);
            // The amount is shown in its string form with a leading minus and the yuan suffix, so
            // 50 becomes -50元; no rounding or currency formatting is applied.
            viewHolder.priceText.setText("-"+record.getWithdrawNum()+"元");
        }
    }

    public interface OrderItemClickListener {

    }

    public void setOnItemClickListener(OrderItemClickListener itemClickListener) {
    	
    }

}
