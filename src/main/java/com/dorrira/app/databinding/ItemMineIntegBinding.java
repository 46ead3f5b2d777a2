/*
 * Wraps the item_mine_integ layout: a LinearLayout root with three text views. inflate builds the
 * tree and passes it to bind, which fetches the three views by id and keeps them with the root in
 * final fields. The result either has all three set or is never returned, because bind throws on
 * the first id it cannot find.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ItemMineIntegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInteg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private: instances come only from bind, which supplies three non-null views.
   */
  private ItemMineIntegBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInteg,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvInteg = tvInteg;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineIntegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineIntegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A supplied parent only shapes layout params,
    // and attachToParent true then needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_mine_integ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineIntegBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_integ;
      TextView tvInteg = rootView.findViewById(id);
      if (tvInteg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown even though all three children were found.
      return new ItemMineIntegBinding((LinearLayout) rootView, tvInteg, tvTime, tvType);
    }
    // Example: a tree with tv_integ but no tv_time breaks with id equal to R.id.tv_time, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
