/*
 * Gives typed access to the activity_mine_coupon layout: a LinearLayout root that holds a
 * SmartTabLayout, a ViewPager and a title bar wrapped in IncludeTitleBarCommBinding. Both inflate
 * overloads feed into bind, which checks the three ids in order and throws on the first one that
 * is missing. Only a fully resolved tree produces an instance.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorrira.app.R;

public final class ActivityMineCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout tab;

  @NonNull
  public final IncludeTitleBarCommBinding viewTitle;

  @NonNull
  public final ViewPager vp;

  private ActivityMineCouponBinding(@NonNull LinearLayout rootView, @NonNull SmartTabLayout tab,
      @NonNull IncludeTitleBarCommBinding viewTitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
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
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params, then adds the view
    // explicitly. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mine_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // view_title is turned into a nested binding before vp is checked, so if vp is missing, the
    // title-bar bind has already run. The exception still names vp, because id is updated just
    // before vp's lookup.
    missingId: {
      id = R.id.tab;
      SmartTabLayout tab = rootView.findViewById(R.id.tab);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }
      IncludeTitleBarCommBinding binding_viewTitle = IncludeTitleBarCommBinding.bind(viewTitle);

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all three views resolve. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityMineCouponBinding((LinearLayout) rootView, tab, binding_viewTitle, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
