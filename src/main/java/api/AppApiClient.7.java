package api;

import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.AccountDetailDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.IntegralSignDisplayModelDomain;
import com.alvorix.domain.IntegralSignRewardDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.RewardDetailModelDomain;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.domain.SSSignActivityListDomain;
import com.alvorix.domain.SignAwardModel;
import com.alvorix.domain.UserDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.api.UserApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements UserApi with one POST per method. Each request carries a "checkSum" header computed
 * over the request's own values, and is tagged with its URL template. Each method reports to the
 * caller through its DataCallback.
 */
public class AppApiClient implements UserApi {
    int pageIndex = 1;
    int retryCount = 4;

    @Override
    public void submitUserTransfer(long ssId, long toSsId, int isAutoMsg, final DataCallback<ResultDomain> callback) {
        getLoginKey();
        // The checksum covers the same values as the params below, in this order. A param added or
        // reordered without the same change here is not covered by the header.
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, toSsId, isAutoMsg));
        String url = ApiUrls.getInstance().transferUrl;
        // Formatting with no arguments means the URL must hold no format specifiers other than
        // "%%". Any other specifier throws MissingFormatArgumentException before the request is
        // sent.
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("ssId", ssId + "")
                .params("toSsId", toSsId + "")
                .params("isAutoMsg", isAutoMsg + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<ResultDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ResultDomain> response, Request request, @Nullable Response response1) {
                        // The null test must stay first: the short-circuit is what keeps
                        // verifyData() from being called on null. A cached body is reported as an
                        // error even when it verifies, so only a fresh network answer reaches
                        // onSuccess.
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }

                    }
                });
    }

    //签到
    @Override
    public void loadSignAward(final DataCallback<SignAwardModel> callback) {
        // lang is part of the checksum and is also sent as "language", so both must come from this
        // one read.
        int lang = Sheng.getInstance().getSdkLogLevel();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), lang));
        String url = ApiUrls.signAwardUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("language", "" + lang)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<SignAwardModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SignAwardModel> response, Request request, @Nullable Response response1) {
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }

                    }
                });
    }


    //活动列表
    @Override
    public void loadSignActivities(final DataCallback<SSSignActivityListDomain> callback) {
        // lang is part of the checksum and is also sent as "language", so both must come from this
        // one read.
        int lang = Sheng.getInstance().getSdkLogLevel();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), lang));
        String url = ApiUrls.signActivitiesUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("language", "" + lang)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<SSSignActivityListDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSSignActivityListDomain> response, Request request, @Nullable Response response1) {
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }

                    }
                });
    }

    @Override
    public void fetchUserToken(String cid, final DataCallback<Long> callback) {
        // The key is read once so the checksum and the "loginKey" param are built from the same
        // value.
        final String loginKey = getLoginKey();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, cid));

        // Formatting with no arguments means the URL must hold no format specifiers other than
        // "%%", or this line throws.
        String url = String.format(ApiUrls.getInstance().fetchTokenUrl);

        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("toCrId", cid)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response1) {
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }

                    }
                });
    }

    @Override
    public void loadSignDisplay(final DataCallback<IntegralSignDisplayModelDomain> callback) {
        final String loginKey = getLoginKey();
        // A single value is signed, so the header changes whenever the login key does.
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));

        String url = String.format(ApiUrls.getInstance().signDisplayUrl);

        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<IntegralSignDisplayModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IntegralSignDisplayModelDomain> response, Request request, @Nullable Response response1) {
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }

                    }
                });
    }

    @Override
    public void checkUserPair(String id, String cid, final DataCallback<Boolean> callback) {
        // id is sent as "email" and cid as "code". This request is signed without any login key.
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(id, cid));

        String url = ApiUrls.getInstance().checkPairUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("email", id)
                .params("code", cid)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> response, Request request, @Nullable Response response1) {
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }

                    }
                });

    }

    @Override
    public void fetchUserHash(String key, final DataCallback<Long> callback) {
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(key));
        String url = ApiUrls.getInstance().fetchUserHashUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("email", key)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // known server error codes are shown to the user instead of being passed on
                        final int errorCode = MyUtils.parseErrorCode(response);
                        // In these four cases a toast is shown and the caller's callback is never
                        // invoked. Code waiting on onSuccess or onError will wait for neither.
                        if (errorCode == 4000121) {
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_1), 0);
                        } else if (errorCode == 4000124) {
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_2), 0);
                        } else if (errorCode == 4000125) {
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_3), 0);
                        } else if (errorCode == 4000126) {
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_4), 0);
                        } else {
                            // Every other code reaches the caller with the original exception,
                            // which may be null.
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response1) {
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }

                    }
                });

    }

    @Override
    public void checkUserToggle(final DataCallback<Boolean> callback) {
        final String loginKey = getLoginKey();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));

        String url = ApiUrls.getInstance().checkToggleUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> response, Request request, @Nullable Response response1) {
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }

                    }
                });

    }

    @Override
    public void checkUserAccess(int type, Long id, final DataCallback<Boolean> callback) {
        final String loginKey = getLoginKey();
        // The boxed id is sent as id + "", so a null id goes out as the text "null".
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, type, id));
        String url = ApiUrls.getInstance().checkAccessUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", loginKey)
                .params("tagType", type + "")
                .params("tagId", id + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> response, Request request, @Nullable Response response1) {
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }

                    }
                });
    }

    @Override
    public void loadRewardLogs(int start, int limit, final DataCallback<List<RewardDetailModelDomain>> callback) {
        // These values are formatted into the URL rather than sent as params. The argument order
        // start, limit, key must match the placeholders in rewardLogsUrl.
        String url = ApiUrls.getInstance().rewardLogsUrl;
        String param = CheckSumUtils.joinWithAmpersand(getLoginKey(), start, limit);
        String sign = CheckSumUtils.getCheckSum(param);

        // The tag is the unformatted template, so requests for different pages share one tag.
        OkHttpUtils.post(String.format(url, start, limit, getLoginKey()))
                .tag(url)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<RewardDetailModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The network exception is dropped, and the caller always receives a new,
                        // message-less Exception.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<RewardDetailModelDomain>> response, Request request, @Nullable Response response1) {
                        // Unlike most methods here, cached bodies are accepted, so a cached page
                        // can reach onSuccess.
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }
                    }
                });
    }

    @Override
    public void checkUserMatch(String id, String cid, final DataCallback<Boolean> callback) {
        // id is sent as "mobile" and cid as "code". This request is signed without any login key.
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(id, cid));

        String url = ApiUrls.getInstance().checkMatchUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("mobile", id)
                .params("code", cid)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> response, Request request, @Nullable Response response1) {
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }
                    }
                });
    }

    @Override
    public void loadMakingFriends(final int sex, final DataCallback<List<SSMakingFriendModel>> callback) {
        // The key comes from Sheng's current user rather than getLoginKey(). The same value is
        // used for both the checksum and the param.
        String loginLey = Sheng.getInstance().getCurrentUserLoginKey();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginLey, sex));
        String url = ApiUrls.getInstance().makingFriendsUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginLey)
                .params("sex", sex + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<SSMakingFriendModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSMakingFriendModel>> response, Request request, @Nullable Response response1) {
                        // Cached bodies are accepted here, so a cached list can reach onSuccess.
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }
                    }
                });

    }

    @Override
    public void loadAccountDetails(final DataCallback<List<AccountDetailDomain>> callback) {
        // The key is read once so the checksum and the "loginKey" param agree.
        String loginKey = getLoginKey();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        String url = ApiUrls.getInstance().accountDetailsUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<AccountDetailDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<AccountDetailDomain>> response, Request request, @Nullable Response response1) {
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }
                    }
                });

    }

    @Override
    public void loadSignReward(long taskId, int userFlag, final DataCallback<IntegralSignRewardDomain> callback) {
        final String loginKey = getLoginKey();
        // taskId and userFlag are signed after the login key in this order. They must be sent as
        // the params of the same names.
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, taskId, userFlag));
        // Formatting with no arguments means the URL must hold no format specifiers other than
        // "%%", or this line throws.
        String url = String.format(ApiUrls.getInstance().signRewardUrl);
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("taskId", String.valueOf(taskId))
                .params("userFlag", userFlag + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<IntegralSignRewardDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The caller is told of the failure first. A toast is then shown for every
                        // error code: three codes get their own message, and any other code gets
                        // the fallback.
                        callback.onError(e);
                        final int errorCode = MyUtils.parseErrorCode(response);
                        if (errorCode == 7300011) {
                            ToastUtil.showWithDuration(" 充值任意金额可获得当日签到道具", 0);
                        } else if (errorCode == 7300008) {
                            ToastUtil.showWithDuration(" 不是新用户", 0);
                        } else if (errorCode == 4010000) {
                            ToastUtil.showWithDuration(" 登录句柄无效", 0);
                        } else {
                            ToastUtil.showWithDuration("签到失败", 0);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IntegralSignRewardDomain> response, Request request, @Nullable Response response1) {
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }

                    }
                });
    }

    @Override
    public void submitUserNote(int pageIndex, int pageSize, String content, final DataCallback callback) {
        // All four values are signed in this order, but only loginKey and content go out as
        // params. pageIndex and pageSize travel only through the formatted URL.
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), pageIndex, pageSize, content));
        String url = ApiUrls.getInstance().submitNoteUrl;
        // pageIndex here is the method parameter, which shadows the field of the same name. Only
        // the argument is formatted into the URL.
        OkHttpUtils.post(String.format(url, pageIndex, pageSize))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("key", content)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserDomain>> response, Request request, @Nullable Response response1) {
                        // Cached bodies are accepted. The content is a List of UserDomain, passed
                        // through the raw callback unchecked.
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }
                    }
                });

    }

}
