package action;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * One free-hand stroke of the drawing board: a path from its start point through each point the
 * finger moved to, in one colour and width.
 */
public class PathAction {

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PathAction(Float x, Float y, Integer color, Integer size) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(size);
        paint.setColor(color);
        path.moveTo(x, y);
        // A dot for a tap without movement.
        path.lineTo(x + 0.1f, y);
    }

    public void onMove(float x, float y) {
        path.lineTo(x, y);
    }

    public void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
