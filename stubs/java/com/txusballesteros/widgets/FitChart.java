/*
 * Draws value's share at once, in fixed colors and stroke width; the FitChart library animates the
 * arc and reads these from XML attributes.
 */
package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the FitChart library, which no registry serves: a plain ring chart that fills the
 * share of value between the minimum and the maximum value.
 */
public class FitChart extends View {
    private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0;
    private float maxValue = 100;
    private float value = 0;

    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        back.setStyle(Paint.Style.STROKE);
        back.setStrokeWidth(12);
        back.setColor(0xFFCFD8DC);
        fill.setStyle(Paint.Style.STROKE);
        fill.setStrokeWidth(12);
        fill.setColor(0xFF2E7D32);
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF ring = new RectF(6, 6, getWidth() - 6, getHeight() - 6);
        canvas.drawArc(ring, 0, 360, false, back);
        float share = maxValue > minValue ? (value - minValue) / (maxValue - minValue) : 0;
        canvas.drawArc(ring, -90, 360 * Math.max(0, Math.min(1, share)), false, fill);
    }
}
