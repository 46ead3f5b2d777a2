/*
 * Gives typed access to the views of the fragment_home layout through public final fields, so
 * callers do not repeat id lookups. Either inflate method builds the view tree from
 * R.layout.fragment_home and passes its root to bind. bind looks up the required child ids one by
 * one, in a fixed order. If every lookup succeeds, it hands the views to the private constructor,
 * which stores them once. If one lookup fails, bind stops at that id and throws an exception that
 * names it, and no binding is created.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, through inflate or directly, so holding one means every field
 * below was found in the same view tree. ViewBinding requires getRoot, which hands out the top
 * view of that tree.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the view passed to bind, cast to LinearLayout,
   * not a child looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * Each numbered field in the iv, ll, tv and tvFullReductionPrice sets is found by the layout id
   * that ends in the same digit, so index 1 in one set and index 1 in another come from ids with
   * the same suffix.
   */
  @NonNull
  public final RoundedImageView ivFullReduction1;

  @NonNull
  public final RoundedImageView ivFullReduction2;

  @NonNull
  public final RoundedImageView ivFullReduction3;

  @NonNull
  public final RoundedImageView ivFullReduction4;

  @NonNull
  public final LinearLayout llCouponTitle;

  @NonNull
  public final LinearLayout llFullReduction1;

  @NonNull
  public final LinearLayout llFullReduction2;

  @NonNull
  public final LinearLayout llFullReduction3;

  @NonNull
  public final LinearLayout llFullReduction4;

  /**
   * A child with id ll_root that is separate from rootView, even though both are LinearLayouts.
   * Code that means the top of the tree should use getRoot, not this field.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSpecialTitle;

  @NonNull
  public final LinearLayout llSpikeTitle;

  @NonNull
  public final MarqueeView mvNotice;

  /**
   * Declared as TextView even though its name shares the mv prefix with the MarqueeView mvNotice.
   * The layout's mv_special_notice view must be a TextView or a subclass, or the lookup in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView mvSpecialNotice;

  @NonNull
  public final RelativeLayout rlIndicatorBg;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvNewProduct;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final RecyclerView rvSpike;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvDiscountsTitle;

  @NonNull
  public final TextView tvFullReduction1;

  @NonNull
  public final TextView tvFullReduction2;

  @NonNull
  public final TextView tvFullReduction3;

  @NonNull
  public final TextView tvFullReduction4;

  @NonNull
  public final TextView tvFullReductionPrice1;

  @NonNull
  public final TextView tvFullReductionPrice2;

  @NonNull
  public final TextView tvFullReductionPrice3;

  @NonNull
  public final TextView tvFullReductionPrice4;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSeckillH;

  @NonNull
  public final TextView tvSeckillM;

  @NonNull
  public final TextView tvSeckillS;

  @NonNull
  public final TextView tvSpecialTitle;

  @NonNull
  public final TextView tvSpikeTitle;

  /**
   * Plain View, so this is the only field whose layout element may be of any view type.
   */
  @NonNull
  public final View vIndicator;

  /**
   * Private, so bind is the only way in, and its checks run before any instance exists. The
   * parameter order must match the argument order in the call at the end of bind, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flBanner, @NonNull RoundedImageView ivFullReduction1,
      @NonNull RoundedImageView ivFullReduction2, @NonNull RoundedImageView ivFullReduction3,
      @NonNull RoundedImageView ivFullReduction4, @NonNull LinearLayout llCouponTitle,
      @NonNull LinearLayout llFullReduction1, @NonNull LinearLayout llFullReduction2,
      @NonNull LinearLayout llFullReduction3, @NonNull LinearLayout llFullReduction4,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSpecialTitle,
      @NonNull LinearLayout llSpikeTitle, @NonNull MarqueeView mvNotice,
      @NonNull TextView mvSpecialNotice, @NonNull RelativeLayout rlIndicatorBg,
      @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvNewProduct,
      @NonNull RecyclerView rvSpecial, @NonNull RecyclerView rvSpike,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvDiscounts,
      @NonNull TextView tvDiscountsTitle, @NonNull TextView tvFullReduction1,
      @NonNull TextView tvFullReduction2, @NonNull TextView tvFullReduction3,
      @NonNull TextView tvFullReduction4, @NonNull TextView tvFullReductionPrice1,
      @NonNull TextView tvFullReductionPrice2, @NonNull TextView tvFullReductionPrice3,
      @NonNull TextView tvFullReductionPrice4, @NonNull TextView tvSearch,
      @NonNull TextView tvSeckillH, @NonNull TextView tvSeckillM, @NonNull TextView tvSeckillS,
      @NonNull TextView tvSpecialTitle, @NonNull TextView tvSpikeTitle, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBanner = flBanner;
    this.ivFullReduction1 = ivFullReduction1;
    this.ivFullReduction2 = ivFullReduction2;
    this.ivFullReduction3 = ivFullReduction3;
    this.ivFullReduction4 = ivFullReduction4;
    this.llCouponTitle = llCouponTitle;
    this.llFullReduction1 = llFullReduction1;
    this.llFullReduction2 = llFullReduction2;
    this.llFullReduction3 = llFullReduction3;
    this.llFullReduction4 = llFullReduction4;
    this.llRoot = llRoot;
    this.llSpecialTitle = llSpecialTitle;
    this.llSpikeTitle = llSpikeTitle;
    this.mvNotice = mvNotice;
    this.mvSpecialNotice = mvSpecialNotice;
    this.rlIndicatorBg = rlIndicatorBg;
    this.rvMenu = rvMenu;
    this.rvNewProduct = rvNewProduct;
    this.rvSpecial = rvSpecial;
    this.rvSpike = rvSpike;
    this.srl = srl;
    this.tvDiscounts = tvDiscounts;
    this.tvDiscountsTitle = tvDiscountsTitle;
    this.tvFullReduction1 = tvFullReduction1;
    this.tvFullReduction2 = tvFullReduction2;
    this.tvFullReduction3 = tvFullReduction3;
    this.tvFullReduction4 = tvFullReduction4;
    this.tvFullReductionPrice1 = tvFullReductionPrice1;
    this.tvFullReductionPrice2 = tvFullReductionPrice2;
    this.tvFullReductionPrice3 = tvFullReductionPrice3;
    this.tvFullReductionPrice4 = tvFullReductionPrice4;
    this.tvSearch = tvSearch;
    this.tvSeckillH = tvSeckillH;
    this.tvSeckillM = tvSeckillM;
    this.tvSeckillS = tvSeckillS;
    this.tvSpecialTitle = tvSpecialTitle;
    this.tvSpikeTitle = tvSpikeTitle;
    this.vIndicator = vIndicator;
  }

  /**
   * Returns the inflated root itself, so callers such as a fragment's onCreateView get the whole
   * tree rather than any single field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. LayoutInflater then has no parent to resolve the root
   * element's layout attributes against, and nothing is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, then attaches by hand below. This way the
    // returned root is the inflated view itself, not the parent, while a non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Receives the inflated root, not the parent, so the id lookups and the LinearLayout cast both
    // apply to fragment_home's own top view.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every required id among itself and its
   * descendants, which is where findViewById searches. A missing id causes a NullPointerException.
   * A view whose type does not match its field causes a ClassCastException at the lookup. A root
   * that is not a LinearLayout fails only at the cast after all lookups succeed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed check jump straight past the return to the throw, with id
    // still holding the id that failed. For example, if iv_full_reduction3 is absent, banner
    // through iv_full_reduction2 are found, id is left as R.id.iv_full_reduction3, and the message
    // names that id. Later ids are never checked, so one call reports only the first gap.
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so the cast to Banner happens at this assignment. A view with
      // this id but another type throws a ClassCastException here instead of taking the missing-id
      // path.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_full_reduction1;
      RoundedImageView ivFullReduction1 = rootView.findViewById(id);
      if (ivFullReduction1 == null) {
        break missingId;
      }

      id = R.id.iv_full_reduction2;
      RoundedImageView ivFullReduction2 = rootView.findViewById(id);
      if (ivFullReduction2 == null) {
        break missingId;
      }

      id = R.id.iv_full_reduction3;
      RoundedImageView ivFullReduction3 = rootView.findViewById(id);
      if (ivFullReduction3 == null) {
        break missingId;
      }

      id = R.id.iv_full_reduction4;
      RoundedImageView ivFullReduction4 = rootView.findViewById(id);
      if (ivFullReduction4 == null) {
        break missingId;
      }

      id = R.id.ll_coupon_title;
      LinearLayout llCouponTitle = rootView.findViewById(id);
      if (llCouponTitle == null) {
        break missingId;
      }

      id = R.id.ll_full_reduction1;
      LinearLayout llFullReduction1 = rootView.findViewById(id);
      if (llFullReduction1 == null) {
        break missingId;
      }

      id = R.id.ll_full_reduction2;
      LinearLayout llFullReduction2 = rootView.findViewById(id);
      if (llFullReduction2 == null) {
        break missingId;
      }

      id = R.id.ll_full_reduction3;
      LinearLayout llFullReduction3 = rootView.findViewById(id);
      if (llFullReduction3 == null) {
        break missingId;
      }

      id = R.id.ll_full_reduction4;
      LinearLayout llFullReduction4 = rootView.findViewById(id);
      if (llFullReduction4 == null) {
        break missingId;
      }

      // Found by id like the other children, so the layout needs a ll_root element besides the
      // root view given to bind.
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_special_title;
      LinearLayout llSpecialTitle = rootView.findViewById(id);
      if (llSpecialTitle == null) {
        break missingId;
      }

      id = R.id.ll_spike_title;
      LinearLayout llSpikeTitle = rootView.findViewById(id);
      if (llSpikeTitle == null) {
        break missingId;
      }

      id = R.id.mv_notice;
      MarqueeView mvNotice = rootView.findViewById(id);
      if (mvNotice == null) {
        break missingId;
      }

      id = R.id.mv_special_notice;
      // Assigned to a TextView, so a MarqueeView or other view would pass only if it is a TextView
      // subclass.
      TextView mvSpecialNotice = rootView.findViewById(id);
      if (mvSpecialNotice == null) {
        break missingId;
      }

      id = R.id.rl_indicator_bg;
      RelativeLayout rlIndicatorBg = rootView.findViewById(id);
      if (rlIndicatorBg == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_new_product;
      RecyclerView rvNewProduct = rootView.findViewById(id);
      if (rvNewProduct == null) {
        break missingId;
      }

      id = R.id.rv_special;
      RecyclerView rvSpecial = rootView.findViewById(id);
      if (rvSpecial == null) {
        break missingId;
      }

      id = R.id.rv_spike;
      RecyclerView rvSpike = rootView.findViewById(id);
      if (rvSpike == null) {
        break missingId;
      }

      id = R.id.srl;
      // The refresh layout is looked up like any other child, so bind does not depend on where it
      // sits in the tree, only that the id exists below or at the root.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_discounts;
      TextView tvDiscounts = rootView.findViewById(id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_discounts_title;
      TextView tvDiscountsTitle = rootView.findViewById(id);
      if (tvDiscountsTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction1;
      TextView tvFullReduction1 = rootView.findViewById(id);
      if (tvFullReduction1 == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction2;
      TextView tvFullReduction2 = rootView.findViewById(id);
      if (tvFullReduction2 == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction3;
      TextView tvFullReduction3 = rootView.findViewById(id);
      if (tvFullReduction3 == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction4;
      TextView tvFullReduction4 = rootView.findViewById(id);
      if (tvFullReduction4 == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction_price1;
      TextView tvFullReductionPrice1 = rootView.findViewById(id);
      if (tvFullReductionPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction_price2;
      TextView tvFullReductionPrice2 = rootView.findViewById(id);
      if (tvFullReductionPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction_price3;
      TextView tvFullReductionPrice3 = rootView.findViewById(id);
      if (tvFullReductionPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction_price4;
      TextView tvFullReductionPrice4 = rootView.findViewById(id);
      if (tvFullReductionPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_seckill_h;
      TextView tvSeckillH = rootView.findViewById(id);
      if (tvSeckillH == null) {
        break missingId;
      }

      id = R.id.tv_seckill_m;
      TextView tvSeckillM = rootView.findViewById(id);
      if (tvSeckillM == null) {
        break missingId;
      }

      id = R.id.tv_seckill_s;
      TextView tvSeckillS = rootView.findViewById(id);
      if (tvSeckillS == null) {
        break missingId;
      }

      id = R.id.tv_special_title;
      TextView tvSpecialTitle = rootView.findViewById(id);
      if (tvSpecialTitle == null) {
        break missingId;
      }

      id = R.id.tv_spike_title;
      TextView tvSpikeTitle = rootView.findViewById(id);
      if (tvSpikeTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any view type with this id is accepted.
      id = R.id.v_indicator;
      View vIndicator = rootView.findViewById(id);
      if (vIndicator == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast to LinearLayout is the last
      // check bind makes.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, flBanner, ivFullReduction1,
          ivFullReduction2, ivFullReduction3, ivFullReduction4, llCouponTitle, llFullReduction1,
          llFullReduction2, llFullReduction3, llFullReduction4, llRoot, llSpecialTitle,
          llSpikeTitle, mvNotice, mvSpecialNotice, rlIndicatorBg, rvMenu, rvNewProduct, rvSpecial,
          rvSpike, srl, tvDiscounts, tvDiscountsTitle, tvFullReduction1, tvFullReduction2,
          tvFullReduction3, tvFullReduction4, tvFullReductionPrice1, tvFullReductionPrice2,
          tvFullReductionPrice3, tvFullReductionPrice4, tvSearch, tvSeckillH, tvSeckillM,
          tvSeckillS, tvSpecialTitle, tvSpikeTitle, vIndicator);
    }
    // Only reached by a break, and id then names the first lookup that returned null.
    // getResourceName turns that int into the package:type/entry form, such as an id ending in
    // id/fl_banner, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with unset fields. The
    // binding is never built, and the caller gets no partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
