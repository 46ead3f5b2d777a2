/*
 * Holds typed references to the views of the item_rl_order_all_list layout: a RoundedImageView and
 * four TextViews under an AutoLinearLayout root. Callers inflate through either overload or hand
 * an existing view to bind. bind checks each child in turn and builds the binding only when all
 * five are present.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemRlOrderAllListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  private ItemRlOrderAllListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RoundedImageView iv, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSpec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlOrderAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlOrderAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params during inflation, but the actual attach is done by hand
    // below. That makes parent required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rl_order_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlOrderAllListBinding bind(@NonNull View rootView) {
    // The value of id after a break is the ID whose lookup returned null. With iv and tv_num found
    // but tv_price missing, the exception names tv_price, and the later tv_spec and tv_title are
    // never checked.
    int id;
    missingId: {
      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRlOrderAllListBinding((AutoLinearLayout) rootView, iv, tvNum, tvPrice, tvSpec,
          tvTitle);
    }
    // The resource name is used in place of the integer ID so the message shows a readable
    // package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
