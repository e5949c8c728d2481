/*
 * Wraps each chat-room server call in one method. The method reads the session key through
 * getLoginKey and hashes an ordered list of request values with CheckSumUtils into a checkSum
 * header. It then builds a POST or GET with OkHttpUtils against an ApiUrls or FamilyApi address
 * and maps the parsed envelope onto the caller's DataCallback. No per-request state is kept: the
 * only shared state is the lazily built singleton, plus the current user and log level that Sheng
 * reports, which are read afresh on every call. A few methods add caching, toasts chosen by error
 * code, or drop cached deliveries. requestReturnState chains getBanMsgContent before its own post,
 * and requestRoomListPaged and requestRoomListByAll share the private requestRoomList.
 */
package api;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.api.ChatRoomApi;
import app.api.FamilyApi;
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
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import com.alvorix.domain.ChatRoomPKInfoBean;
import com.alvorix.domain.ExchangeRecordDomain;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.domain.SSGiftTypeModel;
import com.alvorix.domain.VipLevelDomain;
import com.alvorix.activity.viewdomain.LiveRoomTagDomain;
import com.alvorix.domain.GoldHammerDomain;
import com.alvorix.domain.OneKeyGiftDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.SSChatRoomLiveInfo;
import com.alvorix.domain.SSDictModel;
import com.alvorix.httputils.request.PostRequest;
import android.os.SystemClock;
import com.alvorix.domain.ExpressionDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.GreetDomain;
import com.alvorix.domain.SSCtBroadCastInfoModel;
import com.alvorix.domain.SSSCountryModelDomain;
import com.alvorix.domain.SSToutiaoBroadcastMsgInfo;
import com.alvorix.domain.UserDomain;
import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.utils.LogUtils;
import com.alvorix.domain.ChatRoomBgDomain;
import com.alvorix.domain.ChatRoomExpenseTopNewBean;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ExitfamilyDomain;
import com.alvorix.domain.RadioStationExpenseTotalDomain;
import com.alvorix.httputils.request.GetRequest;
import com.alvorix.utils.HttpConfig;
import com.alvorix.domain.InterestTagDomain;
import com.alvorix.domain.SSChatRoomTagModelDomain;
import com.alvorix.domain.SSDiscoverTagModel;
import com.alvorix.domain.ChatRoomGameInfoDomain;
import com.alvorix.domain.HitGoldEggAjaxModelDomain;
import com.alvorix.domain.SSRoomCtBroadCastInfoModel;
import com.alvorix.domain.ShellListDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.UserGuardModelDomain;
import com.alvorix.domain.bean.BanMsgBroadcastContent;
import com.alvorix.domain.SSResSwitchInfoDomain;
import com.alvorix.domain.SSTextModel;
import com.alvorix.domain.UserFamilyInfoEntity;
import com.alvorix.domain.UserGuardRankingPackModelDomain;
import com.alvorix.domain.ExChangeDomain;
import com.alvorix.domain.GamesDomin;
import com.alvorix.domain.bean.SSUserFollow;
import com.alvorix.domain.ActCpInfoDomain;
import com.alvorix.domain.Gift2Domain;
import com.alvorix.domain.LiveRoomDetailDomain;
import com.alvorix.domain.ReturnStateModel;
import com.alvorix.utils.TimeUtil;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.SSLuckyGiftBoxModel;
import android.os.Handler;
import android.os.Looper;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.domain.VisitorDomain;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * Singleton client for chat room endpoints. Each request signs a checkSum header from its values
 * joined in a fixed order, and reports through DataCallback: onSuccess with the payload only when
 * verifyData() passes, otherwise onError.
 *
 * Each request method signs its parameters into a "checkSum" header. It reports through the given
 * callback with either onSuccess(content) or onError(exception).
 *
 * Chat-room requests. Each method joins its values into a checksum sent as the "checkSum" header,
 * posts the form tagged with the endpoint URL, and reports through DataCallback. onSuccess gets
 * the body's content only when verifyData() passes; onError is called otherwise and on transport
 * failure.
 *
 * des:聊天室相关逻辑的请求
 *
 * Each method sends one request and reports to its DataCallback once per path. It calls onError on
 * a transport failure, or when the parsed body is null or fails verifyData. Otherwise it calls
 * onSuccess with the body's content. Every request carries a checkSum header computed from request
 * values joined in a fixed order.
 *
 * Every request signs its parameters with CheckSumUtils and sends the result as the "checkSum"
 * header. The joinWithAmpersand arguments are the values sent as form params, in a fixed order, so
 * adding, removing or reordering a param means changing the joinWithAmpersand call to match.
 *
 * Chat room API client: each request is signed with a "checkSum" header and reports to its callback.
 *
 * Each request is a form POST tagged with its own URL, so every call to one endpoint shares a tag.
 * Results reach the DataCallback: onSuccess only when the body is non-null and verifyData() is
 * true, otherwise onError with a new Exception. Cached responses count the same as network ones
 * except where noted.
 *
 * Every request method here signs its call: the values passed to joinWithAmpersand, in that order,
 * are turned into the "checkSum" header. Each request is tagged with its own URL, so all calls to
 * one endpoint share a tag. Results reach the caller through DataCallback, as either onSuccess
 * with the response content or onError.
 *
 * Each request posts to an ApiUrls endpoint, tagged with that URL, and sends a checkSum header
 * built with CheckSumUtils. A reply counts as success only when it is non-null and verifyData()
 * passes. Any other reply reaches the callback's onError.
 *
 * Each method sends one request and reports back through the DataCallback exactly once: onSuccess
 * with the unwrapped content when the envelope is non-null and passes verifyData(), otherwise
 * onError. Requests are tagged with the URL template, so cancelling by that tag stops every
 * pending call to that endpoint, whatever its arguments.
 *
 * Each method sends one signed POST and reports to the DataCallback exactly once per response.
 * It calls onSuccess with the unwrapped content, or onError otherwise.
 *
 * Every request here follows one pattern. It posts form params plus a checkSum header built from
 * the signed values joined with ampersands, tags the request with its endpoint URL, and reports
 * success only when the body is non-null and passes verifyData. Any other outcome, including an
 * empty body, reaches the callback as onError.
 */
public class ChatRoomApiImpl implements ChatRoomApi {

    /**
     * The object getInstance hands out. It stays null until the first getInstance call, and
     * nothing in this class assigns it again after that.
     */
    private static ChatRoomApi ins = null;

  private static ChatRoomApi instance;

    private static ChatRoomApi sInstance;

    private ChatRoomApiImpl(){}

    /**
     * Builds the client on a call that finds ins null and otherwise returns ins. The constructor
     * is private, so this method is the only way to obtain an instance.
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
     * Reads the current user's session key from Sheng on every call, so a new login is picked up
     * by the next request without any reset here. getCurrentUser() is dereferenced without a
     * check, so a current user must exist before any method that signs with the key runs. Many
     * methods call this twice, once for the checksum and once for the loginKey param.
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
        // A null or empty key becomes the empty string, so a logged-out user signs and posts ""
        // rather than the text "null". TextUtils.isEmpty treats null and "" alike.
        String loginKey = TextUtils.isEmpty(getLoginKey()) ? "" : getLoginKey();
        // The value from Sheng's getSdkLogLevel() is posted below as the language param but is not
        // part of the signed values for this call.
        int language = Sheng.getInstance().getSdkLogLevel();

        // Signed order is loginKey, roomTagId, offset, count. These are the first four params
        // added below; the fifth, language, goes out unsigned.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        loginKey,
                        roomTagId,
                        offset,
                        count)
        );

        // The address is chosen per call. With AppConfig's switch on, tag 1 uses
        // recommendRoomV3Url and any other tag, say 7, uses personalRecommendRoomV2Url. With the
        // switch off, every tag goes to recommendRoomTtCheckUrl.
        strUrl = AppConfig.isQuanquanSwitchState() ? (roomTagId == 1 ? ApiUrls.getInstance().recommendRoomV3Url : ApiUrls.getInstance().personalRecommendRoomV2Url) : ApiUrls.getInstance().recommendRoomTtCheckUrl;
        // The cache key is the chosen address, a '?', then the joined tag and paging values.
        // Offset 0 and offset 20 of one tag therefore get separate entries, and flipping the
        // switch changes the key along with the address. The login key and language are not part
        // of the key.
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
                        // Unlike most methods here, this one accepts a null callback. A null
                        // callback skips both the caller notification and the error toast, because
                        // the toast sits inside the same check.
                        if (callback != null) {
                            callback.onError(error);
                            // parseErrorCode reads the code from the raw response, which is
                            // nullable on a transport failure. Only the code 4000000 shows the
                            // login-expired toast, and the toast comes after the caller's onError
                            // has already run.
                            int code = MyUtils.parseErrorCode(okhttpres);
                            if (code == 4000000) {
                                ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                            }
                        }
                    }

                    @Override
                    public void onResponse(boolean cacheRes, @Nullable CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response okhttpres) {
                        // A null body or one that fails verifyData has no transport exception to
                        // forward, so a new Exception carrying the server-error text is built for
                        // the caller instead.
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
     * 按类型分页获取房间列表，结果缓存20秒
     */
    @Override
    public void requestRoomRank(int offset,int count,int type, final DataCallback callback) {
        String loginKey = TextUtils.isEmpty(getLoginKey()) ? "" : getLoginKey();

        // Only offset, count and type are signed, and only those three are posted; this request
        // sends no login key.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        offset,
                        count,
                        type)
        );
        String strUrl = ApiUrls.getInstance().chatRoomManyPeopleUrl;
        // cacheTime(20000L) gives this reply a 20-second cache time. No explicit cacheKey is set
        // here, unlike requestRoomRankPage.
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
                        // The callback is used without a null check, so callers must pass one.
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


    /**
     * Posts a room background change to updateRoomBgUrl. The room id is signed second but sent
     * under the key urId, and roomBg is signed and sent last. getLoginKey is called once for the
     * checksum and again for the param.
     */
    @Override
    public void requestRoomNotice(String roomCrId,String roomBg,final DataCallback callback){
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        getLoginKey(),
                        roomCrId,
                        roomBg)
        );
        String strUrl = ApiUrls.getInstance().updateUserRoomBgUrl;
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
                            // A failed envelope is reported with a message-less Exception, so
                            // callers cannot tell it apart from other failures by its text.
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
        // The session key is read once into loginKey and reused for both the checksum and the
        // param, so the two always carry the same value. The signed order loginKey, crId,
        // microphoneSeq, type matches the order of the params, and the reply content is a Long
        // from restoreMicrophoneUrl.
        String loginKey = getLoginKey();

        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        loginKey,
                        crId,
                        microphoneSeq,
                        type)
        );
        String strUrl = ApiUrls.getInstance().restoreMicrophoneUrl;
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
                        // The library's exception, which may be null, is forwarded unchanged.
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
        // Posts to bindFamilyRoomUrl. Signed order is loginKey, crId, bindFamilyCrId, and each
        // long is posted as its decimal text, so 1024 goes out as "1024".
        String loginKey = getLoginKey();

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
        // The signed values are roomId, offset and count, with no login key. The same three fill
        // the roomOnlineUserUrl template through String.format, so the template needs three
        // specifiers in that order.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        roomId,
                        offset,
                        count)
        );
        String strUrl = ApiUrls.getInstance().roomOnlineUserUrl;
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
        // Reads the key once and signs it ahead of boxId. The reply is the list of
        // SSHitGoldBoxLuckConfigDomain entries that boxLuckConfigListUrl returns for that box.
        String loginKey = getLoginKey();

        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        loginKey,
                        boxId)
        );
        String strUrl = ApiUrls.getInstance().boxLuckConfigListUrl;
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
        // Unlike requestRoomRankPage, this call signs the log-level value sent as language. The
        // signed order is countryCode, language, offset, count.
        int language = Sheng.getInstance().getSdkLogLevel();

        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        countryCode,
                        language,
                        offset,
                        count)
        );
        String strUrl = ApiUrls.getInstance().chatRoomByCountryV2Url;
        // The cache key repeats the four signed values after the address. A change of country,
        // language or page therefore gives a different entry, and the login key plays no part in
        // it.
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
                        // The callback is null-tolerant here as well, and code 4000000 shows the
                        // login-expired toast after onError.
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
        // Signs and posts only the session key and reads the list of SSRecommendRoomTagModel from
        // recommendRoomTagUrl.
        String loginKey = getLoginKey();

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
        // The login key is signed first and is placed into the address by String.format, but it is
        // not posted as a form param; only roomId is. userCurrentRoomUrl therefore needs exactly
        // one specifier for the key.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(getLoginKey(), crId)
        );
        String strUrl = ApiUrls.getInstance().userCurrentRoomUrl;
        OkHttpUtils
                .post(String.format(strUrl,getLoginKey()))
                .tag(strUrl)
                .params("roomId", crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean cacheRes, Call call, @Nullable Response okhttpres, @Nullable Exception error) {
                        // Transport failures reach the caller with the library's own exception.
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
        // The join receives crId as a raw long, while the param turns it into text with
        // String.valueOf. The two forms agree for any long, for example 42 and "42".
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        getLoginKey(),
                        crId,
                        ssId)
        );
        // Goes to roomDelBlackUrl. requestRoomRemark posts the same three keys, loginKey, toSsId
        // and crId, to roomAddBlackUrl.
        String strUrl = ApiUrls.getInstance().roomDelBlackUrl;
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
        // Signs only the session key and reads a single RemenTopListBean from totalTopWeekUrl.
        // getLoginKey runs once for the checksum and again for the param.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        getLoginKey())
        );
        String strUrl = ApiUrls.getInstance().totalTopWeekUrl;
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

    @Override
    public void requestRoomLevel(Long toCrId, Integer type, final DataCallback<Integer> callback) {
        // toCrId is posted as crId to chatDoodleConveneUserUrl. Both boxed arguments are
        // concatenated with "", so a null toCrId or type is posted as the text "null".
        String loginKey = getLoginKey();

        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        loginKey,
                        toCrId,
                        type)
        );
        String strUrl = ApiUrls.getInstance().chatDoodleConveneUserUrl;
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
                        // After onError, code 5000000 shows the generic error toast and 4010000
                        // the login-invalid toast. Any other code, including whatever
                        // parseErrorCode returns without a response, shows nothing.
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
                            // The text "data is null" is used both for a missing body and for one
                            // that parsed but failed verifyData.
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

  @Override
  public void requestRoomBanState(String roomId, int state, long banState, final DataCallback<Long> callback) {
    // Reads the key once and signs loginKey, roomId, state, banState in that order. roomId is
    // posted as crId, state as type and banState as toSsId to updateRoomHeartValueUrl.
    String loginKey = getLoginKey();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomId, state, banState));
    String url = ApiUrls.getInstance().updateRoomHeartValueUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", loginKey)
        .params("crId", roomId)
        .params("type", state + "")
        .params("toSsId", banState + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<Long>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  @Override
  public void requestRoomEnter(final long toSsId, final long giftId, final String crId, final int number,
                               final int flag, final String timeStamp, boolean anonymous, final DataCallback callback) {
    // The key read here is what gets signed, but the loginKey param below calls getLoginKey again.
    // The two match only if both calls return the same value.
    String loginKey = getLoginKey();
    // The boolean is mapped once to an int, and that int is both signed and posted: anonymous true
    // gives 1, false gives 0.
    int anonymityFlag = anonymous ? 1 : 0;
    // Signed order is loginKey, toSsId, giftId, crId, number, flag, timeStamp, anonymityFlag. crId
    // is posted as roomId and flag as type to sendGiftNewUrl.
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, giftId, crId, number, flag, timeStamp, anonymityFlag));
    String url = ApiUrls.getInstance().sendGiftNewUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", getLoginKey())
        .params("toSsId", toSsId + "")
        .params("giftId", giftId + "")
        .params("roomId", crId)
        .params("number", number + "")
        .params("type", flag + "")
        .params("timeStamp", timeStamp)
        .params("anonymityFlag", anonymityFlag + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          // The first argument is named error here and isFromCache in most other handlers. When it
          // is true, the handler returns before calling either onSuccess or onError for that
          // delivery.
          @Override public void onResponse(boolean error, CommonDomain<SSGiftAjaxModelDomain> domain, Request request, @Nullable Response response) {
            if (error) {
              return;
            }
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });

  }

  @Override
  public void requestRoomCreate(String loginKey, String crId, int flag, long password, final DataCallback callback) {
    // The key comes from the caller rather than from getLoginKey, so whatever string is passed is
    // both signed and posted. flag is posted as microphoneId and password as toSsId, each as
    // decimal text, to onMicrophoneRequestUrl.
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, flag, password));
    String url = ApiUrls.getInstance().onMicrophoneRequestUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", loginKey)
        .params("crId", crId)
        .params("microphoneId", flag + "")
        .params("toSsId", password + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<Long>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
            // 4010000: the login has expired
            if (MyUtils.parseErrorCode(response) == 4010000) {
              ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", 0);
            }
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  @Override
  public void requestRoomOnlineCount(final DataCallback callback) {
    // A plain GET of roomVersionUrl with no params and no checkSum header. The content is a String
    // handed to the untyped callback.
    String url = ApiUrls.getInstance().roomVersionUrl;
    OkHttpUtils.get(url)
        .tag(url)
        .execute(new ResponseCallBack<CommonDomain<String>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<String> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }


  @Override
  public void requestPkRoomList(final DataCallback<List<ChatRoomPKInfoBean>> callback) {
    // The wall-clock time is the only signed value, and the same long is posted as timeStamp, so
    // header and param always agree within one call. Two calls made a millisecond apart sign
    // different strings.
    long timeStamp = System.currentTimeMillis();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timeStamp));
    // roomPkRankUrl needs no login key. The reply is a list of ChatRoomPKInfoBean.
    String url = ApiUrls.getInstance().roomPkRankUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("timeStamp", timeStamp + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<List<ChatRoomPKInfoBean>>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomPKInfoBean>> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  @Override
  public void requestRoomSetting(final String roomId, final DataCallback callback) {
    // Posts roomId as crId to cancelRoomAdminUrl, signed after the session key. The reply content
    // is a Long.
    String loginKey = getLoginKey();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomId));
    String url = ApiUrls.getInstance().cancelRoomAdminUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", getLoginKey())
        .params("crId", roomId)
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<Long>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, @Nullable Response response) {
            if (result != null && result.verifyData()) {
              callback.onSuccess(result.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }


  @Override
  public void requestRoomMode(int offset, int count, final DataCallback callback) {
    // Pages through giftBagExchangeRecordUrl. offset and count are signed after the key and posted
    // as decimal text, and the body is a CommonListDomain of ExchangeRecordDomain.
    String loginKey = getLoginKey();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, offset, count));
    String url = ApiUrls.getInstance().giftBagExchangeRecordUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", loginKey)
        .params("offset", offset + "")
        .params("count", count + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonListDomain<ExchangeRecordDomain>>() {

          @Override public void onResponse(boolean isFromCache, CommonListDomain<ExchangeRecordDomain> result, Request request, @Nullable Response response) {
            if (result != null && result.verifyData()) {
              callback.onSuccess(result.getContent());
            } else {
              callback.onError(new Exception());
            }
          }

          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }
        });
  }

  @Override
  public void requestRoomJoinSeat(final long toSsId, final long giftId, final String crId, final int number, final int type, final String timeStamp, final DataCallback callback) {
    // Sends the same gift fields as requestRoomEnter, minus the anonymity flag, to
    // sendIntegralGiftUrl. Signed order is loginKey, toSsId, giftId, crId, number, type,
    // timeStamp.
    String loginKey = getLoginKey();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, giftId, crId, number, type, timeStamp));
    String url = ApiUrls.getInstance().sendIntegralGiftUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", getLoginKey())
        .params("toSsId", toSsId + "")
        .params("giftId", giftId + "")
        .params("roomId", crId)
        .params("number", number + "")
        .params("type", type + "")
        .params("timeStamp", timeStamp)
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          // When the first argument, named error here, is true, the handler returns without
          // reporting anything for that delivery.
          @Override public void onResponse(boolean error, CommonDomain<SSGiftAjaxModelDomain> result, Request request, @Nullable Response response) {
            if (error) {
              return;
            }
            if (result != null && result.verifyData()) {
              callback.onSuccess(result.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  @Override
  public void requestVipLevel(long vipId, final DataCallback<VipLevelDomain> callback) {
    // Signs the key and then vipId, and reads a single VipLevelDomain from vipTaskUserListUrl.
    String loginKey = getLoginKey();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, vipId));
    String url = ApiUrls.getInstance().vipTaskUserListUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", loginKey)
        .params("vipId", vipId + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<VipLevelDomain>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<VipLevelDomain> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  @Override
  public void requestRoomSendGift(Long ssId, Long giftId, String roomId, int number, int type, String timeStamp, boolean isAnonymity, final DataCallback callback) {
    // ssId and giftId are boxed Longs. Concatenating them with "" posts a null as the text "null",
    // while the join receives the null itself.
    String loginKey = getLoginKey();
    // isAnonymity true becomes 1 and false becomes 0. That int is signed last and posted as
    // anonymityFlag to specialSendGiftUrl.
    int anonymityFlag = isAnonymity ? 1 : 0;
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, ssId, giftId, roomId, number, type, timeStamp, anonymityFlag));
    String url = ApiUrls.getInstance().specialSendGiftUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", getLoginKey())
        .params("toSsId", ssId + "")
        .params("giftId", giftId + "")
        .params("roomId", roomId)
        .params("number", number + "")
        .params("type", type + "")
        .params("timeStamp", timeStamp)
        .params("anonymityFlag", anonymityFlag + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          // A true first argument ends the handler before any callback runs.
          @Override public void onResponse(boolean error, CommonDomain<SSGiftAjaxModelDomain> domain, Request request, @Nullable Response response) {
            if (error) {
              return;
            }
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  @Override
  public void requestGiftTypes(int typesNumber, int chinaUser, int openVpn, final DataCallback<List<SSGiftTypeModel>> callback) {
    // Reads the key once for both the checksum and the loginKey param.
    String loginKey = getLoginKey();
    int language = Sheng.getInstance().getSdkLogLevel();
    // flag is fixed at 2 and is both signed and posted.
    int flag = 2;
    // Only loginKey, typesNumber, flag and language are signed. openVpn and chinaUser are posted
    // as isOpenVpn and chinaUser but stay out of the checksum. For example, typesNumber 3 with
    // language 1 signs the key, 3, 2, 1 in that order, and typesNumber is posted as type.
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, typesNumber, flag, language));
    String url = ApiUrls.getInstance().giftTypesUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", loginKey)
        .params("type", typesNumber + "")
        .params("flag", flag + "")
        .params("language", language + "")
        .params("isOpenVpn", openVpn + "")
        .params("chinaUser", chinaUser + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonListDomain<SSGiftTypeModel>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          // The list arrives in a CommonListDomain of SSGiftTypeModel.
          @Override public void onResponse(boolean isFromCache, CommonListDomain<SSGiftTypeModel> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  @Override
  public void requestRoomStatus(long flag, final DataCallback callback) {
    // flag is signed alone and posted as roomTagId to quickGreetingsUrl; no login key is sent. The
    // content is a list of strings.
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(flag));
    String url = ApiUrls.getInstance().quickGreetingsUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("roomTagId", flag + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<List<String>>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            // The library's exception is replaced with a bare Exception, so the cause of a
            // transport failure never reaches the caller.
            callback.onError(new Exception());
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<List<String>> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  @Override
  public void requestRoomBadge(int type, final DataCallback<Integer> callback) {
    // Signs the key and type for doodleUserMatchUrl, which answers with an Integer.
    String loginKey = getLoginKey();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, type));
    String url = ApiUrls.getInstance().doodleUserMatchUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", loginKey)
        .params("type", type + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<Integer>>() {

          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
            int code = MyUtils.parseErrorCode(response);
            // 4010000: the login has expired, 5000000: server error
            if (code == 4010000) {
              ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", 0);
            } else if (code == 5000000) {
              ToastUtil.showWithDuration("异常错误~", 0);
            }
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              // "data is null" covers both a missing body and one that failed verifyData.
              callback.onError(new Exception("data is null"));
            }
          }
        });
  }

  @Override
  public void requestRoomTransfer(final String crId, Long adminUserId, int type, final DataCallback callback) {
    // Posts crId, adminUserId and type to setRoomHelperUrl. adminUserId is boxed, so a null one is
    // posted as "null".
    String loginKey = getLoginKey();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, adminUserId, type));
    String url = ApiUrls.getInstance().setRoomHelperUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", getLoginKey())
        .params("crId", crId)
        .params("adminUserId", adminUserId + "")
        .params("type", type + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<Long>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }


    @Override
    public void requestRoomInvite(Long toSsId, Long giftId, String chatRoomId, int cnt, int type, String timestamp, boolean isAnonymity, final DataCallback callback) {
        // The anonymity boolean is turned into 1 or 0 twice, once in the join and once for the
        // param. Both expressions read the same parameter, which is not reassigned, so they agree.
        // Signed order is key, toSsId, giftId, chatRoomId, cnt, type, timestamp, flag.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), toSsId, giftId, chatRoomId, cnt, type, timestamp, isAnonymity ? 1 : 0));
        String roomInviteUrl = ApiUrls.getInstance().sendGiftNewV2Url;
        // Goes to sendGiftNewV2Url. chatRoomId is posted as roomId and cnt as number.
        OkHttpUtils.post(roomInviteUrl)//
                .tag(roomInviteUrl)//
                .params("loginKey", getLoginKey())//
                .params("toSsId", toSsId + "")//
                .params("giftId", giftId + "")//
                .params("roomId", chatRoomId)//
                .params("number", cnt + "")//
                .params("type", type + "")//
                .params("timeStamp", timestamp)//
                .params("anonymityFlag", (isAnonymity ? 1 : 0) + "")//
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSGiftAjaxModelDomain> domain, Request request, @Nullable Response response) {
                        // A delivery served from cache returns without any callback, so only a
                        // non-cached delivery reaches onSuccess or onError.
                        if (isFromCache) {
                            return;
                        }
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 一键送礼物
     *
     * @param anonymityFlag 匿名标记
     */
    @Override
    public void requestOneKeyGift(long toSsId, String giftIds, String chatRoomId, int type, String timeStamp, int anonymityFlag, DataCallback<OneKeyGiftDomain> callback) {
        // giftIds is a single string that is signed and posted exactly as the caller built it.
        // Signed order is loginKey, toSsId, giftIds, chatRoomId, type, timeStamp, anonymityFlag,
        // and chatRoomId is posted as roomId.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, giftIds, chatRoomId, type, timeStamp, anonymityFlag));

        // multipleSendGiftsUrl. The callback parameter is not declared final, but the anonymous
        // class below may still use it because it is never reassigned.
        String oneKeyGiftUrl = ApiUrls.getInstance().multipleSendGiftsUrl;
        OkHttpUtils.post(oneKeyGiftUrl)//
                .tag(oneKeyGiftUrl)//
                .params("loginKey", loginKey)//
                .params("toSsId", toSsId + "")//
                .params("giftIds", giftIds)//
                .params("roomId", chatRoomId)//
                .params("type", type + "")//
                .params("timeStamp", timeStamp)//
                .params("anonymityFlag", anonymityFlag + "")//
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<OneKeyGiftDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<OneKeyGiftDomain> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * 关注房间
     */
    @Override
    public void requestRoomFollow(String roomId, final DataCallback<Long> callback) {
        // Reads the key once, signs it with roomId, and posts roomId as crId to
        // cancelCollectRoomUrl.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomId));
        String roomFollowUrl = ApiUrls.getInstance().cancelCollectRoomUrl;
        OkHttpUtils.post(roomFollowUrl)//
                .tag(roomFollowUrl)//
                .params("loginKey", loginKey)//
                .params("crId", roomId + "")//
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {

                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }

                    }
                });
    }

    /**
     * 举报房间
     */
    @Override
    public void requestRoomReport(String crId, String toSsId, String loginKey, String microphoneId, String type, final DataCallback callback) {
        // All five values come from the caller, the key included, and each is posted as the string
        // given. Signed order is loginKey, toSsId, crId, microphoneId, type, and the request goes
        // to chatBroadcastUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, crId, microphoneId, type));
        String roomReportUrl = ApiUrls.getInstance().chatBroadcastUrl;
        OkHttpUtils.post(roomReportUrl)//
                .tag(roomReportUrl)//
                .params("loginKey", loginKey)//
                .params("toSsId", toSsId)//
                .params("crId", crId)//
                .params("microphoneId", microphoneId)//
                .params("type", type)//
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {

                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 获取聊天室分类标签
     *
     * @param callback 回调
     */
    @Override
    public void requestRoomTags(String timestamp, int tagType, final DataCallback<List<LiveRoomTagDomain>> callback) {
        // No login key is involved: timestamp and tagType are signed in that order and posted to
        // allLiveRoomTagUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timestamp, tagType));
        String roomTagsUrl = ApiUrls.getInstance().allLiveRoomTagUrl;
        OkHttpUtils.post(roomTagsUrl)
                .tag(roomTagsUrl)
                .params("timestamp", timestamp)
                .params("tagType", tagType + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<LiveRoomTagDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<LiveRoomTagDomain>> domain, Request request, @Nullable Response response) {


                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("\u670d\u52a1\u7aef\u5f02\u5e38"));
                        }
                    }
                });
    }

    /**
     * 关闭房间接口
     *
     * @param callback 回调
     */
    @Override
    public void requestRoomClose(String crId, final DataCallback callback) {
        // Signs the key and crId and posts crId to onMicrophoneRequest3Url. The param takes a
        // second getLoginKey call.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId));
        String roomCloseUrl = ApiUrls.getInstance().onMicrophoneRequest3Url;
        OkHttpUtils.post(roomCloseUrl)//
                .tag(roomCloseUrl)//
                .params("loginKey", getLoginKey())//
                .params("crId", crId)//
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                        // 4010000: login expired
                        if (MyUtils.parseErrorCode(response) == 4010000) {
                            ToastUtil.showWithDuration("\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u5c1d\u8bd5\u91cd\u65b0\u767b\u5f55~", 0);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {

                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * 房间更新
     */
    @Override
    public void requestRoomUpdate(String crId, Integer isPrivateRoom, String roomTitle,
                                  String roomBg, String roomPwd, Integer state, Integer toneQuality, int freeMicrophone, int personalRoomShow, String showType, final DataCallback callback) {
        // Twelve values are signed in this order: key, crId, isPrivateRoom, roomTitle, roomBg,
        // roomPwd, state, toneQuality, freeMicrophone, personalRoomShow, showType, language. The
        // params follow the same order. The log-level value is read once into language, so the
        // signed and posted values match.
        int language = Sheng.getInstance().getSdkLogLevel();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId, isPrivateRoom, roomTitle,
                roomBg, roomPwd, state, toneQuality, freeMicrophone, personalRoomShow, showType, language));
        String roomUpdateUrl = ApiUrls.getInstance().updateRoom8Url;
        // Boxed Integers are posted through concatenation, so a null isPrivateRoom, state or
        // toneQuality goes out as "null". Strings such as roomPwd are posted as given.
        OkHttpUtils.post(roomUpdateUrl)//
                .tag(roomUpdateUrl)//
                .params("loginKey", getLoginKey())//
                .params("crId", crId)//
                .params("isPrivateRoom", isPrivateRoom + "")//
                .params("roomTitle", roomTitle)//
                .params("roomBg", roomBg)//
                .params("roomPwd", roomPwd)//
                .params("state", state + "")
                .params("toneQuality", toneQuality + "")
                .params("freeMicrophone", freeMicrophone + "")
                .params("personalRoomShow", personalRoomShow + "")
                .params("showType", showType)
                .params("language", language + "")
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {


                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 麦位锁定接口
     *
     * @param microphoneId 麦位号
     * @param lockState    麦位状态
     */
    @Override
    public void requestRoomLock(String crId, int microphoneId, int lockState, final DataCallback<Long> callback) {
        // The lock value is posted under the key lockSate. microphoneId and lockState are signed
        // after the key and crId, and the request goes to lockMicrophoneIdUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId, microphoneId, lockState));
        String roomLockUrl = ApiUrls.getInstance().lockMicrophoneIdUrl;
        OkHttpUtils.post(roomLockUrl)//
                .tag(roomLockUrl)//
                .params("loginKey", getLoginKey())//
                .params("crId", crId)//
                .params("microphoneId", microphoneId + "")//
                .params("lockSate", lockState + "")//
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestDictList(Long code, Long type, final DataCallback<List<SSDictModel>> callback) {

        // code, type and the log-level value are signed with no login key. getSdkLogLevel is
        // called again for the language param, which is passed as an int instead of text.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(code, type, Sheng.getInstance().getSdkLogLevel()));
        String dictListUrl = ApiUrls.getInstance().dictConfigUrl;

        OkHttpUtils.post(dictListUrl)//
                .tag(dictListUrl)//
                .params("code", code + "")//
                .params("type", type + "")//
                .params("language", Sheng.getInstance().getSdkLogLevel())//
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<List<SSDictModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSDictModel>> domain, Request request, @Nullable Response response) {


                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }


    @Override
    public void requestRoomResult(long crId, long id, final DataCallback<ResultDomain> callback) {

        // Reads the key once and posts crId and id to saveDynamicGameRecordUrl. The reply is a
        // ResultDomain.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, id));

        String roomResultUrl = ApiUrls.getInstance().saveDynamicGameRecordUrl;
        OkHttpUtils.post(roomResultUrl)//
                .tag(roomResultUrl)//
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .params("id", id + "")
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<ResultDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ResultDomain> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * 获取用户在房间信息
     */
    @Override
    public void requestRoomLiveInfo(long crId, final DataCallback<SSChatRoomLiveInfo> callback) {
        // Signs the key and crId and reads an SSChatRoomLiveInfo from liveRoomInfoUrl.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId));
        String roomLiveInfoUrl = ApiUrls.getInstance().liveRoomInfoUrl;
        OkHttpUtils.post(roomLiveInfoUrl)
                .tag(roomLiveInfoUrl)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<SSChatRoomLiveInfo>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSChatRoomLiveInfo> domain, Request request, @Nullable Response response) {


                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("\u670d\u52a1\u7aef\u5f02\u5e38"));
                        }
                    }
                });
    }

    /**
     * 离开房间
     */
    @Override
    public void requestRoomLeave(long ssId, final DataCallback callback) {

        // Only ssId is signed and posted; there is no login key. requestRoomLongCb2 sends the same
        // single value to the same userCurrentRoomV1Url and also reads a ChatRoomInfoDomain.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId));
        String roomLeaveUrl = ApiUrls.getInstance().userCurrentRoomV1Url;
        OkHttpUtils.post(roomLeaveUrl)//
                .tag(roomLeaveUrl)//
                .params("ssId", ssId + "")//
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> domain, Request request, @Nullable Response response) {


                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("\u670d\u52a1\u7aef\u5f02\u5e38"));
                        }
                    }
                });
    }

    /**
     * 获取砸金蛋列表
     */
    @Override
    public void requestGoldHammerList(final DataCallback<List<GoldHammerDomain>> callback) {

        // Signs only the key and reads a list of GoldHammerDomain from
        // newbieBenefitsRewardListUrl.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));

        String goldHammerListUrl = ApiUrls.getInstance().newbieBenefitsRewardListUrl;
        OkHttpUtils.post(goldHammerListUrl)//
                .tag(goldHammerListUrl)//
                .params("loginKey", loginKey)//
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<List<GoldHammerDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<GoldHammerDomain>> domain, Request request, @Nullable Response response) {


                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }

                    }
                });

    }

    /**
     * 收藏
     */
    @Override
    public void requestRoomStarCount(String crId, int type, int state,final DataCallback<Long> callback) {
        // Posts crId, type and state to updateScreenSwitchUrl. Each is signed after the key in
        // that order.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, type, state));
        String roomStarCountUrl = ApiUrls.getInstance().updateScreenSwitchUrl;
        OkHttpUtils.post(roomStarCountUrl)//
                .tag(roomStarCountUrl)//
                .params("loginKey", loginKey)//
                .params("crId", crId)//
                .params("type", type + "")//
                .params("state", state + "")//
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomUserInfo(final DataCallback<ChatRoomUserInfoDomain> callback) {
        // Signs only the key and reads the caller's ChatRoomUserInfoDomain from userRoomUrl.
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        final String roomUserInfoUrl = ApiUrls.getInstance().userRoomUrl;
        OkHttpUtils.post(roomUserInfoUrl)
                .tag(roomUserInfoUrl)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomUserInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomUserInfoDomain> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            ChatRoomUserInfoDomain roomUserInfoDomain = commonDomain.getContent();
                            callback.onSuccess(roomUserInfoDomain);
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomPassword(String crId,String arg, String password, final DataCallback<Long> callback) {
        // arg is posted as roomAfficheTitle and password as roomAffiche to updateRoomAfficheUrl.
        // The join takes the key, crId, arg, password in that order. String.valueOf on the String
        // crId leaves it unchanged, except that null becomes "null".
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, arg,password));
        final String roomPasswordUrl = ApiUrls.getInstance().updateRoomAfficheUrl;
        OkHttpUtils.post(roomPasswordUrl)
                .tag(roomPasswordUrl)
                .params("loginKey", loginKey)
                .params("crId",String.valueOf(crId))
                .params("roomAfficheTitle",arg)
                .params("roomAffiche",password)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The transport exception is dropped, and a bare Exception is reported in
                        // its place.
                        Exception e1 = new Exception();
                        callback.onError(e1);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            Long volume = commonDomain.getContent();
                            callback.onSuccess(volume);
                        } else {
                            Exception e1 = new Exception();
                            callback.onError(e1);
                        }
                    }
                });
    }

    @Override
    public void requestGreet(long ssId, final DataCallback callback) {
        // ssId is posted as toSsId to chatGreetInfoUrl, signed after the key. The reply is a
        // GreetDomain.
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey,ssId));
        final String greetUrl = ApiUrls.getInstance().chatGreetInfoUrl;
        OkHttpUtils.post(greetUrl)
                .tag(greetUrl)
                .params("loginKey", loginKey)
                .params("toSsId",""+ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<GreetDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<GreetDomain> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain!=null&&commonDomain.verifyData()){
                            callback.onSuccess(commonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestToutiaoBroadcast(final DataCallback<List<SSToutiaoBroadcastMsgInfo>> callback) {
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        ApiUrls.getInstance();
        final String toutiaoBroadcastUrl = ApiUrls.getInstance().getToutiaoBroadcastMsgUrl;
        // The key is posted as "" + loginKey, so a null key goes out as the text "null" while the
        // join receives the null itself.
        OkHttpUtils.post(toutiaoBroadcastUrl)
                .tag(toutiaoBroadcastUrl)
                .params("loginKey", "" + loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSToutiaoBroadcastMsgInfo>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSToutiaoBroadcastMsgInfo>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            List<SSToutiaoBroadcastMsgInfo> result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomDefault(final DataCallback callback) {
        // Only the log-level value is signed, and it is posted as language. The reply lists
        // SSSCountryModelDomain entries from chatRoomCountryListHotUrl.
        int language = Sheng.getInstance().getSdkLogLevel();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(language));
        String roomDefaultUrl = ApiUrls.getInstance().chatRoomCountryListHotUrl;
        OkHttpUtils.post(roomDefaultUrl)
                .tag(roomDefaultUrl)
                .params("language", "" + language)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSSCountryModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSSCountryModelDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("服务端异常"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomGiftSend(long toSsId, long giftId, String roomId, int number, int type, String timeStamp, final DataCallback callback) {
        // A bag-gift send to sendBagGiftUrl that signs the same seven values as
        // requestRoomJoinSeat.
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, giftId, roomId, number, type, timeStamp));
        final String roomGiftSendUrl = ApiUrls.getInstance().sendBagGiftUrl;
        OkHttpUtils.post(roomGiftSendUrl)
                .tag(roomGiftSendUrl)
                .params("loginKey", getLoginKey())
                .params("toSsId", "" + toSsId)
                .params("giftId", "" + giftId)
                .params("roomId", roomId)
                .params("number", "" + number)
                .params("type", "" + type)
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSGiftAjaxModelDomain> commonDomain, Request request, @Nullable Response response) {
                        // Cached deliveries end here without a callback.
                        if (isFromCache) {
                            return;
                        }
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    /**
     * Posts to searchUsersChatUrl and reads a list of UserDomain.
     */
    @Override
    public void requestRoomPraise(String crId, String loginKey, final DataCallback callback) {
        // The session key from getLoginKey() goes first. The loginKey argument is signed after
        // crId and is sent as "key", not as "loginKey".
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId, loginKey));
        final String roomPraiseUrl = ApiUrls.getInstance().searchUsersChatUrl;
        OkHttpUtils.post(roomPraiseUrl)
                .tag(roomPraiseUrl)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("key", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomGiftList(int type, final DataCallback<List<GiftDomain>> callback) {
        // type is the only signed value, and no login key is sent to chatroomGiftListTypeUrl.
        final String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(type));
        final String roomGiftListUrl = ApiUrls.getInstance().chatroomGiftListTypeUrl;
        // The cache time is 60 seconds with mode FIRST_CACHE_THEN_REQUEST. The handler does not
        // read isFromCache, so any delivery the library makes, cached or not, reaches onSuccess or
        // onError.
        OkHttpUtils.post(roomGiftListUrl)
                .tag(roomGiftListUrl)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .cacheTime(1000 * 60)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> commonListDomain, Request request, @Nullable Response response) {
                        if (commonListDomain != null && commonListDomain.verifyData()) {
                            callback.onSuccess(commonListDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void requestRoomBoolFlag(String crId, int type, final DataCallback<Boolean> callback) {
        // Signs the key, crId and type and reads a Boolean from chatRoomFunctionSwitchUrl.
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, type));
        final String roomBoolFlagUrl = ApiUrls.getInstance().chatRoomFunctionSwitchUrl;
        OkHttpUtils.post(roomBoolFlagUrl)
                .tag(roomBoolFlagUrl)
                .params("loginKey", loginKey)
                .params("crId", crId)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomMute(String crId, String loginKey, int type, final DataCallback callback) {
        // As in requestRoomPraise, the loginKey argument is signed third and posted under key,
        // while the session key from getLoginKey goes first. type is signed and posted last, and
        // the request goes to searchUsersV2Url.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId, loginKey, type));
        final String roomMuteUrl = ApiUrls.getInstance().searchUsersV2Url;
        OkHttpUtils.post(roomMuteUrl)
                .tag(roomMuteUrl)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("key", loginKey)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomUserList(String crId, final DataCallback<List<ChatRoomUserInfoDomain>> callback) {
        // crId is the only signed value. It is also formatted into roomAdminUserUrl for a GET, so
        // the template needs one specifier.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId));

        final String roomUserListUrl = ApiUrls.getInstance().roomAdminUserUrl;

        final String finalRoomUserListUrl = String.format(roomUserListUrl, crId);
        OkHttpUtils.get(finalRoomUserListUrl)
                .tag(roomUserListUrl)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomUserInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The transport exception is replaced with a bare one.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomUserInfoDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestExpressionList(final String crId, final DataCallback callback) {
        // crId alone is signed and posted to dynamicExpressionList5Url.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId));
        final String expressionListUrl = ApiUrls.getInstance().dynamicExpressionList5Url;
        OkHttpUtils.post(expressionListUrl)
                .tag(expressionListUrl)
                .params("crId", crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<ExpressionDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ExpressionDomain> commonListDomain, Request request, @Nullable Response response) {
                        // Cached bodies are dropped without a callback.
                        if (isFromCache) {
                            return;
                        }
                        if (commonListDomain != null && commonListDomain.verifyData()) {
                            callback.onSuccess(commonListDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The library's exception is not forwarded; the caller gets a new, empty
                        // Exception.
                        callback.onError(new Exception());
                    }
                });
    }

    @Override
    public void requestCtBroadcast(String crId, final DataCallback<SSCtBroadCastInfoModel> callback) {
        // Signs the key and crId. Both are posted through "" + concatenation, so nulls become
        // "null".
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId));
        ApiUrls.getInstance();
        final String ctBroadcastUrl = ApiUrls.getInstance().getCtStateInfoUrl;
        OkHttpUtils.post(ctBroadcastUrl)
                .tag(ctBroadcastUrl)
                .params("loginKey", "" + loginKey)
                .params("crId", "" + crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSCtBroadCastInfoModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                        // response is nullable here. Calling body() on a null response throws, and
                        // that exception is caught together with any read failure, so the logging
                        // attempt never disturbs the callback that already ran.
                        try {
                            LogUtils.verbose("devtag", "onError string = " + response.body().string());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSCtBroadCastInfoModel> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomLongCount(final DataCallback<Long> callback) {
        // The SystemClock thread-time value is both signed and posted as timestamp, so header and
        // param match within the call.
        long current = SystemClock.currentThreadTimeMillis();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(current));
        ApiUrls.getInstance();
        final String roomLongCountUrl = ApiUrls.getInstance().getToutiaoRoomIdUrl;
        OkHttpUtils.post(roomLongCountUrl)
                .tag(roomLongCountUrl)
                .params("timestamp", "" + current)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            Long roomId = commonDomain.getContent();
                            // A content of 0 or more goes to onSuccess and a negative one to
                            // onError. For example, -1 is rejected while 0 is passed through.
                            if (roomId >= 0) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("room id == 0"));
                            }
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomOpenState(long ssId, int offset, int count, DataCallback callbacks) {
        // ssId, offset and count are formatted into collectRoomListUrl and posted again as params.
        // Only those three are signed, with no login key.
        String targetUrl = ApiUrls.getInstance().collectRoomListUrl;
        String fixUrl = String.format(targetUrl, ssId, offset, count);
        String sign = CheckSumUtils.joinWithAmpersand(ssId, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(sign);

        PostRequest request = (PostRequest) OkHttpUtils.post(fixUrl).tag(targetUrl)
                .params("ssId", "" + ssId)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callbacks.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response response) {
                // A null or unverified envelope returns early with the server-error text;
                // otherwise the content is passed on.
                if (domain == null || !domain.verifyData()) {
                    callbacks.onError(new Exception("服务端异常"));
                    return;
                }
                callbacks.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomInfoList(long roomTagId, DataCallback<List<ChatRoomInfoDomain>> callback) {
        // Reads the key once for the checksum and the param. roomTagId is handed to params as a
        // long without converting it to text first.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomTagId));
        ApiUrls.getInstance();
        String url = ApiUrls.getInstance().recommendCloseRoomUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("roomTagId", roomTagId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception("data is null"));
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomTitle(long toSsId, String ranking, DataCallback<Long> callback) {
        // toSsId is posted as crId and ranking as imgUrl to makeCustomBackgroundUrl, signed in the
        // order key, toSsId, ranking.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, ranking));
        String url = ApiUrls.getInstance().makeCustomBackgroundUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", "" + toSsId)
                .params("imgUrl", ranking)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception("服务端异常"));
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomDesc(String reason, DataCallback callback) {
        // reason is signed after the key and posted as crId to onMicrophoneRequest4Url.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, reason));
        String url = ApiUrls.getInstance().onMicrophoneRequest4Url;
        // getLoginKey is called again for the param rather than reusing loginKey. The signed
        // value and the sent value match only while it returns the same key on both calls.
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", reason)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
                int code = MyUtils.parseErrorCode(response);
                // 4010000: login session expired
                if (code == 4010000) {
                    ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", 0);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomDefaultInfo(DataCallback callback) {
        // Signs only the key for belongMeRoomUrl. The reply is a Boolean handed to the untyped
        // callback.
        String loginKey = getLoginKey();
        String sign = CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(sign);

        String url = ApiUrls.getInstance().belongMeRoomUrl;
        // As in requestRoomDesc, the param takes a second getLoginKey call, separate from the
        // one that was signed.
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Boolean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Boolean> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomCover(String coverType, DataCallback callback) {
        // coverType is the only signed value, and it is posted under the key timeStamp to
        // roomBgListUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(coverType));
        String url = ApiUrls.getInstance().roomBgListUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .params("timeStamp", coverType)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomBgDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Transport failures reach the caller as a bare Exception.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomBgDomain>> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomInfoListByUser(long roomTagId, DataCallback<List<ChatRoomInfoDomain>> callback) {
        // roomTagId is signed alone and posted as crId to mainAndChildRoomsUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(roomTagId));
        String url = ApiUrls.getInstance().mainAndChildRoomsUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .params("crId", "" + roomTagId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    /**
     * Posts crId, roomTag and type to roomTagExpenseListUrl and reads one
     * RadioStationExpenseTotalDomain.
     */
    @Override
    public void requestRadioExpenseTotal(String crId, String roomTag, int type, DataCallback<RadioStationExpenseTotalDomain> callback) {
        // The join receives type as an int, while the param sends String.valueOf(type).
        // getLoginKey is also called once here and again for the loginKey param.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        getLoginKey(), crId,
                        roomTag, type));

        String targetUrl = ApiUrls.getInstance().roomTagExpenseListUrl;
        PostRequest request = (PostRequest) ((PostRequest) OkHttpUtils.post(targetUrl)
                .tag(targetUrl)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("roomTag", roomTag)
                .params("type", String.valueOf(type)))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<RadioStationExpenseTotalDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<RadioStationExpenseTotalDomain> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    /**
     * Posts to roomAddBlackUrl. requestRoomKickCount sends the same keys to roomDelBlackUrl.
     */
    @Override
    public void requestRoomRemark(long ssId, String crId, DataCallback callback) {
        // ssId goes out as toSsId. As above, the signed key and the sent key come from two
        // separate getLoginKey calls.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        getLoginKey(), ssId,
                        crId));

        String targetUrl = ApiUrls.getInstance().roomAddBlackUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(targetUrl)
                .tag(targetUrl)
                .params("loginKey", getLoginKey())
                .params("toSsId", String.valueOf(ssId))
                .params("crId", crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomCurrent(DataCallback callback) {
        // The key is the only signed value. It is formatted into applyInfoUrl and also posted as a
        // param, and the reply is an ExitfamilyDomain.
        String loginKey = getLoginKey();
        String sign = CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(sign);

        String url = ApiUrls.getInstance().applyInfoUrl;
        String fixUrl = String.format(url, loginKey);

        PostRequest request = (PostRequest) OkHttpUtils.post(fixUrl).tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<ExitfamilyDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ExitfamilyDomain> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomBackground(String pictureUrl, DataCallback callback) {
        // Signs the key and pictureUrl. pictureUrl is posted as crId to updateRoomBgUrl with no
        // roomBg param, whereas requestRoomNotice posts roomBg to the same address.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), pictureUrl));
        String url = ApiUrls.getInstance().updateRoomBgUrl;

        // header names/values and param names/values of this request
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.headers = new String[]{"checkSum"};
        httpConfig.params = new String[]{checkSum};
        httpConfig.cookies = new String[]{"loginKey", "crId"};
        httpConfig.files = new String[] { getLoginKey(), pictureUrl};
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey())
                .params("crId", pictureUrl);
        // The reply is read as a CommonListDomain of ChatRoomUserInfoDomain.
        request.execute(new ResponseCallBack<CommonListDomain<ChatRoomUserInfoDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomUserInfoDomain> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void requestRoomMicList(Long roomId, Integer type, Integer offset, Integer count, DataCallback<List<ChatRoomMicPhoneDomain>> callback) {
        // The four boxed values are signed without a key and posted through "" + concatenation, so
        // a null becomes "null". roomId is also formatted into microphoneRequestListV2Url.
        String sign = CheckSumUtils.joinWithAmpersand(roomId, type, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(sign);

        String url = ApiUrls.getInstance().microphoneRequestListV2Url;
        String fixUrl = String.format(url, roomId);
        PostRequest request = (PostRequest) ((PostRequest) OkHttpUtils.post(fixUrl).tag(url)
                .params("crId", "" + roomId)
                .params("type", "" + type)
                .params("offset", "" + offset)
                .params("count", "" + count))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomMicPhoneDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomMicPhoneDomain>> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomOnlineUsers(String roomId, DataCallback<List<ChatRoomUserInfoDomain>> callback) {
        // roomId is the only signed value, and it is formatted into roomBlackUserUrl for a GET.
        String sign = CheckSumUtils.joinWithAmpersand(roomId);
        String checkSum = CheckSumUtils.getCheckSum(sign);

        String url = ApiUrls.getInstance().roomBlackUserUrl;
        String fixUrl = String.format(url, roomId);
        GetRequest request = (GetRequest) OkHttpUtils.get(fixUrl)
                .tag(url)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomUserInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The transport exception is swapped for a bare one.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomUserInfoDomain>> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomMicOpen(Integer type, Integer offset, Integer count, DataCallback callback) {
        // Signs the key, type, offset and count for totalTopRankUrl. String.valueOf on a null
        // Integer gives "null", so a null is posted as that text.
        String loginKey = getLoginKey();
        String sign = CheckSumUtils.joinWithAmpersand(loginKey, type, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(sign);

        String url = ApiUrls.getInstance().totalTopRankUrl;
        PostRequest request = (PostRequest) ((PostRequest) OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count)))
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<ChatRoomExpenseTopNewBean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomExpenseTopNewBean> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestExpenseTop(long crid, long ssId, int bustType, DataCallback<ChatRoomExpenseTopNewBean> callback) {
        // crid, ssId and bustType are signed after the key. bustType is posted as type to
        // userExpenseTotalListUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crid, ssId, bustType));
        String url = ApiUrls.getInstance().userExpenseTotalListUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crid + "")
                .params("ssId", ssId + "")
                .params("type", bustType + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomExpenseTopNewBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomExpenseTopNewBean> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }

                    }
                });
    }

    @Override
    public void requestRoomTypeCount(int type, DataCallback<Integer> callback) {
        // Same shape as requestRoomBadge, but against speakUserMatchUrl.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, type));
        String url = ApiUrls.getInstance().speakUserMatchUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("type", type + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                        // 4010000 shows the login-expired toast and 5000000 the generic error
                        // toast, both after onError. Other codes only reach the callback.
                        int errorCode = MyUtils.parseErrorCode(response);
                        if (errorCode == 4010000) {
                            ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                        } else if (errorCode == 5000000) {
                            ToastUtil.showWithDuration("异常错误~", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }

                    }
                });
    }

    /**
     * @param crId     房间id
     * @param coverUrl 房间封面
     */
    @Override
    public void requestRoomAdminId(long crId, String coverUrl, DataCallback<Long> callback) {
        // Posts crId and coverUrl to makeLiveRoomCoverUrl, signed after the key in that order.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey,
                crId,
                coverUrl));
        String url = ApiUrls.getInstance().makeLiveRoomCoverUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .params("coverUrl", coverUrl)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception("服务端异常"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomAnnounce(String roomId, String announce, DataCallback callback) {
        // announce is posted as welcomeMsg to welcomeMsgConfigUrl. Signed order is key, roomId,
        // announce.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), roomId, announce));
        String url = ApiUrls.getInstance().welcomeMsgConfigUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", roomId)
                .params("welcomeMsg", announce)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }

                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void requestDiscoverTags(String timeStamp, DataCallback<List<SSDiscoverTagModel>> callback) {
        // A fixed appVersion string is signed first and timeStamp second, and both are posted to
        // discoverTagsV2Url. No login key is involved.
        String appversion = "exampleV1.2";
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(appversion, timeStamp));
        String url = ApiUrls.getInstance().discoverTagsV2Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("appVersion", appversion)
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSDiscoverTagModel>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSDiscoverTagModel>> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void requestRoomFlag(int cate, DataCallback<Boolean> callback) {
        String loginKey = "";
        if (!TextUtils.isEmpty(getLoginKey())) {
            loginKey = getLoginKey();
        }
        // Only cate is signed, and only cate is posted, as type to functionSwitchUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(cate));
        String url = ApiUrls.getInstance().functionSwitchUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("type", cate + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception("服务端异常"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomVisitCount(String roomId, DataCallback<Long> callback) {
        // Signs the key and roomId for chatRoomFirstVisitUrl.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomId));
        String url = ApiUrls.getInstance().chatRoomFirstVisitUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", roomId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Transport failures are reported as a bare Exception.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomCountByType(int roomType, DataCallback<Long> callback) {
        // roomType is posted as type to doodleRecommendRoomUrl, signed after the key.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomType));
        String url = ApiUrls.getInstance().doodleRecommendRoomUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("type", roomType + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomIdCount(Long crId, DataCallback<Long> callback) {
        // crId is signed alone and posted under ssId to getCurrentRoomIdUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId));
        String url = ApiUrls.getInstance().getCurrentRoomIdUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", "" + crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomSimple(DataCallback callback) {
        // The log-level value is held in appVersion and posted as language. The signed pair is the
        // constant "1" followed by that value.
        int appVersion = Sheng.getInstance().getSdkLogLevel();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand("1", appVersion));
        String url = ApiUrls.getInstance().allRoomTagV3Url;
        // IF_NONE_CACHE_REQUEST with a 30-second cache time. Because timeStamp is always "1", the
        // signed string only changes when the language value does.
        OkHttpUtils.post(url)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(30 * 1000L)
                .tag(url)
                .params("timeStamp", "1")
                .params("language", appVersion + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<SSChatRoomTagModelDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<SSChatRoomTagModelDomain> commonDomain, Request request, @Nullable Response response) {
                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception());
                            }
                        }
                        // The debug line runs whether or not a callback was given.
                        LogUtils.debug("getAllChatRoomTag", "isFromCache=" + isFromCache);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        if (callback != null) {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestInterestTags(String timeStamp, DataCallback<List<InterestTagDomain>> callback) {
        // Signed order is timeStamp then the key, the same order as the params sent to
        // interestRoomTagV2Url.
        String loginKey = getLoginKey();
        String checkSumParams = CheckSumUtils.joinWithAmpersand(timeStamp, loginKey);
        String url = ApiUrls.getInstance().interestRoomTagV2Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("timeStamp", timeStamp)
                .params("loginKey", loginKey)
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSumParams))
                .execute(new ResponseCallBack<CommonDomain<List<InterestTagDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<InterestTagDomain>> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomIntCount(DataCallback<Integer> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String url = ApiUrls.getInstance().recommendRoomIosCheckUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Transport failures are reported as a bare Exception.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> bean, Request request, @Nullable Response response) {
                        // Cached results are not accepted
                        if (bean != null && bean.verifyData() && !isFromCache) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    @Override
    public void requestRoomTag(String roomId, int micNo, String loginKey, DataCallback callback) {
        // The key comes from the caller. Signed order is key, roomId, micNo, and micNo is posted
        // as microphoneId to offMicrophoneUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomId, micNo));
        String url = ApiUrls.getInstance().offMicrophoneUrl;
        // The debug line prints the room id, the mic number and the computed checkSum, but not the
        // key.
        LogUtils.debug("flagargs", "crId = " + roomId + "microphoneId=" + micNo + "checkSum=" + checkSum);
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", roomId)
                .params("microphoneId", micNo + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomResultAlt(String roomId, int type, int score, DataCallback<ResultDomain> callback) {
        // score is posted as state to editRankListSwitchUrl. Signed order is key, roomId, type,
        // score.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomId, type, score));
        String url = ApiUrls.getInstance().editRankListSwitchUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", roomId)
                .params("type", type + "")
                .params("state", score + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ResultDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ResultDomain> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestShellList(final long ctId, final int ssId, final DataCallback<List<ShellListDomain>> callback) {
        getLoginKey();
        // ctId and ssId are signed without a key. ctId is posted as crId and ssId as type to
        // roomLiveExpenseListUrl.
        String joinString = CheckSumUtils.joinWithAmpersand(ctId,ssId);
        final String check_sum = CheckSumUtils.getCheckSum(joinString);

        String url = ApiUrls.getInstance().roomLiveExpenseListUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("crId", ctId + "")
                .params("type", ssId + "")
                .headers("checkSum", check_sum)
                .execute(new ResponseCallBack<CommonDomain<List<ShellListDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ShellListDomain>> response, Request request, @Nullable Response response2) {

                        if(response !=null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            Exception e = new Exception("服务端异常");
                            callback.onError(e);
                        }

                    }
                });

    }

    @Override
    public void requestRoomStringCheck(String roomId, final DataCallback callback) {
        // roomId is the only signed value, and it is formatted into microphoneListHeartUrl for a
        // GET. The body is a list of ChatRoomMicPhoneDomain.
        final String joinString = CheckSumUtils.joinWithAmpersand(roomId);
        String check_sum = CheckSumUtils.getCheckSum(joinString);

        String url = ApiUrls.getInstance().microphoneListHeartUrl;
        String reUrl = String.format(url,roomId);
        GetRequest get = OkHttpUtils.get(reUrl);
        get.tag(url)
                .headers("checkSum", check_sum)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomMicPhoneDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomMicPhoneDomain> response, Request request, @Nullable Response response2) {

                        if(response != null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            callback.onError(new Exception());
                        }

                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void requestGuardList(String ctID, long ssID, final DataCallback<List<UserGuardModelDomain>> callback) {

        // ctID is posted as toCrId and ssID as toSsId to guardOpenedListUrl. The param key comes
        // from a second getLoginKey call.
        String loginKey = getLoginKey();

        String baseS =CheckSumUtils.joinWithAmpersand(loginKey,ctID,ssID);

        final String checkSum = CheckSumUtils.getCheckSum(baseS);

        String url =ApiUrls.getInstance().guardOpenedListUrl;

        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey",getLoginKey())
                .params("toCrId",ctID)
                .params("toSsId",ssID+"")
                .headers("checkSum",checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserGuardModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Transport failures are reported as a bare Exception.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserGuardModelDomain>> response, Request request, @Nullable Response response2) {

                        if(response != null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    @Override
    public void requestHitGoldEgg(long luckyGiftId, final int boxNum,long roomId,String timestemp,final DataCallback<HitGoldEggAjaxModelDomain> callback) {
        String loginKey = getLoginKey();
        // Signed order is key, luckyGiftId, boxNum, roomId, timestemp. Concatenating timestemp
        // with "" leaves it unchanged but turns null into "null".
        String baseS = CheckSumUtils.joinWithAmpersand(loginKey,luckyGiftId,boxNum,roomId,timestemp);
        String check_sum = CheckSumUtils.getCheckSum(baseS);
        String url = ApiUrls.getInstance().openBlindMyBoxUrl;
        // The signed base string holds the login key, so only the request values are logged.
        LogUtils.debug("dev_a", "openBlindBoxBag: luckyGiftId=" + luckyGiftId + ", boxNum=" + boxNum + ", roomId=" + roomId);
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey", loginKey)
                .params("luckyGiftId", luckyGiftId+"")
                .params("boxNum", boxNum+"")
                .params("roomId", roomId + "")
                .params("timeStamp", timestemp + "")
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<HitGoldEggAjaxModelDomain>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HitGoldEggAjaxModelDomain> response, Request request, @Nullable Response response2) {

                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                            // The count logged here is read from the content's list field after
                            // onSuccess has already run.
                            LogUtils.debug("dev_a", "openBlindBoxBag: result" + response.getContent().list.size());
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });

    }

    @Override
    public void requestRoomSecret(String toCrId, final DataCallback callback) {
        // Posts toCrId as crId to deleteMicrophoneRequestUrl. requestRoomTagName sends the same
        // pair to deleteMicrophoneRequest2Url.
        String loginKey = getLoginKey();
        String joinString = CheckSumUtils.joinWithAmpersand(loginKey,toCrId);
        String check_sum =  CheckSumUtils.getCheckSum(joinString);
        String url = ApiUrls.getInstance().deleteMicrophoneRequestUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", toCrId)
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response2) {

                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    @Override
    public void requestRoomListPaged(int offset, int count, final DataCallback<List<ChatRoomInfoDomain>> callback) {
        // Delegates to requestRoomList with recentVisitRoomsUrl. requestRoomListByAll does the
        // same with userInterestRoomListV2Url.
        requestRoomList(ApiUrls.getInstance().recentVisitRoomsUrl, offset, count, callback);
    }

    /** A page of the caller's rooms of one kind (recently visited, followed) from url. */
    private void requestRoomList(String url, int offset, int count, final DataCallback<List<ChatRoomInfoDomain>> callback) {
        // The key is read once and used for both the checksum and the param. Signed order is key,
        // offset, count.
        String loginKey = getLoginKey();

        String join = CheckSumUtils.joinWithAmpersand(loginKey,offset,count);

        String check_sum = CheckSumUtils.getCheckSum(join);

        // String.format with no arguments returns the URL unchanged only while it holds no
        // specifier that needs an argument. A "%s" in url would throw here.
        String reurl = String.format(url);
        PostRequest post = OkHttpUtils.post(reurl);
        post.tag(url)
                .params("loginKey",loginKey)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> response, Request request, @Nullable Response response2) {

                        if(response != null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    @Override
    public void requestRoomCtBroadcast(String ctId, final DataCallback<SSRoomCtBroadCastInfoModel> callback) {

        // Signs the key and ctId. ctId is posted under the key ctId to getCtBroadcastInfoUrl.
        String loginKey = getLoginKey();
        String checkStr = CheckSumUtils.joinWithAmpersand(loginKey,ctId);
        String check_sum = CheckSumUtils.getCheckSum(checkStr);
        ApiUrls.getInstance();
        String url = ApiUrls.getInstance().getCtBroadcastInfoUrl;
        PostRequest post = OkHttpUtils.post(url);

        post.tag(url)
                .params("loginKey", loginKey)
                .params("ctId", ctId)
                .headers("checkSum", check_sum)
                .execute(new ResponseCallBack<CommonDomain<SSRoomCtBroadCastInfoModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                        // Logging the error body is best effort: a null response or a read failure
                        // is caught and printed after onError has run.
                        try {
                            String string = response.body().string();
                            LogUtils.verbose("dev_b", "onError string = " + string);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSRoomCtBroadCastInfoModel> response, Request request, @Nullable Response response2) {

                        if(response !=null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            callback.onError(new Exception("data is null"));
                        }

                    }
                });


    }

    @Override
    public void requestGameList(String crId, int chinaUser, int isOpenVpn, final DataCallback<List<ChatRoomGameInfoDomain>> callback) {

        // No checkSum header is sent. chinaUser, isOpenVpn, crId and a fresh getLoginKey value go
        // to gameListUrl, and nothing is signed.
        String url = ApiUrls.getInstance().gameListUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey", getLoginKey())
                .params("chinaUser", String.valueOf(chinaUser))
                .params("isOpenVpn", String.valueOf(isOpenVpn))
                .params("crId", crId)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomGameInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomGameInfoDomain>> response, Request request, @Nullable Response response2) {

                        if(response != null && response.verifyData()){
                            callback.onSuccess(response.getContent());

                        }else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    @Override
    public void requestGiftListAlt(final DataCallback<List<GiftDomain>> callback) {
        // Posts to chatroomGiftListUrl with no params and no header. The list arrives in a
        // CommonListDomain.
        String url = ApiUrls.getInstance().chatroomGiftListUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> response, Request request, @Nullable Response response2) {
                        if(response != null && response.verifyData()){
                            callback.onSuccess(response.getContent());

                        }else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Transport failures are reported as a bare Exception.
                        callback.onError(new Exception());
                    }
                });
    }

    @Override
    public void requestRoomEdit(String ctId, String content, final DataCallback callback) {
        // content is posted as key to searchUsersNoblackUrl. Signed order is key, ctId, content.
        String loginKey = getLoginKey();
        String baseS = CheckSumUtils.joinWithAmpersand(loginKey,ctId,content);
        String check_sum =  CheckSumUtils.getCheckSum(baseS);

        String url = ApiUrls.getInstance().searchUsersNoblackUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", ctId)
                .params("key", content)
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserDomain>> response, Request request, @Nullable Response response2) {

                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }

                    }

                });

    }

    @Override
    public void requestRoomByUser(long ctId, String checkall, final DataCallback callback) {
        // ctId is posted as option and checkall as crId to roomBgOptions2Url. The pair is signed
        // in that order, with no key.
        String baseS = CheckSumUtils.joinWithAmpersand(ctId,checkall);
        String check_sum =  CheckSumUtils.getCheckSum(baseS);

        String url = ApiUrls.getInstance().roomBgOptions2Url;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("option",ctId + "")
                .params("crId",checkall)
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomBgDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Transport failures are reported as a bare Exception.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomBgDomain>> response, Request request, @Nullable Response response2) {


                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestFollowList(String toSsIds, final DataCallback<List<UserFollowDomain>> callback) {
        // toSsIds is signed as given after the key and posted as ssIds. "" + toSsIds turns a null
        // into "null". requestFollowList2 uses the same recentContactUrl and adds an unsigned
        // language.
        String loginKey = getLoginKey();
        String joinString = CheckSumUtils.joinWithAmpersand(loginKey,toSsIds);

        String check_sum = CheckSumUtils.getCheckSum(joinString);

        String url = ApiUrls.getInstance().recentContactUrl;

        String reurl = String.format(url);

        PostRequest post = OkHttpUtils.post(reurl);
        post.tag(url)
                .params("loginKey",loginKey)
                .params("ssIds", "" + toSsIds)
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserFollowDomain>> response, Request request, @Nullable Response response2) {

                        if(response != null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomPin(String crId, String roomImage, final DataCallback callback) {

        // roomImage is posted to updateRoomImageUrl. Signed order is key, crId, roomImage.
        String loginKey = getLoginKey();
        String baseS = CheckSumUtils.joinWithAmpersand(loginKey,crId,roomImage);
        String check_sum =  CheckSumUtils.getCheckSum(baseS);

        String url = ApiUrls.getInstance().updateRoomImageUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("roomImage", roomImage)
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                        // 7600001: the room image failed the image check
                        if (MyUtils.parseErrorCode(response) == 7600001) {
                            ToastUtil.showWithDuration("图片监测不通过~", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response2) {

                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    /**
     * Reads the mute state for banMsgType from getBanMsgBroadcastStateUrl. requestReturnState
     * calls this with type 1 and sends its message only after this callback succeeds. The long
     * type is handed to params without converting it to text.
     */
    public void getBanMsgContent(long banMsgType,final DataCallback<BanMsgBroadcastContent> callback) {
        String loginKey = getLoginKey();
        String joinString = CheckSumUtils.joinWithAmpersand(loginKey,banMsgType);
        String checkSum = CheckSumUtils.getCheckSum(joinString);

        ApiUrls.getInstance();
        String url = ApiUrls.getInstance().getBanMsgBroadcastStateUrl;

        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey",loginKey)
                .params("type",banMsgType)
                .headers("checkSum",checkSum)
                .execute(new ResponseCallBack<CommonDomain<BanMsgBroadcastContent>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<BanMsgBroadcastContent> response, Request request, @Nullable Response response2) {

                        if(response !=null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomListByType(int offset, int count, DataCallback<List<ChatRoomInfoDomain>> callback) {
        // The local named ssId holds the login key. It is signed first, then offset and count, for
        // slideRoomListUrl.
        String ssId = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, offset, count));
        String url = ApiUrls.getInstance().slideRoomListUrl;

        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", ssId)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    @Override
    public void requestRoomBan(String crId, final Integer result, final DataCallback callback) {
        // The local ssId holds the login key. result is signed last and posted as type to
        // roomTotalTopListV2Url, and String.valueOf turns a null result into "null". The reply is
        // a ChatRoomExpenseTopNewBean.
        String ssId = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, crId, result));
        String url = ApiUrls.getInstance().roomTotalTopListV2Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", ssId)
                .params("crId", crId)
                .params("type", String.valueOf(result))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomExpenseTopNewBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomExpenseTopNewBean> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    @Override
    public void requestRoomLabel(String code, final DataCallback callback) {
        // code alone is signed and posted to activitySwitchShowUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(code));
        String url = ApiUrls.getInstance().activitySwitchShowUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("code", code)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSResSwitchInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Transport failures are reported as a bare Exception.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSResSwitchInfoDomain>> t, Request request, @Nullable Response response) {
                        // A cached body counts as a failure here, so only a non-cached, verified
                        // reply reaches onSuccess.
                        if (t != null && t.verifyData() && !isFromCache) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    @Override
    public void requestRoomResultLong(long ssCustomId, long ssId, final DataCallback<ResultDomain> callback) {
        // ssCustomId is posted as toSsId and ssId as crId to sendNewUserCardUrl. Signed order is
        // key, ssCustomId, ssId.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, ssCustomId, ssId));
        String url = ApiUrls.getInstance().sendNewUserCardUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("toSsId", "" + ssCustomId)
                .params("crId", "" + ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ResultDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ResultDomain> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    /**
     * Posts crId to deleteMicrophoneRequest2Url and reads a Long.
     */
    @Override
    public void requestRoomTagName(String crId, final DataCallback callback) {
        // getLoginKey() is called here and again for the param. The header matches the param
        // only if both calls return the same key.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId));
        String url = ApiUrls.getInstance().deleteMicrophoneRequest2Url;

        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    @Override
    public void requestRoomBoolLong(long crId, final DataCallback<Boolean> callback) {
        getLoginKey();
        // crId alone is signed and posted to roomAgentCheckUrl. The Boolean content goes to the
        // callback.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId));
        String url = ApiUrls.getInstance().roomAgentCheckUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("crId", "" + crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    @Override
    public void requestRoomCountAlt(String crId, int chinaUser, int isOpenVpn, final DataCallback<Long> callback) {
        // No checksum is built. The key, chinaUser, isOpenVpn and crId go to
        // newUserConsumeButtonV2Url unsigned.
        String url = ApiUrls.getInstance().newUserConsumeButtonV2Url;

        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("chinaUser", String.valueOf(chinaUser))
                .params("isOpenVpn", String.valueOf(isOpenVpn))
                .params("crId", crId)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    @Override
    public void requestRoomLongAlt(final DataCallback<Long> callback) {
        // Signs only the key for newbieBenefitsReceiveUrl.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        String url = ApiUrls.getInstance().newbieBenefitsReceiveUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                });
    }

    @Override
    public void requestRoomLongCountAlt(final DataCallback<Long> callback) {
        // The thread-time value is signed and posted as timestamp to getToutiaoMsgPriceUrl, as in
        // requestRoomLongCount. Here, though, any verified Long is passed on without a range
        // check.
        long timestamp = SystemClock.currentThreadTimeMillis();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timestamp));
        ApiUrls.getInstance();
        String url = ApiUrls.getInstance().getToutiaoMsgPriceUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("timestamp", "" + timestamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                });
    }

    @Override
    public void requestHitGoldEggAlt(long giftId,final int offset,long crId, long ssId, long id, String ctoken, int count, final DataCallback<HitGoldEggAjaxModelDomain> callback) {
        // The local ssId2 holds the login key, not a user id.
        String ssId2 = getLoginKey();
        // Signed order is key, giftId, offset, crId, ssId, id, ctoken, count. The params map
        // offset to boxNum, id to tossId, ssId to luckId, ctoken to timeStamp and count to
        // anonymityFlag. tossId is added before luckId even though ssId is signed before id.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId2, giftId, offset, crId, ssId, id, ctoken, count));
        String url = ApiUrls.getInstance().openBlindBoxV2Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", ssId2)
                .params("luckyGiftId", "" + giftId)
                .params("boxNum", "" + offset)
                .params("roomId", "" + crId)
                .params("tossId", "" + id)
                .params("luckId", "" + ssId)
                .params("timeStamp", "" + ctoken)
                .params("anonymityFlag", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<HitGoldEggAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HitGoldEggAjaxModelDomain> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });

    }

    /**
     * A null toSsId or giftId is sent as the text "null", since string concatenation turns null
     * into "null". The checksum and the loginKey param each call getLoginKey() separately.
     */
    @Override
    public void requestRoomWithGift(Long toSsId, Long giftId, String crId, int number, int sneaky, String time, final DataCallback callback) {
        // sneaky is posted as type and time as timeStamp to sendGiftPlainUrl. Signed order is key,
        // toSsId, giftId, crId, number, sneaky, time.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), toSsId, giftId, crId, number, sneaky, time));
        String url = ApiUrls.getInstance().sendGiftPlainUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("toSsId", "" + toSsId)
                .params("giftId", "" + giftId)
                .params("roomId", crId)
                .params("number", "" + number)
                .params("type", "" + sneaky)
                .params("timeStamp", time)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSGiftAjaxModelDomain> t, Request request, @Nullable Response response) {
                        // Cached deliveries end here without a callback.
                        if (isFromCache) {
                            return;
                        }
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    @Override
    public void requestFamilyInfo(long ssCustomId, final DataCallback<UserFamilyInfoEntity> callback) {
        // Uses FamilyApi's static address rather than ApiUrls. ssCustomId is posted as crId, with
        // no login key and no checkSum header.
        String url = FamilyApi.chatFamilyRoomUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("crId", "" + ssCustomId)

                .execute(new ResponseCallBack<CommonDomain<UserFamilyInfoEntity>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }


                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserFamilyInfoEntity> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                });
    }

    @Override
    public void requestGuardListByUser(String toCrId, long toSsId, final DataCallback<List<UserGuardModelDomain>> callback) {
        // The joined string holds the key, toCrId and toSsId and is hashed inside the headers
        // call. ApiUrls.getInstance() is read twice, once for the address and once for the tag.
        String joined = CheckSumUtils.joinWithAmpersand(getLoginKey(), toCrId, toSsId);

        OkHttpUtils.post(ApiUrls.getInstance().guardOpenedAllUrl)
                .tag(ApiUrls.getInstance().guardOpenedAllUrl)
                .params("loginKey", getLoginKey())
                .params("toCrId", toCrId)
                .params("toSsId", "" + toSsId)
                .headers("checkSum", CheckSumUtils.getCheckSum(joined))
                .execute(new ResponseCallBack<CommonDomain<List<UserGuardModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Transport failures are reported as a bare Exception.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserGuardModelDomain>> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    @Override
    public void requestGuardRankPack(long ssCustomId, String crId, int first, final int pageSize, final DataCallback<UserGuardRankingPackModelDomain> callback) {
        // first is posted as offset and pageSize as count to guardRankingUrl. Signed order is key,
        // ssCustomId, crId, first, pageSize.
        String joined = CheckSumUtils.joinWithAmpersand(getLoginKey(), ssCustomId, crId, first, pageSize);

        OkHttpUtils.post(ApiUrls.getInstance().guardRankingUrl)
                .tag(ApiUrls.getInstance().guardRankingUrl)
                .params("loginKey", getLoginKey())
                .params("toSsId", String.valueOf(ssCustomId))
                .params("crId", crId)
                .params("offset", String.valueOf(first))
                .params("count", String.valueOf(pageSize))
                .headers("checkSum", CheckSumUtils.getCheckSum(joined))
                .execute(new ResponseCallBack<CommonDomain<UserGuardRankingPackModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Transport failures are reported as a bare Exception.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserGuardRankingPackModelDomain> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    @Override
    public void requestTextList(long crId, long sequence, Integer type, final DataCallback<List<SSTextModel>> callback) {
        // crId, sequence and type are signed with no key. A null type is posted as "null" for
        // getTextUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId, sequence, type));
        String url = ApiUrls.getInstance().getTextUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("crId", "" + crId)
                .params("sequence", "" + sequence)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSTextModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                        MyUtils.parseErrorCode(response);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSTextModel>> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                });
    }

    @Override
    public void requestShellListByType(int type, DataCallback<List<ShellListDomain>> callback){
        // Signs the key and type for roomLiveHourExpenseListUrl.
        String loginKey = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey, type);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().roomLiveHourExpenseListUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("type", "" + type)
                .headers("checkSum",checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<ShellListDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ShellListDomain>> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception("服务端异常"));
                }
            }
        });
    }

    @Override
    public void requestRoomCountBy(String crId, int name, int Password, DataCallback<Long> callback){
        // name is posted as microphoneId and Password as invited to onMicrophoneUrl. Signed order
        // is key, crId, name, Password.
        String loginKey = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey, crId, name, Password);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().onMicrophoneUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("microphoneId", "" + name)
                .params("invited", "" + Password)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
                // Only 4010000 gets a toast, shown after onError.
                if (MyUtils.parseErrorCode(response) == 4010000) {
                    ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", 0);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestUserFollowList(DataCallback<List<SSUserFollow>> callback){
        // Signs only the key and reads a list of SSUserFollow from onlineFollowListUrl.
        String loginKey = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        ApiUrls.getInstance();
        String url = ApiUrls.getInstance().onlineFollowListUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<SSUserFollow>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<SSUserFollow>> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception("data is null"));
                }
            }
        });
    }

    @Override
    public void requestRoomTypeCheck(int loginKey, DataCallback<Long> callback){
        // The int named loginKey is not a key: it is signed second and posted as type to
        // chatTypeMatchUrl. loginKey1 holds the session key.
        String loginKey1 = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey1, loginKey);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().chatTypeMatchUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey1)
                .params("type", "" + loginKey)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception("data is null"));
                }
            }
        });
    }

    @Override
    public void requestRoomCountByName(String loginKey, DataCallback<Long> callback){
        // The String named loginKey is posted as crId to addCollectRoomUrl. loginKey2 holds the
        // session key and is signed first.
        String loginKey2 = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey2, loginKey);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().addCollectRoomUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey2)
                .params("crId", loginKey)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Transport failures are reported as a bare Exception.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomPasswordCheck(String orgId, int sign,  DataCallback callback){
        // orgId is posted as crId and sign as guardType to onHandPatternVipMicrophoneUrl. Signed
        // order is key, orgId, sign.
        String loginKey = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey, orgId, sign);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().onHandPatternVipMicrophoneUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", orgId)
                .params("guardType", "" + sign)
                .headers("checkSum" , checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
                if (MyUtils.parseErrorCode(response) == 4010000) {
                    ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", 0);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomListByAll(Integer offset, Integer count, DataCallback<List<ChatRoomInfoDomain>> callback){
        // The Integer offset and count are unboxed when passed to requestRoomList, so a null in
        // either throws before any request is built.
        requestRoomList(ApiUrls.getInstance().userInterestRoomListV2Url, offset, count, callback);
    }

    @Override
    public void requestRoomLongAlt2(DataCallback<Long> callback){
        // The thread-time value is signed and posted as timestamp for getToutiaoAddMsgPriceUrl.
        long rdmTime = SystemClock.currentThreadTimeMillis();
        String joint = CheckSumUtils.joinWithAmpersand(rdmTime);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        ApiUrls.getInstance();
        String url = ApiUrls.getInstance().getToutiaoAddMsgPriceUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("timestamp", "" + rdmTime)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception("data is null"));
                }
            }
        });
    }

    @Override
    public void requestRoomPublish(String orgId, String id, DataCallback callback){
        // orgId is posted as crId and id as accId to sendInviteMessageUrl, signed in that order
        // without a key.
        String joint = CheckSumUtils.joinWithAmpersand(orgId, id);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().sendInviteMessageUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("crId", orgId)
                .params("accId", id)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Transport failures are reported as a bare Exception.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomInfoById(int loginKey, DataCallback<ChatRoomInfoDomain> callback){
        // The int named loginKey is posted as type. Signed order is session key, that int,
        // language, and the reply is a single ChatRoomInfoDomain from gameRandomRoomUrl.
        String loginKey2 = getLoginKey();
        int language = Sheng.getInstance().getSdkLogLevel();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey2, loginKey, language);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        ApiUrls.getInstance();
        String url = ApiUrls.getInstance().gameRandomRoomUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey2)
                .params("type", "" + loginKey)
                .params("language", "" + language)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception("data is null"));
                }
            }
        });
    }

    @Override
    public void requestRoomUserCheck(String orgId, int guardType, int type, DataCallback callback) {
        // orgId is posted as giftIds, guardType as type and type as exchangeType to
        // hitsExchangeUrl. The reply is an ExChangeDomain.
        String loginKey = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey, orgId, guardType, type);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().hitsExchangeUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("giftIds", orgId)
                .params("type", "" + guardType)
                .params("exchangeType", "" + type)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<ExChangeDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ExChangeDomain> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * 获取游戏列表
     */
    @Override
    public void requestGameListByName(String orgId, DataCallback<List<GamesDomin>> callback) {
        // orgId is signed alone and posted as timeStamp to roomGameListUrl.
        String joint = CheckSumUtils.joinWithAmpersand(orgId);
        PostRequest request = OkHttpUtils.post(ApiUrls.getInstance().roomGameListUrl)
                .tag(ApiUrls.getInstance().roomGameListUrl)
                .params("timeStamp", orgId)
                .headers("checkSum", CheckSumUtils.getCheckSum(joint));

        request.execute(new ResponseCallBack<CommonDomain<List<GamesDomin>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Transport failures are reported as a bare Exception.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GamesDomin>> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomAction(int loginKey, int offset, DataCallback callback){
        // The int named loginKey is posted as offset and the int named offset as count to
        // mutualFollowListV2Url. For example, (0, 20) asks for offset 0 and count 20, and both are
        // signed after the session key in that order.
        String loginKey1 = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey1, loginKey, offset);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        ApiUrls.getInstance();
        String url = ApiUrls.getInstance().mutualFollowListV2Url;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", "" + loginKey)
                .params("count", "" + offset)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonListDomain<UserFollowDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<UserFollowDomain> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void requestRoomFilter(String crId, long microphoneId, long toMicrophoneId, DataCallback<Long> callback){
        // microphoneId and toMicrophoneId are posted with crId to onMicrophoneRequest2Url.
        // requestRoomStrLongCb sends the same three keys to the same address.
        String loginKey = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey, crId, microphoneId, toMicrophoneId);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().onMicrophoneRequest2Url;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("microphoneId", "" + microphoneId)
                .params("toMicrophoneId", "" + toMicrophoneId)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Transport failures are reported as a bare Exception.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomOwner(long loginKey, DataCallback callback){
        // The long named loginKey is signed alone and posted as ssId to myManageRoomListUrl.
        String joint = CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().myManageRoomListUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", "" + loginKey)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception("服务端异常"));
                }
            }
        });
    }

    @Override
    public void requestRoomTagCount(String commonInfo, int phoneNumber, int num, DataCallback callback){
        // commonInfo is posted as key, phoneNumber as offset and num as count to searchRoomUrl.
        // For example, ("abc", 0, 20) signs those three values in that order, with no login key.
        String joint = CheckSumUtils.joinWithAmpersand(commonInfo, phoneNumber, num);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().searchRoomUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("key", commonInfo)
                .params("offset", "" + phoneNumber)
                .params("count", "" + num)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestCpInfo(final DataCallback<ActCpInfoDomain> callback) {
        // Signs only the key for cpTopOneInfoUrl. The first handler argument is named isFromNet
        // here and is not read.
        String loginKeyStr = getLoginKey();
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr));
        String requestUrl = ApiUrls.getInstance().cpTopOneInfoUrl;
        PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", loginKeyStr)
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<ActCpInfoDomain>>() {
            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromNet, CommonDomain<ActCpInfoDomain> response, Request request, @Nullable Response r) {
                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    callback.onError(new Exception("data is null"));
                }
            }
        });
    }

    @Override
    public void requestRoomNoArg(final DataCallback callback) {
        // Signs the key for giftBagListV3Url. The param uses a second getLoginKey call, and the
        // reply is a Gift2Domain.
        String loginKeyStr = getLoginKey();
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr));
        String requestUrl = ApiUrls.getInstance().giftBagListV3Url;
        PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<Gift2Domain>>() {

            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromNet, CommonDomain<Gift2Domain> response, Request request, @Nullable Response r) {
                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomBadgeList(final DataCallback callback) {
        // Same null-tolerant callback and 4000000 toast as requestRoomRankPage, against
        // searchHotRoomUrl.
        String loginKeyStr = getLoginKey();
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr));
        String requestUrl = ApiUrls.getInstance().searchHotRoomUrl;
        PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                if (callback != null) {
                    callback.onError(e);

                    int code = MyUtils.parseErrorCode(response);
                    if (code == 4000000) {
                        ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onResponse(boolean isFromNet, CommonDomain<List<ChatRoomInfoDomain>> response, Request request, @Nullable Response r) {
                if (callback != null) {
                    if (response != null && response.verifyData()) {
                        callback.onSuccess(response.getContent());
                    } else {
                        callback.onError(new Exception("服务端异常"));
                    }
                }
            }
        });
    }

    /**
     * A two-step send. The mute state is fetched with getBanMsgContent(1L, ...), and only a state
     * of 0 or 1 lets the message go to pushCtMsgV2Url. Any other state, a null state or a null
     * result shows a mute toast and never calls the caller's callback.
     */
    @Override
    public void requestReturnState(final String crId, final int type, final long price,
                                   final String msg, final DataCallback<ReturnStateModel> callback) {

        // Check the mute state first; the request is only sent when the user may speak
        getBanMsgContent(1L, new DataCallback<BanMsgBroadcastContent>() {
            // A failed mute lookup is passed to the caller's callback, and the request is not
            // sent.
            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(final BanMsgBroadcastContent result) {

                // getState() is boxed, so it is null-checked before the comparisons. For example,
                // state 1 or 0 sends, while state 2 falls to the mute toast.
                if (result != null && result.getState() != null && (result.getState() == 1 || result.getState() == 0)) {
                    String loginKeyStr = getLoginKey();
                    // Signed order is key, crId, type, price, msg. The params concatenate each
                    // value with "", so a null msg is posted as "null".
                    String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr, crId, type, price, msg));

                    String requestUrl = ApiUrls.getInstance().pushCtMsgV2Url;
                    PostRequest postRequest = OkHttpUtils.post(requestUrl)
                            .tag(requestUrl)
                            .params("loginKey", loginKeyStr)
                            .params("crId", "" + crId)
                            .params("type", "" + type)
                            .params("price", "" + price)
                            .params("msg", "" + msg)
                            .headers("checkSum", checkSumStr);
                    postRequest.execute(new ResponseCallBack<CommonDomain<ReturnStateModel>>() {

                        @Override
                        public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                            callback.onError(e);

                        }

                        @Override
                        public void onResponse(boolean isFromNet, CommonDomain<ReturnStateModel> response, Request request, @Nullable Response r) {
                            if (response != null && response.verifyData()) {
                                ReturnStateModel data = response.getContent();
                                LogUtils.verbose("devlog", "code = " + data.getCode());
                                // A code above 0 counts as success. A code of 0 or less shows the
                                // server's message as a toast, with Sheng.getInstance() serving as
                                // the Context, and reports an Exception whose text starts with
                                // "msg = ".
                                if (data.getCode() > 0) {
                                    callback.onSuccess(data);
                                } else {
                                    Toast.makeText(Sheng.getInstance(), "" + data.getMsg(), Toast.LENGTH_SHORT).show();
                                    callback.onError(new Exception("msg = " + data.getMsg()));
                                }
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    });
                } else {
                    // The mute branch: a positive expireDate chooses between a toast with a
                    // duration and one without.
                    if (result != null && result.getExpireDate() != null && result.getExpireDate() > 0) {
                        TimeUtil.secondsUntil(result.getExpireDate());
                        // expireDate is subtracted from System.currentTimeMillis, so it is read as
                        // epoch milliseconds.
                        long endMillis = result.getExpireDate() - System.currentTimeMillis();
                        if (endMillis > 0) {
                            // remaining mute time in hours, at least 1
                            long max = Math.max(endMillis / 60 / 60 / 1000, 1);
                            // For example, 5,400,000 ms left divides to 1 hour, 1,800,000 ms
                            // divides to 0 and is raised to 1, and 7,200,000 ms gives 2.
                            ToastUtil.showUnique("由于您不规范发言，您已被禁言" + max + "小时");
                        } else {
                            // An expiry that has already passed, giving a remainder of 0 or less,
                            // shows the toast without a duration.
                            ToastUtil.showUnique("由于您不规范发言，您已被禁言");
                        }
                    } else {
                        // A null result, a null expiry or one of 0 or less also gets the toast
                        // without a duration.
                        ToastUtil.showUnique("由于您不规范发言，您已被禁言");
                    }

                }
            }
        });


    }

    @Override
    public void requestRoomTagList(final DataCallback<List<SSChatRoomTagModelDomain>> callback) {
        // timeStamp and tagType are fixed at "1", so the signed string only changes with the
        // log-level value.
        String timeStamp = "1";
        String tagType = "1";
        int language = Sheng.getInstance().getSdkLogLevel();
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timeStamp, tagType, language));

        String requestUrl = ApiUrls.getInstance().allRoomTagV2Url;
        // IF_NONE_CACHE_REQUEST with a 10-second cache time. Both handlers null-check the
        // callback.
        final PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(10000)
                .params("timeStamp", timeStamp)
                .params("tagType", tagType)
                .params("language", "" + language)
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonListDomain<SSChatRoomTagModelDomain>>() {
            @Override
            public void onResponse(boolean isFromNet, CommonListDomain<SSChatRoomTagModelDomain> response, Request request, @Nullable Response r) {

                if (callback != null) {
                    if (response != null && response.verifyData()) {
                        callback.onSuccess(response.getContent());
                    } else {
                        callback.onError(new Exception());
                    }
                }
            }

            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                if (callback != null) {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomJoinCheck(final Long toSsId, final Long giftId, final String roomId, final int number, final int type, final String timeStamp, final boolean anonymityFlag, final DataCallback callback) {
        // Signed like requestRoomSendGift, with the anonymity flag as 1 or 0, against
        // interactionSendGiftUrl.
        String loginKeyStr = getLoginKey();
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr, toSsId, giftId, roomId, number, type, timeStamp, anonymityFlag ? 1 : 0));
        String requestUrl = ApiUrls.getInstance().interactionSendGiftUrl;
        final PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .params("toSsId", "" + toSsId)
                .params("giftId", "" + giftId)
                .params("roomId", roomId)
                .params("number", "" + number)
                .params("type", "" + type)
                .params("timeStamp", timeStamp)
                .params("anonymityFlag", "" + (anonymityFlag ? 1 : 0))
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);

            }

            @Override
            public void onResponse(boolean isFromNet, CommonDomain<SSGiftAjaxModelDomain> response, Request request, @Nullable Response r) {

                // When the first argument, named isFromNet here, is true, the handler returns
                // without a callback. Only deliveries with false are reported.
                if (isFromNet) {
                    return;
                }
                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomLong(final Long crId, final DataCallback<Long> callback) {
        // crId is boxed, so "" + crId posts a null as "null". The request goes to
        // deleteAllMicrophoneRequestUrl.
        String loginKeyStr = getLoginKey();
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr, crId));
        String requestUrl = ApiUrls.getInstance().deleteAllMicrophoneRequestUrl;
        PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", loginKeyStr)
                .params("crId", "" + crId)
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromNet, CommonDomain<Long> response, Request request, @Nullable Response r) {
                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestFollowPage(final Integer offset, final Integer count, final DataCallback<List<UserFollowDomain>> callback) {
        // The key, offset and count are formatted into mutualFollowListUrl and are also posted and
        // signed in that order.
        String loginKeyStr = getLoginKey();
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr, offset, count));
        String requestUrl = ApiUrls.getInstance().mutualFollowListUrl;
        PostRequest postRequest = OkHttpUtils.post(String.format(requestUrl, loginKeyStr, offset, count))
                .tag(requestUrl)
                .params("loginKey", loginKeyStr)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromNet, CommonDomain<List<UserFollowDomain>> response, Request request, @Nullable Response r) {
                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomString(String crId, final DataCallback callback) {
        // Posts crId to onFreeMicrophoneUrl, signed after the key.
        String loginKeyStr = getLoginKey();
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr, crId));
        String requestUrl = ApiUrls.getInstance().onFreeMicrophoneUrl;
        PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);

                int code = MyUtils.parseErrorCode(response);
                if (code == 4010000) {
                    ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onResponse(boolean isFromNet, CommonDomain<Long> response, Request request, @Nullable Response r) {
                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomDetail(final DataCallback<LiveRoomDetailDomain> callback) {
        // Signs only the key for liveRoomInfoAltUrl.
        String loginKeyStr = getLoginKey();
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr));
        String requestUrl = ApiUrls.getInstance().liveRoomInfoAltUrl;
        PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", loginKeyStr)
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<LiveRoomDetailDomain>>() {
            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                // The code is parsed before the callback here. The toast is chosen by code:
                // 4010000 login expired, 7300006 phone number not bound, 7300007 identity not
                // verified.
                int code = MyUtils.parseErrorCode(response);
                if (code == 4010000) {
                    ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                } else if (code == 7300006) {
                    ToastUtil.showWithDuration("未绑定手机号~", Toast.LENGTH_SHORT);
                } else if (code == 7300007) {
                    ToastUtil.showWithDuration("身份未认证~", Toast.LENGTH_SHORT);
                }
                // The caller gets the code itself as the message, so a response carrying 7300006
                // yields new Exception("7300006"). The library's exception is not passed on.
                callback.onError(new Exception("" + code));
            }

            @Override
            public void onResponse(boolean isFromNet, CommonDomain<LiveRoomDetailDomain> response, Request request, @Nullable Response r) {
                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    callback.onError(new Exception("服务端异常"));
                }
            }
        });
    }

    @Override
    public void requestRoomStringLong(long toSsId, final DataCallback callback) {
        // toSsId is posted to personGreetInfoUrl, and the content is a String.
        String loginKeyStr = getLoginKey();
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr, toSsId));
        String requestUrl = ApiUrls.getInstance().personGreetInfoUrl;
        PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", loginKeyStr)
                .params("toSsId", "" + toSsId)
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<String>>() {
            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromNet, CommonDomain<String> response, Request request, @Nullable Response r) {
                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomIntPair(int offset, int count, final DataCallback callback) {
        // offset and count are signed with no key for officialRoomListUrl.
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(offset, count));
        String requestUrl = ApiUrls.getInstance().officialRoomListUrl;
        PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromNet, CommonDomain<List<ChatRoomInfoDomain>> response, Request request, @Nullable Response r) {

                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    callback.onError(new Exception("服务端异常"));
                }
            }
        });
    }

    @Override
    public void requestRoomStrings(String roomId, String roomNumber, final DataCallback callback) {
        // The values go to joinWithAmpersand as an explicit Object array in the order key, roomId,
        // roomNumber. roomNumber is posted as flag to updateRoom7Url.
        final String loginKey = getLoginKey();
        Object[] values = new Object[]{loginKey, roomId, roomNumber};
        String checksum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        final String url = ApiUrls.getInstance().updateRoom7Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", roomId)
                .params("flag", roomNumber)
                .headers("checkSum", checksum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        // Transport failures are reported as a bare Exception.
                        callback.onError(new Exception());
                    }
                });
    }


@Override
    public void requestRoomGiftList2(final DataCallback<List<GiftDomain>> callback) {
        // Posts to chatroomGiftListNewUrl with no params and no checkSum header.
        final String url = ApiUrls.getInstance().chatroomGiftListNewUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> listDomain, Request request, @Nullable Response response) {
                        if (listDomain != null && listDomain.verifyData()) {
                            callback.onSuccess(listDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        // Transport failures are reported as a bare Exception.
                        callback.onError(new Exception());
                    }
                });
    }

    @Override
    public void requestFamilyInfo2(final long ssId, final DataCallback<UserFamilyInfoEntity> callback) {
        // FamilyApi's member-info address gets ssId as text, with no key and no header.
        final String url = FamilyApi.familyMemberInfoV2Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", String.valueOf(ssId))
                .execute(new ResponseCallBack<CommonDomain<UserFamilyInfoEntity>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserFamilyInfoEntity> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public void requestUserSkills(final DataCallback<List<ChatUserSkillModelDomain>> callback) {
        // Signs only the key for userSkillsUrl.
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        final String url = ApiUrls.getInstance().userSkillsUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatUserSkillModelDomain>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatUserSkillModelDomain>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }


   @Override
    public void requestRoomStrLong(String crId, final DataCallback<Long> callback) {
        // crId is the only signed value, and it is formatted into expenseSumUrl for a GET.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId));
        final String url = ApiUrls.getInstance().expenseSumUrl;
        OkHttpUtils.get(String.format(url, crId))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public void requestReturnStateStr(String uid, final DataCallback<ReturnStateModel> callback) {
        // uid is posted as crId to chatConveneUserUrl. requestReturnStateStr2 does the same
        // against chatConveneHornStateUrl.
        String loginKey = getLoginKey();
        Object[] values = new Object[]{loginKey, uid};
        final String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        ApiUrls.getInstance();
        final String url = ApiUrls.getInstance().chatConveneUserUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", uid)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ReturnStateModel>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ReturnStateModel> models, Request request, @Nullable Response response) {
                        if (models != null && models.verifyData()) {
                            callback.onSuccess(models.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    /**
     * Signs and posts only the key and type to totalTopMonthlyV2Url. The reply is a
     * ChatRoomExpenseTopNewBean.
     */
    @Override
    public void requestRoomIntTriple(final int type, int crIdHash, int count, final DataCallback dataCallback) {
        // getLoginKey() is called separately for the checksum and for the param. Both calls must
        // return the same key, or the header will be computed over a different value than the one
        // sent.
        Object[] values = new Object[]{getLoginKey(), type};
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));

        final String url = ApiUrls.getInstance().totalTopMonthlyV2Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomExpenseTopNewBean>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomExpenseTopNewBean> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            dataCallback.onSuccess(domain.getContent());
                        } else {
                            dataCallback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        dataCallback.onError(exception);
                    }
                });
    }

    @Override
    public void requestRoomStrIntCb(long userId, String roomNum, int source, final DataCallback dataCallback) {
        // userId is posted as objectId, roomNum as description and source as type to informUrl.
        // Signed order is key, userId, roomNum, source.
        Object[] values = new Object[]{getLoginKey(), userId, roomNum, source};
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        final String url = ApiUrls.getInstance().informUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("objectId", String.valueOf(userId))
                .params("description", roomNum)
                .params("type", String.valueOf(source))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> models, Request request, @Nullable Response response) {
                        if (models != null && models.verifyData()) {
                            dataCallback.onSuccess(models.getContent());
                        } else {
                            dataCallback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        dataCallback.onError(exception);
                    }
                });

    }

    @Override
    public void requestRoomStrLong2(String crId, long ssId, int guard, final DataCallback<Long> callback) {
        // crId is posted as toCrId, ssId as toSsId and guard as guardType to openUpGuardUrl.
        // Signed order is key, crId, ssId, guard.
        Object[] valuesCheck = new Object[]{getLoginKey(), crId, ssId, guard};
        String checksum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(valuesCheck));
        final String urlRequest = ApiUrls.getInstance().openUpGuardUrl;
        OkHttpUtils.post(urlRequest)
                .tag(urlRequest)
                .params("loginKey", getLoginKey())
                .params("toCrId", crId)
                .params("toSsId", String.valueOf(ssId))
                .params("guardType", String.valueOf(guard))
                .headers("checkSum", checksum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> models, Request request, @Nullable Response response) {
                        if (models != null && models.verifyData()) {
                            callback.onSuccess(models.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        // Transport failures are reported as a bare Exception.
                        callback.onError(new Exception());
                    }
                });
    }

    @Override
    public void requestRoomStrInt(String crId, int page, final DataCallback callback) {
        // page is posted as type to expenseTotalListUrl, signed after the key and crId.
        Object[] values = new Object[]{getLoginKey(), crId, page};
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        final String url = ApiUrls.getInstance().expenseTotalListUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("type", String.valueOf(page))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomExpenseTopNewBean>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomExpenseTopNewBean> models, Request request, @Nullable Response response) {
                        if (models != null && models.verifyData()) {
                            callback.onSuccess(models.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }


    @Override
    public void requestRoomNoArg2(final DataCallback callback) {
        // Signs only the key for getRoomNewUrl. The reply is a ChatRoomInfoDomain.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        final String url = ApiUrls.getInstance().getRoomNewUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public void requestRoomStrInt2(String crId, int source, final DataCallback callback) {
        // crId is signed alone; source only chooses the address.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId));
        // source 2 selects microphoneList3Url, 3 selects microphoneList4Url, and any other value,
        // such as 0 or 1, keeps microphoneList2Url. The chosen template is formatted with crId and
        // also used as the tag.
        String url = ApiUrls.getInstance().microphoneList2Url;
        if (source == 2) {
            url = ApiUrls.getInstance().microphoneList3Url;
        } else if (source == 3) {
            url = ApiUrls.getInstance().microphoneList4Url;
        }
        OkHttpUtils.get(String.format(url, crId))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomMicPhoneDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomMicPhoneDomain> listDomain, Request request, @Nullable Response response) {
                        if (listDomain != null && listDomain.verifyData()) {
                            callback.onSuccess(listDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public void requestLuckyGiftBox(final long giftId, final DataCallback<SSLuckyGiftBoxModel> callback) {
        // giftId is posted as luckyGiftId to clickLuckyGiftInfoBagUrl, signed after the key.
        final String loginKey = getLoginKey();

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, giftId));
        final String url = ApiUrls.getInstance().clickLuckyGiftInfoBagUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("luckyGiftId", String.valueOf(giftId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSLuckyGiftBoxModel>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSLuckyGiftBoxModel> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });

    }

    @Override
    public void requestRoomLongLong(long ssId, long userId, final DataCallback callback) {
        // The two ids are signed in order and posted as ssId0 and ssId1 to getRoomCtMicroListUrl,
        // without a key.
        Object[] values = new Object[]{ssId, userId};
        String checksum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        final String url = ApiUrls.getInstance().getRoomCtMicroListUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId0", String.valueOf(ssId))
                .params("ssId1", String.valueOf(userId))
                .headers("checkSum", checksum)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomMicPhoneDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomMicPhoneDomain> listDomain, Request request, @Nullable Response response) {
                        if (listDomain != null && listDomain.verifyData()) {
                            callback.onSuccess(listDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public void requestReturnStateStr2(String uid, final DataCallback<ReturnStateModel> callback) {
        // uid is posted as crId to chatConveneHornStateUrl, signed after the key.
        String loginKey = getLoginKey();
        Object[] values = new Object[]{loginKey, uid};
        final String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        ApiUrls.getInstance();
        final String url = ApiUrls.getInstance().chatConveneHornStateUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", uid)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ReturnStateModel>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ReturnStateModel> models, Request request, @Nullable Response response) {
                        if (models != null && models.verifyData()) {
                            callback.onSuccess(models.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    /**
     * 一键送礼
     */
    @Override
    public void requestOneKeyGiftAlt(long toSsId, String roomId, int type, String timeStamp, int anonymityFlag, final DataCallback<OneKeyGiftDomain> callback) {
       // Unlike requestOneKeyGift there is no gift-id list. Signed order is key, toSsId, roomId,
       // type, timeStamp, anonymityFlag, posted to oneKeyGiftsUrl.
       final String loginKey = getLoginKey();
        Object[] values = new Object[]{loginKey, toSsId, roomId, type, timeStamp, anonymityFlag};
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        final String url = ApiUrls.getInstance().oneKeyGiftsUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("toSsId", String.valueOf(toSsId))
                .params("roomId", roomId)
                .params("type", String.valueOf(type))
                .params("timeStamp", timeStamp)
                .params("anonymityFlag", String.valueOf(anonymityFlag))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<OneKeyGiftDomain>>() {

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<OneKeyGiftDomain> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public void requestFollowList2(String ssIds, final DataCallback<List<UserFollowDomain>> callback) {
        // language is posted but not signed. The signed values are the key and ssIds, as in
        // requestFollowList on the same recentContactUrl.
        int language = Sheng.getInstance().getSdkLogLevel();
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, ssIds));
        ApiUrls api = ApiUrls.getInstance();
        String url = api.recentContactUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", loginKey)
                .params("ssIds", "" + ssIds)
                .params("language", language + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserFollowDomain>> userFollowDomainCommonDomain, Request request, @Nullable Response response) {
                        if (userFollowDomainCommonDomain != null && userFollowDomainCommonDomain.verifyData()) {
                            callback.onSuccess(userFollowDomainCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    @Override
    public void requestGiftList3(final DataCallback<List<GiftDomain>> callback) {
        // Signs only the key. giftBagListUrl returns a CommonListDomain of GiftDomain.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String url = ApiUrls.getInstance().giftBagListUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> commonListDomain, Request request, @Nullable Response response) {
                        if (commonListDomain != null && commonListDomain.verifyData()) {
                            callback.onSuccess(commonListDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }


    @Override
    public void requestRoomStrIntStr(String giftIds, int type, int exchangeType, String timeStamp, final DataCallback callback) {
        // giftIds, type, exchangeType and timeStamp are signed after the key and posted to
        // hammerExchangeUrl. requestRoomUserCheck is similar but has no timeStamp.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, giftIds, type, exchangeType, timeStamp));
        String url = ApiUrls.getInstance().hammerExchangeUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("giftIds", giftIds)
                .params("type", type + "")
                .params("exchangeType", exchangeType + "")
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    @Override
    public void requestRoomStrStr(String crId, String roomBg, final DataCallback callback) {
        // Same address and param keys as requestRoomNotice, except that the room id goes out as
        // crId rather than urId.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId, roomBg));
        String url = ApiUrls.getInstance().updateRoomBgUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("roomBg", roomBg)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * The caller's own 1v1 room. The body is parsed as ChatRoomInfoDomain. The untyped callback
     * receives it without a cast check.
     */
    @Override
    public void requestRoomNoArg3(final DataCallback callback) {
        // Signs only the key for personalChatRoomUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String url = ApiUrls.getInstance().personalChatRoomUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    @Override
    public void requestRoomIntStrLong(int toSsId, String crId, long duration, final DataCallback callback) {
        // toSsId is an int here. Signed order is key, toSsId, crId, duration, posted to
        // kickMemberUrl.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, crId, duration));
        ApiUrls api = ApiUrls.getInstance();
        String url = api.kickMemberUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .headers("checkSum", checkSum)
                .params("loginKey", loginKey)
                .params("toSsId", String.valueOf(toSsId))
                .params("crId", crId)
                .params("duration", String.valueOf(duration))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            // A failed envelope carries the interface-error text rather than the
                            // server-error text used elsewhere.
                            callback.onError(new Exception("接口异常"));
                        }
                    }
                });
    }


    @Override
    public void requestRoomBoolCheck(String roomTagIds, final DataCallback<Boolean> callback) {
        String loginKey = getLoginKey();
        // The local named checkSum holds the joined string, not the hash; the hash is taken inside
        // the headers call below.
        String checkSum = CheckSumUtils.joinWithAmpersand(loginKey, roomTagIds);

        String url = ApiUrls.getInstance().saveInterestRoomTagUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("roomTagIds", roomTagIds)
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    @Override
    public void requestRoomLongStrLong(long crId, String roomTitle, long liveTagId, final DataCallback<Long> callback) {
        // roomTitle and liveTagId go to updateRoom4Url after crId, signed in the order key, crId,
        // roomTitle, liveTagId.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, roomTitle, liveTagId));

        String url = ApiUrls.getInstance().updateRoom4Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .params("roomTitle", roomTitle)
                .params("liveTagId", liveTagId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("服务端异常"));
                        }
                    }
                });
    }


    @Override
    public void requestRoomBoolNoArg(final DataCallback<Boolean> callback) {
        // Signs only the key. newbieBenefitsSwitchUrl returns a Boolean.
        String loginKey = getLoginKey();

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        String url = ApiUrls.getInstance().newbieBenefitsSwitchUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> roomStatusDomain, Request request, @Nullable Response response) {
                        if (roomStatusDomain != null && roomStatusDomain.verifyData()) {
                            callback.onSuccess(roomStatusDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }


    @Override
    public void requestRoomLongCb(long roomId, final DataCallback callback) {
        // The key is formatted into createRoomUrl, and only roomId is posted. Key and roomId are
        // signed, the same shape as requestUserRoomId.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomId));

        String url = ApiUrls.getInstance().createRoomUrl;
        OkHttpUtils.post(String.format(url, loginKey))
                .tag(url)
                .params("roomId", roomId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    @Override
    public void requestGuardListLong(long ssId, String toCrId, final DataCallback<List<UserGuardModelDomain>> callback) {
        // The local checkSum is the joined ssId and toCrId string, hashed inside the headers call.
        // No login key is sent to guardConfigListUrl.
        String checkSum = CheckSumUtils.joinWithAmpersand(ssId, toCrId);
        String url = ApiUrls.getInstance().guardConfigListUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", ssId + "")
                .params("toCrId", toCrId)
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<UserGuardModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Transport failures are reported as a bare Exception.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserGuardModelDomain>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    @Override
    public void requestRoomLongCb2(long ssId, final DataCallback callback) {
        // Same single value and address as requestRoomLeave.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId));
        String url = ApiUrls.getInstance().userCurrentRoomV1Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", ssId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("服务端异常"));
                        }
                    }
                });
    }


    @Override
    public void requestRoomLongs(Long crId, Long dictionId, final DataCallback<Long> callback) {
        // crId and dictionId are boxed and posted through concatenation to doodleStartDictionUrl.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, dictionId));
        String url = ApiUrls.getInstance().doodleStartDictionUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .params("dictionId", dictionId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);

                        // 5000000 and 4010000 each show their own toast after onError.
                        int CODE = MyUtils.parseErrorCode(response);
                        if (CODE == 5000000) {
                            ToastUtil.showWithDuration("异常错误~", Toast.LENGTH_SHORT);
                        } else if (CODE == 4010000) {
                            ToastUtil.showWithDuration("登录信息失效，请重新登录~", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }

                    }

                });
    }

    /**
     * Saves the heartbeat choice of fromSsId for toSsId in room crId; the server answers 1 when it
     * was saved.
     */
    @Override
    public void selectHeartbeat(String crId, long fromSsId, long toSsId, final DataCallback<Long> callback) {
        // Signed order is key, crId, fromSsId, toSsId, the same order as the params.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, fromSsId, toSsId));
        String url = ApiUrls.getInstance().saveHeartbeatChooseUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", crId)
                .params("fromSsId", fromSsId + "")
                .params("toSsId", toSsId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    @Override
    public void requestRoomIntCb(Integer type, final DataCallback callback) {
        // type is boxed, so String.valueOf posts a null as "null". The request goes to
        // expenseTotalListV2Url.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, type));
        String url = ApiUrls.getInstance().expenseTotalListV2Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomExpenseTopNewBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomExpenseTopNewBean> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    @Override
    public void requestGiftListLong(long crId, final DataCallback callback) {
        // Reads a CommonDomain whose content is a list of GiftDomain from
        // roomInteractionGiftListUrl, unlike the gift-list calls that read a CommonListDomain.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId));
        String url = ApiUrls.getInstance().roomInteractionGiftListUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<GiftDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<GiftDomain>> giftDomainCommonDomain, Request request, @Nullable Response response) {
                        if (giftDomainCommonDomain != null && giftDomainCommonDomain.verifyData()) {
                            callback.onSuccess(giftDomainCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomLongCb3(long crId, DataCallback callback) {
        // crId is posted as toSsId to visitUserSheetUrl, signed after the key.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId));
        String url = ApiUrls.getInstance().visitUserSheetUrl;
        // The envelope is the raw CommonDomain type, so its content reaches the callback with no
        // element type.
        OkHttpUtils.post(url).tag(url).params("loginKey", loginKey).params("toSsId", crId + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception("服务端异常"));
                }

            }

        });

    }

    @Override
    public void requestSkillListByType(int offset, int count, int sex, final DataCallback<List<ChatUserSkillModelDomain>> callback) {
        // Signed order is key, sex, offset, count, while the params list sex before offset and
        // count as well; the request goes to onlineUserAndSkillUrl.
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, sex, offset, count));
        final String url = ApiUrls.getInstance().onlineUserAndSkillUrl;
        // IF_NONE_CACHE_REQUEST with a 10-second cache time. The handler does not check
        // isFromCache.
        OkHttpUtils.post(url).tag(url).cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(10000).params("loginKey", loginKey).params("sex", sex + "").params("offset", offset + "").params("count", count + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<ChatUserSkillModelDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatUserSkillModelDomain>> commonDomain, Request request, @Nullable Response response) {

                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });

    }

    @Override
    public void requestRoomStrCb(final String crId, final DataCallback callback) {
        // The signed order puts crId before the key. crId is also formatted into roomUrl and
        // posted as a param.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId, getLoginKey()));
        String urlstr = ApiUrls.getInstance().roomUrl;
        String url = String.format(urlstr, crId);
        OkHttpUtils.post(url).tag(urlstr)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
                // The code is read after onError, and the checks run in order. A 4010000 response
                // therefore shows only the login toast, even when the exception was also a
                // timeout.
                int code = MyUtils.parseErrorCode(response);

                // 4010000: login expired, 7500002: client version too old
                if (code == 4010000) {
                    ToastUtil.showWithDuration("Login information has expired Please log in again~", Toast.LENGTH_SHORT);
                } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // A SocketTimeoutException or ConnectException posts the network toast through
                    // a Handler on the main Looper. 7500002 is checked only when neither of these
                    // applies.
                    new Handler(Looper.getMainLooper()).post(() -> showNetworkErrorToast());
                } else if (code == 7500002) {
                    ToastUtil.showWithDuration("please upgrade version~", Toast.LENGTH_SHORT);
                }
            }

            // Shows the single network-error toast; only the Handler post above calls it.
            private static void showNetworkErrorToast() {
                ToastUtil.showUnique("网络开小差了，请检查网络状况后重试");
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });


    }


    @Override
    public void requestSkillTypes(String version, final DataCallback<List<UserSkillTypeDomain>> callback) {
        getLoginKey();
        // The log-level value is signed third and posted as language. type is fixed at "1" and
        // signed second, after version.
        int sdkLogLevel= Sheng.getInstance().getSdkLogLevel();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(version, "1",sdkLogLevel));
        final String url = ApiUrls.getInstance().skillClassificationV2Url;
        OkHttpUtils.post(url).tag(url).params("appVersion", version).params("type", "1").params("language",sdkLogLevel).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<UserSkillTypeDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<UserSkillTypeDomain>> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });

    }

    /**
     * toSsId is posted as crId, goldNum as type and bizId as adminUserId to setRoomAdminUrl. The
     * join signs bizId before goldNum, the opposite of the param order.
     */
    @Override
    public void requestRoomStrIntLong(final String toSsId, final int goldNum, final Long bizId, final DataCallback callback) {
        // getLoginKey is called once for the checksum and again for the loginKey param, so both
        // calls must return the same key or the header won't match the body.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), toSsId, bizId, goldNum));
        String url = ApiUrls.getInstance().setRoomAdminUrl;
        OkHttpUtils.post(url).tag(url).params("loginKey", getLoginKey()).params("crId", toSsId).params("type", goldNum + "").params("adminUserId", bizId + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestRoomLongIntCb(final Long sheng, final Integer type, final DataCallback<Integer> callback) {
        // Signed order is sheng, key, type, with the boxed sheng first. sheng is also formatted
        // into microphoneRequestNumUrl and posted as crId.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(sheng, loginKey, type));
        String apiUrl = ApiUrls.getInstance().microphoneRequestNumUrl;
        String url = String.format(apiUrl, sheng);
        OkHttpUtils.post(url).tag(apiUrl).params("crId", sheng + "").params("loginKey", loginKey).params("type", type + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestRoomLongStrIntCb(long ssId, String goldId, int giftAmount, int sendType, DataCallback<Long> callback) {
        // ssId is posted as crId, goldId as custom, giftAmount as microphoneSeq and sendType as
        // type to makeCustomMicrophoneUrl, signed in that order after the key.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, ssId, goldId, giftAmount, sendType));
        String apiUrl = ApiUrls.getInstance().makeCustomMicrophoneUrl;
        OkHttpUtils.post(apiUrl).tag(apiUrl).params("loginKey", loginKey).params("crId", ssId + "").params("custom", goldId).params("microphoneSeq", giftAmount + "").params("type", sendType + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestRoomStrBool(String userId, String roomId, int type, DataCallback<Boolean> callback) {
        // userId is posted as toSsId and roomId as crId to isExecuteBanSpeakUrl. The Boolean
        // content goes to the callback.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, userId, roomId, type));
        String apiUrl = ApiUrls.getInstance().isExecuteBanSpeakUrl;
        OkHttpUtils.post(apiUrl).tag(apiUrl).params("loginKey", loginKey).params("toSsId", userId).params("crId", roomId).params("type", type + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Boolean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Boolean> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestRoomStrCb2(String categoryId, final DataCallback callback) {
        // categoryId is signed alone and posted as key to searchFamilyRoomUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(categoryId));
        String apiUrls = ApiUrls.getInstance().searchFamilyRoomUrl;
        OkHttpUtils.post(apiUrls).tag(apiUrls).params("key", categoryId).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestRoomLongIntCb2(long ssId, int type, DataCallback callback) {
        // ssId and type are signed without a key. personalExpenseTotalListUrl returns a
        // CommonListDomain of ChatRoomExpenseInfoBean.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, type));
        String apiUrls = ApiUrls.getInstance().personalExpenseTotalListUrl;
        OkHttpUtils.post(apiUrls).tag(apiUrls).params("ssId", String.valueOf(ssId)).params("type", String.valueOf(type)).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomExpenseInfoBean> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

        });
    }

    @Override
    public void requestRoomStrLongCb(String ssId, long crId, long giftId, DataCallback<Long> callback) {
        // ssId is posted as crId, crId as microphoneId and giftId as toMicrophoneId to
        // onMicrophoneRequest2Url, the same address and keys as requestRoomFilter.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId, crId, giftId));
        String apiUrls = ApiUrls.getInstance().onMicrophoneRequest2Url;
        OkHttpUtils.post(apiUrls).tag(apiUrls).params("loginKey", getLoginKey()).params("crId", ssId).params("microphoneId", crId + "").params("toMicrophoneId", giftId + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Transport failures are reported as a bare Exception.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestRoomStrStrCb(String pwd, String ssId, final DataCallback callback) {
        // getLoginKey is not called: ssId is signed first and posted as loginKey, and pwd is
        // posted as crId to comeAndOutRoomUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, pwd));
        String apiUrls = ApiUrls.getInstance().comeAndOutRoomUrl;
        OkHttpUtils.post(apiUrls).tag(apiUrls).params("loginKey", ssId).params("crId", pwd).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestVisitorList(int offset, int count, final DataCallback callback) {
        // offset and count are formatted into userVisitUrl and signed after the key, but only the
        // key is posted as a form param.
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, offset, count));
        String urlstr = ApiUrls.getInstance().userVisitUrl;
        String url = String.format(urlstr, offset, count);
        OkHttpUtils
                .post(url)
                .tag(urlstr)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<VisitorDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<VisitorDomain>> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception("服务端异常"));
                }
            }

        });

    }

    @Override
    public void requestRoomStrResult(int crId, String toSsId, final DataCallback<ResultDomain> callback) {
        // crId is an int posted as text, and toSsId is posted as giftIds to
        // saveInteractionGiftUrl. The param key comes from a second getLoginKey call.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, toSsId));
        String url = ApiUrls.getInstance().saveInteractionGiftUrl;
        OkHttpUtils.post(url).tag(url).params("loginKey", getLoginKey()).params("crId", crId + "").params("giftIds", toSsId).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<ResultDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ResultDomain> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }
}
