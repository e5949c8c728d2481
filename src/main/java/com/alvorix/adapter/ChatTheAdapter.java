/*
 * Shows pin-to-top chat sessions as toggle rows. Each bound row hides its header, shows a fixed
 * title and checks the toggle from the session's pin state. Row taps are forwarded to the
 * registered OnChatTopClickListener with the session and its position. setCheckout replaces the
 * whole list with one session and redraws it.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ChatAtTheTopActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天置顶
 */

public class ChatTheAdapter extends RecyclerView.Adapter<ChatTheAdapter.ItemViewHolder> {
    private Activity activity;
    private List<ChatAtTheTopActivity.StickTopSession> chatItems;
    private int checkedPosition = -1;  //选中位置

    public ChatTheAdapter(Activity activity, List<ChatAtTheTopActivity.StickTopSession> ciList){
        new ArrayList<>();
        this.activity=activity;
        // The caller's list is kept by reference, so the clear and add in setCheckout also change
        // the list the caller holds.
        this.chatItems=ciList;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read without a check.
        return chatItems.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView= LayoutInflater.from(activity).inflate(R.layout.item_privacy_message_list, parent, false);
        ItemViewHolder itemViewHolder=new ItemViewHolder(itemView);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final ChatAtTheTopActivity.StickTopSession session = chatItems.get(position);
        // A null entry leaves the holder as it was last bound and sets no click listener.
        if (session!=null){
        holder.headerView.setVisibility(View.GONE);
        holder.titleView.setText("聊天置顶");
       // Only a pin state of exactly 1 checks the toggle; 0 or any other value unchecks it, so a
       // recycled toggle never keeps a stale state.
       if (session.getPinState() == 1){
            holder.toggleButton.setChecked(true);
       }else {
           holder.toggleButton.setChecked(false);
       }

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, so a listener set after binding still
                // receives clicks; with none set, taps are ignored.
                if (listener!=null)
                    listener.onItemClick(session,position);
            }
        });}
    }



    /**
     * 自定义布局
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView headerView;
        private TextView titleView;
        private ToggleButton toggleButton;

        public ItemViewHolder(View itemView) {
            super(itemView);

            headerView=itemView.findViewById(R.id.tv_header);
            titleView=itemView.findViewById(R.id.tv_desc);
            toggleButton=itemView.findViewById(R.id.tb_state);

        }
    }

    /**
     * Afterwards getItemCount returns 1, and notifyDataSetChanged rebinds that single row; a null
     * session yields one row that onBindViewHolder leaves unfilled.
     */
    public void setCheckout(ChatAtTheTopActivity.StickTopSession session){
        chatItems.clear();
        chatItems.add(session);
        notifyDataSetChanged();
    }

    /**
     * 子条目点击监听接口声明和设置
     */
    private OnChatTopClickListener listener;
    /**
     * Only one listener is held: a later call replaces the earlier one, and passing null stops
     * forwarding.
     */
    public void setOnItemClickListener(OnChatTopClickListener onItemClickListener){
        this.listener=onItemClickListener;
    }
    public interface OnChatTopClickListener{
        void onItemClick(ChatAtTheTopActivity.StickTopSession session,int position);
    }
}
