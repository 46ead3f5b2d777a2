/*
 * Binds the activity_mine_integ layout and gives typed references to its list, refresh container,
 * text views and light title bar. The inflate overloads and direct callers all go through bind.
 * bind looks the seven views up in a fixed order and stops at the first absent id with a
 * NullPointerException that names it. A successful bind returns an object whose fields are set
 * once in the private constructor.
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

public final class ActivityMineIntegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvInteg;

  @NonNull
  public final TextView tvIntegTitle;

  /**
   * Wraps the included view found at view_title. Its children are reached through this nested
   * binding, not through fields here.
   */
  @NonNull
  public final IncludeTitleBarLightBinding viewTitle;

  private ActivityMineIntegBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TextView tvEmpty,
      @NonNull TextView tvInteg, @NonNull TextView tvIntegTitle,
      @NonNull IncludeTitleBarLightBinding viewTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rv = rv;
    this.srl = srl;
    this.tvEmpty = tvEmpty;
    this.tvInteg = tvInteg;
    this.tvIntegTitle = tvIntegTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineIntegBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineIntegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; a true attachToParent is applied by the addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_integ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineIntegBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the lookup so that the break leaves the failing id behind.
    // For example, if tv_integ_title is missing, ll_root through tv_integ (five views) resolve,
    // and the message reports tv_integ_title.
    missingId: {
      id = R.id.ll_root;
      // findViewById also matches rootView itself, not just its descendants.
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

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_integ;
      TextView tvInteg = rootView.findViewById(R.id.tv_integ);
      if (tvInteg == null) {
        break missingId;
      }

      id = R.id.tv_integ_title;
      TextView tvIntegTitle = rootView.findViewById(R.id.tv_integ_title);
      if (tvIntegTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }
      // Not caught here: a failure inside the nested bind propagates unchanged.
      IncludeTitleBarLightBinding binding_viewTitle = IncludeTitleBarLightBinding.bind(viewTitle);

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityMineIntegBinding((LinearLayout) rootView, llRoot, rv, srl, tvEmpty,
          tvInteg, tvIntegTitle, binding_viewTitle);
    }
    // getResourceName gives the full form, e.g. "com.dorrira.app:id/tv_integ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
