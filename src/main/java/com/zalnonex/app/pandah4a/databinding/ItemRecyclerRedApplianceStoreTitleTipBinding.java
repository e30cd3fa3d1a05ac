/*
 * Binds a layout whose root is itself a single TextView, so the root and the only field refer to
 * the same view and no child lookup is needed. inflate always ends in bind, and bind only casts
 * the given view.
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

public final class ItemRecyclerRedApplianceStoreTitleTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same instance as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final TextView tvRedApplianceStoreTitleValue;

  private ItemRecyclerRedApplianceStoreTitleTipBinding(@NonNull TextView rootView,
      @NonNull TextView tvRedApplianceStoreTitleValue) {
    this.rootView = rootView;
    this.tvRedApplianceStoreTitleValue = tvRedApplianceStoreTitleValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRedApplianceStoreTitleTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRedApplianceStoreTitleTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_red_appliance_store_title_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRedApplianceStoreTitleTipBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a null root. A root of
    // another view type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvRedApplianceStoreTitleValue = (TextView) rootView;

    return new ItemRecyclerRedApplianceStoreTitleTipBinding((TextView) rootView,
        tvRedApplianceStoreTitleValue);
  }
}
