/*
 * Persists app-wide and per-user settings through Android SharedPreferences, using the Context
 * that Sheng.getInstance() returns. Most methods open a named preferences file on every call and
 * read or write one or a few keys. Most keys live in the file named after the package. Others go
 * to dedicated files named by a fixed string or by the package name plus a suffix, and some file
 * names or keys append the current user's id so that each account's values stay apart. Getters
 * return a default when a key was never written, so a getter and its setter must agree on both
 * file and key. Writers use either commit(), which writes before returning and whose success flag
 * the boolean setters pass back, or apply(), which updates memory at once and writes in the
 * background; objects and lists are stored as JSON text built with Gson or org.json.
 */
package com.alvorix.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.CustomBean;
import com.alvorix.domain.NamePasswordDomain;
import com.alvorix.domain.ThridPartInfoDomain;

import app.config.ConfigurationHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so no state lives in the class. Each call asks the
 * Context for its preferences file again; the platform returns the same in-memory instance for a
 * given name within the process, so repeated lookups stay consistent with earlier writes.
 */
public class AppConfig {

    public static int getIsFirstOpen() {
        // Uses a file of its own named "IS_FIRST_OPEN", separate from the package-named file. It
        // returns 0 until setIsFirstOpen stores another value, so 0 cannot tell "never set" apart
        // from an explicit 0.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("IS_FIRST_OPEN", Context.MODE_PRIVATE);
        int isFirst = sharedPreferences.getInt("IS_FIRST_OPEN", 0);
        return isFirst;
    }

    public static void setIsFirstOpen(int second) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("IS_FIRST_OPEN", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The value goes under the same key as the file name. commit() writes to disk before
        // returning, but its success flag is dropped, so callers cannot learn whether the write
        // reached storage.
        editor.putInt("IS_FIRST_OPEN", second);
        editor.commit();
    }

    public static int getIsFirstOpenGift() {
        // The gift marker has its own file and key, both "IS_FIRST_OPEN_GIFT", and is independent
        // of the plain first-open marker. The default is 0 when nothing was stored.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("IS_FIRST_OPEN_GIFT", Context.MODE_PRIVATE);
        int isFirst = sharedPreferences.getInt("IS_FIRST_OPEN_GIFT", 0);
        return isFirst;
    }

    public static void setIsFirstOpenGift(int second) {
        // Writes synchronously through commit() without returning its result. It touches only the
        // gift file, so the other first-open markers are unaffected.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("IS_FIRST_OPEN_GIFT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("IS_FIRST_OPEN_GIFT", second);
        editor.commit();
    }

    public static int getIsFirstOpenGiftDialog() {
        // The dialog marker uses a third dedicated file, "IS_FIRST_OPEN_GIFT_DIALOG", with the
        // same string as its key. It reads 0 until a value is stored.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("IS_FIRST_OPEN_GIFT_DIALOG", Context.MODE_PRIVATE);
        int isFirst = sharedPreferences.getInt("IS_FIRST_OPEN_GIFT_DIALOG", 0);
        return isFirst;
    }

    public static void setIsFirstOpenGiftDialog(int second) {
        // Same pattern as the other first-open setters: a single int, written with commit(), whose
        // result is discarded.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("IS_FIRST_OPEN_GIFT_DIALOG", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("IS_FIRST_OPEN_GIFT_DIALOG", second);
        editor.commit();
    }

    public static int getIsFirstOpenPlayWorkInfo() {
        // The file name and key are both the literal "IS_FIRST_OPEN_PLAY_WORK_INOF". The getter
        // and setter must keep that exact spelling, or each would read a different slot. The
        // default is 0.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("IS_FIRST_OPEN_PLAY_WORK_INOF", Context.MODE_PRIVATE);
        int isFirst = sharedPreferences.getInt("IS_FIRST_OPEN_PLAY_WORK_INOF", 0);
        return isFirst;
    }

    public static void setIsFirstOpenPlayWorkInfo(int second) {
        // Stores the int under the same literal used by getIsFirstOpenPlayWorkInfo, with a
        // synchronous commit().
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("IS_FIRST_OPEN_PLAY_WORK_INOF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("IS_FIRST_OPEN_PLAY_WORK_INOF", second);
        editor.commit();
    }

    public static boolean setRoomFirstSendMess(long ssid, String sendMess) {
        // Shares the package-named file with most settings. The key is "roomFirstSendMess"
        // followed by the decimal ssid, so ssid 1024 gives "roomFirstSendMess1024" and each id
        // keeps its own text. The method returns commit()'s success flag.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("roomFirstSendMess" + ssid, sendMess);
        return editor.commit();
    }

    public static String getRoomFirstSendMess(long ssid) {
        // Builds the same key as setRoomFirstSendMess and returns "" when no text was stored for
        // that ssid.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        String sendMess = sharedPreferences.getString("roomFirstSendMess" + ssid, "");
        return sendMess;
    }

    public static void putBossId(String guideName, String bossId) {
        // The file name is the package name with "boss_id" appended, which keeps these entries out
        // of the shared file. guideName itself is the key, so saving again under the same
        // guideName replaces the earlier bossId.
        final String FILE_NAME = Sheng.getInstance().getPackageName() + "boss_id";
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(guideName, bossId);
        editor.commit();
    }

    public static String getBossId(String guideName) {
        final String FILE_NAME = Sheng.getInstance().getPackageName() + "boss_id";
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Looks guideName up in the same "boss_id" file and returns "" when it has no entry.
        return sharedPreferences.getString(guideName, "");
    }


    /**
     * 开始屏展示次数
     */
    public static int getStartActivityShowCount() {
        // All start-screen values share the "StartActivity" file. The count falls back to 0 when
        // neither setStartActivityShowCount nor saveStartActivityShow has run.
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        int showCount = sp.getInt("startActivityShowCount", 0);
        return showCount;
    }

    public static void setStartActivityShowCount(int showCount) {
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("startActivityShowCount", showCount);
        // apply() makes the new count visible to getters at once but writes to disk in the
        // background. saveStartActivityShow writes this same key together with the show time.
        editor.apply();
    }

    /**
     * 开始屏id
     */
    public static long getStartActivityId() {
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        // Falls back to 0 until saveStartActivity or setStartActivityId stores an id.
        long startActivityId = sp.getLong("startActivityId", 0);
        return startActivityId;
    }

    public static void setStartActivityId(long startActivityId) {
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("startActivityId", startActivityId);
        // Replaces only the id. saveStartActivity writes the id together with the type, duration
        // and both URLs in one batch.
        editor.apply();
    }

    /**
     * 开始屏上一次弹出时间
     */
    public static long getStartActivityShowTime() {
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        // In this class the show time is written only by saveStartActivityShow, and it reads 0
        // until then.
        long showTime = sp.getLong("startActivityShowTime", 0);
        return showTime;
    }

    /**
     * 开始屏type
     */
    public static long getStartActivityType() {
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        // The type is stored as an int by saveStartActivity and widened to long on return, so the
        // result always lies within int range; the default is 0.
        int startActivityType = sp.getInt("startActivityType", 0);
        return startActivityType;
    }

    /**
     * 开始屏duration
     */
    public static int getStartActivityDuration() {
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        // The duration is an int written by saveStartActivity. It reads 0 when no start screen has
        // been saved.
        int duration = sp.getInt("startActivityDuration", 0);
        return duration;
    }

    /**
     * 保存开始屏
     */
    public static void saveStartActivity(long id, int type, int duration, String fileUrl, String URL) {
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        // All five values are put into one editor and published by a single apply(), so a reader
        // sees either the complete new set or the previous one, never a mix from this call.
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("startActivityId", id);
        editor.putInt("startActivityType", type);
        editor.putInt("startActivityDuration", duration);
        editor.putString("startActivityFileURL", fileUrl);
        editor.putString("startActivityURL", URL);
        editor.apply();
    }

    /**
     * 保存开始屏弹出信息
     */
    public static void saveStartActivityShow(long startActivityShowTime, int count) {
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        // The time and count go through the same editor and apply(), which keeps the pair in step.
        // setStartActivityShowCount changes the count alone.
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("startActivityShowTime", startActivityShowTime);
        editor.putInt("startActivityShowCount", count);
        editor.apply();
    }

    /**
     * 开始屏文件URL
     */
    public static String getStartActivityUrl() {
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        // Reads "startActivityFileURL", which is the fileUrl argument of saveStartActivity, not
        // its jump URL. It returns "" when nothing was saved.
        String startActivityFileURL = sp.getString("startActivityFileURL", "");
        return startActivityFileURL;
    }

    public static String getStartActivityJumpUrl() {
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        // Reads "startActivityURL", filled from the last argument of saveStartActivity. It returns
        // "" when unsaved.
        String startActivityJumpURL = sp.getString("startActivityURL", "");
        return startActivityJumpURL;
    }

    public static String getAccumulatePointsOnlineCurrentDay() {
        // The "AccumulatePoints" file holds this day string along with the per-user online
        // counters below, and clearAccumulatePoints removes all of them at once. The default is
        // "".
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("AccumulatePoints", Context.MODE_PRIVATE);
        return sharedPreferences.getString("onlineCurrentDay", "");
    }

    public static void setAccumulatePointsOnlineCurrentDay(String online) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("AccumulatePoints", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("onlineCurrentDay", online);
        // apply() stores the day string asynchronously. It does not touch the counters in the same
        // file.
        editor.apply();
    }

    public static boolean clearAccumulatePoints() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("AccumulatePoints", Context.MODE_PRIVATE);
        // clear() removes every key in the "AccumulatePoints" file: the day string and every
        // onlineTimeLen and onlineTimeC entry for every user. The result is commit()'s success
        // flag.
        return sharedPreferences.edit().clear().commit();
    }

    public static long getOnlineTimeLen(String userName, long currentTime) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("AccumulatePoints", Context.MODE_PRIVATE);
        // The key is "onlineTimeLen" + userName + currentTime joined with no separator; userName
        // "u1" with currentTime 20 reads "onlineTimeLenu120". It returns 0 when that pair has no
        // entry.
        return sharedPreferences.getLong("onlineTimeLen" + userName + currentTime, 0);
    }

    public static void setOnlineTimeLen(String userName, long currentTime, long timeLen) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("AccumulatePoints", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Writes under the same concatenated key as getOnlineTimeLen, with a synchronous commit()
        // whose result is dropped.
        editor.putLong("onlineTimeLen" + userName + currentTime, timeLen);
        editor.commit();
    }

    public static int getOnlineTimeC(String userName, long currentTime) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("AccumulatePoints", Context.MODE_PRIVATE);
        // An int counter under "onlineTimeC" + userName + currentTime in the same file. It reads 0
        // for a pair never written.
        return sharedPreferences.getInt("onlineTimeC" + userName + currentTime, 0);
    }

    public static void setOnlineTimeC(String userName, long currentTime, int time) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("AccumulatePoints", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Writes the counter with the same key shape, so only matching userName and currentTime
        // values read it back.
        editor.putInt("onlineTimeC" + userName + currentTime, time);
        editor.commit();
    }

    public static void setMessageSlideShowMore(boolean slideShow) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored in the package-named file, read back by isMessageSlideShowMore.
        editor.putBoolean("MESSAGE_SLIDE_SHOW_MORE", slideShow);
        editor.commit();
    }

    public static boolean isMessageSlideShowMore() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Defaults to true, so the option counts as enabled until false is stored explicitly.
        return sharedPreferences.getBoolean("MESSAGE_SLIDE_SHOW_MORE", true);
    }

    public static void setOnlineGiftTime(String userName, long currentTime, long timeLen) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("ONLINE_GIFT_TIME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Uses a dedicated "ONLINE_GIFT_TIME" file. The key repeats that string and then appends
        // userName and currentTime with no separator.
        editor.putLong("ONLINE_GIFT_TIME" + userName + currentTime, timeLen);
        editor.commit();
    }

    public static long getOnlineGiftTime(String userName, long currentTime) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences("ONLINE_GIFT_TIME", Context.MODE_PRIVATE);
        // For any pair never written, the default is 30 * 60 * 1000 = 1,800,000, which is 30
        // minutes if the stored values are milliseconds.
        return sharedPreferences.getLong("ONLINE_GIFT_TIME" + userName + currentTime, 30 * 60 * 1000);
    }

    public static void setCurrentLanguage(int language) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("current_language", language);
        // Stored with apply(), so the write to disk happens in the background.
        editor.apply();
    }

    /**
     * 获取当前语言
     */
    public static int getCurrentLanguage() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns -1 when setCurrentLanguage has never run.
        return preferences.getInt("current_language", -1);
    }

    public static void setGoogleDomain(ThridPartInfoDomain domain) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Serialises the whole object to a Gson JSON string. getGoogleDomain rebuilds it as the
        // same class, so fields Gson cannot map are not kept.
        editor.putString("google_domain", new Gson().toJson(domain));
        editor.apply();
    }

    public static ThridPartInfoDomain getGoogleDomain() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The stored text reads as "" when never saved. It is checked before Gson parses it, and
        // null is returned when the check says there is nothing to parse.
        String google_domain = preferences.getString("google_domain", "");
        if (!CommonUtils.isNullOrEmptyText(google_domain))
            return new Gson().fromJson(google_domain, ThridPartInfoDomain.class);
        else return null;
    }


    public static Long getGoogleRechargeOrder(String uuid) {
        // The file name ends with the current user's id, so each account keeps its own orders. The
        // uuid is the key, 0 comes back when unknown, and the primitive is boxed into a non-null
        // Long.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("google_recharge_order_id" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        Long order = preferences.getLong(uuid, 0L);
        return order;
    }

    public static void saveGoogleRechargeOrder(String uuid, long orderId) {
        // Must run while the same user is current, otherwise the value goes into another user's
        // file. apply() writes in the background.
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences("google_recharge_order_id" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(uuid, orderId);
        editor.apply();
    }

    /**
     * K歌房：记录当前选中的歌曲id
     */
    public static void setKRoomSongInfoId(Integer songInfoId) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // putInt unboxes songInfoId, so the argument must not be null.
        editor.putInt("kroom_songinfoId.click", songInfoId);
        editor.commit();
    }

    public static Integer getKRoomSongInfoId() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0, boxed as an Integer, when no song id was stored.
        return preferences.getInt("kroom_songinfoId.click", 0);
    }

    public static boolean setChatRoomVersion(float version) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stored as a float in the package-named file. The method returns commit()'s success flag.
        editor.putFloat("chat_room_version", version);
        return editor.commit();
    }

    public static float getChatRoomVersion() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The default version is 1.0f.
        return preferences.getFloat("chat_room_version", 1.0f);
    }

    public static boolean setChatRoomVol(int vol) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the volume int and returns commit()'s result.
        editor.putInt("chat_room_vol", vol);
        return editor.commit();
    }

    public static int getChatRoomVol() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The default volume is 0.
        return preferences.getInt("chat_room_vol", 0);
    }

    public static String getEggGiftVersion() {
        // Reads from a dedicated file named by the package plus "egg_gift_version". The default is
        // "V-1".
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "egg_gift_version", Context.MODE_PRIVATE);
        return preferences.getString("egg_gift_version", "V-1");
    }

    public static void setTakePat(boolean isTest) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The isTest argument is stored under the key "take_pat", and isTakePat reads the same key
        // back.
        editor.putBoolean("take_pat", isTest);
        editor.commit();
    }

    public static boolean isTakePat() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // False until setTakePat stores true.
        return preferences.getBoolean("take_pat", false);
    }

    public static void setBadWordDelId(long id) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores a long id in the package-named file with commit().
        editor.putLong("bad_word_del_id", id);
        editor.commit();
    }

    public static long getBadWordDelId() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The default is 1 rather than 0 when nothing was stored.
        return preferences.getLong("bad_word_del_id", 1);
    }

    public static boolean setDirectLogin(boolean directLogin) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the flag and returns commit()'s success, so a caller can react if the write
        // fails.
        editor.putBoolean("directlogin", directLogin);
        return editor.commit();
    }

    public static boolean isDirectLogin() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // False until setDirectLogin stores true.
        return sharedPreferences.getBoolean("directlogin", false);
    }

    public static boolean setNoticMessage(boolean mess) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the flag under "NoticMessage" in the package-named file and returns commit()'s
        // success flag.
        editor.putBoolean("NoticMessage", mess);
        return editor.commit();
    }

    public static long getUploadLocation(long time) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The key is "upload_location" with the time value appended, so each time value is a
        // separate entry. It returns 0 when that entry is absent.
        return sharedPreferences.getLong("upload_location" + time, 0);
    }

    public static boolean setSysMes(long mes) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores a long and returns the commit result; getSysMes reads the same key.
        editor.putLong("com.alvorix.sysmes", mes);
        return editor.commit();
    }

    public static long getSysMes() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The default is 0.
        return sharedPreferences.getLong("com.alvorix.sysmes", 0);
    }

    public static void setShowAnonymitySwitch(Boolean anonymity) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // putBoolean unboxes the Boolean argument, so it must be non-null.
        editor.putBoolean("AnonymitySwitch", anonymity);
        editor.commit();
    }

    public static boolean isAnonymitySwitch() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Defaults to false.
        return sharedPreferences.getBoolean("AnonymitySwitch", false);
    }

    public static void setShowAnonymity(String anonymity) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The text is stored under "Anonymity", and getShowAnonymity reads it back.
        editor.putString("Anonymity", anonymity);
        editor.commit();
    }

    public static String getTeenDialogTime() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns the string under "TeenagerDialogTime", or "" when it was never stored.
        return sharedPreferences.getString("TeenagerDialogTime", "");
    }

    public static String getShowAnonymity() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when setShowAnonymity never ran.
        return sharedPreferences.getString("Anonymity", "");
    }

    /**
     * 存放聊天室 id
     */
    public static String getChatSquareId() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when no id was stored.
        return sharedPreferences.getString("ChatSquareId", "");
    }

    public static void setChatSquareId(String chatSquareID) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Overwrites any earlier id with a synchronous commit(); the result is not returned.
        editor.putString("ChatSquareId", chatSquareID);
        editor.commit();
    }

    public static String getSecondaryId() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The default is the string "-1", not "", so callers comparing against "-1" detect the
        // unset case.
        return sharedPreferences.getString("SecondaryId", "-1");
    }

    public static boolean setSecondaryId(String chatSquareID) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Shares the chatSquareID parameter name with setChatSquareId but writes the separate
        // "SecondaryId" key. It returns commit()'s result.
        editor.putString("SecondaryId", chatSquareID);
        return editor.commit();
    }

    /**
     * 记录当前用户是否已创建房间
     */
    public static boolean setMyRoomIsCreate(boolean isOpen) {
        // The file name is the package name plus "myRoom_is_create". The key appends the current
        // user's id, so one file holds a flag per account.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "myRoom_is_create", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("myRoom_is_create" + Sheng.getInstance().getCurrentUser().getSsId(), isOpen);
        return editor.commit();
    }

    public static boolean isMyRoomIsCreate() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "myRoom_is_create", Context.MODE_PRIVATE);
        // Reads the current user's flag and returns false for an account never recorded.
        return sharedPreferences.getBoolean("myRoom_is_create" + Sheng.getInstance().getCurrentUser().getSsId(), false);
    }

    public static String getHomeIcon() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // When no name was stored, a fixed default label is returned instead of "".
        return sharedPreferences.getString("icon_name", "灵魂匹配");
    }

    public static void setHomeIcon(String iconName) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Replaces the stored name with a synchronous commit().
        editor.putString("icon_name", iconName);
        editor.commit();
    }

    /**
     * 登录方式记录，默认 -1
     */
    public static boolean setLoginMethod(int loginMethod) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the method int and returns commit()'s success flag.
        editor.putInt("com.alvorix.loginmethod", loginMethod);
        return editor.commit();
    }

    public static int getLoginMethod() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getInt("com.alvorix.loginmethod", -1);
    }

    public static String getUserAccount() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when no account name was stored in the package-named file.
        return sharedPreferences.getString("cn.agora.username", "");
    }

    public static void setUserAccount(String account) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Writes with commit(), replacing the previous account name.
        editor.putString("cn.agora.username", account);
        editor.commit();
    }

    public static String getUserToken() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when no token is stored.
        return sharedPreferences.getString("cn.agora.token", "");
    }

    public static void setUserToken(String token) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the token string as given and replaces any earlier one.
        editor.putString("cn.agora.token", token);
        editor.commit();
    }

    public static String getUserName() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when no user name has been saved.
        return sharedPreferences.getString("com.alvorix.username", "");
    }

    public static void setUserName(String mess) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The mess parameter is stored as the user name under its key.
        editor.putString("com.alvorix.username", mess);
        editor.commit();
    }

    public static String getUserPassword() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when nothing was saved.
        return sharedPreferences.getString("com.alvorix.password", "");
    }

    public static void setUserPassword(String password) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the string as given, with commit().
        editor.putString("com.alvorix.password", password);
        editor.commit();
    }

    public static String getUserEmailName() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" by default.
        return sharedPreferences.getString("com.alvorix.useremailname", "");
    }

    public static void setUserEmailName(String emailname) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Overwrites the previous email name.
        editor.putString("com.alvorix.useremailname", emailname);
        editor.commit();
    }

    public static String getUserEmailPassword() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when not saved.
        return sharedPreferences.getString("com.alvorix.emailpassword", "");
    }

    public static void setUserEmailPassword(String emailpassword) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the string as given.
        editor.putString("com.alvorix.emailpassword", emailpassword);
        editor.commit();
    }

    public static boolean setKeepPassword(boolean isKeep) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the keep-password flag and returns commit()'s success flag.
        editor.putBoolean("com.alvorix.keeppassword", isKeep);
        return editor.commit();
    }

    public static boolean setAutoPlay(boolean isAutoPlay) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the auto-play flag and returns the commit result.
        editor.putBoolean("com.alvorix.autoplay", isAutoPlay);
        return editor.commit();
    }

    public static boolean isAutoPlay() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // False until enabled.
        return sharedPreferences.getBoolean("com.alvorix.autoplay", false);
    }

    public static void saveBottleShowText(long userSsid, String mess) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key is "bottleShow" followed by the user's ssid, so each ssid has one stored text
        // that getBottleShow reads back.
        editor.putString("bottleShow" + userSsid, mess);
        editor.commit();
    }

    public static String getBottleShow(long userSsid) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when nothing was saved for that ssid.
        return sharedPreferences.getString("bottleShow" + userSsid, "");
    }

    public static void setExpansion(long temp, String expansion) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key is "expansion" plus the temp value, so different temp values never overwrite one
        // another.
        editor.putString("expansion" + temp, expansion);
        editor.commit();
    }

    public static String getExpansion(long temp) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when that temp value has no entry.
        return sharedPreferences.getString("expansion" + temp, "");
    }

    public static boolean setPrivateMessage(int messageRecord) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the int and returns commit()'s result.
        editor.putInt("PrivateMessage", messageRecord);
        return editor.commit();
    }

    public static void setMessageDialog(boolean isShow) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the dialog flag synchronously.
        editor.putBoolean("MESSAGE_DIALOG", isShow);
        editor.commit();
    }

    public static boolean isMessageDialog() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Defaults to true, so the dialog counts as enabled until false is stored.
        return sharedPreferences.getBoolean("MESSAGE_DIALOG", true);
    }

    public static void setJalleryVisitMethod(int value) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key string "jallery.visit.methed" must match the getter's exactly.
        editor.putInt("jallery.visit.methed", value);
        editor.commit();
    }

    public static int getJalleryVisitMethod() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns -1 when never set.
        return sharedPreferences.getInt("jallery.visit.methed", -1);
    }

    /**
     * k歌房：获取音量
     */
    public static float getAppKmusicAccomyVolume() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The accompaniment volume is a float and defaults to 0.3f.
        return sharedPreferences.getFloat("app.kmusic.accomyVolume", 0.3f);
    }

    /**
     * k歌房：记录音量
     */
    public static boolean setAppKmusicAccomyVolume(float volumeValue) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the float and returns commit()'s result.
        editor.putFloat("app.kmusic.accomyVolume", volumeValue);
        return editor.commit();
    }

    /**
     * k歌房：获取音量
     */
    public static int getAppKmusicEffectVolume() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Unlike the two float volumes, the effect volume is an int and defaults to 0.
        return sharedPreferences.getInt("app.kmusic.effectVolume", 0);
    }

    /**
     * k歌房：记录音量
     */
    public static boolean setAppKmusicEffectVolume(int volumeValue) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the int volume and returns the commit result.
        editor.putInt("app.kmusic.effectVolume", volumeValue);
        return editor.commit();
    }

    /**
     * k歌房：获取音量
     */
    public static float getAppKmusicMicroVolume() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The microphone volume is a float and defaults to 1.3f, above the accompaniment default
        // of 0.3f.
        return sharedPreferences.getFloat("app.kmusic.microVolume", 1.3f);
    }

    /**
     * k歌房：记录音量
     */
    public static boolean setAppKmusicMicroVolume(float volumeValue) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the float and returns commit()'s result.
        editor.putFloat("app.kmusic.microVolume", volumeValue);
        return editor.commit();
    }


    public static boolean setVipInfoSave(long time) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores a long time value and returns the commit result.
        editor.putLong("vip_info_save", time);
        return editor.commit();
    }

    public static long getVipInfoSave() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when nothing was saved.
        return sharedPreferences.getLong("vip_info_save", 0);
    }

    public static boolean setRoomShowMicState(int state) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the state int and returns commit()'s result.
        editor.putInt("room_show_mic_state", state);
        return editor.commit();
    }

    public static int getRoomShowMicState() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The default state is 0.
        return sharedPreferences.getInt("room_show_mic_state", 0);
    }

    public static boolean setRoomCloseAnima(boolean close) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the flag under "room_is_close_anima".
        editor.putBoolean("room_is_close_anima", close);
        return editor.commit();
    }

    public static boolean isRoomCloseAnima() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // False until setRoomCloseAnima stores true.
        return sharedPreferences.getBoolean("room_is_close_anima", false);
    }

    /**
     * 分享音乐 记录音乐播放方式
     */
    public static boolean setShareSongMode(int mode) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the mode int and returns the commit result.
        editor.putInt("share_song_mode", mode);
        return editor.commit();
    }

    public static int getShareSongMode() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The default mode is 0.
        return sharedPreferences.getInt("share_song_mode", 0);
    }

    public static boolean setShareSongVolume(int volume) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the volume and returns commit()'s result.
        editor.putInt("share_song_volume", volume);
        return editor.commit();
    }

    public static int getShareSongVolume() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns -1 when no volume was stored, which is distinct from a stored 0.
        return sharedPreferences.getInt("share_song_volume", -1);
    }

    public static boolean setMeetHeartWord(String heart) {
        // Uses a dedicated file named by the package plus "meet_heart_bet", with the same string
        // as its key. It returns commit()'s result.
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "meet_heart_bet", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("meet_heart_bet", heart);
        return editor.commit();
    }

    public static String getMeetHeartWord() {
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "meet_heart_bet", Context.MODE_PRIVATE);
        // Returns "HI~" when no text was stored.
        String heart = sp.getString("meet_heart_bet", "HI~");
        return heart;
    }


    public static boolean setSeatNum(int passive) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The passive argument is stored as the seat number.
        editor.putInt("seatNum", passive);
        return editor.commit();
    }

    public static int getSeatNum() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns -1 when no seat number was stored.
        return sharedPreferences.getInt("seatNum", -1);
    }

    public static boolean setLoginUserSsid(long ssid) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the login ssid. setRecentlyContactList and getRecentlyContactList use this value
        // as their map key.
        editor.putLong("com.alvorix.loginuserssid", ssid);
        return editor.commit();
    }

    public static long getLoginUserSsid() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns -1 when no login was saved, so the contact-list methods then work under the key
        // "-1".
        return sharedPreferences.getLong("com.alvorix.loginuserssid", -1);
    }

    /**
     * 配置接口是否使用备用域名
     */
    public static void setUseSpareUrl(boolean usePrimaryDomain) {
        // Dedicated file named by the package plus "is_use_spare_url". The argument is stored as
        // given, and isUseSpareUrl returns that same boolean.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "is_use_spare_url", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_use_spare_url", usePrimaryDomain);
        editor.commit();
    }

    public static boolean isUseSpareUrl() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "is_use_spare_url", Context.MODE_PRIVATE);
        // Returns false until a value is stored.
        return sharedPreferences.getBoolean("is_use_spare_url", false);
    }

    public static boolean setViewMobile(String view) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the string and returns commit()'s result.
        editor.putString("com.alvorix.viewMobile", view);
        return editor.commit();
    }

    public static String getViewMobile() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when nothing was stored.
        return sharedPreferences.getString("com.alvorix.viewMobile", "");
    }

    public static boolean setSignInDialog(long userId, String time) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key is "signInDialog" followed by the user id. It holds a caller-supplied time
        // string, and the method returns the commit result.
        editor.putString("signInDialog" + userId, time);
        return editor.commit();
    }

    public static String getSignInDialog(long uid) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" for a user id never stored.
        return sharedPreferences.getString("signInDialog" + uid, "");
    }

    public static boolean setNewUserSignInDialog(long userId, String time) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Uses the separate prefix "newUsersignInDialog", so this value and the one from
        // setSignInDialog never share a key.
        editor.putString("newUsersignInDialog" + userId, time);
        return editor.commit();
    }

    public static String getNewUserSignInDialog(long uid) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when that id has no entry.
        return sharedPreferences.getString("newUsersignInDialog" + uid, "");
    }

    public static void setHomeCustom(Integer tagType, Long tagId, String aliasTagName) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Copies the three arguments into a new CustomBean and stores it as one Gson JSON string,
        // replacing any earlier choice under "home_custom".
        CustomBean bean = new CustomBean();
        bean.setContent(aliasTagName);
        bean.setTagType(tagType);
        bean.setmTagId(tagId);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("home_custom", new Gson().toJson(bean));
        editor.commit();
    }

    public static CustomBean getHomeCustom() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Reads back the JSON written by setHomeCustom, or "" when none is stored.
        String json = sharedPreferences.getString("home_custom", "");
        if (json == null) return null;

        // Parses in two steps, from text to JsonElement and then from element to CustomBean. An
        // exception thrown by either step is caught, and the method returns null.
        try {
            JsonParser parser = new JsonParser();//创建json解析器
            JsonElement element = parser.parse(json);
            Gson gson = new Gson();
            CustomBean typeBeans = gson.fromJson(element, CustomBean.class);
            return typeBeans;
        } catch (Exception e) {
            return null;
        }
    }

    public static void clearHomeCustom() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes only the "home_custom" key. Other entries in the shared file are kept.
        editor.remove("home_custom");
        editor.commit();
    }

    /**
     * 记录今日已显示签到弹窗
     */
    public static void saveAlvorixSignToday() {
        // The "yyyy-MM-dd" pattern gives a day string in the device's default time zone. The
        // locale only fixes the formatting symbols.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The file name ends with the current user's id, so each account tracks its own daily
        // marker.
        SharedPreferences sp = Sheng.getInstance()
                .getSharedPreferences("show_alvorix_sign_dialog_today" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stores today's day string. isAlvorixSignShownToday compares against it.
        String day = sdf.format(new Date().getTime());
        editor.putString("zelixsignlastDate", day);
        editor.commit();
    }

    public static boolean isAlvorixSignShownToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SharedPreferences sp = Sheng.getInstance()
                .getSharedPreferences("show_alvorix_sign_dialog_today" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        // The null default separates "never saved" from a stored day. The result is true only when
        // the stored day equals today's formatted day, so it turns false after local midnight
        // without any write.
        String lastDate = sp.getString("zelixsignlastDate", null);
        String today = sdf.format(new Date().getTime());
        return lastDate != null && lastDate.equals(today);
    }

    public static boolean setMyMoneyTime(long time) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores a long time value and returns commit()'s result.
        editor.putLong("my_moneyTime", time);
        return editor.commit();
    }

    public static long getMyMoneyTime() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when never saved.
        return sharedPreferences.getLong("my_moneyTime", 0);
    }

    public static boolean setFirstNotification(String first_notification) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the string under "first_notification" and returns the commit result.
        // getFirstNotificationTime reads the same key.
        editor.putString("first_notification", first_notification);
        return editor.commit();
    }

    public static String getFirstNotificationTime() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when setFirstNotification never ran.
        return sharedPreferences.getString("first_notification", "");
    }

    public static String getFirstPunchDialogTime() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Reads the string under "first_punch"; "" when absent.
        return sharedPreferences.getString("first_punch", "");
    }

    public static SharedPreferences getGrabOrderChange() {
        // Returns the package-named file itself, so the caller can read, edit or listen to any key
        // in it directly.
        return Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getHBTokenStr() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when no value is stored under "Chat_hbToken_str".
        return sharedPreferences.getString("Chat_hbToken_str", "");
    }

    public static void setSearchHistory(String search_history) {
        // The history sits in its own file, named by the package plus "search_history". The whole
        // history is one string that each call replaces.
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "search_history", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("search_history", search_history);
        editor.commit();
    }

    public static String getSearchHistory() {
        SharedPreferences sp = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "search_history", Context.MODE_PRIVATE);
        // Returns "" when no history was saved.
        String search_history = sp.getString("search_history", "");
        return search_history;
    }

    public static boolean setExpressClickTime(long time) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the time and returns commit()'s result.
        editor.putLong("ExpressClickTime", time);
        return editor.commit();
    }

    public static long getExpressClickTime() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when never saved.
        return preferences.getLong("ExpressClickTime", 0);
    }

    public static void setBottleId(long time) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the long id with apply(), so it is readable at once and written to disk later.
        editor.putLong("BOTTLEID", time);
        editor.apply();
    }

    public static long getBottleId() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns -1 when no id was saved.
        return preferences.getLong("BOTTLEID", -1);
    }

    public static boolean setBottleShow(boolean Bottleshow) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the flag and returns the commit result.
        editor.putBoolean("BOTTLESHOW", Bottleshow);
        return editor.commit();
    }

    public static boolean isBottleShow() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // False until set.
        return preferences.getBoolean("BOTTLESHOW", false);
    }

    public static void setQuanquanSwitchState(boolean Bottleshow) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The Bottleshow parameter is stored under the separate "quanquan_SwitchState" key.
        editor.putBoolean("quanquan_SwitchState", Bottleshow);
        editor.commit();
    }

    public static boolean isQuanquanSwitchState() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns false when never set.
        return preferences.getBoolean("quanquan_SwitchState", false);
    }

    /**
     * 最近联系人列表，按登录用户 ssid 保存
     */
    public static void setRecentlyContactList(String id) {
        // Works on a map that is keyed by the logged-in ssid and holds each user's list as JSON
        // text. For ssid 42 and id "7", the entry "42" -> "[\"3\"]" becomes "[\"3\",\"7\"]" and is
        // saved.
        Long ssid = getLoginUserSsid();
        // The user's own id is never added. equals is called on id, so it must be non-null; the
        // ssid is compared as text, so 42 matches "42".
        if (id.equals(String.valueOf(ssid)))
            return;
        // Loads the whole map for every user, because saveRecentlyContactMap rewrites the entire
        // stored value.
        Map<String, String> hashMap = getHashMapData();
        String json = hashMap.get(String.valueOf(ssid));
        Gson gson = new Gson();
        // json is null when this ssid has no entry, and Gson then returns null, which the next
        // check turns into an empty list.
        List<String> stringList = gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        if (stringList == null) {
            stringList = new ArrayList<>();
        }
        // A duplicate id is ignored. The list keeps first-seen order and has no size limit.
        if (stringList.contains(id))
            return;
        stringList.add(id);
        // The list is encoded back to JSON text and stored as a string value, so the map holds
        // JSON nested inside JSON strings.
        hashMap.put(String.valueOf(ssid), gson.toJson(stringList));
        saveRecentlyContactMap(hashMap);
    }

    public static List<String> getRecentlyContactList() {
        // Read-only counterpart of setRecentlyContactList. It returns a fresh empty list when the
        // logged-in ssid has no entry, and it never writes.
        Long ssid = getLoginUserSsid();
        Map<String, String> hashMap = getHashMapData();
        String json = hashMap.get(String.valueOf(ssid));
        Gson gson = new Gson();
        List<String> stringList = gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        if (stringList == null) {
            stringList = new ArrayList<>();
        }
        return stringList;
    }

    public static void saveRecentlyContactMap(Map<String, String> map) {
        Context context = Sheng.getInstance();
        // Every entry goes into one JSONObject that is wrapped in a one-element JSONArray, so the
        // map "42" -> "[\"7\"]" is saved as [{"42":"[\"7\"]"}].
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        for (Map.Entry<String, String> me : entrySet) {
            try {
                // A JSONException from put is swallowed, so the failing entry is skipped and the
                // remaining entries are still saved.
                jsonObject.put(me.getKey(), me.getValue());
            } catch (JSONException e) {
            }
        }
        jsonArray.put(jsonObject);
        SharedPreferences prefs = context
                .getSharedPreferences(context.getPackageName() + "recently_contact_list", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("recently_contact_list", jsonArray.toString());
        // The commit replaces the stored value for all users at once, so callers must pass the
        // complete map.
        editor.commit();
    }

    public static Map<String, String> getHashMapData() {
        Context context = Sheng.getInstance();
        Map<String, String> map = new HashMap<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "recently_contact_list", Context.MODE_PRIVATE);
        // Returns "" when nothing was saved. new JSONArray("") then throws, and the catch leaves
        // the map empty.
        String str = sharedPreferences.getString("recently_contact_list", "");
        try {
            JSONArray jsonArray = new JSONArray(str);
            // Walks every object in the array, not only the first, and merges their keys. A key
            // seen again in a later object overwrites the earlier value.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                JSONArray jsonArray1 = jsonObject.names();
                // names() returns null for an object with no keys, so an empty object contributes
                // nothing.
                if (jsonArray1 != null) {
                    for (int j = 0; j < jsonArray1.length(); j++) {
                        String key = jsonArray1.getString(j);
                        String value = jsonObject.getString(key);
                        map.put(key, value);
                    }
                }
            }
        } catch (JSONException e) {
        }
        // When parsing stops part-way, the entries read before the failure stay in the returned
        // map.
        return map;
    }

    public static void setShowRoomAfficheToday(String homeNotice) {
        // Per-user file "show_room_affiche" plus the user id. The key is "lastDate" followed by
        // the notice text, so each notice has its own daily marker.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SharedPreferences sp = Sheng.getInstance()
                .getSharedPreferences("show_room_affiche" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String day = sdf.format(new Date().getTime());
        editor.putString("lastDate" + homeNotice, day);
        editor.commit();
    }

    public static boolean isRoomAfficheShownForKey(String homeNotice) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SharedPreferences sp = Sheng.getInstance()
                .getSharedPreferences("show_room_affiche" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        // True only when this notice's stored day equals today's day string. It is false for a
        // notice never saved.
        String lastDate = sp.getString("lastDate" + homeNotice, null);
        String today = sdf.format(new Date().getTime());
        return lastDate != null && lastDate.equals(today);
    }

    public static void saveRoomAfficheToday() {
        // Writes the plain "lastDate" key in the same per-user file as the per-notice markers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SharedPreferences sp = Sheng.getInstance()
                .getSharedPreferences("show_room_affiche" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String day = sdf.format(new Date().getTime());
        editor.putString("lastDate", day);
        editor.commit();
    }

    public static boolean isRoomAfficheShownToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SharedPreferences sp = Sheng.getInstance()
                .getSharedPreferences("show_room_affiche" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        // Compares the plain "lastDate" marker with today's day string, so a value saved yesterday
        // reads as false.
        String lastDate = sp.getString("lastDate", null);
        String today = sdf.format(new Date().getTime());
        return lastDate != null && lastDate.equals(today);
    }

    public static void setSelectRoomValue(int selectRoomValue) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the selected value with commit().
        editor.putInt("selectRoom", selectRoomValue);
        editor.commit();
    }

    public static int getSelectRoom() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The default is 1, not 0.
        return preferences.getInt("selectRoom", 1);
    }

    public static void setRoomRecommendSwitch(boolean isOpen) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the switch state synchronously.
        editor.putBoolean("room_recommend_switch", isOpen);
        editor.commit();
    }

    public static boolean isRoomRecommendSwitch() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // False until enabled.
        return preferences.getBoolean("room_recommend_switch", false);
    }

    public static boolean setServiceRoomId(int serviceRoomId) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the id and returns commit()'s result.
        editor.putInt("service_roomId", serviceRoomId);
        return editor.commit();
    }

    public static int getServiceRoomId() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns -1 when no id was stored.
        return preferences.getInt("service_roomId", -1);
    }

    public static int getDriftBottle() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return preferences.getInt("driftBottle", 0);
    }

    public static void setDriftBottle(int driftBottle) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Overwrites the stored int with commit().
        editor.putInt("driftBottle", driftBottle);
        editor.commit();
    }

    public static boolean isCallSurplusPush() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // False until setCallSurplusPush stores true.
        return preferences.getBoolean("CallSurplusPush", false);
    }

    public static boolean setCallSurplusPush(boolean isCallSurplusPush) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the flag and returns the commit result.
        editor.putBoolean("CallSurplusPush", isCallSurplusPush);
        return editor.commit();
    }

    public static long getCallSurplusPushTime() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when never saved.
        return preferences.getLong("CallSurplusPush_time", 0);
    }

    public static boolean setCallSurplusPushTime(long time) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the time and returns commit()'s result.
        editor.putLong("CallSurplusPush_time", time);
        return editor.commit();
    }

    public static boolean setOrderPay(String OrderNo, boolean isOrderPay) {
        // Dedicated file named by the package plus "OrderPay", with the order number itself as the
        // key, so each order has one flag.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "OrderPay", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(OrderNo, isOrderPay);
        return editor.commit();
    }

    public static boolean isOrderPay(String OrderNo) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "OrderPay", Context.MODE_PRIVATE);
        // Returns false for an order number never stored.
        return sharedPreferences.getBoolean(OrderNo, false);
    }

    /**
     * 按键名读取布尔值，默认 false
     */
    public static boolean getBooleanByKey(String key) {
        // Reads any caller-named key from the package-named file. A key that was stored with
        // another type makes getBoolean throw ClassCastException.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    public static int getIsFirstGetHistory() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Reads "IsFirstGetHitory" and returns 0 when absent.
        return sharedPreferences.getInt("IsFirstGetHitory", 0);
    }

    public static List<NamePasswordDomain> getLoginUsers(String userSsid) {
        // Dedicated file named by the package plus "login_user". The userSsid string is the key
        // for a JSON list.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "login_user", Context.MODE_PRIVATE);
        List<NamePasswordDomain> users = new ArrayList<>();
        String json = sharedPreferences.getString(userSsid, null);
        // With no list under that key, the empty ArrayList created above is returned.
        if (json == null) {
            return users;
        }
        Gson gson = new Gson();
        // Gson rebuilds the list from the stored JSON text through a TypeToken for the generic
        // type.
        users = gson.fromJson(json, new TypeToken<List<NamePasswordDomain>>() {
        }.getType());
        return users;
    }

    public static void saveLoginUsers(String userId, List<NamePasswordDomain> users) {
        // Same file as getLoginUsers; the editor is opened before the null check.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "login_user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null list returns before anything is put or committed, so the stored data stays
        // unchanged.
        if (users == null) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(users);
        // clear() and putString share one commit, and Android applies the clear first. Every other
        // key in the file is therefore dropped, and only userId's list remains.
        editor.clear();
        editor.putString(userId, json);
        editor.commit();
    }

    public static boolean setPaiOrderCenterClickTime(long paiOrderCenterClickTime) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // Stores the time and returns the commit result.
        edit.putLong("paiOrderCenter_clickTime", paiOrderCenterClickTime);
        return edit.commit();
    }

    public static long getPaiOrderCenterClickTime() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when never saved.
        return preferences.getLong("paiOrderCenter_clickTime", 0);
    }

    public static boolean setQiangOrderCenterClickTime(long qiangOrderCenterClickTime) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the time and returns commit()'s result.
        editor.putLong("qiangOrderCenter_clickTime", qiangOrderCenterClickTime);
        return editor.commit();
    }

    public static long getQiangOrderCenterClickTime() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when never saved.
        return preferences.getLong("qiangOrderCenter_clickTime", 0);
    }

    public static boolean isRecommendNewUserSwitch() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The key appends the current user's id inside the shared file, so each account has its
        // own switch. The default is false.
        return preferences.getBoolean("recommend_new_user_switch" + Sheng.getInstance().getCurrentUser().getSsId(), false);
    }

    public static boolean setRecommendNewUserSwitch(boolean state) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Must run while the intended user is current, because the key is built from that user's
        // id.
        editor.putBoolean("recommend_new_user_switch" + Sheng.getInstance().getCurrentUser().getSsId(), state);
        return editor.commit();
    }

    public static String getShanYanSecretPhone() {
        // Dedicated file named by the package plus "shanyan"; returns "" when no value is stored.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "shanyan", Context.MODE_PRIVATE);
        return preferences.getString("login_shanyan_secret_phone", "");
    }

    public static String getShanYanAccessToken() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "shanyan", Context.MODE_PRIVATE);
        // Same file as the phone value; returns "" when nothing is stored.
        return preferences.getString("login_shanyan_accessToken", "");
    }

    public static boolean setSmartNum(int smartNum) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Stores the int and returns the commit result.
        edit.putInt("smart_num", smartNum);
        return edit.commit();
    }

    public static int getSmartNum() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return sharedPreferences.getInt("smart_num", 0);
    }

    /**
     * 房间列表 接口缓存
     */
    public static boolean setPullOomAndHotRoomList(List<ChatRoomInfoDomain> roomInfoDomainList) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        //保存本地缓存数据
        edit.putString("pullOomAndHotRoomList", com.blankj.utilcode.util.GsonUtils.toJson(roomInfoDomainList));
        // commit() replaces any earlier cached list and returns whether the write succeeded.
        return edit.commit();
    }

    public static List<ChatRoomInfoDomain> getPullOomAndHotRoomList() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        try {
            String pullOomAndHotRoomList = sharedPreferences.getString("pullOomAndHotRoomList", "");
            // Logs the raw cached JSON at verbose level before parsing it.
            LogUtils.v("debugTag2", "缓存数据 getPullOomAndHotRoomList:" + pullOomAndHotRoomList);
            // Any failure, including no stored value, which parses to a null list,
            // falls into the catch. So callers always get a non-null list.
            List<ChatRoomInfoDomain> chatRoomInfoDomainList = new Gson().fromJson(pullOomAndHotRoomList, new TypeToken<List<ChatRoomInfoDomain>>() {
            }.getType());
            // An empty parsed list is also replaced with a fresh ArrayList, so callers get a
            // non-empty cached list or a new empty one.
            return chatRoomInfoDomainList.size() > 0 ? chatRoomInfoDomainList : new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            // Prints the stack trace and returns a new empty list.
            return new ArrayList<>();
        }
    }

    public static void saveRoomInviteUser(String userId, String homeUrl) {
        // Dedicated file named by the package plus "room_invite_user". userId is the key and
        // homeUrl the value, so saving the same userId again replaces it.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "room_invite_user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(userId, homeUrl);
        editor.commit();
    }

    public static String getRoomInviteUser(String userId) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "room_invite_user", Context.MODE_PRIVATE);
        // Returns "" for an unknown userId.
        return sharedPreferences.getString(userId, "");
    }

    /**
     * 聊天室模式
     */
    public static void setRoomLayoutMethod(Boolean isCustom) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // putBoolean unboxes isCustom, so it must be non-null. apply() writes in the background.
        editor.putBoolean("room_layout_method", isCustom);
        editor.apply();
    }

    public static Boolean getRoomLayoutMethod() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The primitive result is boxed, so the returned Boolean is never null. The default is
        // false.
        return preferences.getBoolean("room_layout_method", false);
    }

    public static boolean setDatingCharmTime(long time) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the time and returns commit()'s result.
        editor.putLong("DatingCharmTime", time);
        return editor.commit();
    }

    public static long getDatingCharmTime() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when never saved.
        return preferences.getLong("DatingCharmTime", 0);
    }

    public static boolean setExpenseSumTime(long time) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the time and returns the commit result.
        editor.putLong("ExpenseSumTime", time);
        return editor.commit();
    }

    public static long getExpenseSumTime() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when never saved.
        return preferences.getLong("ExpenseSumTime", 0);
    }

    public static void setPrivacyTerms(boolean isAgreePrivacyTerms) {
        // Dedicated file named by the package plus "privacy_terms", with the same string as its
        // key.
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "privacy_terms", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("privacy_terms", isAgreePrivacyTerms);
        editor.commit();
    }

    public static boolean isPrivacyTerms() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "privacy_terms", Context.MODE_PRIVATE);
        // Reads false until agreement has been stored.
        return sharedPreferences.getBoolean("privacy_terms", false);
    }

    public static boolean setFirstJoinRoom(boolean isOne) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the flag and returns the commit result.
        editor.putBoolean("FIRST_JOIN_ROOM", isOne);
        return editor.commit();
    }

    public static boolean isFirstJoinRoom() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Defaults to true, so the first join counts as pending until false is stored.
        return sharedPreferences.getBoolean("FIRST_JOIN_ROOM", true);
    }

    public static boolean setRoomHeartOpen(boolean open) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the flag and returns commit()'s result.
        editor.putBoolean("roomheartopen", open);
        return editor.commit();
    }

    public static boolean isRoomHeartOpen() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // False until enabled.
        return sharedPreferences.getBoolean("roomheartopen", false);
    }

    public static boolean setDanmuPreviewIsOpen(boolean open) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the preview flag and returns the commit result.
        editor.putBoolean("DanmuPreviewIsOpen", open);
        return editor.commit();
    }

    public static boolean isDanmuPreviewIsOpen() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedPreferences.getBoolean("DanmuPreviewIsOpen", true);
    }

    public static boolean setWorkDanmuPreviewIsOpen(boolean open) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Uses its own "work_" key, separate from the room preview flag.
        editor.putBoolean("work_DanmuPreviewIsOpen", open);
        return editor.commit();
    }

    public static boolean isWorkDanmuPreviewIsOpen() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Defaults to true, independently of isDanmuPreviewIsOpen.
        return sharedPreferences.getBoolean("work_DanmuPreviewIsOpen", true);
    }

    public static boolean setHavaNewCoupon(boolean havaNewCoupon) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // The key appends the current user's id in the shared file; returns commit()'s result.
        edit.putBoolean("havaNewCoupon" + Sheng.getInstance().getCurrentUser().getSsId(), havaNewCoupon);
        return edit.commit();
    }

    public static void setBaseUrl(String url) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "api_base_url2", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // The URL goes to a dedicated file named by the package plus "api_base_url2" and overrides
        // the configured default from then on.
        edit.putString("api_base_url2", url);
        edit.commit();
    }

    public static String getBaseUrl() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "api_base_url2", Context.MODE_PRIVATE);
        // The default is read from ConfigurationHolder's "base.url" on every call, so the result
        // follows the configuration until setBaseUrl stores a value.
        String url = preferences.getString("api_base_url2", ConfigurationHolder.getConfiguration().getString("base.url"));
        return url;
    }

    public static boolean isSlotBannerShownToday() {
        // Same daily-marker scheme as the sign-in dialog, in a per-user "show_slot_banner_today"
        // file. The result is true only when the stored day equals today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SharedPreferences sp = Sheng.getInstance()
                .getSharedPreferences("show_slot_banner_today" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        String lastDate = sp.getString("lastDate", null);
        String today = sdf.format(new Date().getTime());
        return lastDate != null && lastDate.equals(today);
    }

    public static void saveSlotBannerToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SharedPreferences sp = Sheng.getInstance()
                .getSharedPreferences("show_slot_banner_today" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stores today's day string under "lastDate", and isSlotBannerShownToday compares against
        // it.
        String day = sdf.format(new Date().getTime());
        editor.putString("lastDate", day);
        editor.commit();
    }

    public static boolean setShengLong(String key, long value) {
        // A general long store in a dedicated file named by the package plus "sheng". The caller
        // chooses the key, and the commit result is returned.
        SharedPreferences prefs = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "sheng", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static long getShengLong(String key) {
        SharedPreferences prefs = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "sheng", Context.MODE_PRIVATE);
        // Returns -100 when the key is absent, which is distinct from stored values such as 0 or
        // -1.
        return prefs.getLong(key, -100);
    }

    /**
     * The usage mode; 0, the default, is normal use, in which the drift bottle notices are shown.
     */
    public static int getUsageSP() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Reads "usage_sp" from the package-named file.
        return sharedPreferences.getInt("usage_sp", 0);
    }

    /**
     * The greedy game's activity banner is shown once; the flag lives in the per-user file.
     */
    public static boolean hasShownGreedyBanner() {
        // Uses a per-user file, so the flag starts false for each account that has not seen the
        // banner.
        SharedPreferences sp = Sheng.getInstance()
                .getSharedPreferences("show_greedy_banner" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        return sp.getBoolean("shown", false);
    }

    public static void setGreedyBannerShown() {
        SharedPreferences sp = Sheng.getInstance()
                .getSharedPreferences("show_greedy_banner" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Writes true with commit(). No method in this class sets it back to false.
        editor.putBoolean("shown", true);
        editor.commit();
    }

    /**
     * The ferris wheel game's activity banner is shown once; the flag lives in the per-user file.
     */
    public static boolean hasShownBanner() {
        // A separate per-user file, "show_ferris_banner", with the same "shown" key as the greedy
        // banner, so the two flags never interfere.
        SharedPreferences sp = Sheng.getInstance()
                .getSharedPreferences("show_ferris_banner" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        return sp.getBoolean("shown", false);
    }

    public static void setBannerShown() {
        SharedPreferences sp = Sheng.getInstance()
                .getSharedPreferences("show_ferris_banner" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Marks the banner as seen for the current user; no method in this class resets it.
        editor.putBoolean("shown", true);
        editor.commit();
    }

    /**
     * 1 hides the red packet tip in the room; 0 (never written) shows it.
     */
    public static int getRedBagTipState() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Reads "red_bag_tip_state" from the package-named file.
        return sharedPreferences.getInt("red_bag_tip_state", 0);
    }

    /**
     * Times in milliseconds of the last online-list and seat refresh in a room; 0 when never set.
     */
    public static void setLastOnlineRefreshTime(long time) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("last_online_refresh_time", time);
        // apply() lets the caller continue without waiting for the disk write, while
        // getLastOnlineRefreshTime sees the new value at once.
        editor.apply();
    }

    public static long getLastOnlineRefreshTime() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when never set.
        return sharedPreferences.getLong("last_online_refresh_time", 0);
    }

    public static void setLastSeatRefreshTime(long time) {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Same pattern as the online refresh time, but under its own key.
        editor.putLong("last_seat_refresh_time", time);
        editor.apply();
    }

    public static long getLastSeatRefreshTime() {
        SharedPreferences sharedPreferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when no seat refresh was recorded.
        return sharedPreferences.getLong("last_seat_refresh_time", 0);
    }
}
