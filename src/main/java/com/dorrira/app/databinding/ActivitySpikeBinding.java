/*
 * Gives typed access to the views of the activity_spike layout, so callers do not have to look
 * each one up by hand. Both inflate overloads produce a root view and pass it to bind. bind finds
 * the recycler, the refresh layout, the text view and the title bar by ID and builds the object
 * only when all four are present. The title bar is held as its own binding, made by
 * IncludeTitleBarCommBinding.bind from the view with ID view_title.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public final class ActivitySpikeBinding implements ViewBinding {
  private final LinearLayout rootView;

  
  public final RecyclerView rv;

  
  public final SmartRefreshLayout srl;

  
  public final TextView tvStartAt;

  
  /**
   * Holds the binding of the included title bar rather than the bare view, so the views inside it
   * are reached through this object.
   */
  public final IncludeTitleBarCommBinding viewTitle;

  private ActivitySpikeBinding(LinearLayout rootView, RecyclerView rv, SmartRefreshLayout srl,
      TextView tvStartAt, IncludeTitleBarCommBinding viewTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.tvStartAt = tvStartAt;
    this.viewTitle = viewTitle;
  }

  @Override
  
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static ActivitySpikeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static ActivitySpikeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters while
    // the call still returns the inflated root. Adding the view by hand afterwards keeps that
    // return value, and it means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ActivitySpikeBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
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

      id = R.id.tv_start_at;
      TextView tvStartAt = rootView.findViewById(id);
      if (tvStartAt == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      return new ActivitySpikeBinding((LinearLayout) rootView, rv, srl, tvStartAt,
          binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with rv present but srl absent, the block is left while id holds R.id.srl, so
    // the message names srl and the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
