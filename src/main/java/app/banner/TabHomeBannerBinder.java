/*
 * Binds a home tab banner page. It requests an image sized to the banner's on-screen area from the
 * COS client and then loads that sized path.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.domain.BannerDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;

public class TabHomeBannerBinder implements com.zhpan.bannerview.holder.ViewHolder<BannerDomain> {
    private Context context;

    public TabHomeBannerBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View itemView, BannerDomain data, int position, int itemCount) {
        ImageView image = itemView.findViewById(R.id.banner_image);
        //优化banner资源大小
        String imagePath = YYSCOSClient.getInstance().pullSizeImagePath(context, data.getImgUrl2(), MyUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.dp_15) * 2, MyUtils.dipToPx(85.0F));
        // The third argument is 0, where the other binders pass a drawable id.
        ImageLoader.getInstance().loadPlaceholderImage(context, imagePath, 0, image);
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_main_tab_home_tab_item;
    }
}
