/*
 * Binds the include_title_bar_comm layout, whose root RelativeLayout is also exposed as llToolbar.
 * bind finds iv_back, iv_right and tv_title by id and aliases the root without a lookup. It throws
 * a NullPointerException naming the first id it cannot find. Other screens nest this binding for
 * their title bars.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class IncludeTitleBarCommBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * The same object as rootView; getRoot() and llToolbar return one view.
   */
  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind creates instances, after the lookups have succeeded.
   */
  private IncludeTitleBarCommBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull RelativeLayout llToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llToolbar = llToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBarCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBarCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately off here so the inflated root, not the parent, is bound; it is
    // added afterwards only when requested.
    View root = inflater.inflate(R.layout.include_title_bar_comm, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBarCommBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after this block, and id still names that view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // This step has no lookup because the root doubles as llToolbar, so it cannot fail. It
      // leaves id unchanged, and the next lookup overwrites id before any break.
      RelativeLayout llToolbar = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new IncludeTitleBarCommBinding((RelativeLayout) rootView, ivBack, ivRight, llToolbar,
          tvTitle);
    }
    // Reached only after a break, so id always names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
