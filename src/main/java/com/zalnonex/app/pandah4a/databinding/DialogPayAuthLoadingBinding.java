/*
 * Exposes a FrameLayout as the root of this binding through getRoot, and holds no child view
 * fields.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPayAuthLoadingBinding implements ViewBinding {
  
  @NonNull
  private FrameLayout root;
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
