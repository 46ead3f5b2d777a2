/*
 * Binds the views of the fragment_mine layout to typed, non-null fields so callers can reach them
 * without doing their own lookups. A caller gets an instance from one of the two inflate methods,
 * which inflate the layout and hand its root to bind, or calls bind on a tree that is already
 * inflated. bind looks up each required child by ID in a fixed order, and the private constructor
 * only stores what bind found, so every public field refers to a view inside the tree that getRoot
 * returns. The root must be a SmartRefreshLayout, and the srl field holds that same root object.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also stored in srl.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RoundedImageView ivAvator;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llAccout;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlPerfectShopInfo;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupon;

  /**
   * Its type is ImageView despite the tv prefix, so bind assigns it from an ImageView lookup.
   */
  @NonNull
  public final ImageView tvEditMineInfo;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMineChat;

  @NonNull
  public final TextView tvMineCollect;

  @NonNull
  public final TextView tvMineJhl;

  @NonNull
  public final TextView tvMineMsg;

  @NonNull
  public final TextView tvMineSetting;

  @NonNull
  public final TextView tvNoPayment;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvOverNum;

  @NonNull
  public final TextView tvToPayNum;

  @NonNull
  public final TextView tvToSend;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWaitGetNum;

  @NonNull
  public final TextView tvWaitReceiving;

  @NonNull
  public final TextView tvWaitSendNum;

  /**
   * Not found by ID: bind assigns the root itself here, so srl and getRoot() always return the
   * same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameter order differs from the field order, with srl after rlPerfectShopInfo, so a new
   * view must go in matching positions in both this list and the call at the end of bind.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull RoundedImageView ivAvator, @NonNull ImageView ivTitleBg,
      @NonNull LinearLayout llAccout, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlPerfectShopInfo, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvAllOrder, @NonNull TextView tvBalance, @NonNull TextView tvCoupon,
      @NonNull ImageView tvEditMineInfo, @NonNull TextView tvIntegral, @NonNull TextView tvMineChat,
      @NonNull TextView tvMineCollect, @NonNull TextView tvMineJhl, @NonNull TextView tvMineMsg,
      @NonNull TextView tvMineSetting, @NonNull TextView tvNoPayment, @NonNull TextView tvOver,
      @NonNull TextView tvOverNum, @NonNull TextView tvToPayNum, @NonNull TextView tvToSend,
      @NonNull TextView tvUserName, @NonNull TextView tvWaitGetNum,
      @NonNull TextView tvWaitReceiving, @NonNull TextView tvWaitSendNum) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivAvator = ivAvator;
    this.ivTitleBg = ivTitleBg;
    this.llAccout = llAccout;
    this.llCoupon = llCoupon;
    this.llIntegral = llIntegral;
    this.llRoot = llRoot;
    this.rlPerfectShopInfo = rlPerfectShopInfo;
    this.srl = srl;
    this.tvAllOrder = tvAllOrder;
    this.tvBalance = tvBalance;
    this.tvCoupon = tvCoupon;
    this.tvEditMineInfo = tvEditMineInfo;
    this.tvIntegral = tvIntegral;
    this.tvMineChat = tvMineChat;
    this.tvMineCollect = tvMineCollect;
    this.tvMineJhl = tvMineJhl;
    this.tvMineMsg = tvMineMsg;
    this.tvMineSetting = tvMineSetting;
    this.tvNoPayment = tvNoPayment;
    this.tvOver = tvOver;
    this.tvOverNum = tvOverNum;
    this.tvToPayNum = tvToPayNum;
    this.tvToSend = tvToSend;
    this.tvUserName = tvUserName;
    this.tvWaitGetNum = tvWaitGetNum;
    this.tvWaitReceiving = tvWaitReceiving;
    this.tvWaitSendNum = tvWaitSendNum;
  }

  /**
   * Returns the stored root typed as SmartRefreshLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root gets no layout
   * params from any container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. If attach
    // were true, the inflater would return parent itself, and bind would then search from the
    // wrong root. parent is still passed so the root's layout params can be built for it. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the tree under rootView once for each of 27 required IDs; findViewById also matches
   * rootView itself. If every lookup succeeds it returns a binding; otherwise it throws, naming
   * the first missing ID.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block lets every failed check jump to the single throw after it; only a complete
    // set of views reaches the return inside.
    missingId: {
      // For example, if flTitle is found but iv_avator is not, the break at the second check
      // leaves id at R.id.iv_avator, and the message names that view.
      id = R.id.flTitle;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      RoundedImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = rootView.findViewById(id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_accout;
      LinearLayout llAccout = rootView.findViewById(id);
      if (llAccout == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rl_perfect_shop_info;
      RelativeLayout rlPerfectShopInfo = rootView.findViewById(id);
      if (rlPerfectShopInfo == null) {
        break missingId;
      }

      // A cast, not a lookup: the root itself serves as srl. A root of any other class throws
      // ClassCastException here, before tv_all_order or any later view is checked.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.tv_all_order;
      TextView tvAllOrder = rootView.findViewById(id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_edit_mine_info;
      // findViewById's result is cast to the declared ImageView, so a view of an unrelated class
      // under this ID fails with ClassCastException rather than a missing-view error.
      ImageView tvEditMineInfo = rootView.findViewById(id);
      if (tvEditMineInfo == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_mine_chat;
      TextView tvMineChat = rootView.findViewById(id);
      if (tvMineChat == null) {
        break missingId;
      }

      id = R.id.tv_mine_collect;
      TextView tvMineCollect = rootView.findViewById(id);
      if (tvMineCollect == null) {
        break missingId;
      }

      id = R.id.tv_mine_jhl;
      TextView tvMineJhl = rootView.findViewById(id);
      if (tvMineJhl == null) {
        break missingId;
      }

      id = R.id.tv_mine_msg;
      TextView tvMineMsg = rootView.findViewById(id);
      if (tvMineMsg == null) {
        break missingId;
      }

      id = R.id.tv_mine_setting;
      TextView tvMineSetting = rootView.findViewById(id);
      if (tvMineSetting == null) {
        break missingId;
      }

      id = R.id.tv_no_payment;
      TextView tvNoPayment = rootView.findViewById(id);
      if (tvNoPayment == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = rootView.findViewById(id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_over_num;
      TextView tvOverNum = rootView.findViewById(id);
      if (tvOverNum == null) {
        break missingId;
      }

      id = R.id.tv_to_pay_num;
      TextView tvToPayNum = rootView.findViewById(id);
      if (tvToPayNum == null) {
        break missingId;
      }

      id = R.id.tv_to_send;
      TextView tvToSend = rootView.findViewById(id);
      if (tvToSend == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wait_get_num;
      TextView tvWaitGetNum = rootView.findViewById(id);
      if (tvWaitGetNum == null) {
        break missingId;
      }

      id = R.id.tv_wait_receiving;
      TextView tvWaitReceiving = rootView.findViewById(id);
      if (tvWaitReceiving == null) {
        break missingId;
      }

      id = R.id.tv_wait_send_num;
      TextView tvWaitSendNum = rootView.findViewById(id);
      if (tvWaitSendNum == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; the srl passed beside it is that same
      // object.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, flTitle, ivAvator, ivTitleBg,
          llAccout, llCoupon, llIntegral, llRoot, rlPerfectShopInfo, srl, tvAllOrder, tvBalance,
          tvCoupon, tvEditMineInfo, tvIntegral, tvMineChat, tvMineCollect, tvMineJhl, tvMineMsg,
          tvMineSetting, tvNoPayment, tvOver, tvOverNum, tvToPayNum, tvToSend, tvUserName,
          tvWaitGetNum, tvWaitReceiving, tvWaitSendNum);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in, for example, id/tv_balance rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
