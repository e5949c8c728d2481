/*
 * Posts one reply's user id, conversation id and sid to VOICE_GENERATE_PATH, which comes from
 * AiVoiceApi. It then passes the verified audio info, or an exception, to the caller's callback.
 */
package app.audio;

import androidx.annotation.Nullable;

import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.SSAiMsgAudioInfo;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;

import app.callback.AiVoiceApi;
import app.callback.DataCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the AI host to speak one reply: the reply is named by the user, the conversation and its
 * sid, and the answer carries the audio's address and length.
 */
public class AiAudioRepository implements AiVoiceApi {

    /**
     * volatile lets the double-checked lock below hand other threads a fully built object; only
     * the first caller that still finds null inside the lock creates it.
     */
    private static volatile AiAudioRepository instance;

    public static AiAudioRepository getInstance() {
        if (instance == null) {
            synchronized (AiAudioRepository.class) {
                if (instance == null) {
                    instance = new AiAudioRepository();
                }
            }
        }
        return instance;
    }

    private AiAudioRepository() {
    }

    @Override
    public void generateVoice(long userId, String sessionId, String sid, final DataCallback<SSAiMsgAudioInfo> callback) {
        // The user id goes out as text under the key ssId.
        OkHttpUtils.post(VOICE_GENERATE_PATH)
                .tag(VOICE_GENERATE_PATH)
                .params("ssId", String.valueOf(userId))
                .params("sessionId", sessionId)
                .params("sid", sid)
                .execute(new ResponseCallBack<CommonDomain<SSAiMsgAudioInfo>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // A null exception from the HTTP layer is replaced, so onError never
                        // receives null from this request.
                        callback.onError(e != null ? e : new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSAiMsgAudioInfo> domain,
                                           Request request, @Nullable Response response) {
                        // verifyData decides acceptance; a null or rejected body is reported as a
                        // bare Exception, just like a failed request that had no cause.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
