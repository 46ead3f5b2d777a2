/*
 * Binds one layout resource to typed fields for a RecyclerView, a SmartRefreshLayout, three text
 * views and two included layouts, one wrapped in ItemEmptyBinding and one in
 * IncludeTitleBarCommBinding. inflate builds the view tree and forwards its root to bind, which
 * looks each id up in turn and calls the private constructor only once all seven are found. A null
 * lookup ends bind with a NullPointerException that names the id, so a returned instance has every
 * field set.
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

public final class ActivityRetailPurchasesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as the library's SmartRefreshLayout, so the view under id srl in the layout must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * A nested binding over an included layout, reached through this object rather than through a
   * lookup on the root.
   */
  @NonNull
  public final ItemEmptyBinding viewEmpty;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivityRetailPurchasesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSelectDate, @NonNull ItemEmptyBinding viewEmpty,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSelectDate = tvSelectDate;
    this.viewEmpty = viewEmpty;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params; addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_retail_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailPurchasesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      // If the view under id rv is not a RecyclerView, this assignment throws ClassCastException
      // instead of taking the missing-view path.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // tvNum, tvPrice and tvSelectDate share a type, so their order in the constructor call must
      // match the parameter order or the fields swap silently.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The empty-state include is bound here, before the title lookup, so a missing title include
      // still fails after this nested bind has run.
      ItemEmptyBinding binding_viewEmpty = ItemEmptyBinding.bind(viewEmpty);

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      return new ActivityRetailPurchasesBinding((LinearLayout) rootView, rv, srl, tvNum, tvPrice,
          tvSelectDate, binding_viewEmpty, binding_viewTitle);
    }
    // Only the first null lookup is reported; for example, a layout with rv but no srl fails
    // naming srl, and tv_num is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
