package com.dorrira.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView whose scroll changes are observed through
 * NestedScrollView.setOnScrollChangeListener.
 */
public class ObservableScrollView extends NestedScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
