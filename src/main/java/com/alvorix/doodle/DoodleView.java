package com.alvorix.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import action.PathAction;

/**
 * Drawing board of the room's draw-and-guess game. While enabled, a finger draws strokes in the
 * paint colour and size, or erases with the eraser; strokes are kept so they can be undone and
 * drawn again, and the board is drawn onto a bitmap that getBitmap() copies. In a room (init with
 * its id) each stroke and undo also goes to the room's other members through RoomSessionManager,
 * and the strokes that come from them are drawn here too.
 */
public class DoodleView extends View implements DoodleTransactionListener {

    /** Who uses the board: BOTH draws and shows. */
    public enum Mode {
        BOTH
    }

    /** Told when the board was hidden and shown again, so its content can be restored. */
    public interface DoodleListener {
        boolean onDoodleStateChanged(boolean stopped);
    }

    private final List<PathAction> strokes = new ArrayList<>();
    private Bitmap board;
    private Canvas boardCanvas;
    private PathAction currentStroke;
    private PathAction remoteStroke;
    private String sessionId;
    private int paintType = ActionTypeEnum.Path.getValue();
    private DoodleListener listener;
    private int backgroundColor;
    private int initialPaintColor;
    private int initialPaintSize;
    private int paintColor;
    private int paintSize;
    private boolean erasing;
    private boolean enableView = true;
    private boolean hidden;

    public DoodleView(Context context) {
        this(context, null);
    }

    public DoodleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoodleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the board's room, colours and first paint size, and who hears its state. */
    public void init(String roomId, String videoId, Mode mode, int bgColor, int paintColor, int paintSize,
                     Context context, DoodleListener listener) {
        this.sessionId = roomId;
        if (roomId != null) {
            RoomSessionManager.getInstance().addListener(roomId, this);
        }
        this.backgroundColor = bgColor;
        this.initialPaintColor = paintColor;
        this.initialPaintSize = paintSize;
        this.listener = listener;
        reset();
        redrawBoard();
    }

    public void setPaintSize(int paintSize) {
        this.paintSize = paintSize;
    }

    /** Chooses the drawing tool by its action type (PaintHandlerRegistry) and leaves the eraser. */
    public void setPaintType(int paintType) {
        this.paintType = paintType;
        erasing = false;
    }

    /** Chooses the eraser, of the given width. */
    public void setEraseType(int size) {
        erasing = true;
        paintSize = size;
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
    }

    /** Whether a finger may draw on the board. */
    public void setEnableView(boolean enableView) {
        this.enableView = enableView;
    }

    /** Back to the first paint colour and size, drawing rather than erasing. */
    public void reset() {
        paintColor = initialPaintColor;
        paintSize = initialPaintSize;
        erasing = false;
    }

    /** Removes the last stroke, here and on the other members' boards. */
    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            redrawBoard();
            send(new Transaction().makeRevokeTransaction());
        }
    }

    /** Removes every stroke. */
    public void clearAll() {
        strokes.clear();
        redrawBoard();
    }

    /** Blanks the board without forgetting the strokes; restoreState draws them again. */
    public void clearCanvas() {
        if (boardCanvas != null) {
            boardCanvas.drawColor(backgroundColor);
            invalidate();
        }
    }

    /** Draws the board again: the given picture if any under the kept strokes. */
    public void restoreState(Bitmap picture) {
        if (boardCanvas == null) {
            return;
        }
        boardCanvas.drawColor(backgroundColor);
        if (picture != null) {
            boardCanvas.drawBitmap(picture, null, new Rect(0, 0, board.getWidth(), board.getHeight()), null);
        }
        for (PathAction stroke : strokes) {
            stroke.onDraw(boardCanvas);
        }
        invalidate();
    }

    /** Shows the kept strokes again, e.g. when the screen comes back. */
    public void resume() {
        redrawBoard();
    }

    /** A copy of what the board shows, or null before it has a size. */
    public Bitmap getBitmap() {
        return board == null ? null : board.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            board = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            boardCanvas = new Canvas(board);
            redrawBoard();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != VISIBLE) {
            hidden = true;
        } else if (hidden) {
            hidden = false;
            if (listener != null) {
                listener.onDoodleStateChanged(true);
            }
        }
    }

    private void redrawBoard() {
        restoreState(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (board != null) {
            canvas.drawBitmap(board, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableView || boardCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int color = erasing ? backgroundColor : paintColor;
                currentStroke = PaintHandlerRegistry.getInstance().createAction(paintType, x, y, color, paintSize);
                if (currentStroke == null) {
                    return false;
                }
                strokes.add(currentStroke);
                send(new Transaction().makeStartTransaction(paintType, x / getWidth(), y / getHeight(), color, paintSize));
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke != null) {
                    currentStroke.onMove(x, y);
                    send(new Transaction().makeMoveTransaction(x / getWidth(), y / getHeight()));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentStroke != null) {
                    send(new Transaction().makeEndTransaction());
                }
                currentStroke = null;
                break;
            default:
                return true;
        }
        redrawBoard();
        return true;
    }

    private void send(Transaction transaction) {
        if (sessionId == null) {
            return;
        }
        List<Transaction> transactions = new ArrayList<>(1);
        transactions.add(transaction);
        RoomSessionManager.getInstance().sendTransactions(sessionId, null, transactions);
    }

    /** Draws what another member did: positions come relative to the board's size. */
    @Override
    public void onTransaction(Transaction transaction) {
        switch (transaction.getStep()) {
            case Transaction.STEP_START:
                remoteStroke = PaintHandlerRegistry.getInstance().createAction(transaction.getType(),
                        transaction.getX() * getWidth(), transaction.getY() * getHeight(),
                        transaction.getColor(), transaction.getSize());
                if (remoteStroke != null) {
                    strokes.add(remoteStroke);
                }
                break;
            case Transaction.STEP_MOVE:
                if (remoteStroke != null) {
                    remoteStroke.onMove(transaction.getX() * getWidth(), transaction.getY() * getHeight());
                }
                break;
            case Transaction.STEP_END:
                remoteStroke = null;
                break;
            case Transaction.STEP_REVOKE:
                if (!strokes.isEmpty()) {
                    strokes.remove(strokes.size() - 1);
                }
                break;
            case Transaction.STEP_CLEAR:
            case Transaction.STEP_SYNC:
                strokes.clear();
                remoteStroke = null;
                break;
            default:
                return;
        }
        redrawBoard();
    }
}
