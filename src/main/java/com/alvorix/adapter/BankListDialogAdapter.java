/*
 * Shows a list of banks, each row an icon loaded from the bank's URL plus the bank's name.
 * onCreateViewHolder inflates item_add_bank_list into a BankViewHolder, which looks up the icon
 * and name views once. onBindViewHolder then fills those views from the BankListModelDomain at the
 * row's position. A null list counts as an empty one.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.BankListModelDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 *   功能: 添加银行到列表
 */
public class BankListDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<BankListModelDomain> domains;

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the RecyclerView draws nothing instead of throwing.
        return domains == null ? 0 : domains.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        BankListModelDomain domain = domains.get(position);
        // The cast holds because onCreateViewHolder only ever creates BankViewHolder instances.
        BankViewHolder myViewHolder = (BankViewHolder) vh;

        // The square default head drawable is the placeholder shown while the icon at getUrl()
        // loads.
        ImageLoader.getInstance().loadPlaceholderImage(context, domain.getUrl(), R.drawable.default_head_square_imag, myViewHolder.avatarView);

        myViewHolder.nameView.setText(domain.getName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the XML root's layout params apply.
        View view = inflater.inflate(R.layout.item_add_bank_list, parent, false);
        return new BankViewHolder(view);
    }

    class BankViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;
        TextView nameView;

        public BankViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are found once per holder, so rebinding a recycled row doesn't search the tree
            // again.
            avatarView = itemView.findViewById(R.id.iv_add_bank_item);
            nameView = itemView.findViewById(R.id.tv_add_bank_name_item);

            itemView.setClickable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                }
            });
        }
    }

    public void setOnBankNameClickListener(OnBankNameClickListener listener) {
    }

    public interface OnBankNameClickListener {
    }
}
