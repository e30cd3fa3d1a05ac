/*
 * Provides only the ViewBinding root for this layout: getRoot returns the stored View with no
 * child lookups.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeDailyAndLeagueBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
