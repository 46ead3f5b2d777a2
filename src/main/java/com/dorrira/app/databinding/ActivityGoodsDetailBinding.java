/*
 * Binds the activity_goods_detail layout, a LinearLayout root whose required children include
 * RecyclerViews, tab rows, many TextViews and library widgets such as Banner, SmartRefreshLayout
 * and ObservableScrollView. Callers create the binding through inflate or hand an existing root to
 * bind. Either way, bind looks up all 32 required children by ID in the order the fields are
 * declared and passes them to the private constructor. The title-bar child is wrapped in its own
 * IncludeTitleBarCommBinding. If any ID has no view, bind throws a NullPointerException naming it
 * rather than returning a partial binding.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrira.app.R;
import com.dorrira.app.widget.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * The Banner, SmartRefreshLayout and ObservableScrollView fields are typed as those exact
   * classes. The views under banner, srl and sv_detail must therefore be instances of them, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final LinearLayout llGoodDetail;

  @NonNull
  public final LinearLayout llGoodRecomend;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final RecyclerView rvGoodImg;

  @NonNull
  public final RecyclerView rvGoodRecommend;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ObservableScrollView svDetail;

  @NonNull
  public final TextView tvActDesc;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvGoodDetail;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodRecommend;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvManufacturers;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvToBuy;

  @NonNull
  public final TextView tvUnit;

  /**
   * viewTab1 and viewTab2 are typed as plain View, so bind accepts any widget under view_tab1 and
   * view_tab2 without a type check. Callers must cast before using anything beyond View methods.
   */
  @NonNull
  public final View viewTab1;

  @NonNull
  public final View viewTab2;

  /**
   * Nested binding from the view_title child; the title bar's inner views are reached through it,
   * not as fields here.
   */
  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  /**
   * Parameters follow the lookup order in bind. Most share the TextView type, so swapping two in
   * the call still compiles yet wires fields to the wrong views.
   */
  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull Banner banner, @NonNull FrameLayout flBanner,
      @NonNull LinearLayout llGoodDetail, @NonNull LinearLayout llGoodRecomend,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull RecyclerView rvGoodImg,
      @NonNull RecyclerView rvGoodRecommend, @NonNull SmartRefreshLayout srl,
      @NonNull ObservableScrollView svDetail, @NonNull TextView tvActDesc,
      @NonNull TextView tvAddCart, @NonNull TextView tvCollect, @NonNull TextView tvGoodDetail,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodRecommend, @NonNull TextView tvHome,
      @NonNull TextView tvManufacturers, @NonNull TextView tvPlace, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvSpec, @NonNull TextView tvStock,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvToBuy,
      @NonNull TextView tvUnit, @NonNull View viewTab1, @NonNull View viewTab2,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.flBanner = flBanner;
    this.llGoodDetail = llGoodDetail;
    this.llGoodRecomend = llGoodRecomend;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.mainCollapsing = mainCollapsing;
    this.rvGoodImg = rvGoodImg;
    this.rvGoodRecommend = rvGoodRecommend;
    this.srl = srl;
    this.svDetail = svDetail;
    this.tvActDesc = tvActDesc;
    this.tvAddCart = tvAddCart;
    this.tvCollect = tvCollect;
    this.tvGoodDetail = tvGoodDetail;
    this.tvGoodName = tvGoodName;
    this.tvGoodRecommend = tvGoodRecommend;
    this.tvHome = tvHome;
    this.tvManufacturers = tvManufacturers;
    this.tvPlace = tvPlace;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSpec = tvSpec;
    this.tvStock = tvStock;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvToBuy = tvToBuy;
    this.tvUnit = tvUnit;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's root view, which bind requires; with true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // Attaching happens only on request, and then parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The 32 lookups run in field order and stop at the first null. A layout missing both tv_price
   * and tv_unit reports only tv_price; tv_unit surfaces on the next run once tv_price exists.
   * Views found before the failure are dropped, not returned.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Every successful lookup falls through to the return inside this block. Any break leaves it
    // with id still holding the ID that failed and goes straight to the throw.
    missingId: {
      // findViewById searches the whole subtree under rootView, so each child is found wherever it
      // sits in the hierarchy, even when nested inside another bound view.
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ll_good_detail;
      LinearLayout llGoodDetail = rootView.findViewById(id);
      if (llGoodDetail == null) {
        break missingId;
      }

      id = R.id.ll_good_recomend;
      LinearLayout llGoodRecomend = rootView.findViewById(id);
      if (llGoodRecomend == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = rootView.findViewById(id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.rv_good_img;
      RecyclerView rvGoodImg = rootView.findViewById(id);
      if (rvGoodImg == null) {
        break missingId;
      }

      id = R.id.rv_good_recommend;
      RecyclerView rvGoodRecommend = rootView.findViewById(id);
      if (rvGoodRecommend == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.sv_detail;
      ObservableScrollView svDetail = rootView.findViewById(id);
      if (svDetail == null) {
        break missingId;
      }

      id = R.id.tv_act_desc;
      TextView tvActDesc = rootView.findViewById(id);
      if (tvActDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_good_detail;
      TextView tvGoodDetail = rootView.findViewById(id);
      if (tvGoodDetail == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_recommend;
      TextView tvGoodRecommend = rootView.findViewById(id);
      if (tvGoodRecommend == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_manufacturers;
      TextView tvManufacturers = rootView.findViewById(id);
      if (tvManufacturers == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_to_buy;
      TextView tvToBuy = rootView.findViewById(id);
      if (tvToBuy == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_tab1;
      View viewTab1 = rootView.findViewById(id);
      if (viewTab1 == null) {
        break missingId;
      }

      id = R.id.view_tab2;
      View viewTab2 = rootView.findViewById(id);
      if (viewTab2 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // The container is checked above; views inside the title bar are left to
      // IncludeTitleBarCommBinding.bind.
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The cast needs the view given to bind to be a LinearLayout itself; otherwise
      // ClassCastException is thrown here after every lookup has passed.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, appbarlayout, banner,
          flBanner, llGoodDetail, llGoodRecomend, llTab1, llTab2, mainCollapsing, rvGoodImg,
          rvGoodRecommend, srl, svDetail, tvActDesc, tvAddCart, tvCollect, tvGoodDetail, tvGoodName,
          tvGoodRecommend, tvHome, tvManufacturers, tvPlace, tvPrice, tvProductName, tvSpec,
          tvStock, tvTab1, tvTab2, tvToBuy, tvUnit, viewTab1, viewTab2, binding_viewTitle);
    }
    // Turns the failed numeric ID into its package:type/entry resource name for the message, for
    // example one ending in id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
