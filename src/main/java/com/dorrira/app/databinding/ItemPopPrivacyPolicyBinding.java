/*
 * Wraps the item_pop_privacy_policy layout: inflate builds the tree and passes its root to bind,
 * which finds four TextViews by id and pairs them with the root LinearLayout in an object whose
 * fields never change. Any view that is absent stops binding with a NullPointerException that
 * names its id, so callers never receive a partly filled binding.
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

public final class ItemPopPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private ItemPopPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvNo, @NonNull TextView tvTitle,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root keeps no container layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so root is always the layout's top
    // view. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_pop_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. By this point all
      // four TextViews have been found.
      return new ItemPopPrivacyPolicyBinding((LinearLayout) rootView, tvContent, tvNo, tvTitle,
          tvYes);
    }
    // Checks run in the order content, no, title, yes. With tv_no and tv_yes both missing, the
    // error reports tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
