/*
 * Binds the activity_main layout, whose root is a RelativeLayout, unlike the LinearLayout roots of
 * the other bindings here, and getRoot returns that concrete type. bind finds eleven views in a
 * fixed order: two FrameLayouts, two LinearLayouts, a plain View, a RadioGroup and five
 * TabRadioButton instances from the app's widget package. Both inflate overloads route through
 * bind, so every instance has all eleven fields set. The first missing id aborts construction with
 * its resource name in the exception.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.dorrira.app.widget.TabRadioButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frmeBottom;

  @NonNull
  public final LinearLayout idBottomTags;

  /**
   * Typed as View, so any widget under id_diverline satisfies the lookup.
   */
  @NonNull
  public final View idDiverline;

  @NonNull
  public final FrameLayout idFragmentContent;

  /**
   * Found separately from the five TabRadioButton fields; bind searches each from the root and
   * does not check that those buttons sit inside this RadioGroup.
   */
  @NonNull
  public final RadioGroup idNavcontent;

  @NonNull
  public final LinearLayout llLoginTip;

  @NonNull
  public final TabRadioButton navCart;

  @NonNull
  public final TabRadioButton navEnquiry;

  @NonNull
  public final TabRadioButton navHome;

  @NonNull
  public final TabRadioButton navMine;

  @NonNull
  public final TabRadioButton navOrder;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frmeBottom,
      @NonNull LinearLayout idBottomTags, @NonNull View idDiverline,
      @NonNull FrameLayout idFragmentContent, @NonNull RadioGroup idNavcontent,
      @NonNull LinearLayout llLoginTip, @NonNull TabRadioButton navCart,
      @NonNull TabRadioButton navEnquiry, @NonNull TabRadioButton navHome,
      @NonNull TabRadioButton navMine, @NonNull TabRadioButton navOrder) {
    this.rootView = rootView;
    this.frmeBottom = frmeBottom;
    this.idBottomTags = idBottomTags;
    this.idDiverline = idDiverline;
    this.idFragmentContent = idFragmentContent;
    this.idNavcontent = idNavcontent;
    this.llLoginTip = llLoginTip;
    this.navCart = navCart;
    this.navEnquiry = navEnquiry;
    this.navHome = navHome;
    this.navMine = navMine;
    this.navOrder = navOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params, and the root stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind casts;
    // the addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // For example, if nav_home is absent, the six layout lookups plus nav_cart and nav_enquiry
    // have passed, id equals R.id.nav_home at the break, and nav_mine and nav_order are never
    // searched.
    int id;
    missingId: {
      id = R.id.frme_bottom;
      FrameLayout frmeBottom = rootView.findViewById(id);
      if (frmeBottom == null) {
        break missingId;
      }

      id = R.id.id_bottom_tags;
      LinearLayout idBottomTags = rootView.findViewById(id);
      if (idBottomTags == null) {
        break missingId;
      }

      id = R.id.id_diverline;
      View idDiverline = rootView.findViewById(id);
      if (idDiverline == null) {
        break missingId;
      }

      id = R.id.id_fragment_content;
      FrameLayout idFragmentContent = rootView.findViewById(id);
      if (idFragmentContent == null) {
        break missingId;
      }

      id = R.id.id_navcontent;
      RadioGroup idNavcontent = rootView.findViewById(id);
      if (idNavcontent == null) {
        break missingId;
      }

      id = R.id.ll_login_tip;
      LinearLayout llLoginTip = rootView.findViewById(id);
      if (llLoginTip == null) {
        break missingId;
      }

      id = R.id.nav_cart;
      TabRadioButton navCart = rootView.findViewById(id);
      if (navCart == null) {
        break missingId;
      }

      id = R.id.nav_enquiry;
      TabRadioButton navEnquiry = rootView.findViewById(id);
      if (navEnquiry == null) {
        break missingId;
      }

      id = R.id.nav_home;
      TabRadioButton navHome = rootView.findViewById(id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.nav_mine;
      TabRadioButton navMine = rootView.findViewById(id);
      if (navMine == null) {
        break missingId;
      }

      id = R.id.nav_order;
      TabRadioButton navOrder = rootView.findViewById(id);
      if (navOrder == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eleven lookups succeed and throws
      // ClassCastException if the layout root is another type.
      return new ActivityMainBinding((RelativeLayout) rootView, frmeBottom, idBottomTags,
          idDiverline, idFragmentContent, idNavcontent, llLoginTip, navCart, navEnquiry, navHome,
          navMine, navOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
