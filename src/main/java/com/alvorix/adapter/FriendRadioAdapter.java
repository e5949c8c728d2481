/*
 * Lists broadcast messages, each row showing sender avatar, nickname, text, a room tag image, and
 * two markers driven by the hb id and message state. setMessages replaces the data with a copy and
 * redraws every row; a row tap passes its message to the RadioItemClickListener after a fast-click
 * guard. The room tag goes through loadScaledBitmap, which tags the ImageView with a fresh token
 * so only the newest request for a recycled view applies its bitmap, and widens the view to keep
 * the image's aspect ratio at the view's height.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvorix.R;
import com.alvorix.domain.SSToutiaoBroadcastMsgInfo;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FriendRadioAdapter extends RecyclerView.Adapter<FriendRadioAdapter.ViewHolder> {
  private List<SSToutiaoBroadcastMsgInfo> messages = new ArrayList<>();
  private RadioItemClickListener listener;

  @Override
  public int getItemCount() {
    return messages.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.firend_radio_item_layout, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // A null entry leaves the holder's views as they were last bound.
    SSToutiaoBroadcastMsgInfo info = messages.get(position);
    if (info != null) {
      holder.msgView.setText(info.getMsg());
      holder.nicknameView.setText(info.getNickname());
      ImageLoader.getInstance().loadImage(holder.itemView.getContext(),info.getProfilePath(),R.drawable.default_head_square_imag,holder.headView);

      // Message type 1 uses the getRoomTtTag image; every other type uses getRoomTag.
      if(info.getMsgType()==1){
        loadScaledBitmap(info.getRoomTtTag(),holder.roomTagView);
      }else{
        loadScaledBitmap(info.getRoomTag(),holder.roomTagView);
      }

      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Taps that ClickUtils.isFastClick judges too close to a previous one are dropped.
          if (ClickUtils.isFastClick(view)) {
            return;
          }

          if(listener!=null){
            listener.onItemClick(info);
          }
        }
      });

      // A positive hb id shows the marker; INVISIBLE keeps its layout space when hidden.
      if(info.getHbId()>0)
        holder.hbView.setVisibility(View.VISIBLE);
      else
        holder.hbView.setVisibility(View.INVISIBLE);

      // Only state 0 hides this marker; any other value shows it.
      if(info.getMsgState()==0)
        holder.allMicView.setVisibility(View.INVISIBLE);
      else
        holder.allMicView.setVisibility(View.VISIBLE);
    }
  }

  public void setMessages(List<SSToutiaoBroadcastMsgInfo> messages) {
    // Copying keeps later edits to the caller's list from reaching the adapter without a refresh;
    // a null argument throws in the ArrayList constructor.
    this.messages = new ArrayList<>(messages);
    notifyDataSetChanged();
  }

  public void setOnClickListener(RadioItemClickListener listener) {
    this.listener = listener;
  }

  private void loadScaledBitmap(final String imageUrl, final ImageView imageView) {
    // A new object per call acts as an identity token: an older load for the same recycled view
    // finds a different tag and stops.
    final Object loadToken = new Object();
    imageView.setTag(loadToken);
    // Posting defers the work to a later turn of the view's message queue, where the token and the
    // Activity are checked again before Glide starts.
    imageView.post(new Runnable() {
      @Override
      public void run() {
        if (imageView.getTag() != loadToken) {
          return;
        }
        // Glide does not accept a request for a destroyed Activity, so the load is skipped in that
        // case.
        if (imageView.getContext() instanceof Activity && ((Activity) imageView.getContext()).isDestroyed()) {
          return;
        }
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                  @Override
                  public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (imageView.getTag() != loadToken) {
                      return;
                    }
                    // The width follows the bitmap's aspect ratio at the view's height: a 120x60
                    // bitmap in a view 30 high gives scale 2 and width 60.
                    float scale = (float) resource.getHeight() / imageView.getHeight();
                    int scaledWidth = (int) (resource.getWidth() / scale);
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.width = scaledWidth;
                    params.height = imageView.getHeight();
                    imageView.setLayoutParams(params);
                    imageView.setImageBitmap(resource);
                  }
                });
      }
    });
  }

  public interface RadioItemClickListener {
    void onItemClick(SSToutiaoBroadcastMsgInfo info);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private final ImageView headView;
    private final TextView msgView;
    private final TextView nicknameView;
    private final ImageView roomTagView;
    private final TextView roomNumberView;
    private final ImageView hbView;
    private final ImageView allMicView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      headView = itemView.findViewById(R.id.head);
      msgView = itemView.findViewById(R.id.tv_msg);
      nicknameView = itemView.findViewById(R.id.tv_nickname);
      roomTagView = itemView.findViewById(R.id.iv_room_tag);
      roomNumberView = itemView.findViewById(R.id.tv_room_number);
      hbView = (ImageView) itemView.findViewById(R.id.mIvHb);
      allMicView = (ImageView) itemView.findViewById(R.id.mIvAllMic);

    }
  }
}
