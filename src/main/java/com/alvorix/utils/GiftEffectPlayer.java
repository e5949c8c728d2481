/*
 * Plays chat-room gift effects one after another. enqueueGift fills a GiftDomain with sender and
 * receiver details and puts it on giftQueue; playerThread, started when the class initialises,
 * takes each gift, posts its playback to the main thread and then waits on giftQueue's monitor
 * until a playback path calls notifyAll. Gifts with url3 are SVGA animations, played directly by
 * playSvgaFile or, when their svgaInfo names both a send and a receive image key, through
 * loadSendHead, the avatar callback chain and playSvgaGift. Gifts with url5 are EVA files that are
 * downloaded, checksum-checked and played in animView.
 */
package com.alvorix.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ixteren.yyeva.util.EvaDownloader;

import checksum.util.FileCheckSum;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.SvgaHeadDomain;
import com.alvorix.widget.fallingview.FallingView;

import download.DownloadedAnim;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.OkHttpClient;

public class GiftEffectPlayer {

    public static final String giftCacheDir = Sheng.getInstance().getCacheDir() + "/gift/";
    /**
     * Gifts waiting to play, in arrival order; its monitor is also the lock and wait/notify signal
     * that paces playerThread. A LinkedBlockingQueue rejects null elements, so every gift taken
     * from it is non-null.
     */
    public static LinkedBlockingQueue<GiftDomain> giftQueue = new LinkedBlockingQueue<>();
    /**
     * Read by playerThread only at the top of each loop pass; a thread already blocked in take or
     * wait keeps waiting after it is cleared.
     */
    public static boolean running = true;
    /**
     * playerThread posts each playback step through this handler because the animation views must
     * be touched on the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final OkHttpClient httpClient = new OkHttpClient();
    public static SVGAParser svgaParser;
    /**
     * SVGA playback target, replaced by every enqueueGift call and not reset by release; the
     * main-thread runnable skips SVGA gifts while it is null.
     */
    public static SVGAImageView svgaImageView;

    /**
     * EVA playback target; EVA gifts are skipped while it is null, and it is checked both before
     * and after the download.
     */
    @SuppressLint("StaticFieldLeak")
    public static AnimView animView;

    @SuppressLint("StaticFieldLeak")
    public static LinearLayout overlayLayout;

    @SuppressLint("StaticFieldLeak")
    public static TextView toNameTextView;

    @SuppressLint("StaticFieldLeak")
    public static TextView priceTextView;

    @SuppressLint("StaticFieldLeak")
    public static TextView sendNameTextView;

    @SuppressLint("StaticFieldLeak")
    public static TextView nameTextView;

    @SuppressLint("StaticFieldLeak")
    public static LinearLayout containerLayout;

    @SuppressLint("StaticFieldLeak")
    public static TextView hintTextView;

    public static FallingView fallingView;
    /**
     * One player shared by all gift sounds, so a new sound resets and replaces one that is still
     * playing.
     */
    private static MediaPlayer mediaPlayer;

    private static EvaDownloader evaDownloader;

    /**
     * The player tests isSvgaGift first, so a gift that has both url3 and url5 plays as SVGA.
     */
    public static final boolean isEvaGift(GiftDomain gift) {
        return !TextUtils.isEmpty(gift.getUrl5());
    }

    public static final boolean isSvgaGift(GiftDomain gift) {
        return gift != null && !TextUtils.isEmpty(gift.getUrl3());
    }

    static {
        // Static initialisers run in textual order, so this player exists before playerThread is
        // started further down.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);// 设置是否循环播放
    }

    /**
     * Empties the pending queue, stops an SVGA animation in progress and drops the overlay view
     * references; running, svgaImageView and mediaPlayer are left as they are.
     */
    public static final void release() {
        giftQueue.clear();
        if (svgaImageView != null && svgaImageView.isAnimating()) {
            svgaImageView.stopAnimation(true);
        }
        animView = null;
        overlayLayout = null;
        toNameTextView = null;
        priceTextView = null;
        sendNameTextView = null;
        nameTextView = null;
        containerLayout = null;
        hintTextView = null;
        fallingView = null;
    }

    /**
     * 默认播放是立即播放
     *
     * @param soundPath 音效的URL
     */

    private static final void playGiftSound(String soundPath) {
        String fullUrl = MyUtils.getFullUrl(soundPath);
        // Check gift sound switch and mic status
        ChatRoomInfoDomain chatRoomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        // A gift voice switch of 2 mutes gift sounds for the room; with no room info the sound is
        // not blocked here.
        if (chatRoomInfo != null && chatRoomInfo.getGiftVoiceSwitch() == 2) {
            return;
        }
        // Any non-zero mic state counts as on; sound then also needs a non-empty URL and the app
        // out of silent mode.
        boolean isOn = YYSBaseActivity.audioPreProcessing.micState() != 0;
        if (!TextUtils.isEmpty(fullUrl) && isOn && !Sheng.getInstance().isSilentMode()) {
            try {
                // reset returns the shared player to its idle state, so a new data source can be
                // set even while an earlier sound is prepared or playing.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(fullUrl);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                        mediaPlayer.setOnPreparedListener(null);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理SVGA动画
     */
    static void playSvgaGift(GiftDomain gift, Bitmap bitmap, Bitmap bitmap2) {
        // Reached from the avatar callbacks with the sender bitmap and the receiver bitmap, real
        // or placeholder. A fresh parser is built from svgaImageView's context on each call, so
        // the view must already be set.
        svgaParser = new SVGAParser(svgaImageView.getContext());
        try {
            // The same string was already parsed by the player loop and gave both image keys; a
            // parse exception here still reaches the outer catch, which releases the queue.
            SvgaHeadDomain svgaInfo = new Gson().fromJson(gift.getSvgaInfo(), SvgaHeadDomain.class);
            String url = MyUtils.getFullUrl(gift.getUrl3());
            // Every outcome of decodeFromURL has to end in a notifyAll on giftQueue, otherwise
            // playerThread stays in wait and no later gift plays.
            svgaParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                    // Customisation is best-effort: if a step throws, for example on a non-numeric
                    // literalSize or an unparsable colour, the remaining steps are skipped and the
                    // animation plays with whatever was set before the failure.
                    try {
                        dynamicItem.setDynamicImage(bitmap, svgaInfo.getSendKey());
                        dynamicItem.setDynamicImage(bitmap2, svgaInfo.getReceiveKey());
                        TextPaint sendTextPaint = new TextPaint();
                        sendTextPaint.setTextSize(Integer.parseInt(svgaInfo.getLiteralSize()));
                        String color = svgaInfo.getLiteralColor();
                        // A colour given without '#', such as ff0000, becomes #ff0000 so
                        // Color.parseColor accepts it; the same colour is reused for the receiver
                        // name.
                        if (!color.contains("#")) {
                            color = "#" + color;
                        }
                        sendTextPaint.setColor(Color.parseColor(color));
                        String sendName = gift.getSendName();
                        // Names longer than nine characters are cut to their first eight plus an
                        // ellipsis: ABCDEFGHIJ (ten characters) becomes ABCDEFGH..., while a
                        // nine-character name is kept whole.
                        if (gift.getSendName().length() > 9) {
                            sendName = sendName.substring(0, 8) + "...";
                        }
                        dynamicItem.setDynamicText(sendName, sendTextPaint, svgaInfo.getSendNickKey());
                        TextPaint receiverTextPaint = new TextPaint();
                        receiverTextPaint.setTextSize(Integer.parseInt(svgaInfo.getLiteralSize()));
                        receiverTextPaint.setColor(Color.parseColor(color));
                        String receiverName = gift.getToNick();
                        if (gift.getToNick().length() > 9) {
                            receiverName = receiverName.substring(0, 8) + "...";
                        }
                        dynamicItem.setDynamicText(receiverName, receiverTextPaint, svgaInfo.getReciveNickKey());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SVGADrawable qaDrawable = new SVGADrawable(svgaVideoEntity, dynamicItem);
                    svgaImageView.setImageDrawable(qaDrawable);
                    svgaImageView.setCallback(new SVGACallback() {
                        @Override
                        public void onStep(int frame, double percentage) {
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onFinished() {
                            svgaImageView.setCallback(null);
                            // Waking playerThread only here is what makes the next gift wait until
                            // this animation has finished.
                            synchronized (giftQueue) {
                                giftQueue.notifyAll();
                            }
                        }
                    });
                    svgaImageView.startAnimation();
                    // The sound is started alongside the animation and has no effect on when the
                    // queue is released.
                    playGiftSound(gift.getUrl4());
                }

                @Override
                public void onError() {
                    // Decode failure drops the gift but still releases the player thread.
                    synchronized (giftQueue) {
                        giftQueue.notifyAll();
                    }
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> arrayList) {
                }
            });
        } catch (Exception e) {
            // Reached on a bad URL or a JSON parse failure before decoding starts; the gift is
            // skipped and the queue released.
            e.printStackTrace();
            synchronized (giftQueue) {
                giftQueue.notifyAll();
            }
        }

    }

    /**
     * 下载发送头像的图片
     *
     * @param gift 礼物
     */
    private static void loadSendHead(GiftDomain gift) {
        try {
            // The bundled default head is decoded first so the callback chain has a placeholder
            // for whichever avatar fails. Avatars load sender first, then receiver, each result
            // choosing the next callback class, and the chain ends in playSvgaGift, which wakes
            // the player thread.
            Bitmap bitmap = BitmapFactory.decodeResource(svgaImageView.getContext().getResources(), R.drawable.head_default_man);
            ImageLoader.getInstance().loadBitmap(Sheng.getInstance(), gift.getSendHead(), R.drawable.head_default_man, new HeadLoadCallback(gift, bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumer loop that plays one gift at a time: take blocks until a gift arrives, playback is
     * posted while giftQueue's lock is held, and wait then gives up the lock until a playback path
     * calls notifyAll. Any branch that finishes, skips or fails a gift has to call notifyAll,
     * since a branch that never does leaves this thread waiting and stops all later gifts.
     */
    public static Thread playerThread = new Thread(new Runnable() {
        @Override
        public void run() {
            while (running) {
                try {
                    // 取出一个礼物的信息
                    final GiftDomain gift = giftQueue.take();

                    // 在UI线程显示动画
                    synchronized (giftQueue) {
                    // The post returns at once and this thread goes straight on to wait; the
                    // runnable runs later on the main thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 如果是SVGA礼物
                            if (isSvgaGift(gift)) {
                                // 如果没有显示图片的控件
                                if (svgaImageView == null) {
                                    // 唤醒播放线程，处理下一个礼物
                                    synchronized (giftQueue) {
                                        giftQueue.notifyAll();
                                    }
                                    return;
                                }
                                try {
                                    // 如果SVGA礼物没有扩展的信息，说明不需要显示发送者和接收者的头像和文字
                                    String svgaInfo = gift.getSvgaInfo();
                                    if (TextUtils.isEmpty(svgaInfo)) {
                                        playSvgaFile(gift);
                                        return;
                                    }
                                    // Parsed here only to choose a path, since playSvgaGift parses
                                    // the string again; Gson yields null for a JSON null literal,
                                    // which is handled next.
                                    SvgaHeadDomain head = new Gson().fromJson(svgaInfo, SvgaHeadDomain.class);
                                    if (head == null) {
                                        playSvgaFile(gift);
                                        return;
                                    }
                                    // Avatars are loaded only when both sendKey and receiveKey are
                                    // non-empty; with only one key, or none, the animation plays
                                    // unmodified, so the three remaining branches behave the same.
                                    if (!TextUtils.isEmpty(head.getSendKey()) && !TextUtils.isEmpty(head.getReceiveKey())) {
                                        loadSendHead(gift);
                                    } else if (!TextUtils.isEmpty(head.getSendKey()) && TextUtils.isEmpty(head.getReceiveKey())) {
                                        playSvgaFile(gift);
                                    } else if (TextUtils.isEmpty(head.getSendKey()) && !TextUtils.isEmpty(head.getReceiveKey())) {
                                        playSvgaFile(gift);
                                    } else {
                                        playSvgaFile(gift);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A JSON syntax error or other failure while choosing falls
                                    // back to plain playback instead of dropping the gift.
                                    playSvgaFile(gift);
                                }
                            } else if (isEvaGift(gift)) {
                                if (animView == null) {
                                    synchronized (giftQueue) {
                                        giftQueue.notifyAll();
                                    }
                                    return;
                                }
                                if (evaDownloader == null) {
                                    evaDownloader = new EvaDownloader(Sheng.getInstance());
                                }
                                try {
                                    // The url5 value is used as given, unlike SVGA URLs, which
                                    // pass through MyUtils.getFullUrl; a malformed value is caught
                                    // below and the gift skipped.
                                    evaDownloader.download(new URL(gift.getUrl5()), new EvaDownloader.DownloadListener() {
                                        @Override
                                        public void onComplete(@NonNull DownloadedAnim anim) {
                                            // The download result is a directory; animView is
                                            // checked again because release can clear it while the
                                            // download runs.
                                            File cacheDir = anim.getMCacheDir();
                                            // If the download directory or the anim view is missing, skip the gift.
                                            if (!cacheDir.exists() || animView == null) {
                                                // 唤醒播放线程，处理下一个礼物
                                                synchronized (giftQueue) {
                                                    giftQueue.notifyAll();
                                                }
                                                return;
                                            }

                                            // Playback happens only when the gift carries a
                                            // checksum equal to the one computed over the
                                            // downloaded directory; a null checksum counts as a
                                            // mismatch.
                                            if (gift.getUrl5CheckSum() != null && gift.getUrl5CheckSum().equals(FileCheckSum.fileChecksum(cacheDir))) {
                                                animView.setAnimListener(new IAnimListener() {
                                                    @Override
                                                    public boolean onVideoConfigReady(@NonNull AnimConfig config) {
                                                        return true;
                                                    }

                                                    @Override
                                                    public void onVideoStart() {

                                                    }

                                                    @Override
                                                    public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {

                                                    }

                                                    // Completion and failure both release the player
                                                    // thread; the start, render and destroy events are
                                                    // ignored.
                                                    @Override
                                                    public void onVideoComplete() {
                                                        // 唤醒播放线程，处理下一个礼物
                                                        synchronized (giftQueue) {
                                                            giftQueue.notifyAll();
                                                        }
                                                    }

                                                    @Override
                                                    public void onVideoDestroy() {

                                                    }

                                                    @Override
                                                    public void onFailed(int errorType, @Nullable String errorMsg) {
                                                        // 唤醒播放线程，处理下一个礼物
                                                        synchronized (giftQueue) {
                                                            giftQueue.notifyAll();
                                                        }
                                                    }
                                                });
                                                animView.setScaleType(ScaleType.CENTER_CROP);
                                                animView.startPlay(cacheDir);
                                            } else {
                                                // 唤醒播放线程，处理下一个礼物
                                                synchronized (giftQueue) {
                                                    giftQueue.notifyAll();
                                                }
                                                // The directory whose checksum did not match is
                                                // deleted after the queue has already been released.
                                                cacheDir.delete();
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            // 唤醒播放线程，处理下一个礼物
                                            synchronized (giftQueue) {
                                                giftQueue.notifyAll();
                                            }
                                        }
                                    }, null);
                                } catch (MalformedURLException e) {
                                    // 唤醒播放线程，处理下一个礼物
                                    synchronized (giftQueue) {
                                        giftQueue.notifyAll();
                                    }
                                    e.printStackTrace();
                                }
                            } else {
                                // Neither SVGA nor EVA: nothing to play, so move on.
                                synchronized (giftQueue) {
                                    giftQueue.notifyAll();
                                }
                            }
                        }
                    });
                    // 等待下一个礼物
                    // Blocks until a playback path calls notifyAll. This wait is what keeps
                    // one gift on screen at a time. The lock is held from the post until the
                    // wait releases it, so a notify from the main thread cannot come first.
                    giftQueue.wait();
                    }
                } catch (Exception e) {
                    // Reached if take() or the wait is interrupted, or posting fails.
                    e.printStackTrace();
                    // 唤醒播放线程，处理下一个礼物
                    synchronized (giftQueue) {
                        giftQueue.notifyAll();
                    }
                }
            }
        }
    });

    static {
        // Starts the consumer when the class is first initialised; it sits after the field
        // declarations, so giftQueue, mainHandler and playerThread already exist when run begins.
        playerThread.start();
    }

    // 播放SVGA礼物
    private static void playSvgaFile(GiftDomain gift) {
        // Plain SVGA playback without avatars or names, using the library's shared parser. Callers
        // reach it only after svgaImageView was found non-null.
        svgaParser = SVGAParser.Companion.shareParser();
        try {
            String url = MyUtils.getFullUrl(gift.getUrl3());
            svgaParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    svgaImageView.setCallback(new SVGACallback() {
                        @Override
                        public void onStep(int frame, double percentage) {
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onFinished() {
                            svgaImageView.setCallback(null);
                            synchronized (giftQueue) {
                                giftQueue.notifyAll();
                            }
                        }
                    });
                    svgaImageView.startAnimation();
                    playGiftSound(gift.getUrl4());

                }

                @Override
                public void onError() {
                    synchronized (giftQueue) {
                        giftQueue.notifyAll();
                    }
                }
            },null);
        } catch (Exception e) {
            e.printStackTrace();
            synchronized (giftQueue) {
                giftQueue.notifyAll();
            }
        }
    }

    /**
     * 将普通礼物和SVGA礼物入队执行队列
     *
     * @param giftDomains 所有礼物的信息
     * @param giftId      当前礼物的ID
     * @param sendName    发送者的名字
     * @param sendHead    发送者头像的URL
     * @param toHead      接收者的头像URL
     * @param toNick      接收者的名字
     * @param anonymity   当前是否是匿名状态
     * @param mySsId      当前用户自己的靓号
     * @param toSsId      当前礼物接收者的靓号
     */
    public static final void enqueueGift(Map<Long, GiftDomain> giftDomains, long giftId,
                                         SVGAImageView svga, String sendName, String sendHead, String toHead,
                                         String toNick, boolean anonymity, long mySsId, long toSsId) {

        // The view is stored before any check, so even a call that queues nothing updates the SVGA
        // target for later gifts.
        svgaImageView = svga;
        if (giftDomains == null) {
            return;
        }
        GiftDomain giftDomain = null;
        if (giftDomains != null) {
            giftDomain = giftDomains.get(giftId);
        }
        // If the room's gift effects switch is 2, or AppConfig.isRoomCloseAnima() is true, the
        // gift is never queued.
        boolean roomIsClose = Sheng.getRoomTempCache().getChatRoomInfoDomain() != null && Sheng.getRoomTempCache().getChatRoomInfoDomain().getGiftEffectsSwitch() == 2;
        // With no room info the effects switch counts as on, and an unknown giftId leaves
        // giftDomain null so nothing is queued.
        if (!AppConfig.isRoomCloseAnima() && !roomIsClose && giftDomain != null) {
            try {
                // The object returned by the map is modified in place and that reference is what
                // gets queued.
                giftDomain.setToNick(toNick);
                giftDomain.setToHead(toHead);
                giftDomain.setSendHead(sendHead);
                giftDomain.setSendName(sendName);
                giftDomain.setAnonymity(anonymity);
                giftDomain.setMySsId(mySsId);
                giftDomain.setToSsId(toSsId);
                // The queue was created without a capacity bound, so put blocks only once
                // Integer.MAX_VALUE gifts are waiting; the catch covers an interrupted caller.
                giftQueue.put(giftDomain);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
