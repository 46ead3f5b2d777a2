package com.dorrira.app.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll-position checks for lists inside collapsing layouts.
 */
public class DesignViewUtils {

    /**
     * true when the list cannot scroll further down, which includes a list shorter than its view.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }
}
