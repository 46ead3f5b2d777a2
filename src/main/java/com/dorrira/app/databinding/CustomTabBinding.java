/*
 * Binds the custom_tab layout, whose root is itself the single TextView. bind takes no lookups: it
 * casts the given view and stores it twice, once as the root and once as customText.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

@SuppressWarnings("ALL")
public final class CustomTabBinding implements ViewBinding {
  private final TextView rootView;

  
  /**
   * The same object as rootView, exposed publicly under its own name.
   */
  public final TextView customText;

  private CustomTabBinding(TextView rootView, TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  
  public TextView getRoot() {
    return rootView;
  }

  
  public static CustomTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static CustomTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static CustomTabBinding bind(View rootView) {
    // Checked explicitly because no lookup call follows that would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the given view is not a TextView, so bind accepts only a root
    // whose type matches this layout.
    TextView customText = (TextView) rootView;
    return new CustomTabBinding((TextView) rootView, customText);
  }
}
