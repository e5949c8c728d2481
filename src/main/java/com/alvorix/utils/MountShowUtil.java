/*
 * Plays queued entry animations with sound, one at a time. enqueue adds tasks to a static deque; a
 * worker thread started at class load takes each task, posts its playback to the main thread and
 * then waits on the deque's monitor until a completion or failure callback calls notifyAll. A task
 * whose domain has a car URL ending in .svga plays as SVGA with the entrant's head image; any
 * other task plays its image URL as a one-shot WebP. bindViews or attachViews supply the views and
 * enable playback, and release disables it, stops audio and wakes the worker.
 */
package com.alvorix.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.domain.CarEnterModel;
import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.service.cos.YYSCOSClient;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class MountShowUtil {
    public static ImageView imageView;
    public static SVGAImageView svgaView;



    /**
     * take() and put() use the deque's own internal lock; its object monitor (synchronized, wait,
     * notifyAll) serves only as the signal that the current animation has finished.
     */
    public static LinkedBlockingDeque<MountTask> taskQueue = new LinkedBlockingDeque<>();

    /**
     * Playback touches views, so each task's work is posted to the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());;

    /**
     * Starts false; bindViews or attachViews set it and release clears it. While it is false,
     * enqueue drops tasks and posted work returns without playing.
     */
    public static boolean enabled = false;
    public static boolean running = true;

    public class MountTask{
         String tag;
         String id;
         String name;
         String imageUrl;
         String voiceUrl;
         EnterRoomDomain domain;

        public MountTask(String tag, String id, String name, String imageUrl, String voiceUrl,EnterRoomDomain domain) {
            this.tag = tag;
            this.id = id;
            this.name = name;
            this.imageUrl = imageUrl;
            this.voiceUrl = voiceUrl;
            this.domain=domain;
        }
    }

    public static MediaPlayer mediaPlayer ;
   static {
       // Static blocks run in textual order, so this player exists before the next block
       // configures it.
       mediaPlayer= new MediaPlayer();
   }

    public static  Thread workerThread;


    // 注释：启动工作线程，在后台不断地从任务队列中取出任务并执行
    static {
        mediaPlayer.setLooping(false);
        workerThread = new Thread(new Runnable() {
            // 注释：run()方法是任务执行的主要逻辑
            @Override
            public void run() {

                // 注释：在running为true的情况下执行循环
                while (running) {
                    // 注释：尝试从任务队列中取出任务
                    try {

                        MountTask task = taskQueue.take();
                        // The monitor is held from before the post until wait() releases it, so a
                        // main-thread callback calling notifyAll under the same monitor cannot run
                        // before the worker is waiting, and the signal is not lost.
                        synchronized (taskQueue) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    // A task taken after release is dropped here without playing.
                                    if (!enabled) {
                                        return;
                                    }
                                    EnterRoomDomain domain =task.domain;
                                    // Only a car model whose URL ends in .svga takes the SVGA
                                    // path; a null car URL throws here, and the catch below wakes
                                    // the worker.
                                    if (domain != null&&domain.getCarEnterModel()!=null&&domain.getCarEnterModel().getCarUrl().endsWith(".svga") ){
                                       loadHeadBitmap(domain);
                                    }else{
                                        String imageUrl = task.imageUrl;
                                        String voiceUrl = task.voiceUrl;
                                        // 注释：加载座驾的信息并播放动画
                                        // 参数一：context上下文
                                        // 参数二：图片地址
                                        // 参数三：默认图片资源id
                                        // 参数四：装载图片显示器，播放动画的回调
                                        ImageLoader.getInstance().loadDrawable(Sheng.getInstance(), imageUrl, R.drawable.img_bg_default, new ImageLoader.DrawableLoadCallback() {

                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onDrawableReady(Drawable drawable) {

                                                WebpDrawable delegate = (WebpDrawable) drawable;
                                                // A single loop lets onAnimationEnd fire, which
                                                // hides the view and releases the worker for the
                                                // next task.
                                                delegate.setLoopCount(1);
                                                delegate.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                                    // 注释：动画结束时执行的操作
                                                    @Override
                                                    public void onAnimationEnd(Drawable drawable) {
                                                        super.onAnimationEnd(drawable);

                                                        // release() may clear imageView while the animation
                                                        // is running, hence the null checks.
                                                        if (imageView != null) {
                                                            imageView.setVisibility(View.GONE);
                                                        }
                                                        synchronized (taskQueue) {
                                                            taskQueue.notifyAll();
                                                        }

                                                    }
                                                    @Override
                                                    public void onAnimationStart(Drawable drawable) {
                                                        super.onAnimationStart(drawable);
                                                    }
                                                });
                                                if (imageView != null) {
                                                    imageView.setImageDrawable(delegate);
                                                }
                                                delegate.start();
                                                if (imageView != null) {
                                                    imageView.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            @Override
                                            public void onError() {
                                                // A failed image load still wakes the worker, so the
                                                // queue keeps moving.
                                                LogUtils.debug("MountsShowUtil", "drawableListener");
                                                synchronized (taskQueue) {
                                                    taskQueue.notifyAll();
                                                }
                                            }
                                        });

                                        // 注释：播放座驾音频
                                        playAudio(voiceUrl);
                                    }

                                }catch ( Exception e){

                                    // Any exception while starting playback wakes the worker
                                    // instead of leaving it waiting.
                                    synchronized (taskQueue) {
                                        taskQueue.notifyAll();
                                    }
                                }



                            }
                        });

                        // 注释：等待任务完成，通过wait方法实现
                        if (enabled) {
                            synchronized (taskQueue) {
                                taskQueue.wait();
                            }
                        }
                        }
                    } catch (Exception e) {

                        // 注释：出现异常时执行的操作
                        synchronized (taskQueue) {
                            // An interrupted take() or wait(), or any other failure, is absorbed,
                            // and the loop continues while running is true.
                            taskQueue.notifyAll();
                        }
                    }

                }
            }
        });
        // 注释：启动工作线程
        workerThread.start();
    }


    // 注释：停止播放音频的方法
    private static void stopAudio() {
        // 注释：停止音频播放
        try {
            // stop() is not valid in every player state, for example before any source has been
            // set, so its failures are swallowed and reset() still runs.
            mediaPlayer.stop();
        }catch (Exception e){

        }

    }

    public static void bindViews(ImageView view,SVGAImageView svgaImageView){
        // Each view is stored only if its slot is empty. With both already bound nothing changes;
        // after release, which clears only imageView, the new image view is taken and playback is
        // enabled again.
        if(imageView==null){
            imageView=view;
            enabled=true;
        }
        if(svgaView==null){
            svgaView=svgaImageView;
            enabled=true;
        }
    }
    private static void loadHeadBitmap(EnterRoomDomain domain) {
        // The head image path is resolved with the size arguments 100 and 100, then loaded as a
        // bitmap to embed in the SVGA.
        String url = YYSCOSClient.pullSizeImagePath(Sheng.getInstance(), domain.getHeadUrl(), 100, 100);
        ImageLoader.getInstance().loadBitmapWithListener(Sheng.getInstance(), url, 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                playSvgaMount(domain,bitmap);
            }

            @Override
            public void onError() {
                // Without a head image the mount still plays, just without the dynamic image.
                playSvgaMount(domain,null);
            }
        });
    }

    public static void enqueue( MountTask task) {
        if (AppConfig.isRoomCloseAnima()) return;
        try {
            for (MountTask tsk : taskQueue) {
                // Only tasks still waiting are compared, not the one already taken and playing, so
                // the same id can follow itself. A queued task with a null id throws here, and the
                // new task is silently dropped.
                if (tsk.id.equals(task.id)) {
                    return;
                }
            }
            // Tasks arriving before views are bound, or after release, are dropped; this deque's
            // capacity is Integer.MAX_VALUE, so put() effectively never blocks.
            if (enabled) {
                taskQueue.put(task);
            }
        } catch (Exception e) {

        }
    }

    // 注释：播放座驾音频的方法
    private static  void playAudio(String voiceUrl) {
        // 注释：如果音频播放器未初始化，则初始化音频播放器
        if (mediaPlayer==null) {
            mediaPlayer = new MediaPlayer();
        }
        // There is no sound when micState() returns 0 or voiceClosed is set in Sheng's room temp
        // cache; the animation still plays.
        if (YYSBaseActivity.audioPreProcessing.micState() == 0||Sheng.getRoomTempCache().voiceClosed){
            return;
        }
        try {
            // 注释：停止当前播放的音频并重置播放器
            stopAudio();
            // reset() returns the player to the idle state, the only state in which
            // setDataSource() is accepted, whatever the previous playback left behind.
            mediaPlayer.reset();
            // 注释：设置音频播放器的音频流类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String uri = MyUtils.getFullUrl(voiceUrl);
            //播放带缓存音频
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(uri);
            // 注释：设置音频播放器的数据源
            mediaPlayer.setDataSource(proxyUrl);
            // 注释：准备音频播放
            mediaPlayer.prepareAsync();
            // Playback starts only in onPrepared, because prepareAsync returns before the source
            // is ready.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 播放
                    mp.start();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }


    public static void release(){
        // 禁用全局播放
        enabled = false;
        // Only imageView is cleared; svgaView keeps its reference until it is rebound.
        imageView = null;
        // 停止播放座驾音频
        stopAudio();
        // 注释：将任务队列中的所有等待通知的线程唤醒
        synchronized (taskQueue) {
            // Wakes a worker blocked on the current animation; with enabled now false, it will not
            // wait again.
            taskQueue.notifyAll();
        }

    }

    public static void attachViews(ImageView imageView1, SVGAImageView svgaImageView) {
        svgaView = svgaImageView;
        imageView = imageView1;
        enabled = true;
    }

    private static void playSvgaMount(EnterRoomDomain domain, Bitmap bitmap) {
        // Held locally so the callbacks keep using this view even if svgaView is rebound in the
        // meantime.
        final SVGAImageView svgaImageView = svgaView;
        if (svgaImageView==null)return;
        try {
            final CarEnterModel carModel =domain.getCarEnterModel();

            // A new parser is built from the view's context for each play and stored in
            // GiftEffectPlayer's static field, replacing the previous one.
            GiftEffectPlayer.svgaParser = new SVGAParser(svgaImageView.getContext());
            String uri = MyUtils.getFullUrl(domain.getCarEnterModel().getCarUrl());
            GiftEffectPlayer.svgaParser.decodeFromURL(new URL(uri), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                    // The head bitmap is inserted only when it loaded, the car model exists and
                    // the model names a non-empty SVGA key.
                    if (bitmap != null&&carModel!=null&& !TextUtils.isEmpty(carModel.getSvgaKey())) {
                        dynamicItem.setDynamicImage(bitmap, carModel.getSvgaKey());

                    }
                    SVGADrawable mDrawable = new SVGADrawable(videoItem, dynamicItem);
                    svgaImageView.setImageDrawable(mDrawable);
                    svgaImageView.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            // Clearing the callback stops a later animation on the same view from
                            // firing this task's notifyAll.
                            svgaImageView.setCallback(null);
                            synchronized (taskQueue) {
                                taskQueue.notifyAll();
                            }
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                    svgaImageView.startAnimation();

                    // 注释：播放座驾音频
                    playAudio(domain.getMountVoiceUrl());

                }

                @Override
                public void onError() {
                    // 注释：出现异常时执行的操作
                    synchronized (taskQueue) {
                        taskQueue.notifyAll();
                    }
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> files) {
                }
                });
        } catch (Exception e) {
            // A malformed URL or any other failure while starting the decode lands here, and the
            // worker is woken so the next task can run.
            e.printStackTrace();
            synchronized (taskQueue) {
                taskQueue.notifyAll();
            }

        }


    }



}
