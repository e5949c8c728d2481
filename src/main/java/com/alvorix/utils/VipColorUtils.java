/*
 * Gives a text colour for a VIP id, defaulting to white. If Sheng's VIP info map is null or empty,
 * a fixed table of id ranges is used. Otherwise the entry for the id supplies a hex colour string
 * that is parsed. An id with no match, or a colour string that cannot be parsed, keeps white.
 */
package com.alvorix.utils;

import android.graphics.Color;

import com.alvorix.Sheng;
import com.alvorix.domain.VipModelCostomDomain;

import java.util.Map;

/**
 * VIP颜色取值
 */

public class VipColorUtils {
    public static int getVipTextColor(long vipId){
        LogUtils.debug("getTxtColorToVipId() enter");
        int txtColor = Color.WHITE;
        //根据vipID获取颜色:防止因等级和颜色不一致，导致错误,首次进入程序获取会员颜色列表不成功，则默认采用预设颜色
        Map<Long,VipModelCostomDomain> vipMap = Sheng.getInstance().getmVipInfoMap();
        if(vipMap == null || vipMap.size() == 0){
            LogUtils.debug("getTxtColorToVipId() getVipModeList failed");
            // Ranges are 2–5, 6–9, 10–13, 14–16, 17–19 and 20–21, then single ids 22–32. Ids 0, 1,
            // negatives and anything above 32 stay white. Example: vipId 7 gives #92d65a.
            if(vipId > 1 && vipId <= 5){
                txtColor = Color.parseColor("#f8e572");
            } else if(vipId > 5 && vipId <= 9){
                txtColor = Color.parseColor("#92d65a");
            } else if(vipId > 9 && vipId <= 13){
                txtColor = Color.parseColor("#d5fe7e");
            } else if(vipId > 13 && vipId <= 16){
                txtColor = Color.parseColor("#fff98d");
            } else if(vipId > 16 && vipId <= 19){
                txtColor = Color.parseColor("#52badd");
            } else if(vipId > 19 && vipId <= 21){
                txtColor = Color.parseColor("#ff8dc8");
            }  else if(vipId == 22){
                txtColor = Color.parseColor("#ffb518");
            } else if (vipId == 23){
                txtColor = Color.parseColor("#de71e6");
            } else if (vipId == 24){
                txtColor = Color.parseColor("#cc9bf9");
            } else if (vipId == 25){
                txtColor = Color.parseColor("#fbb727");
            }  else if (vipId == 26){
                txtColor = Color.parseColor("#ff5e3b");
            } else if (vipId == 27){
                txtColor = Color.parseColor("#f44a9b");
            } else if (vipId == 28){
                txtColor = Color.parseColor("#e57da0");
            } else if (vipId == 29){
                txtColor = Color.parseColor("#92D0E6");
            } else if (vipId == 30) {
                txtColor = Color.parseColor("#FBEC57");
            } else if (vipId == 31) {
                txtColor = Color.parseColor("#E284F3");
            } else if (vipId == 32) {
                txtColor = Color.parseColor("#E7AE41");
            }
        } else {
            LogUtils.debug("getTxtColorToVipId() getVipModeList success");
            // vipId is autoboxed to Long to match the map's key type. An id missing from the map
            // keeps white.
            VipModelCostomDomain vipMode = vipMap.get(vipId);
            if(vipMode != null){
                try{
                    String vipColor = vipMode.getVipColor();
                    // The stored colour is expected without "#", e.g. "ff8dc8" becomes "#ff8dc8".
                    // A null or malformed value makes Color.parseColor throw, and the catch falls
                    // back to white.
                    String txtColorToRGB = "#" + vipColor;
                    txtColor = Color.parseColor(txtColorToRGB);
                } catch (Exception e){
                    txtColor = Color.WHITE;
                }
                LogUtils.debug("getTxtColorToVipId() getVipColor success");
            }
        }
        LogUtils.debug("getTxtColorToVipId() end");
        return txtColor;
    }
}
