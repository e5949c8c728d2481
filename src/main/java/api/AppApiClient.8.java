package api;

import android.widget.Toast;
import androidx.annotation.Nullable;
import app.api.UserApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;
import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.GiftWallInfo;
import com.alvorix.domain.MyNavMenuDomain;
import com.alvorix.domain.TaskDomain;
import com.alvorix.domain.UserCompanionAssistantDomain;
import com.alvorix.domain.bean.SSDriftingBottleModel;
import com.alvorix.domain.bottle.SSDictionaryModel;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements UserApi by posting form parameters and passing the unwrapped content of each
 * CommonDomain reply to a DataCallback. Every request carries a checkSum header computed over the
 * same values that are sent as parameters, so the two lists have to change together.
 */
public class AppApiClient implements UserApi {


    int pageIndex = 1;

    /**
     * Sends the user id, publish type and wall channel type under the parameter names ssId, offset
     * and count. Cached replies are accepted as success.
     */
    @Override
    public void submitUserRating(Long userId, int publishType, int wallChannelType, final DataCallback data) {

        String appUrl = ApiUrls.getInstance().giftWallUrl;
        // The checksum takes the three values in the order they are sent. Adding, removing or
        // reordering a parameter without changing this line leaves a checksum that no longer
        // covers the values sent.
        String sb = CheckSumUtils.joinWithAmpersand(userId, publishType, wallChannelType);
        String checkSum = CheckSumUtils.getCheckSum(sb);


        PostRequest<CommonDomain<List<GiftWallInfo>>> postRequest = OkHttpUtils.<CommonDomain<List<GiftWallInfo>>>post(appUrl)
                .tag(appUrl)
                .params("ssId", userId + "")
                .params("offset", publishType + "")
                .params("count", wallChannelType + "")
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<List<GiftWallInfo>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                data.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GiftWallInfo>> listCommonDomain, Request request, @Nullable Response response) {
                // A null body, or one that fails verifyData, is reported as an empty Exception, so
                // callers cannot tell these cases apart by message.
                if (listCommonDomain != null && listCommonDomain.verifyData()) {
                    data.onSuccess(listCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Sends the login key, the music name, and the album name under singerName. The reply is
     * delivered as an Integer, and cached replies are accepted.
     */
    @Override
    public void fetchUserMatchCount(String musicName, String albumName, final DataCallback<Integer> data) {
        // This value is read once and used for both the checksum and the loginKey parameter, so
        // the two always agree.
        String ssUuid = getLoginKey();

        String sb = CheckSumUtils.joinWithAmpersand(ssUuid, musicName, albumName);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.getInstance().musicUrl;
        PostRequest<CommonDomain<Integer>> postRequest = OkHttpUtils.<CommonDomain<Integer>>post(String.format(appUrl))
                .tag(appUrl)
                .params("loginKey", ssUuid)
                .params("musicName", musicName)
                .params("singerName", albumName)
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<Integer>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                data.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> stringCommonDomain, Request request, @Nullable Response response) {
                if (stringCommonDomain != null && stringCommonDomain.verifyData()) {
                    data.onSuccess(stringCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Loads the entries for the DRIFTING_BOTTLE_MSG enum code in the language taken from
     * getSdkLogLevel.
     */
    @Override
    public void loadDictionary(final DataCallback<List<SSDictionaryModel>> data) {
        int lang = Sheng.getInstance().getSdkLogLevel();

        // This literal has to match the enumCode parameter below, or the checksum covers a
        // different value than the one sent.
        String sb = CheckSumUtils.joinWithAmpersand("DRIFTING_BOTTLE_MSG", lang);
        String checkSum = CheckSumUtils.getCheckSum(sb);
        String dictionaryUrl = ApiUrls.getInstance().dictionaryUrl;

        PostRequest<CommonDomain<List<SSDictionaryModel>>> postRequest = OkHttpUtils.<CommonDomain<List<SSDictionaryModel>>>post(String.format(dictionaryUrl))
                .tag(dictionaryUrl)
                .params("enumCode", "DRIFTING_BOTTLE_MSG")
                .params("language", lang + "")
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<List<SSDictionaryModel>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                data.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<SSDictionaryModel>> listCommonDomain, Request request, @Nullable Response response) {
                // A reply marked isFromCache is turned into an error here, so this callback only
                // succeeds on a non-cached reply.
                if (listCommonDomain != null && listCommonDomain.verifyData() && !isFromCache) {
                    data.onSuccess(listCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Loads tasks for the current login key and language. Unlike loadDictionary, a cached reply is
     * passed on as success.
     */
    @Override
    public void loadTasks(final DataCallback data) {
        int lang = Sheng.getInstance().getSdkLogLevel();

        // getLoginKey() is called again for the loginKey parameter. The checksum matches that
        // parameter only if both calls return the same key.
        String sb = CheckSumUtils.joinWithAmpersand(getLoginKey(), lang);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.taskUrl;
        PostRequest<CommonDomain<List<TaskDomain>>> postRequest = OkHttpUtils.<CommonDomain<List<TaskDomain>>>post(appUrl)
                .tag(appUrl)
                .params("loginKey", getLoginKey())
                .params("language", String.valueOf(lang))
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<List<TaskDomain>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                data.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<TaskDomain>> listCommonDomain, Request request, @Nullable Response response) {
                if (listCommonDomain != null && listCommonDomain.verifyData()) {
                    data.onSuccess(listCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Sends the login key, and ctId under the parameter name id, and returns an Integer.
     */
    @Override
    public void fetchTaskCount(int ctId, final DataCallback<Integer> data) {
        String ssUuid = getLoginKey();

        String sb = CheckSumUtils.joinWithAmpersand(ssUuid, ctId);
        String checkSum = CheckSumUtils.getCheckSum(sb);
        String taskUrl = ApiUrls.getInstance().taskCountUrl;

        PostRequest<CommonDomain<Integer>> postRequest = OkHttpUtils.<CommonDomain<Integer>>post(taskUrl)
                .tag(taskUrl)
                .params("loginKey", ssUuid)
                .params("id", ctId + "")
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<Integer>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                int code = MyUtils.parseErrorCode(response);
                // For these two server codes a toast is shown and the DataCallback is never
                // called. A caller waiting on onSuccess or onError gets neither.
                if (code == 4000111) {
                    ToastUtil.showWithDuration("昵称已存在~", Toast.LENGTH_SHORT);
                } else if (code == 7500001) {
                    ToastUtil.showWithDuration("系统维护期间,暂不支持该功能", Toast.LENGTH_SHORT);
                } else {
                    data.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> stringCommonDomain, Request request, @Nullable Response response) {
                if (stringCommonDomain != null && stringCommonDomain.verifyData()) {
                    data.onSuccess(stringCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Resolves a token to a Long. The login key is passed to String.format for the URL rather than
     * sent as a form parameter, and the token is sent as content.
     */
    @Override
    public void fetchUserByToken(String token, final DataCallback<Long> data) {
        String appUrl = ApiUrls.getInstance().userByTokenUrl;

        // The checksum covers the login key even though it is not a form parameter. The key is
        // read a second time for the URL below, and both reads must agree.
        String sb = CheckSumUtils.joinWithAmpersand(getLoginKey(), token);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        // String.format ignores surplus arguments, so the key appears in the URL only if the
        // template has a format specifier for it.
        PostRequest<CommonDomain<Long>> postRequest = OkHttpUtils.<CommonDomain<Long>>post(String.format(appUrl, getLoginKey()))
                .tag(appUrl)
                .params("content", token)
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The received exception is dropped, and callers always get an empty Exception
                // whatever the cause.
                data.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> longCommonDomain, Request request, @Nullable Response response) {
                if (longCommonDomain != null && longCommonDomain.verifyData()) {
                    data.onSuccess(longCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Loads a list of strings for the current language value. The language is the only checksum
     * input.
     */
    @Override
    public void loadStringList(final DataCallback<List<String>> data) {
        String appUrl = ApiUrls.getInstance().stringListUrl;
        int language = Sheng.getInstance().getSdkLogLevel();

        String sb = CheckSumUtils.joinWithAmpersand(language);
        String checkSum2 = CheckSumUtils.getCheckSum(sb);

        PostRequest<CommonDomain<List<String>>> postRequest = OkHttpUtils.<CommonDomain<List<String>>>post(appUrl)
                .tag(appUrl)
                .params("language", language)
                .headers("checkSum", checkSum2);

        postRequest.execute(new ResponseCallBack<CommonDomain<List<String>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                data.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<String>> listCommonDomain, Request request, @Nullable Response response) {
                if (listCommonDomain != null && listCommonDomain.verifyData()) {
                    data.onSuccess(listCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * crId is the only checksum input, and it is sent under the parameter name timestamp.
     */
    @Override
    public void fetchUserKey(String crId, final DataCallback<Long> data) {

        String sb = CheckSumUtils.joinWithAmpersand(crId);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.getInstance().userKeyUrl;
        PostRequest<CommonDomain<Long>> postRequest = OkHttpUtils.<CommonDomain<Long>>post(String.format(appUrl))
                .tag(appUrl)
                .params("timestamp", crId)
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                data.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> longCommonDomain, Request request, @Nullable Response response) {
                // As in loadDictionary, a reply marked isFromCache is reported as an error.
                if (longCommonDomain != null && longCommonDomain.verifyData() && !isFromCache) {
                    data.onSuccess(longCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Sends the login key, the type, and inputMsg under the parameter name crId, and returns one
     * SSDriftingBottleModel. Cached replies are reported as errors.
     */
    @Override
    public void loadBottleByType(int type, String inputMsg, final DataCallback<SSDriftingBottleModel> data) {

        String ssUuid = getLoginKey();
        String sb = CheckSumUtils.joinWithAmpersand(ssUuid, type, inputMsg);
        String checkSum = CheckSumUtils.getCheckSum(sb);
        String bottleUrl = ApiUrls.getInstance().bottleUrl;
        PostRequest<CommonDomain<SSDriftingBottleModel>> postRequest = OkHttpUtils.<CommonDomain<SSDriftingBottleModel>>post(String.format(bottleUrl))
                .tag(bottleUrl)
                .params("loginKey", ssUuid)
                .params("type", type)
                .params("crId", inputMsg)
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<SSDriftingBottleModel>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                e.printStackTrace();
                data.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<SSDriftingBottleModel> ssDriftingBottleModelCommonDomain, Request request, @Nullable Response response) {
                if (ssDriftingBottleModelCommonDomain != null && ssDriftingBottleModelCommonDomain.verifyData() && !isFromCache) {
                    data.onSuccess(ssDriftingBottleModelCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void fetchUserMetric(String ssUuid, String openToken, long ssId, int ssUserId, final DataCallback<Integer> data) {

        String url = ApiUrls.getInstance().metricUrl;

        // The checksum covers the login key followed by the four arguments. They are in the same
        // order as the parameters loginKey, crId, ctId, giftId and num.
        String sb = CheckSumUtils.joinWithAmpersand(getLoginKey(), ssUuid, openToken, ssId, ssUserId);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        // Debug message is built but never logged.
        String requestLog = "crId -->" + ssUuid + "" +
                "microCtId -->" + openToken + "" + "giftid -->" + ssId + "number --> " + ssUserId;

        PostRequest<CommonDomain<Integer>> postRequest = OkHttpUtils.<CommonDomain<Integer>>post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", ssUuid + "")
                .params("ctId", openToken)
                .params("giftId", ssId + "")
                .params("num", ssUserId + "");

        postRequest.headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The callback is notified first, with an empty Exception, before the error code
                // is read. The login-expired toast below is added feedback, not a replacement for
                // the callback.
                data.onError(new Exception());
                // Debug messages are built but never logged.
                String errorLog = "initSaveGiftInfo Exception: " + (response != null ? response.body() : null);
                int code = MyUtils.parseErrorCode(response);
                String codeLog = "onError: " + code;
                if (code == 4010000) {
                    ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> longCommonDomain, Request request, @Nullable Response response) {
                if (longCommonDomain != null && longCommonDomain.verifyData()) {
                    data.onSuccess(longCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Same request shape as loadTasks but sent to ApiUrls.taskListUrl. Cached replies are
     * accepted.
     */
    @Override
    public void loadTaskList(final DataCallback data) {
        int lang = Sheng.getInstance().getSdkLogLevel();

        String sb = CheckSumUtils.joinWithAmpersand(getLoginKey(), lang);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.taskListUrl;
        PostRequest<CommonDomain<List<TaskDomain>>> postRequest = OkHttpUtils.<CommonDomain<List<TaskDomain>>>post(appUrl)
                .tag(appUrl)
                .params("loginKey", getLoginKey())
                .params("language", String.valueOf(lang))
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<List<TaskDomain>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                data.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<TaskDomain>> listCommonDomain, Request request, @Nullable Response response) {
                if (listCommonDomain != null && listCommonDomain.verifyData()) {
                    data.onSuccess(listCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Sends ssId under toSsId and microCtId under type. A cached reply is reported as an error.
     */
    @Override
    public void fetchUserCredit(long ssId, int microCtId, final DataCallback<Integer> data) {

        String sb = CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId, microCtId);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.getInstance().creditUrl;
        PostRequest<CommonDomain<Integer>> postRequest = OkHttpUtils.<CommonDomain<Integer>>post(appUrl)
                .tag(appUrl)
                .params("loginKey", getLoginKey())
                .params("toSsId", ssId + "")
                .params("type", microCtId + "")
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<Integer>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                data.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData() && !isFromCache) {
                    data.onSuccess(domain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Loads menu entries for the given type and language. The callback comes before type in the
     * parameter list, and cached replies are reported as errors.
     */
    @Override
    public void loadNavMenu(final DataCallback<List<MyNavMenuDomain>> data, int type) {
        String loginKey = getLoginKey();

        int language = Sheng.getInstance().getSdkLogLevel();

        // The checksum order is login key, type, language, matching the order of the parameters
        // below.
        String sb = CheckSumUtils.joinWithAmpersand(loginKey, type, language);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.getInstance().navMenuUrl;
        PostRequest<CommonDomain<List<MyNavMenuDomain>>> postRequest = OkHttpUtils
                .<CommonDomain<List<MyNavMenuDomain>>>post(String.format(appUrl))
                .tag(appUrl)
                .params("loginKey", loginKey)
                .params("type", type + "")
                .params("language", language + "")
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<List<MyNavMenuDomain>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                data.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<MyNavMenuDomain>> domain, Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData() && !isFromCache) {
                    data.onSuccess(domain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Loads companion assistants for the current login key, which is the only checksum input.
     */
    @Override
    public void loadCompanionAssistants(final DataCallback<List<UserCompanionAssistantDomain>> data) {
        String loginKey = getLoginKey();

        String sb = CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.getInstance().companionUrl;
        PostRequest<CommonDomain<List<UserCompanionAssistantDomain>>> postRequest = OkHttpUtils.<CommonDomain<List<UserCompanionAssistantDomain>>>post(appUrl)
                .tag(appUrl)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<List<UserCompanionAssistantDomain>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // As in fetchTaskCount, the two toast codes leave the DataCallback without any
                // call. Every other error is forwarded with the received exception, which may be
                // null.
                int code = MyUtils.parseErrorCode(response);
                if (code == 4000111) {
                    ToastUtil.showWithDuration("昵称已存在~", Toast.LENGTH_SHORT);
                } else if (code == 7500001) {
                    ToastUtil.showWithDuration("系统维护期间,暂不支持该功能", Toast.LENGTH_SHORT);
                } else {
                    data.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<UserCompanionAssistantDomain>> domain, Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData()) {
                    data.onSuccess(domain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

}
