/*
 * Binds a switch resource banner page by loading its image URL into a round image view, with the
 * default square head drawable as placeholder. It shares its layout with HotBannerBinder.
 */
package app.banner;

import android.content.Context;
import android.view.View;

import com.alvorix.R;
import com.alvorix.domain.SSResSwitchInfoDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

public class SwitchBannerBinder implements com.zhpan.bannerview.holder.ViewHolder<SSResSwitchInfoDomain> {
    private Context context;

    public SwitchBannerBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View itemView, SSResSwitchInfoDomain data, int position, int itemCount) {
        RoundImageView image = itemView.findViewById(R.id.banner_image);
        // The image comes from getImageUrl, not from getImgUrl2 as in the BannerDomain binders.
        ImageLoader.getInstance().loadPlaceholderImage(context, data.getImageUrl(), R.drawable.default_head_square_imag, image);
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_hot_item;
    }
}
