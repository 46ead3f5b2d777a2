/*
 * Binds the activity_order_pay layout: a LinearLayout root with a Button, two TextViews and a
 * title bar held as an IncludeTitleBarCommBinding, the same nested type that ActivityOrderBinding
 * uses. inflate builds the tree and passes its root to bind, which returns an instance only once
 * all four ids resolve and otherwise throws a NullPointerException naming the first missing one.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrdersn;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull TextView tvMoney, @NonNull TextView tvOrdersn,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.tvMoney = tvMoney;
    this.tvOrdersn = tvOrdersn;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the new root, not the parent, and bind receives
    // it; addView below runs only when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ordersn;
      TextView tvOrdersn = rootView.findViewById(id);
      if (tvOrdersn == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // Needs a LinearLayout root, else ClassCastException after all lookups succeed; arguments
      // follow the constructor's order.
      return new ActivityOrderPayBinding((LinearLayout) rootView, btnPay, tvMoney, tvOrdersn,
          binding_viewTitle);
    }
    // id still holds the id of the failed lookup, so its package-qualified resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
