package danmaku2;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;

/**
 * Keeps the rows of the display for DanmakuRenderer: a comment takes the first row, from the top
 * (from the bottom when aligned so), that no comment still on screen holds, and keeps it until its
 * time is over. A comment that finds no row inside the display is hidden until one frees up.
 */
public class DanmakuCache {

    /**
     * Looks at a comment before it is laid out: returns true when it is dealt with and is not laid
     * out (lastTime is the top of its row, lastLine the row, isRetainer whether it would not fit).
     */
    public interface Filter {
        boolean accept(BaseDanmaku danmaku, float lastTime, int lastLine, boolean isRetainer);
    }

    /** The comment holding each row, top row first; null for a free row. */
    private final List<BaseDanmaku> rows = new ArrayList<>();
    private final boolean alignBottom;
    private boolean visible = true;

    public DanmakuCache(boolean alignBottom) {
        this.alignBottom = alignBottom;
    }

    /** Whether the comments laid out from now on are shown. */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void update(BaseDanmaku danmaku, IDisplayer displayer, Filter filter) {
        int row = rows.indexOf(danmaku);
        boolean placed = row >= 0;
        if (!placed) {
            row = 0;
            while (row < rows.size() && rows.get(row) != null && !rows.get(row).isTimeOut()) {
                row++;
            }
        }
        float top = topOf(row, danmaku, displayer);
        if (!placed) {
            boolean willHit = top < 0 || top + danmaku.paintHeight > displayer.getHeight();
            if (filter != null && filter.accept(danmaku, top, row, willHit)) {
                return;
            }
            if (willHit) {
                danmaku.setVisibility(false);
                return;
            }
            if (row == rows.size()) {
                rows.add(danmaku);
            } else {
                rows.set(row, danmaku);
            }
        }
        danmaku.setVisibility(visible);
        danmaku.layout(displayer, 0, top);
    }

    private float topOf(int row, BaseDanmaku danmaku, IDisplayer displayer) {
        float height = danmaku.paintHeight;
        return alignBottom ? displayer.getHeight() - (row + 1) * height : row * height;
    }

    public void clear() {
        rows.clear();
    }

    public void release() {
        rows.clear();
    }
}
