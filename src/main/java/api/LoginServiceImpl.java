/*
 * Implements LoginApi: credential posts for account and email login, sign-in to the NIM
 * instant-messaging SDK, logout, a password-checked state update, and third-party profile login.
 * Each HTTP call signs its values with CheckSumUtils, posts them through OkHttpUtils and reports
 * through a DataCallback. The password is never sent raw; Md5Utils.md5Middle16 of it goes into
 * both the form and the checksum. Calls that need the session read the login key from Sheng's
 * current user. register and registerWithDetails also turn server error codes into toasts and log
 * timing to FileLog.
 */
package api;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.FileLog;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.Md5Utils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.NetworkUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.api.LoginApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;
import app.callback.ProgressCallback;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class LoginServiceImpl implements LoginApi {
  
  /**
   * Holds the shared instance, typed as the LoginApi interface so callers depend only on that.
   */
  private static LoginApi instance;

  private LoginServiceImpl() {}

  /**
   * Returns the one shared instance, creating it on the first call.
   */
  public static LoginApi getInstance() {
    if (instance == null) {
      synchronized (LoginServiceImpl.class) {
        instance = new LoginServiceImpl();
      }
    }
    return instance;
  }

  /**
   * Reads the key from Sheng's current user on each call, so requests use the session that is
   * signed in at that moment.
   */
  public String getLoginKey() {
    return Sheng.getInstance().getCurrentUser().getLoginKey();
  }

  @Override
  public void register(
      String account, String password, Integer sys, String appVersion,
      String machineCode, final DataCallback callback) {
    // Start time for the useTime figures logged on both success and error.
    final long startNetTime = System.currentTimeMillis();
    // The checksum covers the same values, in the same order, as the form parameters, using the
    // hashed password rather than the raw one; the operator parameter is not part of it. Changing
    // a parameter means changing this list too.
    String sum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(
        account, Md5Utils.md5Middle16(password), sys, appVersion, machineCode));

    final String registerUrl = ApiUrls.getInstance().loginNewUrl;
    OkHttpUtils.post(registerUrl).tag(registerUrl)
        .params("username", account)
        .params("password", Md5Utils.md5Middle16(password))
        .params("system", String.valueOf(sys))
        .params("appVersion", appVersion)
        .params("machineCode", machineCode)
        .params("operator", NetworkUtils.getSimOperatorName(Sheng.getInstance()))
        .headers("checkSum", sum)
        .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
          @Override public void onResponse(final boolean isFromCache, CommonDomain<UserDomain> result,
              Request request, @Nullable Response response) {

            LogUtils.debug("devuser", "ILoginServiceImpl login onResponse success isCache= "
                + isFromCache);
            long useTime = System.currentTimeMillis() - startNetTime;
            FileLog.Companion.getInstance()
                .logInfo("ILoginServiceImpl login onResponse success " + "isCache=" + isFromCache
                    + " useTime=" + useTime);

            // Both log lines above run for cached replies too, but a cached copy is dropped here
            // and never reaches the caller.
            if (isFromCache) {
              return;
            }

            if (result != null && result.verifyData()) {
              callback.onSuccess(result.getContent());
            } else {
              callback.onError(new Exception());
            }
          }

          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response,
              @Nullable Exception e) {
            // The caller gets the parsed error code as the exception message, not the original
            // exception; for example, code 4000003 arrives as new Exception("4000003"). A toast is
            // chosen after that.
            int errorCode = MyUtils.parseErrorCode(response);
            callback.onError(new Exception(String.valueOf(errorCode)));
            // The known codes are checked first, so a timeout whose response still parses to one
            // of them shows that code's toast. The network-exception check also comes before
            // 5000009.
            if (errorCode == 4000000) {
              ToastUtil.showWithDuration("用户名为空~", 0);
            } else if (errorCode == 4000001) {
              ToastUtil.showWithDuration("密码为空~", 0);
            } else if (errorCode == 4000002) {
              ToastUtil.showWithDuration(MyUtils.getStringById(R.string.user_no_exist), 0);
            } else if (errorCode == 4000003) {
              ToastUtil.showWithDuration(MyUtils.getStringById(R.string.password_error), 0);
            } else if (errorCode == 4000004) {
              ToastUtil.showWithDuration(MyUtils.getStringById(R.string.user_no_access), 0);
            } else if (errorCode == 4000109) {
              ToastUtil.showWithDuration("信息可能包含<>/等特殊字符，请修改重试", 0);
            } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
              // This toast alone is posted through a Handler on the main looper, so it runs on the
              // UI thread whatever thread onError runs on; it uses showUnique instead of
              // showWithDuration.
              Handler mainHandler = new Handler(Looper.getMainLooper());
              mainHandler.post(() -> {
                ToastUtil.showUnique("网络开小差了，请检查网络状况后重试");
              });
            } else if (errorCode == 5000009) {
              ToastUtil.showWithDuration(MyUtils.getStringById(R.string.low_app_version_tips), 0);
            } else {
              ToastUtil.showWithDuration(MyUtils.getStringById(R.string.failed), 0);
            }
            // Measured after the toast, so the logged time covers the request plus the error
            // handling.
            long useTime = System.currentTimeMillis() - startNetTime;
            FileLog.Companion.getInstance()
                .logInfo("ILoginServiceImpl login onError useTime " + useTime + " code "
                    + errorCode);
          }
        });
  }

  /**
   * 使用已有的账号登录云信
   */
  @Override public AbortableFuture<LoginInfo> login2(String account,
      String token,
      final ProgressCallback callback) {
    // Builds the NIM login from the account and token; the returned future lets the caller abort
    // it.
    LoginInfo info = new LoginInfo(account, token);
    AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(info);
    loginRequest.setCallback(new RequestCallback<LoginInfo>() {
      @Override public void onSuccess(LoginInfo param) {
        // On success, an event with code 1008 is posted first, then the caller is told, and only
        // then are notifications switched on and configured.
        EventBus.getDefault().post(new MessageEvent(1008));
        callback.onSuccess(param);
        NIMClient.toggleNotification(true);
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = YYSSendPrivateMsgActivity.class; // 点击通知栏跳转到该Activity
        config.notificationSmallIconId = R.drawable.ic_launcher;
        // 呼吸灯配置
        config.ledARGB = Color.GREEN;
        // The LED blinks on for 1000 ms and off for 1500 ms.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.vibrate = true;
        NIMClient.updateStatusBarNotificationConfig(config);
      }

      // A failure code goes to the caller through onProgress, not onError, so callers must read it
      // there; only thrown exceptions reach onError.
      @Override public void onFailed(int code) {
        LogUtils.debug("loginNIMAccount() onFailed() code = " + code);
        callback.onProgress(code);
      }

      @Override public void onException(Throwable exception) {
        // The Throwable is wrapped as the cause of a new Exception.
        callback.onError(new Exception(exception));
      }
    });
    return loginRequest;
  }

  @Override
  public void logout(final DataCallback callback){
    // The login key is the whole checksum input and is also put into the logout URL template; no
    // form parameters are sent.
    String sum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
    final String logoutUrl = ApiUrls.getInstance().logoutUrl;
    OkHttpUtils.post(String.format(logoutUrl,getLoginKey())).tag(logoutUrl)
            .headers("checkSum", sum)
            .execute(new ResponseCallBack<CommonDomain<Long>>() {
              @Override
              public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request,
                                     @Nullable Response response) {
                // A null or unverified reply becomes an empty Exception; transport errors pass on
                // the original exception, which may be null.
                if (result!=null&&result.verifyData()) {
                  callback.onSuccess(result.getContent());
                } else {
                  callback.onError(new Exception());
                }
              }

              @Override
              public void onError(boolean isFromCache, Call call, @Nullable Response response,
                                  @Nullable Exception e) {
                callback.onError(e);
              }
            });
  }

  @Override
  public void registerWithDetails(
          String email, String password, Integer sys, String appVersion,
          String machineCode, final DataCallback callback) {
    // Follows the same flow as register, except that the email goes into the checksum and the
    // "email" parameter and the request goes to the email login URL. Unlike register, only FileLog
    // records the reply, not LogUtils.
    final long startNetTime = System.currentTimeMillis();
    String sum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(
            email, Md5Utils.md5Middle16(password), sys, appVersion, machineCode));

    final String registerWithDetailsUrl = ApiUrls.getInstance().emailLoginNewUrl;
    OkHttpUtils.post(registerWithDetailsUrl).tag(registerWithDetailsUrl)
            .params("email", email)
            .params("password", Md5Utils.md5Middle16(password))
            .params("system", String.valueOf(sys))
            .params("appVersion", appVersion)
            .params("machineCode", machineCode)
            .params("operator", NetworkUtils.getSimOperatorName(Sheng.getInstance()))
            .headers("checkSum", sum)
            .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
              @Override public void onResponse(final boolean isFromCache, CommonDomain<UserDomain> result,
                                               Request request, @Nullable Response response) {
                long useTime = System.currentTimeMillis() - startNetTime;
                FileLog.Companion.getInstance()
                        .logInfo("ILoginServiceImpl login onResponse success " + "isCache=" + isFromCache
                                + " useTime=" + useTime);

                // Cached replies are logged but not delivered.
                if (isFromCache) {
                  return;
                }

                if (result!=null&&result.verifyData()) {
                  callback.onSuccess(result.getContent());
                } else {
                  callback.onError(new Exception());
                }
              }

              @Override public void onError(boolean isFromCache, Call call, @Nullable Response response,
                                            @Nullable Exception e) {
                // The code-to-toast mapping and its order match register.
                int errorCode = MyUtils.parseErrorCode(response);
                callback.onError(new Exception(String.valueOf(errorCode)));
                if (errorCode == 4000000) {
                  ToastUtil.showWithDuration("用户名为空~", 0);
                } else if (errorCode == 4000001) {
                  ToastUtil.showWithDuration("密码为空~", 0);
                } else if (errorCode == 4000002) {
                  ToastUtil.showWithDuration(MyUtils.getStringById(R.string.user_no_exist), 0);
                } else if (errorCode == 4000003) {
                  ToastUtil.showWithDuration(MyUtils.getStringById(R.string.password_error), 0);
                } else if (errorCode == 4000004) {
                  ToastUtil.showWithDuration(MyUtils.getStringById(R.string.user_no_access), 0);
                } else if (errorCode == 4000109) {
                  ToastUtil.showWithDuration("信息可能包含<>/等特殊字符，请修改重试", 0);
                } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                  Handler mainHandler = new Handler(Looper.getMainLooper());
                  mainHandler.post(() -> {
                    ToastUtil.showUnique("网络开小差了，请检查网络状况后重试");
                  });
                } else if (errorCode == 5000009) {
                  ToastUtil.showWithDuration(MyUtils.getStringById(R.string.low_app_version_tips), 0);
                } else {
                  ToastUtil.showWithDuration(MyUtils.getStringById(R.string.failed), 0);
                }
                long useTime = System.currentTimeMillis() - startNetTime;
                FileLog.Companion.getInstance()
                        .logInfo("ILoginServiceImpl login onError useTime " + useTime + " code "
                                + errorCode);
              }
            });
  }

  @Override
  public void requestSmsCode(Integer state, String password, DataCallback<Long> callback){
    // The password is hashed once here, and the same string goes into both the checksum and the
    // form; the checksum order is loginKey, state, hashed password.
    String loginKey = getLoginKey();
    String password16md5 = Md5Utils.md5Middle16(password);
    String sum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, state, password16md5));

    final String requestCodeUrl = ApiUrls.getInstance().updateJuniorsSchemaStateUrl;
    OkHttpUtils.post(requestCodeUrl).tag(requestCodeUrl)
            .params("loginKey", loginKey)
            .params("state", state + "")
            .params("password", password16md5)
            .headers("checkSum", sum)
            .execute(new ResponseCallBack<CommonDomain<Long>>() {
              @Override
              public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request,
                                     @Nullable Response response) {
                if (result!=null&&result.verifyData()) {
                  callback.onSuccess(result.getContent());
                } else {
                  callback.onError(new Exception("Response is null"));
                }
              }

              @Override
              public void onError(boolean isFromCache, Call call, @Nullable Response response,
                                  @Nullable Exception e) {
                callback.onError(e);
              }
            });
  }

  @Override public void updateProfile(
      String openId, String accessToken, String nickname, String profilePath,
      Long thirdPartyId, Integer sys, String appVersion, String machineCode, final DataCallback callback) {
    // All eight values go into the checksum in parameter order. thirdPartyId and sys become form
    // strings through String.valueOf, so a null becomes the text "null".
    String sum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(
        openId, accessToken, nickname, profilePath, thirdPartyId, sys, appVersion, machineCode));

    final String updateProfileUrl = ApiUrls.getInstance().thirdPartyLoginNewUrl;
    OkHttpUtils.post(updateProfileUrl).tag(updateProfileUrl)
        .params("openId", openId)
        .params("accessToken", accessToken)
        .params("nickname", nickname)
        .params("profilePath", profilePath)
        .params("thirdPartyId", String.valueOf(thirdPartyId))
        .params("system", String.valueOf(sys))
        .params("appVersion", appVersion)
        .params("machineCode", machineCode)
        .params("operator", NetworkUtils.getSimOperatorName(Sheng.getInstance()))
        .headers("checkSum", sum)
        .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
          @Override
          public void onError(boolean isFromCache, Call call, @Nullable Response response,
              @Nullable Exception e) {
            // Unlike register, the caller receives the original exception, and only four codes
            // show a toast; any other code shows nothing.
            callback.onError(e);
            int errorCode = MyUtils.parseErrorCode(response);
            if (errorCode == 4000004) {
              ToastUtil.showWithDuration("账号冻结~", 0);
            } else if (errorCode == 4000005) {
              ToastUtil.showWithDuration("你的登录已过期，请重新登录~", 0);
              // For 4000005 the keep-password setting is also switched off, the only branch here
              // that does more than show a toast.
              AppConfig.setKeepPassword(false);
            } else if (errorCode == 4000123) {
              ToastUtil.showWithDuration("单台手机超过最大注册用户数量~", 0);
            } else if (errorCode == 5000009) {
              ToastUtil.showWithDuration(MyUtils.getStringById(R.string.low_app_version_tips), 0);
            }
          }

          @Override
          public void onResponse(final boolean isFromCache, CommonDomain<UserDomain> callbackInfo,
              Request request, @Nullable Response response) {
            // Cached replies are dropped; only a network reply reaches the caller.
            if (isFromCache) {
              return;
            }

            if (callbackInfo!=null&&callbackInfo.verifyData()) {
              callback.onSuccess(callbackInfo.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }
}
