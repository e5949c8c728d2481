/*
 * Plays room-entry banners one at a time for queued EnterRoomDomain items. enqueue adds an item to
 * pendingQueue and calls processNext, which, when isAnimating is false, polls one item, sets the
 * flag and routes it to the VIP-update, high-VIP, hy, plain VIP or mount path. Each path loads its
 * images through ImageLoader callbacks, several of them in sibling callback classes, then runs an
 * animate method built from chained ObjectAnimators. The last step of the tip, badge and mount
 * animations, or a load error that stops a chain, clears isAnimating and calls processNext, so the
 * queue drains one item per finished banner. The presenter supplies every view and is held only
 * through a soft reference.
 */
package com.alvorix.activity.ipresenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MountShowUtil;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.EmojiTextView;

import java.lang.ref.SoftReference;
import java.util.LinkedList;
import java.util.Queue;

public class EnterRoomAnimator {
    /**
     * FIFO of entries waiting to play, filled by enqueue and emptied only by processNext.
     * LinkedList.poll returns null when it is empty.
     */
    private Queue<EnterRoomDomain> pendingQueue;
    /**
     * Soft reference, so the animator does not keep the presenter alive. getPresenter may
     * therefore yield null, and each show method then clears isAnimating and returns.
     */
    private SoftReference<SingleKRoomPresenter> presenterRef;
    /**
     * True from the moment processNext starts an item until that item's chain ends or fails. It is
     * package-private so the loader callbacks in this package can clear it before they call
     * processNext.
     */
    boolean isAnimating;

    public EnterRoomAnimator(SingleKRoomPresenter param) {
        pendingQueue = new LinkedList<>();
        presenterRef = new SoftReference<>(param);
    }

    /**
     * Badge with head, remark and VIP images: the head loads at a 20x20 size path, then
     * RemarkBitmapCallback, RemarkVipBitmapCallback and RemarkVipBitmapLoadCallback load the rest
     * and call animateBadgeTip. isMount picks the text that names the mount. showRemarkEnter uses
     * the same presenter views, so both badge paths share one frame layout.
     */
    private void showHyEnter(final SingleKRoomPresenter presenter, final EnterRoomDomain item, final boolean isMount) {
        // A null presenter (collected reference) or a null item clears the flag, so a later
        // enqueue can start a new item.
        if(presenter == null || item == null){
            isAnimating = false;
            return;
        }

        final ImageView headView = presenter.getHYReturnHeadIV();
        final ImageView remarkView = presenter.getHYRemarkIV();
        final ImageView vipView = presenter.getHYVipIV();
        final FrameLayout layout = presenter.getHYFrameLayout();
        final EmojiTextView textView = presenter.getHYNickNameTV();

        String url = YYSCOSClient.pullSizeImagePath(headView.getContext(),item.getHeadUrl(),20,20);
        ImageLoader.getInstance().loadBitmapWithTarget(headView.getContext(), url, 0,
                new RemarkBitmapCallback(this, headView, item, remarkView, vipView, isMount, layout, textView));
    }

    /**
     * Slides layout in from -233dp over 200ms, holds it for 3s, fades it out over 1s, then hides
     * it and advances the queue. showWidth is the visible text width: 159dp when the VIP image
     * loaded (isShow true) and 174dp when it failed. textWidth is the measured text plus the
     * view's total horizontal padding.
     */
    private void animateTipText(final EmojiTextView textView, final LinearLayout layout, String content, boolean isShow) {
        int imageWidth = (isShow) ? 159 : 174;
        textView.setEmojiText(content);

        float startX = MyUtils.dpToPx(textView.getContext(), 233.0F);
        final float showWidth = MyUtils.dpToPx(textView.getContext(), imageWidth);
        final float textWidth = textView.getPaint().measureText(content) + textView.getTotalPaddingLeft() + textView.getTotalPaddingRight();

        final ObjectAnimator step1 = ObjectAnimator.ofFloat(layout, "translationX", -startX, 0);
        step1.setDuration(200);

        final ObjectAnimator step2 = ObjectAnimator.ofFloat(layout, "alpha", 1, 1);
        step2.setDuration(3 * 1000);

        final ObjectAnimator step3 = ObjectAnimator.ofFloat(layout, "alpha", 1, 0);
        step3.setDuration(1 * 1000);

        // The start handler makes the layout visible. The end handler starts step2 by hand only in
        // the overflow case, because in that case no AnimatorSet drives the chain.
        step1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                step1.removeListener(this);

                if (showWidth < textWidth) {
                    step2.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        step2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // While the 3000ms hold runs, the text scrolls left by its overflow over 2000ms so
                // its end comes into view. Example: a 300px text in a 200px area scrolls 100px and
                // stops 1s before the fade begins.
                if (showWidth < textWidth) {
                    ObjectAnimator step2_1 = ObjectAnimator.ofFloat(textView, "translationX", 0, -(textWidth - showWidth));
                    step2_1.setDuration(2000);
                    step2_1.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (showWidth < textWidth) {
                    step3.start();
                }

                step2.removeListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        step3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // Restores the layout for the next banner (GONE, full alpha, text offset back to 0),
            // then frees the flag and starts the next queued item. This runs on both paths because
            // the set plays this same step3 instance.
            @Override
            public void onAnimationEnd(Animator animation) {
                layout.setVisibility(View.GONE);
                layout.setAlpha(1);

                if (showWidth < textWidth) {
                    textView.setTranslationX(0);
                }

                isAnimating = false;

                step3.removeListener(this);
                processNext();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The same three steps run two ways. When the text fits, the AnimatorSet plays them in
        // order and the listeners' overflow branches stay idle. When it overflows, step1 is
        // started alone, each listener starts the next step, and the set is never started.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(step1, step2, step3);
        if (showWidth < textWidth) {
            step1.start();
        } else {
            animatorSet.start();
        }
    }

    /**
     * Runs the same slide-in, hold and fade as animateTipText on the frame layout, starting from
     * -259dp. The visible width is 110dp, plus 49dp when vip is not VISIBLE and 30dp when remark
     * is not VISIBLE. Example: vip shown and remark gone gives 140dp; both gone gives 189dp.
     * Callers must set those visibilities before calling.
     */
    final void animateBadgeTip(final ImageView vip, final ImageView remark, final FrameLayout layout, final EmojiTextView textView, String content) {
        int imageWidth = 110;
        imageWidth = imageWidth + ((vip.getVisibility() == View.VISIBLE) ? 0 : 49) + ((remark.getVisibility() == View.VISIBLE) ? 0 : 30);
        textView.setEmojiText(content);

        float startX = MyUtils.dpToPx(vip.getContext(), 259.0F);
        final float showWidth = MyUtils.dpToPx(vip.getContext(), imageWidth);
        final float textWidth = textView.getPaint().measureText(content) + textView.getTotalPaddingLeft() + textView.getTotalPaddingRight();

        final ObjectAnimator step1 = ObjectAnimator.ofFloat(layout, "translationX", -startX, 0);
        step1.setDuration(200);

        final ObjectAnimator step2 = ObjectAnimator.ofFloat(layout, "alpha", 1, 1);
        // When the text overflows, the hold is 3000ms scaled by textWidth/showWidth. Example: a
        // 330px text in a 220px area holds for 4500ms, so longer names stay on screen longer.
        if (showWidth < textWidth) {
            step2.setDuration(Math.round(3000 * (textWidth / showWidth)));
        } else {
            step2.setDuration(3 * 1000);
        }

        final ObjectAnimator step3 = ObjectAnimator.ofFloat(layout, "alpha", 1, 0);
        step3.setDuration(1 * 1000);

        step1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                step1.removeListener(this);

                if (showWidth < textWidth) {
                    step2.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        step2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (showWidth < textWidth) {
                    // Moves the text right, from -(overflow) to 0, the reverse direction of
                    // animateTipText. It uses the same scaled time as the hold, so both end
                    // together.
                    ObjectAnimator step2_1 = ObjectAnimator.ofFloat(textView, "translationX", -(textWidth - showWidth), 0);
                    step2_1.setDuration(Math.round(textWidth / showWidth * 3000.0F));
                    step2_1.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (showWidth < textWidth) {
                    step3.start();
                }

                step2.removeListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        step3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layout.setVisibility(View.GONE);
                layout.setAlpha(1);

                // Puts the text back at the shifted position it is given before the steps start.
                if (showWidth < textWidth) {
                    textView.setTranslationX(-(textWidth - showWidth));
                }

                isAnimating = false;

                step3.removeListener(this);
                processNext();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(step1, step2, step3);
        // Presets the text offset before any step starts, so the overflow scroll begins where the
        // text already is. When the text fits, textWidth - showWidth is zero or negative, so the
        // offset is zero or a shift to the right.
        textView.setTranslationX(-(textWidth - showWidth));
        if (showWidth < textWidth) {
            step1.start();
        } else {
            animatorSet.start();
        }
    }

    /**
     * Returns null when the reference is unset or the presenter has been collected. Callers pass
     * the result on, and the show methods handle null.
     */
    private SingleKRoomPresenter getPresenter() {
        if (presenterRef == null) {
            return null;
        }

        return presenterRef.get();
    }

    /**
     * Plain VIP path: loads the VIP image and calls animateTipText with isShow true on success or
     * false on failure. A missing image therefore still plays the tip and keeps the queue moving.
     * The text is the nickname, a space and the new_enter_room_tips_title string.
     */
    private void showVipEnter(final SingleKRoomPresenter presenter, final EnterRoomDomain item) {

        if(presenter == null || item == null){
            isAnimating = false;
            return;
        }

        final ImageView vipImageView = presenter.getVipEnterVipIV();
        final EmojiTextView nickNameTV = presenter.getVipEnterNickTV();
        final LinearLayout layout = presenter.getVipEnterLayout();

        ImageLoader.getInstance().loadBitmapWithTarget(vipImageView.getContext(), item.getVipUrl(), 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                final String nickName = item.getNickName();
                vipImageView.setImageBitmap(bitmap);

                String newEnterRoomTips = nickName + " " + MyUtils.getStringById(R.string.new_enter_room_tips_title);
                animateTipText(nickNameTV, layout, newEnterRoomTips, true);
            }

            @Override
            public void onError() {
                final String nickName = item.getNickName();
                String newEnterRoomTips = nickName + " " + MyUtils.getStringById(R.string.new_enter_room_tips_title);
                animateTipText(nickNameTV, layout, newEnterRoomTips, false);
            }
        });
    }

    /**
     * High-VIP path: the background and text images load straight into their views, and the left
     * drawable goes to HighVipBitmapCallback, which starts animateMountEnter and
     * animateNickBanner. Only the left-drawable chain reports back to the queue; the two
     * placeholder loads do not.
     */
    private void showHighVipEnter(SingleKRoomPresenter presenter, final EnterRoomDomain item) {
        if(presenter == null || item == null){
            isAnimating = false;
            return;
        }

        final RelativeLayout layout = presenter.getHighVipBGLayout();
        final ImageView bgView = presenter.getHighVipBGIV();
        final ImageView bgLeft = presenter.getHighVipBGLeftIV();
        final ImageView bgRight = presenter.getHighVipBGRightIV();
        final LinearLayout textLayout = presenter.getHighVipTextLayout();
        final ImageView text = presenter.getHighVipTextIV();
        final TextView nickName = presenter.getHightVipTextNickTV();

        ImageLoader.getInstance().loadPlaceholderImage(bgView.getContext(), item.getHighVipBGUrl(), 0, bgView);
        ImageLoader.getInstance().loadPlaceholderImage(bgView.getContext(), item.getVipUrl(), 0, text);
        ImageLoader.getInstance().loadDrawableWithListener(Sheng.getInstance(),item.getHighVipLeftUrl(), 0, new HighVipBitmapCallback(this,item,layout,bgLeft,bgRight,textLayout,text,nickName));
    }

    /**
     * Routes entries that have no mount URL: remark type hy is checked first, then high VIP, and
     * everything else is plain VIP. An hy entry that is also high VIP therefore takes the hy path.
     */
    private void dispatchEnter(SingleKRoomPresenter presenter, EnterRoomDomain item) {
        if(presenter == null || item == null){
            isAnimating = false;
            return;
        }

        if ("hy".equals(item.getRemarkType())) {
            showHyEnter(presenter, item, false);
        } else if (item.isHighVip()) {
            showHighVipEnter(presenter, item);
        } else {
            showVipEnter(presenter, item);
        }
    }

    /**
     * Slides baseLayout in from screen width minus 58dp to 0 in 200ms, waits 3000ms, then slides
     * it out to -302dp with the animator's default duration. It never touches isAnimating. In the
     * high-VIP path the queue advances from animateMountEnter, which runs beside this banner.
     */
    final void animateNickBanner(final LinearLayout baseLayout, final ImageView opt, final TextView textView, final String content) {
        textView.setText(content);

        final ObjectAnimator step1 = ObjectAnimator.ofFloat(baseLayout, "translationX", MyUtils.getScreenWidth(baseLayout.getContext()) - MyUtils.dipToPx(58.0F), 0f);
        step1.setDuration(200);

        final ObjectAnimator step2 = ObjectAnimator.ofFloat(baseLayout, "translationX", 0, -MyUtils.dipToPx(302.0F));

        step1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The 3000ms pause is a delayed post on the view, not an animator step.
                baseLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        step2.start();
                    }
                }, 3000);

                step1.removeListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        step2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                step2.removeListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        baseLayout.setVisibility(View.VISIBLE);
        step1.start();
    }

    /**
     * Mount path: hands a MountTask to MountShowUtil.enqueue, then shows a badge whose text names
     * the mount. hy entries go through showHyEnter with isMount true, and all others go through
     * showRemarkEnter.
     */
    private void showMountEnter(final SingleKRoomPresenter presenter, final EnterRoomDomain item) {
        if(presenter == null || item == null){
            isAnimating = false;
            return;
        }

        MountShowUtil mountShowUtil = new MountShowUtil();
        // MountTask is an inner class, so it needs an enclosing MountShowUtil instance.
        MountShowUtil.enqueue(mountShowUtil.new MountTask(item.getHeadUrl(), item.getNickName(), item.getMountsName(), item.getMountUrl(), item.getMountVoiceUrl(), item));

        if ("hy".equals(item.getRemarkType())) {
            showHyEnter(presenter, item, true);
        } else {
            showRemarkEnter(presenter, item);
        }
    }

    /**
     * Badge without a remark image: loads the 20x20 head, then NoRemarkBitmapCallback loads the
     * VIP image and NoRemarkVipBitmapCallback hides the remark view and calls animateBadgeTip. It
     * is called only from showMountEnter, so its text always names the mount.
     */
    private void showRemarkEnter(final SingleKRoomPresenter presenter, final EnterRoomDomain item) {
        if(presenter == null || item == null){
            isAnimating = false;
            return;
        }

        final ImageView headView = presenter.getHYReturnHeadIV();
        final ImageView remarkView = presenter.getHYRemarkIV();
        final ImageView vipView = presenter.getHYVipIV();
        final FrameLayout layout = presenter.getHYFrameLayout();
        final EmojiTextView textView = presenter.getHYNickNameTV();

        String url = YYSCOSClient.pullSizeImagePath(headView.getContext(),item.getHeadUrl(),20,20);
        ImageLoader.getInstance().loadBitmapWithTarget(headView.getContext(), url, 0,
                new NoRemarkBitmapCallback(this, headView, item, remarkView, vipView, layout, textView));
    }

    /**
     * Starts the next queued item if none is playing. enqueue calls it, and so do the end and
     * error handlers of each chain, so each finished item pulls the next one. The flag is set
     * before routing and stays set until the chosen chain ends, or until a show method clears it
     * on null input.
     */
    final void processNext() {
        if (isAnimating) {
            return;
        }

        if (pendingQueue.size() > 0) {
            // Re-reads the flag under the lock. The lock covers only this check; poll and the flag
            // assignment run outside it.
            synchronized (this) {
                if (isAnimating) {
                    return;
                }
            }

            EnterRoomDomain item = pendingQueue.poll();
            // poll yields null when the queue emptied after the size check, or when a null item
            // was enqueued.
            if (item == null) {
                return;
            }

            // presenter may be null here; routing still goes ahead, and the chosen show method
            // clears the flag and returns. Nothing then calls processNext, so any remaining items
            // wait for the next enqueue.
            SingleKRoomPresenter presenter = getPresenter();
            isAnimating = true;
            // A VIP update takes precedence. Otherwise an empty or null mount URL means a plain
            // entry, and any other value means a mount entry.
            if (item.isVipUpdate()) {
                showVipUpdate(presenter, item);
            } else if (TextUtils.isEmpty(item.getMountUrl())) {
                dispatchEnter(presenter, item);
            } else {
                showMountEnter(presenter, item);
            }
        }
    }

    /**
     * VIP-update path: loads the head at 70x70 with default_head_square_imag as the placeholder,
     * then loads the VIP image. animateVipTip runs whether or not the VIP image loads, so the
     * queue keeps moving.
     */
    private void showVipUpdate(final SingleKRoomPresenter presenter, final EnterRoomDomain item) {
        if(presenter == null || item == null){
            isAnimating = false;
            return;
        }

        final ImageView vipHead = presenter.getEnterRoomVipHeadView();
        final ImageView vipImageView = presenter.getEnterRoomVipImageView();
        final EmojiTextView nickNameTV = presenter.getEnterRoomVipNickNameTV();
        final RelativeLayout layout = presenter.getEnterRoomVipLayout();

        String url = YYSCOSClient.getInstance().pullSizeImagePath(vipHead.getContext(), item.getHeadUrl(), 70, 70);
        ImageLoader.getInstance().loadPlaceholderImage(vipHead.getContext(), url, R.drawable.default_head_square_imag, vipHead);

        ImageLoader.getInstance().loadBitmapWithTarget(vipHead.getContext(), item.getVipUrl(), 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                final String nickName = item.getNickName();
                if (vipImageView != null) {
                    vipImageView.setImageBitmap(bitmap);
                }

                animateVipTip(nickNameTV, layout, nickName, true);
            }

            @Override
            public void onError() {
                final String nickName = item.getNickName();
                animateVipTip(nickNameTV, layout, nickName, false);
            }
        });
    }

    /**
     * Shows the animated background and the optional icon, then slides baseLayout in from -332.5dp
     * over 200ms. After 3000ms it slides the layout right to screen width minus 17.5dp while
     * bgView moves to -95.5dp, both over 200ms. Finally it hides and resets everything and
     * advances the queue. A null iconFsd clears the icon with resource 0.
     */
    final void animateMountEnter(RelativeLayout baseLayout, final ImageView bgView, final ImageView iconView, FrameSequenceDrawable fsd, FrameSequenceDrawable iconFsd) {
        bgView.setImageDrawable(fsd);
        if (iconFsd != null) {
            iconView.setImageDrawable(iconFsd);
        } else {
            iconView.setImageResource(0);
        }

        final ObjectAnimator step1 = ObjectAnimator.ofFloat(baseLayout, "translationX", -MyUtils.dipToPx(332.5F), 0f);
        step1.setDuration(200);

        final ObjectAnimator step2 = ObjectAnimator.ofFloat(baseLayout, "translationX", 0, MyUtils.getScreenWidth(baseLayout.getContext()) - MyUtils.dipToPx(17.5F));
        step2.setDuration(200);

        final ObjectAnimator step4 = ObjectAnimator.ofFloat(bgView, "translationX", 0, -MyUtils.dipToPx(95.5F));
        step4.setDuration(200);

        step1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                baseLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        step2.start();
                        step4.start();
                    }
                }, 3000);

                step1.removeListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        step2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets visibility and offsets so the next call starts from the same layout.
                // INVISIBLE keeps the views' space in the layout, unlike GONE.
                bgView.setVisibility(View.INVISIBLE);
                bgView.setTranslationX(0f);
                iconView.setVisibility(View.INVISIBLE);
                baseLayout.setVisibility(View.INVISIBLE);
                baseLayout.setTranslationX(0f);

                step2.removeListener(this);
                isAnimating = false;
                processNext();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        bgView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.VISIBLE);
        baseLayout.setVisibility(View.VISIBLE);
        step1.start();
    }

    /**
     * Runs the same in, hold and fade chain as animateTipText on the VIP-update layout, sliding in
     * from -284dp. The visible width is fixed at 85dp, so any name whose measured width plus
     * padding exceeds it scrolls left by the overflow over 2000ms.
     */
    public void animateVipTip(final EmojiTextView textView, final RelativeLayout layout, String content, boolean isShow) {
        textView.setEmojiText(content);

        float startX = MyUtils.dpToPx(textView.getContext(), 284.0F);
        final float showWidth = MyUtils.dpToPx(textView.getContext(), 85);
        final float textWidth = textView.getPaint().measureText(content) + textView.getTotalPaddingLeft() + textView.getTotalPaddingRight();

        final ObjectAnimator step1 = ObjectAnimator.ofFloat(layout, "translationX", -startX, 0);
        step1.setDuration(200);

        final ObjectAnimator step2 = ObjectAnimator.ofFloat(layout, "alpha", 1, 1);
        step2.setDuration(3 * 1000);

        final ObjectAnimator step3 = ObjectAnimator.ofFloat(layout, "alpha", 1, 0);
        step3.setDuration(1 * 1000);

        step1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                step1.removeListener(this);

                if (showWidth < textWidth) {
                    step2.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        step2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (showWidth < textWidth) {
                    ObjectAnimator step2_1 = ObjectAnimator.ofFloat(textView, "translationX", 0, -(textWidth - showWidth));
                    step2_1.setDuration(2000);
                    step2_1.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (showWidth < textWidth) {
                    step3.start();
                }

                step2.removeListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        step3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layout.setVisibility(View.GONE);
                layout.setAlpha(1);

                if (showWidth < textWidth) {
                    textView.setTranslationX(0);
                }

                isAnimating = false;

                step3.removeListener(this);
                processNext();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(step1, step2, step3);
        if (showWidth < textWidth) {
            step1.start();
        } else {
            animatorSet.start();
        }
    }

    /**
     * Adds the item and tries to start it at once. An exception thrown while starting clears the
     * flag so later calls can try again. By then the failing item has already been polled, so it
     * is dropped. Failures inside the later loader callbacks are not caught here.
     */
    public void enqueue(EnterRoomDomain item) {
        pendingQueue.add(item);
        try {
            processNext();
        } catch (Exception e) {
            isAnimating = false;
        }
    }
}
