/*
 * Wraps the item_msg_order_child layout by holding only its LinearLayout root. There are no child
 * fields, so bind checks nothing but the root.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ItemMsgOrderChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMsgOrderChildBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgOrderChildBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root: casting null succeeds in Java
    // and would produce a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than LinearLayout throws ClassCastException here.
    return new ItemMsgOrderChildBinding((LinearLayout) rootView);
  }
}
