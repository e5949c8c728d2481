/*
 * Requests an upload signature from the server for the caller. getSign posts the type code to
 * ApiUrls' qcloudSignsUrl with a checkSum header derived from that same code. It then hands either
 * the parsed ImageSign content or an exception to the caller's DataCallback. The class is a lazily
 * created, process-wide singleton.
 */
package com.alvorix.service.cos.sign;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.ImageSign;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;

import app.api2.ApiUrls;
import app.callback.DataCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 根据客户端向服务端请求签名
 */
public final class SignImpl {
    /**
     * These type codes are what the server sees as the "type" parameter. SignType limits annotated
     * ints to these three values, and its SOURCE retention means the compiler discards it.
     */
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_VIDEO = 2;
    @IntDef({TYPE_IMAGE, TYPE_AUDIO, TYPE_VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    @interface SignType {}

    private static SignImpl sSignImpl;

    /**
     * The outer null test skips locking once the instance exists; the inner test stops a thread
     * that waited on the lock from creating a second instance.
     */
    public static SignImpl getInstance() {
        if (sSignImpl == null) {
            synchronized (SignImpl.class) {
                if (sSignImpl == null) {
                    sSignImpl = new SignImpl();
                }
            }
        }

        return sSignImpl;
    }

    private SignImpl() {

    }

    /**
     * Every call sends TYPE_AUDIO (value 1): the checksum is built from the string "1", which is
     * also the type parameter, so changing one without the other would make header and parameter
     * disagree.
     */
    public void getSign(final DataCallback listener) {
        // 请求头中携带的校验和
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(String.valueOf(TYPE_AUDIO)));
        String url = ApiUrls.getInstance().qcloudSignsUrl;

        OkHttpUtils.post(url).tag(url)
                .headers("checkSum", checkSum)
                .params("type", String.valueOf(TYPE_AUDIO))
                .execute(new ResponseCallBack<CommonDomain<ImageSign>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Network or parse failures pass their exception straight through, and it
                        // may be null as the annotation allows.
                        listener.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ImageSign> content, Request request, @Nullable Response response) {
                        // A null body or one rejected by verifyData becomes a message-less
                        // Exception; only a verified body's unwrapped content reaches onSuccess.
                        if (content == null || !content.verifyData()) {
                            listener.onError(new Exception());
                        } else {
                            listener.onSuccess(content.getContent());
                        }
                    }
                });
    }
}
