/*
 * Implements the app.api.HitEggApi contract with two POST calls keyed by an activity id: one
 * returns a Long, the other an SSHitEggTaskBean. Both read the current user's login key, compute a
 * checkSum header from loginKey and the id in that order, tag the request with its own URL and
 * forward the reply to a DataCallback. Both reject replies served from cache, so callers only
 * receive content from a fresh response.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.SSHitEggTaskBean;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;

import app.api2.ApiUrls;
import app.callback.DataCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This class has the same simple name as the interface it implements, so the interface is always
 * written as app.api.HitEggApi here.
 */
public class HitEggApi implements app.api.HitEggApi {

    private static app.api.HitEggApi instance;

    private HitEggApi() {
    }

    /**
     * Checks for and creates the instance while holding the class lock, so concurrent first calls
     * share one HitEggApi; the inner synchronized block re-enters the lock that the outer one
     * already holds.
     */
    public static app.api.HitEggApi getInstance() {
        synchronized (HitEggApi.class) {
            if (instance == null) {
                synchronized (HitEggApi.class) {
                    if (instance == null) {
                        instance = new HitEggApi();
                    }
                }
            }
        }
        return instance;
    }

    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void loadHitEggCount(final int ruleId, final DataCallback<Long> callback) {
        // The login key is read from the current user with no logged-in check and no guest
        // fallback.
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, ruleId));
        PostRequest request = OkHttpUtils.post(ApiUrls.getInstance().saveTaskRewardUrl);
        request.tag(ApiUrls.getInstance().saveTaskRewardUrl)
                .params("loginKey", loginKey)
                .params("activityId", "" + ruleId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // e may be null, as its annotation allows, so implementations of onError
                        // must not assume an exception object.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, @Nullable Response response) {
                        // A reply taken from cache is treated like a missing or unverified one:
                        // the caller gets onError with a new Exception and never stale content.
                        if (data == null || !data.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(data.getContent());
                    }
                });

    }

    @Override
    public void loadHitEggTask(final int actId, final DataCallback<SSHitEggTaskBean> callback) {
        String loginKey = getLoginKey();
        // With actId 7 the checksum input is joinWithAmpersand(loginKey, 7) and the form sends
        // activityId "7"; changing one without the other makes the header describe different
        // values from the body.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, actId));
        PostRequest request = OkHttpUtils.post(ApiUrls.getInstance().taskDetailUrl);
        request.tag(ApiUrls.getInstance().taskDetailUrl)
                .params("loginKey", loginKey)
                .params("activityId", "" + actId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSHitEggTaskBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSHitEggTaskBean> data, Request request, @Nullable Response response) {
                        if (data == null || !data.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(data.getContent());
                    }
                });
    }
}
