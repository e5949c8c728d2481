/*
 * Lists red envelopes with the sender's nickname, the source room id and a status label. For each
 * row, onBindViewHolder parses two string state codes. The receive state decides whether the label
 * shows the already-received text. Only when the receive state is -2 does the envelope's own state
 * choose between sold out, expired and grab. Parsing happens before any label change, and a parse
 * failure is caught and printed, so a row with a non-numeric code keeps the label from its
 * previous bind.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.InteractionRadPackageDomain;

import java.util.List;

public class InteractionEnvelopesAdapter extends RecyclerView.Adapter<InteractionEnvelopesAdapter.ItemViewHolder> {

    private Activity activity;

    private List<InteractionRadPackageDomain.SSHBBean> envelopes;

    public InteractionEnvelopesAdapter(Activity activity, List<InteractionRadPackageDomain.SSHBBean> envelopes) {
        this.activity = activity;
        this.envelopes = envelopes;
    }

    @Override
    public int getItemCount() {
        return envelopes.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching to it, so the parent's layout params apply
        // to the row.
        View view = LayoutInflater.from(activity).inflate(R.layout.interaction_envelopes_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        InteractionRadPackageDomain.SSHBBean envelope = envelopes.get(position);
        // A null entry skips all binding, so a recycled row keeps its previous text.
        if (envelope != null) {
            holder.sendAuthor.setText("发送者：" + envelope.getNickName());
            holder.roomId.setText("红包来自房间ID：" + envelope.getCrId());
            try {
                // Both codes arrive as strings. A non-numeric value throws here, before
                // setVisibility, and the label is left exactly as the recycled row last showed it.
                int robState = Integer.parseInt(envelope.getReceiveState());
                int envelopesState = Integer.parseInt(envelope.getState()); //红包状态（-1：已抢完，-2：进行中，-3：已过期）
                holder.robState.setVisibility(View.VISIBLE);
                // Receive state -1 means the envelope is already received: the label is grey and
                // unselected whatever the envelope state is.
                if (robState == -1) {
                    holder.robState.setText("已领取");
                    holder.robState.setSelected(false);
                    holder.robState.setTextColor(Color.parseColor("#8E8E8E"));
                } else if (robState == -2) {
                    if (envelopesState == -1) {
                        holder.robState.setText("已抢完");
                        holder.robState.setSelected(false);
                        holder.robState.setTextColor(Color.parseColor("#8E8E8E"));
                    } else if (envelopesState == -3) {
                        holder.robState.setText("已过期");
                        holder.robState.setSelected(false);
                        holder.robState.setTextColor(Color.parseColor("#8E8E8E"));
                        // Expired envelopes are styled grey but then hidden. INVISIBLE keeps the
                        // label's space in the row.
                        holder.robState.setVisibility(View.INVISIBLE);
                    } else if (envelopesState == -2) {
                        holder.robState.setText("抢红包");
                        // This is the only case that marks the label selected and uses a color
                        // other than the grey of the other states.
                        holder.robState.setSelected(true);
                        holder.robState.setTextColor(Color.parseColor("#FF3153"));
                    }
                }


                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    }

    public void setOnItemVoiceClickListener(OnItemVoiceClickListener itemVoiceClickListener) {
    }

    public interface OnItemClickListener {

    }

    public interface OnItemVoiceClickListener {

    }

    /**
     * Caches the sender, room id and status text views of one envelope row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView sendAuthor;
        private final TextView roomId;
        private final TextView robState;

        public ItemViewHolder(View view) {
            super(view);
            sendAuthor = view.findViewById(R.id.tv_send_author);
            roomId = view.findViewById(R.id.tv_room_id);
            robState = view.findViewById(R.id.tv_rob_envelopes);
        }
    }
}
