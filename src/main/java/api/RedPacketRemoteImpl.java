/*
 * Posts requests for HB records to URLs held by ApiUrls and passes each decoded result to a raw
 * DataCallback. Each method joins its values with CheckSumUtils and sends the checksum as the
 * checkSum header. It posts the same values as form fields, and every method except sendNotice
 * also sends the current user's login key. The content given to onSuccess differs by method: a
 * List of HBDomain, a Long, an HBDomain or an HBRecordDomain. Because the callback is raw, callers
 * must know which type to expect. Only pushNotice skips cached responses and shows server error
 * messages itself.
 */
package api;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.HBDomain;
import com.alvorix.domain.HBRecordDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.api.NoticeApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RedPacketRemoteImpl implements NoticeApi {

    /**
     * Null until the first getInstance call, then shared by every caller.
     */
    private static NoticeApi instance;

    /**
     * Creates the instance only while the field is null and otherwise returns the stored object.
     */
    public static NoticeApi getInstance() {
        if (instance == null) {
            synchronized (RedPacketRemoteImpl.class) {
                instance = new RedPacketRemoteImpl();
            }
        }
        return instance;
    }

    private RedPacketRemoteImpl() {
    }

    /**
     * Read from the current Sheng user each time, so a request uses the key of the user current
     * when it is built.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Fetches a List of HBDomain from getHbList2Url keyed only by timeStamp; no login key goes
     * into either the checksum or the posted fields here.
     */
    @Override
    public void sendNotice(String timeStamp, DataCallback callback) {
        String params = CheckSumUtils.joinWithAmpersand(timeStamp);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().getHbList2Url;
        // The ApiUrls URL is posted as is, with nothing formatted into it, and also serves as the
        // request tag; the other methods in this class do the same.
        OkHttpUtils.post(url)
                .tag(url)
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<HBDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<HBDomain>> domain, Request request, @Nullable Response response) {
                        // A null body or a failed verifyData is reported as an Exception with no
                        // message, and the same rule holds in every method below.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void loadNotice(long hbId, DataCallback callback) {
        // The checksum joins the login key and then hbId, the same two values posted as fields,
        // and a verified reply passes a Long to onSuccess.
        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(), hbId);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().receiveHbUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("hbId", hbId + "")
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
    public void pushNotice(String crId, long num, long coin, String message, boolean isExclusive, DataCallback callback) {
        // Exclusive packets go out with receiveType 2 and the rest with 1; for example,
        // isExclusive true gives 2, which is joined into the checksum and posted as "2".
        int receiveType = isExclusive ? 2 : 1;
        // The checksum values follow the posted field order, login key, crId, num, coin, message,
        // then receiveType, so the two lists must change together.
        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(), crId, num, coin, message, receiveType);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().sendHbV2Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("num", num + "")
                .params("coin", coin + "")
                .params("message", message)
                .params("receiveType", receiveType + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // A server-supplied message is shown to the user instead of reporting the failure
                        String errorMessage = MyUtils.parseErrorMessage(response);
                        // When a message is toasted, the callback gets neither onSuccess nor
                        // onError for this failure; only an empty or missing message leads to
                        // onError with e.
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showWithDuration(errorMessage, Toast.LENGTH_SHORT);
                        } else {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        // A response served from cache is dropped without touching the callback,
                        // so only a network reply can report success or failure for this send.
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
     * Loads a single HBDomain from getHbInfoUrl for the given hbId, signed with the login key and
     * hbId in that order.
     */
    @Override
    public void readNotice(long hbId, DataCallback callback) {
        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(), hbId);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().getHbInfoUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("hbId", hbId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<HBDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HBDomain> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts the login key and hbId to receiveRecordUrl and hands the decoded HBRecordDomain to
     * onSuccess.
     */
    @Override
    public void deleteNotice(long hbId, DataCallback callback) {
        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(), hbId);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().receiveRecordUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("hbId", hbId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<HBRecordDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HBRecordDomain> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches a List of HBDomain for one crId from getHbList3Url, with the checksum built from the
     * login key and crId.
     */
    @Override
    public void searchNotice(String crId, DataCallback callback) {
        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(), crId);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().getHbList3Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<HBDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<HBDomain>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Looks up one HBDomain by crId and hbToken through tokenHbInfoUrl, and the checksum joins the
     * login key, crId and hbToken in that order.
     */
    @Override
    public void updateNotice(String crId, String hbToken, DataCallback callback) {
        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(), crId, hbToken);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().tokenHbInfoUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("hbToken", hbToken)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<HBDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HBDomain> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

}
