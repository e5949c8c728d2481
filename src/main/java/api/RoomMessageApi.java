/*
 * Asks the server for the current user's invite-push standing in one room and hands back its
 * number. checkMessageFrequency builds a signed POST from the login key and room id, and the
 * response callback turns a verified CommonDomain into onSuccess or onError. The singleton keeps
 * no state between calls.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;

import app.api2.ApiUrls;
import app.callback.DataCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The group room's call for its users: the push that invites others into the room. The server
 * limits how often it may be sent and answers 1 when sent, 4 when sent too often, or the
 * seconds of cooldown left as a negative number.
 */
public class RoomMessageApi {

    private static RoomMessageApi instance = null;

    private RoomMessageApi() {
    }

    /**
     * Builds the one instance on first use; the second null check inside the lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static RoomMessageApi getInstance() {
        if (instance == null) {
            synchronized (RoomMessageApi.class) {
                if (instance == null) {
                    instance = new RoomMessageApi();
                }
            }
        }
        return instance;
    }

    public void checkMessageFrequency(String crId, final DataCallback<Long> callback) {
        String loginKey = Sheng.getInstance().getCurrentUser().getLoginKey();
        // The checksum covers the same loginKey and crId that go out as parameters, so a change to
        // either parameter must be made here as well.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId));
        String url = ApiUrls.getInstance().callSurplusPushUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        // A missing or unverified body becomes an error with no message, while
                        // request failures pass on their own exception, which may be null.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
