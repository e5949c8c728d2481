/*
 * Shows a list of live-room shell records, one row per model, with the shell amount plus the shell
 * label and a time string taken as given from getTimeView. The adapter keeps the caller's Activity
 * and list. Rows are inflated from item_live_cash_list against the parent, so the layout params of
 * the root apply.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSChatRoomLiveShellsDetailModel;

import java.util.List;

public class LiveCashListAdapter extends RecyclerView.Adapter<LiveCashListAdapter.ItemViewHolder> {

    private Activity activity;
    private List<SSChatRoomLiveShellsDetailModel> models;

    public LiveCashListAdapter(Activity activity, List<SSChatRoomLiveShellsDetailModel> models){
        this.activity = activity;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder view, int position) {
        SSChatRoomLiveShellsDetailModel shellsDetailModel = models.get(position);
        // A null entry binds nothing, leaving the recycled row's old text in place.
        if (shellsDetailModel != null){
            // The amount text is getShells() followed by the shell string; for example, 50 shells
            // gives "50" and then that label.
            view.priceText.setText(shellsDetailModel.getShells()+activity.getString(R.string.shell));
            view.timeText.setText(shellsDetailModel.getTimeView());
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_live_cash_list, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private TextView priceText;

        public ItemViewHolder(View view){
            super(view);
            timeText = view.findViewById(R.id.tv_time);
            priceText = view.findViewById(R.id.tv_price);
        }

    }

}
