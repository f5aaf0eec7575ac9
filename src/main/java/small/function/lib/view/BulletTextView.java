/*
 * Draws one line of text turned about the view's centre. Each setter stores the new text, colour,
 * angle or offset and invalidates, so onDraw repaints. An animator moves dx and can use
 * getTextWidth to know how far the text must travel.
 */
package small.function.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Marquee text: drawn turned by the given degrees about the centre, at the offset dx along the
 * turned line, which an animator moves.
 */
public class BulletTextView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float degrees;
    private float dx;

    public BulletTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        // The size is 120 dp turned into pixels, for example 240 px at density 2.
        paint.setTextSize(120 * getResources().getDisplayMetrics().density);
    }

    public void setDegrees(float degrees) {
        this.degrees = degrees;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public float getTextWidth() {
        return paint.measureText(text);
    }

    public float getDx() {
        return dx;
    }

    public void setDx(float dx) {
        this.dx = dx;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At 0 or 180 degrees the text runs along the width; at any other angle it runs along the
        // height.
        float length = degrees % 180 == 0 ? getWidth() : getHeight();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.rotate(degrees);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // With dx at 0, the text starts at the left end of the turned line. The y value centres
        // the glyphs on the line because ascent is negative: an ascent of -100 and a descent of 30
        // give 35.
        canvas.drawText(text, dx - length / 2f, -(metrics.ascent + metrics.descent) / 2f, paint);
    }
}
