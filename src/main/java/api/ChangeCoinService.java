/*
 * Sends signed POST requests for coin exchange data and passes the parsed list content to a
 * DataCallback. Both fetch methods build the same request: a checksum over the type, the type put
 * into the URL template and also sent as a form parameter, and the checksum in a header. They
 * differ only in which ApiUrls template they use. Callers reach the class through a lazily created
 * shared instance.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.domain.ChangeCoinDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;

import app.api2.ApiUrls;
import app.callback.DataCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ChangeCoinService {

  private static ChangeCoinService instance;

  /**
   * Returns the one shared instance, creating it on the first call.
   */
  public static ChangeCoinService getInstance() {
    if (instance == null) {
      synchronized (ChangeCoinService.class) {
        instance = new ChangeCoinService();
      }
    }
    return instance;
  }

  private ChangeCoinService() {

  }

  public void fetchChangeCoinRecords(int type, final DataCallback callback) {
    // The checksum input must list the same values as the form parameters, which here is only the
    // type.
    String sum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(type));
    final String changeCoinRecordsUrl = ApiUrls.getInstance().commodityUrl;
    OkHttpUtils.post(String.format(changeCoinRecordsUrl, type))
        .tag(changeCoinRecordsUrl)
        .params("type", type + "")
        .headers("checkSum", sum)
        .execute(new ResponseCallBack<CommonListDomain<ChangeCoinDomain>>() {
          @Override
          public void onResponse(boolean b, CommonListDomain<ChangeCoinDomain> result,
              Request request, @Nullable Response response) {
            // There is no isFromCache check, so any result onResponse receives goes on to the
            // caller; a null or unverified body becomes a generic error.
            if (result!=null&&result.verifyData()) {
              callback.onSuccess(result.getContent());
            } else {
              callback.onError(new Exception());
            }
          }

          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response,
              @Nullable Exception e) {
            callback.onError(e);
          }
        });
  }

  public void fetchChangeCoinSummary(int type,final DataCallback callback) {
    String sum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(type));
    final String changeCoinSummaryUrl = ApiUrls.getInstance().commoditySheetApplesUrl;
    OkHttpUtils.post(String.format(changeCoinSummaryUrl, type))
        .tag(changeCoinSummaryUrl)
        .params("type", type + "")
        .headers("checkSum", sum)
        .execute(new ResponseCallBack<CommonListDomain<ChangeCoinDomain>>() {
          @Override public void onResponse(boolean isFromCache, CommonListDomain<ChangeCoinDomain> result,
              Request request, @Nullable Response response) {

            if (result!=null&&result.verifyData()) {
              callback.onSuccess(result.getContent());
            } else {
              callback.onError(new Exception());
            }
          }

          @Override public void onError(boolean isFromCache, Call call, @Nullable Response response,
              @Nullable Exception e) {
            callback.onError(e);
          }
        });
  }
}
