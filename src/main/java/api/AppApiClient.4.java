package api;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.domain.AdvertScreenModelDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.SSWelfareTaskAwardModel;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.domain.SayHelloRecordDomain;
import com.alvorix.domain.UserAppraisalTypeDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.VipModelDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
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
    int pageIndex = 1;


    @Override
    public void loadUserSettings(final DataCallback callback) {
        String loginKey = TextUtils.isEmpty(getLoginKey()) ? "":getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        String url = ApiUrls.getInstance().appraisalTypeUrl;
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




    @Override
    public void removeUserEntry(final Long id,final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(id));
        String url = ApiUrls.getInstance().userByIdUrl;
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

    @Override
    public void submitUserResult(final long ssId, final int type, final String crId, final DataCallback<ResultDomain> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, type, crId));
        String url = ApiUrls.getInstance().userResultUrl;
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

    @Override
    public void loadVipPlans(final DataCallback<List<VipModelDomain>> callback) {
        String timeStamps = "timeStamps";
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timeStamps));
        String url = ApiUrls.getInstance().vipModelUrl;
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


    @Override
    public void updateUserSetting(final int start,final int end, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),start,end));
        String url = ApiUrls.getInstance().audioListUrl;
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

    @Override
    public void fetchUserCheck(final int type, final String content, int audioTime,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey,type,content,audioTime));
        String url = ApiUrls.getInstance().contentCheckUrl;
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


    @Override
    public void fetchUserTotal(final int gashaponType,final DataCallback<Long> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey,gashaponType));
        String url = ApiUrls.getInstance().userTotalUrl;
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

    @Override
    public void loadSayHelloRecord(final long toId, final DataCallback<SayHelloRecordDomain> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), toId));
        String url = ApiUrls.getInstance().sayHelloRecordUrl;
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


    @Override
    public void submitUserInfo(final String userNickname, final String profilePath,final String backImg, final Integer sex, final String birthday, final String info,
                               final String countryCode,final String invitationCode,final String machineCode,final String areaCode, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(),userNickname,profilePath,backImg,sex,birthday,info,invitationCode,machineCode,countryCode,areaCode));
        String url = ApiUrls.getInstance().userInfoUrl;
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

    @Override
    public void fetchUserNumber(final String newPwd, final DataCallback<Integer> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), Md5Utils.md5Middle16(newPwd)));
        String url = ApiUrls.getInstance().modifyPasswordUrl;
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

    @Override
    public void fetchUserTotalCount(final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        ApiUrls.getInstance();
        String url = ApiUrls.totalCountUrl;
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

    @Override
    public void loadWelfareAwards(final int gashaponType,final int type,final DataCallback<List<SSWelfareTaskAwardModel>> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), gashaponType, type,0,1000));
        String url = ApiUrls.getInstance().welfareAwardUrl;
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

    @Override
    public void fetchNewCount(final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        ApiUrls.getInstance();
        String url = ApiUrls.newCountUrl;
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

    @Override
    public void fetchUserRank(final long musicId,final int topFlag,final DataCallback<Integer> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, musicId, topFlag));
        String url = ApiUrls.getInstance().musicTopUrl;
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
}
