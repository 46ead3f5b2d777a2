/*
 * Holds the views of one item_cart row: a LinearLayout root with ten required children. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up each child in
 * field order, from fl_check through tv_type, and constructs the binding only when all ten are
 * present. Otherwise it throws a NullPointerException naming the first id that was not found. The
 * instance keeps fixed references to those views, so each inflated row needs its own binding.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;

public final class ItemCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed as RoundedImageView, so the lookup returns that class and the field exposes its API, not
   * just ImageView.
   */
  @NonNull
  public final RoundedImageView ivGood;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivXz;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private: every argument arrives from bind after a successful null check.
   */
  private ItemCartBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCheck,
      @NonNull ImageView ivAdd, @NonNull RoundedImageView ivGood, @NonNull ImageView ivJian,
      @NonNull ImageView ivXz, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSpec, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.ivAdd = ivAdd;
    this.ivGood = ivGood;
    this.ivJian = ivJian;
    this.ivXz = ivXz;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from; the caller must attach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root get parent-specific
    // LayoutParams, while the returned view stays the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    int id;
    // Every check breaks out of this block on null, leaving id set to the failing lookup. With ten
    // lookups in sequence, only the earliest missing one is reported: if iv_jian and tv_price are
    // both absent, the message names iv_jian.
    missingId: {
      id = R.id.fl_check;
      FrameLayout flCheck = rootView.findViewById(id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_good;
      RoundedImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_xz;
      ImageView ivXz = rootView.findViewById(id);
      if (ivXz == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new ItemCartBinding((LinearLayout) rootView, flCheck, ivAdd, ivGood, ivJian, ivXz,
          tvNum, tvPrice, tvSpec, tvTitle, tvType);
    }
    // getResourceName gives the package:type/entry name of the missing view for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
