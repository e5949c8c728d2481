/*
 * Shows user search results in a RecyclerView, one row per UserDomain, and lets a row send a
 * follow request. Callers fill and empty the list through clearUsers, addUser and addUsers. Each
 * bind copies one user into the row's views and attaches click handlers that capture that user. A
 * follow tap goes through followUser, which calls SocialApiImpl and, on a result of 1, marks the
 * user as followed in place and redraws the rows so the button changes. Row taps go to the
 * listener given to setOnItemClickListener, if one is set.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.ItemViewHolder> {
    /**
     * Backing list read by binding and changed by the add and clear methods; it starts empty, so
     * getItemCount is 0 until something is added.
     */
    private List<UserDomain> users = new ArrayList<>();
    private Activity activity;
    private ItemClickListener itemClickListener;

    /**
     * Any exception thrown while showing the toast is caught and dropped, so a failing toast
     * cannot break the follow callback that calls this.
     */
    private void showToast(String message) {
        try {
            ToastUtil.showWithDuration(message, 0);
        } catch (Exception ex) {

        }
    }

    /**
     * Callback for a tap on a whole row; it receives the bound user and the holder's layout
     * position at the moment of the tap.
     */
    public interface ItemClickListener {
        void onItemClick(UserDomain user, int pos);
    }

    /**
     * The activity is used for inflating rows, loading images, looking up strings and entering
     * rooms; row clicks go nowhere until setOnItemClickListener is called.
     */
    public SearchUserAdapter(Activity activity) {
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null entry skips all binding, so a recycled holder keeps what it showed for its
        // previous user; likewise an empty nickname leaves the old name text in place.
        final UserDomain user = users.get(position);
        if (user != null) {
            String nickname = user.getNickname();
            if (!TextUtils.isEmpty(nickname)) {
                holder.nameText.setText(nickname);
            }
            String avatarUrl = user.getProfilePath();
            // Requests a 40 by 40 variant of the profile image path, with the default head
            // drawable shown while loading.
            String headImgUrl = YYSCOSClient.pullSizeImagePath(activity, avatarUrl, 40, 40);
            ImageLoader.getInstance().loadPlaceholderImage(activity, headImgUrl, R.drawable.default_head_square_imag, holder.avatar);
            int age = user.getAge();
            int sex = user.getSex();
            // Only sex 1 selects bg_nan_img; every other value, including 0, selects bg_nv_img.
            if (sex == 1) {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            } else {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }
            // Concatenating with an empty string passes a String, so setText does not treat the
            // age int as a resource id.
            holder.ageText.setText("" + age);

            // The username is written into prettyIdText, but that view stays hidden; the visible
            // ID line is userIdText, filled below.
            holder.userIdText.setVisibility(View.VISIBLE);
            holder.prettyIdText.setVisibility(View.GONE);
            holder.prettyIdText.setText(user.getUsername());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClickListener) {
                        // Position is read when the tap happens, not captured at bind time, so it
                        // stays correct after rows move.
                        itemClickListener.onItemClick(user, holder.getLayoutPosition());
                    }
                }
            });
            holder.enterButton.setVisibility(View.GONE);
            holder.userIdText.setText("ID：" + user.getUsername());
            holder.ageGenderView.setAgeAndGender(user.getAge(), user.getSex());

            // A followFlag of 0 is drawn as the followed state with grey #999999 text, and any
            // other value as the follow state with white text.
            if (user.getFollowFlag() == 0) {
                holder.followButton.setText(R.string.new_search_followed_title);
                holder.followButton.setTextColor(Color.parseColor("#999999"));
                holder.followButton.setBackgroundResource(R.drawable.bg_new_search_followed_button);
            } else {
                holder.followButton.setText(R.string.new_search_follow_title);
                holder.followButton.setTextColor(Color.parseColor("#FFFFFF"));
                holder.followButton.setBackgroundResource(R.drawable.bg_new_search_follow_button);
            }
            holder.enterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(String.valueOf(user.getCurrentRoomId()))) {
                        //进入房间
                        RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(user.getCurrentRoomId()));
                    }
                }
            });
            // The handler reads followFlag at tap time, so once followUser sets it to 0, further
            // taps on that row send no request.
            holder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (user.getFollowFlag() != 0)
                        followUser(user);
                }
            });
        }
    }


    /**
     * Sends the user's ssId to setUserFlag and maps the result to a toast: 1 sets followFlag to 0
     * and redraws; -1 shows the Concerned message and leaves the flag as it was; any other value,
     * or an error, shows FocusFailure.
     */
    private void followUser(UserDomain data) {
        SocialApiImpl.getInstance().setUserFlag(data.getSsId(), new DataCallback<Long>() {

            @Override
            public void onError(Exception e) {
                showToast(activity.getString(R.string.FocusFailure));
            }

            @Override
            public void onSuccess(Long t) {
                if (t == 1) {
                    data.setFollowFlag(0);
                    // Every row is rebound because the user's index is not tracked here; that
                    // rebind redraws the button in its followed style.
                    notifyDataSetChanged();
                    showToast(activity.getString(R.string.FocusSuccess));
                } else if (t == -1) {
                    showToast(activity.getString(R.string.Concerned));
                } else {
                    showToast(activity.getString(R.string.FocusFailure));
                }
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to its parent
        // itself.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_search_userlist, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(rootView);
        return itemViewHolder;
    }

    public void clearUsers() {
        users.clear();
        // A full refresh is required after clearing, since every previous position is gone.
        notifyDataSetChanged();
    }

    public void addUser(UserDomain user) {
        users.add(user);
        // Only the new last position is announced, so existing rows are not rebound. For example,
        // adding a fourth user makes the size 4 and notifies position 3.
        notifyItemInserted(users.size() - 1);
    }

    public void addUsers(List<UserDomain> data) {
        users.addAll(data);
        // Redraws every row instead of announcing just the appended range.
        notifyDataSetChanged();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding does not search the view
     * tree again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView nameText;
        private TextView ageText;
        private LinearLayout ageLayout;
        private TextView userIdText;
        private TextView prettyIdText;
        private final TextView enterButton;
        private AgeGenderView ageGenderView;
        private TextView followButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_header);
            nameText = itemView.findViewById(R.id.tv_name);
            ageText = itemView.findViewById(R.id.tv_age);
            ageLayout = itemView.findViewById(R.id.ll_age);
            userIdText = itemView.findViewById(R.id.tv_userId);
            prettyIdText = itemView.findViewById(R.id.tv_pretty_id);
            enterButton=itemView.findViewById(R.id.im_enter);
            ageGenderView=itemView.findViewById(R.id.agv);
            followButton=itemView.findViewById(R.id.im_follow);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        // Replaces any earlier listener; passing null stops row taps from being forwarded, because
        // the click handler checks for null.
        itemClickListener = listener;
    }
}
