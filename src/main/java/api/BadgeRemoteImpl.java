/*
 * Sends badge queries to the server over OkHttp and passes each result to a DataCallback. Every
 * fetch joins its parameter values with CheckSumUtils and sends the derived checksum as the
 * checkSum header. It fills the login key into the URL template and posts the same values as form
 * fields. A response reaches onSuccess only when it is non-null and passes verifyData; otherwise,
 * or on a transport error, onError receives an exception. Callers obtain the one stored instance
 * through getInstance, and the login key is read from the current Sheng user each time a request
 * is built.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.BadgeBean;
import com.alvorix.domain.CommonDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;

import app.api.BadgeApi2;
import app.callback.DataCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class BadgeRemoteImpl implements BadgeApi2 {

    /**
     * Null until the first getInstance call, after which it holds the object that every later call
     * returns.
     */
    private static BadgeApi2 instance;

    /**
     * Creates the instance only while the field is still null and returns the stored object from
     * then on.
     */
    public static BadgeApi2 getInstance() {
        if (instance == null) {
            synchronized (BadgeRemoteImpl.class) {
                instance = new BadgeRemoteImpl();
            }
        }
        return instance;
    }

    private BadgeRemoteImpl() {
    }

    /**
     * Read from the current Sheng user on every call, so each request carries the key of whichever
     * user is current when it is built.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void fetchBadgeList(long ssId, DataCallback<List<BadgeBean>> callback) {
        // The value posted as language is the SDK log level converted to a string, and that same
        // string feeds both the checksum and the language field.
        String language = String.valueOf(Sheng.getInstance().getSdkLogLevel());
        // The checksum input lists the values in the order they are posted, ssId then language, so
        // a change to one list must be mirrored in the other.
        String params = CheckSumUtils.joinWithAmpersand(ssId, language);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = badgeUserWearListV3Url;
        // The login key is formatted into the URL, but the tag is the unformatted template, so
        // requests of one kind share a tag whatever the user.
        OkHttpUtils.post(String.format(url,getLoginKey()))
                .tag(url)
                .headers("checkSum", checkSum)
                .params("ssId", String.valueOf(ssId))
                .params("language", language)
                .execute(new ResponseCallBack<CommonDomain<List<BadgeBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadgeBean>> domain, Request request, @Nullable Response response) {
                        // A null body and a body failing verifyData both end in a plain Exception
                        // with no message, so callers cannot tell the two cases apart.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void fetchBadgeCount(String badgeIdStr, DataCallback<Integer> callback) {
        // Unlike the other fetches, this checksum covers the login key and badgeIdStr, and the
        // login key is posted as a field as well as placed in the URL.
        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(), badgeIdStr);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = badgeUserWearV3Url;
        OkHttpUtils.post(String.format(url,getLoginKey()))
                .tag(url)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey())
                .params("badgeIdStr", badgeIdStr)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void fetchBadgeListByType(long ssId, int badgeType, DataCallback<List<BadgeBean>> callback) {
        String language = String.valueOf(Sheng.getInstance().getSdkLogLevel());
        // Paging is fixed at offset 0 and count 100, and both go into the checksum as well as the
        // fields; for ssId 7, badgeType 3 and log level 2, the joined values are 7, "2", 3, "0"
        // and "100" in that order.
        String params = CheckSumUtils.joinWithAmpersand(ssId, language, badgeType, "0", "100");
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = badgeListV2Url;
        OkHttpUtils.post(String.format(url,getLoginKey()))
                .tag(url)
                .headers("checkSum", checkSum)
                .params("ssId", String.valueOf(ssId))
                .params("language", language)
                .params("badgeType", String.valueOf(badgeType))
                .params("offset", "0")
                .params("count", "100")
                .execute(new ResponseCallBack<CommonDomain<List<BadgeBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadgeBean>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void fetchUserBadges(long ssId, DataCallback<List<BadgeBean>> callback) {
        String language = String.valueOf(Sheng.getInstance().getSdkLogLevel());
        // ssId is turned into a string before joining here, while fetchBadgeList passes the long
        // itself; both join the same values in the same order.
        String params = CheckSumUtils.joinWithAmpersand(String.valueOf(ssId), language);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = badgeUserListV3Url;
        OkHttpUtils.post(String.format(url,getLoginKey()))
                .tag(url)
                .headers("checkSum", checkSum)
                .params("ssId", String.valueOf(ssId))
                .params("language", language)
                .execute(new ResponseCallBack<CommonDomain<List<BadgeBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadgeBean>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
