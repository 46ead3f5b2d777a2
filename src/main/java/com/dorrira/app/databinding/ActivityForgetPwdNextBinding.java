/*
 * Binds the activity_forget_pwd_next layout to an object holding its complete button, two password
 * EditText fields and the included title bar. Both inflate methods funnel into bind, which fetches
 * the views by ID and builds the nested title-bar binding. It fails with a NullPointerException
 * naming the first absent ID.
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

public final class ActivityForgetPwdNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  /**
   * Nested binding built from the view_title child; its inner views are checked by
   * IncludeTitleBarCommBinding.bind, not here.
   */
  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityForgetPwdNextBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull EditText etPwd, @NonNull EditText etPwdAgain,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which bind must
    // receive. Attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_forget_pwd_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With et_pwd found but et_pwd_again absent, the third check breaks and the message names
   * et_pwd_again; views found before the failure are simply dropped.
   */
  @NonNull
  public static ActivityForgetPwdNextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = rootView.findViewById(id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      return new ActivityForgetPwdNextBinding((LinearLayout) rootView, btnComplete, etPwd,
          etPwdAgain, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
