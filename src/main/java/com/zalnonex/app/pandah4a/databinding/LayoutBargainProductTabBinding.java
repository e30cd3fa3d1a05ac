package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Binds layout_bargain_product_tab: two image views for the default and selected states plus the
 * tab name, all required.
 */
public final class LayoutBargainProductTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabDefault;

  @NonNull
  public final ImageView tabSelected;

  @NonNull
  public final TextView tabName;

  private LayoutBargainProductTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabDefault, @NonNull ImageView tabSelected, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabDefault = tabDefault;
    this.tabSelected = tabSelected;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload. The root is inflated without parent layout params and is not attached.
   */
  @NonNull
  public static LayoutBargainProductTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; addView does. parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static LayoutBargainProductTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_bargain_product_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBargainProductTabBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return to the throw below, and id then names that view.
    missingId: {
      id = ViewIds.iv_tab_default;
      ImageView tabDefault = ViewBindings.findChildViewById(rootView, id);
      if (tabDefault == null) {
        break missingId;
      }

      id = ViewIds.iv_tab_selected;
      ImageView tabSelected = ViewBindings.findChildViewById(rootView, id);
      if (tabSelected == null) {
        break missingId;
      }

      id = ViewIds.tv_tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      return new LayoutBargainProductTabBinding((ConstraintLayout) rootView, tabDefault,
          tabSelected, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
