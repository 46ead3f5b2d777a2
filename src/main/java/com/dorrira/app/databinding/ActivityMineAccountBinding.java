/*
 * Wraps an inflated activity_mine_account view tree and gives typed, non-null references to nine
 * of its views, one of which is a nested title-bar binding. Both inflate overloads end in bind,
 * and bind can also be called directly on a tree the caller already holds. bind resolves every
 * view by id in a fixed order and creates an instance only when all of them are found. Otherwise
 * it throws and names the first id that was missing.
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

public final class ActivityMineAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Holds a nested binding rather than the raw View, so the title bar's own children are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleBarLightBinding viewTitle;

  private ActivityMineAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvEmpty, @NonNull TextView tvRecharge,
      @NonNull TextView tvWithdraw, @NonNull IncludeTitleBarLightBinding viewTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rv = rv;
    this.srl = srl;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvEmpty = tvEmpty;
    this.tvRecharge = tvRecharge;
    this.tvWithdraw = tvWithdraw;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to build layout params
    // and the add is done explicitly below. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out to the error path after the block. id is set before each
    // findViewById, so after a break it still holds the view that was not found. For example, if
    // tv_recharge is absent, the first six lookups succeed, id holds R.id.tv_recharge, and the
    // exception names that resource.
    missingId: {
      id = R.id.ll_root;
      // findViewById searches rootView itself as well as its descendants, so a root carrying this
      // id also satisfies the check.
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = rootView.findViewById(R.id.tv_account_title);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(R.id.tv_recharge);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(R.id.tv_withdraw);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs only after the raw view was found. Any exception from the nested bind is not caught
      // here and reaches the caller.
      IncludeTitleBarLightBinding binding_viewTitle = IncludeTitleBarLightBinding.bind(viewTitle);

      // The cast assumes the layout's top view is a LinearLayout. Any other type throws
      // ClassCastException, even though every lookup passed.
      return new ActivityMineAccountBinding((LinearLayout) rootView, llRoot, rv, srl, tvAccount,
          tvAccountTitle, tvEmpty, tvRecharge, tvWithdraw, binding_viewTitle);
    }
    // If id had no resource name, getResourceName would throw Resources.NotFoundException in place
    // of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
