/*
 * Keeps the Context given to its constructor in a private field.
 */
package com.dorrira.app.interfaces;

import android.content.Context;

public class RuiLongconsumer {

    private Context mContext;

    public RuiLongconsumer(Context mContext) {
        this.mContext = mContext;
    }
}
