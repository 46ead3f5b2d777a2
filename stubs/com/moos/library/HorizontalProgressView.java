package com.moos.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for HorizontalProgressView (com.moos.library), not the library's code: written from this
 * app's calls. Draws a horizontal bar: a grey track filled from the left to the progress (0-100).
 */
public class HorizontalProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    /**
     * Only the standard View attributes are read; the library's own hpv_ layout attributes are
     * ignored, so the colours below stay fixed whatever the layout sets.
     */
    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#FFE0E0E0"));
        progressPaint.setColor(Color.parseColor("#FFFF4B2B"));
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        rect.right = left + (right - left) * progress / 100f;
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
