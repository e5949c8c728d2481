/*
 * Drives sign-in in two stages: an account request through the shared login service, then an IM
 * login with the credentials that request returns. Each public entry first calls onLoginCancel on
 * the view, then sends a device id built from the sandbox flag. On success it calls loginIm, which
 * caches the user and starts the IM login. IM success stores account, token, mode and ssid in
 * global config, reports completion, then runs the daily points check and restarts the daily
 * timer. The error paths reset the stored login ssid to -1.
 */
package app.login;

import app.karaoke.store.MessageRepository;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.alvorix.Sheng;
import com.alvorix.domain.ThridPartInfoDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.im.account.UserAuth;
import com.alvorix.utils.DeviceInfoUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.AppConfig;

import app.callback.DataCallback;
import app.callback.ProgressCallback;

import app.api.ChessConstants;
import app.api.LoginApi;

import api.LoginServiceImpl;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.chatroom.LoginCallback;

import org.greenrobot.eventbus.EventBus;

public class LoginHelper {

    /**
     * Receives the login outcomes; every callback below reports through it.
     */
    private LoginCallback view;
    /**
     * Shared singleton from LoginServiceImpl that performs both the account requests and the IM
     * login.
     */
    private LoginApi repository;
    /**
     * Passed to getUniqueDeviceId on each login request, so setSandbox takes effect from the next
     * call.
     */
    private boolean sandbox;

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    public LoginHelper(LoginCallback loginView,boolean sandbox) {
        repository = LoginServiceImpl.getInstance();
        this.view = loginView;
        this.sandbox=sandbox;
    }

    /**
     * 缓存用户信息
     */
    private void cacheUser(UserDomain domain) {
        // Called before the IM login is started, so the user is cached even if that login later
        // fails.
        MessageRepository.getInstance().addUserDomain(domain);
    }

    /**
     * 记录IM账号
     */
    private void setImAccount(String accId, String token) {
        // Account and token here come from the IM login result, not from the account request.
        UserAuth.setUserAccount(accId);
        UserAuth.setUserToken(token);
    }


    /**
     * 每日积分逻辑
     */
    private void accumulateDailyPoints(long ssid){

        //每天进行此逻辑
        String accumulatePointsCurrentDay=AppConfig.getAccumulatePointsOnlineCurrentDay();
        // Elapsed online time handed to the timer; it stays 0 unless today's date is already
        // recorded. For example, a second login on the same day resumes from the stored length,
        // while the first login of a new day clears the flags and starts from 0.
        long time = 0;
        Date date = new Date(System.currentTimeMillis());
        // Days are compared as yyyy-MM-dd strings in the device's default time zone, so only a
        // change of calendar day counts as a new day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String millsTime = sdf.format(date);
        //如果字段为空，则当前时间写入
        if (TextUtils.isEmpty(accumulatePointsCurrentDay)){
            // Nothing recorded yet: store today and leave the timer starting from zero.
            AppConfig.setAccumulatePointsOnlineCurrentDay(millsTime);
        }else {
            if (millsTime.equals(accumulatePointsCurrentDay)){//当天重复登录操作
                // Same day again: resume from the online time stored for this date and ssid.
                time = AppConfig.getOnlineTimeLen(millsTime,ssid);
            }else{//当天第一次登录
                // New day: the result of clearing the points flags is only logged, and today's
                // date is stored either way.
                if (AppConfig.clearAccumulatePoints()){
                    LogUtils.debug(
                            "AccumulatePoints",
                            "清除积分任务标志成功");
                }else{
                    LogUtils.warn(
                            "AccumulatePoints",
                            "清除积分任务标志失败");
                }
                AppConfig.setAccumulatePointsOnlineCurrentDay(millsTime);
            }
        }

        // Runs on every path, with 0 or the cached length.
        Sheng.getInstance().startOnlineTimer(time);//获取缓存中的计时时间长度
    }

    /**
     * 登录IM
     */
    private void loginIm(String accId, String token, UserDomain domain, int type) {
        cacheUser(domain);
        // 登录云信
        repository.login2(accId, token, new ProgressCallback<LoginInfo>() {

            @Override
            public void onError(Exception e) {
                // IM failure resets the stored ssid to -1 and forwards the exception to the view.
                AppConfig.setLoginUserSsid(-1);
                view.onLoginFailure(e);
            }

            @Override
            public void onSuccess(LoginInfo loginInfo) {
                // A null result triggers nothing: no state is saved and the view is not notified.
                if (loginInfo != null) {
                    AccountManager.setAccount(loginInfo.getAccount());
                    setImAccount(loginInfo.getAccount(), loginInfo.getToken());
                    // The ssid is narrowed to int for the account mode, while the full long value
                    // goes into config.
                    AccountManager.setMode((int) domain.getSsId());
                    AppConfig.setLoginUserSsid(domain.getSsId());
                    AppConfig.setViewMobile(domain.getViewMobile());
                    // The view is notified before direct login is enabled and before the daily
                    // points and timer work runs.
                    view.onLoginComplete(loginInfo, domain, type);
                    AppConfig.setDirectLogin(true);

                    //每日积分逻辑
                    accumulateDailyPoints(domain.getSsId());

                    //重新开启每天的计时任务
                    Sheng.getInstance().restartDailyTimer();
                }
            }

            @Override
            public void onProgress(int current) {
                // Progress values are handled as error codes: the ssid is reset and the value is
                // reported through onErrorCode.
                AppConfig.setLoginUserSsid(-1);
                view.onErrorCode(current);
            }

        });
    }

    /**
     * 通过手机进行登录
     */
    public void loginByCode( final int type, Context context, String mobile, String code) {
        // Each login entry starts by calling onLoginCancel before issuing its request.
        view.onLoginCancel();
        // Verification-code login. Success is tagged with type 9 whatever type the caller passed;
        // the type argument is used only in the error branch.
        repository.registerWithDetails(mobile, code, ChessConstants.defaultFlag, "V1.32.10320.970000",
                DeviceInfoUtils.getUniqueDeviceId(sandbox), new DataCallback<UserDomain>() {

                    @Override
                    public void onError(Exception e) {
                        // Only for type 1, an error whose message equals that exact code string
                        // also triggers onLoginStart before the usual error handling.
                        if (type == 1 && e != null && TextUtils.equals(e.getMessage(), "4000003")) {
                            view.onLoginStart();
                        }
                        e.printStackTrace();
                        view.onError2(e);
                        AppConfig.setLoginUserSsid(-1);
                    }

                    @Override
                    public void onSuccess(UserDomain domain) {
                        // onLoginSuccess is called as soon as loginIm returns, so the view hears
                        // of success regardless of the IM login outcome. A MessageEvent with id
                        // 100099 is then posted on the default EventBus.
                        loginIm(domain.getAccId(), domain.getToken(), domain, 9);
                        view.onLoginSuccess(domain, 9);
                        MessageEvent msgEvent = new MessageEvent(100099);
                        EventBus.getDefault().post(msgEvent);
                    }


                });
    }


    /**
     * 通过手机和密码进行登录
     */
    public void loginByPassword(final int type, Context context, String mobile, String password) {
        view.onLoginCancel();
        // Same flow as loginByCode, but calls register with the password and tags success with
        // type 1.
        repository.register(mobile, password, ChessConstants.defaultFlag,"V1.32.10320.970000",
                DeviceInfoUtils.getUniqueDeviceId(sandbox) ,new DataCallback<UserDomain>() {

                    @Override
                    public void onError(Exception e) {
                        if (type == 1 && e != null && TextUtils.equals(e.getMessage(), "4000003")) {
                            view.onLoginStart();
                        }
                        e.printStackTrace();
                        view.onError2(e);
                        AppConfig.setLoginUserSsid(-1);
                    }

                    @Override
                    public void onSuccess(UserDomain domain) {
                        // As in loginByCode, the IM login is started before onLoginSuccess, and
                        // the same event is posted afterwards.
                        loginIm(domain.getAccId(), domain.getToken(), domain, 1);
                        view.onLoginSuccess(domain, 1);
                        MessageEvent msgEvent = new MessageEvent(100099);
                        EventBus.getDefault().post(msgEvent);
                    }


                });
    }

    /**
     * A platform name of "google" maps to 8 and any other name maps to 7. That number is sent as
     * the platform argument and reused as the success type. The platform name must be non-null.
     * Unlike the phone flows, no EventBus event is posted and the error path has no type check.
     */
    public void loginThirdParty(ThridPartInfoDomain info) {
        view.onLoginCancel();
        long thirdpart = 0;
        if (info.getPlatformName().equals("google")){
            thirdpart=8;
        }else{
            thirdpart=7;
        }
        repository.updateProfile(info.getOpenId(), info.getAccessToken(), info.getNickName(), info.getProfilePath(),thirdpart,1,
                "V1.32.10320.970000",DeviceInfoUtils.getUniqueDeviceId(sandbox),
                new DataCallback<UserDomain>() {


                    @Override
                    public void onError(Exception e) {
                        view.onError2(e);
                        AppConfig.setLoginUserSsid(-1);
                    }

                    @Override
                    public void onSuccess(UserDomain domain) {
                        int type;
                        if (info.getPlatformName().equals("google")){
                            type=8;
                        }else{
                            type=7;
                        }
                        // Here the view learns of success before loginIm starts, the reverse of
                        // the phone flows.
                        view.onLoginSuccess(domain, type);
                        loginIm(domain.getAccId(), domain.getToken(), domain, type);
                    }
                });
    }
}
