/*
 * Binds the activity_this_month_earnings layout to typed fields: an inner linear layout, a
 * recycler, a refresh layout, a text view and the included views view_empty and view_title. Either
 * inflate overload hands the root to bind. bind finds six views by ID in a fixed order and wraps
 * the two included ones in ItemEmptyBinding and IncludeTitleBarLightBinding before building the
 * object. Any missing view ends the search with a NullPointerException that carries that view's
 * resource name.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public final class ActivityThisMonthEarningsBinding implements ViewBinding {
  private final LinearLayout rootView;

  
  /**
   * A separate view inside the layout, found by ID, and not the same field as the private root
   * returned by getRoot.
   */
  public final LinearLayout llRoot;

  
  public final RecyclerView rv;

  
  public final SmartRefreshLayout srl;

  
  public final TextView tvEarnings;

  
  /**
   * Binding made from the view at view_empty; its children are reached through this object, not
   * through the raw view.
   */
  public final ItemEmptyBinding viewEmpty;

  
  public final IncludeTitleBarLightBinding viewTitle;

  private ActivityThisMonthEarningsBinding(LinearLayout rootView, LinearLayout llRoot,
      RecyclerView rv, SmartRefreshLayout srl, TextView tvEarnings, ItemEmptyBinding viewEmpty,
      IncludeTitleBarLightBinding viewTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rv = rv;
    this.srl = srl;
    this.tvEarnings = tvEarnings;
    this.viewEmpty = viewEmpty;
    this.viewTitle = viewTitle;
  }

  @Override
  
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static ActivityThisMonthEarningsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static ActivityThisMonthEarningsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the returned view is
    // the layout root and not parent. The root is added to parent afterwards, which needs parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_this_month_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ActivityThisMonthEarningsBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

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

      id = R.id.tv_earnings;
      TextView tvEarnings = rootView.findViewById(id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // This nested bind runs before view_title is looked up, so a failure inside it is reported
      // ahead of a missing title bar.
      ItemEmptyBinding binding_viewEmpty = ItemEmptyBinding.bind(viewEmpty);

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarLightBinding binding_viewTitle = IncludeTitleBarLightBinding.bind(viewTitle);

      return new ActivityThisMonthEarningsBinding((LinearLayout) rootView, llRoot, rv, srl,
          tvEarnings, binding_viewEmpty, binding_viewTitle);
    }
    // For example, if the layout lacks tv_earnings, id still holds R.id.tv_earnings when the block
    // is left. The message then names that resource, and view_empty and view_title are never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
