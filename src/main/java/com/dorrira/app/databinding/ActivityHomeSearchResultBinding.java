/*
 * Binds the activity_home_search_result layout: a RecyclerView, a SmartRefreshLayout and two
 * included sub-layouts, each wrapped in its own binding object. bind looks the views up in field
 * order. For each include it finds the include's root by id and hands that view to the nested
 * class's bind, so the outer object also exposes the includes' typed children. The first absent id
 * stops the lookups and throws.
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

public final class ActivityHomeSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Holds the nested binding built from the view found under view_empty, not the raw view itself.
   */
  @NonNull
  public final ItemEmptyBinding viewEmpty;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityHomeSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull ItemEmptyBinding viewEmpty, @NonNull IncludeTitleBarCommBinding viewTitle) {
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
  public static ActivityHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchResultBinding bind(@NonNull View rootView) {
    int id;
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
      // Runs before view_title is searched, so any exception from ItemEmptyBinding.bind propagates
      // ahead of a check for a missing view_title.
      ItemEmptyBinding binding_viewEmpty = ItemEmptyBinding.bind(viewEmpty);

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException, and only after all four lookups have succeeded.
      return new ActivityHomeSearchResultBinding((LinearLayout) rootView, rv, srl,
          binding_viewEmpty, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
