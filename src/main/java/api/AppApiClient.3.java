package api;

import androidx.annotation.Nullable;

import app.api.UserApi;
import app.callback.DataCallback;
import app.api2.ApiUrls;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.AccountRemarkDomain;
import com.alvorix.domain.AreaCodeModel;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.SSWelfareDrawNumModel;
import com.alvorix.domain.SystemMessageDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.Md5Utils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AppApiClient implements UserApi {

    int pageIndex = 1;

    @Override
    public void loadSystemMessages(long publishDate, final DataCallback<List<SystemMessageDomain>> callback) {
        String url = ApiUrls.getInstance().systemMessagesUrl;
        String str = CheckSumUtils.joinWithAmpersand(getLoginKey(), publishDate);
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .headers("checkSum", CheckSumUtils.getCheckSum(str))
                .params("loginKey", getLoginKey())
                .params("publishDate", publishDate + "");
        request.execute(new ResponseCallBack<CommonDomain<List<SystemMessageDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<SystemMessageDomain>> accountSystemMessageDomainCommonDomain, Request request, @Nullable Response response) {
                if (accountSystemMessageDomainCommonDomain != null && accountSystemMessageDomainCommonDomain.verifyData()) {
                    callback.onSuccess(accountSystemMessageDomainCommonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void submitUserRemark(String mp3File, long mp3Duration, final DataCallback callback) {
        String token = getLoginKey();/**获取登录key*/
        String signature = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(token, mp3File, mp3Duration));
        String url = ApiUrls.getInstance().submitRemarkUrl;
        PostRequest request = OkHttpUtils.post(String.format(url, token))
                .tag(url)
                .params("audioInfo", mp3File)
                .params("audioDuration", String.valueOf(mp3Duration))
                .headers("checkSum", signature);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                int code = MyUtils.parseErrorCode(response);
                if (code == 4000111) {/**昵称已存在*/
                    ToastUtil.showWithDuration("昵称已存在~", 0);
                } else if (code == 7500001) {
                    ToastUtil.showWithDuration("系统维护期间,暂不支持该功能", 0);
                } else {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> longCommonDomain, Request request, @Nullable Response response) {
                if (longCommonDomain != null && longCommonDomain.verifyData()) {
                    callback.onSuccess(longCommonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void fetchKeywordCount(String callMobile, final DataCallback<Integer> callback) {
        String token = getLoginKey();/**token获取登录key*/
        String signature = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(token, callMobile));
        String url = ApiUrls.getInstance().keywordCountUrl;
        PostRequest request = OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", token)
                .params("toSSId", callMobile)
                .headers("checkSum", signature);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> integerCommonDomain, Request request, @Nullable Response response) {
                if (integerCommonDomain != null && integerCommonDomain.verifyData()) {
                    callback.onSuccess(integerCommonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * 获取用户备注
     */
    @Override
    public void loadAccountRemark(Long ssId, final DataCallback<AccountRemarkDomain> callback) {
        String signature = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId));
        String url = ApiUrls.getInstance().accountRemarkUrl;
        PostRequest request = OkHttpUtils.post(String.format(url, getLoginKey()))
                .tag(url)
                .params("toSsId", ssId + "")
                .headers("checkSum", signature);
        request.execute(new ResponseCallBack<CommonDomain<AccountRemarkDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<AccountRemarkDomain> accountRemarkDomainCommonDomain, Request request, @Nullable Response response) {
                if (accountRemarkDomainCommonDomain != null && accountRemarkDomainCommonDomain.verifyData() && !isFromCache) {
                    callback.onSuccess(accountRemarkDomainCommonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * 获取SS用户福利机会
     */
    @Override
    public void loadWelfareDrawNum(final DataCallback<SSWelfareDrawNumModel> callback) {
        String token = getLoginKey();/**token获取登录key*/
        String signature = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(token));
        String url = ApiUrls.getInstance().welfareDrawNumUrl;
        PostRequest request = OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", token)
                .headers("checkSum", signature);
        request.execute(new ResponseCallBack<CommonDomain<SSWelfareDrawNumModel>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<SSWelfareDrawNumModel> sSWelfareDrawNumModelCommonDomain, Request request, @Nullable Response response) {
                if (sSWelfareDrawNumModelCommonDomain != null && sSWelfareDrawNumModelCommonDomain.verifyData() && !isFromCache) {
                    callback.onSuccess(sSWelfareDrawNumModelCommonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void checkUserFlagState(Long toSsId, final DataCallback<Boolean> callback) {
        String signature = CheckSumUtils.joinWithAmpersand(toSsId);
        String url = String.format(ApiUrls.getInstance().checkFlagUrl, toSsId + "");
        PostRequest request = OkHttpUtils.post(url)
                .tag(ApiUrls.getInstance().checkFlagUrl)
                .headers("checkSum", CheckSumUtils.getCheckSum(signature));
        request.execute(new ResponseCallBack<CommonDomain<Boolean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Boolean> booleanCommonDomain, Request request, @Nullable Response response) {
                if (booleanCommonDomain != null && booleanCommonDomain.verifyData()) {
                    callback.onSuccess(booleanCommonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void fetchUserMark(long toSsId, final DataCallback<Integer> callback) {
        String token = getLoginKey();/**token获取登录key*/
        String signature = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(token, toSsId));
        String url = ApiUrls.getInstance().userMarkUrl;
        PostRequest request = OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", token)
                .params("musicId", toSsId)
                .headers("checkSum", signature);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> integerCommonDomain, Request request, @Nullable Response response) {
                if (integerCommonDomain != null && integerCommonDomain.verifyData()) {
                    callback.onSuccess(integerCommonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * 注册
     */
    @Override
    public void submitUserProfile(String phone, String phoneNumber, String password, String code, String machineCode, String invitationCode, final DataCallback callback) {
        String md5Password = Md5Utils.md5Middle16(password);
        String str = CheckSumUtils.joinWithAmpersand(phone, phoneNumber, md5Password, code, machineCode, invitationCode);
        String signature = CheckSumUtils.getCheckSum(str);
        String url = ApiUrls.getInstance().submitProfileUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("token", phone)
                .params("mobile", phoneNumber)
                .params("password", md5Password)
                .params("code", code)
                .params("machineCode", machineCode)
                .params("invitationCode", invitationCode)
                .headers("checkSum", signature);
        request.execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
                int code = MyUtils.parseErrorCode(response);
                if (code == 4000000) {
                    ToastUtil.showWithDuration("用户名为空~", 0);
                } else if (code == 4000001) {
                    ToastUtil.showWithDuration("密码为空~", 0);
                } else if (code == 4000004) {
                    ToastUtil.showWithDuration(MyUtils.getStringById(R.string.user_no_access), 0);
                } else if (code == 4000120) {
                    ToastUtil.showWithDuration(MyUtils.getStringById(R.string.phone_num_exist), 0);
                } else if (code == 4000122) {
                    ToastUtil.showWithDuration(MyUtils.getStringById(R.string.phone_code_error), 0);
                } else if (code == 4000123) {
                    ToastUtil.showWithDuration("单台手机超过最大注册用户数量~", 0);
                } else if (code == 7000000) {
                    ToastUtil.showWithDuration("机器码为空~", 0);
                } else if (code == 7000001) {
                    ToastUtil.showWithDuration("邀请码错误~", 0);
                } else {
                    ToastUtil.showWithDuration("注册失败~", 0);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<UserDomain> userDomainCommonDomain, Request request, @Nullable Response response) {
                if (userDomainCommonDomain != null && userDomainCommonDomain.verifyData() && !isFromCache) {
                    callback.onSuccess(userDomainCommonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void createUserRecord(String alipayAccount, String realName, String idCard, String mark, final DataCallback<Long> callback) {
        String url = ApiUrls.getInstance().createRecordUrl;
        String signAmp = CheckSumUtils.joinWithAmpersand(getLoginKey(), alipayAccount, realName, idCard, mark);
        PostRequest request = OkHttpUtils.post(String.format(url, getLoginKey()))
                .tag(url)
                .params("zhifubao", alipayAccount)
                .params("name", realName)
                .params("identityNo", idCard)
                .params("mobile", mark)
                .headers("checkSum", CheckSumUtils.getCheckSum(signAmp));
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
                int code = MyUtils.parseErrorCode(response);
                if (code == 7300001) {
                    ToastUtil.showWithDuration("输入姓名和身份证号不一致", 0);
                } else if (code == 7300002) {
                    ToastUtil.showWithDuration("查无此身份证", 0);
                } else {
                    ToastUtil.showWithDuration("绑定失败 code = " + code, 0);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> longCommonDomain, Request request, @Nullable Response response) {
                if (longCommonDomain != null && longCommonDomain.verifyData()) {
                    callback.onSuccess(longCommonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void createUserEntry(String phone, Integer type, String areaCode, final DataCallback callback) {
        int sdkLogLevel = Sheng.getInstance().getSdkLogLevel();
        String language = sdkLogLevel + "";
        String signamp = CheckSumUtils.joinWithAmpersand(phone, type, language, areaCode);
        String signature = CheckSumUtils.getCheckSum(signamp);
        String url = ApiUrls.getInstance().smsCodeUrl;
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(url)
                .params("mobile", phone)
                .params("type", String.valueOf(type))
                .params("language", language)
                .params("areaCode", areaCode)
                .headers("checkSum", signature);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                int code = MyUtils.parseErrorCode(response);
                if (code == 4000104) {/**手机号不能为空*/
                    ToastUtil.showWithDuration("请填写手机号码！", 0);
                } else if (code == 4000105) {/**手机号错误*/
                    ToastUtil.showWithDuration("请正确填写手机号码！", 0);
                } else if (code == 7200001) {
                    ToastUtil.showWithDuration("您的操作过于频繁，请1分钟后再试。", 0);
                } else if (code == 7200002) {
                    ToastUtil.showWithDuration("您当天的操作已达上限，请明天再试。", 0);
                } else {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> longCommonDomain, Request request, @Nullable Response response) {
                if (longCommonDomain != null && longCommonDomain.verifyData()) {
                    callback.onSuccess(longCommonDomain.getContent());
                    EventBus.getDefault().post(new MessageEvent(1000));
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * 获取广告
     */
    @Override
    public void deleteUserEntry(Long bannerType, final DataCallback callback) {
        String str = CheckSumUtils.joinWithAmpersand(bannerType);
        String signature = CheckSumUtils.getCheckSum(str);
        String url = ApiUrls.getInstance().bannerUrl;
        String cacheKey = url + "?" + str;
        PostRequest request = OkHttpUtils.post(url)
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheTime(1000 * 60 * 5)
                .tag(url)
                .params("type", String.valueOf(bannerType))
                .headers("checkSum", signature);
        request.execute(new ResponseCallBack<CommonDomain<List<BannerDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<BannerDomain>> listCommonDomain, Request request, @Nullable Response response) {
                if (callback != null) {
                    if (listCommonDomain != null && listCommonDomain.verifyData()) {
                        callback.onSuccess(listCommonDomain.getContent());
                    } else {
                        callback.onError(new Exception());
                    }
                }
            }
        });
    }

    @Override
    public void loadAreaCodes(final DataCallback<AreaCodeModel> callback) {
        long timestamp = new Date().getTime();
        int sdkLogLevel = Sheng.getInstance().getSdkLogLevel();
        int language = 3;
        if (sdkLogLevel == 0) {
            language = 3;
        } else if (sdkLogLevel == 1) {
            language = 2;
        }
        String str = CheckSumUtils.joinWithAmpersand(timestamp + "", language);
        String signatue = CheckSumUtils.getCheckSum(str);
        String url = ApiUrls.areaCodesUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .headers("checkSum", signatue)
                .params("timestamp", timestamp + "")
                .params("language", language + "");
        request.execute(new ResponseCallBack<CommonDomain<AreaCodeModel>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<AreaCodeModel> areaCodeModelCommonDomain, Request request, @Nullable Response response) {
                if (areaCodeModelCommonDomain != null && areaCodeModelCommonDomain.verifyData() && !isFromCache) {
                    callback.onSuccess(areaCodeModelCommonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

}
