/*
 * bindView and the drag callbacks use the context stored by setContext. bindView loads the cached
 * room's cover and wires the tap to re-enter the room. A drag start adds a red bar to the
 * activity's content view. A drag end removes the bar and leaves the room only when the drop point
 * lies inside it.
 */
package app.bottle;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.dokit.AbsDokitView;
import com.alvorix.widget.dokit.DokitLayoutParams;

/**
 * Floating icon of a minimized room, showing the room's cover. A tap goes back into the room;
 * dragging it shows a bar at the bottom of the screen, and letting go over the bar leaves the room.
 */
public class CloseRoomDokitView extends AbsDokitView {

    private Context context;
    private View deleteBar;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, FrameLayout layout) {
        return LayoutInflater.from(context).inflate(R.layout.dk_main_icon, layout, false);
    }

    @Override
    public void bindView(FrameLayout layout) {
        ImageView icon = layout.findViewById(R.id.icon);
        // With no cached room info, the icon keeps the layout's own image.
        ChatRoomInfoDomain roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (roomInfo != null) {
            ImageLoader.getInstance().loadPlaceholderImage(context, roomInfo.getRoomCover(),
                    R.drawable.default_head_square_imag, icon);
        }
        getDoKitView().setOnClickListener((v) -> {
            // The room id is read from the room cache at tap time, not when the icon was bound.
            String roomId = Sheng.getRoomTempCache().getRoomId();
            RoomEnterHelper.enterRoom(context, roomId, null);
        });
    }

    @Override
    public void initLayoutParams(DokitLayoutParams params) {
        params.x = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f);
        params.y = SizeUtils.dp2px(350f);
        params.width = DokitLayoutParams.DEFAULT_SIZE;
        params.height = DokitLayoutParams.DEFAULT_SIZE;
    }

    @Override
    protected void onDragStart() {
        // The bar is added to the host activity's content frame, so it overlays whatever screen
        // the icon floats on.
        ViewGroup content = getActivity().findViewById(android.R.id.content);
        deleteBar = LayoutInflater.from(context).inflate(R.layout.dk_bottom_delete, content, false);
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        barParams.gravity = android.view.Gravity.BOTTOM;
        deleteBar.setBackgroundColor(0xCCE53935);
        TextView showText = deleteBar.findViewById(R.id.showText);
        showText.setText("拖到这里退出房间");
        showText.setTextColor(0xFFFFFFFF);
        content.addView(deleteBar, barParams);
    }

    @Override
    protected void onDragEnd(float rawX, float rawY) {
        // No bar exists if the drag ends without onDragStart having built one, so there is nothing
        // to test or remove.
        if (deleteBar == null) {
            return;
        }
        Rect bar = new Rect();
        // The hit test runs before removal, because a detached view has no visible rectangle to
        // test against.
        boolean overBar = deleteBar.getGlobalVisibleRect(bar) && bar.contains((int) rawX, (int) rawY);
        ((ViewGroup) deleteBar.getParent()).removeView(deleteBar);
        // Clearing the field makes the next drag inflate a fresh bar.
        deleteBar = null;
        if (overBar) {
            RoomEnterHelper.leaveCurrentRoom();
        }
    }
}
