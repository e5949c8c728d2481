/*
 * Static helpers for an Android app: input filtering and clickable text, digit and numbered
 * images, random id lists, clock, duration and relative-time text, unit conversion, view
 * animation, keyboard and window control, device and storage queries, OkHttp error-body parsing,
 * saving images, and navigation for user pages and banners. Most resource-based helpers get their
 * Context from getContext, which returns the Sheng application instance, so they need that
 * instance to be running. Some helpers call others: formatMsgTime hands same-day minutes to
 * formatMinutesText, parseErrorCode delegates to getResponseMessageCode, and
 * createBannerClickListener runs disableViewBriefly and then handleBannerClick. The only static
 * state is the click-time comparator.
 */
package com.alvorix.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.dialog.BottomFilletH5Dialog;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.SSResSwitchInfoDomain;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.domain.UserDomain;

import app.callback.IndexListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

import org.json.JSONObject;

public class MyUtils {

    /**
     * Adds a watcher that keeps at most two digits after the decimal point, turns a lone "." into
     * "0." and turns a leading zero not followed by "." back into just "0". Each setText call
     * fires onTextChanged again on the rewritten text, which then passes all three checks
     * unchanged, so the rewrites do not loop.
     */
    public static void setTwoPoint(EditText editText){

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Counts the characters after the first dot. For "3.14159" the dot is at index
                    // 1, so 7 - 1 - 1 = 5 > 2, and the text is cut to index 1 + 3, giving "3.14".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // substring(0) returns the whole trimmed string, so only an input that is exactly
                // "." matches. It becomes "0." with the cursor after the dot at position 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A second character other than "." means a number such as "05". It is cut
                    // back to "0", so a leading zero can only start a decimal like "0.5".
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Each index pair is a [start, end) range into string. The first span reports 1 and the second
     * reports 2 to indexListener. An index outside the string makes setSpan throw; the catch then
     * prints the error and the TextView keeps its old text.
     */
    public static void setTwoClickableSpans(TextView textView, String string, final int startIndex1, final int endIndex1, final int startIndex2,
                                                    final int endIndex2, final int textColor, final IndexListener indexListener) {
        try {
            SpannableStringBuilder result = new SpannableStringBuilder(string);
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(textColor); // 设置文本颜色
                    ds.setUnderlineText(false);// 去掉下划线
                }

                @Override
                public void onClick(@NonNull View widget) {
                    if(indexListener!=null){
                        indexListener.onIndexChanged(1);
                    }
                }
            };
            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end would join the span
            // and text inserted at its start would not. The text here is set once, so only the
            // given ranges matter.
            result.setSpan(clickableSpan1, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(textColor); // 设置文本颜色
                    ds.setUnderlineText(false);// 去掉下划线
                }

                @Override
                public void onClick(@NonNull View widget) {
                    if(indexListener!=null){
                        indexListener.onIndexChanged(2);
                    }
                }
            };
            result.setSpan(clickableSpan2, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(result);
            // ClickableSpan.onClick is only reached through a movement method like
            // LinkMovementMethod. Without it the spans are coloured but taps do nothing.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            //设置highlight背景色为透明色
            textView.setHighlightColor(Sheng.getInstance().getResources().getColor(android.R.color.transparent));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 字符串中是否含有中文
     *
     * @param str
     * @return boolean
     */
    public static boolean containsChinese(String str) {
        // Returns true once any single character in the CJK unified ideograph range U+4E00..U+9FA5
        // appears. Null and empty strings give false.
        if (str == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * Copies title, profile path, id and audio URL from the audio model into a new GraphicDomain.
     * No other fields are set.
     */
    public static GraphicDomain toGraphicDomain(SSYinYiAudioModelDomain yinYiAudioModelDomain) {
        GraphicDomain workItem = new GraphicDomain();
        workItem.setWorkDes(yinYiAudioModelDomain.getTitle());
        workItem.setProfilePath(yinYiAudioModelDomain.getProfilePath());
        workItem.setWorkId(yinYiAudioModelDomain.getId());
        workItem.setWorkUrl(yinYiAudioModelDomain.getAudioUrl());
        return workItem;
    }

    /**
     * Keeps the input order and returns a new list. The input list must be non-null.
     */
    public static List<GraphicDomain> filterValidWorks(List<GraphicDomain> modelDomains){
        List<GraphicDomain> workItems = new ArrayList<>();
        for (int i=0;i<modelDomains.size();i++){
            GraphicDomain workItem = modelDomains.get(i);
            // An item passes only with a positive id, a non-empty work URL and work type 0.
            if(workItem.getWorkId()>0 && !TextUtils.isEmpty(workItem.getWorkUrl()) && workItem.getWorkType()==0){
                workItems.add(workItem);
            }
        }
        return workItems;
    }

    /**
     * Fills image views in order with URLs built from the template. For ids "3,8" and template
     * "a{n}.png", view 0 loads a3.png, view 1 loads a8.png, and both become visible.
     */
    public static void loadNumberedImages(Context context,String ids, String template, ImageView[] imageViews) {
        // template 中的 {n} 依次替换为 ids 中逗号分隔的编号
        if (TextUtils.isEmpty(ids) || !ids.contains(",")) return;
        if(TextUtils.isEmpty(template)) return;
        String[] idStrings = ids.split(",");
        if(idStrings.length <= 0) return;
        if(!template.contains("{n}")) return;
        // Ids beyond imageViews.length are skipped. Views past the number of ids keep their
        // current visibility.
        for(int i=0;i<idStrings.length;i++){
            if(i < imageViews.length){
                // 替换占位符为具体的数字，生成URL
                String url = template.replace("{n}", String.valueOf(idStrings[i]));
                ImageLoader.getInstance().loadPlaceholderImage(context,url,0,imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows one digit image per character after removing "X" and "x". For "x12a" the text becomes
     * "12a", so views 0, 1 and 2 show icon_number1, icon_number2 and icon_number1.
     */
    public static void setNumberImages(Context context,String string,ImageView[] imageViews){
        if(TextUtils.isEmpty(string)) return;
        //处理字符串
        string = string.replace("X","");
        string = string.replace("x","");
        int[] drawables = new int[]{
                R.drawable.icon_number0,
                R.drawable.icon_number1,
                R.drawable.icon_number2,
                R.drawable.icon_number3,
                R.drawable.icon_number4,
                R.drawable.icon_number5,
                R.drawable.icon_number6,
                R.drawable.icon_number7,
                R.drawable.icon_number8,
                R.drawable.icon_number9
        };

        // All five views are hidden before any are shown again, so the array must hold at least
        // five entries, and a shorter number leaves its trailing views hidden.
        imageViews[0].setVisibility(View.GONE);
        imageViews[1].setVisibility(View.GONE);
        imageViews[2].setVisibility(View.GONE);
        imageViews[3].setVisibility(View.GONE);
        imageViews[4].setVisibility(View.GONE);
        // 遍历字符串中的每个字符
        for (int i = 0; i < string.length(); i++) {
            if (i < imageViews.length) {
                // Index 1 stays in place when the character is not a digit, so such characters
                // show icon_number1.
                int errorDrawableIndex = 1; // 默认图
                try {
                    errorDrawableIndex = Integer.parseInt(string.substring(i, i + 1));
                } catch (Exception ignored) {
                    // 如果转换失败（例如不是数字），保持默认图
                }
                // 设置数字图片
                imageViews[i].setImageResource(drawables[errorDrawableIndex]);
                // 设置图片可见
                imageViews[i].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * @param range 取值范围 1..range
     * @param step 随机数的个数，结果中不重复
     * @return 一组不重复的range范围内的随机数，按升序以逗号分隔 (举例 range=5 step=3 返回 1,3,4)
     */
    public static String generateRandomIdList(int range, int step) {
        // 参数不合法时返回空串
        if(range <= 0 || step <= 0) return "";
        // create a list of all integers in the range
        List<Integer> list = new ArrayList<Integer>();
        // list holds 1..range in order, so list.get(i) is i + 1.
        for (int i = 1; i <= range; i++) {
            list.add(i);
        }
        Random random = new Random();

        Set<Integer> set = new TreeSet<Integer>();
        // A TreeSet drops duplicates and sorts ascending, so a repeated draw just loops again. The
        // size check against list.size() stops the loop when step exceeds range; for example,
        // range 3 with step 5 gives "1,2,3".
        while (set.size() < step && set.size() < list.size()) {
            // nextInt(range) gives 0..range-1, which always matches a list index because the list
            // has exactly range entries.
            int index = random.nextInt(range);
            if (index < list.size()) {
                set.add(list.get(index));
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (Integer num:set) {
            stringBuilder.append(num).append(",");
        }
        String results = stringBuilder.toString();
        // Drops the trailing comma: a set {1, 3, 4} builds "1,3,4," and returns "1,3,4".
        if(!TextUtils.isEmpty(results)){
            results = results.substring(0, results.length() - 1);
            return results;
        }
        return "";
    }

    /**
     * Builds the user fields sent with room messages from the current user. type is fixed at 0,
     * and getCurrentUser must return a user, or the first getter throws.
     */
    public static Map<String, Object> getRoomBaseExtension(){
        UserDomain userDomain = Sheng.getInstance().getCurrentUser();
        Map<String,Object> extmap = new HashMap<String,Object>();
        extmap.put("type",0);
        extmap.put("ssId", userDomain.getSsId());
        extmap.put("nickName", userDomain.getNickname());
        extmap.put("userPrifileUrl", userDomain.getProfilePath());
        extmap.put("vip", userDomain.getVip());
        // The concatenated keys end up as "vipIcoUrl", "vipIcoUrl2", "vip_valid" and, below,
        // "medalIcoUrl".
        extmap.put("vip" + "IcoUrl", userDomain.getVipIcoUrl());
        extmap.put("vip" + "IcoUrl" + "2", userDomain.getVipIcoUrl2());
        extmap.put("vip" + "_valid", userDomain.getVipIsValid());
        extmap.put("daemonName", userDomain.getDaemonName());
        extmap.put("medal" + "IcoUrl", userDomain.getMedalIcoUrl());
        extmap.put("charmConfigId", userDomain.getCharmConfigId());
        extmap.put("charmConfigName", userDomain.getCharmConfigName());
        extmap.put("charmTxtIconUrl", userDomain.getCharmTxtIconUrl());
        extmap.put("charmIconUrl", userDomain.getCharmIconUrl());
        return extmap;
    }

    /**
     * Null or empty input gives "". A path without an "http" prefix is appended to the app domain
     * as is, with no slash added, so "/img/a.png" becomes domain + "/img/a.png".
     */
    public static String getFullUrl(String imgUrl) {
        String constText = "";
        if(CommonUtils.isNullOrEmptyText(imgUrl)){
            return constText;
        }
        // The "http" prefix also covers "https", so both are returned unchanged.
        if(imgUrl.startsWith("http")){
            return imgUrl;
        }
        return Sheng.getInstance().getDomain() + imgUrl;
    }

    /**
     * The height comes before the width in the parameter list. Each axis is scaled on its own, so
     * a 200x100 (width x height) bitmap with newHeight 50 and newWidth 100 scales both axes by
     * 0.5. The final true turns on bilinear filtering.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newHeight, int newWidth) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

    /**
     * The argument is read as an sp value and scaled with the app's display metrics. The result is
     * truncated, not rounded.
     */
    public static int spToPx(float pxValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,pxValue,
                getContext().getResources().getDisplayMetrics());
    }

    /**
     * Adds 0.5 before the cast to round. With density 3.0, 100 px gives 33.33 + 0.5 = 33.83, which
     * becomes 33.
     */
    public static int pxToDp(float pxValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Sorts larger click times first. It returns only -1 or 1, so equal click times compare as 1.
     */
    private static Comparator<SSResSwitchInfoDomain> clickTimeComparator = new Comparator<SSResSwitchInfoDomain>() {
        @Override
        public int compare(SSResSwitchInfoDomain s1, SSResSwitchInfoDomain s2) {
            //按照点击时间降序排列
            return (s1.getClickTime() - s2.getClickTime()) > 0 ? -1 : 1;
        }
    };

    /**
     * Rounds to the nearest pixel. With density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which becomes
     * 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Works like dpToPx but always uses the application's display metrics through getContext.
     */
    public static int dipToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Every helper here that uses resources without a Context argument goes through this
     * application instance.
     */
    public static Context getContext() {
        return Sheng.getInstance();
    }

    /**
     * Under an hour the result is MM:SS, otherwise HH:MM:SS. Each field gets a leading zero when
     * it is below 10. For example, 75 gives "01:15", 3725 gives "01:02:05", and 36000 gives
     * "10:00:00".
     */
    public static String formatSecondsClock(long seconds) {
        if(seconds < 10){
            return "00:0" + seconds;
        }else if(seconds < 60){
            return "00:" + seconds;
        }else if(seconds < 3600){
            // clockSec is the remainder after whole minutes; for 75 that is 75 - 1 * 60 = 15.
            long clockMin = seconds / 60;
            long clockSec = seconds - clockMin * 60;
            if(clockMin < 10){
                if(clockSec < 10) {
                    return "0" + clockMin + ":0" + clockSec;
                }
                return "0" + clockMin + ":" + clockSec;
            }
            if(clockSec < 10) {
                return clockMin + ":0" + clockSec;
            }
            return clockMin + ":" + clockSec;
        }else {
            // Hours are not wrapped at 24, so 90000 seconds gives "25:00:00".
            long clockHour = seconds / 3600;
            long clockMin = (seconds - 3600*clockHour) / 60;
            long clockSec = (seconds - 3600*clockHour) - clockMin * 60;

            if(clockHour < 10){
                if(clockMin < 10){
                    if(clockSec < 10) {
                        return "0" + clockHour + ":0" + clockMin +":0" + clockSec;
                    }
                    return "0" + clockHour + ":0" + clockMin +":" + clockSec;
                }else{
                    if(clockSec < 10) {
                        return "0" + clockHour + ":" + clockMin +":0" + clockSec;
                    }
                    return "0" + clockHour + ":" + clockMin +":" + clockSec;
                }
            }else{
                if(clockMin < 10){
                    if(clockSec < 10) {
                        return clockHour + ":0" + clockMin + ":0" + clockSec;
                    }
                    return clockHour + ":0" + clockMin + ":" + clockSec;
                }else{
                    if(clockSec < 10) {
                        return clockHour + ":" + clockMin + ":0" + clockSec;
                    }
                    return clockHour + ":" + clockMin + ":" + clockSec;
                }
            }
        }

    }

    /**
     * Hours and minutes are left out when zero, but seconds always appear. 3605 gives "1小时5秒" and
     * 59 gives "59秒".
     */
    public static String formatDurationChinese(long seconds){
        String text = "";

        long hour = seconds / 3600;
        long min  = (seconds%3600) / 60;
        long sec  = (seconds%3600) % 60;

        if(0<hour)
            text += hour + "小时";

        if (0<min)
            text += min + "分钟";

        return text += sec + "秒";
    }

    /**
     * Drops minutes and seconds. 90000 seconds is 1 day plus 3600 s, so the result is "1 " + day
     * text + "1" + hour text, with a space only after the day count.
     */
    public static String formatDurationDayHour(long seconds) {
        long day  = seconds / 86400;
        long hour = (seconds % 86400) / 3600;

        return day + " " + getStringById(R.string.day) + hour + getStringById(R.string.hour);
    }

    /**
     * Always HH:MM:SS with two-digit padding. Hours are not wrapped at 24, so 90061 gives
     * "25:01:01".
     */
    public static String formatDuration(long seconds){
        long hour = seconds / 3600;
        String clockHour;
        if(hour > 9){
            clockHour = hour + "";
        }else{
            clockHour = "0" + hour;
        }
        long min  = (seconds%3600) / 60;
        String clockMin;
        if(min > 9){
            clockMin = min + "";
        }else{
            clockMin = "0" + min;
        }
        long sec  = (seconds%3600) % 60;
        String clockSec;
        if(sec > 9){
            clockSec = sec + "";
        }else{
            clockSec = "0" + sec;
        }
        String clock = clockHour + ":" + clockMin + ":" + clockSec;
        return clock;
    }

    /**
     * Days are split off before the hours, so 90061 gives "1天 01:01:01".
     */
    public static String formatDurationDhms(long seconds){
        long day  = seconds / 86400;
        long hour = (seconds % 86400) / 3600;
        long min  = (seconds%3600) / 60;
        long sec  = (seconds%3600) % 60;
        return String.format("%d天 %02d:%02d:%02d", day, hour, min, sec);
    }

    /**
     * Hours are discarded, so 3725 seconds gives "02:05", not "62:05".
     */
    public static String formatMinuteSecond(long seconds) {
        long min  = (seconds%3600) / 60;
        String clockMin;
        if(min > 9){
            clockMin = min + "";
        }else{
            clockMin = "0" + min;
        }
        long sec  = (seconds%3600) % 60;
        String clockSec;
        if(sec > 9){
            clockSec = sec + "";
        }else{
            clockSec = "0" + sec;
        }
        String clock = clockMin + ":" + clockSec;
        return clock;
    }

    /**
     * Does nothing for a null view. SHOW_FORCED asks the input method to show even if the user has
     * not interacted with the field.
     */
    public static void showSoftInput2(Context context, View focusView) {
        if(focusView != null){
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(focusView, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Needs the view to be attached to a window; without a window token nothing happens.
     */
    public static void hideSoftInput(Context context, View focusView) {
        if(focusView != null && focusView.getWindowToken() != null){
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    public static void removeFromParent(View view) {
        if (view == null) return;
        ViewParent pt = view.getParent();
        // Only a FrameLayout parent detaches the view. Any other parent keeps it.
        if (pt instanceof FrameLayout) {
            ((FrameLayout) pt).removeView(view);
        }
    }

    /**
     * Spins the view a full 0 to 360 degrees once per duration ms at constant speed, repeating
     * without end. clearAnimation stops only a view Animation, not an ObjectAnimator started
     * earlier.
     */
    public static void startRotateAnimation(final Context context, View mainView, long duration) {

        mainView.clearAnimation();
        mainView.setVisibility(View.VISIBLE);

        ObjectAnimator animator = ObjectAnimator.ofFloat(mainView, View.ROTATION, 0f, 360f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /**
     * Makes the view visible, plays anime_scale_left_x on it, and sets it to GONE when that
     * animation ends.
     */
    public static void animateShowThenHide(final Context context, View mainView) {
        mainView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anime_scale_left_x);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mainView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mainView.startAnimation(animation);
    }

    /**
     * Makes the view visible and plays anime_scale_right_x. Its visibility stays VISIBLE
     * afterwards.
     */
    public static void showWithScaleAnimation(Context context, View mainView) {
        mainView.setVisibility(View.VISIBLE);
        mainView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anime_scale_right_x));
    }

    /**
     * Plays mic_num_scale on mainView only, with no change to its visibility.
     */
    public static void startNumScaleAnimation(Context context, View container,View mainView) {
        Animation animation2 = AnimationUtils.loadAnimation(context,R.anim.mic_num_scale);
        mainView.startAnimation(animation2);
    }

    /**
     * Returns 0 when the package lookup fails. It reads the int versionCode field of PackageInfo.
     */
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Gives the clock time 15 minutes from now as HH:mm, in the default time zone.
     */
    public static String getStrDateDlay() {
        Date date = new Date(new Date().getTime() + 15 * 60 * 1000L);
        return new SimpleDateFormat("HH:mm").format(date);
    }

    /**
     * Same as getStrDateDlay but 5 minutes ahead.
     */
    public static String getStrDateDlay2() {
        Date date = new Date(new Date().getTime() + 5 * 60 * 1000L);
        return new SimpleDateFormat("HH:mm").format(date);
    }

    /**
     * The full date-time 15 minutes from now, formatted as yyyy-MM-dd HH:mm:ss.
     */
    public static String getStrTo15MinDate2() {
        long time = System.currentTimeMillis() + 15 * 60 * 1000L;
        Date date = new Date(time);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /**
     * The full date-time 5 minutes from now.
     */
    public static String getStrTo5MinDate3() {
        long time = System.currentTimeMillis() + 5 * 60 * 1000L;
        Date date = new Date(time);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /**
     * Now plus 15 minutes in the caller's pattern. An invalid pattern makes the SimpleDateFormat
     * constructor throw.
     */
    public static String formatDateAfter15Min(String pattern) {
        Date date = new Date(new Date().getTime() + 15 * 60 * 1000L);
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * The current local time as yyyy-MM-dd HH:mm:ss; getStringToDate gives the same output.
     */
    public static String getStringDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * The current local date only, as yyyy-MM-dd.
     */
    public static String getStringDate2() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    public static String getStringToDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    // 日期字符串加减天数，解析失败时原样返回
    public static String addDaysToDate(String dateStr, int days) {
        // The date is both parsed and printed as yyyy-MM-dd, so the output keeps the input layout.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            // Calendar carries over month and year ends, so adding 1 to the last day of a month
            // gives the first of the next month. A negative days value counts backward.
            cal.setTime(format.parse(dateStr));
            cal.add(Calendar.DATE, days);
            return format.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    /**
     * Loads a string-array resource through the application context.
     */
    public static String[] getStringArray2(int id) {
        Resources res = getContext().getResources();
        String[] objects = res.getStringArray(id);
        return objects;
    }

    /**
     * Every relative-time helper below builds its labels from this.
     */
    public static String getStringById(int id) {
        Resources res = getContext().getResources();
        return res.getString(id);
    }

    /**
     * Chooses a bucket from the age tUnix of the time and refUnix, the time since the day start
     * from getTodayStartMillisUtc. The order is: under a minute, under an hour as whole minutes,
     * since day start as today plus HH:mm, then the day before, the day before that, and otherwise
     * M月d日 HH:mm. A future time has a negative age and falls in the first bucket.
     */
    public static String formatRelativeTimeChinese(long timeUnixMillis){
        String resultStr = "";
        // 与当前时间比较
        Date curDate = new Date();
        Date tDate = new Date(timeUnixMillis);
        SimpleDateFormat todayDateFormat = new SimpleDateFormat("M月d日 HH:mm");
        SimpleDateFormat timeDateFormat = new SimpleDateFormat("HH:mm");

        // This day start is eight hours before local midnight, so here refUnix is eight hours
        // longer than in formatRelativeTime.
        long todayUnix = getTodayStartMillisUtc();

        long refUnix = curDate.getTime() - todayUnix;
        long tUnix = curDate.getTime() - tDate.getTime();

        // The largest value, dayRange at 86,400,000, still fits in an int.
        int minRange = 1000*60;
        int hourRange = minRange * 60;
        int dayRange = hourRange * 24;

        if (tUnix < minRange) {
            // 一分钟内
            resultStr =  getStringById(R.string.ganggang);
        } else if (tUnix < hourRange) {
            // 1小时内
            resultStr = tUnix/(minRange) + getStringById(R.string.jifenzqian);
        } else if (tUnix < refUnix) {
            // 1小时-今天
            resultStr = getStringById(R.string.jintian) + timeDateFormat.format(tDate);
        } else if (tUnix < (refUnix + dayRange)) {
            // 前一天
            resultStr = getStringById(R.string.zuotian) + timeDateFormat.format(tDate);
        } else if (tUnix < (refUnix + (dayRange * 2))) {
            // 前两天
            resultStr = getStringById(R.string.qiantian) + timeDateFormat.format(tDate);
        } else {
            resultStr = todayDateFormat.format(tDate);
        }
        return resultStr;
    }

    /**
     * Uses the same buckets as formatRelativeTimeChinese but measures from local midnight and
     * prints older times as MM-dd HH:mm. Suppose it is 10:00 now, so refUnix is 10 h. A time 2 h
     * ago gives today plus HH:mm, one 12 h ago falls below 10 h + 24 h and gives the zuotian
     * label, and one 40 h ago gives the qiantian label.
     */
    public static String formatRelativeTime(long timeUnixMillis){
        String resultStr = "";
        // 与当前时间比较
        Date curDate = new Date();
        Date tDate = new Date(timeUnixMillis);
        SimpleDateFormat todayDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat timeDateFormat = new SimpleDateFormat("HH:mm");

        long todayUnix = getTodayStartMillis();

        long refUnix = curDate.getTime() - todayUnix;
        long tUnix = curDate.getTime() - tDate.getTime();

        int minRange = 1000*60;
        int hourRange = minRange * 60;
        int dayRange = hourRange * 24;

        if (tUnix < minRange) {
            // 一分钟内
            resultStr =  getStringById(R.string.ganggang);
        } else if (tUnix < hourRange) {
            // 1小时内
            resultStr = tUnix/(minRange) + getStringById(R.string.jifenzqian);
        } else if (tUnix < refUnix) {
            // 1小时-今天
            resultStr = getStringById(R.string.jintian) + timeDateFormat.format(tDate);
        } else if (tUnix < (refUnix + dayRange)) {
            // 前一天
            resultStr = getStringById(R.string.zuotian) + timeDateFormat.format(tDate);
        } else if (tUnix < (refUnix + (dayRange * 2))) {
            // 前两天
            resultStr = getStringById(R.string.qiantian) + timeDateFormat.format(tDate);
        } else {
            resultStr = todayDateFormat.format(tDate);
        }
        return resultStr;
    }

    /**
     * Sets the current local date to 00:00:00.000, then takes eight hours off the epoch
     * milliseconds.
     */
    public static long getTodayStartMillisUtc() {
        //取得系统时间
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long today = cal.getTimeInMillis() - 1000*60*60*8;
        return today;
    }

    /**
     * Epoch milliseconds of 00:00:00.000 today in the default time zone.
     */
    public static long getTodayStartMillis(){
        //取得系统时间
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long today = cal.getTimeInMillis();
        return today;
    }

    /**
     * Bytes free on the data partition, computed as available blocks times block size. Both are
     * read as long before the multiply, so it does not overflow int.
     */
    public static long getAvailableStorageBytes(Context context){
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long availableCount = stat.getAvailableBlocks();
        long blockSize = stat.getBlockSize();
        long availableBytes = availableCount*blockSize;
        return availableBytes;
    }

    public static boolean hasEnoughStorage(Context context){
        // 20 * 1024 * 1024 = 20,971,520 bytes. The check is strict, so exactly that much free
        // space counts as not enough.
        long lowestLimit = 20*1024*1024;
        long currentLeft = getAvailableStorageBytes(context);
        return lowestLimit < currentLeft;
    }

    /**
     * Sets the ListView height to the sum of all item heights plus a divider between each pair, so
     * it shows every row without scrolling, as when it sits in another scroll view. The ListView
     * must already have layout params, or params.height throws.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // A null convertView makes the adapter build a new view for each row just to measure
            // it. measure(0, 0) passes UNSPECIFIED for both axes, so each row reports its natural
            // height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Three rows of 40 px with a 2 px divider give 120 + 2 * 2 = 124.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * Epoch milliseconds to a local yyyy-MM-dd date.
     */
    public static String formatDateDay(long str){
        Date curDate = new Date(str);
        SimpleDateFormat todayDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = todayDateFormat.format(curDate);
        return dateStr;
    }

    /**
     * Epoch milliseconds to local yyyy-MM-dd HH:mm.
     */
    public static String formatDateTimeMinute(long str) {
        Date date = new Date(str);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = format.format(date);
        return time;
    }

    /**
     * Epoch milliseconds in the caller's SimpleDateFormat pattern.
     */
    public static String formatDateWithPattern(long str, String pattern){
        Date curDate = new Date(str);
        SimpleDateFormat todayDateFormat = new SimpleDateFormat(pattern);
        String dateStr = todayDateFormat.format(curDate);
        return dateStr;
    }

    /**
     * Epoch milliseconds to local yyyy.MM.dd HH:mm, with dots in the date.
     */
    public static String formatDateMinute(long str) {
        Date date = new Date(str);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String time = format.format(date);
        return time;
    }

    /**
     * Integer division truncates each unit. 90 gives 1 plus the jihour text, and 1500 gives 1 plus
     * the jiday text, because 1500 / 1440 = 1.
     */
    public static String formatMinutesAgo(long minutes){
        String resultStr = "";
        if (minutes < 60) {
            resultStr = minutes + getStringById(R.string.jifenzqian);
        } else if (minutes < (60 * 24)) {
            resultStr = (minutes / 60) + getStringById(R.string.jihour);
        } else {
            resultStr = (minutes / (60 * 24)) + getStringById(R.string.jiday);
        }
        return resultStr;
    }

    /**
     * Zero minutes give the ganggang text. Other values under 60 give minutes, under 1440 whole
     * hours, and beyond that whole days.
     */
    public static String formatMinutesText(String minutes){
        int minu=0;
        String resultstr="";
        try {
            minu=Integer.parseInt(minutes);
            if(minu <60){
                if(minu==0){
                    resultstr=getStringById(R.string.ganggang);
                }else {
                    resultstr=minu+getStringById(R.string.jifenzqian);
                }

            }else if(minu <60*24){
                int hours=minu/60;
                resultstr=hours+getStringById(R.string.jihour);
            }else{
                int days=(minu/(60*24));
                resultstr=days+getStringById(R.string.jiday);
            }
        }catch (Exception e){
            // Text that is not an int, including null, gives the one-minute form.
            resultstr="1"+getStringById(R.string.jifenzqian);
        }
        return resultstr;
    }

    /**
     * Counts elapsed 24-hour spans, not calendar days. A time 30 h ago has day = 1 and shows the
     * zuotian text. Anything 3 or more spans back shows yyyy-MM-dd, which DateFormat.format takes
     * straight from the long.
     */
    public static String formatTimeAgo(long timeUnixMillis){
        String resultStr = "";
        SimpleDateFormat todayDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long nowtime=System.currentTimeMillis();
        long now=timeUnixMillis;
        long diff=nowtime-now;  //结果是毫秒
        // Each unit is the whole elapsed time in that unit, not a remainder. For 90 minutes, hour
        // is 1 and min is 90, so the hour branch wins.
        long day=diff/(24*60*60*1000); //结果是天
        long hour=(diff/(60*60*1000));//结果是小时
        long min=((diff/(60*1000)));//结果是分钟

        if(day>=1){
            if(day==1){//昨天
                resultStr = getStringById(R.string.zuotian);
            }else if(day==2){//前天
                resultStr = getStringById(R.string.qiantian);
            }else{//某天
                resultStr = todayDateFormat.format(timeUnixMillis);
            }
        } else {
            if (hour >= 1) {
                resultStr = hour + getStringById(R.string.jihour);
            } else {
                if (min >= 1) {
                    resultStr = min + getStringById(R.string.jifenzqian);
                } else {
                    resultStr = getStringById(R.string.ganggang);
                }
            }
        }
        return resultStr;
    }

    /**
     * Compares calendar days in the default time zone. The same day gives a minutes-ago text
     * through formatMinutesText, 1 to 7 days back gives the day count plus the jiday text, and
     * everything else gives MM-dd HH:mm. Any exception also falls back to that last format.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatMsgTime(long timeUnixMillis){
        Date date=new Date(timeUnixMillis);
        try {
            Calendar c = Calendar.getInstance();
            long nowUnixMillis = System.currentTimeMillis();
            Date nowDate = new Date(nowUnixMillis);
            c.setTime(nowDate);
            int nowYear = c.get(Calendar.YEAR);
            int nowDay = c.get(Calendar.DAY_OF_YEAR);
            c = Calendar.getInstance();
            c.setTime(date);
            int targetYear = c.get(Calendar.YEAR);
            int targetDay = c.get(Calendar.DAY_OF_YEAR);
            // A target in a later year skips the day arithmetic and prints MM-dd HH:mm directly.
            if (targetYear>nowYear){
                return new SimpleDateFormat("MM-dd HH:mm").format(date);
            }
            // Each year counts as 365 days. With a target on day 365 and today day 1 of the next
            // year, the result is 365 + (1 - 365) = 1.
            int dayDiff = ((nowYear - targetYear) * 365) + (nowDay - targetDay); //距离今天的天数差
            if (dayDiff == 0) {
                //今天内
                long minutes = (nowUnixMillis - timeUnixMillis)/(1000*60); //多少分钟前
                // Elapsed minutes are sent as text, so a time 5 minutes ago goes in as "5".
                return formatMinutesText(String.valueOf(minutes));
            } else if (dayDiff > 0 && dayDiff <= 7) {
                //距离7天内
                return dayDiff + getStringById(R.string.jiday);
            } else {
                //超过7天
                return new SimpleDateFormat("MM-dd HH:mm").format(date);
            }
        }catch (Exception e){
            e.printStackTrace();
            return new SimpleDateFormat("MM-dd HH:mm").format(date);
        }
    }

    /**
     * Reads the status_bar_height id from the internal dimen class by reflection and turns it into
     * pixels with the caller's resources. A positive result is returned at once.
     */
    public static int getStatusBarHeight(Context context){
        int statusHeight = -1;
        try {
            // Any failure in this lookup is caught, and the method then falls through to
            // StatusBarHelper.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
            if(statusHeight > 0) return statusHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 反射获取失败时使用备用方式
        statusHeight = StatusBarHelper.getStatusBarHeight(context);
        // This value comes from StatusBarHelper and replaces the initial -1.
        return statusHeight;
    }

    /**
     * Subtracts year numbers in the default time zone, not full years elapsed, so a time in
     * December of last year counts as 1 even if it is weeks old.
     */
    public static int getYearsSince(long timeUnixMillis) {
        Date date=new Date(timeUnixMillis);

        Date nowDate = new Date();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String nowYearStr = formatter.format(nowDate);
        int nowYearInt = Integer.parseInt(nowYearStr);

        String targetYearStr = formatter.format(date);
        int targetYearInt = Integer.parseInt(targetYearStr);

        // A target in a future year gives a negative difference, which is clamped to 0.
        int years=nowYearInt-targetYearInt;
        if(years < 0)
            years = 0;
        return years;

    }

    /**
     * True only when there is an active network and its type is TYPE_WIFI. No active network
     * returns false.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    public static final int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static final int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * The pixel width comes from the caller's context, but pxToDp converts it with the
     * application's density.
     */
    public static final int getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int scree_width=dm.widthPixels;
        return MyUtils.pxToDp(scree_width);
    }

    /**
     * A missing scheme or a file scheme returns the URI path. A content scheme returns the DATA
     * column of the first row, and any other scheme returns null.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            ContentResolver cr = context.getContentResolver();
            // A null cursor, an empty result or a missing DATA column all leave path as null. The
            // cursor is closed once it exists.
            Cursor cursor = cr.query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    public static void showToast(Context context, String string){
        Toast.makeText(context,string,Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the window alpha and dims what is behind the window for any value other than exactly
     * 1.0f. setAttributes runs last, after the flags.
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        // The comparison is exact, so something like 0.999f still keeps FLAG_DIM_BEHIND on.
        if (alpha == 1.0f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(params);
    }

    /**
     * Turns the primary error code into an English message, asks the user, and then calls proceed
     * or cancel on the handler for the chosen button.
     */
    public static void showSslErrorDialog(Context context,final SslErrorHandler sslHanler, SslError error){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String message;
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
            case SslError.SSL_DATE_INVALID:
                message="The date of the certificate is invalid";
                break;
            default:
                message = "A generic error occurred";
        }

        // Each message ends with a question, so "The certificate has expired." becomes "The
        // certificate has expired. Do you want to continue anyway?".
        message += " Do you want to continue anyway?";

        builder.setTitle("SSL Certificate Error");
        builder.setMessage(message);
        builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sslHanler.proceed();
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sslHanler.cancel();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Anything 24 h old or more shows yyyy-MM-dd HH:mm. Otherwise it shows whole hours, whole
     * minutes, or the just_now text from the hours_ago, mins_ago and just_now resources.
     */
    public static String formatTimeAgoLocalized(long timeUnixMillis) {
        long diff = System.currentTimeMillis() - timeUnixMillis;
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff / (60 * 60 * 1000));
        long min = ((diff / (60 * 1000)));

        if (day >= 1) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeUnixMillis);
        } else if (hour >= 1) {
            return hour + Sheng.getInstance().getString(R.string.hours_ago);
        } else if (min >= 1) {
            return min + Sheng.getInstance().getString(R.string.mins_ago);
        } else {
            return Sheng.getInstance().getString(R.string.just_now);
        }
    }

    /**
     * Expects a body such as {"content":{"message":"..."}} and returns that message. Missing
     * fields, invalid JSON or a null body give "".
     */
    @SuppressLint("NewApi")
    public static String parseErrorMessage(Response response) {
        try {
            // Reads a clone of the body's buffer, so the bytes stay in place for later readers.
            // Only bytes already buffered are seen.
            String body = response.body().source().buffer().clone().readString(StandardCharsets.UTF_8);
            // A body that contains "content" anywhere but not in this shape makes the JSON calls
            // throw, and the catch then returns "".
            if (body.contains("content")) {
                return new JSONObject(body).getJSONObject("content").getString("message");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The message must be an integer string, so "404" gives 404. Any other shape, or a failure,
     * gives 500.
     */
    @SuppressLint("NewApi")
    public static int getResponseMessageCode(Response response) {
        try {
            String body = response.body().source().buffer().clone().readString(StandardCharsets.UTF_8);
            if (body.contains("content")) {
                return Integer.parseInt(new JSONObject(body).getJSONObject("content").getString("message"));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 500;
    }

    /**
     * The backend's error code from an error reply {"content":{"message":"<code>"}}, as read by
     * getResponseMessageCode; 500 when there is no reply or no code in it.
     */
    public static int parseErrorCode(Response response) {
        return getResponseMessageCode(response);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a sheng folder on external storage, named from
     * the current time to the second. Afterwards it asks the media scanner to index the file when
     * a context is given.
     */
    public static void saveBitmapToGallery(Bitmap bitmap, @Nullable Context context) throws IOException {
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sheng/";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (dir.exists() && dir.isDirectory()) {
            Date date = new Date(System.currentTimeMillis());
            String filePath = dirPath + "IMG_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(date) + ".jpg";
            File file = new File(filePath);
            // Two saves in the same second share a name. createNewFile then leaves the existing
            // file, and the stream below overwrites it.
            file.createNewFile();
            FileOutputStream stream;
            try {
                stream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                stream = null;
            }
            // compress writes the whole JPEG into the stream before the scan broadcast is sent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            try {
                // 通知媒体库扫描新图片
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(file));
                if (context != null) {
                    context.sendBroadcast(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                stream.flush();
                stream.close();
            }
        }
    }

    /**
     * Passes false as the flag.
     */
    public static void openUserZone(Context context, long ssId) {
        startUserZoneActivity(context, ssId, false);
    }

    /**
     * A non-positive ssId shows a toast and opens nothing. Otherwise the id goes to
     * YYSUserZoneActivity under the extra "userzonessid".
     */
    public static void startUserZoneActivity(Context context, long ssId, boolean flag) {
        if (ssId <= 0) {
            showToast(context, "can't find the user");
            return;
        }
        Intent intent = new Intent(context, YYSUserZoneActivity.class);
        intent.putExtra("userzonessid", ssId);
        context.startActivity(intent);
    }

    /**
     * The returned listener keeps context and banner. Each click first disables the clicked view
     * briefly, then runs the banner action.
     */
    public static View.OnClickListener createBannerClickListener(Context context, BannerDomain banner) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.disableViewBriefly(view);
                MyUtils.handleBannerClick(context, banner);
            }
        };
    }

    // 点击后短暂禁用，防止重复点击
    public static void disableViewBriefly(View view) {
        // Only views inside an Activity are debounced; other contexts return without disabling.
        // The 200 ms re-enable is skipped once the activity is finishing or destroyed.
        if (view != null) {
            Context context = view.getContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                view.setEnabled(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            view.setEnabled(true);
                        }
                    }
                }, 200L);
            }
        }
    }

    /**
     * Chooses the action by actionType and catches any exception it throws, so a bad banner only
     * prints a stack trace.
     */
    public static void handleBannerClick(Context context, BannerDomain banner) {
        if (banner == null) {
            return;
        }
        try {
            int actionType = banner.getActionType();
            Intent intent = new Intent();
            // Type 104 hands the action URL to RoomEnterHelper.resetAndEnterRoom.
            if (actionType == 104) {
                RoomEnterHelper.resetAndEnterRoom(context, banner.getActionUrl());
            } else if (actionType == 109) {
                // 底部弹窗打开H5页面
                String actionUrl = banner.getActionUrl();
                if (actionUrl != null) {
                    // The dialog gets 70% of the screen height in pixels and 15 dp as pixels. A
                    // null action URL shows nothing.
                    new BottomFilletH5Dialog(context, (int) (getScreenHeight(context) * 0.7f), dipToPx(15.0f))
                            .showUrl(actionUrl);
                }
            } else {
                // Every other type opens YYSWebViewActivity with the action URL, a share flag of 1
                // and the banner image URL.
                intent.setClass(context, YYSWebViewActivity.class);
                intent.putExtra("weburltag", banner.getActionUrl());
                intent.putExtra("websharetag", 1);
                intent.putExtra("webshare_imgurl", banner.getImgUrl());
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
