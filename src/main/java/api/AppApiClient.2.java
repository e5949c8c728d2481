package api;

import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.domain.AccountWithdrawModelDomain;
import com.alvorix.domain.ClickPraiseUserDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CountryModel;
import com.alvorix.domain.MyIntegralDetailModelDomain;
import com.alvorix.domain.SSChatRoomLiveShellsDetailModel;
import com.alvorix.domain.SSChatRoomLiveShellsModel;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.WelfareTaskGetModel;
import com.alvorix.domain.bean.SSMusicModel;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.Md5Utils;
import com.alvorix.widget.ToastUtil;

import app.api.UserApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AppApiClient implements UserApi{

    private static UserApi instance;

    @Override
    public void fetchWelfareCount(int type,long commodityId,final DataCallback<Long> callback) {
        ApiUrls apiUrls = ApiUrls.getInstance();
        String url = apiUrls.welfareCountUrl;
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

    int pageIndex=1;
    @Override
    public void loadWithdrawRecords(int pageNum, int maxResult,int type, final DataCallback<List<AccountWithdrawModelDomain>> callback) {
        ApiUrls apiUrls = ApiUrls.getInstance();
        String url = apiUrls.withdrawRecordsUrl;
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

    @Override
    public void loadCurrentUser(final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String url = ApiUrls.getInstance().currentUserUrl;
        OkHttpUtils
                .post(String.format(url, getLoginKey()))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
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

    @Override
    public void loadPraiseUsers(int limit, int start, final DataCallback callback) {
        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(),limit,start);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.praiseUsersUrl;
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

    @Override
    public void submitFeedback(String participantId, String name, String phone, final DataCallback callback) {
        String params = CheckSumUtils.joinWithAmpersand(participantId, name,Md5Utils.md5Middle16(phone));
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().resetPasswordUrl;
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
                        if (MyUtils.parseErrorCode(response) == 4000122) {//4000122 验证码不正确
                            ToastUtil.showWithDuration(MyUtils.getStringById(R.string.phone_code_error), Toast.LENGTH_SHORT);
                        } else {
                            callback.onError(e);
                        }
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


    @Override
    public void fetchPendingCount(int type,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String params = CheckSumUtils.joinWithAmpersand(loginKey, type);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().pendingCountUrl;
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

    @Override
    public void fetchUserFlag(long bottleId, String content,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String params = CheckSumUtils.joinWithAmpersand(loginKey, bottleId,content);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().userFlagUrl;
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

    @Override
    public void fetchUserBalance(final DataCallback<Long> callback) {
        String loginKey = getLoginKey();
        String params= CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum=CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().userBalanceUrl;
        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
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

    @Override
    public void fetchUserCoins(long taskId, final DataCallback callback) {

        String params = CheckSumUtils.joinWithAmpersand(getLoginKey(), taskId);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.coinsUrl;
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

    @Override
    public void loadMusicList(long areaCode, String musicCode, int ssId,int crId,final DataCallback<List<SSMusicModel>> callback) {
        String loginKey = this.getLoginKey();
        String params = CheckSumUtils.joinWithAmpersand(areaCode, musicCode, ssId, crId);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().musicListUrl;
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

    @Override
    public void loadIntegralDetails(int page, int limit, final DataCallback<List<MyIntegralDetailModelDomain>> callback) {
        String url = String.format(ApiUrls.getInstance().integralDetailsUrl,page,limit,this.getLoginKey());
        String params = CheckSumUtils.joinWithAmpersand(this.getLoginKey(), page, limit);
        String checkSum = CheckSumUtils.getCheckSum(params);
        OkHttpUtils
                .post(url)
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<MyIntegralDetailModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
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

    @Override
    public void loadCountriesByKeyword(int area, String prompt,final DataCallback<List<CountryModel>> callback) {
        final String params = CheckSumUtils.joinWithAmpersand(area, prompt, 0, 10000);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.countriesUrl;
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
                        if (domain == null || !domain.verifyData() || domain.getContent() == null || isFromCache) {
                            callback.onError(new Exception());
                        } else
                            callback.onSuccess(domain.getContent());
                    }
                });

    }

    @Override
    public void loadLiveShellDetails(final int area,final int lastUpdateTime, int fromType, final DataCallback<List<SSChatRoomLiveShellsDetailModel>> callback) {
        String loginKey = getLoginKey();
        String params = CheckSumUtils.joinWithAmpersand(loginKey, area, lastUpdateTime,fromType);
        String checkSum = CheckSumUtils.getCheckSum(params);
        String url = ApiUrls.getInstance().liveShellDetailsUrl;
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

}
