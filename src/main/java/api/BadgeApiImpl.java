/*
 * Wraps the server's badge endpoints behind the BadgeApi interface as a lazily created singleton.
 * Each request method reads the current user's login key and builds a checksum over that key and
 * the method's arguments. It then posts the key and arguments to a URL from ApiUrls, with the
 * checksum in a header. Results come back asynchronously through the caller's DataCallback.
 * Transport failures pass the library exception on; a reply is delivered as its content only when
 * it is non-null and verifyData() accepts it, otherwise a new Exception with no message is
 * reported.
 */
package api;

import androidx.annotation.Nullable;

import app.api.BadgeApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;

import com.alvorix.Sheng;
import com.alvorix.domain.BadgeTypeDomain;
import com.alvorix.domain.BadgeTypeListDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class BadgeApiImpl implements BadgeApi {

    /**
     * Created on the first getInstance call and then reused; the class holds no other state, so
     * every request depends only on its arguments and the current user.
     */
    private static BadgeApi instance;

    private BadgeApiImpl() {

    }

    /**
     * Builds the instance inside a lock on the class object when the field is still null; later
     * calls return that same BadgeApi.
     */
    public static BadgeApi getInstance() {
        if (instance == null) {
            synchronized (BadgeApiImpl.class) {
                instance = new BadgeApiImpl();
            }
        }
        return instance;
    }

    /**
     * Asks Sheng for the current user's key at call time; each request method calls this twice,
     * once for the checksum and once for the loginKey parameter, so a request always uses the key
     * of whoever is logged in when it is built.
     */
    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void requestBadgeCount(long medalId, final DataCallback<Long> callback) {
        // The checksum covers the login key and then medalId, in that order, matching the values
        // sent as parameters; reordering the joinWithAmpersand arguments changes the signature
        // even though the parameters stay the same.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), medalId));
        // The URL is also set as the request tag, so every request to this endpoint carries the
        // same tag.
        String url = ApiUrls.getInstance().receiveMedalRewardUrl;

        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("medalId", "" + medalId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    // Network or parsing failures end here; e may be null, and it is passed to the
                    // caller unchanged.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response1) {
                        // Success needs both a parsed body and a passing verifyData(); the Long
                        // content is then handed over, and isFromCache is ignored in both
                        // branches.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestBadgeList(final long skillTypeId, final DataCallback<List<BadgeTypeDomain>> callback) {
        // Same signing scheme as requestBadgeCount, with skillTypeId in place of medalId; it is
        // sent as decimal text, so 7 goes out as "7".
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), skillTypeId));
        String url = ApiUrls.getInstance().medalDetailUrl;

        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("skillTypeId", "" + skillTypeId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<BadgeTypeDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadgeTypeDomain>> response, Request request, @Nullable Response response1) {
                        if (response != null && response.verifyData()) {
                            // The delivered value is the list exactly as parsed; this method
                            // neither filters nor copies it.
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestBadgeListByType(long ssId, int type, DataCallback<BadgeTypeListDomain> callback) {
        // Three-part checksum over the login key, ssId and type, in the same order as the ssId and
        // type parameters that follow.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId, type));
        String url = ApiUrls.getInstance().acquireMedalUrl;

        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("ssId", "" + ssId)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<BadgeTypeListDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<BadgeTypeListDomain> response, Request request, @Nullable Response response1) {
                        // Unlike the list endpoints, the content here is a single
                        // BadgeTypeListDomain object.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestBadgeCountByType(long medalId, long type, DataCallback<Long> callback) {
        // type is a long here but an int in requestBadgeListByType; both become decimal strings,
        // so a type of 2 is signed and sent as 2 either way.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), medalId, type));
        // Posts to wearMedalUrl and reports the Long content the server returns.
        String url = ApiUrls.getInstance().wearMedalUrl;

        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("medalId", "" + medalId)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response1) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestBadgeTypes(final long ssId, final DataCallback<List<BadgeTypeDomain>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId));
        // Posts ssId to getWearMedalUrl, and the reply is parsed as a list of BadgeTypeDomain.
        String url = ApiUrls.getInstance().getWearMedalUrl;

        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("ssId", "" + ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<BadgeTypeDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadgeTypeDomain>> response, Request request, @Nullable Response response1) {
                        if (response != null && response.verifyData()) {
                            // An empty list that passes verifyData() still counts as success and
                            // is passed on as is.
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestBadgeTypesAll(final DataCallback<List<BadgeTypeDomain>> callback) {
        // Only the login key is signed, because this request carries no other parameters.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String url = ApiUrls.getInstance().allMedalUrl;

        // The header is added before the loginKey parameter here, while the other methods add it
        // last.
        OkHttpUtils
                .post(url)
                .tag(url)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey())
                .execute(new ResponseCallBack<CommonDomain<List<BadgeTypeDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadgeTypeDomain>> response, Request request, @Nullable Response response1) {
                        // Same acceptance rule as the other methods: a null body or a failed
                        // verifyData() becomes a new Exception.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

}
