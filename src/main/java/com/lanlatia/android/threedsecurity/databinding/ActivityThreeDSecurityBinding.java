/*
 * Binds the activity_three_d_security layout, a ConstraintLayout root containing one
 * LanlatiaWebView exposed as webView. inflate creates the tree and may attach it to a parent,
 * then bind locates the web view by id and builds the binding, throwing if the view is absent.
 */
package com.lanlatia.android.threedsecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlatia.android.threedsecurity.R;
import com.lanlatia.android.ui.LanlatiaWebView;

public final class ActivityThreeDSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LanlatiaWebView webView;

  private ActivityThreeDSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LanlatiaWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeDSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeDSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_three_d_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeDSecurityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, the error message can name the missing
      // webView id.
      id = R.id.webView;
      LanlatiaWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ActivityThreeDSecurityBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
