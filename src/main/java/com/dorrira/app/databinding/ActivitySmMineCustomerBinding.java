/*
 * Binds the activity_sm_mine_customer layout: a RecyclerView rv, a SmartRefreshLayout srl, an
 * included empty-state layout and an included title bar. inflate creates the view tree and passes
 * it to bind. bind resolves each id in turn, wraps the two includes in ItemEmptyBinding and
 * IncludeTitleBarCommBinding, and calls the private constructor only after all four lookups
 * succeed. If any id is not found, no binding is returned.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySmMineCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ItemEmptyBinding viewEmpty;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivitySmMineCustomerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull ItemEmptyBinding viewEmpty,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.viewEmpty = viewEmpty;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmMineCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the caller attaches the result later, for example with
    // setContentView on getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmMineCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sm_mine_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmMineCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order rv, srl, view_empty, view_title, and the first absent one is the one
    // reported.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The include is bound only after its root was found, so ItemEmptyBinding.bind is never
      // given null from here.
      ItemEmptyBinding binding_viewEmpty = ItemEmptyBinding.bind(viewEmpty);

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySmMineCustomerBinding((LinearLayout) rootView, rv, srl, binding_viewEmpty,
          binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException carrying the resolved name, for example ending in
    // id/srl when srl is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
