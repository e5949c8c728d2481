/*
 * enqueue appends an EnterRoomDomain to a FIFO queue, and playNext takes the head only while the
 * shared playing flag is clear, setting the flag before any display starts. The model picks the
 * path. VIP updates get the level-up banner, and entries without a mount URL get the tip banner
 * over a loaded background. Mount entries, when the room's car switch is 1, queue a MountShowUtil
 * task and then play an SVGA effect or an icon banner. Image loads chain through the callback
 * classes, and the step that ends a display clears playing and normally calls playNext.
 */
package com.alvorix.activity.ipresenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MountShowUtil;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.EmojiTextView;

import java.lang.ref.SoftReference;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Queues room-entry announcements and plays them one after another.
 */
public class EnterRoomQueue {

    /**
     * playNext sets this before a display starts, and whichever step ends the display clears it.
     * It is package-private so the callback classes in this package can clear it. While it is
     * true, playNext returns without taking anything from the queue.
     */
    boolean playing;
    /**
     * Pending entries in arrival order. LinkedList gives FIFO add and poll, and poll returns null
     * when the queue is empty.
     */
    private Queue<EnterRoomDomain> queue;
    /**
     * Held softly so the presenter can be reclaimed under memory pressure. getPresenter then
     * yields null, and the show methods treat that as a finished entry.
     */
    private SoftReference<GroupKRoomPresenter> presenterRef;

    public EnterRoomQueue(GroupKRoomPresenter presenter) {
        queue = new LinkedList<>();
        presenterRef = new SoftReference<>(presenter);
    }

    /**
     * Plays a mount banner with both remark and VIP badges. It loads the sized head image, then
     * RemarkBadgeCallback chains to the remark and VIP badge loads before RideBannerCallback
     * starts playEnterBanner. isCloseOnBenefit becomes the callback's rideMode, which picks the
     * mount text over the welcome text.
     */
    private void showHyRemarkEntry(GroupKRoomPresenter presenter, EnterRoomDomain model, boolean isCloseOnBenefit) {
        // A missing presenter or model ends this entry by clearing playing. playNext is not called
        // here, so the queue resumes on the next enqueue.
        if (null == presenter || model == null) {
            playing = false;
            return;
        }
        ImageView iv_room_head_userhead = presenter.getHYReturnHeadIV();
        ImageView iv = presenter.getHYRemarkIV();
        ImageView iv1 = presenter.getHYVipIV();
        FrameLayout entryLayout = presenter.getHYFrameLayout();
        EmojiTextView tvinfo = presenter.getHYNickNameTV();
        // The head URL is rewritten by YYSCOSClient with size arguments 20 and 20 before it is
        // loaded.
        String cos_path = YYSCOSClient.pullSizeImagePath(iv_room_head_userhead.getContext(),
                model.getHeadUrl(), 20, 20);
        ImageLoader.getInstance().loadBitmapWithTarget(iv_room_head_userhead.getContext(), cos_path, 0, new RemarkBadgeCallback(this, iv_room_head_userhead, model, iv, iv1, isCloseOnBenefit, entryLayout, tvinfo));
    }

    /**
     * Plays the VIP level-up banner. The head image goes straight into its view with a default
     * placeholder. The VIP image is loaded through a callback that starts playLevelUpBanner
     * whether the load succeeds or fails, so a missing VIP image still shows the name.
     */
    private void showVipUpdateEntry(GroupKRoomPresenter activity, EnterRoomDomain model) {
        if (null == activity || model == null) {
            playing = false;
            return;
        }
        ImageView iv_room_head_userhead = activity.getEnterRoomVipHeadView();
        ImageView iv = activity.getEnterRoomVipImageView();
        EmojiTextView tvinfo = activity.getEnterRoomVipNickNameTV();
        RelativeLayout rl_vip_info = activity.getEnterRoomVipLayout();
        YYSCOSClient.getInstance();
        String cos_path = YYSCOSClient.pullSizeImagePath(iv_room_head_userhead.getContext(),
                model.getHeadUrl(), 70, 70);
        ImageLoader.getInstance().loadPlaceholderImage(iv_room_head_userhead.getContext(), cos_path,
                R.drawable.default_head_square_imag, iv_room_head_userhead);
        // Only this VIP image load gates the banner; the head load above runs independently and
        // does not delay it.
        ImageLoader.getInstance().loadBitmapWithTarget(iv_room_head_userhead.getContext(), model.getVipUrl(), 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                String username = model.getNickName();
                if (iv != null) {
                    iv.setImageBitmap(bitmap);
                }
                playLevelUpBanner(tvinfo, rl_vip_info, username, true);
            }

            @Override
            public void onError() {
                String username = model.getNickName();
                playLevelUpBanner(tvinfo, rl_vip_info, username, false);
            }
        });
    }

    /**
     * Slides entryLayout in, holds it, then fades it out, scrolling the text when it is wider than
     * the room left beside the two icons. The room is 110 dp, plus 49 dp if iv is hidden and 30 dp
     * if iv1 is hidden, so hiding both gives 189 dp. When the fade ends, the finish listener
     * resets the layout, clears playing and calls playNext.
     */
    final void playEnterBanner(ImageView iv, ImageView iv1, FrameLayout entryLayout, EmojiTextView tv,
                               String infoText) {
        int roomAuth = iv.getVisibility() == View.VISIBLE ? 0 : 49;
        int finishCount = iv1.getVisibility() == View.VISIBLE ? 0 : 30;
        // Example: iv visible and iv1 gone gives 110 + 0 + 30 = 140 dp, the case
        // MountEnterVipCallback produces when the VIP image loads.
        int targetDp = 110 + roomAuth + finishCount;
        tv.setEmojiText(infoText);
        float messageStartX = MyUtils.dpToPx(iv.getContext(), 259.0F);
        float contentWidthPx = MyUtils.dpToPx(iv.getContext(), targetDp);
        // This is a pixel width including padding, not a time. It is compared against
        // contentWidthPx to decide whether the text overflows.
        float finishShowTime = tv.getPaint().measureText(infoText) + tv.getTotalPaddingLeft()
                + tv.getTotalPaddingRight();
        ObjectAnimator objectAnimatorInto = ObjectAnimator.ofFloat(entryLayout, "translationX", -messageStartX, 0f);
        objectAnimatorInto.setDuration(200);
        // Alpha from 1 to 1 changes nothing visible. This animator only acts as a timed hold
        // between slide-in and fade-out.
        ObjectAnimator objectAnimatorShow = ObjectAnimator.ofFloat(entryLayout, "alpha", 1f, 1f);
        int showDuration = 5000;
        // Overflowing text stretches the hold in proportion. Text 300 px wide in 200 px of room
        // gives round(5000 * 1.5) = 7500 ms.
        if (contentWidthPx < finishShowTime) {
            showDuration = Math.round(5000 * (finishShowTime / contentWidthPx));
        }
        objectAnimatorShow.setDuration(showDuration);
        ObjectAnimator finishhow = ObjectAnimator.ofFloat(entryLayout, "alpha", 1f, 0f);
        finishhow.setDuration(1000);
        objectAnimatorInto.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                entryLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                objectAnimatorInto.removeListener(this);
                // In the overflow case the AnimatorSet is never started, so this listener chains
                // the hold itself. When the set is running, the check keeps the hold from being
                // started a second time.
                if (contentWidthPx < finishShowTime) {
                    objectAnimatorShow.start();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        objectAnimatorShow.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (contentWidthPx < finishShowTime) {
                    // Scrolls the text from its pre-shifted negative offset back to 0 over the
                    // same scaled duration as the hold. For example, it moves from -100 px over
                    // 7500 ms.
                    ObjectAnimator tvTextStart = ObjectAnimator.ofFloat(tv, "translationX",
                            -(finishShowTime - contentWidthPx), 0f);
                    tvTextStart.setDuration(Math.round(finishShowTime / contentWidthPx * 5000));
                    tvTextStart.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Same manual chaining as above: only the overflow path starts the fade from here.
                if (contentWidthPx < finishShowTime) {
                    finishhow.start();
                }
                objectAnimatorShow.removeListener(this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        finishhow.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding the layout and restoring full alpha lets the next banner on this layout
                // appear after its slide-in. Overflowed text is put back at its starting offset.
                entryLayout.setVisibility(View.GONE);
                entryLayout.setAlpha(1);
                if (contentWidthPx < finishShowTime) {
                    tv.setTranslationX(-(finishShowTime - contentWidthPx));
                }
                // playing must be cleared before playNext, otherwise playNext would return at once
                // and the queue would stall.
                playing = false;
                finishhow.removeListener(this);
                playNext();
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(objectAnimatorInto, objectAnimatorShow, finishhow);
        // Sets the text offset to the room minus the text width before anything runs. This is the
        // value the scroll starts from, so overflowing text does not jump when scrolling begins.
        tv.setTranslationX(-(finishShowTime - contentWidthPx));
        // When the text overflows, the three animators run one by one through their listeners.
        // Otherwise the AnimatorSet plays them in sequence.
        if (contentWidthPx < finishShowTime) {
            objectAnimatorInto.start();
        } else {
            set.start();
        }
    }

    /**
     * Plays a plain mount banner. It loads the sized head image, then MountEnterCallback loads the
     * VIP image, and MountEnterVipCallback starts playEnterBanner with the remark badge hidden.
     */
    private void showHyEntry(GroupKRoomPresenter presenter, EnterRoomDomain model) {
        if (null == presenter || model == null) {
            playing = false;
            return;
        }
        ImageView iv_room_head_userhead = presenter.getHYReturnHeadIV();
        ImageView iv = presenter.getHYRemarkIV();
        ImageView iv1 = presenter.getHYVipIV();
        FrameLayout entryLayout = presenter.getHYFrameLayout();
        EmojiTextView tvinfo = presenter.getHYNickNameTV();
        String cos_path = YYSCOSClient.pullSizeImagePath(iv_room_head_userhead.getContext(),
                model.getHeadUrl(), 20, 20);
        ImageLoader.getInstance().loadBitmapWithTarget(iv_room_head_userhead.getContext(), cos_path, 0, new MountEnterCallback(this, iv_room_head_userhead, model, iv, iv1, entryLayout, tvinfo));
    }

    private void showVipEntry(GroupKRoomPresenter presenter, EnterRoomDomain model) {
        if (null == presenter || model == null) {
            playing = false;
            return;
        }
        showVipEnterBanner(presenter, model);
    }

    /**
     * Loads the background image first. Only after it arrives is the head image loaded into the
     * VIP view and the tip text built from the nickname plus a string resource. playTipBanner then
     * runs with isAdmin true, giving 159 dp of text room.
     */
    private void showVipEnterBanner(final GroupKRoomPresenter presenter, final EnterRoomDomain model) {
        if (null == presenter || model == null) {
            playing = false;
            return;
        }
        final ImageView iv = presenter.getVipEnterVipIV();
        final EmojiTextView tvinfo = presenter.getVipEnterNickTV();
        final FrameLayout frameLayout = presenter.getVipEnterLayout();
        final ImageView room_bg = presenter.getVipEnterBgView();
        ImageLoader.getInstance().loadBitmapWithTarget(room_bg.getContext(),
                model.getVipEnterBgUrl(), 0, new ImageLoader.BitmapLoadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        room_bg.setImageBitmap(bitmap);
                        String username = model.getNickName();
                        ImageLoader.getInstance().loadImage(iv.getContext(), model.getHeadUrl(), 0, iv);
                        String finalTx = (username + " " + MyUtils.getStringById(R.string.new_enter_room_tips_title));
                        playTipBanner(tvinfo, frameLayout, finalTx, true);
                    }

                    @Override
                    public void onError() {
                        // Without the background the entry is dropped and the queue moves on to
                        // the next one.
                        playing = false;
                        playNext();
                    }
                });
    }

    /**
     * Starts the next queued entry if none is playing. Order matters here: the flag is checked,
     * the head is polled, and playing is set before dispatch so that later callbacks see it set.
     * An empty queue or a null poll leaves playing false and does nothing.
     */
    final void playNext() {
        if (playing) {
            return;
        }
        if (queue.size() > 0) {
            // This block only re-reads playing under the monitor; polling and dispatch happen
            // outside it.
            synchronized (this) {
                if (playing) return;
            }
            EnterRoomDomain model = queue.poll();
            if (model == null) {
                return;
            }
            GroupKRoomPresenter presenter = getPresenter();
            playing = true;
            LogUtils.debug("devuser", "加入座驾队列 enterGetQueue");
            // A VIP update wins over everything. Otherwise an empty mount URL means the VIP tip
            // banner, and a mount URL needs a live presenter whose room car switch is 1.
            if (model.isVipUpdate()) {
                showVipUpdateEntry(presenter, model);
            } else if (TextUtils.isEmpty(model.getMountUrl())) {
                showVipEntry(presenter, model);
            } else {
                if (presenter != null && presenter.roomInfo.getCarSwitch() == 1) {
                    showMountEntry(presenter, model);
                } else {
                    // Mount entries are skipped while the switch is off. The recursive call moves
                    // on, so a run of skipped entries recurses once per entry.
                    playing = false;
                    playNext();
                }
            }
        }
    }

    /**
     * Uses the same slide, hold and fade pattern as playEnterBanner, with a fixed 5000 ms hold.
     * The text room is 159 dp when isAdmin is true and 174 dp otherwise. Overflowing text scrolls
     * left from 0 to minus the overflow over 3300 ms inside the hold, and is reset to 0 when the
     * fade ends.
     */
    private void playTipBanner(EmojiTextView tv, FrameLayout entryLayout, String infoText, boolean isAdmin) {
        int targetDp = isAdmin ? 159 : 174;
        tv.setEmojiText(infoText);
        float messageStartX = MyUtils.dpToPx(tv.getContext(), 233.0F);
        float contentWidthPx = MyUtils.dpToPx(tv.getContext(), targetDp);
        float finishShowTime = tv.getPaint().measureText(infoText) + tv.getTotalPaddingLeft()
                + tv.getTotalPaddingRight();
        ObjectAnimator objectAnimatorInto = ObjectAnimator.ofFloat(entryLayout, "translationX", -messageStartX, 0f);
        objectAnimatorInto.setDuration(200);
        ObjectAnimator objectAnimatorShow = ObjectAnimator.ofFloat(entryLayout, "alpha", 1f, 1f);
        objectAnimatorShow.setDuration(5000);
        ObjectAnimator finishhow = ObjectAnimator.ofFloat(entryLayout, "alpha", 1f, 0f);
        finishhow.setDuration(1000);
        objectAnimatorInto.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                entryLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                objectAnimatorInto.removeListener(this);
                // As in playEnterBanner, the overflow path chains the hold by hand because the
                // AnimatorSet is not started.
                if (contentWidthPx < finishShowTime) {
                    objectAnimatorShow.start();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        objectAnimatorShow.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (contentWidthPx < finishShowTime) {
                    // Example: text 400 px wide in 300 px of room scrolls from 0 to -100 px.
                    ObjectAnimator tvTextStart = ObjectAnimator.ofFloat(tv, "translationX", 0,
                            -(finishShowTime - contentWidthPx));
                    tvTextStart.setDuration(3300);
                    tvTextStart.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (contentWidthPx < finishShowTime) {
                    finishhow.start();
                }
                objectAnimatorShow.removeListener(this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        finishhow.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                entryLayout.setVisibility(View.GONE);
                entryLayout.setAlpha(1);
                if (contentWidthPx < finishShowTime) {
                    tv.setTranslationX(0);
                }
                // Clearing playing before playNext lets the next entry start.
                playing = false;
                finishhow.removeListener(this);
                playNext();
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(objectAnimatorInto, objectAnimatorShow, finishhow);
        if (contentWidthPx < finishShowTime) {
            objectAnimatorInto.start();
        } else {
            set.start();
        }
    }

    /**
     * Hands the mount itself to MountShowUtil's own queue, then picks the banner for this queue. A
     * set VIP effect URL always means the SVGA effect. Otherwise remark type "hy" gets the remark
     * banner in ride mode, and any other type gets the plain mount banner.
     */
    private void showMountEntry(GroupKRoomPresenter presenter, EnterRoomDomain model) {
        if (null == presenter || model == null) {
            playing = false;
            return;
        }
        MountShowUtil mountShowUtil = new MountShowUtil();
        MountShowUtil.MountTask mountTask = mountShowUtil.new MountTask(model.getHeadUrl(),
                model.getNickName(), model.getMountsName(), model.getMountUrl(), model.getMountVoiceUrl(), model);
        // The mount task is queued before the banner choice, so it is queued whichever banner
        // follows.
        MountShowUtil.enqueue(mountTask);
        if ("hy".equals(model.getRemarkType())) {
            if (!TextUtils.isEmpty(model.getStringVipEffectSvgaUrl())) {
                showSvgaEntry(presenter, model);
            } else {
                showHyRemarkEntry(presenter, model, true);
            }
        } else {
            if (!TextUtils.isEmpty(model.getStringVipEffectSvgaUrl())) {
                showSvgaEntry(presenter, model);
            } else {
                showHyEntry(presenter, model);
            }
        }
    }

    /**
     * Returns null once the soft reference is cleared. Callers pass that null on, and the show
     * methods' guards end the entry.
     */
    private GroupKRoomPresenter getPresenter() {
        if (presenterRef == null) return null;
        return presenterRef.get();
    }

    /**
     * Loads the head image at size 50 by 50 with a default placeholder, then SvgaEffectCallback
     * builds the title and starts the SVGA effect. presenter must be non-null; showMountEntry
     * checks this before calling.
     */
    public void showSvgaEntry(GroupKRoomPresenter presenter, EnterRoomDomain model) {
        final SVGAImageView highVipSVAG = presenter.getHighVipSVAG();
        String headUrl = YYSCOSClient.pullSizeImagePath(Sheng.getInstance(), model.getHeadUrl(), 50, 50);
        ImageLoader.getInstance().loadBitmap(Sheng.getInstance(), headUrl, R.drawable.default_head_square_imag, new SvgaEffectCallback(this, model, highVipSVAG));
    }

    /**
     * Maps the VIP level string to the title text size used in SvgaParseCallback. "31" to "34"
     * give 21 to 24, and anything else gives 20. Example: "33" gives 23.
     */
    public int getVipLevelIndex(EnterRoomDomain model) {
        int vipLevelIndex = 20;
        if ("34".equals(model.getVipLevel())) {
            vipLevelIndex = 24;
        } else if ("33".equals(model.getVipLevel())) {
            vipLevelIndex = 23;
        } else if ("32".equals(model.getVipLevel())) {
            vipLevelIndex = 22;
        } else if ("31".equals(model.getVipLevel())) {
            vipLevelIndex = 21;
        } else {
            "30".equals(model.getVipLevel());
        }
        return vipLevelIndex;
    }

    /**
     * Adds to the tail and tries to start playback. Exceptions from playNext are caught and
     * ignored, so callers never see them.
     */
    public void enqueue(EnterRoomDomain domain) {
        queue.add(domain);
        try {
            playNext();
        } catch (Exception e) {
        }
    }

    /**
     * Title prefix for the SVGA banner: a fixed string for each level from "30" to "34", and empty
     * for any other level, including null.
     */
    public String getVipTitle(EnterRoomDomain model) {
        String vipTitle = "";
        if ("34".equals(model.getVipLevel())) {
            vipTitle = "幻神";
        } else if ("33".equals(model.getVipLevel())) {
            vipTitle = "神";
        } else if ("32".equals(model.getVipLevel())) {
            vipTitle = "大帝";
        } else if ("31".equals(model.getVipLevel())) {
            vipTitle = "皇帝";
        } else if ("30".equals(model.getVipLevel())) {
            vipTitle = "国王";
        }
        return vipTitle;

    }

    /**
     * Plays the level-up banner on rlVipInfo with the level-up background, a fixed 85 dp of text
     * room and a 3000 ms hold. Overflowing text scrolls left over 2000 ms. The finish listener
     * resets state, clears playing and calls playNext.
     */
    public void playLevelUpBanner(EmojiTextView tv, RelativeLayout rlVipInfo, String infoText, boolean isAdmin) {
        tv.setEmojiText(infoText);
        rlVipInfo.setBackgroundResource(R.drawable.bg_room_vip_levelup);
        float messageStartX = MyUtils.dpToPx(tv.getContext(), 284.0F);
        float contentWidthPx = MyUtils.dpToPx(tv.getContext(), 85);
        ObjectAnimator objectAnimatorInto = ObjectAnimator.ofFloat(rlVipInfo, "translationX", -messageStartX, 0f);
        objectAnimatorInto.setDuration(200);
        float finishShowTime = tv.getPaint().measureText(infoText) + tv.getTotalPaddingLeft()
                + tv.getTotalPaddingRight();
        ObjectAnimator objectAnimatorShow = ObjectAnimator.ofFloat(rlVipInfo, "alpha", 1f, 1f);
        objectAnimatorShow.setDuration(3000);
        ObjectAnimator finishhow = ObjectAnimator.ofFloat(rlVipInfo, "alpha", 1f, 0f);
        finishhow.setDuration(1000);
        objectAnimatorInto.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                rlVipInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                objectAnimatorInto.removeListener(this);
                if (contentWidthPx < finishShowTime) {
                    objectAnimatorShow.start();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        objectAnimatorShow.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (contentWidthPx < finishShowTime) {
                    ObjectAnimator tvTextStart = ObjectAnimator.ofFloat(tv, "translationX", 0,
                            -(finishShowTime - contentWidthPx));
                    tvTextStart.setDuration(2000);
                    tvTextStart.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (contentWidthPx < finishShowTime) {
                    finishhow.start();
                }
                objectAnimatorShow.removeListener(this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        finishhow.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rlVipInfo.setVisibility(View.GONE);
                rlVipInfo.setAlpha(1);
                if (contentWidthPx < finishShowTime) {
                    tv.setTranslationX(0);
                }
                playing = false;
                finishhow.removeListener(this);
                playNext();
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(objectAnimatorInto, objectAnimatorShow, finishhow);
        // Text wider than 85 dp chains the animators by hand; shorter text runs the AnimatorSet.
        if (contentWidthPx < finishShowTime) {
            objectAnimatorInto.start();
        } else {
            set.start();
        }

    }

}
