/*
 * Binds a room cover banner page. It first turns the banner's second image URL into a sized 150 by
 * 150 path through the COS client, then loads it as a rounded image.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.domain.BannerDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

public class RoomCoverBannerBinder implements com.zhpan.bannerview.holder.ViewHolder<BannerDomain> {
    private Context context;

    public RoomCoverBannerBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View itemView, BannerDomain data, int position, int itemCount) {
        ImageView image = itemView.findViewById(R.id.banner_image);
        //优化banner资源大小
        String imagePath = YYSCOSClient.pullSizeImagePath(context, data.getImgUrl2(), 150, 150);
        // No placeholder resource is passed; the numeric and boolean arguments go straight to
        // ImageLoader.
        ImageLoader.getInstance().loadRoundedWithBorder(context,imagePath,12,false,false,true,true,image);
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_room_cover_item;
    }
}
