/*
 * Binds the fragment_sm_mine layout to typed fields. inflate builds the view tree, and bind walks
 * it by id and either returns a fully populated instance or throws. The checks run from iv_avator
 * through view_title, and the first absent id is named in a NullPointerException. The included
 * title bar becomes an IncludeTitleBarCommBinding rather than a raw view, so its own children are
 * validated during the same bind call.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSmMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvator;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Bound with the Comm title-bar binding, whose root RelativeLayout also serves as its llToolbar
   * field.
   */
  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null.
   */
  private FragmentSmMineBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvator, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvCode, @NonNull TextView tvMsg, @NonNull TextView tvSetting,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserName,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.srl = srl;
    this.tvCode = tvCode;
    this.tvMsg = tvMsg;
    this.tvSetting = tvSetting;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and has no
    // parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately below, so the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.fragment_sm_mine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmMineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block while id still holds the failing
    // resource id.
    missingId: {
      id = R.id.iv_avator;
      RoundedImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // IncludeTitleBarCommBinding.bind can throw on its own if the included layout lacks iv_back,
      // iv_right or tv_title, or if its root is not a RelativeLayout.
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // Throws ClassCastException if the fragment's root view is not a LinearLayout.
      return new FragmentSmMineBinding((LinearLayout) rootView, ivAvator, srl, tvCode, tvMsg,
          tvSetting, tvUserInfo, tvUserName, binding_viewTitle);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
