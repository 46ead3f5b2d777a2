/*
 * Holds typed references to the views of the item_rl_sa layout: five TextViews under a
 * LinearLayout root. Callers inflate through one of two overloads or bind an existing view. bind
 * looks up the children in a fixed order and throws on the first one missing, so a returned
 * binding always holds all five.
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

import com.dorrira.app.R;

public final class ItemRlSaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMrdz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  private ItemRlSaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvEdit, @NonNull TextView tvMrdz, @NonNull TextView tvName,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.tvMrdz = tvMrdz;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlSaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlSaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching is done afterwards
    // by hand. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_rl_sa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlSaBinding bind(@NonNull View rootView) {
    // Because id is reassigned before each lookup, its value after a break names the failing one.
    // For example, if tv_address and tv_edit are found but tv_mrdz is not, the message reports
    // tv_mrdz.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_mrdz;
      TextView tvMrdz = rootView.findViewById(id);
      if (tvMrdz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      return new ItemRlSaBinding((LinearLayout) rootView, tvAddress, tvEdit, tvMrdz, tvName, tvTel);
    }
    // The resource name gives a readable package:id/entry string rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
