/*
 * Binds the include_title_bar_light layout, whose root RelativeLayout is also exposed as
 * llToolbar. bind finds iv_back, iv_right and tv_title by id and aliases the root without a
 * lookup. It throws a NullPointerException naming the first id that is absent. The main home
 * screen nests this binding as its viewTitle.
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

public final class IncludeTitleBarLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Not a separate child: it is the root view, so llToolbar and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which has checked every view first.
   */
  private IncludeTitleBarLightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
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
  public static IncludeTitleBarLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBarLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachment happens below so the return value stays
    // the inflated root.
    View root = inflater.inflate(R.layout.include_title_bar_light, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBarLightBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks here with id holding the missing view's id.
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

      // The root is aliased rather than looked up, so this step cannot fail and does not change
      // id.
      RelativeLayout llToolbar = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new IncludeTitleBarLightBinding((RelativeLayout) rootView, ivBack, ivRight, llToolbar,
          tvTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
