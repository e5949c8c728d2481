/*
 * Stand-in for DanmakuFlameMaster's BaseDanmaku (master.flame.danmaku.danmaku.model), written for
 * this project: one comment shown over a view at a given time.
 */
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    public CharSequence text;
    public float textSize;
    public int textColor;
    public byte priority;

    public int textShadowColor;
    /** Padding around the text. */
    public int padding;
    /** Added while playing rather than loaded by a parser. */
    public boolean isLive;
    /** An object the app attaches (also set by setTag). */
    public Object tag;
    /** Measured width. */
    public float paintWidth;
    /** Measured height. */
    public float paintHeight;
    /** Index in the loaded list. */
    public int index;
    /** Time on screen. */
    public Duration duration;
    public float rotationZ;
    public float rotationY;
    /** The global flag values it was created under. */
    public GlobalFlagValues flags;

    /** The lines of the text when it holds line breaks, else null. */
    public String[] lines;
    /** The GlobalFlagValues.firstShownResetFlag under which it was last reported shown. */
    public int firstShownFlag = -1;
    /** How far its time is moved when the timeline is synced; getActualTime adds it. */
    public long timeOffset;
    /** A painted copy for drawing, when a cache manager made one. */
    public IDrawingCache<?> cache;

    /** Time on screen when it has no duration of its own, in milliseconds. */
    private static final long DEFAULT_DURATION = 3800;

    private final int type;
    private long time;
    private DanmakuTimer timer;
    private boolean visible = true;
    private boolean filterChecked;
    private boolean filtered;
    private boolean measured;
    private boolean prepared;
    private boolean laidOut;
    private float left;
    private float top;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    /** The type: 1 scrolls right to left, 7 is a special (positioned) comment. */
    public int getType() {
        return type;
    }

    /** The time it appears at, in milliseconds of the view's timeline. */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }

    /** getTime moved by timeOffset. */
    public long getActualTime() {
        return time + timeOffset;
    }

    public boolean isOffset() {
        return timeOffset != 0;
    }

    /** How long it stays on screen, in milliseconds. */
    public long getDuration() {
        return duration != null ? duration.value : DEFAULT_DURATION;
    }

    /** Its time on screen is over. */
    public boolean isTimeOut() {
        return timer != null && timer.currMillisecond - getActualTime() >= getDuration();
    }

    /** Its time has not come yet. */
    public boolean isLate() {
        return timer == null || timer.currMillisecond < getActualTime();
    }

    /** The filters have looked at it. */
    public boolean hasPassedFilter() {
        return filterChecked;
    }

    /** The filters hide it. */
    public boolean isFiltered() {
        return filtered;
    }

    /** The filters' verdict. */
    public void setFiltered(boolean filtered) {
        filterChecked = true;
        this.filtered = filtered;
    }

    public boolean isMeasured() {
        return measured;
    }

    public void measure(IDisplayer displayer, boolean fromWorkerThread) {
        displayer.measure(this, fromWorkerThread);
        measured = true;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void prepare(IDisplayer displayer, boolean fromWorkerThread) {
        displayer.prepareDrawing(this, fromWorkerThread);
        prepared = true;
    }

    /**
     * Places it with its top at top. A right-to-left comment (type 1) moves across the display
     * over its time on screen, a special one (type 7) stands at left, every other type centred.
     */
    public void layout(IDisplayer displayer, float left, float top) {
        if (type == 1 && timer != null) {
            float progress = (timer.currMillisecond - getActualTime()) / (float) getDuration();
            left = displayer.getWidth() - progress * (displayer.getWidth() + paintWidth);
        } else if (type != 7) {
            left = (displayer.getWidth() - paintWidth) / 2;
        }
        this.left = left;
        this.top = top;
        laidOut = true;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return left + paintWidth;
    }

    public float getBottom() {
        return top + paintHeight;
    }

    /** Laid out and not hidden. */
    public boolean isShown() {
        return visible && laidOut;
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
    }

    /** Shows it on the displayer; see IDisplayer.draw. */
    public int draw(IDisplayer displayer) {
        return displayer.draw(this);
    }

    public IDrawingCache<?> getDrawingCache() {
        return cache;
    }
}
