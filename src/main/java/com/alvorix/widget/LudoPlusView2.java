/*
 * Lays out a square Ludo-style board on a 15×15 grid and places child views (two pieces per
 * quadrant, avatar and dice views, extra images) by calling layout() with pixel rects derived from
 * the measured width. onLayout sets cellSize to width/15 and rebuilds every rect table whenever
 * the width changes, then notifies LudoLayoutListener, so createChessViews, set, placeImages and
 * setPlayerInfo only work after that first layout. createChessViews fills chessViews by
 * [quadrant][piece], and highlightPieces stores the ChessPositions that the tap handlers match and
 * pulses their views. Each public mutator first ends running animators through cancelAnimations;
 * detaching pauses the pulse and reattaching restarts it.
 */
package com.alvorix.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.ahlavoice.widget.ludoplus.LudoPlusUserView;
import com.alvorix.R;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ludo.ChessPosition;
import com.alvorix.widget.ludo.LudoPlusDiceView;
import com.alvorix.widget.ludo.LudoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public class LudoPlusView2 extends FrameLayout {
    private final String tag = "FlightChessViewTAG";
    private final int fastDuration = 400;
    /**
     * Length in ms of one 1.2 → 1.0 scale cycle of the highlight pulse.
     */
    private final int slowDuration = 800;

    private Context context;
    private LudoLayoutListener layoutListener;
    private LudoView.ChessClickListener chessClickListener;
    /** 底盘直径 */
    private int boardExtent;
    /** 棋子直径 */
    private int cellSize;
    /** 棋子图片与格子间隔, px */
    private final int cellPadding;


    /** 4个象限象限的棋格 */
    private Rect[] yardRects;
    /** 位置为 -1 时棋子所在的中央格子 */
    private Rect[] startRects;
    /** 每个象限2个彩色棋子 */
    private View[][] chessViews;
    /** 底盘上每个格子位置 */
    private Rect[] cellRects;
    /** 棋子准备起飞的格子 */
    private Rect[][] topSlotRects;
    /**
     * Kept after it is ended so onAttachedToWindow can restart it; each highlightPieces call
     * replaces it.
     */
    private ValueAnimator scaleAnimator;
    /** 脱离窗口时正在播放的高亮动画，重新附着时恢复 */
    private boolean pulseStoppedOnDetach;
    private AnimatorSet pieceAnimatorSet;
    private AnimatorSet diceAnimatorSet;
    /** 选中的带点击的 */
    private ChessPosition[] chessPieces;
    /**
     * Starts at 0, so the first onLayout with a nonzero width builds all rect tables; also serves
     * as the right edge of the right-hand quadrants.
     */
    private int lastMeasuredWidth;

    /** 每个象限一个头像框和一个骰子 */
    private Rect[][] playerInfoRects;
    /**
     * Set by initPlayerInfoRects, so it stays 0 until the first layout.
     */
    private int userInfoSize = 0;
    private int diceSize = 0;

    /** 是否启用语音 */
    private boolean voiceEnabled = true;

    private HashMap<Integer, ChessPosition[]> piecesByPlayer = new HashMap();

    public LudoPlusView2(@NonNull Context context) {
        this(context, null);
    }

    public LudoPlusView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LudoPlusView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Rounded once from dp, e.g. density 3 gives 3 px; every track cell is shrunk by this on
        // each side.
        cellPadding = dpToPx(1f);
        this.setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        setBackgroundResource(R.drawable.ludo_plus_chessboard_bg);
    }

    public interface LudoLayoutListener {
        void onBoardLaidOut();
    }

    /** 按 15 格切分出 4 个象限的区域 */
    private void initYardRects() {
        // With width 750 (cellSize 50), quadrant 0 is (0,0,300,300) and quadrant 3 is
        // (450,450,750,750); right and bottom edges use the full width, so pixels lost to width/15
        // truncation (width 760 also gives cellSize 50) fall into the right and bottom quadrants.
        yardRects = new Rect[4];

        // 左上角的方块
        yardRects[0] = new Rect(0, 0, 6*cellSize, 6*cellSize);
        // 右上方块
        yardRects[1] = new Rect(9*cellSize, 0, lastMeasuredWidth, 6*cellSize);
        // 左下
        yardRects[2] = new Rect(0, 9*cellSize, 6*cellSize, boardExtent);
        // 右下
        yardRects[3] = new Rect(9*cellSize, 9*cellSize, lastMeasuredWidth, boardExtent);
    }

    /** 底盘上 72 个格子的位置，每格内缩 cellPadding */
    private void initCellRects() {
        // Twelve arms of six cells: arms 0–7 are the outer track along rows 6 and 8 and columns 6
        // and 8, and arms 8–11 are the lanes along row 7 and column 7 running from each edge
        // towards the centre.
        Rect[][] rects = new Rect[12][6];

        for (int i = 0; i < 6; i++) {

            // Each rect is one cell wide and reaches from one cell above its grid row to the
            // bottom of that row, so it is two cells tall; arm 0 walks row 6 from column 0 to 5.
            rects[0][i] = new Rect(
                    i*cellSize,
                    cellSize*6-cellSize,
                    i*cellSize+cellSize,
                    cellSize*6+cellSize
            );

            rects[1][i] = new Rect(
                    cellSize*6,
                    cellSize*(5-i)-cellSize,
                    cellSize*6+cellSize,
                    cellSize*(5-i)+cellSize
            );


            rects[2][i] = new Rect(
                    cellSize*8,
                    i*cellSize-cellSize,
                    cellSize*8+cellSize,
                    i*cellSize+cellSize
            );

            rects[3][i] = new Rect(
                    cellSize*(9+i),
                    cellSize*6-cellSize,
                    cellSize*(9+i)+cellSize,
                    cellSize*6+cellSize
            );

            rects[4][i] = new Rect(
                    cellSize*(14-i),
                    cellSize*8-cellSize,
                    cellSize*(14-i)+cellSize,
                    cellSize*8+cellSize
            );

            rects[5][i] = new Rect(
                    cellSize*8,
                    cellSize*(9+i)-cellSize,
                    cellSize*8+cellSize,
                    cellSize*(9+i)+cellSize
            );

            rects[6][i] = new Rect(
                    cellSize*6,
                    cellSize*(14-i)-cellSize,
                    cellSize*6+cellSize,
                    cellSize*(14-i)+cellSize
            );

            rects[7][i] = new Rect(
                    cellSize*(5-i),
                    cellSize*8-cellSize,
                    cellSize*(5-i)+cellSize,
                    cellSize*8+cellSize
            );


            rects[8][i] = new Rect(
                    i*cellSize,
                    cellSize*7-cellSize,
                    i*cellSize+cellSize,
                    cellSize*7+cellSize
            );

            rects[9][i] = new Rect(
                    cellSize*7,
                    i*cellSize-cellSize,
                    cellSize*7+cellSize,
                    i*cellSize+cellSize
            );

            rects[10][i] = new Rect(
                    cellSize*(14-i),
                    cellSize*7-cellSize,
                    cellSize*(14-i)+cellSize,
                    cellSize*7+cellSize
            );

            rects[11][i] = new Rect(
                    cellSize*7,
                    cellSize*(14-i)-cellSize,
                    cellSize*7+cellSize,
                    cellSize*(14-i)+cellSize
            );
        }

        // Flattened so a 1-based board position p maps to cellRects[p-1]; e.g. p = 8 is arm 1, j =
        // 1: x 300..350, y 150..250 with cellSize 50, before the inset.
        cellRects = new Rect[6*12];
        for (int i = 0; i < 12; i++) {
            for (int j = 0; j < 6; j++) {
                // The inset shrinks both axes, so with padding 3 that cell becomes 303..347 by
                // 153..247.
                rects[i][j].inset(cellPadding, cellPadding);
                cellRects[6*i+j] = rects[i][j];
            }
        }
    }

    private void cancelAnimations() {
        // Cleared so that an explicit cancel is not undone when the view is reattached.
        pulseStoppedOnDetach = false;
        try {
            // end() jumps each running animator to its final value, so a stopped pulse leaves
            // pieces at scale 1.0.
            if (pieceAnimatorSet!=null && pieceAnimatorSet.isRunning()) {
                pieceAnimatorSet.end();
            }
            if (scaleAnimator!=null && scaleAnimator.isRunning()) {
                scaleAnimator.end();
            }
            if (diceAnimatorSet!=null && diceAnimatorSet.isRunning()) {
                diceAnimatorSet.end();
            }
        } catch (Exception ignore){}
    }

    /** 象限起飞格, 每象限2个 */
    private void initTopSlotRects() {
        topSlotRects = new Rect[4][2];
        // Sizes are given in a 150-unit design space that equals one 6-cell quadrant; with
        // cellSize 50 the factor is 2, so x = 65 (65.5 truncated), w = 60, p = 3.
        int x = (int) (32.75f*6*cellSize/150);
        int w = (int) (30f*6*cellSize/150);
        int p = (int) (1.5f*6*cellSize/150);
        for (int i = 0; i < 4; i++) {
            Rect rect = new Rect(yardRects[i]);
            rect.inset(x, x);

            // Each slot is w wide and runs from one cell above the inset top to w below it, 60 ×
            // 110 before the p inset in the example.
            Rect rect1 = new Rect(rect.left, rect.top-cellSize, rect.left+w, rect.top+w);
            rect1.inset(p, p);
            topSlotRects[i][0] = rect1;

            Rect rect2 = new Rect(rect.right-w, rect.top-cellSize, rect.right, rect.top+w);
            rect2.inset(p, p);
            topSlotRects[i][1] = rect2;
        }
    }

    private void initPlayerInfoRects() {
        playerInfoRects = new Rect[4][2];
        // 计算头像和骰子的大小
        userInfoSize = (int) (47f*6*cellSize/150);
        // With cellSize 50 the factor is 2: avatar 94, dice 100, margins 33, 30, 25 and 26.
        diceSize = (int) (50f*6*cellSize/150);

        int p1 = (int) (16.5f*6*cellSize/150);
        int p2 = (int) (15f*6*cellSize/150);
        int p3 = (int) (12.5f*6*cellSize/150);
        int p4 = (int) (13f*6*cellSize/150);

        for (int i = 0; i < 4; i++) {
            Rect rect = new Rect(yardRects[i]);
            // The avatar sits at the quadrant's bottom-left and the dice at its bottom-right; for
            // quadrant 0 with cellSize 50 these are (33,176,127,270) and (174,175,274,275).
            Rect rect1 = new Rect(rect.left+p1, rect.bottom-p2-userInfoSize, rect.left+p1+userInfoSize, rect.bottom-p2);
            playerInfoRects[i][0] = rect1;

            Rect rect2 = new Rect(rect.right-p4-diceSize, rect.bottom-p3-diceSize, rect.right-p4, rect.bottom-p3);
            playerInfoRects[i][1] = rect2;
        }
    }

    private void initStartRects() {
        startRects = new Rect[4];
        // The four centre cells: quadrant 0 uses column 6, quadrant 1 column 7 above centre,
        // quadrant 2 column 7 below centre, quadrant 3 column 8; like the track cells, each
        // extends one cell above its row.
        startRects[0] = new Rect(6*cellSize, 7*cellSize-cellSize, 7*cellSize, 8*cellSize);
        startRects[1] = new Rect(7*cellSize, 6*cellSize-cellSize, 8*cellSize, 7*cellSize);
        startRects[2] = new Rect(7*cellSize, 8*cellSize-cellSize, 8*cellSize, 9*cellSize);
        startRects[3] = new Rect(8*cellSize, 7*cellSize-cellSize, 9*cellSize, 8*cellSize);
    }

    /**
     * @param pieces 要高亮的棋子，null 或空则只停止动画。
     */
    public void highlightPieces(@Nullable ChessPosition[] pieces) {
        cancelAnimations();
        // Stored even when null or empty, so afterwards every tap on a piece finds no match and is
        // ignored.
        chessPieces = pieces;

        if (pieces == null || pieces.length==0) return;

        // 待变化 View
        View[] pieceViews = new View[pieces.length];
        for (int i = 0; i < chessPieces.length; i++) {
            ChessPosition piece = chessPieces[i];
            // Row is the quadrant (0–3) and column the piece (0–1); createChessViews must already
            // have made that quadrant's views.
            View pieceView = chessViews[piece.getRowIndex()][piece.getColIndex()];
            pieceViews[i] = pieceView;
            // 位置提到最高层
            pieceView.bringToFront();
        }

        // 放大了效果 ， 缩放了，1.2 - 1.0 repeat
        scaleAnimator = new ValueAnimator();
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setFloatValues(1.2f, 1f);
        scaleAnimator.setDuration(slowDuration);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                // The captured views are the ones scaled again if the pulse restarts after
                // reattaching.
                for (View view : pieceViews) {
                    view.setScaleX(v);
                    view.setScaleY(v);
                }
            }
        });
        scaleAnimator.start();

    }

    /** 为给定玩家创建棋子 View */
    public void createChessViews(int[] playerIds) {
        cancelAnimations();
        // Removes every child, including avatar, dice and image views placed earlier, which then
        // must be added and placed again.
        removeAllViews();
        // Quadrants not listed in playerIds keep null views, so set and highlightPieces must only
        // be called for listed quadrants.
        chessViews = new View[4][2];

        // playerIds 为玩家编号, 从 1 开始
        for (int i = 0; i < playerIds.length; i++) {

            // 定位当前象限
            int playerIndex = playerIds[i] - 1;
            // Player id 3 gives index 2 and the third drawable of the normal set.
            int drawable = redChessDrawables[playerIndex];

            // 每个象限绘制 2个
            for (int j = 0; j < 2; j++) {

                // 棋子屏幕位置
                Rect yardRect = new Rect(topSlotRects[playerIndex][j]);

                // 棋子直径
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(cellSize, cellSize);
                View chessView = new View(context);
                chessView.setLayoutParams(lp);
                chessView.setBackgroundResource(drawable);
                addView(chessView);
                chessViews[playerIndex][j] = chessView;
                // Positioned directly with layout(), which needs topSlotRects from the first
                // onLayout.
                chessView.layout(yardRect.left, yardRect.top, yardRect.right, yardRect.bottom);

                // 当前象限棋子的id
                int chessIndex = j;
                chessView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyUtils.disableViewBriefly(v);

                        boolean find = false;
                        ChessPosition piece = null;

                        // Only pieces from the last highlightPieces array respond; an entry
                        // matches on quadrant and piece index, and null entries are skipped.
                        if (chessPieces!=null && chessPieces.length>0) {
                            for (int k = 0; k < chessPieces.length; k++) {
                                piece = chessPieces[k];
                                if (piece == null) continue;

                                // 找象限
                                int rowIndex = piece.getRowIndex();
                                // 找棋子
                                int colIndex = piece.getColIndex();
                                find = rowIndex == playerIndex && colIndex == chessIndex;
                                if (find) break;
                            }
                        }


                        if (find && chessClickListener!=null) {
                            // The listener gets the matching ChessPosition from the highlight
                            // array, not a new object.
                            chessClickListener.onChessClick(piece, v);
                        }
                    }
                });
            }
        }
    }


    /** 把每个图片放到对应格子上，位置从 1 开始 */
    public void placeImages(List<Long> diceResults, ArrayList<Pair<ImageView, Integer>> imageViews) {
        int i = 0;
        for (Pair<ImageView, Integer> pair : imageViews) {
            View imageView = pair.getFirst();
            // The kth image takes the kth result, so diceResults must be at least as long as
            // imageViews; values run 1..72, and 0 gives index -1 and an
            // ArrayIndexOutOfBoundsException.
            int cellIndex = diceResults.get(i).intValue();
            Rect rect = cellRects[cellIndex - 1];
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.width = cellSize - cellPadding*2;
            lp.height = cellSize - cellPadding*2;
            imageView.setLayoutParams(lp);
            // Uses only the lower cell of the two-cell rect: for position 8 with cellSize 50 and
            // padding 3 that is x 303..347, y 203..247.
            imageView.layout(rect.left, rect.top + cellSize, rect.right, rect.bottom);
            i++;
        }
    }

    public int dpToPx(float dp) {
        float px = dp * (context.getResources().getDisplayMetrics().density);
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 1 dp at density 2.75 is
        // 3.25, giving 3.
        return (int) (px + 0.5f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Rect tables are rebuilt only when the width changes; yardRects must be built before the
        // top-slot and player-info rects, which copy from it.
        if (lastMeasuredWidth != getMeasuredWidth() ) {
            // super.onLayout runs only here, where FrameLayout may move children by its own rules;
            // the listener then lets the caller place them again.
            super.onLayout(changed, left, top, right, bottom);

            lastMeasuredWidth = boardExtent = getMeasuredWidth();
            // For example, 750 px gives cellSize 50, and 760 px also gives 50.
            cellSize = boardExtent/15;

            initYardRects();
            initTopSlotRects();
            initCellRects();
            initPlayerInfoRects();
            initStartRects();
            if (layoutListener!=null) layoutListener.onBoardLaidOut();
        }
        // Reapplies each child's current bounds, so ordinary layout passes keep positions set by
        // direct layout() calls.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(
                    child.getLeft(),
                    child.getTop(),
                    child.getRight(),
                    child.getBottom()
            );
        }
    }

    /** 设置棋子位置, -1 为中央起点格子 */
    public void set(ChessPosition piece, int piecePos) {
        cancelAnimations();
        View pieceView = chessViews[piece.getRowIndex()][piece.getColIndex()];

        // Views dropped by a later createChessViews are no longer children and are left untouched.
        if (pieceView.getParent() == null) return;

        if (piecePos == -1) {
            Rect startRect = new Rect(startRects[piece.getRowIndex()]);
            if (piece.getColIndex() == 0) {
                pieceView.layout(startRect.left, startRect.top, startRect.right, startRect.bottom);
            } else {
                // The second piece is offset 10 raw px (not dp) so the two pieces in one centre
                // cell do not sit exactly on top of each other.
                pieceView.layout(startRect.left+10, startRect.top, startRect.right+10, startRect.bottom);
            }

        } else {
            // Positions 1..72 map through the flattened cell table.
            Rect rect = new Rect(cellRects[piecePos-1]);
            pieceView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        // Read before cancelAnimations, which both ends the pulse and clears the flag.
        boolean pulsing = scaleAnimator != null && scaleAnimator.isRunning();
        cancelAnimations();
        pulseStoppedOnDetach = pulsing;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the same animator on the same piece views; any highlightPieces or cancel call
        // while detached clears the flag first.
        if (pulseStoppedOnDetach && scaleAnimator != null) {
            pulseStoppedOnDetach = false;
            scaleAnimator.start();
        }
    }

    public void setChessClickListener(LudoView.ChessClickListener listener) {
        this.chessClickListener = listener;
    }

    public void setLudoLayoutListener(LudoLayoutListener listener) {
        this.layoutListener = listener;
    }


    public void setPlayerInfo(HashMap<Integer, LudoPlusUserView> userViews, HashMap<Integer, LudoPlusDiceView> diceViews) {
        Iterator<Integer> it = userViews.keySet().iterator();
        while (it.hasNext()) {
            int position = it.next();
            // Keys are positions 1–4 mapped to quadrants 0–3; each view must already have layout
            // params, since they are changed in place.
            Rect rect = new Rect(playerInfoRects[position-1][0]);
            LudoPlusUserView userView = userViews.get(position);

            ViewGroup.LayoutParams lp = userView.getLayoutParams();
            lp.width = lp.height = userInfoSize;
            userView.setLayoutParams(lp);
            userView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }

        it = diceViews.keySet().iterator();
        while (it.hasNext()) {
            int position = it.next();
            Rect rect = new Rect(playerInfoRects[position-1][1]);
            LudoPlusDiceView diceView = diceViews.get(position);

            ViewGroup.LayoutParams lp = diceView.getLayoutParams();
            lp.width = lp.height = diceSize;
            diceView.setLayoutParams(lp);
            diceView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /** 普通棋子 */
    private int[] redChessDrawables = new int[] {
            R.drawable.ludo_plus_chess_1,
            R.drawable.ludo_plus_chess_2,
            R.drawable.ludo_plus_chess_3,
            R.drawable.ludo_plus_chess_4
    };
    /** 黄棋子 */
    private int[] yellowChessDrawables = new int[] {
            R.drawable.ludo_plus_chess_y_1,
            R.drawable.ludo_plus_chess_y_2,
            R.drawable.ludo_plus_chess_y_3,
            R.drawable.ludo_plus_chess_y_4
    };
    /** UFO 棋子 */
    private int[] ufoChessDrawables = new int[] {
            R.drawable.ludo_plus_chess_ufo_1,
            R.drawable.ludo_plus_chess_ufo_2,
            R.drawable.ludo_plus_chess_ufo_3,
            R.drawable.ludo_plus_chess_ufo_4
    };


    public void setVoice(boolean enable) {
        this.voiceEnabled = enable;
    }
}
