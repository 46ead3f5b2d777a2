/*
 * Binds the activity_login layout, exposing its three Buttons, a CheckBox, three EditTexts,
 * LinearLayouts, TextViews, two plain Views and a blue title-bar include as typed fields. Callers
 * reach it through an inflate overload or by calling bind on a view that is already inflated.
 * Either way, bind performs 19 lookups in a fixed order and builds the object only when all of
 * them succeed. The first id that cannot be found ends the sequence and its resource name goes
 * into a NullPointerException, so later ids are not checked in that call. The root must be a
 * LinearLayout.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The outermost view of the layout; getRoot overrides ViewBinding.getRoot with this concrete
   * LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSalesmanLogin;

  @NonNull
  public final CheckBox ckbTip;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvToRegist;

  @NonNull
  public final View viewTab1;

  @NonNull
  public final View viewTab2;

  /**
   * Built from the view under view_title; that include's own children are reached through this
   * nested object, not through fields here.
   */
  @NonNull
  public final IncludeTitleBarBlueBinding viewTitle;

  /**
   * Only bind calls this, after a null check on every argument, and it passes them in
   * field-declaration order.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCode,
      @NonNull Button btnLogin, @NonNull Button btnSalesmanLogin, @NonNull CheckBox ckbTip,
      @NonNull EditText etCode, @NonNull EditText etPass, @NonNull EditText etPhone,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2,
      @NonNull TextView tvForget, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvToRegist,
      @NonNull View viewTab1, @NonNull View viewTab2,
      @NonNull IncludeTitleBarBlueBinding viewTitle) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnSalesmanLogin = btnSalesmanLogin;
    this.ckbTip = ckbTip;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.llCode = llCode;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.tvForget = tvForget;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvToRegist = tvToRegist;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching happens
    // through addView below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. For example, with btn_get_code and btn_login present
    // but btn_salesman_login absent, the break leaves id at R.id.btn_salesman_login, and the
    // thrown message names that resource.
    int id;
    missingId: {
      id = R.id.btn_get_code;
      // Each typed assignment casts, and throws ClassCastException if the id exists on a different
      // widget type, such as a plain TextView under btn_get_code.
      Button btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_salesman_login;
      Button btnSalesmanLogin = rootView.findViewById(id);
      if (btnSalesmanLogin == null) {
        break missingId;
      }

      id = R.id.ckb_tip;
      CheckBox ckbTip = rootView.findViewById(id);
      if (ckbTip == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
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

      id = R.id.tv_to_regist;
      TextView tvToRegist = rootView.findViewById(id);
      if (tvToRegist == null) {
        break missingId;
      }

      id = R.id.view_tab1;
      // Typed as plain View, so any widget type under view_tab1 passes this lookup.
      View viewTab1 = rootView.findViewById(id);
      if (viewTab1 == null) {
        break missingId;
      }

      id = R.id.view_tab2;
      View viewTab2 = rootView.findViewById(id);
      if (viewTab2 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // The include is bound last, so anything thrown by IncludeTitleBarBlueBinding.bind surfaces
      // only after the other 18 views were found.
      IncludeTitleBarBlueBinding binding_viewTitle = IncludeTitleBarBlueBinding.bind(viewTitle);

      return new ActivityLoginBinding((LinearLayout) rootView, btnGetCode, btnLogin,
          btnSalesmanLogin, ckbTip, etCode, etPass, etPhone, llCode, llTab1, llTab2, tvForget,
          tvTab1, tvTab2, tvTip1, tvTip2, tvToRegist, viewTab1, viewTab2, binding_viewTitle);
    }
    // getResourceName returns the package:type/entry form, so the message shows the id as written
    // in the layout instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
