/*
 * Binds the item_index_menu layout, a LinearLayout root holding a RoundedImageView and a TextView,
 * to two final fields. Each inflate overload inflates the layout and then calls bind. bind either
 * returns the binding or throws, naming the first required ID that is absent.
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

public final class ItemIndexMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivMenuImg;

    @NonNull
    public final TextView tvMenuTxt;

    private ItemIndexMenuBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivMenuImg, @NonNull TextView tvMenuTxt) {
        this.rootView = rootView;
        this.ivMenuImg = ivMenuImg;
        this.tvMenuTxt = tvMenuTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false means the inflater never attaches the view itself. parent, if non-null, still
        // supplies layout params, and the add happens below only when asked for. A null parent
        // with that request throws NullPointerException.
        View root = inflater.inflate(R.layout.item_index_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexMenuBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // iv_menu_img is checked before tv_menu_txt. If both are missing, the error names
            // iv_menu_img.
            id = R.id.iv_menu_img;
            RoundedImageView ivMenuImg = rootView.findViewById(id);
            if (ivMenuImg == null) {
                break missingId;
            }

            id = R.id.tv_menu_txt;
            TextView tvMenuTxt = rootView.findViewById(id);
            if (tvMenuTxt == null) {
                break missingId;
            }

            // The root cast is unchecked, so a top view that is not a LinearLayout gives
            // ClassCastException here.
            return new ItemIndexMenuBinding((LinearLayout) rootView, ivMenuImg, tvMenuTxt);
        }
        // This line is reached only through a break. id still holds the ID of the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
