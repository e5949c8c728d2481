/*
 * Lists account detail entries in a RecyclerView, one account_sure_item row per entry.
 * onCreateViewHolder inflates a row, and the view holder looks up its icon and two text views
 * once. onBindViewHolder then fills those views from the entry at that position: it picks a risk
 * or non-risk icon from the entry's flag and shows the entry's headline and rule description.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.AccountDetailDomain;

import java.util.ArrayList;
import java.util.List;

public class AccountSureAdapter extends RecyclerView.Adapter<AccountSureAdapter.AccountSureViewHolder> {

    private List<AccountDetailDomain> accountList = new ArrayList<>();
    private Context context;

    /**
     * The list passed in replaces the empty default and is kept as the same object, so a caller
     * that changes it must notify the adapter.
     */
    public AccountSureAdapter(Context context, List<AccountDetailDomain> accountList) {
        this.context = context;
        this.accountList = accountList;
    }

    @Override
    public int getItemCount() {
        return accountList.size();
    }

    @Override
    public void onBindViewHolder(AccountSureViewHolder holder, int position) {
        // A true flag selects account_risk and false selects account_unrisk; every bind sets one
        // of the two, so a recycled row never keeps the previous entry's icon.
        if (accountList.get(position).getFlag()) {
            holder.riskIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.account_risk));
        }else {
            holder.riskIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.account_unrisk));
        }

        holder.riskText.setText(accountList.get(position).getHeadLine());
        holder.settlementText.setText(accountList.get(position).getRuleDesc());
    }


    @Override
    public AccountSureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's own layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.account_sure_item, parent, false);
        AccountSureViewHolder viewHolder = new AccountSureViewHolder(view);
        return viewHolder;
    }

    class AccountSureViewHolder extends RecyclerView.ViewHolder {
        private final ImageView riskIcon;
        private final TextView riskText;
        private final TextView settlementText;

        public AccountSureViewHolder(View view) {
            super(view);
            riskIcon = (ImageView) view.findViewById(R.id.im_risk);
            riskText = (TextView) view.findViewById(R.id.tv_account_risk);
            settlementText = (TextView) view.findViewById(R.id.tv_account_settlement);


        }

    }
}
