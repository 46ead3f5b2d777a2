/*
 * Binds the activity_sm_order_record layout: a FrameLayout fl_content, a RadioGroup rg with two
 * RadioButtons, and the shared title bar. inflate creates the tree, optionally attaches it, and
 * relies on bind for every lookup. bind checks each id in a fixed order, throws a
 * NullPointerException naming the first one it cannot find, and otherwise builds the instance with
 * all fields set.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ActivitySmOrderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null and final: bind stores it once, and the binding never replaces it.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadioButton rbtnHistory;

  @NonNull
  public final RadioButton rbtnThisWeek;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivitySmOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RadioButton rbtnHistory,
      @NonNull RadioButton rbtnThisWeek, @NonNull RadioGroup rg,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rbtnHistory = rbtnHistory;
    this.rbtnThisWeek = rbtnThisWeek;
    this.rg = rg;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so no layout
    // params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sm_order_record, parent, false);
    // attachToParent true with a null parent throws here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmOrderRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order fl_content, rbtn_history, rbtn_this_week, rg, view_title decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rbtn_history;
      RadioButton rbtnHistory = rootView.findViewById(id);
      if (rbtnHistory == null) {
        break missingId;
      }

      id = R.id.rbtn_this_week;
      RadioButton rbtnThisWeek = rootView.findViewById(id);
      if (rbtnThisWeek == null) {
        break missingId;
      }

      id = R.id.rg;
      // rg and the two buttons are found separately by id; bind does not check that the buttons
      // sit inside rg.
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Only the included view's root is found here; its inner views are resolved by
      // IncludeTitleBarCommBinding.bind.
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      return new ActivitySmOrderRecordBinding((LinearLayout) rootView, flContent, rbtnHistory,
          rbtnThisWeek, rg, binding_viewTitle);
    }
    // id still holds the last assigned value, so for example a missing rbtn_this_week yields a
    // name ending in id/rbtn_this_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
