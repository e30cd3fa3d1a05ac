/*
 * Implements ViewBinding by returning the stored rootView field from getRoot, with no child views
 * bound.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeMemberFloatingNewBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
