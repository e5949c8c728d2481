/*
 * Java binding for a native audio pre-processing library that is loaded when the class
 * initializes. Its native methods control the microphone, music mixing, volumes and voice effects.
 * Recorded and playback PCM frames that reach the VM_ callbacks are passed to the AudioProcessor
 * set through setStreamingClient. Music state reports go to the MusicStateListener.
 * registerPreProcessing needs that client to be set first, and setAudioEffect turns a preset index
 * into one native set call with a group of static short parameters.
 */
package cn.ixteren.agora;

import app.rtc.AudioProcessor;
import app.rtc.NoOpAudioProcessor;

public class AudioVideoPreProcessing {

    //录音和播放数据回调
    public static native void enableStream(int flags);

    public native void setEffect(int CPUMARK);

    public native void closeMic(int micFlags); //是否关闭麦克风

    public native void setMicVolValue(float volValue);

    public native boolean startMusicmixing(String musicPath_s); //开始混响音
    public native void stopMusicmixing(); //停止混音
    public native void pauseMusicmixing(); //暂停混音
    public native void remuseMusicmixing(); //继续混音
    public static native void seekMusic(int delay_ms); //设定混音进度播放
    public native void setAccompyVolValue(float volValue);//设定伴奏音量
    public native void enableMicGain(final int enable);
    public native int micState();




    public void startPushStream(String s){}

    public native void doRegisterPreProcessing();

    public native void doDeregisterPreProcessing();

    /**
     * Null until setMusicStateListener is called; music state reports received before then are
     * dropped.
     */
    private NoOpAudioProcessor.MusicStateListener listener;

    public void setMusicStateListener(NoOpAudioProcessor.MusicStateListener listener){
        this.listener = listener;
    }

    /**
     * Stays null until setStreamingClient is called. Both frame callbacks drop data while it is
     * null, and registerPreProcessing refuses to run.
     */
    private AudioProcessor mStreamingClient = null;

    public void setStreamingClient(AudioProcessor streamingClient) {
        mStreamingClient = streamingClient;
    }

    public void stopPushStream(){}

    /**
     * Forwards a captured microphone frame unchanged to the client's processRecordedFrame; the
     * byte array is passed by reference, not copied here.
     */
    public void VM_onAudioRecordData(byte[] data) {
        if (mStreamingClient != null) {
            mStreamingClient.processRecordedFrame(data);
        }
    }


    /**
     * Same forwarding as VM_onAudioRecordData, but playback frames go to processPlaybackFrame.
     */
    public void VM_onBackAudioRecordData(byte[] data) {
        if (mStreamingClient != null) {
            mStreamingClient.processPlaybackFrame(data);
        }
    }

    /**
     * Converts the integer result flag to a boolean. Only isSucc == 0 reports true, and any other
     * value, for example 1 or -1, reports false. state and ms_time pass through unchanged.
     */
    public void VM_onMusicState(int state,int ms_time,int isSucc){

        if(isSucc == 0) {
            if (listener != null) {
                listener.onMusicProgress(state,ms_time,true);
            }
        }else {
            if(listener != null){
                listener.onMusicProgress(state,ms_time,false);
            }
        }
    }


    public final void deregisterPreProcessing() {
        doDeregisterPreProcessing();
    }

    /**
     * Checks the client before the native registration, so setStreamingClient must come first or
     * an IllegalStateException is thrown. Deregistering has no such check.
     */
    public final void registerPreProcessing() {
        if (mStreamingClient == null) {
            throw new IllegalStateException("should call setStreamingClient first");
        }
        doRegisterPreProcessing();
    }

    public native void pushRecordMusic(int flags);

    /**
     * Passed as the first argument of set in every effect case of setAudioEffect.
     */
    public static int MC_SE_P1 = 1;//enable;

    public static short MC_DT_P2 = 16383;//delayVol
    public static short MC_DT_P3 = 1638; //delayDefaultTime
    public static short MC_DT_P4 = 26214;//delayDefaultRate
    public static short MC_DT_P5 = 0;//delayDefaultDryWetMix;
    public static short MC_DT_P6 = 16383;//revert_speed
    public static short MC_DT_P7 = 8192;//revert_dry_wet

    public static short MC_SE_P2 = 19660;//sound_demo_hard_volume;
    public static short MC_SE_P3 = 24575;//sound_demo_hard_reverb_time;
    public static short MC_SE_P4 = 32110; //sound_demo_room_size;
    public static short MC_SE_P5 = 0;//sound_demo_wet_gain
    public static short MC_SE_P6 = 16384;//sound_demo_hp_cutoff_freq;
    public static short MC_SE_P7 = 10485;//sound_demo_hp_pre_gain;

    public static short MC_HOUSE_P2 = 16383;//ktv_demo_hard_volume;
    public static short MC_HOUSE_P3 = 27851;//ktv_demo_hard_reverb_time;
    public static short MC_HOUSE_P4 = 8192;//ktv_demo_room_size;
    public static short MC_HOUSE_P5 = 0;//ktv_demo_wet_gain
    public static short MC_HOUSE_P6 = 16384;//ktv_demo_hp_cutoff_freq;
    public static short MC_HOUSE_P7 = 9830;//ktv_demo_hp_pre_gain;

    public static short MC_OPERA_P2 = 16383;//opera_hard_volume;
    public static short MC_OPERA_P3 = 29490;//opera_hard_reverb_time;
    /**
     * Computed rather than written literally: 0.2 * 16383 = 3276.6, and the int cast truncates it
     * to 3276, which fits in a short.
     */
    public static short MC_OPERA_P4 = (int)(0.2 * 16383); ;//opera_room_size;
    public static short MC_OPERA_P5 = 8192;//opera_wet_gain
    public static short MC_OPERA_P6 = 16383;//opera_hp_cutoff_freq;
    public static short MC_OPERA_P7 = 9830;//opera_hp_pre_gain;

    public static short MC_RECORD_P2 = 19660;//record_demo_hard_volume;
    public static short MC_RECORD_P3 = 22936;//record_demo_hard_reverb_time;
    public static short MC_RECORD_P4 = 32110; //record_demo_room_size;
    public static short MC_RECORD_P5 = 0;//record_demo_wet_gain
    public static short MC_RECORD_P6 = 16384;//record_demo_hp_cutoff_freq;
    public static short MC_RECORD_P7 = 8192;//record_demo_hp_pre_gain;

    public static int MC_VOICE_CHILD = 7; //孩子
    public static int MC_VOICE_GIRL  = 8; //小女生
    public static int MC_VOICE_BOY = 9; //小男生

    /**
     * The six short arguments are passed in P2 to P7 order, matching the field groups used by
     * setAudioEffect.
     */
    public native void set(int effer, short p2, short p3, short p4, short p5, short p6, short p7);
    public native void removeAudioEffect();

    static {
        // Runs once at class initialization, so the native methods, including the static ones, are
        // bound before any of them can be called.
        System.loadLibrary("apm-shengaudio-prep");
    }

    /**
     * Index 0 removes the effect. Index 1 sends the RECORD group, 2 the SE group, 3 the HOUSE
     * group, 4 the OPERA group and 5 the DT group. Any other index matches no case and leaves the
     * current effect unchanged.
     */
    public void setAudioEffect(int mark) {
        switch (mark) {
            case 0: //原唱
                removeAudioEffect();
                break;
            case 1: //录音棚
                set(MC_SE_P1, MC_RECORD_P2,MC_RECORD_P3,MC_RECORD_P4,MC_RECORD_P5,MC_RECORD_P6,MC_RECORD_P7);
                break;
            case 2: // KTV
                set(MC_SE_P1, MC_SE_P2,MC_SE_P3,MC_SE_P4,MC_SE_P5,MC_SE_P6,MC_SE_P7);
                break;
            case 3: //小房间
                set(MC_SE_P1, MC_HOUSE_P2,MC_HOUSE_P3,MC_HOUSE_P4,MC_HOUSE_P5,MC_HOUSE_P6,MC_HOUSE_P7);
                break;
            case 4: //歌厅（大）
                set(MC_SE_P1, MC_OPERA_P2,MC_OPERA_P3,MC_OPERA_P4,MC_OPERA_P5,MC_OPERA_P6,MC_OPERA_P7);
                break;
            case 5: //大教堂
                set(MC_SE_P1, MC_DT_P2,MC_DT_P3,MC_DT_P4,MC_DT_P5,MC_DT_P6,MC_DT_P7);
                break;
        }

    }

}
