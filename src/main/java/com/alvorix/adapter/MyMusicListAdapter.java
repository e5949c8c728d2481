/*
 * Lists FuwuClassBean entries as rows holding a name and a checkbox. Each bind copies the entry's
 * name and checked flag into the row. The checkbox has no listener attached here, so its shown
 * state follows the bean. The row layout is inflated from the parent's context.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.FuwuClassBean;

import java.util.List;

public class MyMusicListAdapter extends RecyclerView.Adapter<MyMusicListAdapter.ItemViewHolder> {

    private Activity activity;

    private List<FuwuClassBean> musicList;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never reads the list before one exists.
        return musicList == null ? 0 : musicList.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final FuwuClassBean music = musicList.get(position);
        if (music != null) {
            String name = music.getName();
            // An empty or null name leaves the text view unchanged.
            if (!TextUtils.isEmpty(name)) {
                holder.nameText.setText(name);
            }
            // Setting the checked state on every bind keeps a recycled row from showing another
            // entry's state.
            holder.checkBox.setChecked(music.isChecked());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_gequ_list, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private CheckBox checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.cb_gequ);
        }
    }

    public void setOnItemClickListener(OnMyMusicClickListener listener) {
    }

    public interface OnMyMusicClickListener {
    }
}
