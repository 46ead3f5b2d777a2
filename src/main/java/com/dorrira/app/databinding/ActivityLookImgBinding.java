/*
 * Binds the activity_look_img layout, holding a TextView and a ViewPager under a LinearLayout
 * root. Either inflate overload creates the tree and calls bind, which requires both ids and
 * throws naming the first one that is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.dorrira.app.R;

public final class ActivityLookImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final ViewPager vpLookImg;

  private ActivityLookImgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvImgCount,
      @NonNull ViewPager vpLookImg) {
    this.rootView = rootView;
    this.tvImgCount = tvImgCount;
    this.vpLookImg = vpLookImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root for bind; attachment is
    // then done here and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_look_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_img_count;
      TextView tvImgCount = rootView.findViewById(id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.vp_look_img;
      ViewPager vpLookImg = rootView.findViewById(id);
      if (vpLookImg == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityLookImgBinding((LinearLayout) rootView, tvImgCount, vpLookImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
