/*
 * Uploads image paths and fetches image lists through server endpoints, reporting results through
 * a DataCallback. Each call builds a checksum from its inputs, formats the endpoint template with
 * those inputs, posts them as form parameters with the checksum header, and unwraps the envelope
 * only when verifyData passes. The two review-related uploads handle two server error codes
 * themselves by showing a toast instead of calling the callback. The current user's login key is
 * read through getLoginKey for every upload.
 */
package api;

import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.api2.ApiUrls;
import app.callback.DataCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A standalone singleton with no interface; only getInstance can create it.
 */
public class ImageApi {

    private static ImageApi instance;

    /**
     * Checks the field again inside the lock so that two threads arriving together still create
     * one instance.
     */
    public static ImageApi getInstance() {
        if (instance == null) {
            synchronized (ImageApi.class) {
                if (instance == null) {
                    instance = new ImageApi();
                }
            }
        }
        return instance;
    }

    private ImageApi() {
    }

    public void uploadImage(String imagePath, final DataCallback<Long> callback) {
        // Checksum key is the login key followed by the image path, the same two values sent as
        // parameters.
        String key = CheckSumUtils.joinWithAmpersand(getLoginKey(), imagePath);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().deletePhotoUrl;
        // The template is formatted with the login key; String.format ignores extra arguments, so
        // a template without a specifier is used unchanged. The tag is the unformatted template,
        // shared by every request to this endpoint.
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("imagePath", imagePath)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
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

    /**
     * Same request shape as uploadImage with a different endpoint and extra handling of server
     * error codes.
     */
    public void uploadImageForReview(String imagePath, final DataCallback<Long> callback) {
        String key = CheckSumUtils.joinWithAmpersand(getLoginKey(), imagePath);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().savePhotoAlbumCheckUrl;
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("imagePath", imagePath)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Server codes for maintenance and rejected images only show a toast
                        int errorCode = MyUtils.parseErrorCode(response);
                        // When either code matches, the caller gets neither onSuccess nor onError,
                        // so any state it holds while waiting is left as it was.
                        if (errorCode == 7500001) {
                            ToastUtil.showWithDuration("系统维护期间,暂不支持该功能~", Toast.LENGTH_SHORT);
                        } else if (errorCode == 7600001) {
                            ToastUtil.showWithDuration("你提交的图片涉及敏感信息，未能通过审核~", Toast.LENGTH_SHORT);
                        } else {
                            callback.onError(e);
                        }
                    }
                });
    }

    /**
     * Checksum covers ssId, offset and count with no login key; the same three values are both
     * formatted into the URL and sent as parameters.
     */
    public void getSsImageList(Long ssId, Integer offset, Integer count, final DataCallback<List<String>> callback) {
        String key = CheckSumUtils.joinWithAmpersand(ssId, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().photoListUrl;
        // String.valueOf on a null Integer or Long gives "null", so null arguments are sent as
        // that text rather than failing here.
        OkHttpUtils.post(String.format(url, ssId, offset, count)).tag(url)
                .params("ssId", String.valueOf(ssId))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<String>>() {
                    // The list envelope is checked the same way as the single-value ones before
                    // its content goes to the caller.
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<String> commonDomain, Request request, @Nullable Response response) {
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

    /**
     * Same request shape as uploadImageForReview but against the insert endpoint, with different
     * toast texts for the same two codes.
     */
    public void uploadImageOrReject(String imagePath, final DataCallback<Long> callback) {
        String key = CheckSumUtils.joinWithAmpersand(getLoginKey(), imagePath);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().insertPhotoAlbumUrl;
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("imagePath", imagePath)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Server codes for maintenance and rejected images only show a toast
                        int errorCode = MyUtils.parseErrorCode(response);
                        // As in uploadImageForReview, these codes end the call with a toast and no
                        // callback.
                        if (errorCode == 7500001) {
                            ToastUtil.showWithDuration("系统维护期间,暂不支持该功能", Toast.LENGTH_SHORT);
                        } else if (errorCode == 7600001) {
                            ToastUtil.showWithDuration("上传图片涉嫌违规,请重新上传", Toast.LENGTH_SHORT);
                        } else {
                            callback.onError(e);
                        }
                    }
                });
    }

    /**
     * Reads the login key from the current user on each call.
     */
    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }
}
