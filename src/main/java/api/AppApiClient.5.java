package api;

import androidx.annotation.Nullable;
import com.alvorix.Sheng;
import com.alvorix.domain.BadWordBean;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.HeartUserDomain;
import com.alvorix.domain.MyBalanceDetailModelDomain;
import com.alvorix.domain.OrderRevenueDetailModelDomain;
import com.alvorix.domain.RewardDetailModelDomain;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.domain.SSMakingFriendTagDomain;
import com.alvorix.domain.UserZhifubaoInfoModelDomain;
import com.alvorix.domain.bean.SSDriftingBottleModel;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.Md5Utils;

import app.api2.ApiUrls;
import app.api.UserApi;
import app.callback.ResultCallback;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements UserApi on top of OkHttpUtils. Each call sends a checkSum header built from its
 * inputs. It reports success only with the content of a non-null CommonDomain that passes
 * verifyData, and reports an error otherwise.
 */
public class AppApiClient implements UserApi {

    @Override
    public void fetchUserCounter(final ResultCallback<Integer> callback) {
        final String loginKey = getLoginKey();
        // loginKey is read once and reused, so the signed key and the sent key are always the same
        // value.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        final String url = ApiUrls.getInstance().counterUrl;
        // String.format with no arguments still parses the template, so any literal % in
        // counterUrl has to be written as %%.
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // e is @Nullable, so the callback can receive null here.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            // A null body, or one that fails verifyData, becomes a bare Exception
                            // with no message. Callers see the same error type as for a replaced
                            // transport failure.
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void loadBalanceDetails(int page, int pageSize, final ResultCallback<List<MyBalanceDetailModelDomain>> callback) {
        final String url = ApiUrls.getInstance().balanceDetailsUrl;
        // The checksum joins loginKey, page and pageSize in that order, while the URL template is
        // filled with page, pageSize and loginKey. Each order must stay in step with its own
        // consumer. For page 2 and pageSize 20, the signed values are loginKey, 2, 20 and the URL
        // receives 2, 20, loginKey.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), page, pageSize));
        // The tag is the template URL, not the formatted one, so every page of this list shares
        // one tag.
        OkHttpUtils.post(String.format(url, page, pageSize, getLoginKey())).tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<MyBalanceDetailModelDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The cause e is replaced by a fresh Exception, so callers of this method
                        // never see the transport failure. Methods such as fetchUserCounter
                        // forward e instead.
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
    public void loadRevenueDetails(int page, int pageSize, final ResultCallback<List<OrderRevenueDetailModelDomain>> callback) {
        final String url = ApiUrls.getInstance().revenueDetailsUrl;

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), page, pageSize));
        // Same scheme as loadBalanceDetails. The checksum and the URL use different argument
        // orders, and each must be kept on its own.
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
    public void fetchUserPoints(long userId, ResultCallback callback) {

    }

    /**
     * 修改登录密码
     *
     * @param arg        旧密码
     * @param obtainTime 新密码
     * @param callback
     */
    @Override
    public void fetchUserPair(final String arg, final String obtainTime, final ResultCallback<Integer> callback) {

        // Both values are hashed with md5Middle16 before use. The same hashes go into the checksum
        // and into oldPwd and newPwd, so the signed and the sent forms must be produced the same
        // way.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), Md5Utils.md5Middle16(arg),
                Md5Utils.md5Middle16(obtainTime)));
        final String url = ApiUrls.getInstance().changePwdUrl;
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
                        // A cached reply is turned into an error here, so success is reported only
                        // for a fresh server result. The list loaders that lack this check accept
                        // cached data.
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
    public void checkUserEligible(final int taskType, final String timeStamp, final ResultCallback<Boolean> callback) {
        final String loginKey = getLoginKey();
        // timeStamp comes from the caller and is signed and sent unchanged, so its format is
        // whatever the caller passes.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, taskType, timeStamp));
        final String url = String.format(ApiUrls.getInstance().userEligibleUrl);
        // The params are sent in the order they are signed: loginKey, taskType, timeStamp.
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
                        // Eligibility is accepted only from a fresh reply that passes verifyData.
                        // Cached answers are reported as errors.
                        if (domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    int pageIndex =1;

    @Override
    public void loadHeartUsers(final ResultCallback<List<HeartUserDomain>> callback) {
        String loginKey = getLoginKey();

        // The 0 and 6 signed here must equal the "0" and "6" sent as offset and count. The
        // checksum gets the numbers and the request gets their text.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, 0 , 6 ));
        final String url = ApiUrls.getInstance().heartUsersUrl;
        // Offset and count are fixed, so this always asks for the first six entries.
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


    @Override
    public void loadRewardRecords(int page, int pageSize, final ResultCallback<List<RewardDetailModelDomain>> callback) {
        final String url = ApiUrls.getInstance().rewardRecordsUrl;

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), page, pageSize));
        // Signing and URL filling follow loadBalanceDetails: loginKey, page, pageSize are signed,
        // and page, pageSize, loginKey fill the template.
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

    @Override
    public void loadAlipayInfos(final ResultCallback<List<UserZhifubaoInfoModelDomain>> callback) {
        final String url = ApiUrls.getInstance().alipayInfosUrl;

        // Only loginKey is signed. It reaches the server through the URL template rather than as a
        // form param.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));

        // The template is filled with loginKey alone, so it must hold exactly the placeholders
        // that one argument satisfies.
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
    public void loadFriendTags(final int sex, final ResultCallback<List<SSMakingFriendTagDomain>> callback) {
        final String loginKey = getLoginKey();
        // The value read here is both signed and sent as language. The same int is used for both.
        int language = Sheng.getInstance().getSdkLogLevel();
        // The signed order loginKey, sex, language follows the request, where sex is sent under
        // the name type.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, sex, language));
        final String url = ApiUrls.getInstance().friendTagsUrl;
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
                        buffer.append("onError: ").append(e.toString());

                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSMakingFriendTagDomain>> domain, Request request, @Nullable Response response) {
                        // Tags are accepted only from a fresh reply. A cached one ends in onError.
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
    public void loadMakingFriend(int tagType, long tagId, final int sex, String voice, final ResultCallback<SSMakingFriendModel> callback) {
        final String loginKey = getLoginKey();
        // The checksum order loginKey, tagType, tagId, sex, voice matches the order of the params
        // below. Add or reorder both together.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, tagType, tagId, sex, voice));
        final String url = ApiUrls.getInstance().makingFriendUrl;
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
    public void loadRewardDetails(int page, int pageSize, final ResultCallback<List<RewardDetailModelDomain>> callback) {
        final String url = ApiUrls.getInstance().rewardDetailsUrl;
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), page, pageSize));
        // Same scheme as the other paged loaders. Every page shares the template URL as its tag.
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
    public void loadDriftingBottle(long bottleId, final ResultCallback<SSDriftingBottleModel> callback) {
        final String loginKey = getLoginKey();
        // bottleId is signed and sent as the same long, so both describe the same bottle.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, bottleId));
        final String url = ApiUrls.getInstance().driftingBottleUrl;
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
                        // A cached bottle reply is reported as an error, not as content.
                        if (domain != null && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void removeUserFavorite(Long userId, final ResultCallback callback) {
        final String url = ApiUrls.getInstance().giftListUrl;
        // Only the id is signed, and it goes out as ssId with no loginKey. The reply is read as a
        // list of GiftDomain and handed to an untyped callback.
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
                        // This loader accepts cached replies, unlike the calls that also test
                        // isFromCache.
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
    public void loadBlockedWords(long ssId, final ResultCallback<List<BadWordBean>> callback) {
        // The time in milliseconds is read once, so the signed value and the sent value are
        // identical. This call carries no loginKey and signs only timeStamp and ssId, in that
        // order.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timeStamp, ssId));
        final String url = ApiUrls.getInstance().blockedWordsUrl;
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
                        // Cached word lists are accepted here. Only a null or unverified body
                        // becomes an error.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void fetchUserByName(String keyword, final ResultCallback<Integer> callback) {
        String loginKey = getLoginKey();
        // keyword is sent as content and signed unchanged. A null result or a cached reply is
        // reported as an error.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, keyword));
        final String url = ApiUrls.getInstance().userByNameUrl;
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

}
