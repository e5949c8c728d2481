/*
 * Builds danmaku items (scrolling comments) and queues them on a DanmakuView. The avatar and image
 * variants first load a bitmap asynchronously through ImageLoader. Both the success and the error
 * callback continue the chain; the error path passes null, and a default head drawable is decoded
 * in its place. The avatar chain is loadAvatarDanmaku, addAvatarDanmaku, blurBitmap, then
 * buildAvatarText with applyEmojiSpans over parseEmojiPositions. The image chain is
 * addImageDanmaku, loadImageDanmaku, loadFileDanmaku, then fillDanmakuBitmap, which decodes a
 * downloaded file into the danmaku tag. Both chains share the static random, which picks one of
 * four vertical bands.
 */
package com.alvorix.widget.danmaku.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.EmojiPositionItem;
import com.alvorix.utils.EmojiUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.StatusBarHelper;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.VerticalCenteredImageSpan;
import com.alvorix.widget.WeakDrawableImageSpan;

import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.ui.widget.DanmakuView;

import danmaku.DanmakuComponents;
import danmaku.XmlDanmakuParser;

public final class DanmakuUtils {
    /**
     * Computed once when the class loads, as 10dp in pixels; it also sets the size of the emoji
     * drawables in applyEmojiSpans.
     */
    public static final int defaultTextSize = MyUtils.dipToPx(10.0F);
    public static Random random = new Random();

    /**
     * Loads the avatar at imgUrl, scales it to a square and adds a blurred-avatar danmaku. The
     * load is asynchronous, so the danmaku appears only once a callback fires.
     */
    public static void loadAvatarDanmaku(DanmakuView mDanmakuView, DanmakuContext mContext, String imgUrl, String content) {
        ImageLoader.getInstance().loadBitmapWithListener(Sheng.getInstance(), imgUrl, R.drawable.default_head_square_imag, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                // The density in dpi is scaled and then treated as a dp value: at 480 dpi this
                // gives 52.8, which dipToPx then converts to pixels for both sides.
                float newSize = Sheng.getInstance().getResources().getDisplayMetrics().densityDpi * 0.11F;
                bitmap = StatusBarHelper.scaleBitmap(bitmap, MyUtils.dipToPx(newSize), MyUtils.dipToPx(newSize));
                addAvatarDanmaku(mDanmakuView, mContext, bitmap, content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError() {
                // A failed load still produces a danmaku; addAvatarDanmaku replaces the null
                // bitmap with the default head image.
                addAvatarDanmaku(mDanmakuView, mContext, null, content);
            }
        });
    }

    /**
     * A null stream yields a parser whose parse returns an empty Danmakus. Otherwise the stream is
     * read with the bili-tagged loader and its data source is handed to an XmlDanmakuParser.
     */
    public static BaseDanmakuParser createParser(@Nullable InputStream stream) {


        if (stream == null) {
            return new BaseDanmakuParser() {

                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }

        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);

        // An IllegalDataException is only printed, so the parser is still built from whatever
        // getDataSource returns.
        try {
            loader.load(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        XmlDanmakuParser parser = new XmlDanmakuParser();
        parser.load(loader.getDataSource());

        return parser;
    }

    /**
     * Loads the avatar first, then passes it with fileUrl to loadFileDanmaku. The error path
     * passes a null avatar, which loadFileDanmaku replaces with the default head.
     */
    private static void loadImageDanmaku(DanmakuComponents components, String imgUrl, String fileUrl, String content, String color, byte priority) {
        ImageLoader.getInstance().loadBitmapWithListener(Sheng.getInstance(), imgUrl, R.drawable.default_head_square_imag, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                float newSize = Sheng.getInstance().getResources().getDisplayMetrics().densityDpi * 0.11F;
                bitmap = StatusBarHelper.scaleBitmap(bitmap, MyUtils.dipToPx(newSize), MyUtils.dipToPx(newSize));
                loadFileDanmaku(components, bitmap, fileUrl, content, color, priority);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError() {
                loadFileDanmaku(components, null, fileUrl, content, color, priority);

            }
        });
    }

    /**
     * Only items whose prefix type is 4 and whose content is a key in the emoji map are styled. A
     * drawable becomes a centered image span, and a null drawable gets a colour span instead. The
     * start and end offsets index the string given to parseEmojiPositions, so it must be the
     * builder's exact text.
     */
    private static void applyEmojiSpans(SpannableStringBuilder builder, String content) {
        List<EmojiPositionItem> emojiPositionList = parseEmojiPositions(content);
        Map<String, Integer> emoiMap = EmojiUtils.getEmojiMap();

        for (EmojiPositionItem emojiItem : emojiPositionList) {
            int prefixType = emojiItem.getPrefixType();
            if (prefixType == 4) {

                String emotionDescription = emojiItem.getContent();
                if (emotionDescription != null && !emotionDescription.equals("")) {
                    Integer resourceId = emoiMap.get(emotionDescription);

                    if (resourceId != null) {
                        Drawable emoiDrawable = Sheng.getInstance().getResources().getDrawable(resourceId);

                        if (emoiDrawable != null) {

                            // Emoji are drawn square at 1.2 times the default text size; for a
                            // 30px text size the bounds are 36 by 36.
                            emoiDrawable.setBounds(0, 0, (int) (defaultTextSize * 1.2), (int) (defaultTextSize * 1.2));
                            builder.setSpan(new VerticalCenteredImageSpan(emoiDrawable),
                                    emojiItem.getStart(), emojiItem.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            builder.setSpan(new ForegroundColorSpan(Color.rgb(113, 230, 255)),
                                    emojiItem.getStart(), emojiItem.getEnd(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
    }

    /**
     * For content "hi" the text is eight spaces, "hi" and three spaces, 13 characters in all. The
     * avatar image span covers characters 0 to 6, inside the leading spaces, so it never overlaps
     * the content.
     */
    public static SpannableStringBuilder buildAvatarText(Bitmap bitmap, String content) {
        // leading spaces leave room for the avatar span
        String avatarText = String.format("%s   ", "        " + content);
        SpannableStringBuilder ssb = new SpannableStringBuilder(avatarText);
        WeakDrawableImageSpan avatarSpan = new WeakDrawableImageSpan(bitmap);
        ssb.setSpan(avatarSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // apply more span
        applyEmojiSpans(ssb, avatarText);

        return ssb;
    }

    /**
     * Returns without adding anything if the view is null or the content is empty.
     */
    private static void addAvatarDanmaku(DanmakuView mDanmakuView, DanmakuContext mContext, @Nullable Bitmap bitmap, String content) {
        if (mDanmakuView == null) {
            return;
        }

        if (TextUtils.isEmpty(content)) {
            return;
        }

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(Sheng.getInstance().getResources(), R.drawable.default_head_square_imag);
        }

        //模糊处理
        Bitmap blurBitmap = blurBitmap(mDanmakuView.getContext(), bitmap, 20);

        //计算弹幕行数
        int height = mDanmakuView.getHeight();
        // Picks one of four equal bands: with a height of 800 and a random value of 2, the top
        // margin is 400. The margin is set on the shared context before createDanmaku is called.
        mContext.setMarginTop((int) (random.nextInt(4) * height / 4.0f));

        BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(1);

        if (danmaku == null) {
            return;
        }

        danmaku.text = buildAvatarText(blurBitmap, content);
        danmaku.padding = 5;
        // The danmaku is scheduled 1200 ms after the view's current playback time.
        danmaku.setTime(mDanmakuView.getCurrentTime() + 1200L);
        danmaku.textSize = MyUtils.dipToPx(13.0F);
        danmaku.textShadowColor = Color.TRANSPARENT;

        // The tag is cleared here, whereas fillDanmakuBitmap stores a decoded picture in it and
        // addContentDanmaku stores a map.
        danmaku.setTag(null);
        mDanmakuView.addDanmaku(danmaku);
    }

    /**
     * Takes the view and context from components and uses the same band and timing scheme as
     * addAvatarDanmaku. It also sets priority and the live flag and attaches an optional picture
     * decoded from file.
     */
    private static void fillDanmakuBitmap(DanmakuComponents components, @Nullable Bitmap bitmap,
            @Nullable File file, String content, String color, byte priority) {

        if (components == null) {
            return;
        }

        // Logs a warning and stops if any required member of components is missing.
        if (components.isIncomplete()) {
            LogUtils.warn("danMuDomain 内部属性必须全部非空");
            return;
        }

        //计算弹幕行数
        int height = components.getmDanmakuView().getHeight();
        int random1 = random.nextInt(4);
        components.getmDanmakuContext().setMarginTop((int) (random1 * height / 4.0f));
        BaseDanmaku danmaku = components.getmDanmakuContext().mDanmakuFactory.createDanmaku(1);

        danmaku.text = buildAvatarText(bitmap, content);
        danmaku.padding = 5;
        danmaku.priority = priority;
        danmaku.isLive = true;
        danmaku.setTime(components.getmDanmakuView().getCurrentTime() + 1200L);
        danmaku.textSize = defaultTextSize;

        // A colour string that Color.parseColor cannot parse makes it throw, and nothing here
        // catches that.
        danmaku.textColor = Color.parseColor(color);

        danmaku.textShadowColor = Color.TRANSPARENT;

        Bitmap drawBitmap = null;

        // The file is decoded as if drawn for 320 dpi and scaled to the device density, so a 480
        // dpi screen enlarges it 1.5 times. Any exception is printed and leaves drawBitmap null.
        if (file != null) {
            try (FileInputStream stream = new FileInputStream(file)) {
                Rect wrap = new Rect();

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inTargetDensity = Sheng.getInstance().getResources().getDisplayMetrics().densityDpi;
                options.inDensity = DisplayMetrics.DENSITY_XHIGH;

                drawBitmap = BitmapFactory.decodeStream(stream, wrap, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The tag holds the decoded picture, or null when there was no file or decoding failed.
        danmaku.setTag(drawBitmap);

        components.getmDanmakuView().addDanmaku(danmaku);
    }

    /**
     * Maps the boolean priority to byte 1 for true and 0 for false before starting the
     * asynchronous load.
     */
    public static void addImageDanmaku(DanmakuComponents components, String imgUrl, String fileUrl, String content, String color, boolean priority) {
        loadImageDanmaku(components, imgUrl, fileUrl, content, color, priority ? (byte) 1 : (byte) 0);
    }

    /**
     * Adds plain grey text at 13dp, offset by startTime from the view's current time. The danmaku
     * is created before the null check on the view.
     */
    public static void addContentDanmaku(DanmakuView mDanmakuView, DanmakuContext mContext, String content, int startTime) {
        BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(1);

        if (mDanmakuView == null) {
            return;
        }

        danmaku.setTime(mDanmakuView.getCurrentTime() + startTime);
        danmaku.textSize = MyUtils.dipToPx(13.0F);

        danmaku.textColor = Color.parseColor("#3b3b3b");

        danmaku.text = content;

        // The tag carries the raw content under the key "content".
        Map map = new HashMap<>();
        map.put("content", content);

        danmaku.tag = map;

        mDanmakuView.addDanmaku(danmaku);
    }

    /**
     * Blurs into a new ARGB_8888 bitmap of the same size and leaves the input untouched. A
     * RenderScript context is created and destroyed on every call. Element.U8_4 expects four bytes
     * per pixel in the input bitmap.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float blurRadius) {
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        Allocation output = Allocation.createFromBitmap(rs, outBitmap);
        blur.setRadius(blurRadius);
        blur.setInput(input);

        blur.forEach(output);

        output.copyTo(outBitmap);

        // Destroy runs only after copyTo, once the result has already been copied out of the
        // allocation.
        rs.destroy();

        return outBitmap;
    }

    /**
     * 加载文件弹幕
     */
    private static void loadFileDanmaku(DanmakuComponents components, @Nullable Bitmap bitmap,
            String imgUrl, String content, String color, byte priority) {

        // The avatar fallback happens here so that both file callbacks below receive a non-null
        // avatar.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(Sheng.getInstance().getResources(), R.drawable.default_head_square_imag);
        }

        final Bitmap avatarBitmap = bitmap;

        // The imgUrl parameter here carries the caller's fileUrl. Both outcomes add the danmaku,
        // and a failed download only drops the picture.
        ImageLoader.getInstance().loadFile(Sheng.getInstance(), imgUrl, R.drawable.ic_launcher, new ImageLoader.FileLoadCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFileReady(File file) {
                fillDanmakuBitmap(components, avatarBitmap, file, content, color, priority);
            }

            @Override
            public void onError() {
                fillDanmakuBitmap(components, avatarBitmap, null, content, color, priority);

            }
        });
    }

    /**
     * Returns one item per match in input order. The four alternatives match an @-mention up to a
     * whitespace, colon, full-width colon or 《, including that terminator; text between two #
     * signs; a fixed short-link URL form; and text in square brackets. For "hi [ok]" the one item
     * spans 3 to 7, with the text "[ok]".
     */
    public static List<EmojiPositionItem> parseEmojiPositions(String input) {

        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("@[^\\s:：《]+([\\s:：《]|$)|#(.+?)#|http://t\\.cn/\\w+|\\[(.*?)\\]");
        Matcher matcher = pattern.matcher(input);

        boolean matchResult = matcher.find();
        List<EmojiPositionItem> emojiPositionList = new ArrayList<>();
        while (matchResult) {
            int start = matcher.start();
            int end = matcher.end();

            String matchStr = matcher.group();

            EmojiPositionItem emojiItem = new EmojiPositionItem(start, end, matchStr, input.length());
            emojiPositionList.add(emojiItem);

            // resume at the last matched character so a trailing separator can begin the next match
            matchResult = matcher.find(matcher.end() - 1);
        }

        return emojiPositionList;
    }

    /**
     * Adds white text at the default size, offset by startTime from the current time. It checks
     * the created danmaku for null but not the view.
     */
    public static void addWhiteTextDanmaku(DanmakuView mDanmakuView, DanmakuContext mContext, String content, int startTime) {
        BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(1);
        if (danmaku == null) {
            return;
        }

        danmaku.setTime(mDanmakuView.getCurrentTime() + startTime);
        danmaku.textSize = defaultTextSize;

        danmaku.textColor = Color.parseColor("#FFFFFF");

        danmaku.text = content;
        mDanmakuView.addDanmaku(danmaku);
    }

}
