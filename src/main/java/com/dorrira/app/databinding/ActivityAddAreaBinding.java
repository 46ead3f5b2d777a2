/*
 * Holds typed references to the views of the activity_add_area layout: the btn_delete and btn_save
 * buttons, three text inputs, a frame with an image, a row with a label, and an included
 * view_title layout. Callers get an instance from inflate, which creates the layout and passes its
 * root to bind; bind can also wrap a root that already exists. bind looks up each required id in a
 * fixed order and then either builds the object through the private constructor or throws when one
 * is absent.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ActivityAddAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etXxdz;

  @NonNull
  public final FrameLayout flMrdz;

  @NonNull
  public final ImageView ivMrdz;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  /**
   * Private, so every instance comes from bind after all views have been found.
   */
  private ActivityAddAreaBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnSave, @NonNull EditText etName, @NonNull EditText etTel,
      @NonNull EditText etXxdz, @NonNull FrameLayout flMrdz, @NonNull ImageView ivMrdz,
      @NonNull LinearLayout llPro, @NonNull TextView tvPro,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etName = etName;
    this.etTel = etTel;
    this.etXxdz = etXxdz;
    this.flMrdz = flMrdz;
    this.ivMrdz = ivMrdz;
    this.llPro = llPro;
    this.tvPro = tvPro;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root, while false keeps the
    // inflater from adding it and makes it return the layout root itself; the root is added by
    // hand below when asked.
    View root = inflater.inflate(R.layout.activity_add_area, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing id,
    // so the code after the block can name it.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_xxdz;
      EditText etXxdz = rootView.findViewById(id);
      if (etXxdz == null) {
        break missingId;
      }

      id = R.id.fl_mrdz;
      FrameLayout flMrdz = rootView.findViewById(id);
      if (flMrdz == null) {
        break missingId;
      }

      id = R.id.iv_mrdz;
      ImageView ivMrdz = rootView.findViewById(id);
      if (ivMrdz == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = rootView.findViewById(id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      // The title bar is an included layout, so it is found as a plain View and then wrapped in
      // its own binding; anything that call throws propagates out unchanged.
      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddAreaBinding((LinearLayout) rootView, btnDelete, btnSave, etName, etTel,
          etXxdz, flMrdz, ivMrdz, llPro, tvPro, binding_viewTitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
