/*
 * Shows a list of bank cards as RecyclerView rows, each with an icon loaded from the card's URL,
 * its bank name and its stored card number after a fixed prefix. selectedPosition marks one row
 * whose check box is put in the selected state, and every other row is cleared on bind. The
 * activity field supplies the context for inflation and image loading.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserBankCardInfoModelDomain;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡列表
 */
public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.ItemViewHolder> {
    private Activity activity;

    private List<UserBankCardInfoModelDomain> cards = new ArrayList<>();

    /**
     * Starts at 0, so the first row is marked until this value changes.
     */
    private int selectedPosition = 0;

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @NonNull
    @Override
    public BankCardListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_bankcard_list, parent, false);
        return new BankCardListAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankCardListAdapter.ItemViewHolder holder, int position) {
        UserBankCardInfoModelDomain card = cards.get(position);
        if (card != null){
            String bankName = card.getBankName();
            // Loads the card icon with default_head_square_imag as the placeholder.
            ImageLoader.getInstance().loadPlaceholderImage(activity, card.getUrl(), R.drawable.default_head_square_imag, holder.iconImage);

            if (!TextUtils.isEmpty(bankName)){
                holder.bankNameText.setText(bankName);
            }
            // The number text is the fixed prefix followed by whatever getBankCard holds; this
            // code does not shorten it.
            holder.cardNumberText.setText("尾号" + card.getBankCard());
            // Uses the view's selected state rather than its checked state. Both outcomes are
            // written, so a reused holder loses an old mark.
            if (selectedPosition == position) {
                holder.cardCheckBox.setSelected(true);
            } else {
                holder.cardCheckBox.setSelected(false);
            }

            // A new listener is set on every bind, replacing the one a reused row held.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }


    /**
     * Caches the row's icon, bank name, number and check box views for binding.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconImage;
        private TextView bankNameText;
        private TextView cardNumberText;
        private CheckBox cardCheckBox;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            iconImage = itemView.findViewById(R.id.iv_icon);
            bankNameText = itemView.findViewById(R.id.tv_bankName);
            cardNumberText = itemView.findViewById(R.id.tv_desc);
            cardCheckBox = itemView.findViewById(R.id.cb_card);
        }
    }

    public interface OnItemClickListener{
    }

    public void setOnItemClickListener(BankCardListAdapter.OnItemClickListener listener) {
    }
}
