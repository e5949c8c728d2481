/*
 * Binds a chat room banner page by loading the room's control profile image into a round image
 * view. It uses the layout from getLayoutId and the Context kept by the constructor.
 */
package app.banner;

import android.content.Context;
import android.view.View;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

public class ChatRoomBannerBinder implements com.zhpan.bannerview.holder.ViewHolder<ChatRoomInfoDomain> {
    private Context context;

    public ChatRoomBannerBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View itemView, ChatRoomInfoDomain data, int position, int itemCount) {
        RoundImageView image = itemView.findViewById(R.id.banner_image);
        // A default square head drawable is passed as the placeholder in case the profile path
        // fails or is still loading.
        ImageLoader.getInstance().loadCircle(context, data.getControlProfilePath(), R.drawable.default_head_square_imag, image);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_net;
    }
}
