/*
 * Wraps a layout containing two CustomSpaceTextView children, a cashback description and an order
 * title, in typed fields. inflate adds the layout's views directly to the given parent and then
 * passes that parent to bind. As a result the parent, not a newly inflated view, becomes the
 * binding's root. bind searches beneath that root for each child by ID and builds the binding only
 * when both are found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutGroupStorePayOrderButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomSpaceTextView tvHPayCashbackDesc;

  @NonNull
  public final CustomSpaceTextView tvHPayOrderTitle;

  private LayoutGroupStorePayOrderButtonBinding(@NonNull View rootView,
      @NonNull CustomSpaceTextView tvHPayCashbackDesc, @NonNull CustomSpaceTextView tvHPayOrderTitle) {
    this.rootView = rootView;
    this.tvHPayCashbackDesc = tvHPayCashbackDesc;
    this.tvHPayOrderTitle = tvHPayOrderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupStorePayOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the layout is inflated into it and it then
    // serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.layout_group_store_pay_order_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupStorePayOrderButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view; if the
    // cashback text is found but the title is not, the error names the title's resource.
    missingId: {
      id = ViewIds.tv_h_pay_cashback_desc;
      CustomSpaceTextView tvHPayCashbackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHPayCashbackDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_h_pay_order_title;
      CustomSpaceTextView tvHPayOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHPayOrderTitle == null) {
        break missingId;
      }

      return new LayoutGroupStorePayOrderButtonBinding(rootView, tvHPayCashbackDesc, tvHPayOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
