/*
 * Holds typed references to the views of the item_rl_order layout: a RoundedImageView, a nested
 * LinearLayout and five TextViews. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves the seven children in a fixed order and either constructs the binding or throws,
 * naming the first missing ID. Every field is final, so a binding stays tied to the view tree it
 * was built from.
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

public final class ItemRlOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivTx;

  /**
   * Found by R.id.ll_root inside rootView. findViewById also checks the root itself, so if the
   * root carries that ID, this field and rootView are the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  private ItemRlOrderBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivTx,
      @NonNull LinearLayout llRoot, @NonNull TextView tvAfterSale, @NonNull TextView tvGoodName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.ivTx = ivTx;
    this.llRoot = llRoot;
    this.tvAfterSale = tvAfterSale;
    this.tvGoodName = tvGoodName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes inflation use the parent's layout params without adding the
    // view. The optional add follows, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_rl_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlOrderBinding bind(@NonNull View rootView) {
    // id carries the ID of the lookup in progress, so after a break it identifies exactly which
    // child was null.
    int id;
    missingId: {
      // The lookups run in this order. For example, with iv_tx, ll_root and tv_after_sale present
      // but tv_good_name missing, the exception names tv_good_name.
      id = R.id.iv_tx;
      RoundedImageView ivTx = rootView.findViewById(id);
      if (ivTx == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = rootView.findViewById(id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      return new ItemRlOrderBinding((LinearLayout) rootView, ivTx, llRoot, tvAfterSale, tvGoodName,
          tvNum, tvPrice, tvSpec);
    }
    // getResourceName turns the integer into a package:id/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
