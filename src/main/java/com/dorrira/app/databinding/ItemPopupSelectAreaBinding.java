/*
 * Wraps the item_popup_select_area layout: a LinearLayout root holding four RecyclerViews and
 * seven TextViews, all required. inflate builds the tree and hands it to bind, which finds the
 * eleven views by id in field order and builds the binding only when each one is present. Fields
 * are final and set once, so a binding always points at the views of the tree it was bound to.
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

public final class ItemPopupSelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlArea;

  @NonNull
  public final RecyclerView rlCity;

  @NonNull
  public final RecyclerView rlHistory;

  @NonNull
  public final RecyclerView rlProvince;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so instances come only from bind, after all eleven lookups have returned non-null
   * views.
   */
  private ItemPopupSelectAreaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlArea, @NonNull RecyclerView rlCity, @NonNull RecyclerView rlHistory,
      @NonNull RecyclerView rlProvince, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvConfirm, @NonNull TextView tvLocation, @NonNull TextView tvProvince,
      @NonNull TextView tvRefresh, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rlArea = rlArea;
    this.rlCity = rlCity;
    this.rlHistory = rlHistory;
    this.rlProvince = rlProvince;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvLocation = tvLocation;
    this.tvProvince = tvProvince;
    this.tvRefresh = tvRefresh;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so root is the layout's own LinearLayout. Any attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popup_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSelectAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id the error reports. If only tv_reset is missing, all
      // ten earlier lookups run before the break.
      id = R.id.rl_area;
      RecyclerView rlArea = rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RecyclerView rlCity = rootView.findViewById(id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RecyclerView rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_province;
      RecyclerView rlProvince = rootView.findViewById(id);
      if (rlProvince == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // R.id.tv_confirm is the same app-wide constant that ItemPopMyCanCouponBinding uses, so both
      // bindings find their confirm view under one id value.
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type, even though
      // every child was found.
      return new ItemPopupSelectAreaBinding((LinearLayout) rootView, rlArea, rlCity, rlHistory,
          rlProvince, tvArea, tvCity, tvConfirm, tvLocation, tvProvince, tvRefresh, tvReset);
    }
    // id still holds the failing lookup's id, because every step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
