/*
 * Shows the avatars of a room's top spenders in at least three slots. getItemCount pads the list
 * to three, so with fewer entries the extra slots show only their rank badge. Positions 0 to 2
 * show the no1 to no3 icons, and later positions hide the badge while keeping its space. A user
 * with isHide 1 gets a fixed mysterious avatar instead of the profile image.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LiveRoomTopThreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ChatRoomExpenseInfoBean> expenses;

    public LiveRoomTopThreeAdapter(Context context, List<ChatRoomExpenseInfoBean> expenses) {
        this.context = context;
        this.expenses = expenses;
    }

    @Override
    public int getItemCount() {
        // With 1 entry there are 3 rows, and positions 1 and 2 have no bean. With 5 entries there
        // are 5 rows.
        if (expenses.size() >= 3){
            return expenses.size();
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, int pos) {
        if (viewHolder instanceof ItemViewHolder){
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // The badge is made visible first so a holder hidden at position 3 or later shows it
            // again when reused for the top three.
            holder.rankIcon.setVisibility(View.VISIBLE);
            if (pos == 0){
                holder.rankIcon.setImageResource(R.drawable.icon_no1);
            }else if (pos == 1){
                holder.rankIcon.setImageResource(R.drawable.icon_no2);
            }else if (pos == 2){
                holder.rankIcon.setImageResource(R.drawable.icon_no3);
            }else {
                // INVISIBLE rather than GONE keeps the badge's space, so the avatars in every row
                // stay aligned.
                holder.rankIcon.setVisibility(View.INVISIBLE);
            }

            // The bounds check covers the padded slots, which skip avatar loading entirely.
            if (pos < expenses.size() && pos >= 0){
                ChatRoomExpenseInfoBean bean = expenses.get(pos);
                if (bean != null){
                    // The profile image is requested at 20x20.
                    String path = YYSCOSClient.pullSizeImagePath(context , bean.getProfilePath() , 20, 20);
                    // isHide 1 loads mysterious_head_bg with default_head_square_imag as the error
                    // fallback. Any other value loads the circular profile image.
                    if (bean.getIsHide() == 1){
                        ImageLoader.getInstance().loadResourceWithError(context, R.drawable.mysterious_head_bg,
                                R.drawable.default_head_square_imag, holder.avatar);
                    }else {
                        ImageLoader.getInstance().loadCircle(context,path, 0,
                                holder.avatar);
                    }
                }

            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_top_three, viewGroup, false);
        return new ItemViewHolder(view);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView avatar;
        private ImageView rankIcon;
        public ItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.snsHead_oval_view);
            rankIcon = itemView.findViewById(R.id.iv_no1);
        }
    }

}
