/*
 * Wraps the views of the activity_verify_phone layout: two buttons, an edit field, a text view and
 * an included title bar under a LinearLayout root. Both inflate overloads pass the root to bind.
 * bind checks each ID in order and returns a binding only when all five views are found. The title
 * bar is held as an IncludeTitleBarCommBinding made from the view at view_title, so its inner
 * views are reached through that object.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

@SuppressWarnings("ALL")
public final class ActivityVerifyPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  
  public final Button btnNext;

  
  public final Button btnRegisterCode;

  
  /**
   * Typed as EditText, so the view at et_register_code must be an EditText or a subclass.
   */
  public final EditText etRegisterCode;

  
  public final TextView tvPhone;

  
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityVerifyPhoneBinding(LinearLayout rootView, Button btnNext, Button btnRegisterCode,
      EditText etRegisterCode, TextView tvPhone, IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRegisterCode = btnRegisterCode;
    this.etRegisterCode = etRegisterCode;
    this.tvPhone = tvPhone;
    this.viewTitle = viewTitle;
  }

  @Override
  
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static ActivityVerifyPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static ActivityVerifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters at this point; adding it happens below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ActivityVerifyPhoneBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_register_code;
      Button btnRegisterCode = rootView.findViewById(id);
      if (btnRegisterCode == null) {
        break missingId;
      }

      id = R.id.et_register_code;
      // The assignment casts the found view to EditText. A plain TextView at this ID would pass
      // the null check but fail that cast with a ClassCastException.
      EditText etRegisterCode = rootView.findViewById(id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, btnNext, btnRegisterCode,
          etRegisterCode, tvPhone, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_phone is absent, id holds R.id.tv_phone when the block is left. The
    // message names that resource, and view_title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
