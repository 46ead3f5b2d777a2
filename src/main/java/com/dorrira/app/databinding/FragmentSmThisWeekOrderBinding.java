/*
 * Gives typed access to the fragment_sm_this_week_order layout, which has three directly bound
 * children plus an included empty-state item. bind checks each id in turn, wraps view_empty in an
 * ItemEmptyBinding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSmThisWeekOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvOrderTotal;

  /**
   * Nested binding, so the empty-state views are reached through viewEmpty rather than as separate
   * fields here.
   */
  @NonNull
  public final ItemEmptyBinding viewEmpty;

  /**
   * Private: bind is the only path that builds an instance, after all lookups have succeeded.
   */
  private FragmentSmThisWeekOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvOrderTotal,
      @NonNull ItemEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.tvOrderTotal = tvOrderTotal;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmThisWeekOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmThisWeekOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value equal to the inflated root, and
    // attachment happens afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_sm_this_week_order, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmThisWeekOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; id still holds the failing resource id, which the
    // code after the block reports.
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

      id = R.id.tv_order_total;
      TextView tvOrderTotal = rootView.findViewById(id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // ItemEmptyBinding.bind validates the included layout's own children, so a problem inside
      // the empty item surfaces from that call.
      ItemEmptyBinding binding_viewEmpty = ItemEmptyBinding.bind(viewEmpty);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSmThisWeekOrderBinding((LinearLayout) rootView, rv, srl, tvOrderTotal,
          binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
