/*
 * Wraps the item_pop_my_can_coupon layout in typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up one RecyclerView and four TextViews by id and stores them with
 * the root LinearLayout. Only bind calls the private constructor, and only after every lookup has
 * passed, so every instance holds non-null views. Call bind alone when the root was inflated
 * somewhere else.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ItemPopMyCanCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvCanel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToGetCoupon;

  private ItemPopMyCanCouponBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rl,
      @NonNull TextView tvCanel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull TextView tvToGetCoupon) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvCanel = tvCanel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvToGetCoupon = tvToGetCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopMyCanCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopMyCanCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is fixed at false, so the parent only supplies layout params
    // and inflate returns the layout's root rather than the parent, which bind needs. A true flag
    // with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_pop_my_can_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopMyCanCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_canel;
      TextView tvCanel = rootView.findViewById(id);
      if (tvCanel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_get_coupon;
      TextView tvToGetCoupon = rootView.findViewById(id);
      if (tvToGetCoupon == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ItemPopMyCanCouponBinding((LinearLayout) rootView, rl, tvCanel, tvConfirm,
          tvTitle, tvToGetCoupon);
    }
    // Reached only by a break, with id holding the last id tried. For example, if both tv_canel
    // and tv_title are absent, the checks stop at tv_canel and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
