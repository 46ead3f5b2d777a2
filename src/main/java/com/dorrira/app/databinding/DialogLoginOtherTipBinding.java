/*
 * Wraps the dialog_login_other_tip layout: three text views under a RelativeLayout root. Both
 * inflate overloads pass the root to bind. bind looks up centerExitContent, tv_no and tv_yes in
 * that order. It builds the binding only if all three are found, and otherwise throws naming the
 * first one absent.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

@SuppressWarnings("ALL")
public final class DialogLoginOtherTipBinding implements ViewBinding {
  private final RelativeLayout rootView;

  
  public final TextView centerExitContent;

  
  public final TextView tvNo;

  
  public final TextView tvYes;

  private DialogLoginOtherTipBinding(RelativeLayout rootView, TextView centerExitContent,
      TextView tvNo, TextView tvYes) {
    this.rootView = rootView;
    this.centerExitContent = centerExitContent;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  
  public RelativeLayout getRoot() {
    return rootView;
  }

  
  public static DialogLoginOtherTipBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  
  public static DialogLoginOtherTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching happens below, so the returned
    // view is the root and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_other_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static DialogLoginOtherTipBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.centerExitContent;
      TextView centerExitContent = rootView.findViewById(id);
      if (centerExitContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other type throws a
      // ClassCastException even after every lookup has succeeded.
      return new DialogLoginOtherTipBinding((RelativeLayout) rootView, centerExitContent, tvNo,
          tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with centerExitContent and tv_no present but tv_yes missing, the message names
    // tv_yes, because id was set to it just before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
