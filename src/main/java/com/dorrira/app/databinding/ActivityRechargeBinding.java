/*
 * Maps one layout resource onto typed fields: a button, an edit text, two image views and an
 * included title binding. inflate builds the view tree and hands its root to bind; bind checks
 * each id in turn, binds the included title view through IncludeTitleBarCommBinding, and reaches
 * the private constructor only after every lookup returned a view. A failed lookup ends bind with
 * a NullPointerException naming the id, so a returned instance has no null fields.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull EditText etMoney, @NonNull ImageView ivAli, @NonNull ImageView ivWx,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etMoney = etMoney;
    this.ivAli = ivAli;
    this.ivWx = ivWx;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot is false; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      // ivAli and ivWx share a type, so these lookups and the constructor arguments must stay
      // paired by name; a swap would still compile.
      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.view_title;
      // The included view is found by the id set on the include and then handed to the nested
      // binding's own bind.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The cast to LinearLayout throws ClassCastException if bind receives a view of another
      // type.
      return new ActivityRechargeBinding((LinearLayout) rootView, btnComplete, etMoney, ivAli, ivWx,
          binding_viewTitle);
    }
    // Only the first missing id is reported, since the block is left at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
