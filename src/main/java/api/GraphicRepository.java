/*
 * Sends signed form POSTs to server endpoints for posts, comments, praises, collections, gifts,
 * greetings and unread state, and hands the decoded result to a DataCallback. Every method joins
 * its inputs with CheckSumUtils.joinWithAmpersand, hashes that string with getCheckSum into a
 * checkSum header, posts form params to a URL taken from ApiUrls and tags the request with that
 * URL. Replies arrive as CommonDomain wrappers: when verifyData passes, the content goes to
 * onSuccess; otherwise onError receives an Exception. The state the methods share is the singleton
 * and the current user's login key, which is read from Sheng on each call.
 */
package api;

import androidx.annotation.Nullable;

import app.api.BoardApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;
import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.GraphicCommentDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.GraphicInteractionDomain;
import com.alvorix.domain.GraphicPraiseDomain;
import com.alvorix.domain.GraphicSsIdDomain;
import com.alvorix.domain.GraphicTagDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each BoardApi method here maps to exactly one endpoint. The ApiUrls field and the posted param
 * names in each body show which endpoint, and what each argument is sent as.
 */
public class GraphicRepository implements BoardApi {
    /**
     * Holds the shared instance handed out by getInstance. It is typed as the interface, so
     * callers depend only on BoardApi.
     */
    private static BoardApi instance;

    /**
     * Private, so code outside this class can only obtain an instance through getInstance.
     */
    private GraphicRepository() {
    }

    /**
     * Creates the instance on the first call, while holding the class lock, and returns that same
     * object on later calls.
     */
    public static BoardApi getInstance() {
        if (instance == null) {
            synchronized (GraphicRepository.class) {
                instance = new GraphicRepository();
            }
        }
        return instance;
    }

    /**
     * Reads the login key from Sheng's current user on every call rather than caching it, so each
     * request uses whichever user Sheng holds at that moment. This relies on Sheng having a
     * current user.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void loadBoardPage(int mongoType, int pageCurr, int pageSize, final DataCallback<List<GraphicDomain>> callback) {
        // The SDK log level is both signed and posted under the name language. Every value placed
        // in the form params here also appears in the joined string below, and it must stay there
        // if the params change.
        int logLevel = Sheng.getInstance().getSdkLogLevel();
        // Order matters for the signature. For mongoType 1, page 2, size 20 and log level 0, the
        // joined values run loginKey, 1, 2, 20, 0; swapping any two gives a different joined
        // string and so a different checkSum input.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), mongoType, pageCurr, pageSize, logLevel);
        // The checksum is computed fresh for each request from the joined string. It travels only
        // as the checkSum header, never as a form param.
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().getDynamicListV2Url;
        // String.format fills the URL template with pageCurr and then pageSize, so page 2 of size
        // 20 puts 2 in the first placeholder and 20 in the second. The tag is the unformatted
        // template, so every page of this list shares one tag.
        PostRequest request = OkHttpUtils.post(String.format(url, pageCurr, pageSize)).tag(url)
                .params("loginKey", getLoginKey())
                .params("mongoType", "" + mongoType)
                .params("language", "" + logLevel)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<GraphicDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Network or parse failures are forwarded unchanged. e may be null, as its
                // annotation allows.
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GraphicDomain>> data, Request request, @Nullable Response response) {
                // A null wrapper, or one that fails verifyData, is reported through onError with
                // an Exception that carries no message.
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else
                    callback.onError(new Exception());

            }
        });
    }

    @Override
    public void loadBoardGraphics(String loginKey, String islandId, int sex, int start, int count, final DataCallback<List<GraphicDomain>> callback) {
        // Signs loginKey, islandId, sex, start and count in that order. Unlike the paged list
        // calls, no log level is included, the URL is used as is, and the window is sent as offset
        // and count params.
        String ivParameter = CheckSumUtils.joinWithAmpersand(loginKey, islandId, sex, start, count);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().graphicSuperiorListUrl;
        // The loginKey argument is used instead of getLoginKey, so the caller decides whose key
        // signs the request. islandId is posted under the name voiceOne.
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("voiceOne", islandId)
                .params("sex", "" + sex)
                .params("offset", "" + start)
                .params("count", "" + count)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<GraphicDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
                // The caller is notified before the body is read for logging, so nothing in the
                // logging step can keep the error from reaching callback. The catch absorbs
                // whatever reading or logging throws.
                try {
                    LogUtils.verbose("devuser", "onError = " + response.body().string());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GraphicDomain>> data, Request request, @Nullable Response response) {
                // On failure this method passes an Exception whose message is the string 2000,
                // rather than the message-less Exception most other methods use. Callers that
                // check getMessage therefore see different values depending on the method.
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else
                    callback.onError(new Exception("2000"));
            }
        });
    }

    @Override
    public void loadBoardByRoom(long workId, int listenNum, final DataCallback<Long> callback) {
        // Signs loginKey, workId and listenNum in the same order that the values are posted.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), workId, listenNum);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().saveListenNumUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("workId", "" + workId)
                .params("listenNum", "" + listenNum)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, @Nullable Response response) {
                // A reply served from cache is dropped without calling either callback method, so
                // only a network reply reaches the caller. If only a cached reply ever arrives,
                // the callback is never invoked.
                if (isFromCache)
                    return;
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else
                    callback.onError(new Exception());

            }
        });
    }

    @Override
    public void loadBoardRanking(int skillTypeId, int mongoType, int pageCurr, int pageSize, final DataCallback<List<GraphicDomain>> callback) {
        // The login key is read once into a local and reused for both the signature and the param,
        // so both carry the same value.
        String loginKey = getLoginKey();
        int logLevel = Sheng.getInstance().getSdkLogLevel();
        String ivParameter = CheckSumUtils.joinWithAmpersand(loginKey, skillTypeId, mongoType, pageCurr, pageSize, logLevel);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().listDynamicBySkillTypeIdV2Url;
        // As in loadBoardPage, page and size go into the URL through String.format, while
        // skillTypeId, mongoType and the log level go in the form body.
        PostRequest request = OkHttpUtils.post(String.format(url, pageCurr, pageSize)).tag(url)
                .params("loginKey", loginKey)
                .params("skillTypeId", "" + skillTypeId)
                .params("mongoType", "" + mongoType)
                .params("language", "" + logLevel)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<GraphicDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GraphicDomain>> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else
                    callback.onError(new Exception());

            }
        });

    }

    @Override
    public void loadBoardMembers(long workId, int pageSize, final DataCallback<Long> callback) {
        // pageSize is signed and posted under the name addFlag to savePraiseUrl, next to workId.
        // The reply content is a Long.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), workId, pageSize);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().savePraiseUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("workId", "" + workId)
                .params("addFlag", "" + pageSize)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, @Nullable Response response) {
                // Cached replies are skipped for this write as well, so only the network result
                // calls onSuccess or onError.
                if (isFromCache)
                    return;
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else
                    callback.onError(new Exception());

            }
        });
    }

    @Override
    public void loadBoardEntries(long workCommentId, long toSSId, String voiceUrl, String content, long audioDuration, int type, final DataCallback<Long> callback) {
        // Seven values are signed in argument order, with voiceUrl and content included as given.
        // workCommentId is posted as commentId and toSSId as workId.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), workCommentId, toSSId, voiceUrl, content, audioDuration, type);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().saveCommentV2Url;
        // voiceUrl and content go into the params without the empty-string concatenation used for
        // the numbers, so they are passed as the String objects received.
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("commentId", "" + workCommentId)
                .params("workId", "" + toSSId)
                .params("audioUrl", voiceUrl)
                .params("content", content)
                .params("audioDuration", "" + audioDuration)
                .params("type", "" + type)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, @Nullable Response response) {
                if (isFromCache)
                    return;
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else
                    callback.onError(new Exception());

            }
        });
    }

    @Override
    public void loadBoardTopics(String loginKey, long islandId, int type, int pageCurr, int pageSize, final DataCallback<List<GraphicDomain>> callback) {
        int logLevel = Sheng.getInstance().getSdkLogLevel();
        // islandId is signed as a long and posted as workTagId, and type is posted as mongoType.
        // The loginKey argument, not getLoginKey, supplies the key.
        String ivParameter = CheckSumUtils.joinWithAmpersand(loginKey, islandId, type, pageCurr, pageSize, logLevel);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().listDynamicByTagIdV2Url;
        PostRequest request = OkHttpUtils.post(String.format(url, pageCurr, pageSize)).tag(url)
                .params("loginKey", loginKey)
                .params("workTagId", "" + islandId)
                .params("mongoType", "" + type)
                .params("language", "" + logLevel)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<GraphicDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GraphicDomain>> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else
                    callback.onError(new Exception());

            }
        });

    }

    @Override
    public void loadBoardComments(long workDetailId, int pageCurr, int pageSize, final DataCallback<GraphicSsIdDomain> callback) {
        // workDetailId is posted as ssId. The reply wraps a single GraphicSsIdDomain rather than a
        // list, although the URL still takes page and size.
        int logLevel = Sheng.getInstance().getSdkLogLevel();
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), workDetailId, pageCurr, pageSize, logLevel);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().workDynamicBySsIdV2Url;
        PostRequest request = OkHttpUtils.post(String.format(url, pageCurr, pageSize)).tag(url)
                .params("loginKey", getLoginKey())
                .params("ssId", "" + workDetailId)
                .params("language", "" + logLevel)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<GraphicSsIdDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<GraphicSsIdDomain> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else
                    callback.onError(new Exception());

            }
        });
    }

    @Override
    public void loadBoardDetail(long workId, final DataCallback<GraphicDomain> callback) {
        // Fetches one GraphicDomain by workId. The signature covers the key, the id and the log
        // level, in that order.
        int logLevel = Sheng.getInstance().getSdkLogLevel();
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), workId, logLevel);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().getWorksByIdUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("workId", "" + workId)
                .params("language", "" + logLevel)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<GraphicDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<GraphicDomain> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else
                    callback.onError(new Exception());

            }
        });
    }

    @Override
    public void loadBoardSettings(long ssId, final DataCallback<Long> callback) {
        // Only ssId is signed and posted. No login key is read, so this call does not touch
        // Sheng's current user.
        String ivParameter = CheckSumUtils.joinWithAmpersand(ssId);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().updateUnreadStateUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("ssId", "" + ssId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else
                    callback.onError(new Exception());
            }
        });
    }

    @Override
    public void loadBoardStatus(long toSsId, int pageCurr, int pageSize, final DataCallback<List<GraphicPraiseDomain>> callback) {
        // Signs toSsId, pageCurr and pageSize without a login key. Page and size are formatted
        // into the URL, while toSsId is posted as workId.
        String ivParameter = CheckSumUtils.joinWithAmpersand(toSsId, pageCurr, pageSize);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().getPraisesUrl;
        PostRequest request = OkHttpUtils.post(String.format(url, pageCurr, pageSize)).tag(url)
                .params("workId", "" + toSsId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<GraphicPraiseDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GraphicPraiseDomain>> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception());
            }
        });
    }

    @Override
    public void loadBoardSlots(int pageCurr, int pageSize, final DataCallback<GraphicSsIdDomain> callback) {
        int logLevel = Sheng.getInstance().getSdkLogLevel();
        // Signs the key, page, size and log level. The body carries only the key and the log
        // level, because page and size are already in the formatted URL.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), pageCurr, pageSize, logLevel);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().getCollectWorkDynamicV2Url;
        PostRequest request = OkHttpUtils.post(String.format(url, pageCurr, pageSize)).tag(url)
                .params("loginKey", getLoginKey())
                .params("language", "" + logLevel)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<GraphicSsIdDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<GraphicSsIdDomain> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception());
            }
        });
    }

    @Override
    public void loadBoardByCode(String islandId, final DataCallback<Long> callback) {
        // islandId is posted verbatim as workIds to delWorksByIdsUrl. Because it is a String,
        // whatever text the caller builds passes through unchanged, into both the signature and
        // the param.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), islandId);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().delWorksByIdsUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("workIds", islandId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception());
            }
        });
    }

    @Override
    public void loadBoardFeed(long workId, int pageCurr, final DataCallback<Long> callback) {
        // pageCurr is signed and posted as addFlag to saveCollectionUrl, next to workId. The reply
        // content is a Long.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), workId, pageCurr);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().saveCollectionUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("workId", "" + workId)
                .params("addFlag", "" + pageCurr)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, @Nullable Response response) {
                // Like the other writes, this one ignores cached replies, so a stale result never
                // reaches the caller.
                if (isFromCache)
                    return;
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception());
            }
        });
    }

    @Override
    public void loadBoardLikes(int type, int pageCurr, int pageSize, final DataCallback<List<GraphicDomain>> callback) {
        int logLevel = Sheng.getInstance().getSdkLogLevel();
        // Signs type, page, size and log level after the key. type is posted as mongoType, and the
        // page values go into the URL.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), type, pageCurr,
                pageSize, logLevel);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().getWorksForMyUrl;
        PostRequest request = OkHttpUtils.post(String.format(url, pageCurr, pageSize)).tag(url)
                .params("mongoType", "" + type)
                .params("loginKey", getLoginKey())
                .params("language", "" + logLevel)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<GraphicDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GraphicDomain>> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception());

            }
        });
    }

    @Override
    public void loadBoardViewers(Long workId, final DataCallback<Long> callback) {
        // workId is a boxed Long. String.valueOf gives its decimal text, for example 42 becomes
        // "42", and a null Long would be posted as the text null.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), workId);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().saveGraphicBrowseUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("workId", String.valueOf(workId))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // MyUtils.parseErrorCode receives the raw response before the original exception
                // is forwarded to the caller.
                MyUtils.parseErrorCode(response);
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else
                    callback.onError(new Exception());
            }
        });
    }

    @Override
    public void loadBoardMessages(String loginKey, long id, int pageCurr, int pageSize, final DataCallback<List<GraphicDomain>> callback) {
        // The id comes before the login key in the signed string, unlike most methods, which put
        // the key first. Keep this exact sequence when editing, since the checksum is computed
        // over it.
        String ivParameter = CheckSumUtils.joinWithAmpersand(id, loginKey, pageCurr, pageSize);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().listDynamicByTagIdUrl;
        PostRequest request = OkHttpUtils.post(String.format(url, pageCurr, pageSize)).tag(url)
                .params("tagId", "" + id)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<GraphicDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GraphicDomain>> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData()) {
                    callback.onSuccess(data.getContent());
                } else
                    callback.onError(new Exception());

            }
        });
    }

    @Override
    public void loadBoardVotes(long workId, int pageCurr, int pageSize, final DataCallback<List<GraphicCommentDomain>> callback) {
        // Signs only workId, page and size, and no login key is read. The reply is a list of
        // GraphicCommentDomain.
        String ivParameter = CheckSumUtils.joinWithAmpersand(workId, pageCurr, pageSize);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().getCommentsUrl;
        PostRequest request = OkHttpUtils.post(String.format(url, pageCurr, pageSize)).tag(url)
                .params("workId", "" + workId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<GraphicCommentDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GraphicCommentDomain>> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception());
            }
        });
    }

    @Override
    public void loadBoardRewards(long toSsId, long giftId, int giftNum, final DataCallback<Object> callback) {
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), toSsId, giftId, giftNum);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().graphicSendGiftUrl;
        // String.format is called with no arguments, so no page values are inserted into this URL.
        // toSsId is posted as workId, together with giftId and giftNum.
        PostRequest request = OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", getLoginKey())
                .params("workId", "" + toSsId)
                .params("giftId", "" + giftId)
                .params("giftNum", "" + giftNum)
                .headers("checkSum", checkSum);
        // Uses the raw CommonDomain type, so getContent yields an untyped value that is passed
        // straight to the DataCallback<Object>.
        request.execute(new ResponseCallBack<CommonDomain>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());

                else callback.onError(new Exception());
            }
        });
    }

    @Override
    public void loadBoardTags(int type, int start, int count, final DataCallback<List<GraphicInteractionDomain>> callback) {
        // type, start and count are signed after the key and posted as type, offset and count. The
        // URL is not formatted.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), type, start, count);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().listWorkInteractionUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("type", "" + type)
                .params("offset", "" + start)
                .params("count", "" + count)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<GraphicInteractionDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GraphicInteractionDomain>> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception());
            }
        });
    }

    @Override
    public void loadBoardHistory(int pageCurr, int pageSize, final DataCallback<List<GraphicDomain>> callback) {
        String loginKey = getLoginKey();
        int logLevel = Sheng.getInstance().getSdkLogLevel();
        String ivParameter = CheckSumUtils.joinWithAmpersand(loginKey, pageCurr, pageSize, logLevel);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().videoGraphicListUrl;
        // pageCurr and pageSize are posted as offset and count instead of being formatted into the
        // URL, so the value in pageCurr is sent to the server as an offset.
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("offset", "" + pageCurr)
                .params("count", "" + pageSize)
                .params("language", "" + logLevel)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<GraphicDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GraphicDomain>> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception());
            }
        });
    }

    @Override
    public void loadBoardBanner(long cusId, final DataCallback<Integer> callback) {
        // cusId is signed after the key and posted as toSSId. The reply content is an Integer.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), cusId);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().personGreetInfoUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("toSSId", "" + cusId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
                // As in loadBoardGraphics, logging happens after the caller has been told. Any
                // exception from reading the body is caught here.
                try {
                    LogUtils.verbose("devuser", "onError = " + response.body().string());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> data, Request request, @Nullable Response response) {
                // As in loadBoardGraphics, a rejected or missing wrapper surfaces as an Exception
                // with the message 2000.
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception("2000"));
            }
        });
    }

    @Override
    public void loadBoardNotes(int type, int pageCurr, int pageSize, final DataCallback<List<GraphicDomain>> callback) {
        // Same shape as loadBoardLikes: type goes out as mongoType, page and size go into the URL,
        // and the log level goes out as language. Only the endpoint, dynamicSquareListV2Url,
        // differs.
        int logLevel = Sheng.getInstance().getSdkLogLevel();
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), type, pageCurr,
                pageSize, logLevel);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().dynamicSquareListV2Url;
        PostRequest request = OkHttpUtils.post(String.format(url, pageCurr, pageSize)).tag(url)
                .params("mongoType", "" + type)
                .params("loginKey", getLoginKey())
                .params("language", "" + logLevel)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<GraphicDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GraphicDomain>> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception());

            }
        });
    }

    @Override
    public void loadBoardAll(final DataCallback<GraphicInteractionDomain> callback) {
        // Signs only the login key. The reply is a single GraphicInteractionDomain from
        // unreadNumUrl.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey());
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().unreadNumUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<GraphicInteractionDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<GraphicInteractionDomain> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception());

            }
        });
    }

    @Override
    public void submitBoardDraft(String content, String mongoContent, long audioDuration,
                                 long skillId, String images, String photoUrl, int linkType,
                                 int imgWidth, int imgHeight, int isPermission,
                                 int isForegroundWallpaper, String commentId,
                                 String location, final DataCallback<Long> callback) {
        // Fourteen values are signed in argument order, from the login key to location. The params
        // below carry the same values, several of them under different names.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), content,
                mongoContent, audioDuration, skillId, images, photoUrl, linkType, imgWidth, imgHeight
                , isPermission, isForegroundWallpaper, commentId, location);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().saveDynamicInfoCheckV2Url;
        // Params are named as follows: content becomes workDes, mongoContent becomes workUrl,
        // skillId becomes workTagId, linkType becomes type, isPermission becomes skillTypeId,
        // isForegroundWallpaper becomes orientation and commentId becomes ssIdStr. images,
        // commentId and location are concatenated with an empty string, so a null among them is
        // posted as the text null, while content, mongoContent and photoUrl pass through as given.
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("workDes", content)
                .params("workUrl", mongoContent)
                .params("workDuration", "" + audioDuration)
                .params("workTagId", "" + skillId)
                .params("photosUrl", "" + images)
                .params("coverUrl", photoUrl)
                .params("type", "" + linkType)
                .params("onePictureWidth", "" + imgWidth)
                .params("onePictureHight", "" + imgHeight)
                .params("skillTypeId", "" + isPermission)
                .params("orientation", "" + isForegroundWallpaper)
                .params("ssIdStr", "" + commentId)
                .params("location", "" + location)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Turns the raw response into a numeric code and uses its decimal text as the
                // exception message; for example, code 1003 arrives as the message 1003. The
                // original exception e is not passed on here.
                int errorCode = MyUtils.parseErrorCode(response);
                callback.onError(new Exception(errorCode + ""));
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, @Nullable Response response) {
                // Cached replies are skipped, so only the network answer to this submission
                // reaches the callback.
                if (isFromCache)
                    return;
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception());
            }
        });
    }

    @Override
    public void loadBoardByOwner(long toSSId, String msg, final DataCallback<List<String>> callback) {
        // msg is signed as given but posted as the empty string plus msg, so a null msg is posted
        // as the text null.
        String ivParameter = CheckSumUtils.joinWithAmpersand(getLoginKey(), toSSId, msg);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().savePersonGreetRecordUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("toSSId", "" + toSSId)
                .params("msg", "" + msg)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<String>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {

                callback.onError(e);

                // The caller is notified first, and only then is the error body read for logging.
                // Any failure while logging is caught here.
                try {
                    LogUtils.verbose("devuser", "onError = " + response.body().string());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<String>> data, Request request, @Nullable Response response) {
                // A failed or missing wrapper is reported with the message 2000, matching
                // loadBoardBanner.
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception("2000"));
            }
        });
    }

    @Override
    public void loadBoardCategories(final DataCallback<List<GraphicTagDomain>> callback) {
        int logLevel = Sheng.getInstance().getSdkLogLevel();
        // A fresh timestamp from MyUtils.getStringDate is both signed and posted, so the signed
        // string changes whenever the timestamp does. No login key is read, so this call does not
        // touch Sheng's current user.
        String timeStamp = MyUtils.getStringDate();
        String ivParameter = CheckSumUtils.joinWithAmpersand(timeStamp, logLevel);
        String checkSum = CheckSumUtils.getCheckSum(ivParameter);
        String url = ApiUrls.getInstance().graphicTagsUrl;
        PostRequest request = OkHttpUtils.post(url).tag(url)
                .params("timeStamp", timeStamp)
                .params("language", "" + logLevel)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<GraphicTagDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<GraphicTagDomain>> data, Request request, @Nullable Response response) {
                if (data != null && data.verifyData())
                    callback.onSuccess(data.getContent());
                else callback.onError(new Exception());
            }
        });
    }

}
