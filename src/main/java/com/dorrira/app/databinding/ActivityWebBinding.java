/*
 * Gives typed access to the activity_web layout: a FrameLayout and an included title bar under a
 * LinearLayout root. The inflate overloads end in bind, which finds fl and then view_title. It
 * wraps the title view in IncludeTitleBarCommBinding and throws, naming the first missing ID, if
 * either view is absent.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

@SuppressWarnings("ALL")
public final class ActivityWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  
  /**
   * The FrameLayout with ID fl, found inside the root.
   */
  public final FrameLayout fl;

  
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityWebBinding(LinearLayout rootView, FrameLayout fl,
      IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.viewTitle = viewTitle;
  }

  @Override
  
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root. The root is added to
    // parent afterwards, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ActivityWebBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs only after view_title is known to exist; whatever this bind rejects fails from inside
      // it, not through the missing-ID path below.
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      return new ActivityWebBinding((LinearLayout) rootView, fl, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
