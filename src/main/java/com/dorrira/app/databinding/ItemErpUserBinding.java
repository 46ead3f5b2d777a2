/*
 * Wraps the item_erp_user layout so callers reach its select ImageView and its two TextViews
 * through fields instead of lookups. Inflation through either overload ends in bind. bind accepts
 * any view whose subtree holds all three IDs and whose root is a LinearLayout.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ItemErpUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNo;

    private ItemErpUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
            @NonNull TextView tvName, @NonNull TextView tvNo) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemErpUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemErpUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here only disables the inflater's own attaching. parent, when given, still shapes
        // the root's layout params, and the add happens below. A null parent with attachToParent
        // true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_erp_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemErpUserBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // Each step overwrites id before it searches, so after a break id holds exactly the ID
            // whose lookup returned null.
            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            // The cast to LinearLayout is unchecked, so a different root type gives
            // ClassCastException here.
            return new ItemErpUserBinding((LinearLayout) rootView, ivSelect, tvName, tvNo);
        }
        // This line is reached only by a break. The message carries the resource name, not the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
