/*
 * Binds a layout that is a single TextView, so the root and its one named field are the same
 * object. bind does no child lookup. It only checks for null and casts.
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

public final class ItemRecyclerEnRedApplianceStoreTitleTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRedApplianceStoreTitleValue;

  private ItemRecyclerEnRedApplianceStoreTitleTipBinding(@NonNull TextView rootView,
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
  public static ItemRecyclerEnRedApplianceStoreTitleTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnRedApplianceStoreTitleTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the TextView root that bind casts.
    View root = inflater.inflate(R.layout.item_recycler_en_red_appliance_store_title_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnRedApplianceStoreTitleTipBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null argument would be stored silently
    // in both fields instead of failing here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view. A root of any other type throws ClassCastException here.
    TextView tvRedApplianceStoreTitleValue = (TextView) rootView;

    return new ItemRecyclerEnRedApplianceStoreTitleTipBinding((TextView) rootView,
        tvRedApplianceStoreTitleValue);
  }
}
