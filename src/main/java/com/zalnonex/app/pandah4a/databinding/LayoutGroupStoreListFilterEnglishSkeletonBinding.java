/*
 * Implements ViewBinding with a single private LinearLayout root field, which getRoot returns; no
 * child views or inflate methods exist.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class LayoutGroupStoreListFilterEnglishSkeletonBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
