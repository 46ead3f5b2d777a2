/*
 * Holds typed references to the views of the item_rl_order_all layout: a RecyclerView, an
 * AutoLinearLayout and thirteen TextViews, which together are fifteen required children. Both
 * inflate overloads inflate the layout and end in bind, and bind is the only way to build an
 * instance because the constructor is private. bind looks up the children in a fixed order and
 * stops at the first one that is absent. Because every field is final and non-null, a returned
 * binding always has all fifteen views.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemRlOrderAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout llAll;

  /**
   * Only the view found under R.id.rl is stored here. Anything it needs before it can display
   * items must be set on it by the caller.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCanelOrder;

  @NonNull
  public final TextView tvConfirmGet;

  @NonNull
  public final TextView tvDelOrder;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRemaindSend;

  @NonNull
  public final TextView tvSeeLogistics;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotal;

  private ItemRlOrderAllBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoLinearLayout llAll, @NonNull RecyclerView rl, @NonNull TextView tvAfterSale,
      @NonNull TextView tvBuyAgain, @NonNull TextView tvCanelOrder, @NonNull TextView tvConfirmGet,
      @NonNull TextView tvDelOrder, @NonNull TextView tvFee, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPay, @NonNull TextView tvRemaindSend,
      @NonNull TextView tvSeeLogistics, @NonNull TextView tvToPay, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.rl = rl;
    this.tvAfterSale = tvAfterSale;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCanelOrder = tvCanelOrder;
    this.tvConfirmGet = tvConfirmGet;
    this.tvDelOrder = tvDelOrder;
    this.tvFee = tvFee;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPay = tvPay;
    this.tvRemaindSend = tvRemaindSend;
    this.tvSeeLogistics = tvSeeLogistics;
    this.tvToPay = tvToPay;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can read its layout params, and attachToParent is
    // handled separately below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_rl_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned whether or not the root was attached. A missing child
    // therefore throws even after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRlOrderAllBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its value survives a break. At the throw it
    // names the failed lookup.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path without nested
    // ifs. Only a full run of all fifteen lookups reaches the return inside it.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. For
      // example, if both ll_all and tv_total are absent, only ll_all is named, because the check
      // stops at the first null.
      id = R.id.ll_all;
      AutoLinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = rootView.findViewById(id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_buy_again;
      TextView tvBuyAgain = rootView.findViewById(id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tv_canel_order;
      TextView tvCanelOrder = rootView.findViewById(id);
      if (tvCanelOrder == null) {
        break missingId;
      }

      id = R.id.tv_confirm_get;
      TextView tvConfirmGet = rootView.findViewById(id);
      if (tvConfirmGet == null) {
        break missingId;
      }

      id = R.id.tv_del_order;
      TextView tvDelOrder = rootView.findViewById(id);
      if (tvDelOrder == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_remaind_send;
      TextView tvRemaindSend = rootView.findViewById(id);
      if (tvRemaindSend == null) {
        break missingId;
      }

      id = R.id.tv_see_logistics;
      TextView tvSeeLogistics = rootView.findViewById(id);
      if (tvSeeLogistics == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so a child sharing the root's ID would resolve
      // to the root.
      return new ItemRlOrderAllBinding((RelativeLayout) rootView, llAll, rl, tvAfterSale,
          tvBuyAgain, tvCanelOrder, tvConfirmGet, tvDelOrder, tvFee, tvOrderNumber, tvOrderStatus,
          tvPay, tvRemaindSend, tvSeeLogistics, tvToPay, tvTotal);
    }
    // The message carries the resource name in package:id/entry form, for example ending in
    // id/tv_pay when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
