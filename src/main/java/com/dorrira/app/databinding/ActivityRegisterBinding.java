/*
 * Collects the views of one form-like layout into typed fields: two buttons, a check box, four
 * edit texts, eight image views, two text views, four included photo bindings and an included
 * title binding. inflate creates the view tree and passes its root to bind, which looks up every
 * id, wraps each included view in its own binding object, and hands all of them to the private
 * constructor in one call. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that id, so no instance is built from a partial layout.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Reached through getRoot; holds the view passed to bind after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox ckbTip;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  /**
   * The eight image view fields sit next to each other in the constructor's parameter list, so
   * their order there and in bind's call must match field by field.
   */
  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivBusinessLicenseDel;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardBackDel;

  @NonNull
  public final ImageView ivCardFrontDel;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivCertificateDel;

  @NonNull
  public final ImageView ivFrontCard;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * The four photo fields share IncludeAddPhotoBinding but each wraps a different included view,
   * found by its own id in bind.
   */
  @NonNull
  public final IncludeAddPhotoBinding vBusinessLicenseAdd;

  @NonNull
  public final IncludeAddPhotoBinding vCardBackAdd;

  @NonNull
  public final IncludeAddPhotoBinding vCardFrontAdd;

  @NonNull
  public final IncludeAddPhotoBinding vCertificateAdd;

  /**
   * Unlike the photo includes, the title include is wrapped by IncludeTitleBarBlueBinding.
   */
  @NonNull
  public final IncludeTitleBarBlueBinding viewTitle;

  /**
   * Takes 23 positional arguments, many of the same type; swapping two arguments of one type, such
   * as ivCardBack and ivCardBackDel, compiles but binds each field to the other's view.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCode,
      @NonNull Button btnRegister, @NonNull CheckBox ckbTip, @NonNull EditText etCode,
      @NonNull EditText etInviteCode, @NonNull EditText etPhone, @NonNull EditText etPsw,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivBusinessLicenseDel,
      @NonNull ImageView ivCardBack, @NonNull ImageView ivCardBackDel,
      @NonNull ImageView ivCardFrontDel, @NonNull ImageView ivCertificate,
      @NonNull ImageView ivCertificateDel, @NonNull ImageView ivFrontCard, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull IncludeAddPhotoBinding vBusinessLicenseAdd,
      @NonNull IncludeAddPhotoBinding vCardBackAdd,
      @NonNull IncludeAddPhotoBinding vCardFrontAdd,
      @NonNull IncludeAddPhotoBinding vCertificateAdd,
      @NonNull IncludeTitleBarBlueBinding viewTitle) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnRegister = btnRegister;
    this.ckbTip = ckbTip;
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivBusinessLicenseDel = ivBusinessLicenseDel;
    this.ivCardBack = ivCardBack;
    this.ivCardBackDel = ivCardBackDel;
    this.ivCardFrontDel = ivCardFrontDel;
    this.ivCertificate = ivCertificate;
    this.ivCertificateDel = ivCertificateDel;
    this.ivFrontCard = ivFrontCard;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.vBusinessLicenseAdd = vBusinessLicenseAdd;
    this.vCardBackAdd = vCardBackAdd;
    this.vCardFrontAdd = vCardFrontAdd;
    this.vCertificateAdd = vCertificateAdd;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root that has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params; attaching is left
    // to addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so with both et_phone and tv_tip2 absent,
      // et_phone is the id reported.
      id = R.id.btn_get_code;
      Button btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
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

      id = R.id.et_invite_code;
      EditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = rootView.findViewById(id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_business_license_del;
      ImageView ivBusinessLicenseDel = rootView.findViewById(id);
      if (ivBusinessLicenseDel == null) {
        break missingId;
      }

      id = R.id.iv_card_back;
      ImageView ivCardBack = rootView.findViewById(id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.iv_card_back_del;
      ImageView ivCardBackDel = rootView.findViewById(id);
      if (ivCardBackDel == null) {
        break missingId;
      }

      id = R.id.iv_card_front_del;
      ImageView ivCardFrontDel = rootView.findViewById(id);
      if (ivCardFrontDel == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView ivCertificate = rootView.findViewById(id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_certificate_del;
      ImageView ivCertificateDel = rootView.findViewById(id);
      if (ivCertificateDel == null) {
        break missingId;
      }

      // iv_front_card comes after iv_certificate_del because of that alphabetical order, which is
      // why ivFrontCard is checked and passed later than ivCardFrontDel.
      id = R.id.iv_front_card;
      ImageView ivFrontCard = rootView.findViewById(id);
      if (ivFrontCard == null) {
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

      id = R.id.v_business_license_add;
      // Each included view is checked for null before its nested bind runs, so a missing include
      // is reported by its own id.
      View vBusinessLicenseAdd = rootView.findViewById(id);
      if (vBusinessLicenseAdd == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups, so it exists only if every
      // earlier lookup succeeded.
      IncludeAddPhotoBinding binding_vBusinessLicenseAdd = IncludeAddPhotoBinding.bind(vBusinessLicenseAdd);

      id = R.id.v_card_back_add;
      View vCardBackAdd = rootView.findViewById(id);
      if (vCardBackAdd == null) {
        break missingId;
      }
      IncludeAddPhotoBinding binding_vCardBackAdd = IncludeAddPhotoBinding.bind(vCardBackAdd);

      id = R.id.v_card_front_add;
      View vCardFrontAdd = rootView.findViewById(id);
      if (vCardFrontAdd == null) {
        break missingId;
      }
      IncludeAddPhotoBinding binding_vCardFrontAdd = IncludeAddPhotoBinding.bind(vCardFrontAdd);

      id = R.id.v_certificate_add;
      View vCertificateAdd = rootView.findViewById(id);
      if (vCertificateAdd == null) {
        break missingId;
      }
      IncludeAddPhotoBinding binding_vCertificateAdd = IncludeAddPhotoBinding.bind(vCertificateAdd);

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarBlueBinding binding_viewTitle = IncludeTitleBarBlueBinding.bind(viewTitle);

      // The cast to LinearLayout throws ClassCastException if bind is given a view of another
      // type, even after all 22 lookups succeed.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnGetCode, btnRegister, ckbTip,
          etCode, etInviteCode, etPhone, etPsw, ivBusinessLicense, ivBusinessLicenseDel, ivCardBack,
          ivCardBackDel, ivCardFrontDel, ivCertificate, ivCertificateDel, ivFrontCard, tvTip1,
          tvTip2, binding_vBusinessLicenseAdd, binding_vCardBackAdd, binding_vCardFrontAdd,
          binding_vCertificateAdd, binding_viewTitle);
    }
    // getResourceName turns the stored id into its resource name, so the message names the missing
    // view, such as et_invite_code, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
