package api;

import android.widget.Toast;
import androidx.annotation.Nullable;
import app.api.ChatRoomApi;
import app.api2.ApiUrls;
import app.callback.ResultCallback;
import com.alvorix.domain.ChatRoomBgDomain;
import com.alvorix.domain.ChatRoomGameInfoDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.HitGoldEggAjaxModelDomain;
import com.alvorix.domain.SSRoomCtBroadCastInfoModel;
import com.alvorix.domain.ShellListDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.UserGuardModelDomain;
import com.alvorix.domain.bean.BanMsgBroadcastContent;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.GetRequest;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.Logger2;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

// Chat room API client: each request is signed with a "checkSum" header and reports to its callback.
public class ChatRoomApiImpl implements ChatRoomApi {


    private static ChatRoomApi instance;

    /**
     * Signed over ctId and ssId only. The login key is part of neither the checksum nor the
     * params.
     */
    @Override
    public void requestShellList(final long ctId, final int ssId, final ResultCallback<List<ShellListDomain>> callback) {
        getLoginKey10();
        // The checksum joins ctId then ssId, which are posted as crId and type.
        String joinString = CheckSumUtils.joinWithAmpersand(ctId,ssId);
        final String check_sum = CheckSumUtils.getCheckSum(joinString);

        String url = ApiUrls.getInstance().shellListUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("crId", ctId + "")
                .params("type", ssId + "")
                .headers("checkSum", check_sum)
                .execute(new ResponseCallBack<CommonDomain<List<ShellListDomain>>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ShellListDomain>> response, Request request, @Nullable Response response2) {

                        // A null body and one failing verifyData() are both reported with the same
                        // fixed message, so callers can't tell them apart.
                        if(response !=null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            Exception e = new Exception("服务端异常");
                            callback.onError(e);
                        }

                    }
                });

    }

    @Override
    public void requestRoomStringCheck(String roomId, final ResultCallback callback) {
        final String joinString = CheckSumUtils.joinWithAmpersand(roomId);
        String check_sum = CheckSumUtils.getCheckSum(joinString);

        String url = ApiUrls.getInstance().roomStringCheckUrl;
        // roomId fills the URL template. The tag still gets the unformatted template, so every
        // room check shares one tag.
        String reUrl = String.format(url,roomId);
        GetRequest get = OkHttpUtils.get(reUrl);
        get.tag(url)
                .headers("checkSum", check_sum)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomMicPhoneDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomMicPhoneDomain> response, Request request, @Nullable Response response2) {

                        if(response != null && response.verifyData()){
                            // The content is a list of ChatRoomMicPhoneDomain, but the callback is
                            // raw, so the caller has to cast.
                            callback.onSuccess(response.getContent());
                        }else {
                            callback.onError(new Exception());
                        }

                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void requestGuardList(String ctID, long ssID, final ResultCallback<List<UserGuardModelDomain>> callback) {

        String loginKey = getLoginKey10();

        // The checksum order is loginKey, ctID, ssID, the same values posted as loginKey, toCrId
        // and toSsId.
        String baseS =CheckSumUtils.joinWithAmpersand(loginKey,ctID,ssID);

        final String checkSum = CheckSumUtils.getCheckSum(baseS);

        String url =ApiUrls.getInstance().guardListUrl;

        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey",getLoginKey10())
                .params("toCrId",ctID)
                .params("toSsId",ssID+"")
                .headers("checkSum",checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserGuardModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The original exception is replaced, so callers get a plain Exception
                        // with no cause or message.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserGuardModelDomain>> response, Request request, @Nullable Response response2) {

                        if(response != null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    @Override
    public void requestHitGoldEgg(long luckyGiftId, final int boxNum,long roomId,String timestemp,final ResultCallback<HitGoldEggAjaxModelDomain> callback) {
        String loginKey = getLoginKey10();
        // The checksum covers login key, gift id, box count, room id and timestamp, in this order.
        // Changing the order or the set of values changes the checksum sent.
        String baseS = CheckSumUtils.joinWithAmpersand(loginKey,luckyGiftId,boxNum,roomId,timestemp);
        String check_sum = CheckSumUtils.getCheckSum(baseS);
        String url = ApiUrls.getInstance().hitGoldEggUrl;
        // The signed base string holds the login key, so only the request values are logged.
        Logger2.debug("dev_a", "openBlindBoxBag: luckyGiftId=" + luckyGiftId + ", boxNum=" + boxNum + ", roomId=" + roomId);
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey", loginKey)
                .params("luckyGiftId", luckyGiftId+"")
                .params("boxNum", boxNum+"")
                .params("roomId", roomId + "")
                .params("timeStamp", timestemp + "")
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<HitGoldEggAjaxModelDomain>>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HitGoldEggAjaxModelDomain> response, Request request, @Nullable Response response2) {

                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                            Logger2.debug("dev_a", "openBlindBoxBag: result" + response.getContent().list.size());
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });

    }

    @Override
    public void requestRoomSecret(String toCrId, final ResultCallback callback) {
        String loginKey = getLoginKey10();
        String joinString = CheckSumUtils.joinWithAmpersand(loginKey,toCrId);
        String check_sum =  CheckSumUtils.getCheckSum(joinString);
        String url = ApiUrls.getInstance().roomSecretUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey", getLoginKey10())
                .params("crId", toCrId)
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response2) {

                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    @Override
    public void requestRoomListPaged(int offset, int count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        String loginKey = getLoginKey10();

        String join = CheckSumUtils.joinWithAmpersand(loginKey,offset,count);

        String check_sum = CheckSumUtils.getCheckSum(join);

        String url = ApiUrls.getInstance().roomListPagedUrl;
        // String.format with no arguments returns the URL unchanged only while it holds no
        // specifier that needs an argument. A "%s" in roomListPagedUrl would throw here.
        String reurl = String.format(url);
        PostRequest post = OkHttpUtils.post(reurl);
        post.tag(url)
                .params("loginKey",loginKey)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> response, Request request, @Nullable Response response2) {

                        if(response != null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    @Override
    public void requestRoomCtBroadcast(String ctId, final ResultCallback<SSRoomCtBroadCastInfoModel> callback) {

        String loginKey = getLoginKey10();
        String checkStr = CheckSumUtils.joinWithAmpersand(loginKey,ctId);
        String check_sum = CheckSumUtils.getCheckSum(checkStr);
        // getInstance() runs before the static roomCtBroadcastUrl is read, so any setup it does
        // happens first.
        ApiUrls.getInstance();
        String url = ApiUrls.roomCtBroadcastUrl;
        PostRequest post = OkHttpUtils.post(url);

        post.tag(url)
                .params("loginKey", loginKey)
                .params("ctId", ctId)
                .headers("checkSum", check_sum)
                .execute(new ResponseCallBack<CommonDomain<SSRoomCtBroadCastInfoModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The callback fires before the body is logged, so a failure while logging
                        // never keeps the error from the caller.
                        callback.onError(e);
                        try {
                            // The response is @Nullable here. When it is null, the
                            // NullPointerException is caught below and only its stack trace is
                            // printed. string() reads the body through, so it can be read once
                            // only.
                            String string = response.body().string();
                            Logger2.verbose("dev_b", "onError string = " + string);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSRoomCtBroadCastInfoModel> response, Request request, @Nullable Response response2) {

                        if(response !=null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            // "data is null" also covers a body that arrived but failed
                            // verifyData().
                            callback.onError(new Exception("data is null"));
                        }

                    }
                });


    }

    /**
     * This request carries no checkSum header, unlike the signed calls in this class.
     */
    @Override
    public void requestGameList(String crId, int chinaUser, int isOpenVpn, final ResultCallback<List<ChatRoomGameInfoDomain>> callback) {

        String url = ApiUrls.getInstance().gameListUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey", getLoginKey10())
                .params("chinaUser", String.valueOf(chinaUser))
                .params("isOpenVpn", String.valueOf(isOpenVpn))
                .params("crId", crId)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomGameInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomGameInfoDomain>> response, Request request, @Nullable Response response2) {

                        if(response != null && response.verifyData()){
                            callback.onSuccess(response.getContent());

                        }else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    @Override
    public void requestGiftListAlt(final ResultCallback<List<GiftDomain>> callback) {
        // The gift list is posted with no params and no checkSum header.
        String url = ApiUrls.getInstance().giftListUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> response, Request request, @Nullable Response response2) {
                        if(response != null && response.verifyData()){
                            callback.onSuccess(response.getContent());

                        }else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Any transport error reaches the caller as a plain Exception without its
                        // cause.
                        callback.onError(new Exception());
                    }
                });
    }

    @Override
    public void requestRoomEdit(String ctId, String content, final ResultCallback callback) {
        String loginKey = getLoginKey10();
        // The edited content is posted as "key" and is also joined into the checksum, so each new
        // content value gets its own checksum.
        String baseS = CheckSumUtils.joinWithAmpersand(loginKey,ctId,content);
        String check_sum =  CheckSumUtils.getCheckSum(baseS);

        String url = ApiUrls.getInstance().roomEditUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey", getLoginKey10())
                .params("crId", ctId)
                .params("key", content)
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserDomain>> response, Request request, @Nullable Response response2) {

                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }

                    }

                });

    }

    /**
     * The checksum joins ctId then checkall, and these are posted as option and crId in that
     * order.
     */
    @Override
    public void requestRoomByUser(long ctId, String checkall, final ResultCallback callback) {
        String baseS = CheckSumUtils.joinWithAmpersand(ctId,checkall);
        String check_sum =  CheckSumUtils.getCheckSum(baseS);

        String url = ApiUrls.getInstance().roomByUserUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("option",ctId + "")
                .params("crId",checkall)
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomBgDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // As in the guard list, the caller gets a plain Exception and never the
                        // network error.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomBgDomain>> response, Request request, @Nullable Response response2) {


                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestFollowList(String toSsIds, final ResultCallback<List<UserFollowDomain>> callback) {
        String loginKey = getLoginKey10();
        String joinString = CheckSumUtils.joinWithAmpersand(loginKey,toSsIds);

        String check_sum = CheckSumUtils.getCheckSum(joinString);

        String url = ApiUrls.getInstance().followListUrl;

        // As with the paged room list, followListUrl must hold no specifier that needs an
        // argument, or this call throws.
        String reurl = String.format(url);

        PostRequest post = OkHttpUtils.post(reurl);
        post.tag(url)
                .params("loginKey",loginKey)
                .params("ssIds", "" + toSsIds)
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserFollowDomain>> response, Request request, @Nullable Response response2) {

                        if(response != null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomPin(String crId, String roomImage, final ResultCallback callback) {

        String loginKey = getLoginKey10();
        // roomImage is part of the checksum as well as a param, so the two must carry the same
        // value.
        String baseS = CheckSumUtils.joinWithAmpersand(loginKey,crId,roomImage);
        String check_sum =  CheckSumUtils.getCheckSum(baseS);

        String url = ApiUrls.getInstance().roomPinUrl;
        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey", getLoginKey10())
                .params("crId", crId)
                .params("roomImage", roomImage)
                .headers("checkSum",check_sum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The caller always gets the error first. The toast is shown in addition,
                        // and only for the image-check code.
                        callback.onError(e);
                        // 7600001: the room image failed the image check
                        if (MyUtils.parseErrorCode(response) == 7600001) {
                            ToastUtil.showWithDuration("图片监测不通过~", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response2) {

                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    public void getBanMsgContent(long banMsgType,final ResultCallback<BanMsgBroadcastContent> callback) {
        String loginKey = getLoginKey10();
        String joinString = CheckSumUtils.joinWithAmpersand(loginKey,banMsgType);
        String checkSum = CheckSumUtils.getCheckSum(joinString);

        // As with the room broadcast, getInstance() is called before the static banMsgUrl is read.
        ApiUrls.getInstance();
        String url = ApiUrls.banMsgUrl;

        PostRequest post = OkHttpUtils.post(url);
        post.tag(url)
                .params("loginKey",loginKey)
                .params("type",banMsgType)
                .headers("checkSum",checkSum)
                .execute(new ResponseCallBack<CommonDomain<BanMsgBroadcastContent>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<BanMsgBroadcastContent> response, Request request, @Nullable Response response2) {

                        if(response !=null && response.verifyData()){
                            callback.onSuccess(response.getContent());
                        }else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

}
