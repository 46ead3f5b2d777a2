/*
 * Binds the toast_exchange_sucess layout to typed fields. inflate turns the layout into views and
 * passes the root to bind, which finds the tv_msg TextView and wraps both in one instance. getRoot
 * returns the FrameLayout root for showing, and tvMsg holds the message text.
 */
package com.dorrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrira.app.R;

public final class ToastExchangeSucessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private ToastExchangeSucessBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastExchangeSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastExchangeSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind gets the right view; attaching is done below instead.
    View root = inflater.inflate(R.layout.toast_exchange_sucess, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastExchangeSucessBinding bind(@NonNull View rootView) {
    TextView tvMsg = rootView.findViewById(R.id.tv_msg);
    if (tvMsg == null) {
      // The error message names the missing ID's resource name.
      String missingId = rootView.getResources().getResourceName(R.id.tv_msg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a FrameLayout, or this cast fails.
    return new ToastExchangeSucessBinding((FrameLayout) rootView, tvMsg);
  }
}
