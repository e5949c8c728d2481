/*
 * Binds a list of ChatUserSkillModelDomain entries to rows inflated from item_find_skilllist,
 * showing nickname, signature, age on a sex-dependent badge, price text, a room icon and an audio
 * duration. getItemCount may cap the list at four, so onBindViewHolder only sees positions inside
 * that cap. onCreateViewHolder inflates through the context field, and onBindViewHolder uses the
 * same field for the price text and the resized avatar path, so it must hold a Context before the
 * first view is created. Each bind attaches click listeners that do nothing.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class FindSkillGridAdapter extends RecyclerView.Adapter<FindSkillGridAdapter.ItemViewHolder> {

    /**
     * Rows to show; getItemCount treats null as empty, and onBindViewHolder indexes it only at
     * positions that count allowed.
     */
    private List<ChatUserSkillModelDomain> items;
    private LinearLayout.LayoutParams colParams;
    private Context context;
    /**
     * 1 shows the whole list; any other value limits the visible rows to four.
     */
    private int displayMode;

    /**
     * 格式化价格
     */
    public static String formatPrice(Context context, long price, int priceType, long priceTypeNum) {
        // Builds only the unit label after the shell text; the price argument is never appended,
        // and the number itself goes to the separate skillPrice view.
        StringBuilder priceBuilder = new StringBuilder();
        final String shell = context.getString(R.string.shell);
        priceBuilder.append(shell);
        // With priceType 2 and priceTypeNum 30 the result is the shell text, "/", "30" and the
        // minute text; a type outside 0 to 3 leaves the shell text alone with no slash.
        switch (priceType) {
            case 0:
                priceBuilder.append("/").append(context.getString(R.string.first));
                break;
            case 1:
                priceBuilder.append("/").append(context.getString(R.string.second));
                break;
            case 2:
                priceBuilder.append("/").append(priceTypeNum).append(context.getString(R.string.minute));
                break;
            // Per-round pricing uses a literal string rather than a resource.
            case 3: //局
                priceBuilder.append("/").append("局");
                break;
        }
        return priceBuilder.toString();
    }

    @Override
    public int getItemCount() {
        // A displayMode of 1 shows every item. Any other mode caps the list at 4, so 7 items in
        // mode 0 show 4. A null items list counts as empty.
        if (items == null) {
            return 0;
        }
        return displayMode == 1 ? items.size() : (items.size() > 4 ?  4 : items.size());
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        ChatUserSkillModelDomain info = items.get(position);
        if(info != null){
            // The first row hides its divider line and every later row shows it; both branches set
            // visibility because holders are reused across positions.
            if(position == 0){
                holder.topLine.setVisibility(View.GONE);
            }else {
                holder.topLine.setVisibility(View.VISIBLE);
            }

            String nickname = info.getNickname();
            // An empty nickname leaves whatever text the reused holder showed before.
            if(!TextUtils.isEmpty(nickname))
                holder.name.setText(nickname);

            String info1 = info.getInfo();
            if(!TextUtils.isEmpty(info1)) {
                holder.info.setText(info1);
            } else {
                // Fallback text when the user has no signature.
                holder.info.setText("未发现个性签名哦~");
            }

            int age = info.getAge();
            // Concatenation turns the int into text; passing the int directly to setText would be
            // read as a string resource id.
            holder.age.setText(""+age);
            int sex = info.getSex();
            // Sex 1 picks one badge background; every other value, including 0, picks the other.
            if(sex == 1){
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            }else {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }

            String skillTypeName = info.getSkillTypeName();
            // The raw price goes here as text for the same resource-id reason; its unit appears in
            // the skill line below.
            holder.skillPrice.setText(""+info.getPrice());
            // A null skill type name shows up as the word null inside the brackets.
            holder.skill.setText(formatPrice(context, info.getPrice(), info.getPriceType(), info.getPriceTypeNum()) + " [" + skillTypeName + "]");

            long crId = info.getCrId();
            // Any positive room id shows the room icon; 0 or a negative id hides it.
            if(crId > 0){
                holder.roomIcon.setVisibility(View.VISIBLE);
            }else {
                holder.roomIcon.setVisibility(View.GONE);
            }

            String audio = info.getAudioUrl();

            // The stored duration is shown only when an audio URL exists, so 15 gives "15''";
            // without a URL the text is "0''" whatever the duration.
            if(TextUtils.isEmpty(audio)){
                holder.audioDuration.setText("0''");
            }else {
                int duration = info.getAudioDuration();
                holder.audioDuration.setText(duration+"''");
            }

            // Requests a 100 by 100 version of the profile image, then loads it with 4 as the
            // rounding value and the default head as placeholder.
            String userLogoPath = YYSCOSClient.pullSizeImagePath(context, info.getProfilePath(), 100, 100);
            ImageLoader.getInstance().loadRounded(context, userLogoPath, R.drawable.default_head_square_imag, 4, holder.avatar);

            // Listeners are replaced on every bind, so a reused holder never keeps one from an
            // earlier position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击暂无处理
                }
            });

            holder.roomIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击暂无处理
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_skilllist, parent, false);
        return new ItemViewHolder(view);
    }

    public void setColHeight(LinearLayout.LayoutParams colParams) {
        this.colParams = colParams;
    }

    /**
     * Caches each child view once per inflated row so binding does not search the layout again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder  {
        private View topLine;
        private ImageView avatar; // 头像
        private ImageView roomIcon; // 音聊室图标
        private TextView name; //昵称
        private LinearLayout ageLayout;
        private TextView age; //年龄
        private TextView info; //签名
        private TextView skill; //技能
        private TextView skillPrice; //技能价格
        private TextView audioDuration; //音频时长

        public ItemViewHolder(View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.v_top_line);
            avatar = itemView.findViewById(R.id.iv_avatar);
            roomIcon = itemView.findViewById(R.id.iv_room);
            name = itemView.findViewById(R.id.tv_name);
            ageLayout = itemView.findViewById(R.id.ll_age);
            age = itemView.findViewById(R.id.tv_age);
            info = itemView.findViewById(R.id.tv_info);
            skill = itemView.findViewById(R.id.tv_skill);
            skillPrice = itemView.findViewById(R.id.tv_skillPrice);
            audioDuration = itemView.findViewById(R.id.tv_audioDuration);
        }
    }

    public void setOnItemClickListener(SkillGridClickListener listener){
    }

    public interface SkillGridClickListener{
    }

}
