package com.alvorix.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.im.account.AccountManager;

/**
 * A user's name in a room message. Tapping it in the group room opens that user's card, from
 * which an admin can mute the user; tapping one's own name does nothing. The span keeps the
 * text's colour unless one is given, and draws no underline.
 */
public class MuteUserSpan extends ClickableSpan {

    private final Context context;
    private final String nickName;
    private final long ssId;
    private final int adminType;
    private final String color;

    public MuteUserSpan(Context context, String nickName, long ssId, int adminType) {
        this(context, nickName, ssId, adminType, null, null);
    }

    /**
     * color is a "#rrggbb" string. message is the room message whose link the span marks; a span
     * without a user (ssId 0) only colours its text.
     */
    public MuteUserSpan(Context context, String nickName, long ssId, int adminType, String color,
                        ChatRoomMsgDomain message) {
        this.context = context;
        this.nickName = nickName;
        this.ssId = ssId;
        this.adminType = adminType;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        if (ssId <= 0 || ssId == AccountManager.getMode() || !(context instanceof YYSGroupKRoomActivity)) {
            return;
        }
        MuteUserInfoDomain info = new MuteUserInfoDomain(0L, ssId, "lp" + ssId, adminType);
        ((YYSGroupKRoomActivity) context).presenter.showUserInfoDialog(info, ssId, nickName, "", 0);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (!TextUtils.isEmpty(color)) {
            ds.setColor(Color.parseColor(color));
        }
        ds.setUnderlineText(false);
    }
}
