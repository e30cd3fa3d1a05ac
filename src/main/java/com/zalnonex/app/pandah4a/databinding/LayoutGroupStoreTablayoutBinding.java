/*
 * Exposes a layout whose root is a TabLayout through the ViewBinding interface, with getRoot
 * returning it typed as TabLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class LayoutGroupStoreTablayoutBinding implements ViewBinding {
  @NonNull
  private TabLayout rootView;

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }
}
