/*
 * Binds the fragment_order layout, whose LinearLayout root holds a search field, a back button,
 * two title containers, a SmartTabLayout and a ViewPager. The inflate methods inflate the layout
 * and hand its root to bind. bind checks the six required IDs in order and throws on the first one
 * that is absent, so a returned binding has every field set. Callers reach the views through the
 * public fields and the root through getRoot.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorrira.app.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartTabLayout tab;

  @NonNull
  public final FrameLayout viewTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Private: reached only from bind, after every argument has passed its null check.
   */
  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull SmartTabLayout tab,
      @NonNull FrameLayout viewTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tab = tab;
    this.viewTitle = viewTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, so the returned view is the layout's own root and not parent.
    // Attaching happens just below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Six lookups, each recording its ID first. For example, if every view up to view_title exists
    // but vp does not, id ends at R.id.vp and the message names vp.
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab;
      SmartTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_title;
      FrameLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is not cast before this point, so a root that is not a LinearLayout fails here
      // with ClassCastException, even after all six views were found.
      return new FragmentOrderBinding((LinearLayout) rootView, etSearch, ivBack, rlTitle, tab,
          viewTitle, vp);
    }
    // Converts the numeric ID into its resource name, so the error shows the layout ID as written,
    // for example ending in id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
