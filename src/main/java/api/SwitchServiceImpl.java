/*
 * Wraps the server's switch endpoints: each public method sends one POST through OkHttpUtils and
 * reports the outcome to a DataCallback. Requests mostly carry the current user's login key and a
 * "checkSum" header computed by CheckSumUtils from the same values that are sent as parameters;
 * getRechargeSwitch sends no such header. Every response is parsed as a CommonDomain wrapper, and
 * the callback gets its content only when the wrapper is non-null and passes verifyData(). All
 * instances are obtained through getInstance(), which lazily creates one shared object.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.PersonalSwitchInfoDomain;
import com.alvorix.domain.RechargeSwitchDomain;
import com.alvorix.domain.SSResSwitchInfoDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.api.SwitchApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Has no fields beyond the static instance, so every call rebuilds its request from ApiUrls and
 * the current user and keeps nothing between requests.
 */
public class SwitchServiceImpl implements SwitchApi {


    /**
     * Creates the shared object on the first call and returns that same object on later calls; the
     * private constructor keeps other classes from making their own.
     */
    public static SwitchApi getInstance() {
        if (instance == null) {
            synchronized (SwitchServiceImpl.class) {
                instance = new SwitchServiceImpl();
            }
        }
        return instance;
    }

    /**
     * Posts only the login key, with no checksum header. The callback gets the recharge switch
     * content or a fresh Exception, so the caller never sees the transport error.
     */
    @Override
    public void getRechargeSwitch(final DataCallback<RechargeSwitchDomain> callback) {

        String rechargeSwitchUrl = ApiUrls.getInstance().userRechargeSwitchUrl;
        OkHttpUtils.post(rechargeSwitchUrl)
                .tag(rechargeSwitchUrl)
                .params("loginKey", currentLoginKey())
                .execute(new ResponseCallBack<CommonDomain<RechargeSwitchDomain>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<RechargeSwitchDomain> domain, Request request, @Nullable Response response) {
                        // Unlike most methods here, a response served from cache counts as a
                        // failure, so the callback only gets data fetched from the server.
                        if (domain == null || !domain.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Sends a switch change, with the parameter named domain posted as "state" and channel posted
     * as "type". For example, updateSwitch(1, 2, "x", cb) posts state "1", type "2" and content
     * "x". The callback gets the Integer content of the reply.
     */
    @Override
    public void updateSwitch(final int domain, int channel, String content, final DataCallback<Integer> callback) {

        // The key is read once and reused for both the checksum and the parameter, so the two
        // always carry the same value.
        String loginKey = currentLoginKey();
        // The checksum input takes loginKey, state, type and content in that order, which is the
        // same order the values are posted in.
        String checkIn = CheckSumUtils.joinWithAmpersand(loginKey, domain, channel, content);
        String checkSum = CheckSumUtils.getCheckSum(checkIn);

        String updateSwitchUrl = ApiUrls.getInstance().personalPushSwitchV2Url;
        OkHttpUtils.post(updateSwitchUrl)
                .tag(updateSwitchUrl)
                .params("loginKey", loginKey)
                .params("state", domain + "")
                .params("type", channel + "")
                .params("content", content)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Error codes 4010000 and 7300004 also show a toast. For every code the
                        // callback receives onError.
                        int code = MyUtils.parseErrorCode(response);

                        //密钥已失效
                        if (code == 4010000) {
                            ToastUtil.showWithDuration("密钥失效", 0);
                        }
                        //提交的信息或昵称涉及敏感信息
                        else if (code == 7300004) {
                            ToastUtil.showWithDuration("提交的信息或昵称涉及敏感信息", 0);
                        }
                        // Passes the transport exception as received, so the callback can get null
                        // here when the library supplies no exception.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                        // Cached replies are not rejected here, so a cached wrapper that passes
                        // verifyData() is delivered as a success.
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Asks the server for the state of one switch identified by state and type and reports the
     * Boolean content of the reply.
     */
    @Override
    public void getSwitchState(int state, int type, final DataCallback<Boolean> callback) {

        // currentLoginKey() is called here for the checksum and again for the parameter, so both
        // reads depend on the same current user being in place.
        String checkIn = CheckSumUtils.joinWithAmpersand(currentLoginKey(), state, type);
        String checkSum = CheckSumUtils.getCheckSum(checkIn);

        String switchStateUrl = ApiUrls.getInstance().personalPushSwitchUrl;
        OkHttpUtils.post(switchStateUrl)
                .tag(switchStateUrl)
                .params("loginKey", currentLoginKey())
                .params("state", String.valueOf(state))
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Forwards the library's exception, which may be null, unlike the methods
                        // that always pass a new Exception.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Needs no logged-in user: the checksum covers only the resource version, and that version is
     * the only parameter sent.
     */
    @Override
    public void listResSwitches(String resVersion, final DataCallback<List<SSResSwitchInfoDomain>> callback) {

        String checkIn = CheckSumUtils.joinWithAmpersand(resVersion);
        String checkSum = CheckSumUtils.getCheckSum(checkIn);

        String resSwitchesUrl = ApiUrls.getInstance().switchShowUrl;
        OkHttpUtils.post(resSwitchesUrl)
                .tag(resSwitchesUrl)
                .params("version", resVersion)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSResSwitchInfoDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Any transport failure is reduced to a plain new Exception, so the cause
                        // and the response code are not passed on.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSResSwitchInfoDomain>> domain, Request request, @Nullable Response response) {
                        // Cached replies are refused here too, so a stale resource-switch list is
                        // never reported as current.
                        if (domain == null || !domain.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Lists the switches of the current user, with the checksum computed over the login key alone.
     */
    @Override
    public void listPersonalSwitches(final DataCallback<List<PersonalSwitchInfoDomain>> callback) {

        String loginKey = currentLoginKey();
        String checkIn = CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(checkIn);

        String personalSwitchesUrl = ApiUrls.getInstance().personalSwitchListUrl;
        OkHttpUtils.post(personalSwitchesUrl)
                .tag(personalSwitchesUrl)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<PersonalSwitchInfoDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<PersonalSwitchInfoDomain>> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Fetches the switch list for a given ssId. The checksum input is ssId followed by language,
     * in the same order as the posted parameters.
     */
    @Override
    public void getPersonalSwitches(long ssId, final DataCallback<List<PersonalSwitchInfoDomain>> callback) {

        // The value posted as "language" is taken from Sheng.getSdkLogLevel(), and the same int
        // feeds the checksum.
        int language = Sheng.getInstance().getSdkLogLevel();
        String checkIn = CheckSumUtils.joinWithAmpersand(ssId, language);
        String checkSum = CheckSumUtils.getCheckSum(checkIn);
        String personalSwitchesByIdUrl = ApiUrls.getInstance().personalPrivacySwitchListV2Url;
        OkHttpUtils.post(personalSwitchesByIdUrl)
                .tag(personalSwitchesByIdUrl)
                .params("ssId", String.valueOf(ssId))
                .params("language", String.valueOf(language))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<PersonalSwitchInfoDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<PersonalSwitchInfoDomain>> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Fetches a single switch of one type for an ssId. Because ssId is a boxed Long, ssId + ""
     * turns a null into the text "null" instead of throwing.
     */
    @Override
    public void getPersonalSwitch(Long ssId, final int type, final DataCallback<PersonalSwitchInfoDomain> callback) {

        String checkIn = CheckSumUtils.joinWithAmpersand(ssId, type);
        String checkSum = CheckSumUtils.getCheckSum(checkIn);

        String personalSwitchUrl = ApiUrls.getInstance().switchTypeInfoUrl;
        OkHttpUtils.post(personalSwitchUrl)
                .tag(personalSwitchUrl)
                .params("ssId", ssId + "")
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<PersonalSwitchInfoDomain>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Passes the library's exception through unchanged, so it may be null.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<PersonalSwitchInfoDomain> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Posts only the switch type, with the checksum computed over that single value, and reports
     * the Boolean content of the reply.
     */
    @Override
    public void setSwitchEnabled(int type, final DataCallback<Boolean> callback) {

        String checkIn = CheckSumUtils.joinWithAmpersand(type);
        String checkSum = CheckSumUtils.getCheckSum(checkIn);

        String setSwitchEnabledUrl = ApiUrls.getInstance().switchTypeStateUrl;
        OkHttpUtils.post(setSwitchEnabledUrl)
                .tag(setSwitchEnabledUrl)
                .params("type", type + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The original exception and response are dropped; the caller only learns
                        // that the call failed.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(domain.getContent());
                    }
                });
    }


    /**
     * Shared by the methods that identify the user. It reads the key at call time from Sheng's
     * current user, so a request made after the user changes uses the new key.
     */
    private String currentLoginKey(){
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }
    /**
     * Private so that getInstance() is the only way to get an object.
     */
    private SwitchServiceImpl() {
    }
    /**
     * Stays null until getInstance() runs for the first time, and from then on holds the single
     * shared object.
     */
    private static SwitchApi instance;
}
