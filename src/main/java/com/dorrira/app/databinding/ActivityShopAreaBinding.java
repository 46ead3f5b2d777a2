/*
 * Holds typed references to the views of the activity_shop_area layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required view by id, wraps the two included layouts in their own binding objects
 * and hands everything to the private constructor. Because bind is the only way to get an
 * instance, every public field is non-null once one exists; a missing view makes bind throw
 * instead.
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

public final class ActivityShopAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ItemEmptyBinding viewEmpty;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityShopAreaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvAdd,
      @NonNull ItemEmptyBinding viewEmpty, @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.tvAdd = tvAdd;
    this.viewEmpty = viewEmpty;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from that
    // parent without adding it yet. Adding happens below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAreaBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first id not found,
    // checked in the order rv, srl, tv_add, view_empty, view_title.
    missingId: {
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

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The included empty-state layout is exposed as its own binding, reached through viewEmpty
      // rather than by ids on this root.
      ItemEmptyBinding binding_viewEmpty = ItemEmptyBinding.bind(viewEmpty);

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The cast requires the layout's root to be a LinearLayout; any other root class fails here
      // with ClassCastException.
      return new ActivityShopAreaBinding((LinearLayout) rootView, rv, srl, tvAdd, binding_viewEmpty,
          binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_add is absent, id is R.id.tv_add and the message ends with its resource
    // name, of the form package:id/tv_add.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
