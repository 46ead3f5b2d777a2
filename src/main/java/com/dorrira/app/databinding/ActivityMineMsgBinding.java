/*
 * Binds the activity_mine_msg layout and gives twelve typed references: three row containers, a
 * refresh container, six text views, the root repeated as llRoot, and a title bar wrapped in
 * IncludeTitleBarCommBinding. Both inflate overloads pass the new tree to bind. bind checks eleven
 * ids in order and throws a NullPointerException naming the first one that is missing. The root is
 * not looked up; it is cast directly.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMineMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Always the same object as the value returned by getRoot, because bind passes the cast root in
   * both positions.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvNumAudit;

  @NonNull
  public final TextView tvNumOrder;

  @NonNull
  public final TextView tvNumSystem;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityMineMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAudit,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSystem, @NonNull SmartRefreshLayout srl, @NonNull TextView tvAudit,
      @NonNull TextView tvNumAudit, @NonNull TextView tvNumOrder, @NonNull TextView tvNumSystem,
      @NonNull TextView tvOrder, @NonNull TextView tvSystem,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.llAudit = llAudit;
    this.llOrder = llOrder;
    this.llRoot = llRoot;
    this.llSystem = llSystem;
    this.srl = srl;
    this.tvAudit = tvAudit;
    this.tvNumAudit = tvNumAudit;
    this.tvNumOrder = tvNumOrder;
    this.tvNumSystem = tvNumSystem;
    this.tvOrder = tvOrder;
    this.tvSystem = tvSystem;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor an attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view. The explicit add
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup lets the code after the block report exactly which view
    // failed. For example, with tv_num_system absent, ll_audit, ll_order, ll_system, srl,
    // tv_audit, tv_num_audit and tv_num_order all resolve, and id is left at R.id.tv_num_system.
    missingId: {
      id = R.id.ll_audit;
      LinearLayout llAudit = rootView.findViewById(R.id.ll_audit);
      if (llAudit == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(R.id.ll_order);
      if (llOrder == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root always exists. id still holds
      // R.id.ll_order at this point, but it is reassigned before the next possible break. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_system;
      LinearLayout llSystem = rootView.findViewById(R.id.ll_system);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      TextView tvAudit = rootView.findViewById(R.id.tv_audit);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_num_audit;
      TextView tvNumAudit = rootView.findViewById(R.id.tv_num_audit);
      if (tvNumAudit == null) {
        break missingId;
      }

      id = R.id.tv_num_order;
      TextView tvNumOrder = rootView.findViewById(R.id.tv_num_order);
      if (tvNumOrder == null) {
        break missingId;
      }

      id = R.id.tv_num_system;
      TextView tvNumSystem = rootView.findViewById(R.id.tv_num_system);
      if (tvNumSystem == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = rootView.findViewById(R.id.tv_system);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs only once view_title is found. An exception from the nested bind reaches the caller
      // unchanged.
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // rootView appears twice: as the private root and again, through the same cast, as llRoot.
      return new ActivityMineMsgBinding((LinearLayout) rootView, llAudit, llOrder, llRoot, llSystem,
          srl, tvAudit, tvNumAudit, tvNumOrder, tvNumSystem, tvOrder, tvSystem, binding_viewTitle);
    }
    // getResourceName gives the full form, e.g. "com.dorrira.app:id/tv_num_order".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
