/*
 * Gives typed access to the views of one layout resource, so callers use fields instead of their
 * own findViewById calls. An instance comes from inflate, which builds the view tree and passes
 * its root to bind, or from bind on a tree that already exists. bind looks up six text views and
 * one included title view in a fixed order, wraps the included view in IncludeTitleBarCommBinding,
 * and only then calls the private constructor, which just stores what it is given.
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

public final class ActivityOrderPayCompleteBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; bind casts the view it receives to
   * LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding over the included title view, so that view's children are reached through
   * this object rather than by id lookups on the root.
   */
  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityOrderPayCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComplete, @NonNull TextView tvDetail, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvPayMoney, @NonNull TextView tvShop, @NonNull TextView tvTitle,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.tvComplete = tvComplete;
    this.tvDetail = tvDetail;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPayMoney = tvPayMoney;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lends layout params; attaching happens
    // in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_pay_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every id was found.
      return new ActivityOrderPayCompleteBinding((LinearLayout) rootView, tvComplete, tvDetail,
          tvMoneyUnit, tvPayMoney, tvShop, tvTitle, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id's full resource name, so a layout lacking tv_shop fails with a
    // message ending in tv_shop rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
