/*
 * Binds a welfare banner page by loading the banner's second image URL as a rounded image. The
 * default square head drawable is the placeholder, and the layout comes from getLayoutId.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.domain.BannerDomain;
import com.alvorix.utils.ImageLoader;

public class WelfareBannerBinder implements com.zhpan.bannerview.holder.ViewHolder<BannerDomain> {
    private Context context;

    public WelfareBannerBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View itemView, BannerDomain data, int position, int itemCount) {
        ImageView image = itemView.findViewById(R.id.banner_image);
        // The radius value 5 is passed unchanged to ImageLoader.
        ImageLoader.getInstance().loadRounded(context,data.getImgUrl2(),R.drawable.default_head_square_imag,5,image);
    }

    @Override
    public int getLayoutId() {
        return R.layout.welfare_banner_item;
    }
}
