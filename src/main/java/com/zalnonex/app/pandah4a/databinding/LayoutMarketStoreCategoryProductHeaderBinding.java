/*
 * Binds the header layout for a category product section. inflate builds
 * R.layout.layout_market_store_category_product_header, optionally adds it to a parent, and calls
 * bind. bind needs a Space and two TextViews, the description and the name, and stores them with
 * the ConstraintLayout root. The fields are public and final, so callers set text directly on the
 * views held here.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutMarketStoreCategoryProductHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space draws nothing, yet bind still requires it, so taking it out of the layout makes every
   * bind call fail.
   */
  @NonNull
  public final Space spaceHorizontalCenter;

  @NonNull
  public final TextView tvStoreProductContentHeaderDesc;

  @NonNull
  public final TextView tvStoreProductContentHeaderName;

  private LayoutMarketStoreCategoryProductHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spaceHorizontalCenter, @NonNull TextView tvStoreProductContentHeaderDesc,
      @NonNull TextView tvStoreProductContentHeaderName) {
    this.rootView = rootView;
    this.spaceHorizontalCenter = spaceHorizontalCenter;
    this.tvStoreProductContentHeaderDesc = tvStoreProductContentHeaderDesc;
    this.tvStoreProductContentHeaderName = tvStoreProductContentHeaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketStoreCategoryProductHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketStoreCategoryProductHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned root is always the header
    // itself; the attach, if wanted, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_market_store_category_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketStoreCategoryProductHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run in field order: space, then description, then name. The first null breaks to the
    // throw with id still set, so a layout missing both text views reports only the description.
    missingId: {
      id = R.id.space_horizontal_center;
      Space spaceHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.tv_store_product_content_header_desc;
      TextView tvStoreProductContentHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreProductContentHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_product_content_header_name;
      TextView tvStoreProductContentHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreProductContentHeaderName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException if it is not.
      return new LayoutMarketStoreCategoryProductHeaderBinding((ConstraintLayout) rootView,
          spaceHorizontalCenter, tvStoreProductContentHeaderDesc, tvStoreProductContentHeaderName);
    }
    // The message carries the full resource name of the missing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
