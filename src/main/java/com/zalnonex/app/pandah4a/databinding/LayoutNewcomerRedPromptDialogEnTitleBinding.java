package com.zalnonex.app.pandah4a.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only a root view and binds no child views.
 */
public final class LayoutNewcomerRedPromptDialogEnTitleBinding implements ViewBinding {
  @NonNull
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
