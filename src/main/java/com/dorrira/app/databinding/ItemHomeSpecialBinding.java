/*
 * Binds the item_home_special layout to three fields: a RoundedImageView and two TextViews. Both
 * inflate overloads inflate the layout and then run bind. bind can also be given a tree inflated
 * by other means, as long as its root is a LinearLayout and all three IDs exist beneath it.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;

public final class ItemHomeSpecialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivGood;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ItemHomeSpecialBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivGood,
            @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivGood = ivGood;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload gives no parent and no attaching. The caller has to place getRoot() into a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from adding the view. parent is used only for layout params
        // here, and adding is decided by the flag below. That flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_home_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSpecialBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // The checks run iv_good, then tv_name, then tv_price. The first null breaks out with
            // id still naming that view.
            id = R.id.iv_good;
            RoundedImageView ivGood = rootView.findViewById(id);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type throws
            // ClassCastException here.
            return new ItemHomeSpecialBinding((LinearLayout) rootView, ivGood, tvName, tvPrice);
        }
        // This line is reached only through a break. getResourceName converts the stored integer
        // ID into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
