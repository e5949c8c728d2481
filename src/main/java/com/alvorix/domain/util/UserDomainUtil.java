/*
 * Static helpers for showing and refreshing user data. Three methods build skill-price strings
 * from a price, a unit code from 0 to 3 and a chat duration; others map a VIP id to a text color
 * or a name, style the age and sex views, and report whether the logged-in user has a usable
 * masterVoice value. updateUserInfo copies a fresh UserDomain onto the held one, then hands that
 * same instance to MessageRepository and to Sheng as the current user, so callers should pass the
 * instance they mean to keep as old. vipNameOfVipLevel and isAuthVoice read shared state from the
 * Sheng singleton.
 */
package com.alvorix.domain.util;

import app.karaoke.store.MessageRepository;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.VipModelCostomDomain;
import com.alvorix.utils.FileLog;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;

import java.util.Map;

/**
 * 用户实体工具类
 *
 */

public final class UserDomainUtil {
    /**
     * html格式的技能价格
     */
    public static String formatHtmlSkillPrice(final Context context, long skillPrice,
                                              int unit, long chatDuration) {
        // The price sits inside a font tag so it shows colored once the string is parsed as HTML,
        // with the shell label after the spaces. Example: price 30, unit 2 and duration 15 give
        // the colored 30, the shell text, then "/15" followed by the mins string.
        String string = "<font color='#F14714'>" + skillPrice + "</font>    " + context.getString(R.string.shell);
        // Unit codes: 0 and 1 each append a fixed resource string, 2 appends the chat duration
        // followed by the mins string, and 3 appends ju_danwei; any other code leaves only the
        // price and shell.
        switch (unit) {
            case 0:
                string += "/" + MyUtils.getStringById(R.string.song);
                break;
            case 1:
                string += "/" + MyUtils.getStringById(R.string.chi);
                break;
            case 2:
                string += "/" + chatDuration + MyUtils.getStringById(R.string.mins);
                break;
            case 3:
                // Case 3 has no break and falls into default, which only breaks, so the result is
                // the same; any code added to default would also run for case 3.
                string += "/" + MyUtils.getStringById(R.string.ju_danwei);
            default:
                break;
        }
        return string;
    }

    /**
     * 技能价格
     */
    public static String formatSkillPrice(final Context context, long skillPrice,
                                          int unit, long chatDuration) {
        // Plain-text variant with no markup. Units 0 and 1 use the first and second resources
        // rather than song and chi, so its suffixes differ from formatHtmlSkillPrice for the same
        // unit.
        String string = skillPrice + context.getString(R.string.shell);
        switch (unit) {
            case 0:
                string += "/" + context.getString(R.string.first);
                break;
            case 1:
                string += "/" + context.getString(R.string.second);
                break;
            case 2:
                // Units 2 and 3 use hard-coded literals instead of resources, so these suffixes do
                // not change with the device language.
                string += "/" + chatDuration + "分钟";
                break;
            case 3:
                string += "/局";
                break;
            default:
                break;
        }

        return string;
    }

    /**
     * Same suffix rules as formatHtmlSkillPrice but without any price, giving only the shell label
     * and the unit; for example, unit 1 returns the shell text, "/" and the chi string.
     */
    public static String formatSkillPrices(final Context context,
                                           int unit, long chatDuration) {
        String string = context.getString(R.string.shell);
        switch (unit) {
            case 0:
                string += "/" + MyUtils.getStringById(R.string.song);
                break;
            case 1:
                string += "/" + MyUtils.getStringById(R.string.chi);
                break;
            case 2:
                string += "/" + chatDuration + MyUtils.getStringById(R.string.mins);
                break;
            case 3:
                // As in formatHtmlSkillPrice, case 3 reaches default by fall-through with the same
                // result.
                string += "/" + MyUtils.getStringById(R.string.ju_danwei);
            default:
                break;
        }

        return string;
    }

    /**
     * 获取vip文字颜色
     */
    public static int getTxtColorToVipId(long vipId) {
        // Dark default, used for ids of 1 or less and above 32.
        int color = Color.parseColor("#1f1f1f");
        // Ids 2 to 21 map by band (2-5, 6-9, 10-13, 14-16, 17-19, 20-21), and 22 to 32 each get
        // their own color; the bands match the name groups in vipNameOfVipLevel's fallback table.
        // Example: vipId 15 fails the first three tests and matches 13 < 15 <= 16, giving #d7a800.
        if (vipId > 1 && vipId<= 5) {
            color = Color.parseColor("#d5b56b");
        } else if(vipId > 5 && vipId<= 9) {
            color = Color.parseColor("#92d65a");
        } else if(vipId > 9 && vipId<= 13) {
            color = Color.parseColor("#8cb43c");
        } else if(vipId > 13 && vipId<= 16) {
            color = Color.parseColor("#d7a800");
        } else if(vipId > 16 && vipId<= 19) {
            color = Color.parseColor("#52badd");
        } else if(vipId > 19 && vipId<= 21) {
            color = Color.parseColor("#ff8dc8");
        } else if(vipId == 22) {
            color = Color.parseColor("#ffb518");
        } else if(vipId == 23) {
            color = Color.parseColor("#de71e6");
        } else if(vipId == 24){
            color = Color.parseColor("#cc9bf9");
        } else if(vipId == 25) {
            color = Color.parseColor("#fbb727");
        } else if(vipId == 26) {
            color = Color.parseColor("#ff5e3b");
        } else if(vipId == 27) {
            color = Color.parseColor("#f44a9b");
        } else if(vipId == 28) {
            color = Color.parseColor("#e57da0");
        } else if(vipId == 29) {
            color = Color.parseColor("#92D0E6");
        } else if(vipId == 30) {
            color = Color.parseColor("#D89814");
        } else if(vipId == 31) {
            color = Color.parseColor("#E284F3");
        } else if(vipId == 32) {
            color = Color.parseColor("#E7AE41");
        }
        return color;
    }

    public static final boolean isAuthVoice() {
        // Checked first so the current user is only read during a logged-in session.
        if (!Sheng.getInstance().isLoggedIn()) {
            return false;
        }
        UserDomain domain = Sheng.getInstance().getCurrentUser();
        String masterVoice = domain.getMasterVoice();
        // TextUtils.isEmpty treats null and the empty string alike, so a missing masterVoice and
        // the one excluded literal both return false, and any other non-empty value returns true.
        if (TextUtils.isEmpty(masterVoice) || "待鉴定".equals(masterVoice)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 让显示年龄
     */
    public static void letAgeShow(int sex, int age, TextView txtAge) {
        // Sex 0 and 1 each get their own color, and any other value shows black.
        if(sex == 0) {
            txtAge.setTextColor(Color.parseColor("#ff409a"));
        } else if(1 == sex) {
            txtAge.setTextColor(Color.parseColor("#1295da"));
        } else {
            txtAge.setTextColor(Color.parseColor("#000000"));
        }
        // Concatenating with an empty string turns age into text; passing the int directly would
        // call the setText overload that takes a string resource id.
        txtAge.setText("" + age);
    }

    /**
     * 让显示性别
     */
    public static void letSexShow(int sex, ImageView sexImage) {
        // Only 1 selects the man drawable; 0 and every other value select img_order_woman.
        if(sex==0) {
            sexImage.setImageResource(R.drawable.img_order_woman);
        } else if(1 == sex) {
            sexImage.setImageResource(R.drawable.img_order_man);
        } else {
            sexImage.setImageResource(R.drawable.img_order_woman);
        }
    }

    public static UserDomain updateUserInfo(final UserDomain old,
                                            final UserDomain domain) {
        // If either side is null, nothing is copied, stored or published, and old is returned as
        // is, which may itself be null.
        if (domain == null || old == null) {
            return old;
        }

        // Each field is handed to old's setter exactly as domain's getter returns it, with no null
        // check here, so old takes domain's value for every field listed below, while fields not
        // listed keep old's own values.
        old.setNickname(domain.getNickname());
        old.setProfilePath(domain.getProfilePath());
        old.setSex(domain.getSex());
        old.setBirthday(domain.getBirthday());
        old.setInfo(domain.getInfo());

        old.setFansNum(domain.getFansNum());
        old.setFollowNum(domain.getFollowNum());
        old.setAge(domain.getAge());

        old.setVip(domain.getVip());
        old.setVipName(domain.getVipName());
        old.setVipIcoUrl(domain.getVipIcoUrl());
        old.setVipIcoUrl2(domain.getVipIcoUrl2());
        old.setVipIsValid(domain.getVipIsValid());

        old.setCharmConfigId(domain.getCharmConfigId());
        old.setCharmConfigName(domain.getCharmConfigName());
        old.setCharmTxtIconUrl(domain.getCharmTxtIconUrl());
        old.setCharmIconUrl(domain.getCharmIconUrl());
        old.setCombatIcoUrl(domain.getCombatIcoUrl());
        old.setCombatId(domain.getCombatId());

        old.setAccountBalance(domain.getAccountBalance());

        old.setSkillNum(domain.getSkillNum());

        old.setInfoComplete(domain.getInfoComplete());
        old.setMobileExists(domain.getMobileExists());
        old.setUserPhotoState(domain.getUserPhotoState());

        old.setAirBubblesColor(domain.getAirBubblesColor());
        old.setAirBubblesPast(domain.getAirBubblesPast());

        old.setAirBubbleUrl(domain.getAirBubbleUrl());
        old.setAirBubbleUrlLeftTop(domain.getAirBubbleUrlLeftTop());
        old.setAirBubbleUrlLeftBottom(domain.getAirBubbleUrlLeftBottom());
        old.setAirBubbleUrlRightTop(domain.getAirBubbleUrlRightTop());
        old.setAirBubbleUrlRightBottom(domain.getAirBubbleUrlRightBottom());

        old.setAirBubbleUrlLeftBottomBig(domain.getAirBubbleUrlLeftBottomBig());
        old.setAirBubbleUrlRightBottomBig(domain.getAirBubbleUrlRightBottomBig());

        old.setVipEffectBgUrl(domain.getVipEffectBgUrl());
        old.setVipEffectLeftUrl(domain.getVipEffectLeftUrl());
        old.setVipEffectRightUrl(domain.getVipEffectRightUrl());
        old.setVipEffectReserveUrl(domain.getVipEffectReserveUrl());

        old.setDaemonId(domain.getDaemonId());
        old.setJoinedDaemonRemark(domain.getJoinedDaemonRemark());
        old.setDaemonName(domain.getDaemonName());
        old.setMedalIcoUrl(domain.getMedalIcoUrl());

        old.setMasterVoice(domain.getMasterVoice());
        old.setOnlineSate(domain.getOnlineSate());

        old.setMobile(domain.getMobile());
        old.setViewMobile(domain.getViewMobile());

        old.setIdAuthState(domain.getIdAuthState());

        old.setRealSkillNum(domain.getRealSkillNum());

        old.setVisitNum(domain.getVisitNum());
        old.setIncreVisitNum(domain.getIncreVisitNum());

        old.setIsJoinFamily(domain.getIsJoinFamily());

        old.setCountryFlag(domain.getCountryFlag());
        old.setMutualFollowNum(domain.getMutualFollowNum());

        old.setHeaddressUrl(domain.getHeaddressUrl());
        old.setVipEnterBgUrl(domain.getVipEnterBgUrl());
        old.setCuteNumber(domain.getCuteNumber());
        old.setIsOfficalUser(domain.getIsOfficalUser());
        old.setUserWearBadgeList(domain.getUserWearBadgeList());
        FileLog.Companion.getInstance().logInfo("xxxxxxxxxxxxxxxx  更新");
        // Storing and publishing happen only after every field is copied, so MessageRepository and
        // Sheng both receive the fully updated old instance rather than domain.
        MessageRepository.getInstance().addUserDomain(old);
        Sheng.getInstance().setCurrentUser(old);
        // Returns the same object passed in as old, now changed, not a new copy.
        return old;
    }

    /**
     * 通过vip等级获取vip名字，如果失败，返回空字符串
     */
    public static final String vipNameOfVipLevel(int vipLevel) {
        LogUtils.debug("vipNameOfVipLevel() enter");

        String result = "";
        // Shared VIP map from the Sheng singleton; when it is null or empty, the hard-coded table
        // below is used instead.
        Map<Long, VipModelCostomDomain> map = Sheng.getInstance()
                .getmVipInfoMap();
        if (map == null || map.size() == 0) {
            LogUtils.debug("UserDomainUtil", "vipNameOfVipLevel() failed");

            // Fallback names for levels 0 to 32; levels 0 and 1 and anything outside that range
            // give the empty string.
            switch (vipLevel) {
                case 0:
                    result = "";
                    break;
                case 1:
                    result = "";
                    break;
                case 2:
                    result = "富豪Ⅰ";
                    break;
                case 3:
                    result = "富豪Ⅱ";
                    break;
                case 4:
                    result = "富豪Ⅲ";
                    break;
                case 5:
                    result = "富豪Ⅳ";
                    break;
                case 6:
                    result = "骑士Ⅰ";
                    break;
                case 7:
                    result = "骑士Ⅱ";
                    break;
                case 8:
                    result = "骑士Ⅲ";
                    break;
                case 9:
                    result = "骑士Ⅳ";
                    break;
                case 10:
                    result = "勋爵Ⅰ";
                    break;
                case 11:
                    result = "勋爵Ⅱ";
                    break;
                case 12:
                    result = "勋爵Ⅲ";
                    break;
                case 13:
                    result = "勋爵Ⅳ";
                    break;
                case 14:
                    result = "男爵Ⅰ";
                    break;
                case 15:
                    result = "男爵Ⅱ";
                    break;
                case 16:
                    result = "男爵Ⅲ";
                    break;
                case 17:
                    result = "子爵Ⅰ";
                    break;
                case 18:
                    result = "子爵Ⅱ";
                    break;
                case 19:
                    result = "子爵Ⅲ";
                    break;
                case 20:
                    result = "伯爵Ⅰ";
                    break;
                case 21:
                    result = "伯爵Ⅱ";
                    break;
                case 22:
                    result = "侯爵";
                    break;
                case 23:
                    result = "公爵";
                    break;
                case 24:
                    result = "群公";
                    break;
                case 25:
                    result = "国公";
                    break;
                case 26:
                    result = "王爵";
                    break;
                case 27:
                    result = "藩王";
                    break;
                case 28:
                    result = "群王";
                    break;
                case 29:
                    result = "亲王";
                    break;
                case 30:
                    result = "国王";
                    break;
                case 31:
                    result = "皇帝";
                    break;
                case 32:
                    result = "大帝";
                    break;
                default:
                    result = "";
                    break;
            }
        } else {
            // The map is keyed by Long, so the int level is boxed to Long first; an Integer key
            // would not equal the Long keys and every lookup would miss.
            VipModelCostomDomain vipModel = map.get(Long.valueOf(vipLevel));
            // A level missing from a non-empty map leaves the empty result, and the hard-coded
            // table is not used in that case.
            if (vipModel != null) {
                result = vipModel.getVipName();
                LogUtils.debug("UserDomainUtil", "vipNameOfVipLevel() success");
            }
        }

        LogUtils.debug("vipNameOfVipLevel() end");
        return result;
    }

}
