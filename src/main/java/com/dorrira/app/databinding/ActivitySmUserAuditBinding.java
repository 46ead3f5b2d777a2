/*
 * Binds the activity_sm_user_audit layout: a RadioGroup rg with the buttons rbtn_audited and
 * rbtn_wait_audit, a RecyclerView rv inside or beside a SmartRefreshLayout srl, an included
 * empty-state layout and an included title bar. inflate builds the tree and passes it to bind.
 * bind performs seven lookups in order, wraps the two includes in their own bindings and returns
 * an instance only when all seven succeed. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySmUserAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbtnAudited;

  @NonNull
  public final RadioButton rbtnWaitAudit;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Holds a nested binding, not a View; the included layout's root is reached through
   * viewEmpty.getRoot().
   */
  @NonNull
  public final ItemEmptyBinding viewEmpty;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivitySmUserAuditBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbtnAudited, @NonNull RadioButton rbtnWaitAudit, @NonNull RadioGroup rg,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull ItemEmptyBinding viewEmpty,
      @NonNull IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.rbtnAudited = rbtnAudited;
    this.rbtnWaitAudit = rbtnWaitAudit;
    this.rg = rg;
    this.rv = rv;
    this.srl = srl;
    this.viewEmpty = viewEmpty;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one that bind received.
    return rootView;
  }

  @NonNull
  public static ActivitySmUserAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmUserAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params during inflation; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.activity_sm_user_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmUserAuditBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step jumps past the return to the error path, leaving id equal to the
    // failed lookup's id.
    missingId: {
      id = R.id.rbtn_audited;
      RadioButton rbtnAudited = rootView.findViewById(id);
      if (rbtnAudited == null) {
        break missingId;
      }

      id = R.id.rbtn_wait_audit;
      RadioButton rbtnWaitAudit = rootView.findViewById(id);
      if (rbtnWaitAudit == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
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
      // The empty-state include is bound as soon as its root is found, before the title bar
      // lookup.
      ItemEmptyBinding binding_viewEmpty = ItemEmptyBinding.bind(viewEmpty);

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      // The cast needs a LinearLayout root; with all views found but a different root class, bind
      // throws ClassCastException instead.
      return new ActivitySmUserAuditBinding((LinearLayout) rootView, rbtnAudited, rbtnWaitAudit, rg,
          rv, srl, binding_viewEmpty, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing srl stops the block after rbtn_audited, rbtn_wait_audit, rg and rv
    // pass, and the message ends in id/srl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
