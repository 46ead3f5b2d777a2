package com.dorrira.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A bottom-navigation tab. It lives in a RadioGroup, so checking one tab unchecks the others.
 */
public class TabRadioButton extends RadioButton {

    public TabRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
