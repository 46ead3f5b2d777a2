/*
 * Holds typed references to the activity_collect_list layout: a SwipeMenuRecyclerView list, a
 * SmartRefreshLayout, and two included layouts, view_empty and view_title. inflate builds the
 * layout and passes its root to bind. bind checks each view in order, wraps the two included ones
 * in their own bindings, and returns the object or throws naming the first missing id.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView rvCollectList;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Binding of the included view_empty layout, not a plain View; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final ItemEmptyBinding viewEmpty;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuRecyclerView rvCollectList, @NonNull SmartRefreshLayout srl,
      @NonNull ItemEmptyBinding viewEmpty, @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.rvCollectList = rvCollectList;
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
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root; the parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order matters for errors: rv_collect_list, srl, view_empty, then view_title; the first
      // absent one is the id reported.
      id = R.id.rv_collect_list;
      SwipeMenuRecyclerView rvCollectList = rootView.findViewById(id);
      if (rvCollectList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Included layouts are looked up as plain Views and wrapped afterwards, so a lookup miss
      // breaks out of the block, while a failure inside ItemEmptyBinding.bind propagates from that
      // call.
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

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityCollectListBinding((LinearLayout) rootView, rvCollectList, srl,
          binding_viewEmpty, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
