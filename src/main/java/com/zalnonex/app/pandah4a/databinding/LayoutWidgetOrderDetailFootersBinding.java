/*
 * Inflates and binds a layout whose root is a single TextView, so there are no child lookups. bind
 * checks only that the root is non-null and casts it to TextView; a root of another class fails
 * with ClassCastException.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;

public final class LayoutWidgetOrderDetailFootersBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutWidgetOrderDetailFootersBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetOrderDetailFootersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the TextView itself is returned and cast in bind.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_footers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetOrderDetailFootersBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed, so without this check a null root would be stored
    // and later returned by getRoot. The check fails at bind time instead, with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWidgetOrderDetailFootersBinding((TextView) rootView);
  }
}
