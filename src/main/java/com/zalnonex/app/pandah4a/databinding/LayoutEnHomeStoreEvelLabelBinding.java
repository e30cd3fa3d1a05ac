/*
 * Binds a layout made of a single TextView. That one view is exposed twice, as the root and as
 * tvEnHomeStoreEvelLabel. bind performs no ID lookups, so the only failures are a null or
 * non-TextView root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class LayoutEnHomeStoreEvelLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as getRoot, not a separate child.
   */
  @NonNull
  public final TextView tvEnHomeStoreEvelLabel;

  private LayoutEnHomeStoreEvelLabelBinding(@NonNull TextView rootView,
      @NonNull TextView tvEnHomeStoreEvelLabel) {
    this.rootView = rootView;
    this.tvEnHomeStoreEvelLabel = tvEnHomeStoreEvelLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnHomeStoreEvelLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnHomeStoreEvelLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_en_home_store_evel_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnHomeStoreEvelLabelBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would produce a binding full of
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself, cast; no child lookup is needed.
    TextView tvEnHomeStoreEvelLabel = (TextView) rootView;

    return new LayoutEnHomeStoreEvelLabelBinding((TextView) rootView, tvEnHomeStoreEvelLabel);
  }
}
