/*
 * Lays out a 15 x 15-cell ludo board over a background drawable and places piece views by
 * rectangles in board coordinates. onLayout sets cellSize to width / 15 and rebuilds the home,
 * finish-slot, track and goal rects whenever the measured width changes. set needs those rects and
 * a filled chessViews array: it either moves a piece's view onto a track cell or swaps it for a
 * finish icon in its slot. A ChessPosition row index selects the player and its column index the
 * piece, so both must be 0 to 3.
 */
package com.alvorix.widget.ludo;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvorix.R;

import java.util.HashMap;

public class LudoView extends ViewGroup {

    private final String tag = "FlightChessViewTAG";
    private final int designWidth = 400;
    private final int designHeight = 800;
    private boolean voiceEnabled = true;
    /**
     * One dp in pixels, used to shrink every track cell by that much on each side.
     */
    private final int unitPx;
    private int lastMeasuredWidth;
    private AnimatorSet finishAnimatorSet;
    // 单格尺寸，布局时再填充
    private int cellSize;
    // 飞行棋尺寸，布局时再填充
    private int boardSize;
    // 存放4个大家的格子坐标，布局时再填充
    private Rect[] homeBaseRects;
    // 存放4个大家的4个终点坐标
    private Rect[][] finishSlotRects;
    private AnimatorSet pieceAnimatorSet;
    // 每个格子
    private Rect[] trackRects;
    // 玩家 ---> 棋子位置
    private HashMap<Integer, ChessPosition[]> positionsByPlayer = new HashMap<>();
    // 棋子对象 ---> ChessView对象
    private View[][] chessViews;
    private ChessClickListener chessClickListener;
    /**
     * Four single cells around the board centre, one per player.
     */
    private Rect[] goalRects;

    private ValueAnimator pulseAnimator;

    private Context context;

    public LudoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        unitPx = dpToPx(1);
        setWillNotDraw(false);
        // 使用软件绘制层
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setBackgroundResource(R.drawable.bg_ludo_chessboard);
    }

    /**
     * 计算每个大本营内4个终点槽的区域
     */
    private void initFinishRects() {
        finishSlotRects = new Rect[4][4]; // [playerIndex][pieceIndex]
        // All three sizes are fractions of the six-cell home. Example with cellSize 48: home is
        // 288, slotSize (int) 57.6 = 57, padding (int) 62.88 = 62, center (int) 2.88 = 2. The
        // inset home is 164 square, and each corner slot is 57 square before its own 2 px inset
        // leaves 53.
        int slotSize = (int) (cellSize * 6 * 30.0f / 150);
        int padding = (int) (cellSize * 6 * 32.75f / 150);
        int center = (int) (cellSize * 6 * 1.5f / 150);
        for (int playerIndex = 0; playerIndex < 4; playerIndex++) {
            Rect homeBase = new Rect(homeBaseRects[playerIndex]);
            homeBase.inset(padding, padding);

            // 左上槽 (0)
            Rect slot0 = new Rect(homeBase.left, homeBase.top, homeBase.left + slotSize, homeBase.top + slotSize);
            slot0.inset(center, center);
            finishSlotRects[playerIndex][0] = slot0;

            // 右上槽 (1)
            Rect slot1 = new Rect(homeBase.right - slotSize, homeBase.top, homeBase.right, homeBase.top + slotSize);
            slot1.inset(center, center);
            finishSlotRects[playerIndex][1] = slot1;

            // 左下槽 (2)
            Rect slot2 = new Rect(homeBase.left, homeBase.bottom - slotSize, homeBase.left + slotSize, homeBase.bottom);
            slot2.inset(center, center);
            finishSlotRects[playerIndex][2] = slot2;

            // 右下槽 (3)
            Rect slot3 = new Rect(homeBase.right - slotSize, homeBase.bottom - slotSize, homeBase.right, homeBase.bottom);
            slot3.inset(center, center);
            finishSlotRects[playerIndex][3] = slot3;
        }
    }

    /**
     * 跑道格子区域，以棋盘为坐标系（15 x 15 格），每组18格
     */
    private void initTrackRects() {

        Rect[][] rowsByPlayer = new Rect[4][18];


        // Each arm holds 18 cells. Vertical arms are 3 wide by 6 tall (r = step / 3, c = step % 3)
        // and horizontal arms are 6 wide by 3 tall (step % 6, step / 6), filled row by row.
        // Example step 7: group 0 gives row 2, column 7; group 1 gives row 7, column 10.
        for (int step = 0; step < 18; step++) {
            // 第1组：列 6~8，行 0~5
            int r = step / 3;
            int c = step % 3;
            rowsByPlayer[0][step] = new Rect(c * cellSize + 6 * cellSize, r * cellSize, (c + 1) * cellSize + 6 * cellSize, (r + 1) * cellSize);

            // 第2组：列 9~14，行 6~8
            int sB = step % 6;
            int rB = step / 6;
            rowsByPlayer[1][step] = new Rect(sB * cellSize + 9 * cellSize, rB * cellSize + 6 * cellSize, (sB + 1) * cellSize + 9 * cellSize, (rB + 1) * cellSize + 6 * cellSize);

            // 第3组：列 6~8，行 9~14
            rowsByPlayer[2][step] = new Rect(c * cellSize + 6 * cellSize, r * cellSize + 9 * cellSize, (c + 1) * cellSize + 6 * cellSize, (r + 1) * cellSize + 9 * cellSize);

            // 第4组：列 0~5，行 6~8
            int sG = step % 6;
            int rG = step / 6;
            rowsByPlayer[3][step] = new Rect(sG * cellSize, rG * cellSize + 6 * cellSize, (sG + 1) * cellSize, (rG + 1) * cellSize + 6 * cellSize);
        }
        // 1) 首先把 rows 展平到 trackRects: plays:0-3, index:0-17 ==> flat:0-71
        trackRects = new Rect[4 * 18];
        // Flat index is p * 18 + i, and set reads toTrackPos - 1, so track positions run from 1 to
        // 72; toTrackPos 20 is index 19, group 1 step 1.
        for (int p = 0; p < 4; p++) {
            for (int i = 0; i < 18; i++) {
                Rect rect1 = rowsByPlayer[p][i];
                // inset changes the stored Rect in place, so each rebuild shrinks every cell
                // exactly once.
                rect1.inset(unitPx, unitPx);
                trackRects[p * 18 + i] = rowsByPlayer[p][i];
            }
        }
    }

    /**
     * end() jumps each running animator to its final state; any exception while ending is ignored.
     */
    private void cancelAnimators() {
        try {
            if (pieceAnimatorSet != null && pieceAnimatorSet.isRunning())
                pieceAnimatorSet.end();
            if (pulseAnimator != null && pulseAnimator.isRunning())
                pulseAnimator.end();
            if (finishAnimatorSet != null && finishAnimatorSet.isRunning())
                finishAnimatorSet.end();
        } catch (Exception ignored) {
        }
    }

    /**
     * 设置4个大本营的区域
     */
    private void initHomeBaseRects() {
        // Right and bottom edges use the measured width and boardSize, not 15 cells, so the far
        // homes take up the remainder of width / 15; at width 1000 cellSize is 66, and home 1
        // spans 594 to 1000, which is 406 wide against 396 for home 0.
        homeBaseRects = new Rect[4];
        // 1. 大本营 坐标(0，0) --- (6, 6)
        homeBaseRects[0] = new Rect(0, 0, cellSize * 6, cellSize * 6);
        // 2. 大本营 坐标(9，0) --- (15, 6)
        homeBaseRects[1] = new Rect(cellSize * 9, 0, lastMeasuredWidth, cellSize * 6);
        // 3. 大本营 坐标(0，9) --- (6, 15)
        homeBaseRects[2] = new Rect(0, cellSize * 9, cellSize * 6, boardSize);
        // 4. 大本营 坐标(9，9) --- (15, 15)
        homeBaseRects[3] = new Rect(cellSize * 9, cellSize * 9, lastMeasuredWidth, boardSize);

    }

    private void initGoalRects() {
        // 1. 终点 坐标(6，7) --- (7, 8)
        goalRects = new Rect[4];
        goalRects[0] = new Rect(cellSize * 6, cellSize * 7, cellSize * 7, cellSize * 8);
        // 2. 终点 坐标(7，6) --- (8, 7)
        goalRects[1] = new Rect(cellSize * 7, cellSize * 6, cellSize * 8, cellSize * 7);
        // 3. 终点 坐标(7，8) --- (8, 9)
        goalRects[2] = new Rect(cellSize * 7, cellSize * 8, cellSize * 8, cellSize * 9);
        // 4. 终点 坐标(8，7) --- (9, 8)
        goalRects[3] = new Rect(cellSize * 8, cellSize * 7, cellSize * 9, cellSize * 8);
    }

    public int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds half up: 1 dp at density 2.625 is 3.125, which gives 3.
        return (int) (dp * density + 0.5f);
    }

    // ViewGroup 需要重写 onLayout (View 不需要)
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rects are rebuilt only when the width changes; the height is never read, so the board is
        // treated as square.
        if (lastMeasuredWidth != getMeasuredWidth()) {
            lastMeasuredWidth = getMeasuredWidth();
            boardSize = lastMeasuredWidth;
            cellSize = lastMeasuredWidth / 15;
            initHomeBaseRects();
            initFinishRects();
            initTrackRects();
            initGoalRects();
        }
    }

    /**
     * Animators are ended first. A view with no parent (for example a piece already removed by the
     * finish branch) is skipped. A toTrackPos of -1 replaces the piece with a finish icon sized to
     * its slot; any other value lays the view out on trackRects[toTrackPos - 1], so 0 or values
     * below -1 go out of range.
     */
    public void set(ChessPosition position, int toTrackPos) {
        cancelAnimators();
        View ChessView = chessViews[position.getRowIndex()][position.getColIndex()];
        if (ChessView.getParent() == null) {
            return;
        }
        if (toTrackPos == -1) {
            removeView(ChessView);
            Rect target = finishSlotRects
                    [position.getRowIndex()]
                    [position.getColIndex()
                    ];
            Rect current = new Rect(target);
            ImageView imageView = new ImageView(context);
            LayoutParams layoutParams = new LayoutParams(current.width(), current.height());
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.icon_ludo_chess_finish);
            addView(imageView);
            // This onLayout positions no children, so the new view is laid out directly at its
            // slot.
            imageView.layout(current.left, current.top, current.right, current.bottom);
        } else {
            Rect target = trackRects[toTrackPos - 1];
            Rect current = new Rect(target);
            ChessView.layout(current.left, current.top, current.right, current.bottom);
        }
    }

    public void setChessClickListener(ChessClickListener chessClickListener) {
        this.chessClickListener = chessClickListener;
    }

    public interface ChessClickListener {
        void onChessClick(ChessPosition position, View chessView);
    }

    public interface LudoLayoutListener {

    }

    public void setLudoLayoutListener(LudoLayoutListener ludoLayoutListener) {
    }

    public void setVoice(boolean voice) {
        voiceEnabled = voice;
    }
}
