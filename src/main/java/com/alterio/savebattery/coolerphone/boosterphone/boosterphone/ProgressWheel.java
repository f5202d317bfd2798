/*
 * Custom view whose setters store state and call invalidate(), and whose onDraw both paints that
 * state and, while spinning, advances it. Each draw therefore moves the arc on and asks for the
 * next one, so no timer or separate animator is needed.
 */
package com.alterio.savebattery.coolerphone.boosterphone.boosterphone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws its text centred, with an arc around it that turns once startSpinning() is called.
 */
public class ProgressWheel extends View {

    private String text = "";
    private boolean isSpinning;
    /**
     * Start angle offset of the arc in degrees, kept in 0..350 by onDraw.
     */
    private int progress;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        barPaint.setColor(Color.rgb(0, 150, 136));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(20);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void startSpinning() {
        isSpinning = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        // Uses 80% of the shorter half-side so the 20px stroke fits inside the view, e.g. a
        // 320x320 view gives r = 128.
        float r = Math.min(x, y) * 0.8f;
        // Subtracting 90 puts progress 0 at the top, because Canvas angles start at three o'clock,
        // and the sweep is always a quarter turn.
        canvas.drawArc(x - r, y - r, x + r, y + r, progress - 90, 90, false, barPaint);
        // Ascent is negative, so shifting the baseline by half of descent plus ascent centres the
        // glyphs on y.
        canvas.drawText(text, x, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        if (isSpinning) {
            // Steps 10 degrees per frame and wraps 350 back to 0, so one full turn takes 36
            // frames.
            progress = (progress + 10) % 360;
            // Requesting another draw from inside onDraw is what keeps the arc moving frame after
            // frame.
            invalidate();
        }
    }
}
