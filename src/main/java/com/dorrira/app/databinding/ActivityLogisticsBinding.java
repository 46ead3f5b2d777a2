/*
 * Binds the activity_logistics layout: a RecyclerView, a SmartRefreshLayout, four TextViews and
 * two includes bound through their own classes. The inflate overloads create the view tree and
 * delegate to bind. bind searches the eight ids in field order and turns the two include roots
 * into ItemNullWhiteBinding and IncludeTitleBarCommBinding objects. It builds the result only when
 * nothing is missing, and because every field is final, an instance never changes after
 * construction.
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

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvKd;

  @NonNull
  public final TextView tvWuliu;

  /**
   * Built from the view under view_empty by ItemNullWhiteBinding, a different nested type from the
   * ItemEmptyBinding that ActivityHomeSearchResultBinding uses for the same id name.
   */
  @NonNull
  public final ItemNullWhiteBinding viewEmpty;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityLogisticsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvAddress, @NonNull TextView tvCopy,
      @NonNull TextView tvKd, @NonNull TextView tvWuliu, @NonNull ItemNullWhiteBinding viewEmpty,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvKd = tvKd;
    this.tvWuliu = tvWuliu;
    this.viewEmpty = viewEmpty;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a true
    // attachToParent then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // For example, if tv_copy is absent, rv, srl and tv_address have already been found, id is
    // R.id.tv_copy when control leaves the block, and tv_kd and later ids are never searched.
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_kd;
      TextView tvKd = rootView.findViewById(id);
      if (tvKd == null) {
        break missingId;
      }

      id = R.id.tv_wuliu;
      TextView tvWuliu = rootView.findViewById(id);
      if (tvWuliu == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      ItemNullWhiteBinding binding_viewEmpty = ItemNullWhiteBinding.bind(viewEmpty);

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // Reached only after all eight lookups succeed; the LinearLayout cast throws
      // ClassCastException if the layout has a different root type.
      return new ActivityLogisticsBinding((LinearLayout) rootView, rv, srl, tvAddress, tvCopy,
          tvKd, tvWuliu, binding_viewEmpty, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
