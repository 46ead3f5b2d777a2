/*
 * Binds the fragment_mine_order_list layout. Its SmartRefreshLayout root is also exposed as srl,
 * alongside a RecyclerView found by ID and an included empty-state subtree wrapped in its own
 * ItemEmptyBinding. The inflate methods inflate the layout and pass its root to bind. bind checks
 * rv and then view_empty, and throws naming the first one that is missing.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineOrderListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Nested binding for the view_empty subtree, so its children are reached through this field and
   * need no further lookups.
   */
  @NonNull
  public final ItemEmptyBinding viewEmpty;

  private FragmentMineOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull ItemEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root itself fills srl without a lookup. A root of another class throws
      // ClassCastException here, after rv is found but before view_empty is checked.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only once view_empty is known to be non-null; the nested bind then does its own work
      // inside that subtree.
      ItemEmptyBinding binding_viewEmpty = ItemEmptyBinding.bind(viewEmpty);

      return new FragmentMineOrderListBinding((SmartRefreshLayout) rootView, rv, srl,
          binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
