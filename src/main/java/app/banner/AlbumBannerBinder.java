/*
 * Fills one album banner page from an image URL. The banner view inflates the layout given by
 * getLayoutId and calls bindView for each page, and the image is loaded with a width derived from
 * the screen.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;

public class AlbumBannerBinder implements com.zhpan.bannerview.holder.ViewHolder<String> {
    private Context context;

    public AlbumBannerBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View itemView, String data, int position, int itemCount) {
        ImageView image = itemView.findViewById(R.id.banner_image);
        // The screen width in pixels is converted to dp before being passed; 390 is passed
        // unchanged.
        ImageLoader.getInstance().loadSizedNoPlaceholder(context, MyUtils.pxToDp(MyUtils.getScreenWidth(context)), 390, data, image);
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_main_page_album_item;
    }
}
