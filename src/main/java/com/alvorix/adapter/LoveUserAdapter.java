/*
 * Lists followed users as circular avatars with a nickname, a live indicator and a head background
 * chosen by sex. The list field is created empty in the class. Each bind reads one
 * UserFollowDomain, and any exception while binding is caught and printed, not thrown.
 */
package com.alvorix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LoveUserAdapter extends RecyclerView.Adapter<LoveUserAdapter.ViewHolder> {

    private List<UserFollowDomain> userList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return userList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and the parent itself, with attachToRoot false, so
        // the root's layout params apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.love_user_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            UserFollowDomain user = userList.get(position);
            if (user != null) {
                ImageLoader.getInstance().loadCircle(holder.itemView.getContext(), user.getProfilePath(),R.drawable.default_head_square_imag, holder.avatar);
                holder.nickText.setText(user.getNickname());
                // A non-zero currentRoomId shows the flag. Otherwise the flag is GONE and its
                // space is removed.
                if (user.getCurrentRoomId() != 0) {
                    holder.livingFlag.setVisibility(View.VISIBLE);
                    // Sex 0 uses the nv flag shape, and any other value uses the nan shape.
                    if (user.getSex() == 0) {
                        holder.livingFlag.setBackgroundResource(R.drawable.love_user_head_living_flag_nv_shape);
                    } else {
                        holder.livingFlag.setBackgroundResource(R.drawable.love_user_head_living_flag_nan_shape);
                    }
                } else {
                    holder.livingFlag.setVisibility(View.GONE);
                }

                // Sex 0 loads love_user_head_nv_dong_bg with love_user_head_nv_bg as the error
                // fallback, and sex 1 loads the nan pair. Any other value leaves headBg untouched,
                // so a recycled holder keeps its previous background.
                if (user.getSex() == 0) {
                    ImageLoader.getInstance().loadResourceWithError(holder.itemView.getContext(),
                            R.drawable.love_user_head_nv_dong_bg,
                            R.drawable.love_user_head_nv_bg, holder.headBg);

                } else if (user.getSex() == 1) {
                    ImageLoader.getInstance().loadResourceWithError(holder.itemView.getContext(),
                            R.drawable.love_user_head_nan_dong_bg,
                            R.drawable.love_user_head_nan_bg, holder.headBg);
                }

                // A fresh listener is attached on every bind, which makes the row clickable.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // no listener is kept, so clicks are ignored
                    }
                });

            }
        } catch (Exception e) {
            // If a getter or view call throws, the rest of the row's binding is skipped and the
            // row keeps whatever it last showed.
            e.printStackTrace();
        }

    }

    /**
     * Looks up its four views once per inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView avatar;
        private final TextView livingFlag;
        private final TextView nickText;
        private final ImageView headBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.head);
            livingFlag = itemView.findViewById(R.id.living_flag);
            nickText = itemView.findViewById(R.id.tv_nick);
            headBg = itemView.findViewById(R.id.head_bg);
        }
    }

    public interface OnUserClickListener {
    }

    public void setOnItemClickListener(OnUserClickListener listener) {
    }


}
