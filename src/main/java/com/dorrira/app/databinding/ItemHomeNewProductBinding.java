/*
 * Exposes the views of the item_home_new_product layout, one RoundedImageView and six TextViews
 * under a LinearLayout root, as final fields. Callers obtain a binding either from an inflate
 * overload, which inflates and then calls bind, or from bind on an existing tree. bind checks the
 * seven IDs in a fixed order and stops at the first absent one, throwing with its resource name.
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

public final class ItemHomeNewProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field has the library type RoundedImageView. If the view at iv_good_img is a plain
     * ImageView, the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivGoodImg;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvFactory;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvGoodPrice;

    @NonNull
    public final TextView tvNumScale;

    @NonNull
    public final TextView tvSpec;

    private ItemHomeNewProductBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivGoodImg, @NonNull TextView tvCity,
            @NonNull TextView tvFactory, @NonNull TextView tvGoodName,
            @NonNull TextView tvGoodPrice, @NonNull TextView tvNumScale, @NonNull TextView tvSpec) {
        this.rootView = rootView;
        this.ivGoodImg = ivGoodImg;
        this.tvCity = tvCity;
        this.tvFactory = tvFactory;
        this.tvGoodName = tvGoodName;
        this.tvGoodPrice = tvGoodPrice;
        this.tvNumScale = tvNumScale;
        this.tvSpec = tvSpec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeNewProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params come only from the inflater's defaults, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeNewProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation instead of by the inflater. attachToParent true
        // requires a non-null parent, or parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_home_new_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeNewProductBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups go from iv_good_img to tv_spec. If tv_factory is the first view that is
            // absent, the block breaks with id set to R.id.tv_factory, and tv_good_name and the
            // later IDs are never searched.
            id = R.id.iv_good_img;
            RoundedImageView ivGoodImg = rootView.findViewById(id);
            if (ivGoodImg == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_factory;
            TextView tvFactory = rootView.findViewById(id);
            if (tvFactory == null) {
                break missingId;
            }

            id = R.id.tv_good_name;
            TextView tvGoodName = rootView.findViewById(id);
            if (tvGoodName == null) {
                break missingId;
            }

            id = R.id.tv_good_price;
            TextView tvGoodPrice = rootView.findViewById(id);
            if (tvGoodPrice == null) {
                break missingId;
            }

            id = R.id.tv_num_scale;
            TextView tvNumScale = rootView.findViewById(id);
            if (tvNumScale == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = rootView.findViewById(id);
            if (tvSpec == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so another root type gives
            // ClassCastException rather than the missing-view message.
            return new ItemHomeNewProductBinding((LinearLayout) rootView, ivGoodImg, tvCity,
                    tvFactory, tvGoodName, tvGoodPrice, tvNumScale, tvSpec);
        }
        // Only the first ID not found is reported, because the break leaves the block at once.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
