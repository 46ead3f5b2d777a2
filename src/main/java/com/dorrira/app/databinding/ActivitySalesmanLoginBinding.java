/*
 * Gives typed fields for the views of one layout resource: two buttons, a check box, two edit
 * texts, two text views and an included title binding. inflate creates the view tree and sends its
 * root to bind; bind looks up the ids in a fixed order, wraps the included title view in
 * IncludeTitleBarCommBinding, and passes everything to the private constructor. The first id that
 * cannot be found stops bind with a NullPointerException naming it, so an instance only exists
 * when all eight views were present.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ActivitySalesmanLoginBinding implements ViewBinding {
  /**
   * Exposed through getRoot; holds the view passed to bind after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommLogin;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox ckbTip;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  /**
   * Parameters of the same type sit side by side, btnCommLogin with btnLogin, etPhone with etPsd
   * and tvTip1 with tvTip2, so swapping a pair in bind's call compiles but binds each field to the
   * other view.
   */
  private ActivitySalesmanLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommLogin, @NonNull Button btnLogin, @NonNull CheckBox ckbTip,
      @NonNull EditText etPhone, @NonNull EditText etPsd, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.btnCommLogin = btnCommLogin;
    this.btnLogin = btnLogin;
    this.ckbTip = ckbTip;
    this.etPhone = etPhone;
    this.etPsd = etPsd;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesmanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back without a parent or parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesmanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only lends layout params; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_salesman_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesmanLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, so with btn_login and et_psd both
      // absent, btn_login is the one reported.
      id = R.id.btn_comm_login;
      Button btnCommLogin = rootView.findViewById(id);
      if (btnCommLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ckb_tip;
      CheckBox ckbTip = rootView.findViewById(id);
      if (ckbTip == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = rootView.findViewById(id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.view_title;
      // The include is found by the id set on the include tag and then bound by the nested
      // binding's own bind.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The cast throws ClassCastException if bind is handed a view that is not a LinearLayout.
      return new ActivitySalesmanLoginBinding((LinearLayout) rootView, btnCommLogin, btnLogin,
          ckbTip, etPhone, etPsd, tvTip1, tvTip2, binding_viewTitle);
    }
    // getResourceName turns the id into its resource name, so the error names the missing view,
    // such as et_psd, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
