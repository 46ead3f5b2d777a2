/*
 * Wraps the view tree of the activity_order layout in an object whose final fields point at its
 * views, one field per id that bind checks. Both inflate overloads build the tree from
 * R.layout.activity_order and hand its root to bind, while bind alone can wrap a tree that already
 * exists. bind looks up every id before calling the private constructor and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance has no null
 * field. The root view must be a RelativeLayout, and the title bar is held as a nested
 * IncludeTitleBarCommBinding instead of a plain View.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind fills it by casting the view it received rather
   * than by an id lookup, so it is the outermost view of the tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivAplipay;

  /**
   * Typed as the makeramen RoundedImageView, so the view with id iv_avator has to be that class or
   * a subclass of it for bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivAvator;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivYh;

  @NonNull
  public final LinearLayout llDz;

  @NonNull
  public final LinearLayout llPayAlipay;

  @NonNull
  public final LinearLayout llPayBalance;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final LinearLayout llYh;

  @NonNull
  public final LinearLayout llYhj;

  /**
   * Despite the rl prefix this field is a RecyclerView, while rlAddressMsg is a LinearLayout and
   * rlAddressNull a RelativeLayout; the declared types, enforced when bind assigns each lookup,
   * are what count.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final LinearLayout rlAddressMsg;

  @NonNull
  public final RelativeLayout rlAddressNull;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsNumTotal;

  @NonNull
  public final TextView tvGoodsPriceTotal;

  @NonNull
  public final TextView tvMemberScore;

  @NonNull
  public final TextView tvMoneyYh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderOk;

  @NonNull
  public final TextView tvPostFee;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * A nested binding object rather than a View; bind builds it by passing the view found under
   * R.id.view_title to IncludeTitleBarCommBinding.bind.
   */
  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  /**
   * Private and called only from bind, after every argument has passed its null check, so it just
   * stores them; a new view needs a field, a parameter here, and a lookup and argument in bind.
   */
  private ActivityOrderBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottom,
      @NonNull EditText etMsg, @NonNull ImageView ivAplipay, @NonNull RoundedImageView ivAvator,
      @NonNull ImageView ivBalance, @NonNull ImageView ivWx, @NonNull ImageView ivYh,
      @NonNull LinearLayout llDz, @NonNull LinearLayout llPayAlipay,
      @NonNull LinearLayout llPayBalance, @NonNull LinearLayout llPayWx, @NonNull LinearLayout llYh,
      @NonNull LinearLayout llYhj, @NonNull RecyclerView rl, @NonNull LinearLayout rlAddressMsg,
      @NonNull RelativeLayout rlAddressNull, @NonNull ScrollView sv, @NonNull TextView tvAddress,
      @NonNull TextView tvCoupon, @NonNull TextView tvGoodsNumTotal,
      @NonNull TextView tvGoodsPriceTotal, @NonNull TextView tvMemberScore,
      @NonNull TextView tvMoneyYh, @NonNull TextView tvName, @NonNull TextView tvOrderOk,
      @NonNull TextView tvPostFee, @NonNull TextView tvPrice, @NonNull TextView tvTel,
      @NonNull TextView tvTotalNum, @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etMsg = etMsg;
    this.ivAplipay = ivAplipay;
    this.ivAvator = ivAvator;
    this.ivBalance = ivBalance;
    this.ivWx = ivWx;
    this.ivYh = ivYh;
    this.llDz = llDz;
    this.llPayAlipay = llPayAlipay;
    this.llPayBalance = llPayBalance;
    this.llPayWx = llPayWx;
    this.llYh = llYh;
    this.llYhj = llYhj;
    this.rl = rl;
    this.rlAddressMsg = rlAddressMsg;
    this.rlAddressNull = rlAddressNull;
    this.sv = sv;
    this.tvAddress = tvAddress;
    this.tvCoupon = tvCoupon;
    this.tvGoodsNumTotal = tvGoodsNumTotal;
    this.tvGoodsPriceTotal = tvGoodsPriceTotal;
    this.tvMemberScore = tvMemberScore;
    this.tvMoneyYh = tvMoneyYh;
    this.tvName = tvName;
    this.tvOrderOk = tvOrderOk;
    this.tvPostFee = tvPostFee;
    this.tvPrice = tvPrice;
    this.tvTel = tvTel;
    this.tvTotalNum = tvTotalNum;
    this.viewTitle = viewTitle;
  }

  /**
   * Fulfils the ViewBinding contract with a narrower return type, so callers get the
   * RelativeLayout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and attachToParent false, so the new
   * tree is left unattached.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still lets the inflater create
    // matching LayoutParams for the root, and inflate then returns the new root itself, which is
    // what bind must receive; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // parent.addView runs only on this branch, so a null parent is usable only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still set to the id just searched; if tv_tel were absent, id would equal
    // R.id.tv_tel and the lookups for tv_total_num and view_title would never run.
    missingId: {
      id = R.id.bottom;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id; assigning the result to a typed local inserts a cast, so a view of the wrong class
      // throws ClassCastException instead of being reported as missing.
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.iv_aplipay;
      ImageView ivAplipay = rootView.findViewById(id);
      if (ivAplipay == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      RoundedImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      ImageView ivBalance = rootView.findViewById(id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_yh;
      ImageView ivYh = rootView.findViewById(id);
      if (ivYh == null) {
        break missingId;
      }

      id = R.id.ll_dz;
      LinearLayout llDz = rootView.findViewById(id);
      if (llDz == null) {
        break missingId;
      }

      id = R.id.ll_pay_alipay;
      LinearLayout llPayAlipay = rootView.findViewById(id);
      if (llPayAlipay == null) {
        break missingId;
      }

      id = R.id.ll_pay_balance;
      LinearLayout llPayBalance = rootView.findViewById(id);
      if (llPayBalance == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = rootView.findViewById(id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.ll_yh;
      LinearLayout llYh = rootView.findViewById(id);
      if (llYh == null) {
        break missingId;
      }

      id = R.id.ll_yhj;
      LinearLayout llYhj = rootView.findViewById(id);
      if (llYhj == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_address_msg;
      LinearLayout rlAddressMsg = rootView.findViewById(id);
      if (rlAddressMsg == null) {
        break missingId;
      }

      id = R.id.rl_address_null;
      RelativeLayout rlAddressNull = rootView.findViewById(id);
      if (rlAddressNull == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_goods_num_total;
      TextView tvGoodsNumTotal = rootView.findViewById(id);
      if (tvGoodsNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_total;
      TextView tvGoodsPriceTotal = rootView.findViewById(id);
      if (tvGoodsPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_member_score;
      TextView tvMemberScore = rootView.findViewById(id);
      if (tvMemberScore == null) {
        break missingId;
      }

      id = R.id.tv_money_yh;
      TextView tvMoneyYh = rootView.findViewById(id);
      if (tvMoneyYh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_ok;
      TextView tvOrderOk = rootView.findViewById(id);
      if (tvOrderOk == null) {
        break missingId;
      }

      id = R.id.tv_post_fee;
      TextView tvPostFee = rootView.findViewById(id);
      if (tvPostFee == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Looked up as a plain View because the field stores a binding, not the view itself; the
      // next step hands it to IncludeTitleBarCommBinding.bind and keeps only the result.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The cast needs a RelativeLayout root and otherwise throws ClassCastException even though
      // every lookup succeeded. Arguments are positional and many share TextView or LinearLayout,
      // so a swapped pair would still compile; keep this order identical to the constructor's
      // parameters.
      return new ActivityOrderBinding((RelativeLayout) rootView, bottom, etMsg, ivAplipay, ivAvator,
          ivBalance, ivWx, ivYh, llDz, llPayAlipay, llPayBalance, llPayWx, llYh, llYhj, rl,
          rlAddressMsg, rlAddressNull, sv, tvAddress, tvCoupon, tvGoodsNumTotal,
          tvGoodsPriceTotal, tvMemberScore, tvMoneyYh, tvName, tvOrderOk, tvPostFee, tvPrice, tvTel,
          tvTotalNum, binding_viewTitle);
    }
    // getResourceName gives the full name, for example com.dorrira.app:id/tv_tel, so the
    // message names the layout id to restore rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time, before any caller dereferences a field
    // that the NonNull annotations promise is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
