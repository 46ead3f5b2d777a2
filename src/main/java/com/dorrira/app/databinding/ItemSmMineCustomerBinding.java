/*
 * Holds typed references to the views of the item_sm_mine_customer layout: a RoundedImageView and
 * six TextViews under a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * seven children in a fixed order. bind builds the binding only when every lookup succeeds,
 * otherwise it throws naming the first absent ID, so a returned binding never holds a null view.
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

public final class ItemSmMineCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvator;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvHistoryOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, so instances come only from bind, after all seven lookups have
   * returned non-null views.
   */
  private ItemSmMineCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvator, @NonNull TextView tvAddress,
      @NonNull TextView tvContactName, @NonNull TextView tvContacts,
      @NonNull TextView tvHistoryOrder, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.tvAddress = tvAddress;
    this.tvContactName = tvContactName;
    this.tvContacts = tvContacts;
    this.tvHistoryOrder = tvHistoryOrder;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmMineCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmMineCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation without the view being attached, and the add
    // is done separately below. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sm_mine_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmMineCustomerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it identifies the failed one.
    int id;
    missingId: {
      // The order here decides what gets reported. For example, with iv_avator and tv_address
      // found but tv_contactName missing, the exception names tv_contactName, and the remaining
      // four lookups never run.
      id = R.id.iv_avator;
      RoundedImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_history_order;
      TextView tvHistoryOrder = rootView.findViewById(id);
      if (tvHistoryOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemSmMineCustomerBinding((LinearLayout) rootView, ivAvator, tvAddress,
          tvContactName, tvContacts, tvHistoryOrder, tvName, tvPhone);
    }
    // The exception text uses the package:id/entry resource name rather than the integer ID, so
    // the missing view can be identified from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
