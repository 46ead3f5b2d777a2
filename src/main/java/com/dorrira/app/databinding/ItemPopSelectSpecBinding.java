/*
 * Wraps the item_pop_select_spec layout, whose root is a FrameLayout holding thirteen required
 * views: a loading FrameLayout with a ProgressBar, add, minus and close images, a
 * RoundedImageView, a RecyclerView and six TextViews. inflate builds the tree and calls bind,
 * which looks each one up by id in field order and gives up at the first one that is missing. The
 * private constructor is reached only after every lookup has succeeded, so all public fields are
 * non-null for the life of the instance.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;

public final class ItemPopSelectSpecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found by id inside the root. It is a separate view from rootView even though the
   * two share a type.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final RoundedImageView ivTx;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvGoodStock;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPopOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecTxt;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so the only route to an instance is bind, which has null-checked each argument first.
   */
  private ItemPopSelectSpecBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivMinus, @NonNull RoundedImageView ivTx,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rl, @NonNull TextView tvGoodStock,
      @NonNull TextView tvNum, @NonNull TextView tvPopOk, @NonNull TextView tvPrice,
      @NonNull TextView tvSpecTxt, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
    this.ivTx = ivTx;
    this.progressBar = progressBar;
    this.rl = rl;
    this.tvGoodStock = tvGoodStock;
    this.tvNum = tvNum;
    this.tvPopOk = tvPopOk;
    this.tvPrice = tvPrice;
    this.tvSpecTxt = tvSpecTxt;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSelectSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSelectSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching, when asked for, happens through addView, so
    // bind always gets the FrameLayout root and never the parent.
    View root = inflater.inflate(R.layout.item_pop_select_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSelectSpecBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom. If fl_loading and tv_unit are both missing, the first check
      // breaks, the other twelve never run, and the message names fl_loading.
      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_tx;
      // findViewById returns a generic type, so the cast to RoundedImageView happens on this
      // assignment. A view with this id of any other class throws ClassCastException instead of
      // giving null.
      RoundedImageView ivTx = rootView.findViewById(id);
      if (ivTx == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // R.id.rl is the same app-wide constant that ItemPopMyCanCouponBinding looks up, so a view's
      // id value matches across layouts that use the same id name.
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_good_stock;
      TextView tvGoodStock = rootView.findViewById(id);
      if (tvGoodStock == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pop_ok;
      TextView tvPopOk = rootView.findViewById(id);
      if (tvPopOk == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec_txt;
      TextView tvSpecTxt = rootView.findViewById(id);
      if (tvSpecTxt == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemPopSelectSpecBinding((FrameLayout) rootView, flLoading, ivAdd, ivClose,
          ivMinus, ivTx, progressBar, rl, tvGoodStock, tvNum, tvPopOk, tvPrice, tvSpecTxt, tvUnit);
    }
    // getResourceName turns the int id back into its resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
