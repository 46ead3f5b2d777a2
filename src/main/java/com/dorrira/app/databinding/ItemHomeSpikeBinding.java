/*
 * Gives typed access to the eleven child views of the item_home_spike layout. These include a
 * HorizontalProgressView from a library, a RoundedImageView, an AutoFitTextView from the app's
 * widget package and eight TextViews. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each child in a fixed order and throws, naming the first ID it cannot
 * find. Because each field's type is fixed by the lookup, a view of another type at one of these
 * IDs fails with ClassCastException instead.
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
import com.moos.library.HorizontalProgressView;
import com.dorrira.app.R;
import com.dorrira.app.widget.AutoFitTextView;

public final class ItemHomeSpikeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is typed as the library's HorizontalProgressView, so the view at R.id.hpv must be
     * that class or a subclass, or the assignment in bind fails.
     */
    @NonNull
    public final HorizontalProgressView hpv;

    @NonNull
    public final RoundedImageView ivGoodImg;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvGoodPrice;

    /**
     * Unlike tvMinute and tvSecond, this field is typed as the app's AutoFitTextView, so the
     * layout must use that class at tv_hour.
     */
    @NonNull
    public final AutoFitTextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvPriceMarket;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvTimeEnd;

    @NonNull
    public final TextView tvTotal;

    private ItemHomeSpikeBinding(@NonNull LinearLayout rootView, @NonNull HorizontalProgressView hpv,
            @NonNull RoundedImageView ivGoodImg, @NonNull TextView tvBuy,
            @NonNull TextView tvGoodName, @NonNull TextView tvGoodPrice,
            @NonNull AutoFitTextView tvHour, @NonNull TextView tvMinute,
            @NonNull TextView tvPriceMarket, @NonNull TextView tvSecond,
            @NonNull TextView tvTimeEnd, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.hpv = hpv;
        this.ivGoodImg = ivGoodImg;
        this.tvBuy = tvBuy;
        this.tvGoodName = tvGoodName;
        this.tvGoodPrice = tvGoodPrice;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvPriceMarket = tvPriceMarket;
        this.tvSecond = tvSecond;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSpikeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets only default layout params and is not attached. The caller
        // adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSpikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only informs layout params. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_home_spike, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSpikeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // There are eleven lookups, from hpv to tv_total. Each one overwrites id first, so
            // when tv_hour is the first absent view, id equals R.id.tv_hour at the break, and
            // tv_minute and the later views are not searched.
            id = R.id.hpv;
            HorizontalProgressView hpv = rootView.findViewById(id);
            if (hpv == null) {
                break missingId;
            }

            id = R.id.iv_good_img;
            RoundedImageView ivGoodImg = rootView.findViewById(id);
            if (ivGoodImg == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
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

            id = R.id.tv_hour;
            AutoFitTextView tvHour = rootView.findViewById(id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = rootView.findViewById(id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_price_market;
            TextView tvPriceMarket = rootView.findViewById(id);
            if (tvPriceMarket == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = rootView.findViewById(id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_time_end;
            TextView tvTimeEnd = rootView.findViewById(id);
            if (tvTimeEnd == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check. A root of another type throws
            // ClassCastException here, after all the lookups have succeeded.
            return new ItemHomeSpikeBinding((LinearLayout) rootView, hpv, ivGoodImg, tvBuy,
                    tvGoodName, tvGoodPrice, tvHour, tvMinute, tvPriceMarket, tvSecond, tvTimeEnd,
                    tvTotal);
        }
        // Only the first missing ID is reported. Further gaps show up only after that one is
        // fixed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
