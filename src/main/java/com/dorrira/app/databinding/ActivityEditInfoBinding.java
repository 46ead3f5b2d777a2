/*
 * Wraps the activity_edit_info layout in an object whose final fields hold its required child
 * views. Both inflate methods build the view tree and pass its root to bind. bind finds each child
 * by ID, wraps the view_title child in an IncludeTitleBarCommBinding and hands everything to the
 * private constructor. If any required ID has no view, bind throws a NullPointerException naming
 * that ID instead of returning a partly filled binding.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final RoundedImageView ivAvator;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAvator;

  @NonNull
  public final LinearLayout llModelOther;

  @NonNull
  public final EditText tvCompany;

  @NonNull
  public final EditText tvConsignee;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWomen;

  /**
   * Built by IncludeTitleBarCommBinding.bind from the view found under view_title, so the title
   * bar's own views are reached through this object's fields.
   */
  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etUserName, @NonNull RoundedImageView ivAvator,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAvator,
      @NonNull LinearLayout llModelOther, @NonNull EditText tvCompany, @NonNull EditText tvConsignee,
      @NonNull TextView tvPhone, @NonNull TextView tvReceiverAddress, @NonNull TextView tvSexMan,
      @NonNull TextView tvSexWomen, @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etUserName = etUserName;
    this.ivAvator = ivAvator;
    this.llAddress = llAddress;
    this.llAvator = llAvator;
    this.llModelOther = llModelOther;
    this.tvCompany = tvCompany;
    this.tvConsignee = tvConsignee;
    this.tvPhone = tvPhone;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvSexMan = tvSexMan;
    this.tvSexWomen = tvSexWomen;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the layout_ attributes on the XML root have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is this layout's own root view, which bind needs,
    // rather than the parent; the parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first null, so only the earliest missing ID is
   * reported: with both et_user_name and tv_phone absent, the message names et_user_name. A view
   * of the wrong class under a right ID fails with ClassCastException instead, because each result
   * is assigned to its declared widget type.
   */
  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      RoundedImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_avator;
      LinearLayout llAvator = rootView.findViewById(id);
      if (llAvator == null) {
        break missingId;
      }

      id = R.id.ll_model_other;
      LinearLayout llModelOther = rootView.findViewById(id);
      if (llModelOther == null) {
        break missingId;
      }

      id = R.id.tv_company;
      EditText tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      EditText tvConsignee = rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = rootView.findViewById(id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = rootView.findViewById(id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tv_sex_women;
      TextView tvSexWomen = rootView.findViewById(id);
      if (tvSexWomen == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Only the title container is checked here; views inside it are checked by
      // IncludeTitleBarCommBinding.bind.
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The view passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException after every lookup has passed.
      return new ActivityEditInfoBinding((LinearLayout) rootView, btnSubmit, etUserName, ivAvator,
          llAddress, llAvator, llModelOther, tvCompany, tvConsignee, tvPhone, tvReceiverAddress,
          tvSexMan, tvSexWomen, binding_viewTitle);
    }
    // getResourceName gives the ID's package:type/entry name, so the message ends in text such as
    // id/tv_phone rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
