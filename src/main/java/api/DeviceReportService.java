/*
 * Sends the device's details in one signed POST per createRoom call and maps the reply to a
 * Boolean through a DataCallback. getInstance hands out one shared instance that holds no other
 * state.
 */
package api;

import androidx.annotation.Nullable;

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
 * Reports which page a device opened (start, login, account switch) with the device's details.
 */
public class DeviceReportService {

    private static DeviceReportService instance;

    /**
     * The unlocked test skips the lock once the instance exists. The second test, inside the lock,
     * keeps two threads that both saw null from each creating one.
     */
    public static DeviceReportService getInstance() {
        if (instance == null) {
            synchronized (DeviceReportService.class) {
                if (instance == null) {
                    instance = new DeviceReportService();
                }
            }
        }
        return instance;
    }

    private DeviceReportService() {
    }

    /**
     * user is the login key, or the account name before login. The values are signed in the
     * order they are sent.
     */
    public void createRoom(String user, String page, String mac, int type, String appVersion, String ip,
                           int network, String remark, String imei, double longitude, double latitude,
                           final DataCallback<Boolean> callback) {
        // Computed before the request over the raw arguments: eleven values in the same order as
        // the parameters below, with user first even though it is sent as loginKey.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(user, page, mac, type,
                appVersion, ip, network, remark, imei, longitude, latitude));
        // Read from ApiUrls on each call and also used as the request's tag.
        String url = ApiUrls.getInstance().deviceReportUrl;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", user)
                .params("page", page)
                .params("mac", mac)
                .params("type", String.valueOf(type))
                .params("appVersion", appVersion)
                .params("ip", ip)
                .params("network", String.valueOf(network))
                .params("remark", remark)
                .params("imei", imei)
                .params("longitude", String.valueOf(longitude))
                .params("latitude", String.valueOf(latitude))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // e may be null, as its annotation allows, and is passed on as is.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> result, Request request, @Nullable Response response) {
                        // A null or unverified reply becomes onError with a message-less
                        // Exception; only a verified reply reaches onSuccess.
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
