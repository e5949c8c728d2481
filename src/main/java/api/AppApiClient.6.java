package api;

import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.SSUserGreetingModel;
import com.alvorix.domain.StrangerModelDomain;
import com.alvorix.domain.SwitchBean;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserIdAuthBean;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.Md5Utils;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.ToastUtil;

import app.api2.ApiUrls;
import app.callback.DataCallback;
import contract.AppApi;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AppApiClient implements AppApi {
    int pageIndex = 1;

    @Override
    public void submitUserCheck(String email, String password, String machineCode, String pwd, final DataCallback callback) {//提交用户检查
        String invitationCode = Sheng.getInstance().getInviteCode();
        String md5Pwd = Md5Utils.md5Middle16(pwd);
        String appVersion = "V1.32.10320.970000";   //当前APK的版本号
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(email, password, appVersion,
                machineCode, invitationCode, md5Pwd));

        String urlRegister = ApiUrls.getInstance().registerUrl;
        OkHttpUtils.post(urlRegister)
                .tag(urlRegister)
                .params("email", email)
                .params("code", password)
                .params("machineCode", machineCode)
                .params("password", md5Pwd)
                .params("invitationCode", invitationCode)
                .params("appVersion", appVersion)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                        int errorCode = MyUtils.parseErrorCode(response);

                        if (errorCode == 4000121)
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_1), Toast.LENGTH_SHORT);
                        else if (errorCode == 4000124)
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_2), Toast.LENGTH_SHORT);
                        else if (errorCode == 4000125)
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_3), Toast.LENGTH_SHORT);
                        else if (errorCode == 4000126)
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_4), Toast.LENGTH_SHORT);
                        else
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_5), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> resBody, Request request, @Nullable Response response) {
                        if (resBody != null && resBody.verifyData() && !isFromCache) {
                            callback.onSuccess(resBody.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }



    @Override
    public void loadSwitch( int type, final DataCallback<SwitchBean> callback) {//获取开关信息
        String urlSwitch = ApiUrls.switchUrl;
        OkHttpUtils.post(urlSwitch)
                .tag(urlSwitch)
                .params("type", String.valueOf(type))
                .headers("checkSum", CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(type)))
                .execute(new ResponseCallBack<CommonDomain<SwitchBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SwitchBean> resBody, Request request, @Nullable Response response) {
                            if (resBody != null && resBody.verifyData() && resBody.getContent() != null && !isFromCache) {
                                callback.onSuccess(resBody.getContent());
                            } else {
                                callback.onError(new Exception());
                            }
                    }
                });
    }

    @Override
    public void fetchUserFlagCount(final DataCallback<Integer> callback) {
        if (!SharedPrefsStore.isQuanquanSwitchState())
            return;

        String loginKey = getLoginKey();

        String url = ApiUrls.getInstance().flagCountUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey)))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> resBody, Request request, @Nullable Response response) {
                            if (resBody != null && resBody.verifyData() && !isFromCache) {
                                callback.onSuccess(resBody.getContent());
                            } else {
                                callback.onError(new Exception());
                            }
                    }
                });
    }

    @Override
    public void loadGreetings(final long ssUserId, final DataCallback<List<SSUserGreetingModel>> callback) {

        getLoginKey();

        String greetingsUrl =ApiUrls.getInstance().greetingsUrl;
        OkHttpUtils.post(greetingsUrl)
                .tag(greetingsUrl)
                .params("ssId",""+ssUserId)
                .headers("checkSum", CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssUserId)))
                .execute(new ResponseCallBack<CommonDomain<List<SSUserGreetingModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        int errorCode = MyUtils.parseErrorCode(response);

                        if (errorCode == 4000111) {
                            ToastUtil.showWithDuration("昵称已存在~", Toast.LENGTH_SHORT);
                        }else if (errorCode == 7500001) {
                            ToastUtil.showWithDuration("系统维护期间,暂不支持该功能", Toast.LENGTH_SHORT);
                        }else {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSUserGreetingModel>> resBody, Request request, @Nullable Response response) {

                            if (resBody != null && resBody.verifyData()) {
                                callback.onSuccess(resBody.getContent());
                            } else {
                                callback.onError(new Exception());
                            }

                    }
                });
    }

    @Override
    public void fetchUserSequence(final DataCallback<Long> callback) {
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        String url = ApiUrls.getInstance().sequenceUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        int errorCode = MyUtils.parseErrorCode(response);

                        if (errorCode == 4000111) {
                            ToastUtil.showWithDuration("昵称已存在~", Toast.LENGTH_SHORT);
                        }else if (errorCode == 7500001) {
                            ToastUtil.showWithDuration("系统维护期间,暂不支持该功能", Toast.LENGTH_SHORT);
                        }else {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> resBody, Request request, @Nullable Response response) {

                            if (resBody != null && resBody.verifyData()) {
                                callback.onSuccess(resBody.getContent());
                            } else {
                                callback.onError(new Exception());
                            }
                    }
                });
    }
    @Override
    public void loadMoneyInfo(final DataCallback<MoneyDomain> callback) {//我的余额信息
        String url = ApiUrls.getInstance().moneyInfoUrl;
        String checkSum = CheckSumUtils.joinWithAmpersand(getLoginKey());

        OkHttpUtils.post(url)
                .tag(url)
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .params("loginKey", getLoginKey())
                .execute(new ResponseCallBack<CommonDomain<MoneyDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<MoneyDomain> resBody, Request request, @Nullable Response response) {
                        if (resBody != null && resBody.verifyData()) {
                            callback.onSuccess((MoneyDomain) resBody.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                        int errorCode = MyUtils.parseErrorCode(response);
                        if (errorCode == 4010000)
                            ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                    }
                });
    }

    @Override
    public void submitUserDetail(String nickname,
                                 String profilePath,
                                 String bgPath,
                                 Integer sex,
                                 String birthday,
                                 String info,
                                 String countryCode,
                                 String areaCode,
                                 final DataCallback callback) {//修改昵称使用
        final String loginKey = getLoginKey();

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, nickname, profilePath,
                bgPath, sex, birthday, info, countryCode, areaCode));

        String userDetailUrl = ApiUrls.getInstance().userDetailUrl;
        OkHttpUtils.post(String.format(userDetailUrl,loginKey))
                .tag(userDetailUrl)
                .params("nickname", nickname)
                .params("profilePath", profilePath)
                .params("bgPath", bgPath)
                .params("sex",String.valueOf(sex))
                .params("birthday", birthday)
                .params("info", info)
                .params("countryCode", countryCode)
                .params("areaCode", areaCode)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        int errorCode = MyUtils.parseErrorCode(response);
                        if (errorCode == 4000109)
                            ToastUtil.showWithDuration("修改失败：昵称含有违禁字或特殊字符!", Toast.LENGTH_SHORT);
                        else if (errorCode == 4010000)
                            ToastUtil.showWithDuration("登录句柄无效~", Toast.LENGTH_SHORT);
                        else if (errorCode == 4000002)
                            ToastUtil.showWithDuration("账户不存在~", Toast.LENGTH_SHORT);
                        else if (errorCode == 7500001)
                            ToastUtil.showWithDuration("系统维护期间,暂不支持该功能~", Toast.LENGTH_SHORT);
                        else if (errorCode == 7300004) {
                            ToastUtil.showWithDuration("提交的信息或昵称涉及敏感信息~", Toast.LENGTH_SHORT);
                        } else if (errorCode == 7300005) {
                            ToastUtil.showWithDuration("你的资料处于审核中状态，暂不支持修改~", Toast.LENGTH_SHORT);
                        }
                        else if (errorCode == 4000111)
                            ToastUtil.showWithDuration("昵称已存在~", Toast.LENGTH_SHORT);
                        else
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_modify_info_tips), Toast.LENGTH_SHORT);

                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDomain> resBody, Request request, @Nullable Response response) {

                            if (resBody != null && resBody.verifyData()) {
                                callback.onSuccess(resBody.getContent());
                            } else {
                                callback.onError(new Exception());
                            }

                    }
                });

    }

    @Override
    public void submitUserAction(final int sourceUserId, final int targetUserId, final int actionType, final
    DataCallback callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(sourceUserId, targetUserId,actionType);
        String actionUrl = ApiUrls.getInstance().actionUrl;
        OkHttpUtils.post(String.format(actionUrl,sourceUserId,targetUserId))
                .tag(actionUrl)
                .params("sex", actionType + "")
                .headers("checkSum", CheckSumUtils.getCheckSum( checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserDomain>> resBody, Request request, @Nullable Response response) {

                            if (resBody != null && resBody.verifyData()) {
                                callback.onSuccess(resBody.getContent());
                            } else {
                                callback.onError(new Exception());
                            }
                    }
                });
    }

    @Override
    public void fetchUserTag(long messageId, String toSSID, final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.joinWithAmpersand(loginKey, messageId, toSSID);

        String url = ApiUrls.getInstance().tagUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", loginKey)
                .params("bottleId", messageId)
                .params("fishingSSId", toSSID)
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> resBody, Request request, @Nullable Response response) {

                            if (resBody != null && resBody.verifyData() && !isFromCache) {
                                callback.onSuccess(resBody.getContent());
                            } else {
                                callback.onError(new Exception());
                            }

                    }
                });
    }




    @Override
    public void loadStrangers(final String loginKey,
                              final String voiceTone,
                              final int targetSex, final DataCallback<List<StrangerModelDomain>> callback) {//获取推荐用户
        // the checksum is built from the current session's login key, not from the loginKey argument
        String checkSum = CheckSumUtils.joinWithAmpersand(getLoginKey(), voiceTone,targetSex);
        String strangersUrl = ApiUrls.getInstance().strangersUrl;
        OkHttpUtils.post(strangersUrl)
                .tag(strangersUrl)
                .params("loginKey", getLoginKey())
                .params("voiceTone", voiceTone)
                .params("sex", "" + targetSex)
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<StrangerModelDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<StrangerModelDomain>> resBody, Request request, @Nullable Response response) {

                            if (resBody != null && resBody.verifyData()) {
                                callback.onSuccess(resBody.getContent());
                            } else {
                                callback.onError(new Exception());
                            }

                    }

                    @Override
                    public void onResponseAsync(boolean isFromCache, CommonDomain<List<StrangerModelDomain>> resBody, Request request, @Nullable Response response) {

                    }

                });
    }

    @Override
    public void loadUserFeed(final DataCallback callback) {//获取用户是否上传身份信息和认证信息
        String url = ApiUrls.getInstance().idAuthUrl;
        String loginKey = CheckSumUtils.joinWithAmpersand(getLoginKey());
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(loginKey))
                .execute(new ResponseCallBack<CommonDomain<UserIdAuthBean>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserIdAuthBean> resBody, Request request, @Nullable Response response) {

                        if (resBody != null && resBody.verifyData()) {
                            callback.onSuccess(resBody.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void fetchUserCode(final DataCallback<Integer> callback) {

        String checkSumStr = CheckSumUtils.joinWithAmpersand(getLoginKey());
        String userCodeUrl = ApiUrls.getInstance().userCodeUrl;
        OkHttpUtils.post(userCodeUrl)
                .tag(userCodeUrl)
                .params("loginKey", getLoginKey())
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSumStr))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> resBody, Request request, @Nullable Response response) {

                            if (resBody != null && resBody.verifyData() && !isFromCache) {
                                callback.onSuccess(resBody.getContent());
                            } else {
                                callback.onError(new Exception());
                            }

                    }
                });
    }

}
