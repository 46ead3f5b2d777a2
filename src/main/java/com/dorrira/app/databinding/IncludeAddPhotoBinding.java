/*
 * Wraps the include_add_photo layout, whose root LinearLayout is itself the llAdd view. bind
 * therefore does no id lookups: it null-checks the root and casts it.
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

public final class IncludeAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout llAdd;

  private IncludeAddPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_add_photo, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddPhotoBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-id lookups; a null argument fails here
    // with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing one object, so changes made through llAdd also show on
    // getRoot(). A root that is not a LinearLayout throws ClassCastException.
    LinearLayout llAdd = (LinearLayout) rootView;

    return new IncludeAddPhotoBinding((LinearLayout) rootView, llAdd);
  }
}
