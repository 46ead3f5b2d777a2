/*
 * Wraps the item_null_white layout, whose root is itself a TextView. bind stores that one view
 * twice, as the root and as tvEmpty, so both fields always refer to the same object.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ItemNullWhiteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEmpty;

  private ItemNullWhiteBinding(@NonNull TextView rootView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNullWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and without a parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNullWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_null_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNullWhiteBinding bind(@NonNull View rootView) {
    // There is no findViewById step that could catch a null root, and casting null would not
    // throw, so this check is what stops a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the root view is treated as the text view, so a layout whose root is not a
    // TextView throws ClassCastException here.
    TextView tvEmpty = (TextView) rootView;

    // tvEmpty and getRoot() are the same view, so changing one changes the other.
    return new ItemNullWhiteBinding((TextView) rootView, tvEmpty);
  }
}
