/*
 * Minimal ViewBinding whose getRoot returns the private View field; the class declares no child
 * view fields.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeProductSpecialAreaBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
