/*
 * Runs one RTC engine on its own Looper thread and sends the engine calls of its public actions
 * through that thread. When an action is called from another thread, it packs its arguments into a
 * Message and posts it to WorkerHandler. The handler, now on the worker thread, calls the same
 * method again, which this time takes the direct path to the engine. The engine is created in
 * run(), and joinChannel and setClientRole retry if that failed. Callers must start() the thread
 * and wait in waitUntilReady() first, because the handler stays null until run() sets it.
 */
package app.rtc;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.alvorix.R;
import com.alvorix.Sheng;

import io.agora.rtc.RtcEngine;

import java.io.File;

public class RtcWorkerThread extends Thread {
    private static final int ACTION_WORKER_THREAD_QUIT = 0X1010; // quit this thread

    /**
     * Message codes read by WorkerHandler.handleMessage; the other actions use bare integers 8214
     * to 8217, shared between the posting method and the handler switch.
     */
    private static final int ACTION_WORKER_JOIN_CHANNEL = 0X2010;

    private static final int ACTION_WORKER_LEAVE_CHANNEL = 0X2011;
    private static final int ACTION_WORKER_SET_CLIENT_ROLE = 0X2012;
    private static final int ACTION_WORKER_MUTE_LOCAL_AUDIO_STREAM = 0X2015;

    private final Context context;
    private final RtcEventDispatcher eventDispatcher;
    private WorkerHandler handler;
    private RtcEngine rtcEngine;

    private boolean running;

    public RtcWorkerThread(Context context) {
        this.context = context;

        PreferenceManager.getDefaultSharedPreferences(context);

        this.eventDispatcher = new RtcEventDispatcher(context);
    }

    /**
     * Creates and configures the engine only while rtcEngine is null, so repeated calls return the
     * existing instance, and it returns null when creation failed. A missing app id throws rather
     * than returning, because that check sits outside the try.
     */
    private RtcEngine initEngine() {
        if (rtcEngine == null) {
            String appId = context.getString(R.string.private_app_id);
            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }
            // Any setup failure is printed, a partly set up engine is destroyed and rtcEngine is
            // left null, so the next initEngine call tries creation again.
            try {
                rtcEngine = RtcEngine.create(context, appId, eventDispatcher.engineHandler);
                rtcEngine.setChannelProfile(1);
                // Asks the engine for speaker volume reports every 500 ms; they arrive at the
                // dispatcher's onAudioVolumeIndication.
                rtcEngine.enableAudioVolumeIndication(500, 3, false);
                rtcEngine.setAudioProfile(5, 3);
        //disable video module
                rtcEngine.disableVideo();
        //Log path
                String file_path = Environment.getExternalStorageDirectory() + File.separator + context.getPackageName() + "/log/";

                File dir = new File(file_path);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                rtcEngine.setLogFile(Environment.getExternalStorageDirectory()
                        + File.separator + context.getPackageName() + "/log/agora-rtc.log");
            } catch (Exception e) {
                e.printStackTrace();
                if (rtcEngine != null) {
                    RtcEngine.destroy();
                    rtcEngine = null;
                }
            }
        }
        return rtcEngine;
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    @Override
    public void run() {
        // The Looper must be prepared before WorkerHandler is built, because the handler binds to
        // the looper of the thread that creates it.
        Looper.prepare();

        handler = new WorkerHandler(this);

        initEngine();

        // Set only after the first engine setup attempt has finished, successful or not, so
        // waitUntilReady also waits for that attempt.
        running = true;

        // Blocks here dispatching messages until stopThread quits the looper, after which the
        // thread ends.
        Looper.loop();
    }

    /**
     * Polls every 20 ms until run() has created the handler and tried engine creation; an
     * interrupt is printed and polling continues.
     */
    public final void waitUntilReady() {
        while (!running) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public interface ResultCallback {
        void onResult(int retVal);
    }

    /**
     * Static, so all worker instances share it; a Message here carries only the boolean, so the
     * callback is parked in this field for the handler to pass back in.
     */
    private static ResultCallback resultCallback;

    public final void muteLocalAudio(boolean muteLocalAudio, ResultCallback callback) {
        // Stored before posting so that the handler's call finds it. The callback runs only on the
        // worker thread, and never when the engine is null.
        resultCallback = callback;
        if (Thread.currentThread() != this) {
            Message msg = new Message();
            msg.what = ACTION_WORKER_MUTE_LOCAL_AUDIO_STREAM;
            msg.obj = muteLocalAudio;
            handler.sendMessage(msg);
            return;
        }
        if (rtcEngine != null) {
            int code = rtcEngine.muteLocalAudioStream(muteLocalAudio);
            if (callback != null) {
                callback.onResult(code);
            }
        }
    }
    public final void muteRemoteAudio(boolean muteRemoteAudio,int uid) {
        if (Thread.currentThread() != this) {
            Message msg = new Message();
            msg.what = 8215;
            msg.obj = muteRemoteAudio;
            // The uid rides in arg1 and the mute flag in obj, matching case 8215 in handleMessage.
            msg.arg1 = uid;
            handler.sendMessage(msg);
            return;
        }
        if (rtcEngine != null) {
            rtcEngine.muteRemoteAudioStream(uid, muteRemoteAudio);
        }
    }

    public final void muteAllRemoteAudio(boolean muteAllRemoteAudio) {
        if (Thread.currentThread() != this) {
            Message msg = new Message();
            msg.what = 8214;
            msg.obj = muteAllRemoteAudio;
            handler.sendMessage(msg);
            return;
        }
        if (rtcEngine != null) {
            rtcEngine.muteAllRemoteAudioStreams(muteAllRemoteAudio);
        }
    }

    public final void stopThread() {
        if (Thread.currentThread() != this) {
            // Posted behind any earlier messages, so actions queued before the stop still run
            // first.
            handler.sendEmptyMessage(ACTION_WORKER_THREAD_QUIT);
            return;
        }
        running = false;
        // Quitting drops messages still queued, and release then clears the handler's worker so
        // that handleMessage only logs anything it is still given.
        Looper.myLooper().quit();
        handler.release();
    }

    public RtcEventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public final void switchChannel(String channelName) {
        if (Thread.currentThread() != this) {
            Message msg = new Message();
            msg.what = 8217;
            msg.obj = new String[]{channelName};
            handler.sendMessage(msg);
            return;
        }
        rtcEngine.switchChannel(null,channelName);
    }

    public final void setVideoEnabled(boolean enabled) {
        if (Thread.currentThread() != this) {
            Message msg = new Message();
            msg.what = 8216;
            msg.obj = enabled;
            handler.sendMessage(msg);
            return;
        }
        if (rtcEngine != null) {
            if (enabled) {
                rtcEngine.enableVideo();
            } else {
                rtcEngine.disableVideo();
            }
        }
    }

    public final void joinChannel(String channelName, int optionalUid) {
        if (Thread.currentThread() != this) {
            Message msg = new Message();
            msg.what = ACTION_WORKER_JOIN_CHANNEL;
            msg.obj = new String[]{channelName};
            msg.arg1 = optionalUid;
            handler.sendMessage(msg);
            return;
        }

        // Retries engine creation if run() could not create it; with no engine, the join is
        // skipped and the room cache is left unchanged.
        if (initEngine() == null) {
            return;
        }

        // The channel name is recorded in the room cache before the join request, which passes no
        // token and the uid unchanged.
        Sheng.getRoomTempCache().setAgoraChannelName(channelName);
        rtcEngine.joinChannel(null, channelName, "OpenVCall", optionalUid);
    }



    public final void leaveChannel() {
        if (Thread.currentThread() != this) {
            Message msg = new Message();
            msg.what = ACTION_WORKER_LEAVE_CHANNEL;
            // The empty string is only a placeholder: the handler reads it, but leaveChannel takes
            // no arguments.
            msg.obj = "";
            handler.sendMessage(msg);
            return;
        }
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }

        // The cached channel name is cleared even when there is no engine to leave.
        Sheng.getRoomTempCache().setAgoraChannelName("");;
    }

    public final void setClientRole(int role) {
        if (Thread.currentThread() != this) {
            Message msg = new Message();
            msg.what = ACTION_WORKER_SET_CLIENT_ROLE;
            // Boxed in an Object[] here and unboxed by the (int) cast in the handler.
            msg.obj = new Object[]{role};
            handler.sendMessage(msg);
            return;
        }

        if (initEngine() == null) {
            return;
        }

        rtcEngine.setClientRole(role);
    }

    /**
     * Static nested class, so it reaches the worker only through the field that release() clears.
     */
    private static final class WorkerHandler extends Handler {
        private RtcWorkerThread worker;

        WorkerHandler(RtcWorkerThread worker) {
            this.worker = worker;
        }

        @Override
        public void handleMessage(Message msg) {
            // After release the worker is null, so a late message is logged with its code and
            // dropped.
            if(worker == null){
                Log.w("workThread", "handler is already released! " + msg.what);
                return;
            }

            String channelName;
            switch (msg.what) {
                case ACTION_WORKER_JOIN_CHANNEL:
                    channelName = ((String[]) msg.obj)[0];
                    // Each case calls back into the worker's public method, which takes the direct
                    // path on the worker thread instead of posting again.
                    worker.joinChannel(channelName, msg.arg1);
                    break;
                case ACTION_WORKER_LEAVE_CHANNEL:
                    channelName = ((String) msg.obj);
                    worker.leaveChannel();
                    break;
                case ACTION_WORKER_SET_CLIENT_ROLE:
                    Object[] data = (Object[]) msg.obj;
                    worker.setClientRole(((int) data[0]));
                    break;
                case ACTION_WORKER_MUTE_LOCAL_AUDIO_STREAM:
                    boolean muted = ((Boolean) msg.obj);
                    // Passes on whichever callback the latest muteLocalAudio call stored in the
                    // static field.
                    worker.muteLocalAudio(muted, resultCallback);
                    break;
                case ACTION_WORKER_THREAD_QUIT:
                    worker.stopThread();
                    break;
                case  8214:
                    muted = ((Boolean) msg.obj);
                    worker.muteAllRemoteAudio(muted);
                    break;
                case  8215:
                    muted = ((Boolean) msg.obj);
                    int uid = msg.arg1;
                    worker.muteRemoteAudio(muted, uid);
                    break;
                case  8216:
                   muted = ((Boolean) msg.obj);
                    worker.setVideoEnabled(muted);
                    break;
                case  8217:
                    channelName = ((String[]) msg.obj)[0];
                    worker.switchChannel(channelName);
                    break;

            }
        }

        public void release() {
            worker = null;
        }
    }
}
