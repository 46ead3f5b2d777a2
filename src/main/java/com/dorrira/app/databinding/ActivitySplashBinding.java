/*
 * Wraps the views of the activity_splash layout: an image, a linear layout and a text view under a
 * FrameLayout root. Both inflate overloads end in bind. bind looks each view up by ID in a fixed
 * order and either returns a filled binding or throws, naming the first view that is absent.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

@SuppressWarnings("ALL")
public final class ActivitySplashBinding implements ViewBinding {
  private final FrameLayout rootView;

  
  public final ImageView ivSplash;

  
  public final LinearLayout rlTitle;

  
  public final TextView tvFinish;

  private ActivitySplashBinding(FrameLayout rootView, ImageView ivSplash, LinearLayout rlTitle,
      TextView tvFinish) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.rlTitle = rlTitle;
    this.tvFinish = tvFinish;
  }

  @Override
  
  public FrameLayout getRoot() {
    return rootView;
  }

  
  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left detached.
   */
  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ActivitySplashBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A root of any other type fails here
      // with a ClassCastException, and only after all three lookups have passed.
      return new ActivitySplashBinding((FrameLayout) rootView, ivSplash, rlTitle, tvFinish);
    }
    // Turns the numeric ID held at the break into its resource name, so the exception message can
    // name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
