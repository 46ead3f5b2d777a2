/*
 * Gives typed access to the three TextViews of the item_mine_account layout under a LinearLayout
 * root. Inflation through either overload leads to bind, and bind can also wrap a tree created
 * elsewhere. bind resolves tv_integ, tv_time and tv_type in that order and throws, naming the
 * first ID it cannot find.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ItemMineAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvInteg;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    private ItemMineAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInteg,
            @NonNull TextView tvTime, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvInteg = tvInteg;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so it gives default layout params and does not attach. The
        // caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, and adding follows the flag below.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_mine_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineAccountBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // Each lookup sets id before it searches. When tv_time is the first view that is
            // absent, the block breaks with id equal to R.id.tv_time, and tv_type is not looked
            // up.
            id = R.id.tv_integ;
            TextView tvInteg = rootView.findViewById(id);
            if (tvInteg == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast without a check, so a top view that is not a LinearLayout gives
            // ClassCastException here.
            return new ItemMineAccountBinding((LinearLayout) rootView, tvInteg, tvTime, tvType);
        }
        // This line is reached only by a break. getResourceName turns the stored ID into the name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
