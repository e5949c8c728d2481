package api;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.api.ChatRoomApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;

import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.RemenTopListBean;
import com.alvorix.domain.SSHitGoldBoxLuckConfigDomain;
import com.alvorix.domain.SSRecommendRoomTagModel;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Singleton client for chat room endpoints. Each request signs a checkSum header from its values
 * joined in a fixed order, and reports through DataCallback: onSuccess with the payload only when
 * verifyData() passes, otherwise onError.
 */
public class ChatRoomApiImpl implements ChatRoomApi {

    private static ChatRoomApi ins = null;

    private ChatRoomApiImpl(){}

    /**
     * Built lazily on first call; the null check sits outside the synchronized block.
     */
    public static ChatRoomApi getInstance(){
        if (ins == null){
            synchronized (ChatRoomApiImpl.class){
                ins = new ChatRoomApiImpl();
            }
        }
        return ins;
    }

    /**
     * Read fresh from the current user on each call, so a login or logout between calls changes
     * what is sent.
     */
    private String getLoginKey(){
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * 按房间标签分页获取房间列表，接口地址取决于开关状态和标签
     */
    @Override
    public void requestRoomRankPage(long roomTagId, int offset, int count, final DataCallback callback) {
        String strUrl;
        // A null or empty key is sent, signed and cached as the empty string; most other methods
        // pass getLoginKey() through unchanged.
        String loginKey = TextUtils.isEmpty(getLoginKey()) ? "" : getLoginKey();
        // The value posted as "language" comes from getSdkLogLevel.
        int language = Sheng.getInstance().getSdkLogLevel();

        // Signed order is loginKey, roomTagId, offset, count; language is posted but not signed.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        loginKey,
                        roomTagId,
                        offset,
                        count)
        );

        // With the switch on, tag 1 uses the first-tag URL and every other tag the by-tag URL;
        // with it off, the default URL is used for all tags.
        strUrl = SharedPrefsStore.isQuanquanSwitchState() ? (roomTagId == 1 ? ApiUrls.getInstance().roomListFirstTagUrl : ApiUrls.getInstance().roomListByTagUrl) : ApiUrls.getInstance().roomListDefaultUrl;
        // Keyed by the chosen URL plus tag and page only. loginKey and language are not in the
        // key, so those requests share one cache entry across users and languages.
        String cacheKey = strUrl + "?" + CheckSumUtils.joinWithAmpersand(
                roomTagId,
                offset,
                count
        );
        OkHttpUtils
                .post(strUrl)
                .cacheKey(cacheKey)
                .tag(strUrl)
                .params("loginKey", loginKey)
                .params("roomTagId", "" + roomTagId)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .params("language", "" + language)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        // A null callback is allowed here; both the error report and the toast are
                        // skipped.
                        if (callback != null) {
                            callback.onError(error);
                            // The toast is shown after onError, so the callback runs before the
                            // login-expired notice appears.
                            int code = MyUtils.parseErrorCode(okhttpres);
                            if (code == 4000000) {
                                ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                            }
                        }
                    }

                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response okhttpres) {
                        if (callback != null) {
                            // cacheRes is not inspected; cached and network results reach
                            // onSuccess alike.
                            if (domain != null && domain.verifyData()) {
                                callback.onSuccess(domain.getContent());
                            } else {
                                callback.onError(new Exception("服务端异常"));
                            }
                        }
                    }
                });
    }

    /**
     * 按类型分页获取房间列表，结果缓存20秒
     */
    @Override
    public void requestRoomRank(int offset,int count,int type, final DataCallback callback) {
        // This key is neither signed nor posted here.
        String loginKey = TextUtils.isEmpty(getLoginKey()) ? "" : getLoginKey();

        // Signed order is offset, count, type, with no login key.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        offset,
                        count,
                        type)
        );
        String strUrl = ApiUrls.getInstance().roomRankUrl;
        OkHttpUtils
                .post(strUrl)
                .tag(strUrl)
                .cacheTime(20000L)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        // callback must be non-null; it is dereferenced without a check, here and
                        // in the methods below that lack a guard.
                        callback.onError(error);
                    }

                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response okhttpres) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("服务端异常"));
                        }
                    }
                });
    }


    @Override
    public void requestRoomNotice(String roomCrId,String roomBg,final DataCallback callback){
        // Signed order is loginKey, roomCrId, roomBg.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        getLoginKey(),
                        roomCrId,
                        roomBg)
        );
        String strUrl = ApiUrls.getInstance().roomBgUrl;
        OkHttpUtils
                .post(strUrl)
                .tag(strUrl)
                .params("loginKey", getLoginKey())
                .params("urId", roomCrId)
                .params("roomBg", roomBg)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<Long> domain, Request request, @Nullable Response okhttpres) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            // This exception carries no message.
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * 按房间和麦位序号提交操作
     */
    @Override
    public void requestRoomFollowCount(long crId, int microphoneSeq, int type, final DataCallback<Long> callback) {
        String loginKey = getLoginKey();

        // Signed order is loginKey, crId, microphoneSeq, type.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        loginKey,
                        crId,
                        microphoneSeq,
                        type)
        );
        String strUrl = ApiUrls.getInstance().roomMicrophoneUrl;
        OkHttpUtils
                .post(strUrl)
                .tag(strUrl)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .params("microphoneSeq", "" + microphoneSeq)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<Long> domain, Request request, @Nullable Response okhttpres) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomAdminCheck(long crId, long bindFamilyCrId, final DataCallback<Long> callback) {
        String loginKey = getLoginKey();

        // Signed order is loginKey, crId, bindFamilyCrId.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        loginKey,
                        crId,
                        bindFamilyCrId)
        );
        String strUrl = ApiUrls.getInstance().bindFamilyRoomUrl;
        OkHttpUtils
                .post(strUrl)
                .tag(strUrl)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .params("bindFamilyCrId", "" + bindFamilyCrId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<Long> domain, Request request, @Nullable Response okhttpres) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("服务端异常"));
                        }
                    }
                });
    }


    @Override
    public void requestRoomMicOrder(String roomId,int offset,int count, final DataCallback callback) {
        // Signed order is roomId, offset, count; no login key is involved.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        roomId,
                        offset,
                        count)
        );
        String strUrl = ApiUrls.getInstance().roomUserListUrl;
        OkHttpUtils
                .get(String.format(strUrl,roomId,offset,count))
                .tag(strUrl)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomUserInfoDomain>>(){
                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonListDomain<ChatRoomUserInfoDomain> domain, Request request, @Nullable Response okhttpres) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        callback.onError(error);
                    }
                });

    }

    @Override
    public void requestHitGoldBoxConfig(long boxId, final DataCallback<List<SSHitGoldBoxLuckConfigDomain>> callback) {
        String loginKey = getLoginKey();

        // Signed order is loginKey, boxId.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        loginKey,
                        boxId)
        );
        String strUrl = ApiUrls.getInstance().goldBoxLuckConfigUrl;
        OkHttpUtils
                .post(strUrl)
                .tag(strUrl)
                .params("loginKey", loginKey)
                .params("boxId", "" + boxId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSHitGoldBoxLuckConfigDomain>>>() {
                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<List<SSHitGoldBoxLuckConfigDomain>> domain, Request request, @Nullable Response okhttpres) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    @Override
    public void requestRoomWealthRank(int offset, int count, int countryCode, final DataCallback callback) {
        int language = Sheng.getInstance().getSdkLogLevel();

        // Signed order is countryCode, language, offset, count. The params are posted in a
        // different order.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        countryCode,
                        language,
                        offset,
                        count)
        );
        String strUrl = ApiUrls.getInstance().countryRoomListUrl;
        // Unlike requestRoomRankPage, language and countryCode are part of the key, so each
        // country and language is cached separately. No login key is sent or keyed.
        String cacheKey = strUrl + "?" + CheckSumUtils.joinWithAmpersand(
                countryCode,
                language,
                offset,
                count
                );
        OkHttpUtils
                .post(strUrl)
                .cacheKey(cacheKey)
                .tag(strUrl)
                .params("countryCode", "" + countryCode)
                .params("language", "" + language)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        if (callback != null) {
                            callback.onError(error);
                            int code = MyUtils.parseErrorCode(okhttpres);
                            if (code == 4000000) {
                                ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                            }
                        }
                    }

                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response okhttpres) {
                        if (callback != null) {
                            if (domain != null && domain.verifyData()) {
                                callback.onSuccess(domain.getContent());
                            } else {
                                callback.onError(new Exception("服务端异常"));
                            }
                        }
                    }
                });
    }

    /**
     * 获取推荐房间标签
     */
    @Override
    public void requestRecommendRoomTags(final DataCallback<List<SSRecommendRoomTagModel>> callback) {
        String loginKey = getLoginKey();

        // Signed from the login key alone.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        loginKey)
        );
        String strUrl = ApiUrls.getInstance().recommendRoomTagUrl;
        OkHttpUtils
                .post(strUrl)
                .tag(strUrl)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSRecommendRoomTagModel>>>() {
                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<List<SSRecommendRoomTagModel>> domain, Request request, @Nullable Response okhttpres) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 按房间号请求，地址中带登录key
     */
    @Override
    public void requestUserRoomId(String crId, final DataCallback<Long> callback) {
        // Signed order is loginKey, crId; crId is posted as "roomId".
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(getLoginKey(), crId)
        );
        String strUrl = ApiUrls.getInstance().userRoomIdUrl;
        OkHttpUtils
                .post(String.format(strUrl,getLoginKey()))
                .tag(strUrl)
                .params("roomId", crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        callback.onError(error);
                    }
                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<Long> domain, Request request, @Nullable Response okhttpres) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * @param crId 作为 toSsId 提交
     * @param ssId 作为 crId 提交
     */
    @Override
    public void requestRoomKickCount(long crId, String ssId, final DataCallback callback) {
        // Signed order follows the method parameters, crId then ssId, not the posted names
        // "toSsId" then "crId".
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        getLoginKey(),
                        crId,
                        ssId)
        );
        String strUrl = ApiUrls.getInstance().kickCountUrl;
        OkHttpUtils
                .post(strUrl)
                .tag(strUrl)
                .params("loginKey", getLoginKey())
                .params("toSsId", String.valueOf(crId))
                .params("crId", ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<Long> domain, Request request, @Nullable Response okhttpres) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 热门榜单
     */
    @Override
    public void requestRemenTopList(final DataCallback<RemenTopListBean> callback) {
        // Signed from the login key alone.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        getLoginKey())
        );
        String strUrl = ApiUrls.getInstance().remenTopListUrl;
        OkHttpUtils
                .post(strUrl)
                .tag(strUrl)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<RemenTopListBean>>() {
                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<RemenTopListBean> domain, Request request, @Nullable Response okhttpres) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        callback.onError(error);
                    }
                });
    }

    /**
     * Boxed parameters: a null toCrId or type is posted as the string "null" by the "" +
     * concatenation.
     */
    @Override
    public void requestRoomLevel(Long toCrId, Integer type, final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();

        // Signed order is loginKey, toCrId, type; toCrId is posted as "crId".
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        loginKey,
                        toCrId,
                        type)
        );
        String strUrl = ApiUrls.getInstance().roomLevelUrl;
        OkHttpUtils
                .post(strUrl)
                .tag(strUrl)
                .params("loginKey", loginKey)
                .params("crId", "" + toCrId)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        callback.onError(error);
                        // The toasts follow onError and depend only on the parsed code; other
                        // codes show nothing.
                        int mErrorCode = MyUtils.parseErrorCode(okhttpres);
                        if (mErrorCode == 5000000){
                            ToastUtil.showWithDuration("异常错误~",Toast.LENGTH_SHORT);
                        } else if (mErrorCode == 4010000) {
                            ToastUtil.showWithDuration("登录信息失效，请重新登录~",Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<Integer> domain, Request request, @Nullable Response okhttpres) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

}
