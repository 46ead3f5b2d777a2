/*
 * Binds the activity_mine_setting layout and gives typed references to a button, seven
 * LinearLayout rows, two text views and a title bar wrapped in IncludeTitleBarCommBinding. Callers
 * get an instance through either inflate overload, both of which end in bind, or by calling bind
 * on an existing tree. bind walks the eleven ids in a fixed order and creates the object only when
 * every one is present. Otherwise it throws a NullPointerException that names the first missing
 * id.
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

public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so a view at btn_logout that is not a Button fails when the lookup result is
   * assigned.
   */
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llUserTip;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCode;

  /**
   * Nested binding for the included title bar; its inner views are reached through it.
   */
  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityMineSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llChangePassword,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llClear, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llIntroduction, @NonNull LinearLayout llUserTip,
      @NonNull TextView tvClear, @NonNull TextView tvCode,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.llCancel = llCancel;
    this.llChangePassword = llChangePassword;
    this.llChat = llChat;
    this.llClear = llClear;
    this.llCode = llCode;
    this.llIntroduction = llIntroduction;
    this.llUserTip = llUserTip;
    this.tvClear = tvClear;
    this.tvCode = tvCode;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; parent, if given, only shapes layout params. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that failed. For
    // example, if ll_user_tip is missing, btn_logout through ll_introduction (seven views)
    // resolve, and the thrown message names ll_user_tip rather than a later id.
    missingId: {
      id = R.id.btn_logout;
      // findViewById searches rootView and all its descendants and returns the first match.
      Button btnLogout = rootView.findViewById(R.id.btn_logout);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(R.id.ll_cancel);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayout llChangePassword = rootView.findViewById(R.id.ll_change_password);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(R.id.ll_chat);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = rootView.findViewById(R.id.ll_clear);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(R.id.ll_code);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_introduction;
      LinearLayout llIntroduction = rootView.findViewById(R.id.ll_introduction);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_user_tip;
      LinearLayout llUserTip = rootView.findViewById(R.id.ll_user_tip);
      if (llUserTip == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(R.id.tv_clear);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs only after view_title was found. A failure in the nested bind propagates to the
      // caller.
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout, even
      // after every lookup has passed.
      return new ActivityMineSettingBinding((LinearLayout) rootView, btnLogout, llCancel,
          llChangePassword, llChat, llClear, llCode, llIntroduction, llUserTip, tvClear, tvCode,
          binding_viewTitle);
    }
    // getResourceName gives the full form, e.g. "com.dorrira.app:id/ll_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
