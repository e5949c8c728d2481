/*
 * Implements RoomCallbackApi as three POST calls tied to the logged-in user: a paged list from
 * currentWeekListUrl, a reward request to receiveInvitationRewardUrl, and a second paged list from
 * hisListUrl. Each call computes a checkSum from the login key followed by its two numeric
 * arguments and sends the same values as form fields. The verified content goes to a raw
 * DataCallback, so the callback gets no compile-time element type. Transport failures and
 * unverified bodies both end in onError.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.InvitationDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;

import app.api.RoomCallbackApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 查询邀请记录接口
 */
public class InvitationRecordApi implements RoomCallbackApi {

    private static RoomCallbackApi instance;

    /**
     * Creates the instance under the class lock when the field is still null, otherwise returns
     * the stored one.
     */
    public static RoomCallbackApi getInstance() {
        if (instance == null) {
            synchronized (InvitationRecordApi.class) {
                instance = new InvitationRecordApi();
            }
        }
        return instance;
    }

    private InvitationRecordApi() {
    }

    /**
     * Reads the login key from the current user on every call; each request method calls it twice,
     * once for the checksum and once for the form field.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void fetchRoomStatus(int offset, int limit, final DataCallback callback) {
        // For offset 20 and limit 10 the checksum covers joinWithAmpersand(loginKey, 20, 10) and
        // the form sends offset "20" and count "10"; limit goes out under the name count.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), offset, limit));
        PostRequest request = OkHttpUtils.post(ApiUrls.getInstance().currentWeekListUrl);
        request.tag(ApiUrls.getInstance().currentWeekListUrl)
                .params("loginKey", getLoginKey())
                .params("offset", offset + "")
                .params("count", limit + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<InvitationDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<InvitationDomain> data, Request request, @Nullable Response response) {
                        // A null or unverified body becomes onError with a new Exception; the
                        // isFromCache flag is ignored, so a cached reply is delivered the same way
                        // as a fresh one.
                        if (data == null || !data.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(data.getContent());
                    }
                });
    }

    @Override
    public void fetchRoomDetail(long toSsId, int gameId, final DataCallback callback) {
        // toSsId and gameId are signed in that order and sent as toSsId and type; the reply
        // content is a Long rather than an InvitationDomain.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), toSsId, gameId));
        PostRequest request = OkHttpUtils.post(ApiUrls.getInstance().receiveInvitationRewardUrl);
        request.tag(ApiUrls.getInstance().receiveInvitationRewardUrl)
                .params("loginKey", getLoginKey())
                .params("toSsId", toSsId + "")
                .params("type", gameId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, @Nullable Response response) {
                        if (data == null || !data.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(data.getContent());
                    }
                });
    }

    @Override
    public void fetchRoomCount(int toSsId, int gameId, final DataCallback callback) {
        // The first argument is sent as offset and the second as count, so this call pages
        // hisListUrl with the same parameter names that fetchRoomStatus uses for
        // currentWeekListUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), toSsId, gameId));
        PostRequest request = OkHttpUtils.post(ApiUrls.getInstance().hisListUrl);
        request.tag(ApiUrls.getInstance().hisListUrl)
                .params("loginKey", getLoginKey())
                .params("offset", toSsId + "")
                .params("count", gameId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<InvitationDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<InvitationDomain> data, Request request, @Nullable Response response) {
                        if (data == null || !data.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(data.getContent());
                    }
                });
    }
}
