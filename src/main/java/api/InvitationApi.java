/*
 * Sends two channel requests that need no login: one asks for a channel state and the other checks
 * an invitation code, and each passes a Boolean to a DataCallback. The channel id is cut from a
 * fixed string and used in both the form field and the checkSum header. The endpoint URLs are
 * constants inherited from the ChannelApi interface, since this class declares no fields of those
 * names.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.domain.CommonDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;

import app.api.ChannelApi;
import app.callback.DataCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 邀请api
 */
public class InvitationApi implements ChannelApi {

    private static ChannelApi instance;

    private InvitationApi() {
    }

    /**
     * Returns the stored instance, creating it under the class lock when the field is still null;
     * callers receive it typed as ChannelApi.
     */
    public static ChannelApi getInstance() {
        if (instance == null) {
            synchronized (InvitationApi.class) {
                instance = new InvitationApi();
            }
        }
        return instance;
    }

    @Override
    public void checkChannelState(final DataCallback<Boolean> callback) {
        // substring(12) drops the first twelve characters of "V1.32.10320.970000", leaving
        // "970000" as channelId.
        String channelId = "V1.32.10320.970000".substring(12);
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(channelId));
        PostRequest request = OkHttpUtils.post(channelTypeStateUrl);
        request.tag(channelTypeStateUrl)
                .params("channelId", channelId)
                .headers("checkSum", checkSum)    //校验
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> data, Request request, @Nullable Response response) {
                        // The Boolean content is passed on as it is when the body exists and
                        // verifyData() passes; anything else becomes onError with a new Exception.
                        // Cached replies are not rejected here.
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void validateChannel(String invitationCode, final DataCallback<Boolean> callback) {
        String channelId = "V1.32.10320.970000".substring(12);
        // The invitation code follows the channel id in the checksum input, matching the order of
        // the form parameters.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(channelId, invitationCode));
        PostRequest request = OkHttpUtils.post(validateChannelUrl);
        request.tag(validateChannelUrl)
                .params("channelId", channelId)
                .params("invitationCode", invitationCode)    //邀请码
                .headers("checkSum", checkSum)    //校验
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> data, Request request, @Nullable Response response) {
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
