package com.alvorix.httputils.callback;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Receives the reply of a request built by {@link com.alvorix.httputils.OkHttpUtils}. The body is
 * parsed with fastjson into T, the type argument the subclass gives (e.g.
 * {@code new ResponseCallBack<CommonDomain<UserDomain>>() {...}}), since the domain classes are
 * plain beans with setters whose JSON keys are the field names.
 * <p>
 * onResponse and onError run on the main thread. onResponseAsync runs first, on the worker thread
 * that read the reply. An HTTP status outside 2xx, a failed connection and a body that does not
 * parse into T all go to onError; its Response, when there is one, holds the whole body in memory.
 */
public abstract class ResponseCallBack<T> {

    public abstract void onResponse(boolean isFromCache, T t, Request request, @Nullable Response response);

    public abstract void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e);

    /**
     * Called on the worker thread with the parsed reply, before onResponse. Does nothing unless
     * overridden.
     */
    public void onResponseAsync(boolean isFromCache, T t, Request request, @Nullable Response response) {
    }

    /**
     * Turns a response body into T. Overridden by callbacks that want the text itself.
     */
    public T parseResponse(String body) throws Exception {
        return JSON.parseObject(body, getResponseType());
    }

    /**
     * The type argument given to ResponseCallBack somewhere up the subclass chain.
     */
    protected Type getResponseType() {
        Class<?> cls = getClass();
        while (cls != null && cls != ResponseCallBack.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == ResponseCallBack.class) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }
}
