package api;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.ExChangeDomain;
import com.alvorix.domain.GamesDomin;
import com.alvorix.domain.ShellListDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.bean.SSUserFollow;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.api.ChatRoomApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every request method here signs its call: the values passed to joinWithAmpersand, in that order,
 * are turned into the "checkSum" header. Each request is tagged with its own URL, so all calls to
 * one endpoint share a tag. Results reach the caller through DataCallback, as either onSuccess
 * with the response content or onError.
 */
public class ChatRoomApiImpl implements ChatRoomApi{

    private static ChatRoomApi instance;

    /**
     * Sends the login key and the type. onSuccess gets the list only when the response is non-null
     * and passes verifyData(); otherwise onError gets an exception with a fixed message.
     */
    @Override
    public void requestShellListByType(int type, DataCallback<List<ShellListDomain>> callback){
        String loginKey = getLoginKey();
        // The checksum covers loginKey and then type. Adding, removing or reordering a param
        // without changing this call leaves the header computed over different values than the
        // request carries.
        String joint = CheckSumUtils.joinWithAmpersand(loginKey, type);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().shellListByTypeUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("type", "" + type)
                .headers("checkSum",checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<ShellListDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // e is nullable and is passed on unchanged, so callers may receive onError(null).
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ShellListDomain>> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception("服务端异常"));
                }
            }
        });
    }

    /**
     * The two ints go out as "microphoneId" and "invited", in the same order they enter the
     * checksum after crId.
     */
    @Override
    public void requestRoomCountBy(String crId, int name, int Password, DataCallback<Long> callback){
        String loginKey = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey, crId, name, Password);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().roomCountByUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("microphoneId", "" + name)
                .params("invited", "" + Password)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The callback is told first. A parsed error code of 4010000 then also shows the
                // login-expired toast; requestRoomPasswordCheck is the only other method that does
                // this.
                callback.onError(e);
                if (MyUtils.parseErrorCode(response) == 4010000) {
                    ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", 0);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    // This failure carries no message, unlike the "data is null" and server-error
                    // variants elsewhere, so callers cannot tell the causes apart by getMessage().
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestUserFollowList(DataCallback<List<SSUserFollow>> callback){
        String loginKey = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        ApiUrls.getInstance();
        String url = ApiUrls.userFollowListUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<SSUserFollow>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<SSUserFollow>> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception("data is null"));
                }
            }
        });
    }

    /**
     * The int parameter named loginKey is what goes out as "type"; the session key comes from
     * getLoginKey().
     */
    @Override
    public void requestRoomTypeCheck(int loginKey, DataCallback<Long> callback){
        String loginKey1 = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey1, loginKey);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().roomFollowUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey1)
                .params("type", "" + loginKey)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception("data is null"));
                }
            }
        });
    }

    /**
     * The String parameter goes out as "crId"; the session key comes from getLoginKey().
     */
    @Override
    public void requestRoomCountByName(String loginKey, DataCallback<Long> callback){
        String loginKey2 = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey2, loginKey);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().roomCountByNameUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey2)
                .params("crId", loginKey)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The original exception is dropped and replaced with a bare one, so callers lose
                // its cause and message here.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * With a raw DataCallback, onSuccess receives the Long content of the response.
     */
    @Override
    public void requestRoomPasswordCheck(String orgId, int sign,  DataCallback callback){
        String loginKey = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey, orgId, sign);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().roomPasswordCheckUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", orgId)
                .params("guardType", "" + sign)
                .headers("checkSum" , checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
                if (MyUtils.parseErrorCode(response) == 4010000) {
                    ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", 0);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomListByAll(Integer offset, Integer count, DataCallback<List<ChatRoomInfoDomain>> callback){}

    @Override
    public void requestRoomLongAlt2(DataCallback<Long> callback){
        // Read once, so the "timestamp" param and the checksum carry the same value.
        long rdmTime = SystemClock.currentThreadTimeMillis();
        String joint = CheckSumUtils.joinWithAmpersand(rdmTime);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        ApiUrls.getInstance();
        String url = ApiUrls.roomLongAlt2Url;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("timestamp", "" + rdmTime)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception("data is null"));
                }
            }
        });
    }

    /**
     * No login key is sent or signed here; the checksum covers only crId and accId. Any failure
     * reaches the callback as a bare exception.
     */
    @Override
    public void requestRoomPublish(String orgId, String id, DataCallback callback){
        String joint = CheckSumUtils.joinWithAmpersand(orgId, id);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().roomPublishUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("crId", orgId)
                .params("accId", id)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void requestRoomInfoById(int loginKey, DataCallback<ChatRoomInfoDomain> callback){
        String loginKey2 = getLoginKey();
        // Read once and used for both the checksum and the "language" param, so the two always
        // match.
        int language = Sheng.getInstance().getSdkLogLevel();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey2, loginKey, language);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        ApiUrls.getInstance();
        String url = ApiUrls.roomInfoByIdUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey2)
                .params("type", "" + loginKey)
                .params("language", "" + language)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception("data is null"));
                }
            }
        });
    }

    /**
     * onSuccess receives an ExChangeDomain. orgId goes out as "giftIds", guardType as "type" and
     * type as "exchangeType", matching the checksum order.
     */
    @Override
    public void requestRoomUserCheck(String orgId, int guardType, int type, DataCallback callback) {
        String loginKey = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey, orgId, guardType, type);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().roomUserCheckUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("giftIds", orgId)
                .params("type", "" + guardType)
                .params("exchangeType", "" + type)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<ExChangeDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ExChangeDomain> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * 获取游戏列表
     */
    @Override
    public void requestGameListByName(String orgId, DataCallback<List<GamesDomin>> callback) {
        // The checksum is built from orgId alone, which is sent as "timeStamp"; no login key is
        // included.
        String joint = CheckSumUtils.joinWithAmpersand(orgId);
        PostRequest request = OkHttpUtils.post(ApiUrls.getInstance().gameListByNameUrl)
                .tag(ApiUrls.getInstance().gameListByNameUrl)
                .params("timeStamp", orgId)
                .headers("checkSum", CheckSumUtils.getCheckSum(joint));

        request.execute(new ResponseCallBack<CommonDomain<List<GamesDomin>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GamesDomin>> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * The first int goes out as "offset" and the second as "count", in the same order as in the
     * checksum. onSuccess receives whatever CommonListDomain.getContent() returns.
     */
    @Override
    public void requestRoomAction(int loginKey, int offset, DataCallback callback){
        String loginKey1 = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey1, loginKey, offset);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        ApiUrls.getInstance();
        String url = ApiUrls.roomActionUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", "" + loginKey)
                .params("count", "" + offset)
                .headers("checkSum", checkSum);
        // This call parses a CommonListDomain, not the CommonDomain the other methods use.
        request.execute(new ResponseCallBack<CommonListDomain<UserFollowDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<UserFollowDomain> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Longs go out as decimal strings, so microphoneId 12 becomes "12". They are signed after the
     * login key in the order crId, microphoneId, toMicrophoneId.
     */
    @Override
    public void requestRoomFilter(String crId, long microphoneId, long toMicrophoneId, DataCallback<Long> callback){
        String loginKey = getLoginKey();
        String joint = CheckSumUtils.joinWithAmpersand(loginKey, crId, microphoneId, toMicrophoneId);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().roomFilterUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("microphoneId", "" + microphoneId)
                .params("toMicrophoneId", "" + toMicrophoneId)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Network and parse failures are both reduced to a bare exception, the same as an
                // unverified response.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * The long parameter named loginKey goes out as "ssId" and is the only signed value. onSuccess
     * receives a list of ChatRoomInfoDomain.
     */
    @Override
    public void requestRoomOwner(long loginKey, DataCallback callback){
        String joint = CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().roomOwnerUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", "" + loginKey)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception("服务端异常"));
                }
            }
        });
    }

    /**
     * No login key is sent. commonInfo goes out as "key", and the two ints go out as "offset" and
     * "count", in checksum order. onSuccess receives a list of ChatRoomInfoDomain.
     */
    @Override
    public void requestRoomTagCount(String commonInfo, int phoneNumber, int num, DataCallback callback){
        String joint = CheckSumUtils.joinWithAmpersand(commonInfo, phoneNumber, num);
        String checkSum = CheckSumUtils.getCheckSum(joint);
        String url = ApiUrls.getInstance().roomTagCountUrl;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("key", commonInfo)
                .params("offset", "" + phoneNumber)
                .params("count", "" + num)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response response) {
                if(domain != null && domain.verifyData()){
                    callback.onSuccess(domain.getContent());
                }else{
                    callback.onError(new Exception());
                }
            }
        });
    }
}
