/*
 * Wraps the item_msg_system layout: a LinearLayout root with a rounded image and two text views.
 * inflate builds the tree and passes it to bind, which looks up the three views by id in order and
 * stores them. bind either returns a binding with all fields set or throws naming the first id not
 * found.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorrira.app.R;

public final class ItemMsgSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind reaches this constructor, and it does so only after all three lookups returned
   * views.
   */
  private ItemMsgSystemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvator, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout_ attributes from the layout and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. attachToParent true makes this method call addView
    // itself, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_msg_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSystemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_avator;
      RoundedImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Beyond the three children, the root itself must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemMsgSystemBinding((LinearLayout) rootView, ivAvator, tvContent, tvTime);
    }
    // Example: if only tv_content is absent, iv_avator is found, then id becomes R.id.tv_content
    // and the break carries that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
