package api;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.ActCpInfoDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.Gift2Domain;
import com.alvorix.domain.LiveRoomDetailDomain;
import com.alvorix.domain.ReturnStateModel;
import com.alvorix.domain.SSChatRoomTagModelDomain;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.bean.BanMsgBroadcastContent;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.Logger2;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.TimeUtil;
import com.alvorix.widget.ToastUtil;

import app.api.ChatRoomApi;
import app.api2.ApiUrls;
import app.callback.ResultCallback;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each request posts to an ApiUrls endpoint, tagged with that URL, and sends a checkSum header
 * built with CheckSumUtils. A reply counts as success only when it is non-null and verifyData()
 * passes. Any other reply reaches the callback's onError.
 */
public class ChatRoomApiImpl implements ChatRoomApi {

    private static ChatRoomApi instance;

    @Override
    public void requestCpInfo(final ResultCallback<ActCpInfoDomain> callback) {
        String loginKeyStr = getLoginKey();
        // The checksum covers only the login key, the single param sent.
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr));
        String requestUrl = ApiUrls.getInstance().cpInfoUrl;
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
                // A null reply or one failing verifyData() becomes an error with message "data is
                // null".
                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    callback.onError(new Exception("data is null"));
                }
            }
        });
    }

    @Override
    public void requestRoomNoArg(final ResultCallback callback) {
        String loginKeyStr = getLoginKey();
        // The checksum uses loginKeyStr, but the param below calls getLoginKey() again. Both calls
        // must return the same key or the checksum will not match.
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr));
        String requestUrl = ApiUrls.getInstance().giftUrl;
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
    public void requestRoomBadgeList(final ResultCallback callback) {
        String loginKeyStr = getLoginKey();
        // As in requestRoomNoArg, the checksum and the loginKey param come from separate
        // getLoginKey() calls.
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr));
        String requestUrl = ApiUrls.getInstance().roomListUrl;
        PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                // This method accepts a null callback. The login-expired toast is then skipped
                // too, because it sits inside the same check.
                if (callback != null) {
                    callback.onError(e);

                    // The error code is read from the nullable raw response after the callback has
                    // already been told of the failure.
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

    @Override
    public void requestReturnState(final String crId, final int type, final long price,
                                   final String msg, final ResultCallback<ReturnStateModel> callback) {

        // Check the mute state first; the request is only sent when the user may speak
        getBanMsgContent(1L, new ResultCallback<BanMsgBroadcastContent>() {
            // A failed mute lookup is dropped here. Neither the request nor the caller's callback
            // runs.
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(final BanMsgBroadcastContent result) {

                // Only state 0 or 1 lets the message be sent. A null result, a null state or any
                // other state falls through to the mute toasts, and the caller's callback is never
                // invoked on that path.
                if (result != null && result.getState() != null && (result.getState() == 1 || result.getState() == 0)) {
                    String loginKeyStr = getLoginKey();
                    // The checksum joins loginKey, crId, type, price and msg in the same order as
                    // the params below. Adding, removing or reordering a param means changing this
                    // join the same way. Values go through "" + x, so a null crId or msg is sent
                    // as the text "null".
                    String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr, crId, type, price, msg));

                    String requestUrl = ApiUrls.getInstance().returnStateUrl;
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
                            // Transport errors go straight to the caller. The mute check before
                            // them has already passed.
                            callback.onError(e);

                        }

                        @Override
                        public void onResponse(boolean isFromNet, CommonDomain<ReturnStateModel> response, Request request, @Nullable Response r) {
                            if (response != null && response.verifyData()) {
                                ReturnStateModel data = response.getContent();
                                Logger2.verbose("devlog", "code = " + data.getCode());
                                // A content code above zero is success. Zero or a negative code
                                // shows the server's msg as a toast and fails the callback with
                                // it. A null msg is shown as "null".
                                if (data.getCode() > 0) {
                                    callback.onSuccess(data);
                                } else {
                                    // The toast uses the application instance as its context, so
                                    // it does not depend on any screen still being open.
                                    Toast.makeText(Sheng.getInstance(), "" + data.getMsg(), Toast.LENGTH_SHORT).show();
                                    callback.onError(new Exception("msg = " + data.getMsg()));
                                }
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    });
                } else {
                    if (result != null && result.getExpireDate() != null && result.getExpireDate() > 0) {
                        TimeUtil.secondsUntil(result.getExpireDate());
                        // expireDate is subtracted from System.currentTimeMillis(), so it is
                        // handled as epoch milliseconds. A date already past makes endMillis zero
                        // or negative and shows the toast without hours.
                        long endMillis = result.getExpireDate() - System.currentTimeMillis();
                        if (endMillis > 0) {
                            // remaining mute time in hours, at least 1
                            long max = Math.max(endMillis / 60 / 60 / 1000, 1);
                            ToastUtil.showUnique("由于您不规范发言，您已被禁言" + max + "小时");
                        } else {
                            ToastUtil.showUnique("由于您不规范发言，您已被禁言");
                        }
                    } else {
                        ToastUtil.showUnique("由于您不规范发言，您已被禁言");
                    }

                }
            }
        });


    }

    @Override
    public void requestRoomTagList(final ResultCallback<List<SSChatRoomTagModelDomain>> callback) {
        // timeStamp and tagType are fixed at "1". This request sends no loginKey. The checksum
        // covers timeStamp, tagType and language in that order.
        String timeStamp = "1";
        String tagType = "1";
        int language = Sheng.getInstance().getSdkLogLevel();
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timeStamp, tagType, language));

        String requestUrl = ApiUrls.getInstance().roomTagListUrl;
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

                // The callback may be null here. Both paths check it before use.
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
                // The network exception is replaced by a bare Exception, so callers cannot see the
                // cause.
                if (callback != null) {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomJoinCheck(final Long toSsId, final Long giftId, final String roomId, final int number, final int type, final String timeStamp, final boolean anonymityFlag, final ResultCallback callback) {
        String loginKeyStr = getLoginKey();
        // anonymityFlag is turned into 1 or 0 both here and in the param, so the checksum and the
        // sent value agree. The checksum order must follow the params: loginKey, toSsId, giftId,
        // roomId, number, type, timeStamp, anonymityFlag.
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr, toSsId, giftId, roomId, number, type, timeStamp, anonymityFlag ? 1 : 0));
        String requestUrl = ApiUrls.getInstance().giftSendUrl;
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
    public void requestRoomLong(final Long crId, final ResultCallback<Long> callback) {
        String loginKeyStr = getLoginKey();
        // The checksum covers loginKey then crId. A null crId is sent as "null".
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr, crId));
        String requestUrl = ApiUrls.getInstance().roomLongUrl;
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
    public void requestFollowPage(final Integer offset, final Integer count, final ResultCallback<List<UserFollowDomain>> callback) {
        String loginKeyStr = getLoginKey();
        // The checksum order is loginKey, offset, count. Null Integers are joined and sent as they
        // stand, with the params showing "null".
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr, offset, count));
        String requestUrl = ApiUrls.getInstance().followPageUrl;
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
    public void requestRoomString(String crId, final ResultCallback callback) {
        String loginKeyStr = getLoginKey();
        // The checksum covers loginKey and crId. crId is sent as given, with no "" + conversion.
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr, crId));
        String requestUrl = ApiUrls.getInstance().roomStringUrl;
        PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);

                // Code 4010000 shows the login-expired toast. The callback is notified first
                // either way.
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
    public void requestRoomDetail(final ResultCallback<LiveRoomDetailDomain> callback) {
        String loginKeyStr = getLoginKey();
        // The checksum covers only the login key, matching the single param.
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr));
        String requestUrl = ApiUrls.getInstance().roomDetailUrl;
        PostRequest postRequest = OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", loginKeyStr)
                .headers("checkSum", checkSumStr);
        postRequest.execute(new ResponseCallBack<CommonDomain<LiveRoomDetailDomain>>() {
            @Override
            public void onError(boolean isFromNet, Call call, @Nullable Response response, @Nullable Exception e) {
                // The toast is chosen from the error code before the callback runs. Codes 4010000,
                // 7300006 and 7300007 each have a message, and other codes show none.
                int code = MyUtils.parseErrorCode(response);
                if (code == 4010000) {
                    ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                } else if (code == 7300006) {
                    ToastUtil.showWithDuration("未绑定手机号~", Toast.LENGTH_SHORT);
                } else if (code == 7300007) {
                    ToastUtil.showWithDuration("身份未认证~", Toast.LENGTH_SHORT);
                }
                // The callback gets the decimal code as its message, for example "7300006", so
                // callers can tell the cases apart by getMessage().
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
    public void requestRoomStringLong(long toSsId, final ResultCallback callback) {
        String loginKeyStr = getLoginKey();
        // The checksum covers loginKey and toSsId in that order, matching the params.
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKeyStr, toSsId));
        String requestUrl = ApiUrls.getInstance().roomStringLongUrl;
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
    public void requestRoomIntPair(int offset, int count, final ResultCallback callback) {
        // No loginKey is sent to this endpoint. The checksum covers only offset and count, in the
        // same order as the params.
        String checkSumStr = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(offset, count));
        String requestUrl = ApiUrls.getInstance().roomPageUrl;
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

}
