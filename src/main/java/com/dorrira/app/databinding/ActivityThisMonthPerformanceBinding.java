/*
 * Gives typed handles to the views of the activity_this_month_performance layout. Besides the root
 * LinearLayout, these are an inner linear layout, a recycler, a refresh layout, a text view and
 * two included views. The inflate overloads feed bind, which resolves each ID in order: ll_root,
 * rv, srl, tv_performance, view_empty, view_title. The two includes are wrapped in
 * ItemEmptyBinding and IncludeTitleBarLightBinding. The constructor only stores references and is
 * reached only from bind after every lookup has succeeded.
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
public final class ActivityThisMonthPerformanceBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type narrows the interface method to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  
  public final LinearLayout llRoot;

  
  public final RecyclerView rv;

  
  public final SmartRefreshLayout srl;

  
  public final TextView tvPerformance;

  
  public final ItemEmptyBinding viewEmpty;

  
  /**
   * Title-bar binding built from the view at view_title, so the title views are reached through
   * this field.
   */
  public final IncludeTitleBarLightBinding viewTitle;

  private ActivityThisMonthPerformanceBinding(LinearLayout rootView, LinearLayout llRoot,
      RecyclerView rv, SmartRefreshLayout srl, TextView tvPerformance, ItemEmptyBinding viewEmpty,
      IncludeTitleBarLightBinding viewTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rv = rv;
    this.srl = srl;
    this.tvPerformance = tvPerformance;
    this.viewEmpty = viewEmpty;
    this.viewTitle = viewTitle;
  }

  @Override
  
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static ActivityThisMonthPerformanceBinding inflate(LayoutInflater inflater) {
    // A null parent and no attaching: the root carries no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  
  public static ActivityThisMonthPerformanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_this_month_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ActivityThisMonthPerformanceBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rv;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // nested view that reuses this ID can be picked up here.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      TextView tvPerformance = rootView.findViewById(id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The bind on the empty-state include runs before view_title is searched, so an error it
      // raises comes out ahead of a missing title bar.
      ItemEmptyBinding binding_viewEmpty = ItemEmptyBinding.bind(viewEmpty);

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarLightBinding binding_viewTitle = IncludeTitleBarLightBinding.bind(viewTitle);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityThisMonthPerformanceBinding((LinearLayout) rootView, llRoot, rv, srl,
          tvPerformance, binding_viewEmpty, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
