/*
 * Binds the activity_sm_edit_info layout: a submit Button, a RoundedImageView, the text views
 * tv_sex_man and tv_sex_women, and the shared title bar. inflate builds the tree and delegates to
 * bind, which looks up each view by id and fails fast with a NullPointerException naming the first
 * missing one. The title bar include is wrapped by IncludeTitleBarCommBinding.bind, so its views
 * are reached through viewTitle.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;

public final class ActivitySmEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RoundedImageView ivAvator;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWomen;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivitySmEditInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RoundedImageView ivAvator, @NonNull TextView tvSexMan, @NonNull TextView tvSexWomen,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivAvator = ivAvator;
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
  public static ActivitySmEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sm_edit_info, parent, false);
    if (attachToParent) {
      // The view is added only here, after inflating with attach false, so it is never attached
      // twice; a null parent at this point throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and goes to the error path, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      RoundedImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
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
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // This succeeds only when the layout's root is itself a LinearLayout.
      return new ActivitySmEditInfoBinding((LinearLayout) rootView, btnSubmit, ivAvator, tvSexMan,
          tvSexWomen, binding_viewTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message is
    // readable; it ends in id/iv_avator when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
