/*
 * Provides typed access to the item_item_select_area layout, whose root is a RelativeLayout
 * holding an ImageView and a TextView. Both inflate overloads inflate the layout and then call
 * bind. bind can also wrap an existing tree. It throws, naming the first of the two IDs it cannot
 * find.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ItemItemSelectAreaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final TextView tvContent;

    private ItemItemSelectAreaBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivRemove, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivRemove = ivRemove;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is handled after inflation, based on the flag. Passing true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_item_select_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemItemSelectAreaBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // iv_remove is searched first, so when both views are absent, the message names
            // iv_remove.
            id = R.id.iv_remove;
            ImageView ivRemove = rootView.findViewById(id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast to RelativeLayout is unchecked, so a root of another type throws
            // ClassCastException here.
            return new ItemItemSelectAreaBinding((RelativeLayout) rootView, ivRemove, tvContent);
        }
        // The message uses the resource name of the failed ID rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
