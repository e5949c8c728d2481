/*
 * Shows the tag names of a list of SSTagDetailInfoModel entries, one text row each, but never more
 * than two rows. The holder finds its text view once, and onBindViewHolder writes the tag name for
 * the position. The constructor keeps the caller's list itself, not a copy.
 */
package com.alvorix.activity.guessyoulike;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSTagDetailInfoModel;

import java.util.ArrayList;
import java.util.List;

public class GuessUserIconAdapter extends RecyclerView.Adapter<GuessUserIconAdapter.ItemViewHolder> {

    private Context context;
    private List<SSTagDetailInfoModel> tags = new ArrayList<>();

    public GuessUserIconAdapter(Context context, List<SSTagDetailInfoModel> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at two: five tags give 2 rows, one tag gives 1, and an empty list
        // gives 0.
        if (tags.size() > 2) {
            return 2;
        }
        return tags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SSTagDetailInfoModel model = tags.get(position);
        // Any exception while setting the name is printed and swallowed, so the row keeps its
        // previous text.
        try {
            holder.nameView.setText(model.getTagName());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guess_user_icon, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.text);
        }
    }

}
