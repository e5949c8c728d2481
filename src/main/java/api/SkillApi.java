/*
 * Wraps the skill, voice-clip, coupon and radar endpoints behind one callback-style API. Each
 * request method gathers its inputs and passes them in a fixed order to
 * CheckSumUtils.joinWithAmpersand. It hashes the result with CheckSumUtils.getCheckSum into a
 * checkSum header, then posts the inputs as form fields through OkHttpUtils to a URL read from
 * ApiUrls. Replies arrive as CommonDomain wrappers: in most methods a non-null wrapper that passes
 * verifyData hands its content to DataCallback.onSuccess, and anything else, including transport
 * errors, reaches onError. The class keeps no state but its lazily built singleton, and it fetches
 * the login key from Sheng on each call instead of keeping it. Three methods turn two server error
 * codes into toasts instead of calling back, two ask the HTTP layer for cached replies, and one
 * rejects cached replies.
 */
package api;

import android.widget.Toast;

import androidx.annotation.Nullable;

import app.callback.DataCallback;
import com.alvorix.Sheng;
import com.alvorix.domain.ChatUserSkillComment;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.ExpansionUserSkillModelDomain;
import com.alvorix.domain.InteractionRadPackageDomain;
import com.alvorix.domain.SSUserGreetingModel;
import com.alvorix.domain.SSYinYiAcceptGiftModelDomain;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.domain.SSYinYiCommentModelDomain;
import com.alvorix.domain.SSYinYiPraiseModelDomain;
import com.alvorix.domain.SSYinYiTagModelDomain;
import com.alvorix.domain.SkillCouponModelDomain;
import com.alvorix.domain.SkillNoteOrderBean;
import com.alvorix.domain.SkillTypeDesDomain;
import com.alvorix.domain.UserSkillSongSheetDomain;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.domain.leida.LeiDaDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;
import app.api.UserSkillApi;
import app.api2.ApiUrls;

import java.util.List;

import okhttp3.Response;

public class SkillApi implements UserSkillApi {

    /**
     * Null until the first getInstance call, then set once and returned from then on.
     */
    private static SkillApi instance;

    /**
     * Private so that the only way to obtain an instance is getInstance.
     */
    private SkillApi() {
    }

    public static SkillApi getInstance() {
        // The unlocked check lets every call after the first return without taking the class lock.
        if (instance == null) {
            synchronized (SkillApi.class) {
                // Checked again under the lock so that a thread that waited while another thread
                // built the instance returns that one instead of constructing a second.
                if (instance == null) {
                    instance = new SkillApi();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the key from the current user on every call rather than caching it, so a key that
     * changes after a new login is used by the next request. If getCurrentUser returns null, the
     * chained call throws NullPointerException before any request is built.
     */
    private String getLoginKey9() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * 验证LoginKey是否有效
     */
    public void verifyLoginKey(final DataCallback<Integer> callback) {

        // The login key is the only input here, so the checksum covers exactly the one value the
        // server also receives as the loginKey field.
        String loginKey = getLoginKey9();
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        // The Integer the server returns is passed to onSuccess unchanged; this code gives its
        // values no meaning.
        String url = ApiUrls.getInstance().cancleState2Url;
        OkHttpUtils
                .<CommonDomain<Integer>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        // The raw response is nullable, as its annotation allows, for example when
                        // no reply arrived at all, and it is handed to parseErrorCode as is.
                        int errorCode = MyUtils.parseErrorCode(response);
                        // For this code and the next one, a toast is shown and the callback
                        // receives neither onError nor onSuccess, so a caller that waits for a
                        // reply gets none in these two cases.
                        if (errorCode == 7800001) {// 访问次数超限
                            ToastUtil.showWithDuration("访问次数超限~", Toast.LENGTH_SHORT);
                        } else if (errorCode == 4010000) { // 登录已过期
                            ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                        } else {
                            // Every other code reaches the caller, and e may be null here, as its
                            // annotation allows, so the caller's onError can receive a null
                            // exception.
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        // Success needs both a non-null wrapper and verifyData returning true.
                        // Otherwise the caller gets a new Exception with no message, which looks
                        // the same for an empty body and for a rejected wrapper.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取LeiDa数据
     */
    public void fetchLeiDa(int skillTypeId, int sex, final DataCallback<LeiDaDomain> callback) {

        String loginKey = getLoginKey9();
        // The signed order is loginKey, sex, skillTypeId, and the digest depends on that order, so
        // it must not be reordered to match some other list.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, sex, skillTypeId);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().radarChooseListUrl;
        OkHttpUtils
                .<CommonDomain<LeiDaDomain>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("sex", sex + "")
                .params("skillTypeId", skillTypeId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<LeiDaDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        // Unlike verifyLoginKey, this method shows no toasts: every failure,
                        // whatever its error code, goes straight to the caller.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<LeiDaDomain> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 给音遇送礼物
     */
    public void sendAudioGift(Long audioId, Long giftId, int giftNum, final DataCallback<Long> callback) {
        String loginKey = getLoginKey9();
        // audioId and giftId are boxed Longs and giftNum is an int; all three are signed after the
        // login key, in the same order the fields are added below.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, audioId, giftId, giftNum);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().sendYinyiGiftUrl;
        OkHttpUtils
                .<CommonDomain<Long>>post(url)
                .tag(url)
                .params("loginKey", ""+loginKey)
                .params("audioId", audioId + "")
                .params("giftId", giftId + "")
                .params("giftNum", giftNum + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        // The Long content of the reply is what the caller receives.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }


    /**
     * 根据性别获取技能列表
     */
    public void fetchChatUserSkillsBySex(int skillTypeId, int sex, final DataCallback<List<ChatUserSkillModelDomain>> callback) {
        String loginKey = getLoginKey9();
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, sex, skillTypeId);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        // Takes the same inputs and signs them the same way as fetchLeiDa, but posts to
        // radarFriendMatchListUrl and expects a list of ChatUserSkillModelDomain.
        String url = ApiUrls.getInstance().radarFriendMatchListUrl;
        OkHttpUtils
                .<CommonDomain<List<ChatUserSkillModelDomain>>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("sex", sex + "")
                .params("skillTypeId", skillTypeId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatUserSkillModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        // Uses the same toast handling as verifyLoginKey: the two listed codes
                        // never reach the callback, and every other failure does.
                        int errorCode = MyUtils.parseErrorCode(response);
                        if (errorCode == 7800001) {// 访问次数超限
                            ToastUtil.showWithDuration("访问次数超限~", Toast.LENGTH_SHORT);
                        } else if (errorCode == 4010000) { // 登录已过期
                            ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                        } else {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatUserSkillModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 根据类型获取优惠券列表
     */
    public void fetchCouponsByType(int type, final DataCallback<List<SkillCouponModelDomain>> callback) {

        String loginKey = getLoginKey9();
        // The checksum covers the key and the type number; String.valueOf(type) and type + ""
        // yield the same text, for example "3" for 3.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, type);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        // userCouponUrl; fetchCouponsIfNotCancelled takes the same inputs but posts to
        // taskCouponUrl and also rejects cached replies.
        String url = ApiUrls.getInstance().userCouponUrl;
        OkHttpUtils
                .<CommonDomain<List<SkillCouponModelDomain>>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SkillCouponModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SkillCouponModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 分页获取音遇评论
     */
    public void fetchAudioComments(Long audioId, int offset, int count, final DataCallback<List<SSYinYiCommentModelDomain>> callback) {
        // This method never calls getLoginKey9, so it does not depend on Sheng having a current
        // user; the checksum covers only audioId, offset and count.
        String paramsStr =CheckSumUtils.joinWithAmpersand(audioId, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().yinyiCommentListUrl;
        OkHttpUtils
                .<CommonDomain<List<SSYinYiCommentModelDomain>>>post(url)
                .tag(url)
                .params("audioId", audioId + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSYinYiCommentModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSYinYiCommentModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取音遇
     */
    public void fetchSsAudios(Long ssId, int offset, int count, final DataCallback<List<SSYinYiAudioModelDomain>> callback) {
        String loginKey = getLoginKey9();
        // ssId names the user whose clips are listed and is signed between the login key and the
        // paging values, in the same order as the fields.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, ssId, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        // otherUserYinyiAudioListUrl returns the same element type, SSYinYiAudioModelDomain, as
        // fetchCollectedAudios.
        String url = ApiUrls.getInstance().otherUserYinyiAudioListUrl;
        OkHttpUtils
                .<CommonDomain<List<SSYinYiAudioModelDomain>>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("ssId", ssId + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSYinYiAudioModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSYinYiAudioModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * The voice clips the current user collected, as the collections screen's audio page lists them.
     */
    public void fetchCollectedAudios(int offset, int count, final DataCallback<List<SSYinYiAudioModelDomain>> callback) {
        String loginKey = getLoginKey9();
        // Joins and hashes in one expression; the signed order is loginKey, offset, count, the
        // same as the fields.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, offset, count));
        String url = ApiUrls.getInstance().userCollectListUrl;
        OkHttpUtils
                .<CommonDomain<List<SSYinYiAudioModelDomain>>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSYinYiAudioModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSYinYiAudioModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取用户的所有技能
     */
    public void fetchSsSkills(String ssId, final DataCallback callback) {
        // ssId is a String here and goes to params without conversion, so a null id is passed on
        // as null rather than as "null". The checksum covers only this one value, and no login key
        // is read.
        String paramsStr =CheckSumUtils.joinWithAmpersand(ssId);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().userSkillsUrl;
        // The callback is a raw DataCallback, so the compiler does not check that the caller
        // expects the List of ChatUserSkillModelDomain that onSuccess delivers; callers have to
        // cast to that type.
        OkHttpUtils
                .<CommonDomain<List<ChatUserSkillModelDomain>>>post(url)
                .tag(url)
                .params("ssId", ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatUserSkillModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatUserSkillModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }


    /**
     * 获取技能相关标签
     */
    public void fetchSkillTags(int skillTypeId, final DataCallback<List<String>> callback) {
        // Signs only the skill type id; no login key is read, so this also works with no current
        // user.
        String paramsStr =CheckSumUtils.joinWithAmpersand(skillTypeId);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().skillTypeRecordingTextUrl;
        // The reply content is a plain List of String from skillTypeRecordingTextUrl, passed on as
        // it is.
        OkHttpUtils
                .<CommonDomain<List<String>>>post(url)
                .tag(url)
                .params("skillTypeId", String.valueOf(skillTypeId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<String>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<String>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取音遇礼物接收列表
     */
    public void fetchAcceptedGifts(Long audioId, int offset, int count, final DataCallback<List<SSYinYiAcceptGiftModelDomain>> callback) {
        String loginKey = getLoginKey9();
        // Signed order is loginKey, audioId, offset, count, matching the order the fields are
        // added.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, audioId, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().yinyiAcceptGiftListUrl;
        OkHttpUtils
                .<CommonDomain<List<SSYinYiAcceptGiftModelDomain>>>post(url)
                .tag(url)
                .params("loginKey", ""+loginKey)
                .params("audioId", audioId + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSYinYiAcceptGiftModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSYinYiAcceptGiftModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 订单信息上报
     */
    public void submitOrderMessage(long skillId, long omId, final DataCallback callback) {
        String loginKey = getLoginKey9();
        // The login key is signed but not sent as a form field; it travels in the URL instead, put
        // there by the String.format call below.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, skillId, omId);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String s = ApiUrls.getInstance().submitSkillSongSheetUrl;
        // String.format fills the template's placeholder with the key. Java's formatter ignores
        // arguments the template has no placeholder for, so a template without one would be posted
        // unchanged.
        String url = String.format(s, loginKey);
        OkHttpUtils
                .<CommonDomain<Long>>post(url)
                .tag(s)
                .params("skillId", skillId + "")
                .params("omId", omId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 根据 appVersion 获取用户技能
     */
    public void fetchSsSkillsByVersion(String appVersion, long ssId, final DataCallback callback) {
        String loginKey = getLoginKey9();
        // Here ssId is a long, unlike the String taken by fetchSsSkills; it is signed between the
        // login key and appVersion.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, ssId, appVersion);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().userSkills2V3Url;
        OkHttpUtils
                .<CommonDomain<List<ChatUserSkillModelDomain>>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("ssId", ssId + "")
                .params("appVersion", appVersion + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatUserSkillModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatUserSkillModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取音遇标签列表
     */
    public void fetchSsYinYiTags(int offset, int count, final DataCallback<List<SSYinYiTagModelDomain>> callback) {
        // The date string is read once into a local, so the signed value and the timeStamp field
        // below are the same string.
        String stringDate = MyUtils.getStringDate();
        String paramsStr =CheckSumUtils.joinWithAmpersand(stringDate, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        // No login key is involved, so the signature covers only the date and the paging values.
        String url = ApiUrls.getInstance().yinyiTagsUrl;
        OkHttpUtils
                .<CommonDomain<List<SSYinYiTagModelDomain>>>post(url)
                .tag(url)
                .params("timeStamp", ""+stringDate)
                .params("offset", ""+offset)
                .params("count", ""+count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSYinYiTagModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSYinYiTagModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 根据条件获取音遇列表（带缓存）
     */
    public void fetchFilteredSkills(int skillTypeId, int sex, int type, int offset, int count, final DataCallback callback) {
        String loginKey = getLoginKey9();
        // Six values are signed in the same order the fields are added: loginKey, skillTypeId,
        // sex, type, offset, count.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, skillTypeId, sex, type, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().recommendSkillBySkillTypeIdV3Url;
        OkHttpUtils
                .<CommonDomain<List<ChatUserSkillModelDomain>>>post(url)
                .tag(url)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(30000L)
                .params("loginKey", loginKey)
                .params("skillTypeId", skillTypeId + "")
                .params("sex", sex + "")
                .params("type", type + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatUserSkillModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    // isFromCache is not checked, so a cached list and a fresh one reach onSuccess
                    // in the same way.
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatUserSkillModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取音遇语音点赞列表
     */
    public void fetchAudioPraises(Long audioId, int offset, int count, final DataCallback<List<SSYinYiPraiseModelDomain>> callback) {
        // Like fetchAudioComments, this method reads no login key and signs only audioId, offset
        // and count.
        String paramsStr =CheckSumUtils.joinWithAmpersand(audioId, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().yinyiPraiseListUrl;
        OkHttpUtils
                .<CommonDomain<List<SSYinYiPraiseModelDomain>>>post(url)
                .tag(url)
                .params("audioId", ""+audioId)
                .params("offset", ""+offset)
                .params("count", ""+count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSYinYiPraiseModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSYinYiPraiseModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取用户问候语
     */
    public void fetchSsGreeting(String ssId, final DataCallback<SSUserGreetingModel> callback) {
        String loginKey = getLoginKey9();
        // The signed order is loginKey then ssId, while the fields are added ssId first. Only the
        // join order affects the checksum, not the order of the params calls.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, ssId);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().randomGreetInfoV2Url;
        OkHttpUtils
                .<CommonDomain<SSUserGreetingModel>>post(url)
                .tag(url)
                .params("ssId", ssId)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSUserGreetingModel>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSUserGreetingModel> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取技能列表（带缓存）
     */
    public void fetchChatUserSkills(int skillTypeId, int sex, int offset, int count, final DataCallback callback) {
        String loginKey = getLoginKey9();
        // Same inputs and signing order as fetchFilteredSkills but without type, and posted to
        // recommendSkillBySkillTypeIdV2Url.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, skillTypeId, sex, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().recommendSkillBySkillTypeIdV2Url;
        OkHttpUtils
                .<CommonDomain<List<ChatUserSkillModelDomain>>>post(url)
                .tag(url)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(30000L)
                .params("loginKey", loginKey)
                .params("skillTypeId", skillTypeId + "")
                .params("sex", sex + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatUserSkillModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatUserSkillModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 将技能加入到指定技能单
     */
    public void addSkillToSheet(long skillId, long sheetId, int type, final DataCallback callback) {
        String loginKey = getLoginKey9();
        // Signed order is loginKey, skillId, sheetId, type; the key is signed but sent only in the
        // URL.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, skillId, sheetId, type);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String s = ApiUrls.getInstance().changeSongSheetPositionUrl;
        // The key is written into the template's placeholder, so the final URL differs per user.
        String url = String.format(s, loginKey);
        OkHttpUtils
                .<CommonDomain<Long>>post(url)
                .tag(s)
                .params("skillId", skillId + "")
                .params("sheetId", sheetId + "")
                .params("type", type + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取技能评论列表
     */
    public void fetchSkillComments(String skillId, String offset, String count, final DataCallback callback) {
        // skillId, offset and count are already Strings, so they are signed and sent exactly as
        // the caller passed them, with no conversion.
        String paramsStr =CheckSumUtils.joinWithAmpersand(skillId, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String s = ApiUrls.getInstance().skillCommentsUrl;
        // The same three values fill the template's placeholders and are also sent again as form
        // fields; any argument without a placeholder is ignored by String.format.
        String url = String.format(s, skillId, offset, count);
        OkHttpUtils
                .<CommonDomain<List<ChatUserSkillComment>>>post(url)
                .tag(s)
                .params("skillId", skillId)
                .params("offset", offset)
                .params("count", count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatUserSkillComment>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatUserSkillComment>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取技能券列表
     */
    public void fetchSkillCoupons(int diamonds, int skillTypeId, final DataCallback<List<SkillCouponModelDomain>> callback) {
        // getLoginKey9 is called here and again for the form field below, so the current user is
        // read twice for one request.
        String paramsStr =CheckSumUtils.joinWithAmpersand(getLoginKey9(), diamonds, skillTypeId);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        // userCouponIsUseUrl; diamonds and skillTypeId are signed after the key, in the same order
        // as the fields.
        String url = ApiUrls.getInstance().userCouponIsUseUrl;
        OkHttpUtils
                .<CommonDomain<List<SkillCouponModelDomain>>>post(url)
                .tag(url)
                .params("loginKey", getLoginKey9())
                .params("diamonds", String.valueOf(diamonds))
                .params("skillTypeId", String.valueOf(skillTypeId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SkillCouponModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SkillCouponModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 检查技能是否可以使用
     */
    public void checkSkillAvailable(int skillTypeId, int sex, final DataCallback<Integer> callback) {
        String loginKey = getLoginKey9();
        // Signed order is loginKey, sex, skillTypeId, the same as fetchLeiDa, but the request goes
        // to submitRapidOrderUrl and returns an Integer.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, sex, skillTypeId);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().submitRapidOrderUrl;
        OkHttpUtils
                .<CommonDomain<Integer>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("sex", sex + "")
                .params("skillTypeId", skillTypeId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        // Same toast handling as verifyLoginKey: the two listed codes show a toast
                        // and skip the callback, and all other codes reach onError.
                        int errorCode = MyUtils.parseErrorCode(response);
                        if (errorCode == 7800001) {// 访问次数超限
                            ToastUtil.showWithDuration("访问次数超限~", Toast.LENGTH_SHORT);
                        } else if (errorCode == 4010000) { // 登录已过期
                            ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                        } else {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 根据条件获取音遇列表
     */
    public void fetchSkillsByFilter(int skillTypeId, int sex, int type, int offset, int count, final DataCallback callback) {
        // The same five filters as fetchFilteredSkills, but with no login key, no caching, and
        // recommendSkillBySkillTypeIdUrl as the endpoint.
        String paramsStr =CheckSumUtils.joinWithAmpersand(skillTypeId, sex, type, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().recommendSkillBySkillTypeIdUrl;
        OkHttpUtils
                .<CommonDomain<List<ChatUserSkillModelDomain>>>post(url)
                .tag(url)
                .params("skillTypeId", skillTypeId + "")
                .params("sex", sex + "")
                .params("type", type + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatUserSkillModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatUserSkillModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 根据技能类型获取 SkillNoteOrderBean
     */
    public void fetchSkillNoteOrder(int skillTypeId, final DataCallback callback) {
        // Signs only the skill type id; no login key is read.
        String paramsStr =CheckSumUtils.joinWithAmpersand(skillTypeId);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().skillOrderTagUrl;
        OkHttpUtils
                .<CommonDomain<SkillNoteOrderBean>>post(url)
                .tag(url)
                .params("skillTypeId", skillTypeId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SkillNoteOrderBean>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SkillNoteOrderBean> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 回复评论
     */
    public void replyComment(Long audioId, Long commentId, String content, final DataCallback<Long> callback) {
        // The comment text is signed as typed, so any edit to content after this line would no
        // longer match the checksum. The key is read here and again for its field below.
        String paramsStr =CheckSumUtils.joinWithAmpersand(getLoginKey9(), audioId, commentId, content);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().saveYinyiCommentUrl;
        OkHttpUtils
                .<CommonDomain<Long>>post(url)
                .tag(url)
                .params("loginKey", getLoginKey9())
                .params("audioId", audioId + "")
                .params("commentId", commentId + "")
                .params("content", content + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 提交订单评论
     */
    public void submitSkillReview(String content, String score, String toSsId, String toSkillId, String toOrderId,
                                  int anonymityFlag, final DataCallback callback) {
        String loginKey = getLoginKey9();
        // Seven values are signed, in the order of the method's parameters, with anonymityFlag
        // last.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, content, score, toSsId, toSkillId, toOrderId, anonymityFlag);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().submitSkillCommentV2Url;
        OkHttpUtils
                .<CommonDomain<Long>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("content", content)
                .params("score", score)
                .params("toSsId", toSsId)
                .params("toSkillId", toSkillId)
                .params("toOrderId", toOrderId)
                .params("anonymityFlag", anonymityFlag)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取优惠券列表，来自缓存的结果按失败处理
     */
    public void fetchCouponsIfNotCancelled(int type, final DataCallback<List<SkillCouponModelDomain>> callback) {
        String loginKey = getLoginKey9();
        // Signed the same way as fetchCouponsByType: the key, then the type number.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, type);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        // taskCouponUrl is a different endpoint from the userCouponUrl used by fetchCouponsByType.
        String url = ApiUrls.getInstance().taskCouponUrl;
        OkHttpUtils
                .<CommonDomain<List<SkillCouponModelDomain>>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SkillCouponModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SkillCouponModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        // A reply served from the cache counts as a failure even when it is valid,
                        // so onSuccess only ever sees data that came from the server for this
                        // call.
                        if (response != null && response.verifyData() && !isFromCache) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取用户flag
     */
    public void fetchUserFlag(final DataCallback callback) {
        // Signs the key alone; the key is read again for the form field below.
        String paramsStr =CheckSumUtils.joinWithAmpersand(getLoginKey9());
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().isRadarChooseFlagUrl;
        OkHttpUtils
                .<CommonDomain<Boolean>>post(url)
                .tag(url)
                .params("loginKey", getLoginKey9())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取 InteractionRadPackage
     */
    public void fetchInteractionRadPackage(final DataCallback<InteractionRadPackageDomain> callback) {
        // Only the key is signed, and it is read twice, here and for the field.
        String paramsStr =CheckSumUtils.joinWithAmpersand(getLoginKey9());
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        // hbChatRoomHbListUrl returns a single InteractionRadPackageDomain, passed to the typed
        // callback.
        String url = ApiUrls.getInstance().hbChatRoomHbListUrl;
        OkHttpUtils
                .<CommonDomain<InteractionRadPackageDomain>>post(url)
                .tag(url)
                .params("loginKey", getLoginKey9())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<InteractionRadPackageDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<InteractionRadPackageDomain> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 根据 skillTypeId 获取技能类型描述
     */
    public void fetchSkillTypeDescription(int skillTypeId, final DataCallback callback) {
        // Signs only the skill type id, with no login key.
        String paramsStr =CheckSumUtils.joinWithAmpersand(skillTypeId);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().skillTypeDesInfoUrl;
        OkHttpUtils
                .<CommonDomain<SkillTypeDesDomain>>post(url)
                .tag(url)
                .params("skillTypeId", skillTypeId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SkillTypeDesDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SkillTypeDesDomain> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取用户技能
     */
    @Override
    public void getUserSkill(String skillId, final DataCallback callback) {
        // skillId is a String, signed and sent without conversion; no login key is read.
        String paramsStr =CheckSumUtils.joinWithAmpersand(skillId);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().getUserSkillInfoUrl;
        OkHttpUtils
                .<CommonDomain<ChatUserSkillModelDomain>>post(url)
                .tag(url)
                .params("skillId", skillId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatUserSkillModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatUserSkillModelDomain> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 根据 appVersion 获取用户技能分类
     */
    @Override
    public void deleteUserSkill(String appVersion, final DataCallback callback) {
        // Posts appVersion to userAppliedSkillsV3Url, with the login key in the URL, and hands
        // back the list of UserSkillTypeDomain the server returns.
        String loginKey = getLoginKey9();
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, appVersion);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String s = ApiUrls.getInstance().userAppliedSkillsV3Url;
        // The key fills the template's placeholder, so it is part of the URL and not a form field.
        String url = String.format(s, loginKey);
        OkHttpUtils
                .<CommonDomain<List<UserSkillTypeDomain>>>post(url)
                .tag(s)
                .params("appVersion", appVersion + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserSkillTypeDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserSkillTypeDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 根据类型获取技能列表
     */
    public void fetchSkillList(int sex, int offset, int count, final DataCallback<List<ChatUserSkillModelDomain>> callback) {
        String loginKey = getLoginKey9();
        // The literal "1" is the constant type value, signed between sex and offset, while the
        // fields add type before sex; only this join order matters for the checksum.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, sex, "1", offset, count);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().showRecommendSkillV2Url;
        OkHttpUtils
                .<CommonDomain<List<ChatUserSkillModelDomain>>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("type", String.valueOf(1))
                .params("sex", String.valueOf(sex))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatUserSkillModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatUserSkillModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 更新技能价格
     */
    public void updateSkillPrice(long skillId, double skillPrice, final DataCallback callback) {
        String loginKey = getLoginKey9();
        // The price is a double, so it reaches the field in Double.toString form: 12.5 becomes
        // "12.5", 10 becomes "10.0", and ten million becomes "1.0E7".
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, skillId, skillPrice);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().updateSkillPriceUrl;
        OkHttpUtils
                .<CommonDomain<Long>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("skillId", skillId + "")
                .params("skillPrice", skillPrice + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }


    /**
     * 更新技能状态
     */
    public void updateSkillState(long skillId, int skillState, final DataCallback callback) {
        String loginKey = getLoginKey9();
        // Signed order is loginKey, skillId, skillState, matching the fields; the state number is
        // sent as text, so 1 becomes "1".
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, skillId, skillState);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        // modifySkillStateUrl returns a Long, which goes to the raw callback.
        String url = ApiUrls.getInstance().modifySkillStateUrl;
        OkHttpUtils
                .<CommonDomain<Long>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("skillId", skillId + "")
                .params("skillState", skillState + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 将技能从指定技能单中删除
     */
    public void removeSkillFromSheet(long skillId, long sheetId, final DataCallback callback) {
        String loginKey = getLoginKey9();
        // The key is signed, then used only in the URL; skillId and sheetId follow it in the
        // signed string.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, skillId, sheetId);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String s = ApiUrls.getInstance().delSkillSongSheetUrl;
        // The key fills the template's placeholder, as in addSkillToSheet.
        String url = String.format(s, loginKey);
        OkHttpUtils
                .<CommonDomain<Long>>post(url)
                .tag(s)
                .params("skillId", skillId + "")
                .params("sheetId", sheetId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 扩大搜索范围
     */
    public void fetchExpansionSkills(int sex, int countryCode, int offset, final DataCallback<List<ExpansionUserSkillModelDomain>> callback) {

        // Read once, sent as the language field, and left out of the checksum, unlike in
        // fetchSkillTypes.
        int sdkLogLevel = Sheng.getInstance().getSdkLogLevel();
        String loginKey = getLoginKey9();
        // The page size is fixed at "20" in the signed string, so count is not a parameter of this
        // method.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, countryCode, sex, offset, "20");
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().onlineRecommendSkillUserV3Url;
        OkHttpUtils
                .<CommonDomain<List<ExpansionUserSkillModelDomain>>>post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("countryCode", countryCode + "")
                .params("sex", sex + "")
                .params("offset", offset + "")
                .params("count", "" + "20")
                .params("language", sdkLogLevel + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ExpansionUserSkillModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ExpansionUserSkillModelDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取技能分类
     */
    public void fetchSkillTypes(int type, final DataCallback callback) {
        // Here the value read from getSdkLogLevel is both signed and sent as language.
        int sdkLogLevel = Sheng.getInstance().getSdkLogLevel();
        // Signed order is type then that value, the same as the field order.
        String paramsStr =CheckSumUtils.joinWithAmpersand(type, sdkLogLevel);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().recommendSkillTypesUrl;
        OkHttpUtils
                .<CommonDomain<List<UserSkillTypeDomain>>>post(url)
                .tag(url)
                .params("type", type + "")
                .params("language", sdkLogLevel + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserSkillTypeDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserSkillTypeDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 根据appVersion获取技能分类
     */
    public void fetchSkillTypesForAppVersion(String appVersion, final DataCallback callback) {
        // appVersion and the constant "2" are signed; no login key is read.
        String paramsStr =CheckSumUtils.joinWithAmpersand(appVersion, "2");
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String url = ApiUrls.getInstance().radarNavBarListUrl;
        OkHttpUtils
                .<CommonDomain<List<UserSkillTypeDomain>>>post(url)
                .tag(url)
                .params("appVersion", appVersion)
                .params("type", "2")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserSkillTypeDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserSkillTypeDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取技能的歌单列表
     */
    public void fetchSkillSongSheets(long skillId, int offset, int count, final DataCallback callback) {
        // The numeric inputs are signed as given: skillId first, then offset and count.
        String paramsStr =CheckSumUtils.joinWithAmpersand(skillId, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String s = ApiUrls.getInstance().getSkillSongSheetUrl;
        // The same three values fill the template's placeholders and are also sent as fields;
        // extra arguments are ignored by String.format.
        String url = String.format(s, skillId, offset, count);
        OkHttpUtils
                .<CommonDomain<List<UserSkillSongSheetDomain>>>post(url)
                .tag(s)
                .params("skillId", skillId + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserSkillSongSheetDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserSkillSongSheetDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 获取用户技能分类
     */
    @Override
    public void listUserSkillTypes(String appVersion, final DataCallback<List<UserSkillTypeDomain>> callback) {
        // Signed the same way as deleteUserSkill, the key and then appVersion, but posted to
        // anchorAuthAppliedSkillsV3Url.
        String loginKey = getLoginKey9();
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, appVersion);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String s = ApiUrls.getInstance().anchorAuthAppliedSkillsV3Url;
        // The key goes into the URL, not into a field.
        String url = String.format(s, loginKey);
        OkHttpUtils
                .<CommonDomain<List<UserSkillTypeDomain>>>post(url)
                .tag(s)
                .params("appVersion", appVersion + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserSkillTypeDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserSkillTypeDomain>> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

    /**
     * 提交技能
     */
    @Override
    public void updateUserSkill(String audioUrl, String videoUrl, int skillTypeId, String skillCoverFull, String skillCover,
                            int audioDuration, double price, String skillDes, final DataCallback callback) {
        String loginKey = getLoginKey9();
        // Nine values are signed in parameter order, starting with the key; the key is then sent
        // only in the URL.
        String paramsStr =CheckSumUtils.joinWithAmpersand(loginKey, audioUrl, videoUrl, skillTypeId,
                skillCoverFull, skillCover, audioDuration, price, skillDes);
        String checkSum = CheckSumUtils.getCheckSum(paramsStr);
        String s = ApiUrls.getInstance().submitUserSkillInfoUrl;
        String url = String.format(s, loginKey);
        OkHttpUtils
                .<CommonDomain<Long>>post(url)
                .tag(s)
                .params("audioUrl", audioUrl)
                .params("videoUrl", videoUrl)
                .params("skillTypeId", skillTypeId + "")
                .params("skillCoverFull", skillCoverFull)
                .params("skillCover", skillCover)
                .params("audioDuration", audioDuration + "")
                .params("price", price + "")
                .params("skillDes", skillDes)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, okhttp3.Request request, @Nullable Response innerResponse) {
                        if (response != null && response.verifyData()) {
                            // The Long content of the reply goes to the raw callback.
                            callback.onSuccess(response.getContent());
                        } else callback.onError(new Exception());
                    }
                });
    }

}
