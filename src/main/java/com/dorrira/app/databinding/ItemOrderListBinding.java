/*
 * Wraps the item_order_list layout: a RelativeLayout root holding a LinearLayout and fifteen text
 * views. inflate builds the tree from the resource and always finishes in bind. bind looks up the
 * sixteen views one by one in a fixed order and stores them in final public fields. It returns a
 * binding only when every lookup succeeds, and otherwise throws with the resource name of the
 * first missing id. Callers read and fill the fields and place getRoot(), and every field belongs
 * to that single inflated tree.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only non-TextView child held here. Its lookup must return a LinearLayout-compatible view,
   * or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCaAt;

  @NonNull
  public final TextView tvCanelOrder;

  @NonNull
  public final TextView tvConfirmGet;

  @NonNull
  public final TextView tvDelOrder;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPostfee;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemaindSend;

  @NonNull
  public final TextView tvSeeLogistics;

  @NonNull
  public final TextView tvToPay;

  private ItemOrderListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAll,
      @NonNull TextView tvAfterSale, @NonNull TextView tvBuyAgain, @NonNull TextView tvCaAt,
      @NonNull TextView tvCanelOrder, @NonNull TextView tvConfirmGet, @NonNull TextView tvDelOrder,
      @NonNull TextView tvNum, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPayment, @NonNull TextView tvPostfee, @NonNull TextView tvPrice,
      @NonNull TextView tvRemaindSend, @NonNull TextView tvSeeLogistics,
      @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvAfterSale = tvAfterSale;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCaAt = tvCaAt;
    this.tvCanelOrder = tvCanelOrder;
    this.tvConfirmGet = tvConfirmGet;
    this.tvDelOrder = tvDelOrder;
    this.tvNum = tvNum;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayment = tvPayment;
    this.tvPostfee = tvPostfee;
    this.tvPrice = tvPrice;
    this.tvRemaindSend = tvRemaindSend;
    this.tvSeeLogistics = tvSeeLogistics;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have nothing to resolve against
    // and are dropped. The returned RelativeLayout is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A supplied parent only supplies layout params, and
    // attachment is done through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // The lookups run in alphabetical order of their id names, from ll_all to tv_to_pay. That
    // order decides which id is reported when several are missing.
    missingId: {
      id = R.id.ll_all;
      // findViewById searches the root and its descendants and returns the first match, so
      // duplicate ids in the layout bind the earlier view without any error.
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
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

      id = R.id.tv_ca_at;
      TextView tvCaAt = rootView.findViewById(id);
      if (tvCaAt == null) {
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

      // Example: for a layout lacking tv_num and tv_price, the seven lookups before this one
      // succeed. Then id is R.id.tv_num and the break fires, so tv_price is never checked.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_postfee;
      TextView tvPostfee = rootView.findViewById(id);
      if (tvPostfee == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      // Reaching this return means all sixteen lookups returned non-null. The root must still be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new ItemOrderListBinding((RelativeLayout) rootView, llAll, tvAfterSale, tvBuyAgain,
          tvCaAt, tvCanelOrder, tvConfirmGet, tvDelOrder, tvNum, tvOrderNumber, tvOrderStatus,
          tvPayment, tvPostfee, tvPrice, tvRemaindSend, tvSeeLogistics, tvToPay);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. An id
    // the resources do not know would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
