/*
 * Wraps server endpoints behind the RoomApi interface, returning results asynchronously. Each
 * method builds a checkSum header from its arguments, sends a GET or form POST through OkHttpUtils
 * and reports to a DataCallback. Methods that need a session take the login key from the current
 * user through getLoginKey. A transport failure passes the library's exception on. A body that is
 * null or fails verifyData becomes an empty Exception. Two methods instead show a toast for one
 * server error code.
 */
package api;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.AudioDomain;
import com.alvorix.domain.AudioWorksCommentDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.api.RoomApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each call returns at once, and the outcome arrives later through the DataCallback it was given.
 * Callers reach it only through getInstance, typed as RoomApi.
 */
public class AudioRemoteApi implements RoomApi {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static RoomApi instance;

    /**
     * 获取唯一实例
     */
    public static RoomApi getInstance() {
        // The null check runs outside the lock and is not repeated inside it.
        if (instance == null) {
            synchronized (AudioRemoteApi.class) {
                instance = new AudioRemoteApi();
            }
        }
        return instance;
    }

    /**
     * Read from the current user on every call rather than cached. Each POST method calls it
     * twice, once for the checksum and once for the loginKey parameter.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Sends a GET with its values in the URL rather than as form fields. The checksum covers only
     * id, offset and count, with no login key.
     */
    @Override
    public void getRoomStatus(long id, int offset, int count, final DataCallback callback) {
        // The argument order here must match the order in which the values are filled into the URL
        // template.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(id, offset, count));
        final String requestUrl = ApiUrls.getInstance().listAudioWorkCommentUrl;
        // The template's placeholders are filled positionally. For id 42, offset 0 and count 20,
        // the first receives 42, the second 0 and the third 20.
        OkHttpUtils.get(String.format(requestUrl, id, offset, count))
                .tag(requestUrl)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<AudioWorksCommentDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The exception is marked @Nullable, so the callback may receive null
                        // here.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<AudioWorksCommentDomain>> tCommonDomain, Request request, @Nullable Response response) {
                        // Content is delivered only when a body was parsed and verifyData accepts
                        // it.
                        if (tCommonDomain != null && tCommonDomain.verifyData()) {
                            callback.onSuccess(tCommonDomain.getContent());
                        } else {
                            // An exception with no message covers both a missing body and failed
                            // verification, so the callback cannot tell them apart.
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * The checksum covers loginKey, crId, offset and count, in the same order the form parameters
     * are added.
     */
    @Override
    public void joinRoomById(Long crId, int offset, int count, final DataCallback callback) {
        // A null crId is still appended to the parameter as text by the string concatenation.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId, offset, count));
        final String requestUrl = ApiUrls.getInstance().getAudioListUrl;
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .params("crId", crId + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<AudioDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<AudioDomain>> tCommonDomain, Request request, @Nullable Response response) {
                        if (tCommonDomain != null && tCommonDomain.verifyData()) {
                            callback.onSuccess(tCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * crId is a String here and is sent as given. The numeric values are converted to text for the
     * form.
     */
    @Override
    public void sendRoomMessage(long audioId, String crId, final int visibility, final DataCallback callback) {
        // The checksum order is loginKey, audioId, crId, visibility, matching the parameter order.
        // The server result is delivered as a Long.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), audioId, crId, visibility));
        final String requestUrl = ApiUrls.getInstance().editVisibilityUrl;
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .params("audioId", audioId + "")
                .params("crId", crId)
                .params("visibility", visibility + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> tCommonDomain, Request request, @Nullable Response response) {
                        if (tCommonDomain != null && tCommonDomain.verifyData()) {
                            callback.onSuccess(tCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts the text with the audio id. A successful result is delivered as a Long.
     */
    @Override
    public void setRoomNotice(long audioId, String commentContent, final DataCallback callback) {
        // The comment text itself is part of the checksum, so the header changes with every
        // different message.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), audioId, commentContent));
        final String requestUrl = ApiUrls.getInstance().saveAudioCommentUrl;
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", getLoginKey())
                .params("audioId", audioId + "")
                .params("commentContent", commentContent)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {

                    // When the error code matches, a toast is shown and the callback is never
                    // called. Any caller waiting on the callback gets no reply in that case.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // 7400001: the server rejected a repeated comment
                        if (MyUtils.parseErrorCode(response) == 7400001) {
                            ToastUtil.showWithDuration("最近5条评论重复！", Toast.LENGTH_SHORT);
                        } else {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> tCommonDomain, Request request, @Nullable Response response) {
                        if (tCommonDomain != null && tCommonDomain.verifyData()) {
                            callback.onSuccess(tCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * Can run without a session: a missing login key is sent as an empty string rather than being
     * rejected.
     */
    @Override
    public void getRoomCount(int type, int offset, int count, final DataCallback callback) {
        String loginKey = getLoginKey();
        // This treats both an empty key and the literal text "null" as absent. For example, a key
        // that became "null" through string conversion is sent as "".
        if (TextUtils.isEmpty(loginKey) || "null".equals(loginKey)) {
            loginKey = "";
        }

        // The normalised key goes into both the checksum and the loginKey parameter, so the two
        // always agree.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, type, offset, count));
        final String requestUrl = ApiUrls.getInstance().getAudioTypeListV2Url;
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("loginKey", loginKey)
                .params("type", type + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<AudioDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<AudioDomain>> tCommonDomain, Request request, @Nullable Response response) {
                        if (tCommonDomain != null && tCommonDomain.verifyData()) {
                            callback.onSuccess(tCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * The only method with a typed callback. It posts a single timestamp value, and a successful
     * result is a list of strings.
     */
    @Override
    public void listRoomTags(String timestamp, final DataCallback<List<String>> callback) {

        // The checksum is built from the timestamp alone, with no login key.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timestamp));
        final String requestUrl = ApiUrls.getInstance().getAudioContentUrl;
        OkHttpUtils.post(requestUrl)
                .tag(requestUrl)
                .params("timestamp", timestamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<String>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // 7400001: the server rejected a repeated comment
                        if (MyUtils.parseErrorCode(response) == 7400001) {
                            ToastUtil.showWithDuration("最近5条评论重复！", Toast.LENGTH_SHORT);
                        } else {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<String>> tCommonDomain, Request request, @Nullable Response response) {
                        // Same acceptance rule as the other methods: a non-null body that passes
                        // verifyData.
                        if (tCommonDomain != null && tCommonDomain.verifyData()) {
                            callback.onSuccess(tCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private AudioRemoteApi() {}
}
