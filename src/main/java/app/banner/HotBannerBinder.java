/*
 * Binds one banner page from a BannerDomain by loading its second image URL into the page's image
 * view. It shows the default square head drawable as the placeholder.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.domain.BannerDomain;
import com.alvorix.utils.ImageLoader;

public class HotBannerBinder implements com.zhpan.bannerview.holder.ViewHolder<BannerDomain> {
    private Context context;

    public HotBannerBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View itemView, BannerDomain data, int position, int itemCount) {
        ImageView image = itemView.findViewById(R.id.banner_image);
        ImageLoader.getInstance().loadPlaceholderImage(context, data.getImgUrl2(), R.drawable.default_head_square_imag, image);
    }

    @Override
    public int getLayoutId() {
        // The same layout id is also returned by SwitchBannerBinder.
        return R.layout.banner_hot_item;
    }
}
