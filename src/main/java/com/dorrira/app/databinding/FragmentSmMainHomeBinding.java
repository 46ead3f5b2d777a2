/*
 * Holds typed references to the views of the fragment_sm_main_home layout, so callers read fields
 * instead of calling findViewById repeatedly. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up each required child by id and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Otherwise it wraps the view_title subtree
 * in an IncludeTitleBarLightBinding and calls the private constructor. Every field is final and
 * set once, and getRoot returns the same LinearLayout that bind received.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public final class FragmentSmMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvator;

  @NonNull
  public final LinearLayout llEarnings;

  @NonNull
  public final LinearLayout llPerformance;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MarqueeView mvNotice;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMineCustomer;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvUserName;

  /**
   * A nested binding for the included title bar rather than a raw view, so its children are
   * reached as viewTitle.ivBack, viewTitle.tvTitle and so on.
   */
  @NonNull
  public final IncludeTitleBarLightBinding viewTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragmentSmMainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvator, @NonNull LinearLayout llEarnings,
      @NonNull LinearLayout llPerformance, @NonNull LinearLayout llRoot,
      @NonNull MarqueeView mvNotice, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvAchievement, @NonNull TextView tvCode, @NonNull TextView tvMineCustomer,
      @NonNull TextView tvOrder, @NonNull TextView tvProfit, @NonNull TextView tvUserName,
      @NonNull IncludeTitleBarLightBinding viewTitle) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.llEarnings = llEarnings;
    this.llPerformance = llPerformance;
    this.llRoot = llRoot;
    this.mvNotice = mvNotice;
    this.srl = srl;
    this.tvAchievement = tvAchievement;
    this.tvCode = tvCode;
    this.tvMineCustomer = tvMineCustomer;
    this.tvOrder = tvOrder;
    this.tvProfit = tvProfit;
    this.tvUserName = tvUserName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attachment stays false and is done by the addView below, so the value passed to bind is
    // always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_sm_main_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmMainHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path.
    // Because the lookups run in this order, only the first missing id is reported: if tv_code and
    // tv_order are both absent, the message names tv_code.
    missingId: {
      id = R.id.iv_avator;
      RoundedImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.ll_earnings;
      LinearLayout llEarnings = rootView.findViewById(id);
      if (llEarnings == null) {
        break missingId;
      }

      id = R.id.ll_performance;
      LinearLayout llPerformance = rootView.findViewById(id);
      if (llPerformance == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.mv_notice;
      MarqueeView mvNotice = rootView.findViewById(id);
      if (mvNotice == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = rootView.findViewById(id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_mine_customer;
      TextView tvMineCustomer = rootView.findViewById(id);
      if (tvMineCustomer == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // IncludeTitleBarLightBinding.bind casts this view to RelativeLayout and checks iv_back,
      // iv_right and tv_title, so a title include lacking one of them throws from inside that
      // call, not from the path below.
      IncludeTitleBarLightBinding binding_viewTitle = IncludeTitleBarLightBinding.bind(viewTitle);

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentSmMainHomeBinding((LinearLayout) rootView, ivAvator, llEarnings,
          llPerformance, llRoot, mvNotice, srl, tvAchievement, tvCode, tvMineCustomer, tvOrder,
          tvProfit, tvUserName, binding_viewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
