/*
 * Wraps the activity_home_search layout so callers get its EditText, ImageView, LabelsView and
 * inner LinearLayout as typed final fields. Both inflate overloads end in bind. bind finds the
 * four views under the given root and passes them to the private constructor. A layout lacking any
 * of the ids makes bind throw instead of returning a partial object.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.dorrira.app.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LabelsView labHistory;

  @NonNull
  public final LinearLayout llHistory;

  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull LabelsView labHistory,
      @NonNull LinearLayout llHistory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.labHistory = labHistory;
    this.llHistory = llHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching stays false
    // here so inflate returns the layout root rather than the parent, and the manual addView below
    // does the attaching, which means attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if et_search and iv_back resolve but lab_history does not, the message carries
    // lab_history's resource name, and ll_history is never searched.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lab_history;
      LabelsView labHistory = rootView.findViewById(id);
      if (labHistory == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      return new ActivityHomeSearchBinding((LinearLayout) rootView, etSearch, ivBack, labHistory,
          llHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
