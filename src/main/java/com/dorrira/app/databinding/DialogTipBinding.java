/*
 * Gives typed access to the dialog_tip layout: four text views under a LinearLayout root. Both
 * inflate overloads end in bind. bind resolves tv_canel, tv_confirm, tv_msg and tv_title in that
 * order and builds the binding only when all four are found. A missing view stops the lookups and
 * raises a NullPointerException carrying the resource name of that view.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

@SuppressWarnings("ALL")
public final class DialogTipBinding implements ViewBinding {
  private final LinearLayout rootView;

  
  /**
   * Field and ID are spelled tv_canel as they stand; renaming one side without the other makes
   * that lookup fail.
   */
  public final TextView tvCanel;

  
  public final TextView tvConfirm;

  
  public final TextView tvMsg;

  
  public final TextView tvTitle;

  private DialogTipBinding(LinearLayout rootView, TextView tvCanel, TextView tvConfirm,
      TextView tvMsg, TextView tvTitle) {
    this.rootView = rootView;
    this.tvCanel = tvCanel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static DialogTipBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching: the returned root carries no container layout parameters until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  
  public static DialogTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only for layout parameters; the root is added afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static DialogTipBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_canel;
      TextView tvCanel = rootView.findViewById(id);
      if (tvCanel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws a ClassCastException for any other type.
      return new DialogTipBinding((LinearLayout) rootView, tvCanel, tvConfirm, tvMsg, tvTitle);
    }
    // getResourceName maps the numeric ID left at the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
