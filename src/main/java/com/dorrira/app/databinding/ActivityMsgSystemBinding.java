/*
 * Binds the system message layout's list, refresh container, empty-state include and title bar
 * include. The inflate overloads inflate the layout and pass the root to bind. bind finds each
 * view once, wraps the two includes in their own bindings and stores everything in final fields. A
 * missing view makes bind throw instead of returning a partial binding.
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

public final class ActivityMsgSystemBinding implements ViewBinding {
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

  private ActivityMsgSystemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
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
  public static ActivityMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_msg_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSystemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order rv, srl, view_empty, view_title; the first that returns null ends
    // the block and is the id reported below.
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
      // The empty-state include is fetched as a plain View and only wrapped in its nested binding
      // once found.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      ItemEmptyBinding binding_viewEmpty = ItemEmptyBinding.bind(viewEmpty);

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new ActivityMsgSystemBinding((LinearLayout) rootView, rv, srl, binding_viewEmpty,
          binding_viewTitle);
    }
    // getResourceName turns the leftover id into its resource name, e.g. package:id/srl when srl
    // was the view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
