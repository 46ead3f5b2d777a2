/*
 * Holds typed references to the views of the item_rl_logistics layout so callers look each child
 * up only once. Both inflate overloads build the view tree and pass it to bind, and callers that
 * already have the tree call bind directly. bind finds five required children in a fixed order and
 * either returns the binding or throws, naming the first child it could not find.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ItemRlLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView v;

  @NonNull
  public final View vLine;

  private ItemRlLogisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull ImageView v,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.v = v;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while the
    // add stays under this method's control. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_rl_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break leaves it naming the missing view. For
    // example, if tv_desc and tv_status are found but tv_time is not, the message ends with the
    // resource name of tv_time.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemRlLogisticsBinding((LinearLayout) rootView, tvDesc, tvStatus, tvTime, v,
          vLine);
    }
    // getResourceName returns the full package:type/entry form, which is more useful than the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
