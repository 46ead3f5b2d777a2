/*
 * Binds the item_enquiry_list layout, a LinearLayout root with one cart ImageView, one
 * RoundedImageView and six TextViews, to final public fields. The two inflate overloads end in
 * bind, and bind can also wrap a tree the caller already has. bind requires every listed child to
 * be present and reports the first missing one by resource name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;

public final class ItemEnquiryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final RoundedImageView ivGood;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvManufacturers;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextView tvUnit;

    private ItemEnquiryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
            @NonNull RoundedImageView ivGood, @NonNull TextView tvCity,
            @NonNull TextView tvGoodName, @NonNull TextView tvManufacturers,
            @NonNull TextView tvPrice, @NonNull TextView tvSpec, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.ivCart = ivCart;
        this.ivGood = ivGood;
        this.tvCity = tvCity;
        this.tvGoodName = tvGoodName;
        this.tvManufacturers = tvManufacturers;
        this.tvPrice = tvPrice;
        this.tvSpec = tvSpec;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnquiryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere. The caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnquiryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the check below instead of the inflater. A null parent combined
        // with attachToParent true fails at parent.addView with NullPointerException.
        View root = inflater.inflate(R.layout.item_enquiry_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnquiryListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run from iv_cart to tv_unit. The first null ends the block, so later IDs are
            // not searched and id names the view reported. For example, if iv_good is absent, the
            // error names iv_good even when tv_city is also absent.
            id = R.id.iv_cart;
            ImageView ivCart = rootView.findViewById(id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.iv_good;
            RoundedImageView ivGood = rootView.findViewById(id);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_good_name;
            TextView tvGoodName = rootView.findViewById(id);
            if (tvGoodName == null) {
                break missingId;
            }

            id = R.id.tv_manufacturers;
            TextView tvManufacturers = rootView.findViewById(id);
            if (tvManufacturers == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = rootView.findViewById(id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // The root is cast without a check. If the layout's top view is not a LinearLayout,
            // this throws ClassCastException instead of the missing-view error.
            return new ItemEnquiryListBinding((LinearLayout) rootView, ivCart, ivGood, tvCity,
                    tvGoodName, tvManufacturers, tvPrice, tvSpec, tvUnit);
        }
        // Only the first absent ID reaches this line, so fixing a layout can expose further
        // missing views one run at a time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
