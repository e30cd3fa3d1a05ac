/*
 * Binds the store-detail header discount-info layout to typed view references. The inflate methods
 * build the view tree from the layout resource, attach it to a parent if asked, and pass the root
 * to bind. bind looks up five required children by id in a fixed order. It builds the immutable
 * holder only when every one of them is found, and its root is a ConstraintLayout. Callers then
 * reach the two Flexbox containers, the scroll view, the discount container and the count text
 * through the public final fields.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;

public final class LayoutStoreDetailHeaderDiscountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flDiscountItemContainer;

  @NonNull
  public final FlexboxLayout flStoreDetailVoucherContainer;

  @NonNull
  public final HorizontalScrollView hsScrollview;

  @NonNull
  public final RelativeLayout rlDiscountContainer;

  @NonNull
  public final TextView tvDiscountCount;

  private LayoutStoreDetailHeaderDiscountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flDiscountItemContainer,
      @NonNull FlexboxLayout flStoreDetailVoucherContainer,
      @NonNull HorizontalScrollView hsScrollview, @NonNull RelativeLayout rlDiscountContainer,
      @NonNull TextView tvDiscountCount) {
    this.rootView = rootView;
    this.flDiscountItemContainer = flDiscountItemContainer;
    this.flStoreDetailVoucherContainer = flStoreDetailVoucherContainer;
    this.hsScrollview = hsScrollview;
    this.rlDiscountContainer = rlDiscountContainer;
    this.tvDiscountCount = tvDiscountCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand below. That way the
    // view passed to bind is the layout's own top view and not the parent. When a parent is given,
    // it still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_store_detail_header_discount_info, parent, false);
    // A true attachToParent needs a non-null parent, even though the parameter is marked
    // @Nullable, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountInfoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the exception names exactly the view
    // that was missing.
    int id;
    // The labeled block gives a single exit. Any failed lookup breaks out to the throw below and
    // never reaches the constructor.
    missingId: {
      id = R.id.fl_discount_item_container;
      FlexboxLayout flDiscountItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDiscountItemContainer == null) {
        break missingId;
      }

      id = R.id.fl_store_detail_voucher_container;
      FlexboxLayout flStoreDetailVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStoreDetailVoucherContainer == null) {
        break missingId;
      }

      id = R.id.hs_scrollview;
      HorizontalScrollView hsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (hsScrollview == null) {
        break missingId;
      }

      id = R.id.rl_discount_container;
      RelativeLayout rlDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountContainer == null) {
        break missingId;
      }

      id = R.id.tv_discount_count;
      TextView tvDiscountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCount == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root type fails
      // with ClassCastException instead of the missing-view error.
      return new LayoutStoreDetailHeaderDiscountInfoBinding((ConstraintLayout) rootView,
          flDiscountItemContainer, flStoreDetailVoucherContainer, hsScrollview, rlDiscountContainer,
          tvDiscountCount);
    }
    // Example: if fl_discount_item_container is found but fl_store_detail_voucher_container is
    // not, id still holds the second id. getResourceName then turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
