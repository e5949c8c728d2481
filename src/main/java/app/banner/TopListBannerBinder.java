/*
 * Fills a ranking banner page with up to three avatars taken from the banner's top list. The first
 * three entries map in order to image1, image2 and image3, and any entries beyond the third are
 * ignored.
 */
package app.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.RemenTopListBean;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class TopListBannerBinder implements com.zhpan.bannerview.holder.ViewHolder<BannerDomain> {
    private Context context;

    public TopListBannerBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View itemView, BannerDomain data, int position, int itemCount) {
        // Any exception, such as a NullPointerException from a null top list, is caught and
        // printed. Avatars already set before the failure stay in place.
        try{
            ImageView imageOne = itemView.findViewById(R.id.image1);
            ImageView imageTwo = itemView.findViewById(R.id.image2);
            ImageView imageThree = itemView.findViewById(R.id.image3);
            List<RemenTopListBean.TopBean> topList=data.getTopList();
            // Each slot is filled only if the list reaches it. With two entries, image1 and image2
            // are loaded and image3 is not touched.
            if(topList.size()>=1){
                RemenTopListBean.TopBean bean=topList.get(0);
                // An entry whose isHide is exactly "1" shows the fixed mysterious head drawable
                // instead of its profile. TextUtils.equals treats a null isHide as not equal, so
                // that entry shows its profile path.
                if(TextUtils.equals(bean.getIsHide(),"1")){
                    ImageLoader.getInstance().loadResourceWithError(context,R.drawable.mysterious_head_bg,R.drawable.default_head_square_imag,imageOne);
                }else{
                    ImageLoader.getInstance().loadCircle(context, bean.getProfilePath(), R.drawable.default_head_square_imag, imageOne);
                }
            }
            if(topList.size()>=2){
                RemenTopListBean.TopBean bean=topList.get(1);
                // Same rule as the first slot, applied to the second entry and image2; an isHide
                // of "1" shows the mysterious head.
                if(TextUtils.equals(bean.getIsHide(),"1")){
                    ImageLoader.getInstance().loadResourceWithError(context,R.drawable.mysterious_head_bg,R.drawable.default_head_square_imag,imageTwo);
                }else{
                    ImageLoader.getInstance().loadCircle(context, bean.getProfilePath(), R.drawable.default_head_square_imag, imageTwo);
                }
            }
            if(topList.size()>=3){
                RemenTopListBean.TopBean bean=topList.get(2);
                // Same rule again for the third entry and image3.
                if(TextUtils.equals(bean.getIsHide(),"1")){
                    ImageLoader.getInstance().loadResourceWithError(context,R.drawable.mysterious_head_bg,R.drawable.default_head_square_imag,imageThree);
                }else{
                    ImageLoader.getInstance().loadCircle(context, bean.getProfilePath(), R.drawable.default_head_square_imag, imageThree);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.remen_top_banner_item_layout;
    }
}
