package app.callback;

import app.api2.ApiConfig;

import com.alvorix.domain.SSAiMsgAudioInfo;

/**
 * AI 语音相关 API 的接口。
 */
public interface AiVoiceApi {

    /**
     * Each path follows ApiConfig.BASE_URL, which has no trailing "/".
     */
    String VOICE_GENERATE_PATH = ApiConfig.BASE_URL + "/generate/voice";
    String CONVERSATION_PATH = ApiConfig.BASE_URL + "/conversation";

    void generateVoice(long userId, String content, String filePath, DataCallback<SSAiMsgAudioInfo> callback);

}
