/*
 * Wraps the app's server endpoints in one shared UserApi object, reached through getInstance. Each
 * method maps its arguments onto form fields, URL placeholders or both, posts once, and turns the
 * reply into a single callback result. Methods keep no state between calls: the session key is
 * looked up from Sheng's current user when a method runs, so a request carries whichever account
 * is signed in at that moment. Endpoint addresses come from ApiUrls as templates, and several
 * methods fill them with String.format before posting while still tagging the request with the
 * unfilled template. Many reply handlers treat a reply served from the HTTP cache as a failure. A
 * number of error handlers turn known server codes, read with MyUtils.parseErrorCode, into toasts,
 * and some of them do this instead of reporting the error to the caller.
 */
package api;

import android.widget.Toast;

import androidx.annotation.Nullable;
import app.callback.DataCallback;
import com.alvorix.Sheng;
import com.alvorix.domain.BadWordBean;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.CountryModel;
import com.alvorix.domain.MyDiamondDetailModelDomain;
import com.alvorix.domain.SSRoomCtBroadCastInfoModel;
import com.alvorix.domain.SSWelfareRegisterTaskModel;
import com.alvorix.domain.SSYinYiUserModelDomain;
import com.alvorix.domain.SayHelloRecordDomain;
import com.alvorix.domain.UnsupportedEmailModel;
import com.alvorix.domain.UserDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;
import app.api2.ApiUrls;
import app.api.UserApi;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import com.alvorix.R;
import com.alvorix.domain.AccountWithdrawModelDomain;
import com.alvorix.domain.ClickPraiseUserDomain;
import com.alvorix.domain.MyIntegralDetailModelDomain;
import com.alvorix.domain.SSChatRoomLiveShellsDetailModel;
import com.alvorix.domain.SSChatRoomLiveShellsModel;
import com.alvorix.domain.WelfareTaskGetModel;
import com.alvorix.domain.bean.SSMusicModel;
import com.alvorix.utils.Md5Utils;
import com.alvorix.domain.AccountRemarkDomain;
import com.alvorix.domain.AreaCodeModel;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.SSWelfareDrawNumModel;
import com.alvorix.domain.SystemMessageDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.httputils.cache.CacheMode;
import org.greenrobot.eventbus.EventBus;
import java.util.Date;
import android.text.TextUtils;
import com.alvorix.domain.AdvertScreenModelDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.SSWelfareTaskAwardModel;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.domain.UserAppraisalTypeDomain;
import com.alvorix.domain.VipModelDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.HeartUserDomain;
import com.alvorix.domain.MyBalanceDetailModelDomain;
import com.alvorix.domain.OrderRevenueDetailModelDomain;
import com.alvorix.domain.RewardDetailModelDomain;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.domain.SSMakingFriendTagDomain;
import com.alvorix.domain.UserZhifubaoInfoModelDomain;
import com.alvorix.domain.bean.SSDriftingBottleModel;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.SSUserGreetingModel;
import com.alvorix.domain.StrangerModelDomain;
import com.alvorix.domain.SwitchBean;
import com.alvorix.domain.UserIdAuthBean;
import com.alvorix.utils.AppConfig;
import com.alvorix.domain.AccountDetailDomain;
import com.alvorix.domain.IntegralSignDisplayModelDomain;
import com.alvorix.domain.IntegralSignRewardDomain;
import com.alvorix.domain.SSSignActivityListDomain;
import com.alvorix.domain.SignAwardModel;
import com.alvorix.domain.GiftWallInfo;
import com.alvorix.domain.MyNavMenuDomain;
import com.alvorix.domain.TaskDomain;
import com.alvorix.domain.UserCompanionAssistantDomain;
import com.alvorix.domain.bottle.SSDictionaryModel;

/**
 * Implements UserApi by posting each request through OkHttpUtils and handing the parsed result to
 * a DataCallback. Every call is asynchronous, and the callback is invoked from the
 * ResponseCallBack methods, not before the method returns.
 *
 * Implements UserApi on top of OkHttpUtils. Each call sends a checkSum header built from its
 * inputs. It reports success only with the content of a non-null CommonDomain that passes
 * verifyData, and reports an error otherwise.
 *
 * Implements UserApi with one POST per method. Each request carries a "checkSum" header computed
 * over the request's own values, and is tagged with its URL template. Each method reports to the
 * caller through its DataCallback.
 *
 * Implements UserApi by posting form parameters and passing the unwrapped content of each
 * CommonDomain reply to a DataCallback. Every request carries a checkSum header computed over the
 * same values that are sent as parameters, so the two lists have to change together.
 */
public class AppApiClient implements UserApi {

    /**
     * Holds the one shared instance that getInstance creates on first use. It stays null until
     * that first call and is only assigned inside the guarded block below, so once set it is not
     * replaced.
     */
    private static UserApi instance;
    int firstType = 1;
    int secondType = 2;
    int thirdType = 3;
    int fourthType = 4;

    int pageIndex=1;

    int retryCount = 4;

    private AppApiClient(){}
    /**
     * Builds the singleton lazily with a check, lock, check sequence. The outer null test lets
     * every later call return without taking the class lock, while the lock makes the first
     * callers take turns. The declared return type is UserApi, so callers only see the interface
     * methods.
     */
    public static UserApi getInstance(){
        if (instance == null){
            synchronized (AppApiClient.class){
                // The test is repeated under the lock because a second thread may pass the outer
                // test while the first is still constructing. Without it both threads would create
                // an object, and the second would overwrite the first in the field.
                if (instance == null){
                    instance = new AppApiClient();
                }
            }
        }
        return instance;
    }
    /**
     * Reads the key from Sheng's current user on each call instead of caching it, so a request
     * always carries the key of the account signed in when the method runs. Methods that call this
     * more than once per request read it again each time rather than reusing one value.
     */
    @Override
    public String getLoginKey(){
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }
    /**
     * Posts one "delId" form field to the bad-word endpoint and hands back the BadWordBean list
     * from the reply. No login key is involved, and the checksum is built from delId alone. The
     * response handler does not look at isFromCache, so a reply served from cache is accepted like
     * a fresh one.
     */
    @Override
    public void loadBadWords(long delId,final DataCallback<List<BadWordBean>> callback) {
        String currentTime = String.valueOf(System.currentTimeMillis());
        // The checksum source and the form field carry the same value. With delId 42, the field is
        // the text "42" and the checksum is computed over the joined form of 42, so changing the
        // field means changing this list too.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand
                (delId));
        String tag = ApiUrls.getInstance().badWordDelUrl;
        OkHttpUtils.post(tag)
                .tag(tag)
                .params("delId", delId+"")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<BadWordBean>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The library's exception is passed through unchanged, so callers may
                        // receive null when the failure came without an exception.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadWordBean>> listCommonDomain, Request request, @Nullable Response response) {
                        // Success needs both a non-null wrapper and a passing verifyData. If
                        // either fails, the branch below reports an error instead of handing out
                        // unverified content.
                        if (listCommonDomain != null && listCommonDomain.verifyData()){
                            callback.onSuccess(listCommonDomain.getContent());
                        }else {
                            // The substitute exception has no message, so a caller cannot tell a
                            // rejected reply from a transport failure by the exception alone.
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends userId, singSr and singer as "musicId", "musicName" and "singerName", together with
     * the login key, to the endpoint in editUserMusicUrl, and returns the Integer content of the
     * reply. The checksum lists the same four values in the same order as the form fields. Cached
     * replies pass.
     */
    @Override
    public void checkUserFlag(long userId,String singSr,String singer,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String tag = ApiUrls.getInstance().editUserMusicUrl;
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand
                (loginKey,userId,singSr,singer));
        // String.format with no arguments returns the template as it is, provided the template
        // holds no conversion specifiers. A bare %s in it would make the call throw, and a %%
        // would collapse to a single percent sign.
        OkHttpUtils.post(String.format(tag))
                .tag(tag)
                .params("loginKey", loginKey)
                .params("musicId", userId)
                .params("musicName", singSr)
                .params("singerName", singer)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> integerCommonDomain, Request request, @Nullable Response response) {
                        if (integerCommonDomain != null && integerCommonDomain.verifyData()){
                            callback.onSuccess(integerCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }
    /**
     * Posts userId under the field name "taskId", with the login key, to the endpoint in
     * receiveTaskRewardUrl, and reports the Long content. The callback is declared as a raw
     * DataCallback, so the type of the value handed to onSuccess is not checked against the
     * caller's expectation. getLoginKey is read twice, once for the checksum and once for the
     * field.
     */
    @Override
    public void fetchUserId(long userId,final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),
                userId));
        String tag = ApiUrls.getInstance().receiveTaskRewardUrl;
        OkHttpUtils.post(tag)
                .tag(tag)
                .params("loginKey", getLoginKey())
                .params("taskId", String.valueOf(userId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> longCommonDomain, Request request, @Nullable Response response) {
                        if (longCommonDomain != null && longCommonDomain.verifyData()){
                            callback.onSuccess(longCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }
    /**
     * Pages through greeting records: pageIndex goes out as "offset" and pageSize as "count", and
     * the checksum joins the login key, pageIndex and pageSize in that order. The parameter
     * pageIndex hides the instance field of the same name, so only the argument reaches the
     * request.
     */
    @Override
    public void loadSayHelloRecords(int pageIndex,int pageSize,final DataCallback<List<SayHelloRecordDomain>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),
                pageIndex,pageSize));
        String tag = ApiUrls.getInstance().userGreetingsRecordListUrl;
        OkHttpUtils.post(tag)
                .tag(tag)
                .params("loginKey", getLoginKey())
                .params("offset", pageIndex+"")
                .params("count", pageSize+"")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SayHelloRecordDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SayHelloRecordDomain>> listCommonDomain, Request request, @Nullable Response response) {
                        // The !isFromCache test turns a cached reply into an error, so only a
                        // fresh, verified server reply reaches onSuccess.
                        if (listCommonDomain != null && listCommonDomain.verifyData() && !isFromCache){
                            callback.onSuccess(listCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }
    /**
     * Fetches the whole country list as a single page. The argument goes out as "language", offset
     * is fixed at 0, and count at Integer.MAX_VALUE, which is 2147483647. No login key is
     * involved. The checksum is built from the same three values, so changing either paging
     * constant means changing it both here and in the form fields.
     */
    @Override
    public void loadCountries(int taskId,final DataCallback<List<CountryModel>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(taskId,0,
                Integer.MAX_VALUE));

        String tag = ApiUrls.getInstance().chatRoomCountryListUrl;
        OkHttpUtils.post(tag)
                .tag(tag)
                .params("language", taskId+"")
                .params("offset", 0+"")
                .params("count", Integer.MAX_VALUE+"")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<CountryModel>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The library's exception is replaced with a bare one, so its cause does
                        // not reach the caller.
                        callback.onError(new Exception());

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<CountryModel>> listCommonDomain, Request request, @Nullable Response response) {
                        if (listCommonDomain != null && listCommonDomain.verifyData()){
                            callback.onSuccess(listCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }
    /**
     * Posts userId as "bottleId", with the login key, to the endpoint in destroyDriftingBottleUrl,
     * and reports the Integer content. The checksum joins the key and userId in the same order as
     * the fields. A reply served from cache is refused at the check in onResponse.
     */
    @Override
    public void fetchUserStatus(long userId,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand
                (loginKey,userId));
        ApiUrls.getInstance();
        String userStatus = ApiUrls.getInstance().destroyDriftingBottleUrl;
        OkHttpUtils.post(String.format(userStatus))
                .tag(userStatus)
                .params("loginKey", loginKey)
                .params("bottleId", userId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> integerCommonDomain, Request request, @Nullable Response response) {
                        if (integerCommonDomain != null && integerCommonDomain.verifyData() && !isFromCache){
                            callback.onSuccess(integerCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }
    /**
     * Requests one page of diamond details with no form fields at all. The page index, page size
     * and login key are substituted into the URL template in that order, while the checksum joins
     * them as login key, page index, page size. The request is tagged with the unfilled template,
     * so every page and every account shares one tag. onError drops the library exception.
     */
    @Override
    public void loadDiamondDetails(int pageIndex,int pageSize,final DataCallback<List<MyDiamondDetailModelDomain>> callback) {
        String tag = ApiUrls.getInstance().myDiamondDetailUrl;
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),
                pageIndex,pageSize));
        // String.format fills the template's placeholders from left to right. Extra arguments
        // beyond the template's placeholders are ignored, while a template with more placeholders
        // than arguments makes the call throw before anything is sent.
        OkHttpUtils.post(String.format(tag,pageIndex,pageSize,getLoginKey()))
                .tag(tag)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<MyDiamondDetailModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<MyDiamondDetailModelDomain>> listCommonDomain, Request request, @Nullable Response response) {
                        if (listCommonDomain != null && listCommonDomain.verifyData()) {
                            callback.onSuccess(listCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }
    /**
     * Sends only the login key to the endpoint in yinyiUserUrl and returns its
     * SSYinYiUserModelDomain content through a raw callback. The checksum is computed over the key
     * alone. Cached replies pass, since isFromCache is not tested.
     */
    @Override
    public void loadUserProfile(final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String tag = ApiUrls.getInstance().yinyiUserUrl;
        OkHttpUtils.post(tag)
                .tag(tag)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSYinYiUserModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError( e);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSYinYiUserModelDomain> ssYinYiUserModelDomainCommonDomain, Request request, @Nullable Response response) {
                        if (ssYinYiUserModelDomainCommonDomain != null && ssYinYiUserModelDomainCommonDomain.verifyData()){
                            callback.onSuccess(ssYinYiUserModelDomainCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }

                    }
                });

    }
    /**
     * Posts userId as "toSsId", with the login key, to the endpoint in saveUserHomePageLikeUrl,
     * and reports the Integer content. The checksum joins the key and then userId, matching the
     * field order. Cached replies pass.
     */
    @Override
    public void fetchUserLevel(long userId,final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),
                userId));

        String tag = ApiUrls.getInstance().saveUserHomePageLikeUrl;
        OkHttpUtils.post(tag)
                .tag(tag)
                .params("loginKey", getLoginKey())
                .params("toSsId", userId+"")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> integerCommonDomain, Request request, @Nullable Response response) {
                        if (integerCommonDomain != null && integerCommonDomain.verifyData()){
                            callback.onSuccess(integerCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }
    /**
     * Sends four ids plus a fixed type of 2, with the login key, to the endpoint in
     * userMusicPlayUrl. The constant 2 appears both in the checksum list and as the "type" field,
     * so the two must change together. The long and int values are handed to params directly
     * rather than being turned into text first. Cached replies pass.
     */
    @Override
    public void fetchUserScore(long singerSsId,long musicId,long crId,long singerMicrophoneId,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand
                (loginKey,singerSsId,musicId,crId,singerMicrophoneId,2));
        String userStatus = ApiUrls.getInstance().userMusicPlayUrl;
        OkHttpUtils.post(String.format(userStatus))
                .tag(userStatus)
                .params("loginKey", loginKey)
                .params("singerSSId", singerSsId)
                .params("musicId", musicId)
                .params("crId", crId)
                .params("singerMicrophoneId", singerMicrophoneId)
                .params("type", 2)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> integerCommonDomain, Request request, @Nullable Response response) {
                        if (integerCommonDomain != null && integerCommonDomain.verifyData()){
                            callback.onSuccess(integerCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }
    /**
     * Fetches the list of unsupported e-mail entries with no form fields and no checksum header,
     * and with no login key. Only a fresh reply counts; one served from cache is reported as an
     * error.
     */
    @Override
    public void loadUnsupportedEmails(final DataCallback<List<UnsupportedEmailModel>> callback) {
        String tag = ApiUrls.getInstance().getAllUnsupportedEmailUrl;
        OkHttpUtils.post(tag)
                .tag(tag)
                .execute(new ResponseCallBack<CommonDomain<List<UnsupportedEmailModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UnsupportedEmailModel>> listCommonDomain, Request request, @Nullable Response response) {
                        if (listCommonDomain != null && listCommonDomain.verifyData() && !isFromCache){
                            callback.onSuccess(listCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }
    /**
     * Loads broadcast info for the given ctId string, sending the login key and ctId as fields and
     * signing over them in that order. The extra ApiUrls.getInstance call before the real lookup
     * does not change the URL that is used.
     */
    @Override
    public void loadRoomBroadcast(String ctId,final DataCallback<SSRoomCtBroadCastInfoModel> callback) {
        ApiUrls.getInstance();
        String tag = ApiUrls.getInstance().getCtBroadcastInfoUrl;
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),
                ctId));
        OkHttpUtils.post(tag)
                .tag(tag)
                .params("loginKey", getLoginKey())
                .params("ctId", ctId)

                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSRoomCtBroadCastInfoModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The caller is told of the failure first, with a bare exception. The
                        // toast for code 4010000, which says the login has expired and asks the
                        // user to sign in again, is requested only after callback.onError has
                        // returned.
                        callback.onError(new Exception());
                        if (MyUtils.parseErrorCode(response) == 4010000){
                            ToastUtil.showWithDuration("登录已过期，请尝试重新登录~",Toast.LENGTH_SHORT);
                        }

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSRoomCtBroadCastInfoModel> ssRoomCtBroadCastInfoModelCommonDomain, Request request, @Nullable Response response) {
                        if (ssRoomCtBroadCastInfoModelCommonDomain!=null&&ssRoomCtBroadCastInfoModelCommonDomain.verifyData()){
                            callback.onSuccess(ssRoomCtBroadCastInfoModelCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }
    /**
     * Posts only the login key to the endpoint in isCompleteNewUserTaskUrl and reports the Integer
     * content unchanged through a raw callback. The checksum covers the key alone, and cached
     * replies pass.
     */
    @Override
    public void fetchUnreadCount(final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String tag = ApiUrls.getInstance().isCompleteNewUserTaskUrl;
        OkHttpUtils.post(tag)
                .tag(tag)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> integerCommonDomain, Request request, @Nullable Response response) {
                        if (integerCommonDomain != null && integerCommonDomain.verifyData()){
                            callback.onSuccess(integerCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }

                    }
                });

    }
    /**
     * Uploads audio info with the login key placed in the URL rather than the form; userInfo and
     * audioDuration go out as "audioInfo" and "audioDuration". The checksum joins the key, the
     * info and the duration in that order. The UserDomain content of a verified reply is passed on
     * through a raw callback.
     */
    @Override
    public void submitUserReport(String userInfo, long audioDuration,final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),
                userInfo,audioDuration));
        String tag = ApiUrls.getInstance().editAudioInfoCheckUrl;
        // The key that fills the URL comes from a second getLoginKey call, separate from the one
        // used for the checksum.
        OkHttpUtils.post(String.format(tag,getLoginKey()))
                .tag(tag)
                .params("audioInfo", userInfo)
                .params("audioDuration", String.valueOf(audioDuration))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // For error codes 4000111 and 7500001, a toast is shown and the callback
                        // is then told of the failure.
                        int errorCode = MyUtils.parseErrorCode(response);
                        if (errorCode == 4000111){
                            ToastUtil.showWithDuration("昵称已存在~",Toast.LENGTH_SHORT);
                        }else if (errorCode == 7500001){
                            ToastUtil.showWithDuration("系统维护期间,暂不支持该功能",Toast.LENGTH_SHORT);
                        }
                        // The original exception, possibly null, is passed through.
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDomain> userDomainCommonDomain, Request request, @Nullable Response response) {
                        if (userDomainCommonDomain != null && userDomainCommonDomain.verifyData()){
                            callback.onSuccess(userDomainCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
    /**
     * Posts type and taskObj with the login key, and unwraps a CommonListDomain rather than a
     * CommonDomain; its getContent result goes to the callback. taskObj becomes text through +"",
     * so 3 is sent as "3". A reply served from cache is refused.
     */
    @Override
    public void loadWelfareRegisterTasks(String type, int taskObj,final DataCallback<List<SSWelfareRegisterTaskModel>> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, type, taskObj));
        String tag = ApiUrls.getInstance().newUserRegisterWelfareTaskUrl;
        OkHttpUtils.post(String.format(tag))
                .tag(tag)
                .params("loginKey", loginKey)
                .params("type", type)
                .params("taskObj", taskObj+"")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<SSWelfareRegisterTaskModel>>() {
                    // This override is declared before onError; the order of the two overrides
                    // does not affect which one the library calls.
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<SSWelfareRegisterTaskModel> ssWelfareRegisterTaskModelListDomain, Request request, @Nullable Response cacheResponse) {
                        if (ssWelfareRegisterTaskModelListDomain != null && ssWelfareRegisterTaskModelListDomain.verifyData() && !isFromCache){
                            callback.onSuccess(ssWelfareRegisterTaskModelListDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response cacheResponse, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Sends type and commodityId, with the login key, to the endpoint in commodityConversionUrl,
     * and returns the Long content. The joined string is kept in params and only hashed when the
     * header is attached, which gives the same checksum as hashing it first. getLoginKey is read
     * once for the checksum and again for the field.
     */
    @Override
    public void fetchWelfareCount(int type,long commodityId,final DataCallback<Long> callback) {
        ApiUrls apiUrls = ApiUrls.getInstance();
        String url = apiUrls.commodityConversionUrl;
        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(), type, commodityId);
        OkHttpUtils
                .post(String.format(url))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("type",type + "")
                .params("commodityId", commodityId + "")
                .headers("checkSum", CheckSumUtils.getCheckSum(params))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The original exception is discarded, and callers receive a bare
                        // Exception for any transport or server failure.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Pages withdrawal records: pageNum, maxResult and type go out as "offset", "count" and
     * "fromType", in the same order they follow the login key in the checksum list. The List
     * content of a verified reply is passed on, and cached replies pass.
     */
    @Override
    public void loadWithdrawRecords(int pageNum, int maxResult,int type, final DataCallback<List<AccountWithdrawModelDomain>> callback) {
        ApiUrls apiUrls = ApiUrls.getInstance();
        String url = apiUrls.accountWithdrawUrl;
        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(),pageNum,maxResult, type);
        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset",  "" + pageNum)
                .params("count", "" + maxResult)
                .params("fromType", "" + type)
                .headers("checkSum", CheckSumUtils.getCheckSum(params))
                .execute(new ResponseCallBack<CommonDomain<List<AccountWithdrawModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<AccountWithdrawModelDomain>> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());

                    }
                });
    }

    /**
     * Loads the signed-in account: the login key is formatted into the URL and on its own forms
     * the checksum. No form fields are sent, and the UserDomain content reaches the caller through
     * a raw callback.
     */
    @Override
    public void loadCurrentUser(final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String url = ApiUrls.getInstance().accountInfo3Url;
        OkHttpUtils
                .post(String.format(url, getLoginKey()))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The caller hears of the failure first, with the original exception; the
                        // login-expired toast for code 4010000 is requested afterwards.
                        callback.onError(e);
                        if (MyUtils.parseErrorCode(response) == 4010000)
                            ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDomain> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Lists users who liked the profile. limit is sent as "offset" and start as "count", and the
     * checksum joins them in that same argument order after the login key. The List of
     * ClickPraiseUserDomain reaches the caller through a raw callback.
     */
    @Override
    public void loadPraiseUsers(int limit, int start, final DataCallback callback) {
        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(),limit,start);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().userHomePageLikeListUrl;
        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey",  getLoginKey())
                .params("offset", "" + limit)///好评用户
                .params("count", "" + start)
                .headers("checkSum",checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ClickPraiseUserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ClickPraiseUserDomain>> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Resets a password with a verification code. participantId goes out as "mobile", name as
     * "code", and phone is hashed with md5Middle16 and sent as "newPwd". The checksum is built
     * over the hashed value, not the raw text, and the method makes no getLoginKey call.
     * md5Middle16 is called twice on the same input, once for the checksum and once for the field.
     */
    @Override
    public void submitFeedback(String participantId, String name, String phone, final DataCallback callback) {
        String params = CheckSumUtils.joinWithAmpersand(participantId, name,Md5Utils.md5Middle16(phone));
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().forgetPasswordUrl;
        OkHttpUtils
                .post(url)
                .tag(url)
                .params("mobile",  participantId)
                .params("code", name)
                .params("newPwd", Md5Utils.md5Middle16(phone))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Code 4000122 shows the wrong-code message from resources;
                        // callback.onError still runs afterwards, for this code and for every
                        // other one.
                        if (MyUtils.parseErrorCode(response) == 4000122) {//4000122 验证码不正确
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.phone_code_error), Toast.LENGTH_SHORT);
                        }
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }


    /**
     * Posts type, with the login key, to the endpoint in updateDriftingUserStateUrl. A missing,
     * unverified or cached reply becomes an error, so onSuccess only sees content from a fresh
     * verified reply.
     */
    @Override
    public void fetchPendingCount(int type,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String params = CheckSumUtils.joinWithAmpersand(loginKey, type);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().updateDriftingUserStateUrl;
        OkHttpUtils
                .post(String.format(url))
                .tag(url)
                .params("loginKey", loginKey)
                .params("type",type + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Posts a comment on a bottle: bottleId as a number and content as text, with the login key.
     * The checksum order is login key, bottleId, content, which matches the fields. Cached replies
     * are refused.
     */
    @Override
    public void fetchUserFlag(long bottleId, String content,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String params = CheckSumUtils.joinWithAmpersand(loginKey, bottleId,content);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().commentDriftingBottleUrl;
        OkHttpUtils
                .post(String.format(url))
                .tag(url)
                .params("loginKey",  loginKey)
                .params("bottleId",   bottleId)
                .params("content",  content)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * 抛出漂流瓶；返回新瓶子的id，-3 检测失败，-2 操作频繁，-1 今天已达上限
     */
    @Override
    public void sendBottle(String content, final DataCallback<Integer> callback) {
        // Signs the login key and content and posts both. The Integer content is passed on
        // unchanged, so the caller has to tell a new bottle id from the special values listed
        // above. A reply served from cache counts as a failure.
        String loginKey = getLoginKey();
        String params = CheckSumUtils.joinWithAmpersand(loginKey, content);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().throwDriftingBottleUrl;
        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey",  loginKey)
                .params("content",  content)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Posts only the login key to the endpoint in markAllCompanionAssistantUrl and returns the
     * Long content; the checksum covers the key alone, and cached replies pass.
     */
    @Override
    public void fetchUserBalance(final DataCallback<Long> callback) {
        String loginKey = getLoginKey();
        String params= CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum=CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().markAllCompanionAssistantUrl;
        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // For codes 4000111 and 7500001 only a toast is shown and the callback is
                        // not called at all, so a caller waiting on this request hears nothing in
                        // those cases. Every other code reaches callback.onError with the original
                        // exception.
                        int errorCode = MyUtils.parseErrorCode(response);
                        if (errorCode == 4000111)
                            ToastUtil.showWithDuration("昵称已存在~", Toast.LENGTH_SHORT);
                        else if (errorCode == 7500001) {
                            ToastUtil.showWithDuration("系统维护期间,暂不支持该功能", Toast.LENGTH_SHORT);
                        } else
                            callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Posts taskCode as "taskId", with the login key, to the endpoint in welfareTaskUrl and
     * returns the WelfareTaskGetModel content. The checksum joins the key and taskCode in field
     * order. Cached replies are refused.
     */
    @Override
    public void loadWelfareTask(long taskCode, final DataCallback<WelfareTaskGetModel> callback) {
        String loginKey = getLoginKey();
        String params = CheckSumUtils.joinWithAmpersand(loginKey, taskCode);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().welfareTaskUrl;
        OkHttpUtils
                .post(String.format(url))
                .tag(url)
                .params("loginKey",loginKey)
                .params("taskId",  taskCode+"")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<WelfareTaskGetModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<WelfareTaskGetModel> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Sends only the login key to the endpoint in liveShellsUrl and returns the
     * SSChatRoomLiveShellsModel content. The checksum covers the key alone, and a reply served
     * from cache becomes an error.
     */
    @Override
    public void loadLiveShells(final DataCallback<SSChatRoomLiveShellsModel> callback) {
        String loginKey = getLoginKey();
        String params = CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().liveShellsUrl;
        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSChatRoomLiveShellsModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSChatRoomLiveShellsModel> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Posts taskId as decimal text, with the login key, to the endpoint in
     * receiveNewUserTaskRewardUrl, and returns the Long content through a raw callback. The
     * checksum joins the key and taskId. Cached replies pass.
     */
    @Override
    public void fetchUserCoins(long taskId, final DataCallback callback) {

        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(), taskId);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().receiveNewUserTaskRewardUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey",  getLoginKey())
                .params("taskId", String.valueOf(taskId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Lists music without sending a login key. The arguments map to fields by position, not by
     * name: areaCode becomes "ssId", musicCode "crId", ssId "offset" and crId "count". The
     * checksum joins the four arguments in the same order. Cached replies pass.
     */
    @Override
    public void loadMusicList(long areaCode, String musicCode, int ssId,int crId,final DataCallback<List<SSMusicModel>> callback) {
        String loginKey = this.getLoginKey();
        String params = CheckSumUtils.joinWithAmpersand(areaCode, musicCode, ssId, crId);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().userMusicListUrl;
        OkHttpUtils
                .post(String.format(url))
                .tag(url)
                .params("ssId",  areaCode)
                .params("crId",  musicCode)
                .params("offset",ssId)
                .params("count", crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSMusicModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSMusicModel>> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Pages integral details with page, limit and login key filled into the URL, and no form
     * fields. Unlike the other URL-paged methods, the tag here is the filled-in URL, so each page
     * and account gets its own tag. The checksum joins key, page and limit.
     */
    @Override
    public void loadIntegralDetails(int page, int limit, final DataCallback<List<MyIntegralDetailModelDomain>> callback) {
        String url = String.format(ApiUrls.getInstance().integralDetailUrl,page,limit,this.getLoginKey());
        String params = CheckSumUtils.joinWithAmpersand(this.getLoginKey(), page, limit);
        String checkSum = CheckSumUtils.getCheckSum(params);
        OkHttpUtils
                .post(url)
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<MyIntegralDetailModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The library exception is dropped; callers receive a bare Exception from
                        // this handler whatever the failure was.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<MyIntegralDetailModelDomain>> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Searches countries: area is sent as "language" and prompt as "countryCode", with offset 0
     * and count 10000, and no login key. The checksum lists area, prompt, 0, 10000, while the
     * fields are added as language, countryCode, count, offset, so the checksum order is not the
     * order in which fields are added.
     */
    @Override
    public void loadCountriesByKeyword(int area, String prompt,final DataCallback<List<CountryModel>> callback) {
        final String params = CheckSumUtils.joinWithAmpersand(area, prompt, 0, 10000);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().chatRoomAreaListUrl;
        OkHttpUtils
                .post(url)
                .tag(url)
                .params("language", String.valueOf(area))
                .params("countryCode",  prompt)
                .params("count", String.valueOf(10000))
                .params("offset", String.valueOf(0))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<CountryModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<CountryModel>> domain, Request request, @Nullable Response response) {
                        // Besides the usual null and verifyData checks, a null content list or a
                        // cached reply is turned into an error, so onSuccess never receives null
                        // from this handler.
                        if (domain == null || !domain.verifyData() || domain.getContent() == null || isFromCache) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });

    }

    /**
     * Pages live-shell details: area becomes "type", lastUpdateTime "start" and fromType "limit".
     * The login key is both formatted into the URL and sent as a field, and the checksum joins the
     * key and the three values in field order. Cached replies are refused.
     */
    @Override
    public void loadLiveShellDetails(final int area,final int lastUpdateTime, int fromType, final DataCallback<List<SSChatRoomLiveShellsDetailModel>> callback) {
        String loginKey = getLoginKey();
        String params = CheckSumUtils.joinWithAmpersand(loginKey, area, lastUpdateTime,fromType);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().liveShellsDetailUrl;
        OkHttpUtils
                .post(String.format(url,getLoginKey()))
                .tag(url)
                .params("loginKey",  loginKey)
                .params("type", area + "")
                .params("start",  lastUpdateTime + "")
                .params("limit",  fromType + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSChatRoomLiveShellsDetailModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSChatRoomLiveShellsDetailModel>> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });
    }

    /**
     * Sends publishDate as decimal text with the login key, signed over the key and publishDate.
     * The request is built into a local first and executed in a separate statement; the header and
     * fields are all attached before execute is called.
     */
    @Override
    public void loadSystemMessages(long publishDate, final DataCallback<List<SystemMessageDomain>> callback) {
        String url = ApiUrls.getInstance().systemMessageListUrl;
        String str = CheckSumUtils.joinWithAmpersand(getLoginKey(), publishDate);
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .headers("checkSum", CheckSumUtils.getCheckSum(str))
                .params("loginKey", getLoginKey())
                .params("publishDate", publishDate + "");
        request.execute(new ResponseCallBack<CommonDomain<List<SystemMessageDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Any library exception is replaced by a bare one, so the caller cannot see why
                // the request failed.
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

    /**
     * Saves extended audio info: the login key fills the URL, mp3File and mp3Duration go out as
     * "audioInfo" and "audioDuration", and the checksum joins key, file and duration in that
     * order. The Long content of a verified reply is returned through a raw callback.
     */
    @Override
    public void submitUserRemark(String mp3File, long mp3Duration, final DataCallback callback) {
        String token = getLoginKey();/**获取登录key*/
        String signature = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(token, mp3File, mp3Duration));
        String url = ApiUrls.getInstance().saveUserExtInfoV1Url;
        PostRequest request = OkHttpUtils.post(String.format(url, token))
                .tag(url)
                .params("audioInfo", mp3File)
                .params("audioDuration", String.valueOf(mp3Duration))
                .headers("checkSum", signature);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Codes 4000111 and 7500001 raise only a toast, and the callback is not called for
                // them; other codes pass the original exception on. The literal 0 given as
                // duration is the value of Toast.LENGTH_SHORT.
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

    /**
     * Posts callMobile as "toSSId", with the login key, to the endpoint in
     * addMeetHeartUserTimesUrl, and reports the Integer content. The checksum joins the key and
     * callMobile. Cached replies pass.
     */
    @Override
    public void fetchKeywordCount(String callMobile, final DataCallback<Integer> callback) {
        String token = getLoginKey();/**token获取登录key*/
        String signature = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(token, callMobile));
        String url = ApiUrls.getInstance().addMeetHeartUserTimesUrl;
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
        // The login key is formatted into the URL and only "toSsId" is sent as a field, with the
        // checksum over key and ssId. Because ssId is a boxed Long, a null argument becomes the
        // text "null" in the field. A reply served from cache is refused.
        String signature = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId));
        String url = ApiUrls.getInstance().userFollowRelationUrl;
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
        // Sends only the login key to the endpoint in drawNumUrl, signed over the key alone. A
        // missing, unverified or cached reply becomes an error.
        String token = getLoginKey();/**token获取登录key*/
        String signature = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(token));
        String url = ApiUrls.getInstance().drawNumUrl;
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

    /**
     * Fills toSsId into the heart-beat URL template and signs over toSsId alone; no login key and
     * no form fields are sent. The tag is the unfilled template, read from ApiUrls a second time.
     * Cached replies pass, and errors arrive as bare exceptions.
     */
    @Override
    public void checkUserFlagState(Long toSsId, final DataCallback<Boolean> callback) {
        String signature = CheckSumUtils.joinWithAmpersand(toSsId);
        String url = String.format(ApiUrls.getInstance().heartBeatUrl, toSsId + "");
        PostRequest request = OkHttpUtils.post(url)
                .tag(ApiUrls.getInstance().heartBeatUrl)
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

    /**
     * Posts toSsId as "musicId", with the login key, to the endpoint in delUserMusicUrl, and
     * reports the Integer content. The checksum joins the key and toSsId. Cached replies pass.
     */
    @Override
    public void fetchUserMark(long toSsId, final DataCallback<Integer> callback) {
        String token = getLoginKey();/**token获取登录key*/
        String signature = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(token, toSsId));
        String url = ApiUrls.getInstance().delUserMusicUrl;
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
        // The password is hashed once with md5Middle16, and that hash serves both the checksum and
        // the "password" field, so the raw password is not sent. phone goes out as "token" and
        // phoneNumber as "mobile"; the checksum lists the six values in field order. No login key
        // is used, and a cached reply counts as failure.
        String md5Password = Md5Utils.md5Middle16(password);
        String str = CheckSumUtils.joinWithAmpersand(phone, phoneNumber, md5Password, code, machineCode, invitationCode);
        String signature = CheckSumUtils.getCheckSum(str);
        String url = ApiUrls.getInstance().phoneRegister3Url;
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
                // The callback hears of the failure first. A toast is then picked by code, and the
                // final else covers every other code, so each failure that reaches this handler
                // shows exactly one toast.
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

    /**
     * Binds a payout account: the login key fills the URL, and the four arguments go out as
     * "zhifubao", "name", "identityNo" and "mobile". The checksum joins the key and the four
     * values in that order. The Long content of a verified reply is passed on.
     */
    @Override
    public void createUserRecord(String alipayAccount, String realName, String idCard, String mark, final DataCallback<Long> callback) {
        String url = ApiUrls.getInstance().bindZhifubaoUrl;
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
                // The caller receives a bare exception before any toast. The last branch puts the
                // numeric code into its message, so a code of 7300003 would read "绑定失败 code =
                // 7300003".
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

    /**
     * Requests an SMS code without a login key. The sdkLogLevel from Sheng goes out as the
     * "language" field in text form, so a level of 1 is sent as "1". The checksum lists phone,
     * type, language and areaCode in field order; a null type becomes "null" through
     * String.valueOf.
     */
    @Override
    public void createUserEntry(String phone, Integer type, String areaCode, final DataCallback callback) {
        int sdkLogLevel = Sheng.getInstance().getSdkLogLevel();
        String language = sdkLogLevel + "";
        String signamp = CheckSumUtils.joinWithAmpersand(phone, type, language, areaCode);
        String signature = CheckSumUtils.getCheckSum(signamp);
        String url = ApiUrls.getInstance().smsCodeV2Url;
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
                // Codes 4000104, 4000105, 7200001 and 7200002 only show a toast and skip the
                // callback; any other code reaches callback.onError with the original exception.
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
                    // The event is posted after onSuccess returns, so subscribers to MessageEvent
                    // 1000 on the default EventBus are notified only after the caller; a failed or
                    // unverified reply posts no event.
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
        // The bannerType value, joined on its own, feeds both the checksum and the cache key
        // below, and no login key is involved.
        String str = CheckSumUtils.joinWithAmpersand(bannerType);
        String signature = CheckSumUtils.getCheckSum(str);
        String url = ApiUrls.getInstance().bannerListUrl;
        // The cache key is the endpoint, then "?", then that joined string, so each banner type
        // gets its own cache entry.
        String cacheKey = url + "?" + str;
        // The request uses the FIRST_CACHE_THEN_REQUEST mode with a cache time of 1000 * 60 * 5 =
        // 300000. Unlike most methods here, onResponse does not test isFromCache, so a cached
        // banner list reaches onSuccess.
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
                // This method alone checks the callback for null, so a null callback is allowed
                // here; the request still runs and its result is dropped.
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

    /**
     * Loads area codes using the current time in milliseconds and a language value derived from
     * sdkLogLevel. No login key is sent, and a reply served from cache is refused.
     */
    @Override
    public void loadAreaCodes(final DataCallback<AreaCodeModel> callback) {
        long timestamp = new Date().getTime();
        int sdkLogLevel = Sheng.getInstance().getSdkLogLevel();
        // Level 0 maps to 3 and level 1 to 2; any other level keeps the default of 3, so a level
        // of 5 also sends "3".
        int language = 3;
        if (sdkLogLevel == 0) {
            language = 3;
        } else if (sdkLogLevel == 1) {
            language = 2;
        }
        // The timestamp is turned into text before joining, and the same value is sent as the
        // "timestamp" field, so checksum and field carry one reading of the clock.
        String str = CheckSumUtils.joinWithAmpersand(timestamp + "", language);
        String signatue = CheckSumUtils.getCheckSum(str);
        String url = ApiUrls.getInstance().areaCodeListV2Url;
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


    /**
     * A null or empty key is replaced by "", so neither the checksum nor the "loginKey" field
     * carries null. The reply is a list of UserAppraisalTypeDomain delivered through a raw
     * callback, and cached replies pass.
     */
    @Override
    public void loadUserSettings(final DataCallback callback) {
        String loginKey = TextUtils.isEmpty(getLoginKey()) ? "":getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        String url = ApiUrls.getInstance().userAllAppraisalVoiceUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey",loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserAppraisalTypeDomain>>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }


                    @Override
                    public void onResponse(boolean isCache, CommonDomain<List<UserAppraisalTypeDomain>> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData()) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * Posts to the endpoint in advertScreenUrl with no fields and no checksum header; the URL goes
     * through String.format with no arguments and is also the tag. Only a fresh, verified reply
     * reaches onSuccess.
     */
    @Override
    public void loadAdvertScreen(final DataCallback<AdvertScreenModelDomain> callback) {
        String url = String.format(ApiUrls.getInstance().advertScreenUrl);
        OkHttpUtils.post(url)
                .tag(url)
                .execute(new ResponseCallBack<CommonDomain<AdvertScreenModelDomain>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                    @Override
                    public void onResponse(boolean isCache, CommonDomain<AdvertScreenModelDomain> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData() && !isCache) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }




    /**
     * Loads a UserDomain by id: the id is formatted into the URL and on its own forms the
     * checksum. No login key or form field is sent, and cached replies pass.
     */
    @Override
    public void removeUserEntry(final Long id,final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(id));
        String url = ApiUrls.getInstance().accountInfo2Url;
        OkHttpUtils.post(String.format(url, id))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<UserDomain> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData()) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts ssId, type and crId as "toSsId", "type" and "crId", with a checksum over the same
     * three values in that order; no login key field is sent. Cached replies are refused.
     */
    @Override
    public void submitUserResult(final long ssId, final int type, final String crId, final DataCallback<ResultDomain> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, type, crId));
        String url = ApiUrls.getInstance().sendPushToFansUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("toSsId", ""+ssId)
                .params("type", ""+type)
                .params("crId", crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ResultDomain>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<ResultDomain> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData() && !isCache) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * The value "timeStamps" is a fixed literal, not a time, so the checksum and the field are the
     * same on every call. Cached replies pass, and the List of VipModelDomain is passed on.
     */
    @Override
    public void loadVipPlans(final DataCallback<List<VipModelDomain>> callback) {
        String timeStamps = "timeStamps";
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timeStamps));
        String url = ApiUrls.getInstance().vipColorsUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("timeStamps", timeStamps)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<VipModelDomain>>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<List<VipModelDomain>> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData()) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * Pages the audio list: start becomes "offset" and end "count", with the login key, signed
     * over key, start and end. The List of SSYinYiAudioModelDomain goes through a raw callback,
     * and cached replies pass.
     */
    @Override
    public void updateUserSetting(final int start,final int end, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),start,end));
        String url = ApiUrls.getInstance().userYinyiAudioListUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", ""+start)
                .params("count", ""+end)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSYinYiAudioModelDomain>>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                    @Override
                    public void onResponse(boolean isCache, CommonDomain<List<SSYinYiAudioModelDomain>> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData()) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Saves a greeting: type, content and audioTime go out as text with the login key, in the same
     * order as the checksum list. The Integer content of a verified reply is passed on.
     */
    @Override
    public void fetchUserCheck(final int type, final String content, int audioTime,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey,type,content,audioTime));
        String url = ApiUrls.getInstance().saveGreetUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("type", String.valueOf(type))
                .params("content", content)
                .params("audioTime",String.valueOf(audioTime))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Codes 4000111 and 7500001 show a toast without calling the callback;
                        // other codes pass the original exception on.
                        int code = MyUtils.parseErrorCode(response);
                        if (code == 4000111) {    //昵称重复
                            ToastUtil.showWithDuration("昵称已存在~", Toast.LENGTH_SHORT);
                        } else if (code == 7500001) {   // 系统维护,暂不支持该功能
                            ToastUtil.showWithDuration("系统维护期间,暂不支持该功能", Toast.LENGTH_SHORT);
                        }else {
                            callback.onError(e);
                        }
                    }
                    @Override
                    public void onResponse(boolean isCache, CommonDomain<Integer> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData()) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * Posts gashaponType as "type", with the login key, to the endpoint in
     * receiveGashaponCountUrl, and returns the Long content. A reply served from cache is refused.
     */
    @Override
    public void fetchUserTotal(final int gashaponType,final DataCallback<Long> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey,gashaponType));
        String url = ApiUrls.getInstance().receiveGashaponCountUrl;
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", loginKey)
                .params("type", ""+gashaponType)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }


                    @Override
                    public void onResponse(boolean isCache, CommonDomain<Long> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData() && !isCache) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Looks up the greeting record for toId, sent as "toSsId" with the login key and signed over
     * both. A reply served from cache is refused.
     */
    @Override
    public void loadSayHelloRecord(final long toId, final DataCallback<SayHelloRecordDomain> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), toId));
        String url = ApiUrls.getInstance().userGreetingsRecordInfoUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("toSsId", ""+toId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SayHelloRecordDomain>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                    @Override
                    public void onResponse(boolean isCache, CommonDomain<SayHelloRecordDomain> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData() && !isCache) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * Edits the profile: the login key fills the URL and ten fields go into the form. The checksum
     * order is key, nickname, profilePath, backImg, sex, birthday, info, invitationCode,
     * machineCode, countryCode, areaCode, while in the form countryCode comes before
     * invitationCode. A null sex is sent as the text "null" by String.valueOf.
     */
    @Override
    public void submitUserInfo(final String userNickname, final String profilePath,final String backImg, final Integer sex, final String birthday, final String info,
                               final String countryCode,final String invitationCode,final String machineCode,final String areaCode, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),userNickname,profilePath,backImg,sex,birthday,info,invitationCode,machineCode,countryCode,areaCode));
        String url = ApiUrls.getInstance().edit5Url;
        OkHttpUtils.post(String.format(url,getLoginKey()))
                .tag(url)
                .params("nickname", userNickname)
                .params("profilePath", profilePath)
                .params("bgPath", backImg)
                .params("sex", String.valueOf(sex))
                .params("birthday", birthday)
                .params("info", info)//简介
                .params("countryCode", countryCode)
                .params("invitationCode", invitationCode)
                .params("machineCode", machineCode)
                .params("areaCode", areaCode)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Every code shows one toast, with a resource message as the fallback, and
                        // callback.onError follows in every case.
                        int code = MyUtils.parseErrorCode(response);
                        if(code == 4000109){
                            ToastUtil.showWithDuration("修改失败：昵称含有违禁字或特殊字符!", Toast.LENGTH_SHORT);
                        }else if (code == 4000111) {  //用户名重复
                            ToastUtil.showWithDuration("昵称已经被占用~", Toast.LENGTH_SHORT);
                        } else if (code == 7500001) {   // 系统维护,暂不支持该功能
                            ToastUtil.showWithDuration("系统维护期间,暂不支持该功能", Toast.LENGTH_SHORT);
                        }else if (code == 7000001) {   // 邀请码错误
                            ToastUtil.showWithDuration("邀请码错误~", Toast.LENGTH_SHORT);
                        }else {
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_modify_info_tips), Toast.LENGTH_SHORT);
                        }
                        callback.onError(e);
                    }
                    @Override
                    public void onResponse(boolean isCache, CommonDomain<UserDomain> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData()) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Resets a password: newPwd is hashed with md5Middle16 twice, once for the checksum and once
     * for the field, both from the same input. The login key goes out as a field. A reply served
     * from cache is refused.
     */
    @Override
    public void fetchUserNumber(final String newPwd, final DataCallback<Integer> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), Md5Utils.md5Middle16(newPwd)));
        String url = ApiUrls.getInstance().resetJuniorsSchemaPasswordUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("newPwd", Md5Utils.md5Middle16(newPwd))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<Integer> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData() && !isCache) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends only the login key to the endpoint in getFishingTimesUrl and returns the Integer
     * content. The checksum covers the key alone, and cached replies are refused.
     */
    @Override
    public void fetchUserTotalCount(final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        ApiUrls.getInstance();
        String url = ApiUrls.getInstance().getFishingTimesUrl;
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<Integer> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData() && !isCache) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the award pool in one page: offset 0 and count 1000 are fixed, and they appear in
     * the checksum as 0 and 1000 after the key and the two type values. Cached replies are
     * refused.
     */
    @Override
    public void loadWelfareAwards(final int gashaponType,final int type,final DataCallback<List<SSWelfareTaskAwardModel>> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), gashaponType, type,0,1000));
        String url = ApiUrls.getInstance().gashaponAwardPoolUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", loginKey)
                .params("gashaponType", ""+gashaponType)
                .params("type", ""+type)
                .params("offset", "0")
                .params("count", "1000")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSWelfareTaskAwardModel>>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                    @Override
                    public void onResponse(boolean isCache, CommonDomain<List<SSWelfareTaskAwardModel>> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData() && !isCache) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Same request shape as fetchUserTotalCount, but against the endpoint in getThrowTimesUrl;
     * cached replies are refused.
     */
    @Override
    public void fetchNewCount(final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        ApiUrls.getInstance();
        String url = ApiUrls.getInstance().getThrowTimesUrl;
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<Integer> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData() && !isCache) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts musicId and topFlag as numbers, with the login key, to the endpoint in
     * topUserMusicUrl. The checksum joins key, musicId and topFlag in field order. Cached replies
     * pass.
     */
    @Override
    public void fetchUserRank(final long musicId,final int topFlag,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, musicId, topFlag));
        String url = ApiUrls.getInstance().topUserMusicUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", loginKey)
                .params("musicId", musicId)
                .params("topFlag", topFlag)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFing, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isCache, CommonDomain<Integer> modelDomain, Request request, @Nullable Response response) {
                        if (modelDomain != null && modelDomain.verifyData()) {
                            callback.onSuccess(modelDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends only the login key to the endpoint in meetHeartUserTimesUrl and reports the Integer
     * content; cached replies pass.
     */
    @Override
    public void fetchUserCounter(final DataCallback<Integer> callback) {
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        final String url = ApiUrls.getInstance().meetHeartUserTimesUrl;
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Pages balance details through the URL: page, pageSize and key are filled in that order,
     * while the checksum joins key, page, pageSize. The tag is the unfilled template, so all pages
     * share one tag. onError drops the library exception.
     */
    @Override
    public void loadBalanceDetails(int page, int pageSize, final DataCallback<List<MyBalanceDetailModelDomain>> callback) {
        final String url = ApiUrls.getInstance().myBalanceDetailUrl;
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), page, pageSize));
        OkHttpUtils.post(String.format(url, page, pageSize, getLoginKey())).tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<MyBalanceDetailModelDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<MyBalanceDetailModelDomain>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 获取收益明细
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    @Override
    public void loadRevenueDetails(int page, int pageSize, final DataCallback<List<OrderRevenueDetailModelDomain>> callback) {
        // Follows the same pattern as loadBalanceDetails: paging filled into the URL, the template
        // as tag, a checksum over key, page and page size, and a bare exception on error.
        final String url = ApiUrls.getInstance().orderRevenueUrl;

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), page, pageSize));
        OkHttpUtils.post(String.format(url, page, pageSize, getLoginKey())).tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<OrderRevenueDetailModelDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response,
                                        @Nullable Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<OrderRevenueDetailModelDomain>> domain,
                                           Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void fetchUserPoints(long userId, DataCallback callback) {

    }

    /**
     * 修改登录密码
     *
     * @param arg        旧密码
     * @param obtainTime 新密码
     * @param callback
     */
    @Override
    public void fetchUserPair(final String arg, final String obtainTime, final DataCallback<Integer> callback) {

        // Old and new passwords are hashed separately, and the hashes, not the raw text, go into
        // both the checksum and the "oldPwd" and "newPwd" fields; each value is hashed twice. A
        // reply served from cache is refused.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), Md5Utils.md5Middle16(arg),
                Md5Utils.md5Middle16(obtainTime)));
        final String url = ApiUrls.getInstance().updatePasswordUrl;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("oldPwd", Md5Utils.md5Middle16(arg))
                .params("newPwd", Md5Utils.md5Middle16(obtainTime))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * 设置登录密码（账号还没有密码时，不需要旧密码）
     *
     * @param password 新密码
     * @param callback 1 表示设置成功
     */
    @Override
    public void setPassword(final String password, final DataCallback<Integer> callback) {
        // The key fills the URL and is also sent as a field, while the new password is hashed for
        // both checksum and field. Only a fresh, verified reply reaches onSuccess.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), Md5Utils.md5Middle16(password)));
        final String url = ApiUrls.getInstance().editPasswordUrl;
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("newPwd", Md5Utils.md5Middle16(password))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 检查用户是否符合资格
     *
     * @param taskType 类型
     * @param callback
     */
    @Override
    public void checkUserEligible(final int taskType, final String timeStamp, final DataCallback<Boolean> callback) {
        // Posts taskType as text and the caller's timeStamp string, with the login key, to the
        // endpoint in integralTaskCompleteUrl; the checksum joins them in the same order. The URL
        // goes through String.format with no arguments and the result is also the tag. Cached
        // replies are refused.
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, taskType, timeStamp));
        final String url = String.format(ApiUrls.getInstance().integralTaskCompleteUrl);
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("taskType", String.valueOf(taskType))
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches the first six heart users: offset 0 and count 6 are fixed in both the fields and the
     * checksum. Cached replies pass.
     */
    @Override
    public void loadHeartUsers(final DataCallback<List<HeartUserDomain>> callback) {
        String loginKey = getLoginKey();

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, 0 , 6 ));
        final String url = ApiUrls.getInstance().meetHeartUserListUrl;
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", loginKey)
                .params("offset", "0")
                .params("count", "6")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<HeartUserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<HeartUserDomain>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * Paged through the URL like loadBalanceDetails, against the endpoint in
     * profitRewardGainsFamilyUrl; errors arrive as bare exceptions.
     */
    @Override
    public void loadRewardRecords(int page, int pageSize, final DataCallback<List<RewardDetailModelDomain>> callback) {
        final String url = ApiUrls.getInstance().profitRewardGainsFamilyUrl;

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), page, pageSize));
        OkHttpUtils.post(String.format(url, page, pageSize, getLoginKey())).tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<RewardDetailModelDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<RewardDetailModelDomain>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * The login key fills the URL and on its own forms the checksum; no form fields are sent. On
     * error the library exception is dropped, and cached replies pass.
     */
    @Override
    public void loadAlipayInfos(final DataCallback<List<UserZhifubaoInfoModelDomain>> callback) {
        final String url = ApiUrls.getInstance().getZhifubaoUrl;

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));

        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserZhifubaoInfoModelDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserZhifubaoInfoModelDomain>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 获取速配标签列表
     *
     * @param callback
     */
    @Override
    public void loadFriendTags(final int sex, final DataCallback<List<SSMakingFriendTagDomain>> callback) {
        // Sends sex as "type" and the sdkLogLevel value as "language", with the login key, in
        // checksum order. A reply served from cache is refused.
        final String loginKey = getLoginKey();
        int language = Sheng.getInstance().getSdkLogLevel();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, sex, language));
        final String url = ApiUrls.getInstance().getMakingFriendTagV2Url;
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", loginKey)
                .params("type", sex + "")
                .params("language", language + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSMakingFriendTagDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                        StringBuilder buffer = new StringBuilder();
                        buffer.append("onError: ").append(String.valueOf(e));

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSMakingFriendTagDomain>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 获取速配
     *
     * @param tagType
     * @param tagId
     * @param callback
     */
    @Override
    public void loadMakingFriend(int tagType, long tagId, final int sex, String voice, final DataCallback<SSMakingFriendModel> callback) {
        // Posts tagType, tagId, sex and voice as text with the login key. A null voice becomes the
        // field "null" through the + "" conversion, while the checksum is given the argument as it
        // is. Cached replies are refused.
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, tagType, tagId, sex, voice));
        final String url = ApiUrls.getInstance().makingFriendMatchUrl;
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", loginKey)
                .params("tagType", tagType + "") //type int
                .params("tagId", tagId + "") // id long
                .params("sex", sex + "")
                .params("voice", voice + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSMakingFriendModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSMakingFriendModel> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 获取打赏记录
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    @Override
    public void loadRewardDetails(int page, int pageSize, final DataCallback<List<RewardDetailModelDomain>> callback) {
        // Paged through the URL like loadBalanceDetails, against the endpoint in rewardGainsUrl;
        // errors arrive as bare exceptions.
        final String url = ApiUrls.getInstance().rewardGainsUrl;
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), page, pageSize));
        OkHttpUtils.post(String.format(url, page, pageSize, getLoginKey())).tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<RewardDetailModelDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<RewardDetailModelDomain>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 漂流瓶详情
     *
     * @param bottleId
     * @param callback
     */
    @Override
    public void loadDriftingBottle(long bottleId, final DataCallback<SSDriftingBottleModel> callback) {
        // Posts bottleId as a number with the login key and returns the SSDriftingBottleModel; a
        // reply served from cache is refused.
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, bottleId));
        final String url = ApiUrls.getInstance().driftingBottleInfoUrl;
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", loginKey)
                .params("bottleId", bottleId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSDriftingBottleModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSDriftingBottleModel> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Loads a gift wall: userId becomes "ssId" and on its own forms the checksum, with no login
     * key. The List of GiftDomain goes through a raw callback, and cached replies pass.
     */
    @Override
    public void removeUserFavorite(Long userId, final DataCallback callback) {
        final String url = ApiUrls.getInstance().myGiftWallV2Url;
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(userId));
        OkHttpUtils.post(url).tag(url)
                .params("ssId", userId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<GiftDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<GiftDomain>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    /**
     * 屏蔽词
     *
     * @param callback
     */
    @Override
    public void loadBlockedWords(long ssId, final DataCallback<List<BadWordBean>> callback) {
        // The checksum and the "timeStamp" field both use the one millisecond reading taken here,
        // and ssId goes out as "id". No login key is sent, and cached replies pass.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timeStamp, ssId));
        final String url = ApiUrls.getInstance().badWordNewListUrl;
        OkHttpUtils.post(url).tag(url)
                .params("timeStamp", timeStamp)
                .params("id", ssId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<BadWordBean>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadWordBean>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts keyword as "content", with the login key, to the endpoint in sendGreetingNewUrl. A
     * reply served from cache is refused.
     */
    @Override
    public void fetchUserByName(String keyword, final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, keyword));
        final String url = ApiUrls.getInstance().sendGreetingNewUrl;
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", loginKey)
                .params("content", keyword)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Registers by e-mail: password goes out as "code", pwd is hashed and sent as "password", and
     * the invitation code comes from Sheng. The checksum order email, code, version, machineCode,
     * invitationCode, hash differs from the field order. A reply served from cache is refused.
     */
    @Override
    public void submitUserCheck(String email, String password, String machineCode, String pwd, final DataCallback callback) {//提交用户检查
        String invitationCode = Sheng.getInstance().getInviteCode();
        String md5Pwd = Md5Utils.md5Middle16(pwd);
        // The version text is a fixed literal that is both sent as "appVersion" and included in
        // the checksum, so changing it changes both.
        String appVersion = "V1.32.10320.970000";   //当前APK的版本号
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(email, password, appVersion,
                machineCode, invitationCode, md5Pwd));

        String urlRegister = ApiUrls.getInstance().registerEmailUrl;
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
                        // The callback is told first; then a toast is picked by code, and the
                        // final else gives every other code a generic resource message.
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



    /**
     * Reads a feature switch by type, signed over type alone with no login key. A null content or
     * a cached reply becomes an error, so onSuccess never receives null.
     */
    @Override
    public void loadSwitch( int type, final DataCallback<SwitchBean> callback) {//获取开关信息
        String urlSwitch = ApiUrls.getInstance().functionSwitchInfoUrl;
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

    /**
     * When the AppConfig switch is off, the method returns before sending, so the caller receives
     * neither onSuccess nor onError.
     */
    @Override
    public void fetchUserFlagCount(final DataCallback<Integer> callback) {
        if (!AppConfig.isQuanquanSwitchState())
            return;

        String loginKey = getLoginKey();

        String url = ApiUrls.getInstance().unreadGreetingsCountUrl;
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

    /**
     * Loads greetings for ssUserId, signed over that id alone, and no login key is sent. Codes
     * 4000111 and 7500001 only show a toast; other codes pass the original exception on. Cached
     * replies pass.
     */
    @Override
    public void loadGreetings(final long ssUserId, final DataCallback<List<SSUserGreetingModel>> callback) {

        getLoginKey();

        String greetingsUrl =ApiUrls.getInstance().greetInfoUrl;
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

    /**
     * Sends only the login key to the endpoint in unreadCompanionAssistantCountUrl and returns the
     * Long content. Codes 4000111 and 7500001 show a toast without calling the callback.
     */
    @Override
    public void fetchUserSequence(final DataCallback<Long> callback) {
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        String url = ApiUrls.getInstance().unreadCompanionAssistantCountUrl;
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

    /**
     * Loads balance info with the login key. The local named checkSum holds only the joined
     * string, which is hashed when the header is attached. Cached replies pass.
     */
    @Override
    public void loadMoneyInfo(final DataCallback<MoneyDomain> callback) {//我的余额信息
        String url = ApiUrls.getInstance().getcoinUrl;
        String checkSum = CheckSumUtils.joinWithAmpersand(getLoginKey());

        OkHttpUtils.post(url)
                .tag(url)
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .params("loginKey", getLoginKey())
                .execute(new ResponseCallBack<CommonDomain<MoneyDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<MoneyDomain> resBody, Request request, @Nullable Response response) {
                        if (resBody != null && resBody.verifyData()) {
                            callback.onSuccess(resBody.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The caller receives a bare exception before the login-expired toast for
                        // code 4010000.
                        callback.onError(new Exception());
                        int errorCode = MyUtils.parseErrorCode(response);
                        if (errorCode == 4010000)
                            ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Sends the same profile fields as submitUserInfo minus the invitation and machine codes; here
     * the checksum order matches the form order, with the key first, and the key also fills the
     * URL. The UserDomain content of a verified reply goes through a raw callback.
     */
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

        String userDetailUrl = ApiUrls.getInstance().editInfoCheckV2Url;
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
                        // Each code maps to one toast, with a resource message for the rest, and
                        // callback.onError follows in every case.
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

    /**
     * Fills sourceUserId and targetUserId into the URL and sends actionType as "sex"; the checksum
     * joins all three ints, and no login key is used. The reply is a List of UserDomain, and
     * cached replies pass.
     */
    @Override
    public void submitUserAction(final int sourceUserId, final int targetUserId, final int actionType, final
    DataCallback callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(sourceUserId, targetUserId,actionType);
        String actionUrl = ApiUrls.getInstance().newAccountUrl;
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

    /**
     * Posts messageId as "bottleId" and toSSID as "fishingSSId", with the login key, signed over
     * key, messageId and toSSID. A reply served from cache is refused.
     */
    @Override
    public void fetchUserTag(long messageId, String toSSID, final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.joinWithAmpersand(loginKey, messageId, toSSID);

        String url = ApiUrls.getInstance().choiceFishingUserUrl;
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




    /**
     * Fetches recommended users: voiceTone and targetSex go out as "voiceTone" and "sex". The
     * "loginKey" field also comes from getLoginKey, not from the loginKey argument. Cached replies
     * pass.
     */
    @Override
    public void loadStrangers(final String loginKey,
                              final String voiceTone,
                              final int targetSex, final DataCallback<List<StrangerModelDomain>> callback) {//获取推荐用户
        // the checksum is built from the current session's login key, not from the loginKey argument
        String checkSum = CheckSumUtils.joinWithAmpersand(getLoginKey(), voiceTone,targetSex);
        String strangersUrl = ApiUrls.getInstance().strangerInfoV3Url;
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

                    // The async hook is overridden with an empty body; results reach the caller
                    // only through onResponse.
                    @Override
                    public void onResponseAsync(boolean isFromCache, CommonDomain<List<StrangerModelDomain>> resBody, Request request, @Nullable Response response) {

                    }

                });
    }

    /**
     * Posts the login key to the endpoint in getUserIdAuthUrl. The local named loginKey holds the
     * joined string used for the checksum, not the key itself. Errors arrive as bare exceptions,
     * and cached replies pass.
     */
    @Override
    public void loadUserFeed(final DataCallback callback) {//获取用户是否上传身份信息和认证信息
        String url = ApiUrls.getInstance().getUserIdAuthUrl;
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

    /**
     * Sends only the login key to the endpoint in findAccountIsResetPasswordUrl and reports the
     * Integer content; a reply served from cache is refused.
     */
    @Override
    public void fetchUserCode(final DataCallback<Integer> callback) {

        String checkSumStr = CheckSumUtils.joinWithAmpersand(getLoginKey());
        String userCodeUrl = ApiUrls.getInstance().findAccountIsResetPasswordUrl;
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

    /**
     * Posts ssId, toSsId and isAutoMsg as text, with a checksum over the same three values, and no
     * login key field. The getLoginKey call's value is not sent. A reply served from cache is
     * refused.
     */
    @Override
    public void submitUserTransfer(long ssId, long toSsId, int isAutoMsg, final DataCallback<ResultDomain> callback) {
        getLoginKey();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, toSsId, isAutoMsg));
        String url = ApiUrls.getInstance().sayHelloRandomUrl;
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
        // Posts the login key and the sdkLogLevel value as "language" to the endpoint in
        // saveSignActivityV5Url, signed over both; a reply served from cache is refused.
        int lang = Sheng.getInstance().getSdkLogLevel();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), lang));
        String url = ApiUrls.getInstance().saveSignActivityV5Url;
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
        // Same request shape as loadSignAward, against the endpoint in getSignActivityV4Url,
        // returning SSSignActivityListDomain; cached replies are refused.
        int lang = Sheng.getInstance().getSdkLogLevel();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), lang));
        String url = ApiUrls.getInstance().getSignActivityV4Url;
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

    /**
     * Posts cid as "toCrId" with the login key, signed over both. The URL goes through
     * String.format with no arguments and is also the tag. Cached replies are refused.
     */
    @Override
    public void fetchUserToken(String cid, final DataCallback<Long> callback) {
        final String loginKey = getLoginKey();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, cid));

        String url = String.format(ApiUrls.getInstance().completeTodayShareRoomUrl);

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

    /**
     * Sends only the login key to the endpoint in integralSignDisplayUrl and returns the
     * IntegralSignDisplayModelDomain; cached replies are refused.
     */
    @Override
    public void loadSignDisplay(final DataCallback<IntegralSignDisplayModelDomain> callback) {
        final String loginKey = getLoginKey();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));

        String url = String.format(ApiUrls.getInstance().integralSignDisplayUrl);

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

    /**
     * Checks an e-mail code: id goes out as "email" and cid as "code", signed over both, with no
     * login key. The Boolean content comes only from a fresh, verified reply.
     */
    @Override
    public void checkUserPair(String id, String cid, final DataCallback<Boolean> callback) {
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(id, cid));

        String url = ApiUrls.getInstance().checkEmailCodeUrl;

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

    /**
     * Sends key as "email", signed over it alone, with no login key, and returns the Long content.
     * A reply served from cache is refused.
     */
    @Override
    public void fetchUserHash(String key, final DataCallback<Long> callback) {
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(key));
        String url = ApiUrls.getInstance().sendEmailUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("email", key)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // known server error codes are shown to the user and also passed on
                        final int errorCode = MyUtils.parseErrorCode(response);
                        // In these four cases a toast is shown and then the caller's callback is
                        // told of the failure.
                        if (errorCode == 4000121) {
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_1), 0);
                        } else if (errorCode == 4000124) {
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_2), 0);
                        } else if (errorCode == 4000125) {
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_3), 0);
                        } else if (errorCode == 4000126) {
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.new_email_register_result_4), 0);
                        }
                        // Every code reaches the caller with the original exception, which may be
                        // null.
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

    /**
     * Sends only the login key to the endpoint in applyDisappearAccountUrl and reports the Boolean
     * content; a reply served from cache is refused.
     */
    @Override
    public void checkUserToggle(final DataCallback<Boolean> callback) {
        final String loginKey = getLoginKey();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));

        String url = ApiUrls.getInstance().applyDisappearAccountUrl;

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

    /**
     * Posts type and id as "tagType" and "tagId", with the login key; a null id becomes the text
     * "null" in the field. A reply served from cache is refused.
     */
    @Override
    public void checkUserAccess(int type, Long id, final DataCallback<Boolean> callback) {
        final String loginKey = getLoginKey();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, type, id));
        String url = ApiUrls.getInstance().saveTagClickDataUrl;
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

    /**
     * Paged through the URL like loadBalanceDetails, with start and limit filled before the key,
     * against the endpoint in sendGiftV2Url; errors arrive as bare exceptions.
     */
    @Override
    public void loadRewardLogs(int start, int limit, final DataCallback<List<RewardDetailModelDomain>> callback) {
        String url = ApiUrls.getInstance().sendGiftV2Url;
        String param = CheckSumUtils.joinWithAmpersand(getLoginKey(), start, limit);
        String sign = CheckSumUtils.getCheckSum(param);

        OkHttpUtils.post(String.format(url, start, limit, getLoginKey()))
                .tag(url)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<List<RewardDetailModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<RewardDetailModelDomain>> response, Request request, @Nullable Response response1) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }
                    }
                });
    }

    /**
     * Same shape as checkUserPair, but sends the id as "mobile" to the endpoint in
     * checkSmsCodeUrl; cached replies are refused.
     */
    @Override
    public void checkUserMatch(String id, String cid, final DataCallback<Boolean> callback) {
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(id, cid));

        String url = ApiUrls.getInstance().checkSmsCodeUrl;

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

    /**
     * Reads the key through Sheng.getCurrentUserLoginKey rather than getLoginKey, then posts it
     * with sex, signed over both. Cached replies pass.
     */
    @Override
    public void loadMakingFriends(final int sex, final DataCallback<List<SSMakingFriendModel>> callback) {
        String loginLey = Sheng.getInstance().getCurrentUserLoginKey();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginLey, sex));
        String url = ApiUrls.getInstance().starMatchPoolAltUrl;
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
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }
                    }
                });

    }

    /**
     * Sends only the login key to the endpoint in accountDisappearUrl and returns a List of
     * AccountDetailDomain; a reply served from cache is refused.
     */
    @Override
    public void loadAccountDetails(final DataCallback<List<AccountDetailDomain>> callback) {
        String loginKey = getLoginKey();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        String url = ApiUrls.getInstance().accountDisappearUrl;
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

    /**
     * Posts taskId and userFlag as text, with the login key, signed over all three in field order.
     * A reply served from cache is refused.
     */
    @Override
    public void loadSignReward(long taskId, int userFlag, final DataCallback<IntegralSignRewardDomain> callback) {
        final String loginKey = getLoginKey();
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, taskId, userFlag));
        String url = String.format(ApiUrls.getInstance().integralSignRewardUrl);
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("taskId", String.valueOf(taskId))
                .params("userFlag", userFlag + "")
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<IntegralSignRewardDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The callback hears first; then every code shows a toast, with a generic
                        // sign-in failure message for codes not listed.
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

    /**
     * Searches users: the page index and size fill the URL, and content goes out as "key" with the
     * login key. The checksum covers key, page index, page size and content, so it includes values
     * that are not form fields.
     */
    @Override
    public void submitUserNote(int pageIndex, int pageSize, String content, final DataCallback callback) {
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), pageIndex, pageSize, content));
        String url = ApiUrls.getInstance().searchUsersUrl;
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
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(response.getContent());
                        }
                    }
                });

    }

    /**
     * Pages a gift wall: userId is "ssId", publishType "offset" and wallChannelType "count",
     * signed over the three in that order, with no login key. The PostRequest is typed with the
     * reply class, so execute takes a matching callback.
     */
    @Override
    public void submitUserRating(Long userId, int publishType, int wallChannelType, final DataCallback data) {

        String appUrl = ApiUrls.getInstance().giftWallUrl;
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
                if (listCommonDomain != null && listCommonDomain.verifyData()) {
                    data.onSuccess(listCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Posts musicName and albumName as "musicName" and "singerName", with the login key, signed in
     * field order. Cached replies pass.
     */
    @Override
    public void fetchUserMatchCount(String musicName, String albumName, final DataCallback<Integer> data) {
        String ssUuid = getLoginKey();

        String sb = CheckSumUtils.joinWithAmpersand(ssUuid, musicName, albumName);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.getInstance().addUserMusicUrl;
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
     * "DRIFTING_BOTTLE_MSG" is a fixed string used in both the checksum and the "enumCode" field,
     * followed by the sdkLogLevel value. A reply served from cache is refused.
     */
    @Override
    public void loadDictionary(final DataCallback<List<SSDictionaryModel>> data) {
        int lang = Sheng.getInstance().getSdkLogLevel();

        String sb = CheckSumUtils.joinWithAmpersand("DRIFTING_BOTTLE_MSG", lang);
        String checkSum = CheckSumUtils.getCheckSum(sb);
        String dictionaryUrl = ApiUrls.getInstance().dictionaryByParentCodeUrl;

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
                if (listCommonDomain != null && listCommonDomain.verifyData() && !isFromCache) {
                    data.onSuccess(listCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Posts the login key and the language value to the endpoint in newUserTaskListUrl and returns
     * the task list through a raw callback; cached replies pass.
     */
    @Override
    public void loadTasks(final DataCallback data) {
        int lang = Sheng.getInstance().getSdkLogLevel();

        String sb = CheckSumUtils.joinWithAmpersand(getLoginKey(), lang);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.getInstance().newUserTaskListUrl;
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
     * Posts ctId as "id" with the login key. Codes 4000111 and 7500001 show a toast without
     * calling the callback; other codes pass the original exception on.
     */
    @Override
    public void fetchTaskCount(int ctId, final DataCallback<Integer> data) {
        String ssUuid = getLoginKey();

        String sb = CheckSumUtils.joinWithAmpersand(ssUuid, ctId);
        String checkSum = CheckSumUtils.getCheckSum(sb);
        String taskUrl = ApiUrls.getInstance().delGreetingsUrl;

        PostRequest<CommonDomain<Integer>> postRequest = OkHttpUtils.<CommonDomain<Integer>>post(taskUrl)
                .tag(taskUrl)
                .params("loginKey", ssUuid)
                .params("id", ctId + "")
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<Integer>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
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
     * The login key fills the URL and token goes out as "content"; the checksum joins key and
     * token. Errors arrive as bare exceptions.
     */
    @Override
    public void fetchUserByToken(String token, final DataCallback<Long> data) {
        String appUrl = ApiUrls.getInstance().complaintOpinionUrl;

        String sb = CheckSumUtils.joinWithAmpersand(getLoginKey(), token);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        PostRequest<CommonDomain<Long>> postRequest = OkHttpUtils.<CommonDomain<Long>>post(String.format(appUrl, getLoginKey()))
                .tag(appUrl)
                .params("content", token)
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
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
     * Sends only the int language value, signed over it alone, with no login key. Errors arrive as
     * bare exceptions, and cached replies pass.
     */
    @Override
    public void loadStringList(final DataCallback<List<String>> data) {
        String appUrl = ApiUrls.getInstance().quickGreetingsUrl;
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
     * Sends crId under the field name "timestamp", signed over it alone, with no login key. A
     * reply served from cache is refused.
     */
    @Override
    public void fetchUserKey(String crId, final DataCallback<Long> data) {

        String sb = CheckSumUtils.joinWithAmpersand(crId);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.getInstance().getCurrentRoomIdUrl;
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
                if (longCommonDomain != null && longCommonDomain.verifyData() && !isFromCache) {
                    data.onSuccess(longCommonDomain.getContent());
                } else {
                    data.onError(new Exception());
                }
            }
        });
    }

    /**
     * Posts type as a number and inputMsg as "crId", with the login key, signed in field order. A
     * reply served from cache is refused.
     */
    @Override
    public void loadBottleByType(int type, String inputMsg, final DataCallback<SSDriftingBottleModel> data) {

        String ssUuid = getLoginKey();
        String sb = CheckSumUtils.joinWithAmpersand(ssUuid, type, inputMsg);
        String checkSum = CheckSumUtils.getCheckSum(sb);
        String bottleUrl = ApiUrls.getInstance().fishingDriftingBottleUrl;
        PostRequest<CommonDomain<SSDriftingBottleModel>> postRequest = OkHttpUtils.<CommonDomain<SSDriftingBottleModel>>post(String.format(bottleUrl))
                .tag(bottleUrl)
                .params("loginKey", ssUuid)
                .params("type", type)
                .params("crId", inputMsg)
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<SSDriftingBottleModel>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The stack trace is printed only when an exception exists; the exception, which
                // may be null, is then handed to the callback.
                if (e != null) {
                    e.printStackTrace();
                }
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

    /**
     * Sends the four arguments as "crId", "ctId", "giftId" and "num", with the login key; the
     * checksum joins the key and then the four in the same order.
     */
    @Override
    public void fetchUserMetric(String ssUuid, String openToken, long ssId, int ssUserId, final DataCallback<Integer> data) {

        String url = ApiUrls.getInstance().saveCtSendGiftRecordUrl;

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

        // The header is added in its own statement, but still before execute, which keeps it part
        // of the request that is sent.
        postRequest.headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The caller gets a bare exception before the login-expired toast for code
                // 4010000.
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
     * Same request shape as loadTasks, against the endpoint in dailyTaskListUrl; cached replies
     * pass.
     */
    @Override
    public void loadTaskList(final DataCallback data) {
        int lang = Sheng.getInstance().getSdkLogLevel();

        String sb = CheckSumUtils.joinWithAmpersand(getLoginKey(), lang);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.getInstance().dailyTaskListUrl;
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
     * Posts ssId as "toSsId" and microCtId as "type", with the login key, signed in field order. A
     * reply served from cache is refused.
     */
    @Override
    public void fetchUserCredit(long ssId, int microCtId, final DataCallback<Integer> data) {

        String sb = CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId, microCtId);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.getInstance().saveGreetRecordUrl;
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
     * Takes the callback first and type second. type and the sdkLogLevel language go out with the
     * login key, in checksum order, and a reply served from cache is refused.
     */
    @Override
    public void loadNavMenu(final DataCallback<List<MyNavMenuDomain>> data, int type) {
        String loginKey = getLoginKey();

        int language = Sheng.getInstance().getSdkLogLevel();

        String sb = CheckSumUtils.joinWithAmpersand(loginKey, type, language);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.getInstance().myNavMenuUrl;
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
     * Sends only the login key. Codes 4000111 and 7500001 show a toast without calling the
     * callback, and other codes pass the original exception on.
     */
    @Override
    public void loadCompanionAssistants(final DataCallback<List<UserCompanionAssistantDomain>> data) {
        String loginKey = getLoginKey();

        String sb = CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(sb);

        String appUrl = ApiUrls.getInstance().companionAssistantListUrl;
        PostRequest<CommonDomain<List<UserCompanionAssistantDomain>>> postRequest = OkHttpUtils.<CommonDomain<List<UserCompanionAssistantDomain>>>post(appUrl)
                .tag(appUrl)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);

        postRequest.execute(new ResponseCallBack<CommonDomain<List<UserCompanionAssistantDomain>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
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
