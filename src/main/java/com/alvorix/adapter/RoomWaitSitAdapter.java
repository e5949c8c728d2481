/*
 * Binds a list of mic-waiting entries into rows of item_wait_sit and picks one of three layouts
 * per row from shared flags. The guard layout is used when guardEnabled is set, the queue layout
 * when queueSelectMode is set, and otherwise a plain seat button. The mode field (MODE_PK or any
 * other value) changes labels and visibility inside each layout. Taps on the button, the status
 * text or the guard text all go through the holder's listeners to one ItemClickListener, which
 * gets the entry and its position. setMode and setChatRoomMicPhone refresh every row; the two flag
 * setters do not.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AgeGenderView;

import java.util.List;

/**
 * 候麦页麦位adapter
 *
 */
public class RoomWaitSitAdapter extends RecyclerView.Adapter<RoomWaitSitAdapter.ItemViewHolder> {

    /**
     * Backing list, which may be null; getItemCount then reports 0, so binding is never reached.
     * setChatRoomMicPhone replaces it as a whole, and the click handlers read it at tap time.
     */
    private List<ChatRoomMicPhoneDomain> chatRoomMicPhones;

    private Context context;
    private ItemClickListener itemClickListener;
    /**
     * Compared only against MODE_PK; every other value takes the non-PK branches.
     */
    private int mode;

    /**
     * PK模式
     */
    public static final int MODE_PK = 2;

    public RoomWaitSitAdapter(Context context, List<ChatRoomMicPhoneDomain> chatRoomMicPhones) {
        this.context = context;
        this.chatRoomMicPhones = chatRoomMicPhones;
    }

    @Override
    public int getItemCount() {
        return chatRoomMicPhones == null ? 0 : chatRoomMicPhones.size();
    }

    /**
     * Takes precedence over queueSelectMode in onBindViewHolder: when true, the queue and
     * seat-button branches are never reached.
     */
    private boolean guardEnabled; //true:单排守护

    /**
     * 守护者单排
     */
    public void setGuardEnabled(boolean guardEnabled) {
        // Does not refresh the list, so the new value only shows on rows bound afterwards, such as
        // after setMode or setChatRoomMicPhone.
        this.guardEnabled = guardEnabled;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        ChatRoomMicPhoneDomain item = chatRoomMicPhones.get(position);
        // Holders are recycled, so every view a branch below may change is first reset to a
        // default. Without this, a row could keep the status text, button or ring of the entry it
        // showed before.
        holder.sitStatusText.setVisibility(View.INVISIBLE);
        holder.sitButton.setVisibility(View.INVISIBLE);
        holder.guardText.setVisibility(View.INVISIBLE);
        holder.sitButton.setClickable(true);
        // Positions are shown 1-based: the first row (position 0) reads 1.
        holder.posText.setText("" + (position + 1));
        // Only the queue branch sets a ring, so clearing it here stops a red or blue ring leaking
        // into guard or plain rows.
        holder.headRingLayout.setBackgroundResource(0);
        // The avatar is requested at 37 by 37, with the default head image as placeholder.
        ImageLoader.getInstance().loadSizedWithPlaceholder(context, 37, 37, item.getProfilePath(), R.drawable.default_head_square_imag, holder.avatarImage);
        holder.nickText.setText(item.getNickname());

        // 守护者单排
        if (guardEnabled) {
            holder.sitStatusText.setVisibility(View.GONE);
            holder.sitButton.setVisibility(View.GONE);

            // Outside PK mode the guard text stays invisible even for guard types 1 to 3, because
            // those branches set only text, colour and background, not visibility.
            if (mode == MODE_PK) {
                holder.guardText.setVisibility(View.VISIBLE);
            } else {
                holder.guardText.setVisibility(View.INVISIBLE);
            }

            // Types 1, 2 and 3 each have their own label, colour and rounded background; any other
            // value hides the guard text, even in PK mode.
            if (item.getGuardType() == 1) {
                holder.guardText.setText("上黄金守护");
                holder.guardText.setTextColor(Color.parseColor("#fec22c"));
                holder.guardText.setBackgroundResource(R.drawable.bg_round_textview17);
            } else if (item.getGuardType() == 2) {
                holder.guardText.setText("上白银守护");
                holder.guardText.setTextColor(Color.parseColor("#a5b9c2"));
                holder.guardText.setBackgroundResource(R.drawable.bg_round_textview16);
            } else if (item.getGuardType() == 3) {
                holder.guardText.setText("上青铜守护");
                holder.guardText.setTextColor(Color.parseColor("#c88b6f"));
                holder.guardText.setBackgroundResource(R.drawable.bg_round_textview15);
            } else {
                holder.guardText.setVisibility(View.INVISIBLE);
            }

        } else {
            // 按所选队列显示
            if (queueSelectMode) {
                holder.sitStatusText.setVisibility(View.VISIBLE);
                holder.sitButton.setVisibility(View.GONE);
                holder.guardText.setVisibility(View.GONE);
                // The queue may be null; equals is called on the constant, so null falls through
                // to the random style instead of throwing.
                String queue = item.getQueue();
                // PK and non-PK use the same drawables and colours per queue and differ only in
                // label wording: "A" maps to the red style, "B" to the blue style, and anything
                // else to the random style with dark text.
                if (mode == MODE_PK) {
                    if ("A".equals(queue)) {
                        holder.sitStatusText.setBackgroundResource(R.drawable.tv_bg_pk_wait_mic_red);
                        holder.sitStatusText.setText("抱上红队");
                        holder.sitStatusText.setTextColor(Color.parseColor("#ffffff"));
                        holder.headRingLayout.setBackgroundResource(R.drawable.bg_pk_wait_head_ring_red);
                    } else if ("B".equals(queue)) {
                        holder.sitStatusText.setBackgroundResource(R.drawable.tv_bg_pk_wait_mic_blue);
                        holder.sitStatusText.setText("抱上蓝队");
                        holder.sitStatusText.setTextColor(Color.parseColor("#ffffff"));
                        holder.headRingLayout.setBackgroundResource(R.drawable.bg_bg_pk_wait_head_ring_blue);
                    } else {
                        holder.sitStatusText.setBackgroundResource(R.drawable.tv_bg_pk_wait_mic_random);
                        holder.sitStatusText.setText("随机上麦");
                        holder.sitStatusText.setTextColor(Color.parseColor("#1f1f1f"));
                        holder.headRingLayout.setBackgroundResource(R.drawable.bg_pk_wait_head_ring_random);
                    }
                } else {
                    if ("A".equals(queue)) {
                        holder.sitStatusText.setBackgroundResource(R.drawable.tv_bg_pk_wait_mic_red);
                        holder.sitStatusText.setText("已选红队");
                        holder.sitStatusText.setTextColor(Color.parseColor("#ffffff"));
                        holder.headRingLayout.setBackgroundResource(R.drawable.bg_pk_wait_head_ring_red);
                    } else if ("B".equals(queue)) {
                        holder.sitStatusText.setBackgroundResource(R.drawable.tv_bg_pk_wait_mic_blue);
                        holder.sitStatusText.setText("已选蓝队");
                        holder.sitStatusText.setTextColor(Color.parseColor("#ffffff"));
                        holder.headRingLayout.setBackgroundResource(R.drawable.bg_bg_pk_wait_head_ring_blue);
                    } else {
                        holder.sitStatusText.setBackgroundResource(R.drawable.tv_bg_pk_wait_mic_random);
                        holder.sitStatusText.setText("已选随机");
                        holder.sitStatusText.setTextColor(Color.parseColor("#1f1f1f"));
                        holder.headRingLayout.setBackgroundResource(R.drawable.bg_pk_wait_head_ring_random);
                    }
                }
            } else {
                holder.sitStatusText.setVisibility(View.GONE);
                holder.guardText.setVisibility(View.GONE);

                // Plain rows: the seat button is the only action. It is visible in PK mode and
                // invisible (still taking space) otherwise.
                if (mode == MODE_PK) {
                    holder.sitButton.setVisibility(View.VISIBLE);
                } else {
                    holder.sitButton.setVisibility(View.INVISIBLE);
                }

            }
        }

        // Any sex value other than 1, including 0, gets the second background.
        if (item.getSex() == 1) {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
        } else {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
        }
        holder.ageText.setText(item.getAge() + "");

        // AgeGenderView also gets the age together with the sex, alongside the text and background
        // set above.
        holder.ageGenderView.setAgeAndGender(item.getAge(), item.getSex());

        // Each badge is shown only when its source is present (a non-empty string, or a VIP flag
        // of exactly 1). Otherwise it is set to GONE, so recycled rows drop it.
        if (!TextUtils.isEmpty(item.getVestRemark())) {
            holder.vestIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(context, item.getVestRemark(), 0, holder.vestIcon);
        } else {
            holder.vestIcon.setVisibility(View.GONE);
        }

        if (item.getVipIsValid() == 1) {
            holder.vipIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(context, item.getVipIcoUrl2(), 0, holder.vipIcon);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getCharmTxtIconUrl())) {
            holder.charmIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(context, item.getCharmTxtIconUrl(), 0, holder.charmIcon);
        } else {
            holder.charmIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wait_sit, parent, false);

        return new ItemViewHolder(view);
    }

    /**
     * 是否按所选队列显示
     */
    private boolean queueSelectMode;

    /**
     * 是否按所选队列显示
     */
    public void setQueueSelectMode(boolean queueSelectMode) {
        // Like setGuardEnabled, this does not refresh, and it has no effect while guardEnabled is
        // true.
        this.queueSelectMode = queueSelectMode;
    }

    /**
     * Views are looked up once here, and click listeners are attached once per holder rather than
     * per bind, so they resolve the entry at tap time.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView posText;
        TextView nickText;
        Button sitButton;
        ImageView avatarImage;
        private TextView ageText;
        private LinearLayout ageLayout;
        ImageView vipIcon;
        TextView sitStatusText;
        RelativeLayout headRingLayout;
        TextView guardText;
        AgeGenderView ageGenderView;
        ImageView vestIcon;
        ImageView charmIcon;

        public ItemViewHolder(View view) {
            super(view);
            posText = view.findViewById(R.id.pos_tv);
            nickText = view.findViewById(R.id.tv_item_nick);
            sitButton = view.findViewById(R.id.btn_sit_room_sit);
            avatarImage = view.findViewById(R.id.iv_item_head);
            ageText = view.findViewById(R.id.tv_age);
            ageLayout = view.findViewById(R.id.ll_age);
            vipIcon = view.findViewById(R.id.tv_vip);
            sitStatusText = view.findViewById(R.id.tv_sit_room_sit);
            headRingLayout = view.findViewById(R.id.rl_wait_ist_head_ring);
            guardText = view.findViewById(R.id.tv_sit_room_radio);
            ageGenderView = view.findViewById(R.id.view_age);
            vestIcon = view.findViewById(R.id.iv_majia);
            charmIcon = view.findViewById(R.id.iv_charm);

            // The position is read at tap time and bounds-checked against the current list. A tap
            // after the list was replaced or shortened, or on a row being removed (NO_POSITION,
            // -1), is therefore ignored.
            sitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        int position = getLayoutPosition();
                        if (chatRoomMicPhones != null && position >= 0 && chatRoomMicPhones.size() > position) {
                            itemClickListener.onItemClick(chatRoomMicPhones.get(position), position, sitButton);
                        }
                    }
                }
            });

            // The status and guard texts fire the same callback, and each passes sitButton, not
            // the tapped view, as the button argument.
            sitStatusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        int position = getLayoutPosition();
                        if (chatRoomMicPhones != null && position >= 0 && chatRoomMicPhones.size() > position) {
                            itemClickListener.onItemClick(chatRoomMicPhones.get(position), position, sitButton);
                        }
                    }
                }
            });

            guardText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        int position = getLayoutPosition();
                        if (chatRoomMicPhones != null && position >= 0 && chatRoomMicPhones.size() > position) {
                            itemClickListener.onItemClick(chatRoomMicPhones.get(position), position, sitButton);
                        }
                    }
                }
            });

        }
    }

    /**
     * Redraws every row, which also applies any earlier setGuardEnabled or setQueueSelectMode
     * change.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference and redraws all rows; null is accepted and shows an empty
     * list.
     */
    public void setChatRoomMicPhone(List<ChatRoomMicPhoneDomain> chatRoomMicPhones) {
        this.chatRoomMicPhones = chatRoomMicPhones;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The Button argument is always the row's seat button, whichever of its three views was
     * tapped.
     */
    public interface ItemClickListener {
        void onItemClick(ChatRoomMicPhoneDomain data, int position, Button button);
    }
}
