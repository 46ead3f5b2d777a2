package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for AutoLayout's AutoLinearLayout (com.zhy.autolayout), not the library's code: written
 * from this app's layouts. A plain LinearLayout that lays its children out as given, unscaled.
 */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
