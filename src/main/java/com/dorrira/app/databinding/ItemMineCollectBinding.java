/*
 * Wraps the item_mine_collect layout so its views can be reached without repeated id lookups.
 * inflate builds the view tree from the layout resource and hands it to bind. bind finds the
 * rounded image and four text views under the root and stores them, with the root, in final
 * fields. Callers fill those fields and place getRoot() in the screen; every field belongs to that
 * one inflated tree.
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

public final class ItemMineCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivGoodImg;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvSpec;

  /**
   * Private, so bind is the only way to build an instance, and it passes views only after every
   * lookup has returned non-null.
   */
  private ItemMineCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivGoodImg, @NonNull TextView tvCity, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.ivGoodImg = ivGoodImg;
    this.tvCity = tvCity;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped, so the caller must give the view its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only supplies layout params, and attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCollectBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_good_img;
      RoundedImageView ivGoodImg = rootView.findViewById(id);
      if (ivGoodImg == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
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

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded, but the cast still requires the
      // layout root to be a LinearLayout or it throws ClassCastException.
      return new ItemMineCollectBinding((LinearLayout) rootView, ivGoodImg, tvCity, tvGoodName,
          tvGoodPrice, tvSpec);
    }
    // Example: if tv_city and tv_spec are both absent, id still holds R.id.tv_city at the break,
    // so only tv_city's package:type/entry name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
