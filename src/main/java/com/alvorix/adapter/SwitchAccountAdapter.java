/*
 * Lists saved accounts with avatar, name and ID. In edit mode each row shows a delete icon
 * selected from isDelete; otherwise a check icon marks accounts where isCheck is set.
 * onBindViewHolder stores the row position as a tag on the item view. Every click in a holder
 * sends that position to ViewPositionCallback.onItemLongClick. setEditMode only flips a flag, so
 * callers must refresh the adapter for rows to redraw.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.NamePasswordDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class SwitchAccountAdapter extends RecyclerView.Adapter<SwitchAccountAdapter.ItemViewHolder> {
    private List<NamePasswordDomain> accounts;
    private Context context;
    /**
     * Null until setOnItemclickListener is called; until then clicks are ignored.
     */
    private ViewPositionCallback itemClickListener=null;
    private boolean editMode=false;

    public SwitchAccountAdapter(Context context, List<NamePasswordDomain> accounts) {
        this.context=context;
        this.accounts=accounts;
    }

    @Override
    public int getItemCount() {
        // accounts must be non-null, because size() is called on it directly.
        return accounts.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.switch_account_item,parent,false);
        ItemViewHolder itemViewHolder=new ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * No notify call is made here, so bound rows keep their old look until they are rebound.
     */
    public void setEditMode(boolean isEdit){
        this.editMode=isEdit;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // The position is rebound on every bind, so a recycled holder always reports its current
        // row when clicked.
        holder.itemView.setTag(R.string.app_name,position);
        // An empty or null nickname falls back to the account name.
        if (TextUtils.isEmpty(accounts.get(position).getNickName())) {
            holder.nickName.setText(accounts.get(position).getName());
        }else {
            holder.nickName.setText(accounts.get(position).getNickName());
        }
        // A missing ID shows a prompt to log in again in place of the number.
        if (TextUtils.isEmpty(accounts.get(position).getId())) {
            holder.idText.setText("AlvorixID: "+" 请登录重新获取");
        }else {
            holder.idText.setText("KikoID:  "+accounts.get(position).getId());
        }

        // Both delete views are hidden first, so a recycled row from edit mode does not keep them
        // outside edit mode.
        holder.deleteText.setVisibility(View.GONE);
        holder.deleteIcon.setVisibility(View.GONE);
        if(editMode){
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setSelected(accounts.get(position).isDelete());
            if(accounts.get(position).isDelete()){
                holder.deleteText.setVisibility(View.VISIBLE);
            }else {
                holder.deleteText.setVisibility(View.GONE);
            }
        }else {
            // chooseIcon is only updated outside edit mode; in edit mode it keeps whatever
            // visibility the holder last had.
            if(accounts.get(position).isCheck()){
                holder.chooseIcon.setVisibility(View.VISIBLE);
            }else {
                holder.chooseIcon.setVisibility(View.GONE);
            }
        }
        //头像
        ImageLoader.getInstance().loadCircle(context, accounts.get(position).getHeadUrl(), R.drawable.badge_default, holder.headImage);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView nickName;
        private final RoundImageView headImage;
        private final ImageView chooseIcon;
        private final RelativeLayout userLayout;
        private final TextView idText;
        private final TextView deleteText;
        private final ImageView deleteIcon;

        public ItemViewHolder(View convertView) {
            super(convertView);
            nickName= (TextView) convertView.findViewById(R.id.tv_nick_name);
            headImage= (RoundImageView) convertView.findViewById(R.id.rv_head);
            chooseIcon= (ImageView) convertView.findViewById(R.id.im_account_choose);
            userLayout=(RelativeLayout)convertView.findViewById(R.id.rl_user);
            idText= (TextView) convertView.findViewById(R.id.tv_id);
            deleteText=(TextView)convertView.findViewById(R.id.tv_delete);
            deleteIcon=(ImageView)convertView.findViewById(R.id.im_delete);

            // Four click targets share one handler; the passed view lets the callback tell which
            // one was tapped.
            userLayout.setOnClickListener(this);
            deleteIcon.setOnClickListener(this);
            deleteText.setOnClickListener(this);
            convertView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(itemClickListener!=null){
                // The row comes from the tag set in onBindViewHolder, and is reported through
                // onItemLongClick even though this is a plain click.
                itemClickListener.onItemLongClick(v, (Integer) itemView.getTag(R.string.app_name));
            }
        }
    }


    public void setOnItemclickListener(ViewPositionCallback viewPositionCallback) {
        this.itemClickListener=viewPositionCallback;
    }
}
