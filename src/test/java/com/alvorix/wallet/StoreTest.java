package com.alvorix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSAvatarBoxStoreActivity;
import com.alvorix.activity.knapsack.MyKnapsackActivity;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.utils.MyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Buying in the dress-up store with the diamond balance, giving an item, wearing it from the backpack; my expired and given items. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest extends WalletTestBase {

    /** Opens the store and taps the item shown at this price; its details pop up, and purchase (or give) is tapped. */
    private void chooseItem(String price) {
        chooseItem(price, "tv_purchase");
        app.waitFor("YYSAvatarBoxStoreActivity > AlertDialog");
    }

    private void chooseItem(String price, String button) {
        open(YYSAvatarBoxStoreActivity.class);
        waitForText(price);
        app.tap(price);
        PopupWindow details = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the item's details pop up", details != null && details.isShowing());
        View content = details.getContentView();
        content.findViewById(content.getResources().getIdentifier(button, "id", content.getContext().getPackageName()))
                .performClick();
    }

    @Test
    public void boughtAvatarFrameIsWornFromTheBackpack() {
        signIn();
        chooseItem("200");
        assertTrue(app.texts().toString(), app.texts().contains("You will buy[Star frame]  valid for 7 days,continue?"));
        app.tap("Confirm purchase");
        waitForText("Bought. You can wear the avatar frame in My items.");
        app.tap("Got it");
        app.waitFor("MyKnapsackActivity");
        waitForText("Star frame");
        assertEquals("Wear", ((android.widget.TextView) app.find("tv_wear")).getText().toString());
        app.tap("tv_wear");
        app.runUntil(d -> "/pic/frame_star.png".equals(Sheng.getInstance().getCurrentUser().getHeaddressUrl()), 5000);
        assertEquals("Take off", ((android.widget.TextView) app.find("tv_wear")).getText().toString());
        assertEquals("/pic/frame_star.png", Sheng.getInstance().getCurrentUser().getHeaddressUrl());
    }

    /** Kai wears his chat bubble from the backpack while a room is kept open: that room's bubble is the item's image. */
    @Test
    public void wornChatBubbleIsTheOpenRoomsBubble() {
        signIn("kai@example.com");
        ChatRoomInfoDomain room = new ChatRoomInfoDomain();
        Sheng.getRoomTempCache().setChatRoomInfoDomain(room);
        open(MyKnapsackActivity.class);
        waitForText("Blue bubble");
        ((androidx.viewpager.widget.ViewPager) app.find("pager")).setCurrentItem(2); // a swipe to the chat bubbles page
        app.run(500);
        app.tap("tv_wear");
        assertTrue("worn", app.runUntil(d -> "Take off".equals(((android.widget.TextView) app.find("tv_wear")).getText().toString()), 5000));
        assertEquals("/pic/bubble_blue.png", room.getAirBubbleUrl());
    }

    @Test
    public void tooLowBalanceOffersARecharge() {
        signIn();
        chooseItem("800");
        app.tap("Confirm purchase");
        waitForText("Your balance is too low. Please recharge.");
        app.tap("充值");
        app.waitFor("RechargeDiamondsActivity");
        waitForText("x500");
    }

    /** An item bought for a followed user lands in their backpack. */
    @Test
    public void giftFromTheStoreReachesTheFollowedUsersBackpack() {
        signIn(); // Mira follows Tomas (seed)
        chooseItem("200", "tv_give");
        app.waitFor("YYSSendAvatarBoxActivity");
        waitForText("Tomas");
        app.tap("tv_avatar_box_price_send#2"); // the send button on Tomas's row, the second (Kai's is the first)
        app.waitFor("YYSSendAvatarBoxActivity > AlertDialog");
        app.tap("购买并赠送");
        waitForText("Gift sent");
        List<JSONObject> items = backend.running().itemsOf(100002);
        assertEquals(1, items.size());
        assertEquals(401L, items.get(0).getLongValue("commodityId"));
        assertEquals(2, backend.running().itemsOf(100001).size()); // the giver keeps just her own two
    }

    /** A car in the store shows its play icon, which opens the car's preview. */
    @Test
    public void storeCarPlaysItsPreview() {
        signIn();
        open(YYSAvatarBoxStoreActivity.class);
        app.tap("Cars");
        waitForText("800"); // the Red car's price
        app.tap("iv_store_mounts_play");
        assertTrue(app.runUntil(d -> d.screenName().equals("YYSAvatarBoxStoreActivity > AvatarBoxDialog"), 3000));
    }

    /** "My items" with the item the team gave; its menu lists the expired items and the team's gifts. */
    @Test
    public void myItemsListTheExpiredAndTheTeamsGifts() {
        signIn();
        open(com.alvorix.activity.YYSMyAvatarBoxActivity.class);
        waitForText("Remaining 19 days");
        app.tap("iv_title_right");
        app.tap("Expired items");
        app.waitFor("YYSExpiredActivity");
        waitForText("Red car");
        app.back();
        app.waitFor("YYSMyAvatarBoxActivity");
        app.tap("iv_title_right");
        app.tap("Gifts from the team");
        app.waitFor("YYSOfficialCommodityActivity");
        waitForText("Star frame");
        waitForText("发放日期" + MyUtils.formatDateDay(System.currentTimeMillis() - 10 * 86400000L)); // granted 30 days, 20 left
    }

    /** The "Zone effects" tab of My items turns to the zone-effect page. */
    @Test
    public void myItemsZoneEffectsTabShowsItsPage() {
        signIn();
        open(com.alvorix.activity.YYSMyAvatarBoxActivity.class);
        app.tap("Zone effects").run(1000);
        int[] xy = new int[2];
        app.find("rv_my_zone_effect").getLocationOnScreen(xy);
        assertEquals("the zone-effect page is the one on screen", 0, xy[0]);
    }
}
