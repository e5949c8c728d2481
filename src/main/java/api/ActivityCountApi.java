/*
 * Posts an activity-count query to the URL in ApiUrls.cancelRedDotUrl and passes the integer
 * content of the reply to a DataCallback. The shared instance from getInstance is the entry point,
 * and each call builds a POST whose checkSum header is computed from the same loginKey and type
 * values that it sends as form parameters.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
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
 * 活动数量
 */
public class ActivityCountApi {

    private static ActivityCountApi instance;

    private ActivityCountApi() {
    }

    /**
     * Returns the stored instance, creating it under the class lock when the field is still null.
     */
    public static ActivityCountApi getInstance() {
        if (instance == null) {
            synchronized (ActivityCountApi.class) {
                instance = new ActivityCountApi();
            }
        }
        return instance;
    }

    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    public void getActivityCount(int type, final DataCallback callback) {
        // A user who is not logged in is sent as loginKey "-1", and that same value goes into the
        // checksum, so the header and the form fields describe the same values.
        String loginKey = "-1";
        if (Sheng.getInstance().isLoggedIn()) {
            loginKey = getLoginKey();
        }
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, type));
        PostRequest request = OkHttpUtils.post(ApiUrls.getInstance().cancelRedDotUrl);
        request.params("loginKey", loginKey)
                .params("type", type + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The exception may be null, as its annotation allows, and it is handed on
                        // unchanged.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                        // A null body or one that fails verifyData() is reported as an error with
                        // a new Exception that has no message, and onSuccess is not called.
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(domain.getContent());
                    }
                });
    }
}
