/*
 * Draws a thermometer whose fill follows a clamped value: a grey tube, a red column up to the
 * level and a red bulb at the bottom, all sized from the view height.
 */
package small.function.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thermometer gauge from -20 to 50 degrees: a bulb and a tube filled up to the value.
 */
public class Thermograph extends View {

    private static final float MIN = -20f;
    private static final float MAX = 50f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value = MIN;

    public Thermograph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        // Values outside -20..50 are clamped, so 60 draws as full and -30 as empty.
        this.value = Math.max(MIN, Math.min(MAX, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float radius = getHeight() / 8f;
        float bulbY = getHeight() - radius;
        float top = radius / 2f;
        float half = radius / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(cx - half, top, cx + half, bulbY, paint);
        paint.setColor(Color.RED);
        // The level runs linearly from the bulb centre at MIN to the tube top at MAX. A height of
        // 800 gives radius 100, bulbY 700 and top 50, and 15 degrees then gives 700 - 650 * 0.5 =
        // 375.
        float level = bulbY - (bulbY - top) * (value - MIN) / (MAX - MIN);
        canvas.drawRect(cx - half, level, cx + half, bulbY, paint);
        canvas.drawCircle(cx, bulbY, radius, paint);
    }
}
