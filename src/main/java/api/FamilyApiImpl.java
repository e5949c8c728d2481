/*
 * Sends signed family requests to the server and reports each result once, through a DataCallback.
 * Each request joins the current login key and its fields with ampersands, hashes that into a
 * checkSum header, and posts the same values as form fields. The checksum order and the field list
 * must therefore change together. sendFamilyNotice is the shared path that setFamilyNoticeEnabled
 * drives with a fixed type, while updateFamilyState posts to its own URL and returns the reply
 * content directly.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import app.api.FamilyApi;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class FamilyApiImpl implements FamilyApi {
    private static FamilyApiImpl instance;

    /**
     * Lazily builds the single instance; the second null check inside the class lock stops two
     * threads that both saw null from each creating one.
     */
    public static FamilyApiImpl getInstance() {
        if (instance == null) {
            synchronized (FamilyApiImpl.class) {
                if (instance == null) {
                    instance = new FamilyApiImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Posts to handleRoomUrl, sending toId under the toSsId key, and reports the server's code
     * field as an Integer; the checksum covers the login key and every posted value in posted
     * order.
     */
    private void sendFamilyNotice(long familyId, int type, long toId, String title, String notice, String icon, DataCallback<Integer> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(currentLoginKey(), familyId, type, toId, title, notice, icon));
        OkHttpUtils.post(FamilyApi.handleRoomUrl)
                .tag(FamilyApi.handleRoomUrl)
                .params("loginKey", currentLoginKey())
                .params("familyId", "" + familyId)
                .params("type", "" + type)
                .params("toSsId", "" + toId)
                .params("titile", title)
                .params("notice", notice)
                .params("icon", icon)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Map<String, String>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The exception is nullable, so callers can receive onError(null).
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Map<String, String>> content, Request request, @Nullable Response response) {
                        // Only a verified reply with a non-null map reaches the code check;
                        // anything else becomes onError with a message-less Exception.
                        if (content != null && content.verifyData() && content.getContent() != null) {
                            String error = content.getContent().get("code");
                            try {
                                // Code "20" only shows a toast; the callback is not notified
                                if ("20".equals(error)) {
                                    ToastUtil.showWithDuration(MyUtils.getStringById(R.string.family_xxx_aaaa), 3000);
                                } else {
                                    // A code of "3" gives onSuccess(3); a missing code makes
                                    // Integer.parseInt(null) throw NumberFormatException, which
                                    // the catch turns into onError.
                                    callback.onSuccess(Integer.parseInt(error));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onError(e);
                            }
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Read at each call, so one request calls it twice, once for the checksum and once for the
     * loginKey field.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    private FamilyApiImpl() {
    }

    public void updateFamilyState(long ssId, long familyId, int type, DataCallback<Integer> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(currentLoginKey(), ssId, familyId, type));
        OkHttpUtils.post(FamilyApi.rejectInvitationUrl)
                .tag(FamilyApi.rejectInvitationUrl)
                .params("loginKey", currentLoginKey())
                .params("toSsId", "" + ssId)
                .params("familyId", "" + familyId)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> content, Request request, @Nullable Response response) {
                        if (content != null && content.verifyData()) {
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    public void setFamilyNoticeEnabled(long familyId, long ssUserId, boolean reject, DataCallback<Integer> callback) {
        // reject true sends type 4 and false sends type 5, targeting ssUserId with empty title,
        // notice and icon.
        sendFamilyNotice(familyId, reject ? 4 : 5, ssUserId, "", "", "", callback);
    }
}
