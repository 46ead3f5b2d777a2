package com.dorrira.app.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView whose text size shrinks until the text fits on one line of its width. The size set in
 * the layout is the largest it uses; 8sp is the smallest.
 */
public class AutoFitTextView extends TextView {
    private final float maxTextSize;
    private final float minTextSize;
    private final TextPaint testPaint = new TextPaint();

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    private void refitText(String text, int viewWidth) {
        // Runs from TextView's constructor too, before the sizes above are set.
        if (viewWidth <= 0 || maxTextSize <= 0) {
            return;
        }
        int availableWidth = viewWidth - getPaddingLeft() - getPaddingRight();
        float size = maxTextSize;
        testPaint.set(getPaint());
        testPaint.setTextSize(size);
        while (size > minTextSize && testPaint.measureText(text) > availableWidth) {
            size -= 1;
            testPaint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minTextSize));
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
