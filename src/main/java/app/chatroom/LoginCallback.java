/*
 * Lists the callbacks a login flow reports through: start, success or completion with user domain
 * and channel type, cancel, and failures.
 */
package app.chatroom;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.alvorix.domain.UserDomain;

public interface LoginCallback {

    void onLoginStart();

    void onLoginSuccess(UserDomain domain, int channelType);

    void onLoginCancel();

    void onLoginFailure(Exception e);

    void onError2(Exception e);

    void onErrorCode(int errorCode);

    void onLoginComplete(LoginInfo loginInfo, UserDomain domain, int channelType);
}
