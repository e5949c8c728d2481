/*
 * Wraps the app's social, tag, matching and audio-room server endpoints behind the SocialApi
 * interface as one shared instance. Each public method builds a form POST to a URL from ApiUrls,
 * usually adding the current user's login key and a checkSum header computed from the same values.
 * It then parses the reply into a CommonDomain wrapper and hands the content to a DataCallback
 * when verifyData() passes, or an exception otherwise. The follow calls can also send a custom
 * peer-to-peer message through the NIM message service, built by sendFollowNotice,
 * buildSenderExtension, setAntiSpamOption and sendPrivateMessage. The only shared state is the
 * static instance; user data is read from Sheng's current user each time it is needed.
 */
package api;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.alvorix.Sheng;
import com.alvorix.domain.AppTagInfoDomain;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.FriendDomain;
import com.alvorix.domain.GashaponDomain;
import com.alvorix.domain.RecommendUserDomain;
import com.alvorix.domain.ReturnStateModel;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.domain.SSUserTagConfigModel;
import com.alvorix.domain.SSUserVisitorsModel;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.bean.SSUserFollow;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.im.domain.PrivateMessageFollowAttachment;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.LogUtils;

import app.callback.DataCallback;

import app.api.SocialApi;

import app.api2.ApiUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps no per-request or per-user fields. Every method reads the login key and profile from
 * Sheng's current user at the moment it runs, so a request always carries whichever user is logged
 * in when it is made. Callbacks run later, when the HTTP library delivers the result.
 */
@SuppressWarnings({"UnnecessaryLocalVariable", "ConstantConditions"})
public class SocialApiImpl implements SocialApi {

    // The one shared instance. It is assigned only inside getInstance and never cleared, so it
    // lives for the whole process and survives user switches. That causes no trouble because the
    // class holds no per-user data.
    private static SocialApi instance;

    // Creates the instance when the static field is still null and otherwise returns the stored
    // one. The constructor is private, so this is the only way callers obtain the API object.
    public static SocialApi getInstance() {
        if (instance == null) {
            synchronized (SocialApiImpl.class) {
                instance = new SocialApiImpl();
            }
        }
        return instance;
    }

    // Private, so instances come only from getInstance.
    private SocialApiImpl() {
    }

    // Posts loginKey, offset and count to mutualFollowListNoArgsUrl and passes the
    // List<UserFollowDomain> content to the callback. The callback is raw-typed, so nothing checks
    // the element type at compile time, and it is called without a null check, so callers must
    // pass one. Null Integer arguments are sent as the text "null", because the fields are built
    // with + "".
    @Override
    public void updateVisitorSetting(Integer offset, Integer count, final DataCallback callback) {

        String loginKey = getLoginKey();
        // The checksum input is loginKey, offset and count joined in that order. These are the
        // same three values posted as form fields below. For example, offset 0 and count 20 put
        // the key, "0" and "20" into both the checksum and the form.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), offset, count));

        ApiUrls api = ApiUrls.getInstance();
        String url = api.mutualFollowListNoArgsUrl;

        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey + "")
                .params("offset", offset + "")
                .params("count", count + "");
        request.headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserFollowDomain>> commonDomain, Request request, @Nullable Response response) {
                        // Success needs a parsed wrapper that also passes verifyData(). A null
                        // wrapper or a failed check becomes a new Exception with no message. The
                        // transport-error path instead forwards the library's exception, which may
                        // itself be null.
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Fetches one page of visitor records from myVisitorsUrl as SSUserVisitorsModel items.
    // CacheMode.NO_CACHE is set, so no cached copy is used for this list. The callback must be
    // non-null because neither path checks it.
    @Override
    public void fetchVisitorPage(int offset, int count, final DataCallback<List<SSUserVisitorsModel>> callback) {
        final String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, offset, count));
        ApiUrls api = ApiUrls.getInstance();
        String url = ApiUrls.getInstance().myVisitorsUrl;

        OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResponseCallBack<CommonDomain<List<SSUserVisitorsModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSUserVisitorsModel>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            // The message "data is null" is used both when parsing produced no
                            // wrapper and when the wrapper exists but fails verifyData().
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    // Posts loginKey, offset and count to onlineFollowListUrl and returns a List<SSUserFollow>,
    // not UserFollowDomain. The checksum and form fields use the same three values in the same
    // order, as in updateVisitorSetting. The raw callback must be non-null.
    @Override
    public void updateRoomSetting(Integer offset, Integer count, final DataCallback callback) {

        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), offset, count));

        ApiUrls api = ApiUrls.getInstance();
        String url = ApiUrls.getInstance().onlineFollowListUrl;

        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey + "")
                .params("offset", offset + "")
                .params("count", count + "");

        request.headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSUserFollow>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSUserFollow>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Posts loginKey and tagName to createMyTagUrl and returns the Long content. No checkSum
    // header is attached to this request. The callback may be null: both paths check it first, so
    // the request is still sent and its result is simply dropped.
    @Override
    public void fetchUserNumber(String tagName, final DataCallback<Long> callback) {

        ApiUrls api = ApiUrls.getInstance();
        String url = ApiUrls.getInstance().createMyTagUrl;

        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("tagName", tagName);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                if (callback != null) {
                    callback.onError(ex);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {

                if (callback != null) {
                    if (commonDomain != null && commonDomain.verifyData()) {
                        callback.onSuccess(commonDomain.getContent());
                    } else {
                        callback.onError(new Exception("data is null"));
                    }
                }
            }
        });
    }


    // Requests the full tag list from getTagListUrl with only the login key and no checkSum
    // header. A null callback is allowed; the request still goes out and the result is discarded.
    @Override
    public void fetchAllAppTags(final DataCallback<List<AppTagInfoDomain>> callback) {
        String url = ApiUrls.getInstance().getTagListUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .execute(new ResponseCallBack<CommonDomain<List<AppTagInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<AppTagInfoDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }


    // Identifies the user by the ssId argument alone. No login key or checksum is sent, so the
    // list returned belongs to whichever id is passed. A null callback is tolerated on both paths.
    @Override
    public void fetchAppTags(long ssId, final DataCallback<List<AppTagInfoDomain>> callback) {
        String url = ApiUrls.getInstance().getMyTagListUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", ssId + "")
                .execute(new ResponseCallBack<CommonDomain<List<AppTagInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<AppTagInfoDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }


    // Returns a list of strings from quickGreetingsUrl. The request always asks for offset 0 and
    // count 100, so one call covers at most the first page of that size. The checksum is built
    // from the same literal strings "0" and "100" as the form fields, so the two stay identical.
    @Override
    public void fetchBlockedWords(final DataCallback<List<String>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), "0", "100"));
        String url = ApiUrls.getInstance().quickGreetingsUrl;

        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey() + "")
                .params("offset", "0")
                .params("count", "100")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<String>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<String>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    // Asks parentTagListUrl for the top-level tag list with tagType fixed at "1". The checksum
    // input is loginKey followed by "1", matching the two form fields. The callback must be
    // non-null.
    @Override
    public void fetchTagDetails(final DataCallback<List<SSTagDetailInfoModel>> callback) {

        final String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), "1"));
        ApiUrls api = ApiUrls.getInstance();
        String url = ApiUrls.getInstance().parentTagListUrl;

        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("tagType", "1")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSTagDetailInfoModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSTagDetailInfoModel>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Fetches the child tags of parentId from childTagListUrl. The request asks for offset 0 and
    // count Integer.MAX_VALUE, which requests every child in one page. The language value is taken
    // from Sheng's getSdkLogLevel() and sent as a form field.
    @Override
    public void fetchTagDetailsByName(final Long parentId, final String tagType, final DataCallback<List<SSTagDetailInfoModel>> callback) {
        int language = Sheng.getInstance().getSdkLogLevel();
        // Checksum input, in order: loginKey, parentId, tagType, "0", "2147483647" and language.
        // These match the six form fields. A null parentId becomes the text "null" in both the
        // checksum and the parentId field.
        final String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), parentId + "", tagType, 0 + "", Integer.MAX_VALUE + "", language));
        String url = ApiUrls.getInstance().childTagListUrl;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("parentId", parentId + "")
                .params("tagType", tagType)
                .params("offset", 0 + "")
                .params("count", Integer.MAX_VALUE + "")
                .params("language", language + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSTagDetailInfoModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSTagDetailInfoModel>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Posts only the login key to randomGreetInfoUrl and returns one String. The checksum covers
    // just that key. The callback must be non-null.
    @Override
    public void fetchSignature(final DataCallback<String> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        String url = ApiUrls.getInstance().randomGreetInfoUrl;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey() + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<String>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<String> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    // Posts type and toSsId with the login key to visitUserSheetUrl and returns a String. The
    // callback may be null and is checked on both paths.
    @Override
    public void fetchProfileText(String type, String toSsId, final DataCallback<String> callback) {
        String loginKey = getLoginKey();
        // The checksum joins loginKey, toSsId and type in that order. The form fields are added in
        // a different order (type before toSsId), so only the checksum's argument list fixes the
        // order that gets signed.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, type));

        ApiUrls api = ApiUrls.getInstance();
        String url = api.visitUserSheetUrl;

        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey + "")
                .params("type", type)
                .params("toSsId", toSsId);
        request.headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<String>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<String> commonDomain, Request request, @Nullable Response response) {

                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }

    // Sends userName as the username field to personUrl and returns one UserFollowDomain. A null
    // name is posted as the text "null". The raw callback must be non-null.
    @Override
    public void blockUser(String userName, final DataCallback callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), userName));

        ApiUrls api = ApiUrls.getInstance();
        String url = ApiUrls.getInstance().personUrl;

        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey + "")
                .params("username", userName + "");
        request.headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserFollowDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserFollowDomain> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Sends no form fields. loginKey and roomId are substituted into the isBlackUserUrl template
    // with String.format, so the template's placeholders decide where they go. String.format
    // ignores extra arguments but throws if the template asks for more than two. The request is
    // tagged with the unformatted template, not the final URL.
    @Override
    public void sendRoomInvite(Long roomId, final DataCallback callback) {
        // The checksum covers loginKey then roomId, the same two values formatted into the URL.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), roomId));
        String url = ApiUrls.getInstance().isBlackUserUrl;
        OkHttpUtils.post(String.format(url, getLoginKey(), roomId))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Same shape as sendRoomInvite, but formats loginKey and followUserId into
    // cancelUserBlackListUrl. It returns the server's Long content through a callback that must be
    // non-null.
    @Override
    public void followUser(Long followUserId, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), followUserId));
        String url = ApiUrls.getInstance().cancelUserBlackListUrl;
        OkHttpUtils.post(String.format(url, getLoginKey(), followUserId))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Sends a follow notice to the user when the server answers 1 and flag is set
    private void followUserNotify(boolean flag, long followUserId, final DataCallback callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), followUserId));
        String url = ApiUrls.getInstance().followRecommendUrl;
        // Only the login key is formatted into followRecommendUrl. The target id goes as the ssId
        // form field, while the checksum covers both the key and the id.
        PostRequest request = OkHttpUtils.post(String.format(url, getLoginKey()))
                .tag(url)
                .params("ssId", followUserId + "")
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                callback.onError(ex);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                    // This runs after the caller's onSuccess has returned, so the caller sees the
                    // result before any IM message is built. If the content is anything other than
                    // 1, only the callback fires.
                    if (commonDomain.getContent() == 1 && flag) {
                        sendFollowNotice(followUserId);
                    }
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    // Sends a follow notice to the user when the server answers 1 and flag is set
    private void followUserRequest(boolean flag, long followUserId, final DataCallback callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), followUserId));
        String url = ApiUrls.getInstance().followUrl;
        // Same flow as followUserNotify, but against followUrl. deleteUser and setUserFlag reach
        // this method and differ only in the flag.
        PostRequest request = OkHttpUtils.post(String.format(url, getLoginKey()))
                .tag(url)
                .params("ssId", followUserId + "")
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                callback.onError(ex);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                    // The notice is sent after onSuccess has already run. A failed verifyData()
                    // skips both the success callback and the notice.
                    if (commonDomain.getContent() == 1 && flag) {
                        sendFollowNotice(followUserId);
                    }
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }



    // Posts to followUrl through followUserRequest with flag false. No IM notice is sent, whatever
    // content the server returns.
    @Override
    public void deleteUser(long followUserId, final DataCallback callback) {
        followUserRequest(false, followUserId, callback);
    }


    // Makes the same request as deleteUser but with flag true. A server content of 1 therefore
    // also sends a follow notice message to followUserId.
    @Override
    public void setUserFlag(long followUserId, final DataCallback callback) {
        followUserRequest(true, followUserId, callback);
    }

    // Builds a custom P2P message to the account "lp" plus the target id; for example, id 42 gives
    // "lp42". The message carries an empty PrivateMessageFollowAttachment. The push payload names
    // the sender's own "lp"-prefixed session and nickname, so a notification can point back to the
    // sender. Anti-spam is disabled with type 1 and empty data before the message is sent with
    // isLog false. A current user must be set, because its id and nickname are read here.
    private void sendFollowNotice(long followUserId) {
        PrivateMessageFollowAttachment followAttachment = new PrivateMessageFollowAttachment();

        // 通知
        IMMessage message = MessageBuilder.createCustomMessage("lp" + followUserId, SessionTypeEnum.P2P, followAttachment);
        message.setPushContent("您收到了关注消息~");
        Map<String, Object> payload = new HashMap<>();
        // The sender's account uses the same "lp" prefix format as the recipient address above.
        // For example, own ssId 7 gives "lp7".
        payload.put("sessionId", "lp" + Sheng.getInstance().getCurrentUser().getSsId());
        payload.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        message.setPushPayload(payload);
        message.setRemoteExtension(buildSenderExtension());
        // With these arguments, setAntiSpamOption sets enable to false and stores a JSON object
        // holding type 1 and an empty data string.
        setAntiSpamOption(message, false, 1, "");
        sendPrivateMessage(message, false);
    }

    // Sends the same request as unfollowUser: the login key is formatted into unfollowUrl and the
    // target goes as the ssId field. The only difference is that this method takes a primitive
    // long, so the id can never be null. It returns the Long content through a callback that must
    // be non-null.
    @Override
    public void fetchUserInfo(long followUserId, final DataCallback callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), followUserId));

        String url = ApiUrls.getInstance().unfollowUrl;

        OkHttpUtils.post(String.format(url, getLoginKey()))
                .tag(url)
                .params("ssId", followUserId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * The follow relation with toSsId: 0 none, 1 following, 2 mutual.
     */
    @Override
    public void getFollowState(long toSsId, final DataCallback<Long> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), toSsId));
        String url = ApiUrls.getInstance().userMutualFollowRelationUrl;
        // Unlike the follow calls, the login key is sent as a form field here, not formatted into
        // the URL, and toSsId goes alongside it.
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("toSsId", toSsId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Formats the login key into unfollowUrl and posts unfollowUserId as ssId, with a checksum
    // over the key and the id. A null Long id is posted as "null" and also signed as given.
    @Override
    public void unfollowUser(Long unfollowUserId, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), unfollowUserId));

        String url = ApiUrls.getInstance().unfollowUrl;

        OkHttpUtils.post(String.format(url, getLoginKey()))
                .tag(url)
                .params("ssId", unfollowUserId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Formats loginKey, page and size into getUserBlackListUrl in that order and returns a
    // List<FriendDomain>. No form fields are posted. The checksum covers the same three values,
    // and the raw dataCallback must be non-null.
    @Override
    public void fetchGiftSetting(int page, int size, final DataCallback dataCallback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), page, size));

        String url = ApiUrls.getInstance().getUserBlackListUrl;

        OkHttpUtils.post(String.format(url, getLoginKey(), page, size))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<FriendDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        dataCallback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<FriendDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            dataCallback.onSuccess(commonDomain.getContent());
                        } else {
                            dataCallback.onError(new Exception());
                        }
                    }
                });
    }

    // Does not use the login key at all. fromId and toId are posted as ssId and toSsId, and only
    // those two values form the checksum. The Boolean content goes to a callback that must be
    // non-null.
    @Override
    public void checkFollowing(Long fromId, Long toId, final DataCallback<Boolean> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(fromId, toId));
        String url = ApiUrls.getInstance().isSendMessageUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", fromId + "")
                .params("toSsId", toId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Formats loginKey and userId into addUserBlackListUrl and returns the Long content. It has
    // the same no-form-field shape as sendRoomInvite and followUser.
    @Override
    public void fetchRoomAccess(Long userId, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), userId));

        String url = ApiUrls.getInstance().addUserBlackListUrl;

        OkHttpUtils.post(String.format(url, getLoginKey(), userId))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Posts loginKey with visitorId as the audioId field, plus offset and count, and returns
    // SSUserVisitorsModel items. The callback may be null and is checked on both paths.
    @Override
    public void fetchVisitors(int pageType, long visitorId, int offset, int count, final DataCallback<List<SSUserVisitorsModel>> callback) {
        String loginKey = getLoginKey();
        // The checksum order is loginKey, visitorId, offset, count. This matches the form fields,
        // with visitorId standing where the audioId field is posted.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, visitorId, offset, count));
        String url;
        // pageType picks the endpoint; any other value posts to an empty url
        if (pageType == 0) {
            url = ApiUrls.getInstance().yinyiListenListUrl;
        } else if (pageType == 1) {
            url = ApiUrls.getInstance().yinyiListenRecordUrl;
        } else {
            url = "";
        }

        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("audioId", visitorId + "")
                .params("offset", offset + "")
                .params("count", count + "");
        request.headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSUserVisitorsModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSUserVisitorsModel>> commonDomain, Request request, @Nullable Response response) {

                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }

    // Fire-and-forget: nothing is returned to the caller. The four values go as form fields with
    // NO_CACHE set, and the checksum covers them in the same order: loginKey, fromType, toSsId,
    // behavior.
    @Override
    public void reportUser(String fromType, long toSsId, int behavior) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), fromType, toSsId, behavior));
        String url = ApiUrls.getInstance().collectTrackUrl;

        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey() + "")
                .params("fromType", fromType + "")
                .params("toSsId", toSsId + "")
                .params("behavior", behavior + "")
                .headers("checkSum", checkSum)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    // Failures are ignored entirely; nothing is logged or retried.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> commonDomain, Request request, @Nullable Response response) {
                        // Logs the content, or null when no wrapper was parsed. verifyData() is
                        // not consulted, so even a wrapper that fails it has its content logged.
                        LogUtils.verbose("devtag", "collectTrack = " + String.valueOf(commonDomain != null ? commonDomain.getContent() : null));
                    }
                });
    }

    // Formats loginKey, userId, id and publicVisible into getFansListUrl, in that order, and
    // returns a List<UserFollowDomain>. The checksum uses the same four values. The raw callback
    // must be non-null.
    @Override
    public void updateUserSetting(Long userId, Integer id, Integer publicVisible, final DataCallback callback) {

        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), userId, id, publicVisible));

        String url = ApiUrls.getInstance().getFansListUrl;

        OkHttpUtils.post(String.format(url, loginKey, userId, id, publicVisible))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserFollowDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Posts to saveYinyiPraiseUrl, with remUserId sent as audioId and remMarkName sent as addFlag,
    // and returns a Long. The checksum covers loginKey, remUserId and remMarkName in that order. A
    // null callback is tolerated.
    @Override
    public void saveUserRemark(Long remUserId, String remMarkName, final DataCallback<Long> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), remUserId, remMarkName));
        String url = ApiUrls.getInstance().saveYinyiPraiseUrl;

        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey + "")
                .params("audioId", remUserId + "")
                .params("addFlag", remMarkName + "");
        request.headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                            // The warning is logged after the callback runs and only when a
                            // callback exists, so errors for null-callback calls are not logged.
                            LogUtils.warn("------", "---" + ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {

                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }

    // Same field layout and checksum as saveUserRemark, but posted to saveYinyiCollectUrl.
    // remUserId goes as audioId and remMarkName as addFlag.
    @Override
    public void createUserTag(Long remUserId, String remMarkName, final DataCallback<Long> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), remUserId, remMarkName));
        String url = ApiUrls.getInstance().saveYinyiCollectUrl;

        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey + "")
                .params("audioId", remUserId + "")
                .params("addFlag", remMarkName + "");
        request.headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                            LogUtils.warn("------", "---" + ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {

                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }

    // Posts sex, type and voice with the login key to star1v1MatchV2Url and returns one
    // SSMakingFriendModel. The checksum covers the key followed by those three values. A null
    // voice string is posted as "null".
    @Override
    public void fetchMakingFriendDetail(int sex, int type, String voice, final DataCallback<SSMakingFriendModel> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), sex, type, voice));
        String url = ApiUrls.getInstance().star1v1MatchV2Url;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey + "")
                .params("sex", sex + "")
                .params("type", type + "")
                .params("voice", voice + "");
        request.headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSMakingFriendModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSMakingFriendModel> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    // Posts sex and voice with the login key to starMatchPoolV2Url and returns a list of
    // SSMakingFriendModel. The callback must be non-null.
    @Override
    public void searchMakingFriends(int sex, String voice, final DataCallback<List<SSMakingFriendModel>> callback) {

        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), sex, voice));
        String url = ApiUrls.getInstance().starMatchPoolV2Url;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey + "")
                .params("sex", sex + "")
                .params("voice", voice + "");
        request.headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSMakingFriendModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                        // After the error is reported, this reads the raw response body for a
                        // verbose log. Any exception from that read, including one from a missing
                        // response, is caught and printed, so it does not escape onError.
                        String string;
                        try {
                            string = response.body().string();
                            LogUtils.verbose("devtag", "string = " + string);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSMakingFriendModel>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    // Posts loginKey and ids to selectMyTagUrl without a checkSum header and returns a Long. A
    // null callback is allowed.
    @Override
    public void fetchUserIdByName(String ids, final DataCallback<Long> callback) {

        String url = ApiUrls.getInstance().selectMyTagUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("ids", ids);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                if (callback != null) {
                    callback.onError(ex);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {

                if (callback != null) {
                    if (commonDomain != null && commonDomain.verifyData()) {
                        callback.onSuccess(commonDomain.getContent());
                    } else {
                        callback.onError(new Exception("data is null"));
                    }
                }
            }
        });
    }

    // Saves tagIds under tagType through saveTagInfoUrl. The checksum covers loginKey, tagType and
    // tagIds. The Integer content is turned into success or error by the branches below.
    @Override
    public void fetchUserStatus(final String tagType, String tagIds, final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), tagType, tagIds));
        ApiUrls api = ApiUrls.getInstance();
        String url = ApiUrls.getInstance().saveTagInfoUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("tagType", tagType)
                .params("tagIds", tagIds)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            Integer content = commonDomain.getContent();
                            // Only content 1 calls onSuccess. Content 0 gives an error with its
                            // own message. Content 2 and 3 first show a short Toast and then send
                            // an error with the same text as the Toast. Any other value, or a
                            // failed verifyData(), gives a plain Exception. For example, content 3
                            // shows the Toast once and calls onError, never onSuccess.
                            if (content == 0) {
                                callback.onError(new Exception("参数异常"));
                            } else if (content == 2) {
                                Toast.makeText(Sheng.getInstance().getApplicationContext(), "标签超过20个", Toast.LENGTH_SHORT).show();
                                callback.onError(new Exception("标签超过20个"));
                            } else if (content == 3) {
                                Toast.makeText(Sheng.getInstance().getApplicationContext(), "标签超过8个", Toast.LENGTH_SHORT).show();
                                callback.onError(new Exception("标签超过8个"));
                            } else if (content == 1) {
                                callback.onSuccess(content);
                            } else {
                                callback.onError(new Exception());
                            }
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Posts friendId as toSsId and remark to saveRemarkUrl and returns the Integer content
    // unchanged. The checksum covers loginKey, friendId and remark.
    @Override
    public void fetchFriendLevel(Long friendId, String remark, final DataCallback<Integer> callback) {
        final String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), friendId, remark));
        String url = ApiUrls.getInstance().saveRemarkUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("toSsId", friendId + "")
                .params("remark", remark)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Posts roomId as the audioId field to listenYinyiUrl and returns a Long. The checksum covers
    // loginKey and roomId. A null callback is tolerated.
    @Override
    public void fetchUserCoins(long roomId, final DataCallback<Long> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomId));

        ApiUrls api = ApiUrls.getInstance();
        String url = ApiUrls.getInstance().listenYinyiUrl;

        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("audioId", roomId + "");

        request.headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }

    // Sends only the ssId string, with no login key, to getMakingFriendMsgUrl. The checksum is
    // computed from ssId alone, and the String content goes to the callback if one was given.
    @Override
    public void fetchNickname(String ssId, final DataCallback<String> callback) {

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId));
        String url = ApiUrls.getInstance().getMakingFriendMsgUrl;

        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("ssId", ssId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<String>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                if (callback != null) {
                    callback.onError(ex);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<String> commonDomain, Request request, @Nullable Response response) {

                if (callback != null) {
                    if (commonDomain != null && commonDomain.verifyData()) {
                        callback.onSuccess(commonDomain.getContent());
                    } else {
                        callback.onError(new Exception("data is null"));
                    }
                }
            }
        });
    }

    // Posts only the login key to mayLoveUserListUrl and returns a list of RecommendUserDomain.
    // The checksum covers the key alone.
    @Override
    public void fetchRecommendUsers(final DataCallback<List<RecommendUserDomain>> callback) {

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        ApiUrls api = ApiUrls.getInstance();
        String url = api.mayLoveUserListUrl;

        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<RecommendUserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<RecommendUserDomain>> commonDomain, Request request, @Nullable Response response) {

                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }

    // Pages through recommendUserInfoListUrl with NO_CACHE set. The default_user_count argument is
    // posted as the count field, and the checksum covers loginKey, offset and default_user_count
    // in that order.
    @Override
    public void fetchMakingFriends(int offset, int default_user_count, final DataCallback<List<SSMakingFriendModel>> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), offset, default_user_count));
        String url = ApiUrls.getInstance().recommendUserInfoListUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey + "")
                .params("offset", offset + "")
                .params("count", default_user_count + "");
        request.headers("checkSum", checkSum)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResponseCallBack<CommonDomain<List<SSMakingFriendModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                            LogUtils.warn("------", "---" + ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSMakingFriendModel>> commonDomain, Request request, @Nullable Response response) {

                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }

    // Posts only the login key to randomRecommendUserListUrl with NO_CACHE set. Each call
    // therefore asks the server for a new list rather than a stored response.
    @Override
    public void fetchAllMakingFriends(final DataCallback<List<SSMakingFriendModel>> callback) {

        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String url = ApiUrls.getInstance().randomRecommendUserListUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey + "");
        request.headers("checkSum", checkSum)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResponseCallBack<CommonDomain<List<SSMakingFriendModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                            LogUtils.warn("------", "---" + ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSMakingFriendModel>> commonDomain, Request request, @Nullable Response response) {

                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }

    // Posts content with the login key to saveMakingFriendMsgUrl and returns a ReturnStateModel.
    // The checksum covers the key and the content text.
    @Override
    public void submitReturnState(String content, final DataCallback<ReturnStateModel> callback) {

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), content));
        String url = ApiUrls.getInstance().saveMakingFriendMsgUrl;

        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey() + "")
                .params("content", content);
        request.headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ReturnStateModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                            LogUtils.warn("------", "---" + ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ReturnStateModel> commonDomain, Request request, @Nullable Response response) {

                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }


    // Posts only the login key to receiveGashaponCountUrl and returns a GashaponDomain. A null
    // callback is allowed.
    @Override
    public void fetchGashapon(final DataCallback<GashaponDomain> callback) {

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        ApiUrls api = ApiUrls.getInstance();
        String url = ApiUrls.getInstance().receiveGashaponCountUrl;

        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<GashaponDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<GashaponDomain> commonDomain, Request request, @Nullable Response response) {

                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }

    // Formats loginKey, tagType, tagNo and remark into getFollowListUrl and returns a
    // List<UserFollowDomain>. No form fields are posted, and the checksum uses the same four
    // values in the same order.
    @Override
    public void updateUserLevel(Long tagType, Integer tagNo, Integer remark, final DataCallback callback) {

        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), tagType, tagNo, remark));
        String url = ApiUrls.getInstance().getFollowListUrl;

        OkHttpUtils.post(String.format(url, loginKey, tagType, tagNo, remark))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        callback.onError(ex);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserFollowDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Posts audioId, offset and count to yinyiGiftRecordUrl without a login key. The checksum
    // covers exactly those three values, and a null callback is tolerated.
    @Override
    public void fetchExpenseRecords(final long audioId, final int offset, final int count, final DataCallback<List<ChatRoomExpenseInfoBean>> callback) {

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(audioId, offset, count));
        ApiUrls api = ApiUrls.getInstance();
        String url = ApiUrls.getInstance().yinyiGiftRecordUrl;

        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("audioId", audioId + "")
                .params("offset", offset + "")
                .params("count", count + "");
        request.headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomExpenseInfoBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomExpenseInfoBean>> commonDomain, Request request, @Nullable Response response) {
                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }


    // Delegates to followUserNotify with flag true. It posts ssId to followRecommendUrl and sends
    // the follow notice when the content is 1. The cb argument must be non-null.
    @Override
    public void fetchUserRank(long ssId, DataCallback cb) {
        followUserNotify(true, ssId, cb);
    }


    // Posts ssId as the toSSId field and the getSdkLogLevel() value as language to getTagInfoUrl.
    // The checksum covers loginKey, ssId and language in that order.
    @Override
    public void fetchUserTagConfig(Long ssId, final DataCallback<SSUserTagConfigModel> callback) {
        final int language = Sheng.getInstance().getSdkLogLevel();
        final String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId, language));
        ApiUrls api = ApiUrls.getInstance();
        String url = ApiUrls.getInstance().getTagInfoUrl;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("toSSId", ssId + "")
                .params("language", language + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSUserTagConfigModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSUserTagConfigModel> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    // Posts loginKey and ssId to recommendUserDetailInfoUrl and returns one SSMakingFriendModel.
    // Errors are logged as warnings only when a callback is present.
    @Override
    public void fetchMakingFriend(long ssId, final DataCallback<SSMakingFriendModel> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId));
        new StringBuilder().append("getUserDetailInfoList: ").append(ssId);
        String url = ApiUrls.getInstance().recommendUserDetailInfoUrl;

        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey() + "")
                .params("ssId", ssId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSMakingFriendModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                            LogUtils.warn("------", "---" + ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSMakingFriendModel> commonDomain, Request request, @Nullable Response response) {

                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }

    // Lists audio entries for tabId from tabYinyiAudioListUrl. The checksum covers loginKey,
    // tabId, offset and count, matching the four form fields; a null tabId is sent and signed as
    // "null".
    @Override
    public void fetchAudioList(Long tabId, int offset, int count, final DataCallback<List<SSYinYiAudioModelDomain>> callback) {

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), tabId, offset, count));
        String url = ApiUrls.getInstance().tabYinyiAudioListUrl;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey() + "")
                .params("tabId", tabId + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSYinYiAudioModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception ex) {
                        if (callback != null) {
                            callback.onError(ex);
                            LogUtils.warn("------", "---" + ex);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSYinYiAudioModelDomain>> commonDomain, Request request, @Nullable Response response) {

                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("data is null"));
                            }
                        }
                    }
                });
    }

    // Read fresh on every call, so requests use the current user's key at the moment they are
    // built. A current user must be set; if getCurrentUser() returns null, this call throws.
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    // Attaches a freshly built sender extension and hands the message to the NIM MsgService. The
    // result only updates the message's own status.
    public void sendPrivateMessage(final IMMessage message, boolean isLog) {
        message.setRemoteExtension(buildSenderExtension());
        NIMClient.getService(MsgService.class).sendMessage(message, isLog).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Only the in-memory message object is marked as sent on this path.
                message.setStatus(MsgStatusEnum.success);
            }

            @Override
            public void onFailed(int code) {
                new StringBuilder().append("私信发送失败 code : ").append(code);

                // 7101 is treated as a successful send
                if (code == 7101) {
                    message.setStatus(MsgStatusEnum.success);
                    // Writes the new status back through updateIMMessageStatus, which the plain
                    // success path does not do. Other failure codes leave the status untouched.
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                }

            }

            @Override
            public void onException(Throwable throwable) {
                new StringBuilder().append("私信发送异常").append(throwable.getLocalizedMessage());
            }
        });
    }


    // Builds the sender-profile map attached to outgoing messages, from the current user's
    // nickname, ssId, profile path and vip flag plus fixed placeholder fields. Key names,
    // including userPrifileUrl, are part of the message content, so renaming one changes what
    // receivers get.
    private Map<String, Object> buildSenderExtension() {
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();
        Map<String, Object> extension = new HashMap<>();

        extension.put("nickName", currentUser.getNickname());
        extension.put("ssId", currentUser.getSsId());
        extension.put("userPrifileUrl", currentUser.getProfilePath());
        extension.put("vip", currentUser.getVip());


        // The VIP icon and validity fields are always fixed empty or zero values; only vip itself
        // comes from the user.
        extension.put("vipIcoUrl", "");
        extension.put("vipIcoUrl2", "");
        extension.put("vip_valid", 0);

        // The family and badge fields are always constant: familyid is "-1" and the rest are empty
        // strings.
        extension.put("familyid", "-1");
        extension.put("familyname", "");
        extension.put("daemonName", "");
        extension.put("medalIcoUrl", "");
        // TextUtils.isEmpty treats both null and "" as empty, and either case sends zero and blank
        // bubble fields. Any other value must parse as an int: "3" gives airBubblesPast 3 together
        // with the user's bubble URLs and colour. A non-numeric value throws NumberFormatException
        // out of this method, so the message that needed the extension is not sent.
        if (TextUtils.isEmpty(currentUser.getAirBubblesPast())) {
            extension.put("airBubblesPast", 0);
            extension.put("airBubbleUrl", "");
            extension.put("airBubblesColor", "");
            extension.put("airBubbleUrlLeftTop", "");
            extension.put("airBubbleUrlLeftBottom", "");
            extension.put("airBubbleUrlRightTop", "");
            extension.put("airBubbleUrlRightBottom", "");
            extension.put("airBubbleUrlLeftBottomBig", "");
            extension.put("airBubbleUrlRightBottomBig", "");
        } else {
            extension.put("airBubblesPast", Integer.parseInt(currentUser.getAirBubblesPast()));
            extension.put("airBubbleUrl", currentUser.getAirBubbleUrl());
            extension.put("airBubblesColor", currentUser.getAirBubblesColor());
            extension.put("airBubbleUrlLeftTop", currentUser.getAirBubbleUrlLeftTop());
            extension.put("airBubbleUrlLeftBottom", currentUser.getAirBubbleUrlLeftBottom());
            extension.put("airBubbleUrlRightTop", currentUser.getAirBubbleUrlRightTop());
            extension.put("airBubbleUrlRightBottom", currentUser.getAirBubbleUrlRightBottom());
            extension.put("airBubbleUrlLeftBottomBig", currentUser.getAirBubbleUrlLeftBottomBig());
            extension.put("airBubbleUrlRightBottomBig", currentUser.getAirBubbleUrlRightBottomBig());
        }

        return extension;
    }

    // Sets the anti-spam flag on the message, plus content text holding a fastjson object with the
    // keys type and data.
    private void setAntiSpamOption(IMMessage message, boolean antiSpamEnabled, int dataType, String data) {
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        option.enable = antiSpamEnabled;
        JSONObject object = new JSONObject();
        object.put("type", dataType);
        object.put("data", data);
        option.content = object.toString();
        message.setNIMAntiSpamOption(option);
    }
}
