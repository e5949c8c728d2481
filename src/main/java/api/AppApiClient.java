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

/**
 * Implements UserApi by posting each request through OkHttpUtils and handing the parsed result to
 * a DataCallback. Every call is asynchronous, and the callback is invoked from the
 * ResponseCallBack methods, not before the method returns.
 */
public class AppApiClient implements UserApi {

    private static UserApi instance;
    int firstType = 1;
    int secondType = 2;
    int thirdType = 3;
    int fourthType = 4;

    private AppApiClient(){}
    /**
     * Lazily creates the single shared instance on first use and returns the same object after
     * that.
     */
    public static UserApi getInstance(){
        if (instance == null){
            synchronized (AppApiClient.class){
                if (instance == null){
                    instance = new AppApiClient();
                }
            }
        }
        return instance;
    }
    /**
     * Reads the login key from the current user on every call, so each request carries the key of
     * whoever is logged in at that moment.
     */
    @Override
    public String getLoginKey(){
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }
    /**
     * The checksum here covers only delId and no login key is sent, so this request does not
     * depend on a logged-in user.
     */
    @Override
    public void loadBadWords(long delId,final DataCallback<List<BadWordBean>> callback) {
        String currentTime = String.valueOf(System.currentTimeMillis());
        // The checksum header is built from the same values as the request parameters. If a
        // parameter is added or removed without updating this list, the two will no longer match.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand
                (delId));
        String tag = ApiUrls.getInstance().badWordsUrl;
        OkHttpUtils.post(tag)
                .tag(tag)
                .params("delId", delId+"")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<BadWordBean>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadWordBean>> listCommonDomain, Request request, @Nullable Response response) {
                        if (listCommonDomain != null && listCommonDomain.verifyData()){
                            callback.onSuccess(listCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * The checksum input is loginKey, userId, singSr, singer. That is the same order in which the
     * values are added as parameters.
     */
    @Override
    public void checkUserFlag(long userId,String singSr,String singer,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String tag = ApiUrls.getInstance().musicUrl;
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand
                (loginKey,userId,singSr,singer));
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
    @Override
    public void fetchUserId(long userId,final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),
                userId));
        String tag = ApiUrls.taskUrl;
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
     * pageIndex is sent as "offset" and pageSize as "count". The checksum takes them in that
     * order, after the login key.
     */
    @Override
    public void loadSayHelloRecords(int pageIndex,int pageSize,final DataCallback<List<SayHelloRecordDomain>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),
                pageIndex,pageSize));
        String tag = ApiUrls.getInstance().sayHelloRecordUrl;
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
                        // A body served from cache is treated as a failure even when it verifies,
                        // so only a fresh network result reaches onSuccess.
                        if (listCommonDomain != null && listCommonDomain.verifyData() && !isFromCache){
                            callback.onSuccess(listCommonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }
    /**
     * The offset is fixed at 0 and the count at Integer.MAX_VALUE to ask for the whole list in one
     * page. Those same two constants must stay in the checksum, after taskId.
     */
    @Override
    public void loadCountries(int taskId,final DataCallback<List<CountryModel>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(taskId,0,
                Integer.MAX_VALUE));

        String tag = ApiUrls.getInstance().countryListUrl;
        OkHttpUtils.post(tag)
                .tag(tag)
                .params("language", taskId+"")
                .params("offset", 0+"")
                .params("count", Integer.MAX_VALUE+"")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<CountryModel>>>() {

                    // The original exception is dropped here, and the caller gets a new empty
                    // Exception.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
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
     * Like the other cache-checked calls, this one reports a cached body as an error.
     */
    @Override
    public void fetchUserStatus(long userId,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand
                (loginKey,userId));
        ApiUrls.getInstance();
        String userStatus = ApiUrls.bottleUrl;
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
     * No form parameters are sent. The page values and login key travel only in the URL, built
     * from the diamondDetailUrl template.
     */
    @Override
    public void loadDiamondDetails(int pageIndex,int pageSize,final DataCallback<List<MyDiamondDetailModelDomain>> callback) {
        String tag = ApiUrls.getInstance().diamondDetailUrl;
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),
                pageIndex,pageSize));
        // The format arguments are pageIndex, pageSize, loginKey, in that order, so the template's
        // placeholders must follow the same order. The checksum list is in a different order:
        // loginKey, pageIndex, pageSize.
        OkHttpUtils.post(String.format(tag,pageIndex,pageSize,getLoginKey()))
                .tag(tag)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<MyDiamondDetailModelDomain>>>() {
                    // The caller never sees the underlying exception from this request.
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
    @Override
    public void loadUserProfile(final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String tag = ApiUrls.getInstance().yinYiUserUrl;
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
    @Override
    public void fetchUserLevel(long userId,final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),
                userId));

        String tag = ApiUrls.userLevelUrl;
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
     * The "type" parameter is always 2. The same 2 is the last checksum input, so both must change
     * together.
     */
    @Override
    public void fetchUserScore(long singerSsId,long musicId,long crId,long singerMicrophoneId,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand
                (loginKey,singerSsId,musicId,crId,singerMicrophoneId,2));
        String userStatus = ApiUrls.getInstance().singerScoreUrl;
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
     * Sends no parameters and no checksum header. It delivers the list only when the body is fresh
     * from the network and verifies.
     */
    @Override
    public void loadUnsupportedEmails(final DataCallback<List<UnsupportedEmailModel>> callback) {
        String tag = ApiUrls.getInstance().unsupportedEmailUrl;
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
     * ctId is passed as given, both into the checksum and as a parameter.
     */
    @Override
    public void loadRoomBroadcast(String ctId,final DataCallback<SSRoomCtBroadCastInfoModel> callback) {
        ApiUrls.getInstance();
        String tag = ApiUrls.roomBroadcastUrl;
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),
                ctId));
        OkHttpUtils.post(tag)
                .tag(tag)
                .params("loginKey", getLoginKey())
                .params("ctId", ctId)

                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSRoomCtBroadCastInfoModel>>() {
                    // The callback is notified first, with a new Exception that carries no cause.
                    // Only afterwards is the error code checked for the toast.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                        // When the parsed error code is 4010000, a short toast is shown in
                        // addition to the callback.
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
    @Override
    public void fetchUnreadCount(final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String tag = ApiUrls.unreadCountUrl;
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
     * The login key goes into the URL through the audioInfoUrl template rather than into the form
     * parameters. It is still the first checksum input, followed by userInfo and audioDuration.
     */
    @Override
    public void submitUserReport(String userInfo, long audioDuration,final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),
                userInfo,audioDuration));
        String tag = ApiUrls.getInstance().audioInfoUrl;
        OkHttpUtils.post(String.format(tag,getLoginKey()))
                .tag(tag)
                .params("audioInfo", userInfo)
                .params("audioDuration", String.valueOf(audioDuration))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // For error codes 4000111 and 7500001, only a toast is shown and the
                        // callback is never called. A caller waiting on this callback gets no
                        // notification in those two cases.
                        int errorCode = MyUtils.parseErrorCode(response);
                        if (errorCode == 4000111){
                            ToastUtil.showWithDuration("昵称已存在~",Toast.LENGTH_SHORT);
                        }else if (errorCode == 7500001){
                            ToastUtil.showWithDuration("系统维护期间,暂不支持该功能",Toast.LENGTH_SHORT);
                        }else {
                            // For every other failure, the original exception, possibly null, is
                            // passed through.
                            callback.onError(e);
                        }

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
     * The response is parsed as a CommonListDomain rather than a CommonDomain wrapping a List.
     * getContent() on that type supplies the list given to onSuccess.
     */
    @Override
    public void loadWelfareRegisterTasks(String type, int taskObj,final DataCallback<List<SSWelfareRegisterTaskModel>> callback) {
        String loginKey = getLoginKey();
        // The checksum inputs are loginKey, type, taskObj, matching the order of the parameters
        // below.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, type, taskObj));
        String tag = ApiUrls.getInstance().welfareRegisterTaskUrl;
        OkHttpUtils.post(String.format(tag))
                .tag(tag)
                .params("loginKey", loginKey)
                .params("type", type)
                .params("taskObj", taskObj+"")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<SSWelfareRegisterTaskModel>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<SSWelfareRegisterTaskModel> ssWelfareRegisterTaskModelListDomain, Request request, @Nullable Response cacheResponse) {
                        // Cached bodies are rejected here too, so a cached task list never reaches
                        // onSuccess.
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
}
