/*
 * Wraps the item_msg_order layout, whose LinearLayout root holds a rounded image, a RecyclerView
 * and four text views. inflate builds the tree and hands it to bind, which finds the six views by
 * id in a fixed order and stores them in final fields. bind either returns a fully filled binding
 * or throws on the first missing id. The RecyclerView is only exposed; any adapter or layout
 * manager must be set on rv by the caller.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;

public final class ItemMsgOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvator;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with six views already checked for null.
   */
  private ItemMsgOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvator, @NonNull RecyclerView rv, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped and the returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment under this method's control.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_msg_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_avator;
      RoundedImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      // rv is found the same way as the plain views. A missing or differently typed view with this
      // id is not caught here: null breaks to the error path, and a wrong type fails at the
      // assignment.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must still be a LinearLayout for this cast to pass.
      return new ItemMsgOrderBinding((LinearLayout) rootView, ivAvator, rv, tvAddress, tvName,
          tvPhone, tvTime);
    }
    // id names the first lookup that broke out. For a tree missing both rv and tv_phone, the order
    // iv_avator, rv, ... means rv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
