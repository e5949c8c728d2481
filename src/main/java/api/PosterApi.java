/*
 * Loads poster activities, comments and productions and posts a comment for a given ssId,
 * reporting results through a DataCallback. The three list loaders send GET requests with ssId,
 * offset and count formatted into the URL and a checksum header over those same values, and unwrap
 * a list envelope. The comment call posts form parameters together with the login key. Every
 * response goes to onSuccess only when non-null and verified, otherwise onError.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.PosterActivityDomain;
import com.alvorix.domain.PosterCommentDomain;
import com.alvorix.domain.PosterProductionDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;

import app.api2.ApiUrls;
import app.callback.DataCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Exposed as the app.api.PosterApi interface; the private constructor leaves getInstance as the
 * only way in.
 */
public class PosterApi implements app.api.PosterApi {

    private static app.api.PosterApi instance;

    /**
     * Creates the instance on the first call that sees the field null and returns the stored
     * object afterwards.
     */
    public static app.api.PosterApi getInstance() {
        if (instance == null) {
            synchronized (PosterApi.class) {
                instance = new PosterApi();
            }
        }
        return instance;
    }


    private PosterApi() {
    }

    /**
     * Reads the current user's login key each time it is called.
     */
    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void loadPosterActivities(long ssId, int offset, int count, final DataCallback<List<PosterActivityDomain>> callback) {
        // The checksum covers ssId, offset and count in that order, the same values formatted into
        // the URL below.
        String key = CheckSumUtils.joinWithAmpersand(ssId, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().familyActivityListUrl;
        // A GET request carries its values only in the formatted URL; for ssId 7, offset 0 and
        // count 20 those three numbers fill the template in that order.
        OkHttpUtils.get(String.format(url, ssId, offset, count)).tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<PosterActivityDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<PosterActivityDomain> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    // A nullable exception is passed on unchanged, so the caller may receive null.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void loadPosterCount(long ssId, String content, final DataCallback<Long> callback) {

        // The login key is read once and reused for both the checksum and the parameter, so both
        // always match.
        String loginKey = this.getLoginKey();
        String key = CheckSumUtils.joinWithAmpersand(loginKey, ssId, content);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().commentProductionUrl;

        // ssId is sent under the name productionId and content as commentContent; the Long in the
        // verified response is passed to onSuccess.
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("productionId", String.valueOf(ssId))
                .params("commentContent", content)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> ssCardCommentCommentCommonDomain, Request request, @Nullable Response response) {
                        if (ssCardCommentCommentCommonDomain != null && ssCardCommentCommentCommonDomain.verifyData()) {
                            callback.onSuccess(ssCardCommentCommentCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });


    }

    @Override
    public void loadPosterComments(long ssId, int offset, int count, DataCallback<List<PosterCommentDomain>> callback) {
        // Same checksum recipe as loadPosterActivities; only the endpoint and element type differ.
        String key = CheckSumUtils.joinWithAmpersand(ssId, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().productionCommentListUrl;

        OkHttpUtils.get(String.format(url, ssId, offset, count)).tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<PosterCommentDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<PosterCommentDomain> commonDomain, Request request, @Nullable Response response) {
                        // Only a verified, non-null list envelope reaches onSuccess; anything else
                        // yields an empty Exception.
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void loadPosterProductions(long ssId, int offset, int count, DataCallback<List<PosterProductionDomain>> callback) {
        // Built like the other two list loaders, against the production list endpoint.
        String key = CheckSumUtils.joinWithAmpersand(ssId, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().familyProductionListUrl;
        OkHttpUtils.get(String.format(url, ssId, offset, count)).tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<PosterProductionDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<PosterProductionDomain> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }
}
