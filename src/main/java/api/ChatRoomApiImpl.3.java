package api;

import androidx.annotation.Nullable;

import app.api.ChatRoomApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;
import com.alvorix.Sheng;
import com.alvorix.activity.viewdomain.LiveRoomTagDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.GoldHammerDomain;
import com.alvorix.domain.OneKeyGiftDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.SSChatRoomLiveInfo;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Chat-room requests. Each method joins its values into a checksum sent as the "checkSum" header,
 * posts the form tagged with the endpoint URL, and reports through DataCallback. onSuccess gets
 * the body's content only when verifyData() passes; onError is called otherwise and on transport
 * failure.
 */
public class ChatRoomApiImpl implements ChatRoomApi {
    private static ChatRoomApi instance;


    /**
     * Sends a gift to toSsId in chatRoomId. cnt goes out as "number" and isAnonymity as
     * "anonymityFlag" with the value 1 or 0.
     */
    @Override
    public void requestRoomInvite(Long toSsId, Long giftId, String chatRoomId, int cnt, int type, String timestamp, boolean isAnonymity, final DataCallback callback) {
        // The checksum covers the same values as the form fields, in the fixed order listed, with
        // the anonymity flag as 1 or 0 in both. Adding, dropping or reordering a field means
        // changing this join as well. A null toSsId or giftId is sent as the text "null", because
        // string concatenation turns null into that word.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), toSsId, giftId, chatRoomId, cnt, type, timestamp, isAnonymity ? 1 : 0));
        String roomInviteUrl = ApiUrls.getInstance().roomInviteUrl;
        // The request is tagged with its own URL, so every room-invite request shares one tag.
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
                        // Responses served from cache are dropped here, so the callback never
                        // receives a cached gift result. The other requests in this class do not
                        // make this check.
                        if (isFromCache) {
                            return;
                        }
                        // Success needs a non-null body that passes verifyData(). Anything else
                        // reaches onError with a bare Exception, so callers cannot tell an empty
                        // body from a rejected one.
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
        // The login key is read once, so the signed value and the sent "loginKey" field are the
        // same.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, giftIds, chatRoomId, type, timeStamp, anonymityFlag));

        String oneKeyGiftUrl = ApiUrls.getInstance().oneKeyGiftUrl;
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
                        // Unlike the room invite request, cached responses also reach the callback
                        // here.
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
        String loginKey = getLoginKey();
        // The room id goes out under the key "crId". Concatenation turns a null id into the text
        // "null" in the form.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomId));
        String roomFollowUrl = ApiUrls.getInstance().roomFollowUrl;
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

                        // Only a verified body counts as a follow. Its Long content is passed on
                        // unchanged.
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
        // The caller supplies the login key here instead of getLoginKey(), and the checksum signs
        // that same key.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, crId, microphoneId, type));
        String roomReportUrl = ApiUrls.getInstance().roomReportUrl;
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

                        // The report result is passed on only when verifyData() accepts it.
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
        // No login key is sent, so the checksum covers only the timestamp and the tag type, in
        // that order.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timestamp, tagType));
        String roomTagsUrl = ApiUrls.getInstance().roomTagsUrl;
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
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId));
        String roomCloseUrl = ApiUrls.getInstance().roomCloseUrl;
        OkHttpUtils.post(roomCloseUrl)//
                .tag(roomCloseUrl)//
                .params("loginKey", getLoginKey())//
                .params("crId", crId)//
                .headers("checkSum", checkSum)//
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The callback hears of the failure first. The login-expired toast is
                        // shown afterwards, and only when that error code is parsed from the
                        // response.
                        callback.onError(e);
                        // 4010000: login expired
                        if (MyUtils.parseErrorCode(response) == 4010000) {
                            ToastUtil.showWithDuration("\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u5c1d\u8bd5\u91cd\u65b0\u767b\u5f55~", 0);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {

                        if (domain != null && domain.verifyData()) {
                            // A verified close hands its Long content to the caller. A null or
                            // unverified body becomes a plain Exception with no message.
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
        // This value is read once, so the checksum and the "language" field carry the same number.
        int language = Sheng.getInstance().getSdkLogLevel();
        // The order of this join is part of the checksum: login key, room, privacy, title,
        // background, password, state, tone quality, free microphone, personal show, show type,
        // then language. Reordering it changes the header even with the same values. Null Integer
        // arguments go into the form fields as the text "null".
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId, isPrivateRoom, roomTitle,
                roomBg, roomPwd, state, toneQuality, freeMicrophone, personalRoomShow, showType, language));
        String roomUpdateUrl = ApiUrls.getInstance().roomUpdateUrl;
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
        // The lock state is sent under the form key "lockSate". The checksum joins only values, so
        // the spelling of a key never enters it.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId, microphoneId, lockState));
        String roomLockUrl = ApiUrls.getInstance().roomLockUrl;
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

    /**
     * The dictionary lookup carries no login key. The checksum joins code, type and the value sent
     * as "language", in that order.
     */
    @Override
    public void requestDictList(Long code, Long type, final DataCallback<List<SSDictModel>> callback) {

        // A null code or type is signed as passed, but it is sent as the text "null".
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(code, type, Sheng.getInstance().getSdkLogLevel()));
        String dictListUrl = ApiUrls.getInstance().dictListUrl;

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

        String loginKey = getLoginKey();
        // crId and id are primitives, so they are never null and always go out as decimal text.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, id));

        String roomResultUrl = ApiUrls.getInstance().roomResultUrl;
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
                            // A verified body hands its ResultDomain content to the caller.
                            // Anything else yields an Exception with no message.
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
        String loginKey = getLoginKey();
        // The checksum signs the login key and the room id, the same two values sent as fields.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId));
        String roomLiveInfoUrl = ApiUrls.getInstance().roomLiveInfoUrl;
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

        // No login key is sent; the checksum covers the user id alone.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId));
        String roomLeaveUrl = ApiUrls.getInstance().roomLeaveUrl;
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


                        // Leaving a room expects a ChatRoomInfoDomain body. Its content reaches
                        // the callback only when verifyData() accepts it.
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

        String loginKey = getLoginKey();
        // The checksum covers only the login key, the one field this request sends.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));

        String goldHammerListUrl = ApiUrls.getInstance().goldHammerListUrl;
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


                        // A null or unverified list reports "data is null", even when the server
                        // did send a body.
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
        String loginKey = getLoginKey();
        // The join order is login key, room, type, state. It must stay in step with the fields
        // posted below.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, type, state));
        String roomStarCountUrl = ApiUrls.getInstance().roomStarCountUrl;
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
                        // The collection result is forwarded as the body's Long content.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
