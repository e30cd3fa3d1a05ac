/*
 * Implements the ViewBinding contract by returning whatever RelativeLayout its private root field
 * holds from getRoot.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityInviteWebBinding implements ViewBinding {
  @NonNull
  private RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
