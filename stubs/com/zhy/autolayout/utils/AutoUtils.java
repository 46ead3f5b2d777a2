package com.zhy.autolayout.utils;

import android.view.View;

/**
 * Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout.utils), not the library's code: written
 * from this app's calls. Views keep the sizes their layouts give them, so nothing is scaled.
 */
public class AutoUtils {

    public static void autoSize(View view) {
    }
}
