/*
 * Binds the shop information layout to typed fields: three text inputs, an address label, a submit
 * button, eight image views, four included add-photo layouts and a title bar include. Both inflate
 * overloads inflate the layout and pass its root to bind. The other way in is to hand an already
 * inflated root straight to bind. Either way, bind looks up every required view once and stores it
 * in a final field. After construction the binding only exposes these references and never
 * searches the hierarchy again.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

/**
 * The constructor is private, so instances come only from bind, and every field holds a view that
 * bind found non-null.
 */
public final class ActivityMineShopInfoBinding implements ViewBinding {
  /**
   * This is the layout's top view; bind casts it to LinearLayout, so the layout root must be one
   * or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etLegalPerson;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShopName;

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
  public final TextView tvAddress;

  /**
   * The four add-photo fields and viewTitle are nested bindings, each built in bind from the
   * included view found under its id, not the raw included views.
   */
  @NonNull
  public final IncludeAddPhotoBinding vBusinessLicenseAdd;

  @NonNull
  public final IncludeAddPhotoBinding vCardBackAdd;

  @NonNull
  public final IncludeAddPhotoBinding vCardFrontAdd;

  @NonNull
  public final IncludeAddPhotoBinding vCertificateAdd;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  /**
   * The constructor only stores references and runs no null checks of its own, because bind checks
   * each view before calling it.
   */
  private ActivityMineShopInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etLegalPerson, @NonNull EditText etPhone, @NonNull EditText etShopName,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivBusinessLicenseDel,
      @NonNull ImageView ivCardBack, @NonNull ImageView ivCardBackDel,
      @NonNull ImageView ivCardFrontDel, @NonNull ImageView ivCertificate,
      @NonNull ImageView ivCertificateDel, @NonNull ImageView ivFrontCard,
      @NonNull TextView tvAddress, @NonNull IncludeAddPhotoBinding vBusinessLicenseAdd,
      @NonNull IncludeAddPhotoBinding vCardBackAdd, @NonNull IncludeAddPhotoBinding vCardFrontAdd,
      @NonNull IncludeAddPhotoBinding vCertificateAdd,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etLegalPerson = etLegalPerson;
    this.etPhone = etPhone;
    this.etShopName = etShopName;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivBusinessLicenseDel = ivBusinessLicenseDel;
    this.ivCardBack = ivCardBack;
    this.ivCardBackDel = ivCardBackDel;
    this.ivCardFrontDel = ivCardFrontDel;
    this.ivCertificate = ivCertificate;
    this.ivCertificateDel = ivCertificateDel;
    this.ivFrontCard = ivFrontCard;
    this.tvAddress = tvAddress;
    this.vBusinessLicenseAdd = vBusinessLicenseAdd;
    this.vCardBackAdd = vCardBackAdd;
    this.vCardFrontAdd = vCardFrontAdd;
    this.vCertificateAdd = vCertificateAdd;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same root view that bind received, already narrowed to LinearLayout by the cast
   * made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a parent
    // and the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and inflate then returns the inflated layout rather than parent.
    // The explicit add below keeps that, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_mine_shop_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineShopInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return below, leaving id set to the first missing
    // view; the checks run in this order and stop at the first miss.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_legal_person;
      EditText etLegalPerson = rootView.findViewById(id);
      if (etLegalPerson == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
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

      id = R.id.iv_front_card;
      ImageView ivFrontCard = rootView.findViewById(id);
      if (ivFrontCard == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.v_business_license_add;
      // Includes are found as plain Views and only then wrapped, so a missing include breaks out
      // before its nested bind runs.
      View vBusinessLicenseAdd = rootView.findViewById(id);
      if (vBusinessLicenseAdd == null) {
        break missingId;
      }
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
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // This is reached only when every lookup succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityMineShopInfoBinding((LinearLayout) rootView, btnSubmit, etLegalPerson,
          etPhone, etShopName, ivBusinessLicense, ivBusinessLicenseDel, ivCardBack, ivCardBackDel,
          ivCardFrontDel, ivCertificate, ivCertificateDel, ivFrontCard, tvAddress,
          binding_vBusinessLicenseAdd, binding_vCardBackAdd, binding_vCardFrontAdd,
          binding_vCertificateAdd, binding_viewTitle);
    }
    // For example, if et_phone is absent, id still holds R.id.et_phone here. getResourceName then
    // yields a name of the form package:id/et_phone, and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
