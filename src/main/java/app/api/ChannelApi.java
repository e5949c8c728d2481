/*
 * Declares two channel checks that report a Boolean through a callback, with their endpoint URLs
 * held as interface constants built from ApiConfig.baseUrl.
 */
package app.api;

import app.api2.ApiConfig;
import app.callback.DataCallback;

/**
 * 渠道模块接口
 */
public interface ChannelApi {

    String channelTypeStateUrl   = ApiConfig.baseUrl + "/api/loop/account/channelType/state/jform";
    String validateChannelUrl    = ApiConfig.baseUrl + "/api/loop/account/validate/channel/jform";

    void checkChannelState(DataCallback<Boolean> callback);

    void validateChannel(String nickname, DataCallback<Boolean> callback);

}
