/*
 * Wraps the item_retail_purchases layout, a FrameLayout root with five required TextViews for
 * date, name, price, number and spec. inflate builds the tree and passes its root to bind, which
 * finds each TextView by id in that order. It stores them in final fields or throws
 * NullPointerException naming the first one that is absent.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ItemRetailPurchasesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSpec;

  private ItemRetailPurchasesBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodPrice, @NonNull TextView tvNum,
      @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvNum = tvNum;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetailPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is left to addView, so root is
    // always the layout's own FrameLayout.
    View root = inflater.inflate(R.layout.item_retail_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailPurchasesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      // R.id.tv_num is the same app-wide constant that ItemPopSelectSpecBinding looks up for its
      // count text.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new ItemRetailPurchasesBinding((FrameLayout) rootView, tvDate, tvGoodName, tvGoodPrice,
          tvNum, tvSpec);
    }
    // With tv_good_price and tv_spec both absent, the checks stop at tv_good_price, and that is
    // the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
