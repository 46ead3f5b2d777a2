/*
 * Gives typed access to the views of the activity_sm_main layout, whose root is a RelativeLayout.
 * The views are two FrameLayouts, a divider View, a RadioGroup, a Button and two TabRadioButtons.
 * The inflate overloads only create the tree; bind does every lookup and builds the instance
 * through the private constructor, so fields are set nowhere else. No included layouts are bound
 * here, so each field is a plain view, not a nested binding.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;
import com.dorrira.app.widget.TabRadioButton;

public final class ActivitySmMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout idBottomTags;

  /**
   * Typed as a plain View, so any view class carrying id_diverline satisfies the lookup.
   */
  @NonNull
  public final View idDiverline;

  @NonNull
  public final FrameLayout idFragmentContent;

  @NonNull
  public final RadioGroup idNavcontent;

  /**
   * A plain Button rather than a TabRadioButton. The lookup is cast to the declared field type, so
   * changing the view class in the layout must be matched here, or bind throws ClassCastException.
   */
  @NonNull
  public final Button navAudit;

  @NonNull
  public final TabRadioButton navHome;

  @NonNull
  public final TabRadioButton navMine;

  private ActivitySmMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout idBottomTags, @NonNull View idDiverline,
      @NonNull FrameLayout idFragmentContent, @NonNull RadioGroup idNavcontent,
      @NonNull Button navAudit, @NonNull TabRadioButton navHome, @NonNull TabRadioButton navMine) {
    this.rootView = rootView;
    this.idBottomTags = idBottomTags;
    this.idDiverline = idDiverline;
    this.idFragmentContent = idFragmentContent;
    this.idNavcontent = idNavcontent;
    this.navAudit = navAudit;
    this.navHome = navHome;
    this.navMine = navMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout itself, narrowing the View return type of ViewBinding so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_sm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmMainBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order and stop at the first null; id keeps that failing id for
    // the message after the block.
    missingId: {
      id = R.id.id_bottom_tags;
      FrameLayout idBottomTags = rootView.findViewById(id);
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

      id = R.id.nav_audit;
      Button navAudit = rootView.findViewById(id);
      if (navAudit == null) {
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

      // The root cast requires a RelativeLayout, so a different root class throws
      // ClassCastException even after all lookups succeed.
      return new ActivitySmMainBinding((RelativeLayout) rootView, idBottomTags, idDiverline,
          idFragmentContent, idNavcontent, navAudit, navHome, navMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking nav_mine fails only after the six earlier lookups pass, and
    // the message names id/nav_mine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
