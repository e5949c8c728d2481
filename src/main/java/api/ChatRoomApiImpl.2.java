package api;

import androidx.annotation.Nullable;

import app.api.ChatRoomApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;

import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomPKInfoBean;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.ExchangeRecordDomain;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.domain.SSGiftTypeModel;
import com.alvorix.domain.VipLevelDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each request method signs its parameters into a "checkSum" header. It reports through the given
 * callback with either onSuccess(content) or onError(exception).
 */
public class ChatRoomApiImpl implements ChatRoomApi {
  private static ChatRoomApi instance;

  @Override
  public void requestRoomBanState(String roomId, int state, long banState, final DataCallback<Long> callback) {
    String loginKey = getLoginKey10();
    // The checksum joins loginKey, roomId, state and banState in this order. The form fields below
    // must carry the same values, or the signature will not match what is sent.
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomId, state, banState));
    String url = ApiUrls.getInstance().roomBanStateUrl;
    // Tagging each request with its URL gives every call to the same endpoint the same tag.
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", loginKey)
        .params("crId", roomId)
        .params("type", state + "")
        .params("toSsId", banState + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<Long>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
            // A null body or one that fails verifyData() is reported as a bare Exception with no
            // message, so callers cannot tell it apart from other rejections by message.
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  /**
   * Sends the room-entry request. The anonymous flag is sent as 1 or 0 and is also the last value
   * in the checksum.
   */
  @Override
  public void requestRoomEnter(final long toSsId, final long giftId, final String crId, final int number,
                               final int flag, final String timeStamp, boolean anonymous, final DataCallback callback) {
    String loginKey = getLoginKey10();
    int anonymityFlag = anonymous ? 1 : 0;
    // The checksum order is loginKey, toSsId, giftId, crId, number, flag, timeStamp,
    // anonymityFlag. Reordering or adding values here needs the same change in the params below.
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, giftId, crId, number, flag, timeStamp, anonymityFlag));
    String url = ApiUrls.getInstance().roomEnterUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", getLoginKey10())
        .params("toSsId", toSsId + "")
        .params("giftId", giftId + "")
        .params("roomId", crId)
        .params("number", number + "")
        .params("type", flag + "")
        .params("timeStamp", timeStamp)
        .params("anonymityFlag", anonymityFlag + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean error, CommonDomain<SSGiftAjaxModelDomain> domain, Request request, @Nullable Response response) {
            if (error) {
              return;
            }
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });

  }

  /**
   * The caller supplies loginKey here instead of it being read inside the method. flag is sent as
   * "microphoneId" and password as "toSsId", while the checksum follows the argument order.
   */
  @Override
  public void requestRoomCreate(String loginKey, String crId, int flag, long password, final DataCallback callback) {
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, flag, password));
    String url = ApiUrls.getInstance().roomCreateUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", loginKey)
        .params("crId", crId)
        .params("microphoneId", flag + "")
        .params("toSsId", password + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<Long>>() {
          // The callback is told first, and the toast is shown after it. An error code of 4010000
          // therefore produces both the callback and a toast.
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
            // 4010000: the login has expired
            if (MyUtils.parseErrorCode(response) == 4010000) {
              ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", 0);
            }
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  /**
   * This is the only GET here. It sends no loginKey and no checksum header.
   */
  @Override
  public void requestRoomOnlineCount(final DataCallback callback) {
    String url = ApiUrls.getInstance().onlineCountUrl;
    OkHttpUtils.get(url)
        .tag(url)
        .execute(new ResponseCallBack<CommonDomain<String>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<String> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }


  /**
   * One timestamp value is both signed and sent. Reading the clock twice could make the two
   * differ.
   */
  @Override
  public void requestPkRoomList(final DataCallback<List<ChatRoomPKInfoBean>> callback) {
    // Given in milliseconds since the epoch, for example 1700000000000, and sent as its decimal
    // string.
    long timeStamp = System.currentTimeMillis();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timeStamp));
    String url = ApiUrls.getInstance().pkRoomListUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("timeStamp", timeStamp + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<List<ChatRoomPKInfoBean>>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomPKInfoBean>> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  /**
   * The checksum covers only loginKey and roomId, in that order.
   */
  @Override
  public void requestRoomSetting(final String roomId, final DataCallback callback) {
    String loginKey = getLoginKey10();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomId));
    String url = ApiUrls.getInstance().roomSettingUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", getLoginKey10())
        .params("crId", roomId)
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<Long>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, @Nullable Response response) {
            if (result != null && result.verifyData()) {
              callback.onSuccess(result.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }


  /**
   * Paging is given by offset and count. For example, offset 20 with count 10 asks for the third
   * page of ten. Both values are signed in the order loginKey, offset, count.
   */
  @Override
  public void requestRoomMode(int offset, int count, final DataCallback callback) {
    String loginKey = getLoginKey10();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, offset, count));
    String url = ApiUrls.getInstance().roomModeUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", loginKey)
        .params("offset", offset + "")
        .params("count", count + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonListDomain<ExchangeRecordDomain>>() {

          // The result is read as a list wrapper, so getContent() here comes from CommonListDomain
          // and not CommonDomain.
          @Override public void onResponse(boolean isFromCache, CommonListDomain<ExchangeRecordDomain> result, Request request, @Nullable Response response) {
            if (result != null && result.verifyData()) {
              callback.onSuccess(result.getContent());
            } else {
              callback.onError(new Exception());
            }
          }

          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }
        });
  }

  /**
   * This is the same signing scheme as room entry but without an anonymity flag. The checksum has
   * seven values ending with timeStamp.
   */
  @Override
  public void requestRoomJoinSeat(final long toSsId, final long giftId, final String crId, final int number, final int type, final String timeStamp, final DataCallback callback) {
    String loginKey = getLoginKey10();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, giftId, crId, number, type, timeStamp));
    String url = ApiUrls.getInstance().roomJoinSeatUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", getLoginKey10())
        .params("toSsId", toSsId + "")
        .params("giftId", giftId + "")
        .params("roomId", crId)
        .params("number", number + "")
        .params("type", type + "")
        .params("timeStamp", timeStamp)
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean error, CommonDomain<SSGiftAjaxModelDomain> result, Request request, @Nullable Response response) {
            if (error) {
              return;
            }
            if (result != null && result.verifyData()) {
              callback.onSuccess(result.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  /**
   * Signs loginKey and vipId, and delivers a VipLevelDomain on success.
   */
  @Override
  public void requestVipLevel(long vipId, final DataCallback<VipLevelDomain> callback) {
    String loginKey = getLoginKey10();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, vipId));
    String url = ApiUrls.getInstance().vipLevelUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", loginKey)
        .params("vipId", vipId + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<VipLevelDomain>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<VipLevelDomain> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  /**
   * ssId and giftId are boxed. A null value is concatenated into the form field as the string
   * "null".
   */
  @Override
  public void requestRoomSendGift(Long ssId, Long giftId, String roomId, int number, int type, String timeStamp, boolean isAnonymity, final DataCallback callback) {
    String loginKey = getLoginKey10();
    int anonymityFlag = isAnonymity ? 1 : 0;
    // The eight values are signed in the same order as in requestRoomEnter. The form fields must
    // match them one for one.
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, ssId, giftId, roomId, number, type, timeStamp, anonymityFlag));
    String url = ApiUrls.getInstance().roomSendGiftUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", getLoginKey10())
        .params("toSsId", ssId + "")
        .params("giftId", giftId + "")
        .params("roomId", roomId)
        .params("number", number + "")
        .params("type", type + "")
        .params("timeStamp", timeStamp)
        .params("anonymityFlag", anonymityFlag + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean error, CommonDomain<SSGiftAjaxModelDomain> domain, Request request, @Nullable Response response) {
            if (error) {
              return;
            }
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  /**
   * Only loginKey, typesNumber, flag and language are joined into the checksum, in that order.
   * isOpenVpn and chinaUser are sent as plain fields beside them.
   */
  @Override
  public void requestGiftTypes(int typesNumber, int chinaUser, int openVpn, final DataCallback<List<SSGiftTypeModel>> callback) {
    String loginKey = getLoginKey10();
    int language = Sheng.getInstance().getSdkLogLevel();
    // This is a fixed value that is both signed and sent as "flag".
    int flag = 2;
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, typesNumber, flag, language));
    String url = ApiUrls.getInstance().giftTypesUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", loginKey)
        .params("type", typesNumber + "")
        .params("flag", flag + "")
        .params("language", language + "")
        .params("isOpenVpn", openVpn + "")
        .params("chinaUser", chinaUser + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonListDomain<SSGiftTypeModel>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonListDomain<SSGiftTypeModel> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  /**
   * No loginKey is sent here. The checksum is built from the single roomTagId value.
   */
  @Override
  public void requestRoomStatus(long flag, final DataCallback callback) {
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(flag));
    String url = ApiUrls.getInstance().roomTagUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("roomTagId", flag + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<List<String>>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(new Exception());
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<List<String>> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }

  /**
   * Every error reaches the callback. Two error codes also show a toast after it. Any other code,
   * or a response whose code cannot be parsed, shows nothing.
   */
  @Override
  public void requestRoomBadge(int type, final DataCallback<Integer> callback) {
    String loginKey = getLoginKey10();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, type));
    String url = ApiUrls.getInstance().roomBadgeUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", loginKey)
        .params("type", type + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<Integer>>() {

          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
            int code = MyUtils.parseErrorCode(response);
            // 4010000: the login has expired, 5000000: server error
            if (code == 4010000) {
              ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", 0);
            } else if (code == 5000000) {
              ToastUtil.showWithDuration("异常错误~", 0);
            }
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              // Unlike the other methods, this rejection carries the message "data is null".
              callback.onError(new Exception("data is null"));
            }
          }
        });
  }

  /**
   * adminUserId is boxed, so a null value is sent as "null". The checksum order is loginKey, crId,
   * adminUserId, type.
   */
  @Override
  public void requestRoomTransfer(final String crId, Long adminUserId, int type, final DataCallback callback) {
    String loginKey = getLoginKey10();
    String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, adminUserId, type));
    String url = ApiUrls.getInstance().roomTransferUrl;
    OkHttpUtils.post(url)
        .tag(url)
        .params("loginKey", getLoginKey10())
        .params("crId", crId)
        .params("adminUserId", adminUserId + "")
        .params("type", type + "")
        .headers("checkSum", checkSum)
        .execute(new ResponseCallBack<CommonDomain<Long>>() {
          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            callback.onError(e);
          }

          @Override public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
            if (domain != null && domain.verifyData()) {
              callback.onSuccess(domain.getContent());
            } else {
              callback.onError(new Exception());
            }
          }
        });
  }
}
