package app.api;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.callback.DataCallback;
import app.callback.ProgressCallback;

/**
 * 登录/注册接口。
 */
public interface LoginApi {

    // 登录
    AbortableFuture<LoginInfo> login2(String account, String password, final ProgressCallback callback);

    // 注册
    void register(String baseWxMa, String inviteUid, Integer sex, String island, String desc, DataCallback callback);

    // 带详情的注册
    void registerWithDetails(String address, String nickName, Integer sex, String island, String dTag, DataCallback callback);

    // 请求短信验证码
    void requestSmsCode(Integer requestType, String mobile, DataCallback<Long> callback);

    // 修改个人信息
    void updateProfile(String nickname, String sign, String address, String gender, Long building, Integer town, String avatarUrl, String birthdate, DataCallback callback);

    // 登出
    void logout(DataCallback callback);
}
