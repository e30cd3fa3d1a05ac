/*
 * Implements ViewBinding for a layout whose root is a single TextView, which getRoot returns from
 * rootView.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCheckOutRedOpenVipTipBinding implements ViewBinding {

  @NonNull
  private TextView rootView;

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }
}
