/*
 * Binds the activity_forget_pwd layout to an object holding two buttons, two EditText fields and
 * the included title bar. The inflate methods create the view tree and pass its root to bind,
 * which finds each child by ID and stores it in a final field. A missing ID makes bind throw a
 * NullPointerException naming that ID instead of returning a binding.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnRegisterCode;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterPhone;

  /**
   * Wraps the view_title child in its own binding, so the title bar's views are reached as
   * viewTitle's fields.
   */
  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnRegisterCode, @NonNull EditText etRegisterCode,
      @NonNull EditText etRegisterPhone, @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRegisterCode = btnRegisterCode;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterPhone = etRegisterPhone;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's root view that bind
    // needs, not the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_next, btn_register_code, et_register_code, et_register_phone,
   * view_title. The first one that returns null decides the ID named in the exception.
   */
  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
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
      EditText etRegisterCode = rootView.findViewById(id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = rootView.findViewById(id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, btnNext, btnRegisterCode,
          etRegisterCode, etRegisterPhone, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
