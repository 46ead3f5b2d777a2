/*
 * Binds the activity_special layout, which has an AppBarLayout with a CollapsingToolbarLayout and
 * banner ImageView, a RecyclerView rv, a SmartRefreshLayout srl, an included empty-state layout
 * and an included title bar. inflate builds the tree and passes it to bind. bind looks up each id
 * in a fixed order, wraps the two includes in ItemEmptyBinding and IncludeTitleBarCommBinding, and
 * calls the private constructor. It returns nothing partial: the first missing id raises a
 * NullPointerException naming it.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material AppBarLayout; the layout must use that class, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ItemEmptyBinding viewEmpty;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ActivitySpecialBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarlayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBanner,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull ItemEmptyBinding viewEmpty,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBanner = ivBanner;
    this.rv = rv;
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
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below keeps attaching under the caller's control, and
    // a null parent is used only for the params.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as appbarlayout, collapsing_toolbar, iv_banner, rv, srl, view_empty, view_title;
    // each sets id first so the error path can name it.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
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

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Wraps the found include root; callers reach its inner views through viewEmpty, not through
      // this root's ids.
      ItemEmptyBinding binding_viewEmpty = ItemEmptyBinding.bind(viewEmpty);

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // The title bar include is bound last, so a missing view_title is reported only after every
      // other view has been found.
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // All eight values are known non-null here; the root cast requires a LinearLayout.
      return new ActivitySpecialBinding((LinearLayout) rootView, appbarlayout, collapsingToolbar,
          ivBanner, rv, srl, binding_viewEmpty, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_banner is absent, the message ends in id/iv_banner, and rv and the later
    // views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
