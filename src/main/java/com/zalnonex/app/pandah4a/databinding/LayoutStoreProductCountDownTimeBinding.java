/*
 * Implements ViewBinding with a root typed only as View, which getRoot returns as stored; it has
 * no child views.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutStoreProductCountDownTimeBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
