/*
 * Shows a list of message strings as rows, each with the text and a character counter capped at
 * 100, and can draw one row highlighted. onCreateViewHolder inflates a row and records its view in
 * addedViews, and onBindViewHolder fills the row. Colours are picked on each bind from the shared
 * selectMode and selectedPosition fields, so changing either only takes effect for rows bound
 * afterwards.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

import java.util.List;

public class ChatRoomMsgAdapter extends RecyclerView.Adapter<ChatRoomMsgAdapter.ItemViewHolder>{
    private Context context;
    private List<String> items;
    private List<View> addedViews;
    private boolean selectMode;            //选中模式
    /**
     * Row index drawn with the pink highlight while selectMode is true, compared against the bound
     * position in onBindViewHolder.
     */
    private int selectedPosition;

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView binds nothing.
        if (items!=null){
            return items.size();
        }else {
            return 0;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_popuwind_chat_room_msg,null);
        // addedViews grows by one entry per holder RecyclerView creates, not per item bound,
        // because holders are reused.
        addedViews.add(itemView);
        ItemViewHolder itemViewHolder=new ItemViewHolder(itemView);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // The tag carries the bound position so code holding only the view can find its row; it is
        // rewritten on every rebind because holders are recycled.
        holder.itemView.setTag(position);
        String title = items.get(position);
        // When the string is null, the title and counter are not set, so a recycled holder keeps
        // the text it showed before.
        if (title!=null){
            holder.titleView.setText(title);
            int lenght = title.length();

            int number = 0;
            // The counter never exceeds 100: a 120-character message shows "(100/100)", a
            // 40-character one "(40/100)".
            if (lenght>100){
                number=100;
            }else {
                number=lenght;
            }
            holder.numberView.setText("("+number+"/100)");
        }

        // Every branch sets both text colours and the background, so a recycled holder never keeps
        // another row's highlight.
        if (selectMode){
            if (position==selectedPosition){
                holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
                holder.numberView.setTextColor(context.getResources().getColor(R.color.white));
                holder.rootLayout.setBackgroundResource(R.drawable.check_ff5f99_shape);
            }else {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.black));
                holder.numberView.setTextColor(context.getResources().getColor(R.color.black));
                holder.rootLayout.setBackgroundResource(R.drawable.check_eeee0_shape);
            }
        }else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.black));
            holder.numberView.setTextColor(context.getResources().getColor(R.color.black));
            holder.rootLayout.setBackgroundResource(R.drawable.check_eeee0_shape);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击不做处理
            }
        });
    }

    /**
     * Caches the row's container and two text views, looked up once when the holder is created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public RelativeLayout rootLayout;
        public TextView titleView;
        public TextView numberView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout=itemView.findViewById(R.id.rl_item);
            titleView=itemView.findViewById(R.id.tv_chat_title);
            numberView=itemView.findViewById(R.id.tv_chat_number);
        }
    }

    //点击事件
    public interface OnItemClickListener{
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
    }


    //长按点击
    public interface OnItemLongClickListener{
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener){
    }




}
