/*
 * Wraps the item_mine_coupon layout, whose root is a FrameLayout holding one rounded image, two
 * plain image views and six text views. inflate builds the tree and always ends in bind, which
 * looks up the nine views by id in a fixed order. It either returns a binding with every field set
 * or throws naming the first id it could not find. Callers then work only through the public
 * fields and getRoot(), all tied to the one tree that was bound.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;

public final class ItemMineCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToUse;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this constructor, after each of its nine lookups has returned a view, so every
   * public field is non-null for the object's whole life.
   */
  private ItemMineCouponBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivSelect, @NonNull ImageView ivType, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvToUse, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.ivType = ivType;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToUse = tvToUse;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment: the returned root is detached
    // and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attachment happens only through addView below.
    // That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCouponBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each break skips the return and lands on the error path after the block, so leaving the
    // block normally is impossible unless all nine lookups succeed.
    missingId: {
      id = R.id.iv_img;
      // findViewById searches the root and its descendants and returns the first match, so if two
      // views share an id, the earlier one in the tree is bound.
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_use;
      TextView tvToUse = rootView.findViewById(id);
      if (tvToUse == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must really be a FrameLayout. A layout whose root is another type fails here with
      // ClassCastException after every child was found.
      return new ItemMineCouponBinding((FrameLayout) rootView, ivImg, ivSelect, ivType, tvDesc,
          tvMoney, tvTime, tvTitle, tvToUse, tvUnit);
    }
    // id holds the lookup that failed. If iv_type and tv_unit are both missing, the loop stops at
    // iv_type, the third lookup, and tv_unit is never checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
