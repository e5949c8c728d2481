/*
 * Binds visitor records into rows showing age, nickname, signature, visit time, portrait and a
 * sex-dependent age background. Each bound portrait stores its position as a view tag. A tap on
 * the portrait reads that tag back and passes it to the ViewPositionCallback set through
 * setOnItemclickListener.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.VisitorDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.VisitorHolder> {
    private Context context;
    /**
     * Must be non-null: getItemCount calls size() on it directly.
     */
    private List<VisitorDomain> visitors;
    private ViewPositionCallback listener;

    public VisitorAdapter(Context context, List<VisitorDomain> visitors) {
        this.context = context;
        this.visitors = visitors;
    }

    @Override
    public int getItemCount() {
        return visitors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VisitorHolder holder, int position) {
        VisitorDomain domain = visitors.get(position);

        holder.ageText.setText(domain.getAge() + "");
        holder.nicknameText.setText(domain.getNickname());
        // An empty or null signature shows the fixed text "暂无签名".
        if (TextUtils.isEmpty(domain.getInfo())) {
            holder.signText.setText("暂无签名");
        } else {
            holder.signText.setText(domain.getInfo());
        }
        // The stored visit time is a string of epoch milliseconds; formatDate turns it into
        // display text.
        holder.dateText.setText(formatDate(domain.getVisitDate()));
        ImageLoader.getInstance().loadPlaceholderImage(context, domain.getProfilePath(), R.drawable.default_head_square_imag, holder.portraitImage);

        // Only sex 1 gets the first background; every other value, unknown ones included, gets the
        // second.
        if(domain.getSex() == 1){
            // 男
            holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
        }else {
            // 女
            holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
        }
        // Stores the bind-time position under the app_name resource id as tag key. onClick reads
        // it back with the same key.
        holder.portraitImage.setTag(R.string.app_name, position);

    }

    public static String formatDate(String date) {
        // A new formatter on each call, with the default time zone and locale, printing month,
        // day, hour and minute without a year.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        // Long.valueOf throws NumberFormatException for null or non-numeric input, so the stored
        // value must be a millisecond count.
        Date dat = new Date(Long.valueOf(date));
        String format = sdf.format(dat);
        return format;
    }

    @NonNull
    @Override
    public VisitorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root the inflater does not apply the layout_* attributes of the item's root,
        // so the row uses RecyclerView's default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_visitor, null);
        return new VisitorHolder(view);
    }

    public class VisitorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final CircleImageView portraitImage;
        private TextView ageText;
        private TextView nicknameText;
        private TextView signText;
        private TextView dateText;
        private LinearLayout ageLayout;

        public VisitorHolder(@NonNull View itemView) {
            super(itemView);
            portraitImage = itemView.findViewById(R.id.img_portrait);
            ageText = itemView.findViewById(R.id.tv_age);
            nicknameText = itemView.findViewById(R.id.tv_nickName);
            signText = itemView.findViewById(R.id.tv_sign_name);
            dateText = itemView.findViewById(R.id.tv_date);
            ageLayout = itemView.findViewById(R.id.ll_age);

            portraitImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(listener != null){
                // Reports the tapped view and the tagged position through onItemLongClick,
                // although the trigger is a plain click.
                listener.onItemLongClick(v, (Integer) portraitImage.getTag(R.string.app_name));
            }
        }
    }


    public void setOnItemclickListener(ViewPositionCallback listener){
        this.listener = listener;
    }
}
