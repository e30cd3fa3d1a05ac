/*
 * Binds the R.layout.item_voucher_order_detail_store layout, a ConstraintLayout with a Group, four
 * text views and two plain views, to typed final fields. inflate builds the views and bind
 * resolves every child before the private constructor runs, so a binding never exists with some
 * views unset. Any unresolved id ends bind with an exception naming that id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemVoucherOrderDetailStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so one
   * call changes them all together.
   */
  @NonNull
  public final Group gItemVoucherOrderDetailStoreCall;

  @NonNull
  public final TextView tvItemVoucherOrderDetailStoreAddress;

  @NonNull
  public final TextView tvItemVoucherOrderDetailStoreCall;

  @NonNull
  public final TextView tvItemVoucherOrderDetailStoreDistance;

  @NonNull
  public final TextView tvItemVoucherOrderDetailStoreName;

  @NonNull
  public final View vItemVoucherOrderDetailStoreBottomBg;

  @NonNull
  public final View vItemVoucherOrderDetailStoreTopBg;

  private ItemVoucherOrderDetailStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gItemVoucherOrderDetailStoreCall,
      @NonNull TextView tvItemVoucherOrderDetailStoreAddress,
      @NonNull TextView tvItemVoucherOrderDetailStoreCall,
      @NonNull TextView tvItemVoucherOrderDetailStoreDistance,
      @NonNull TextView tvItemVoucherOrderDetailStoreName,
      @NonNull View vItemVoucherOrderDetailStoreBottomBg,
      @NonNull View vItemVoucherOrderDetailStoreTopBg) {
    this.rootView = rootView;
    this.gItemVoucherOrderDetailStoreCall = gItemVoucherOrderDetailStoreCall;
    this.tvItemVoucherOrderDetailStoreAddress = tvItemVoucherOrderDetailStoreAddress;
    this.tvItemVoucherOrderDetailStoreCall = tvItemVoucherOrderDetailStoreCall;
    this.tvItemVoucherOrderDetailStoreDistance = tvItemVoucherOrderDetailStoreDistance;
    this.tvItemVoucherOrderDetailStoreName = tvItemVoucherOrderDetailStoreName;
    this.vItemVoucherOrderDetailStoreBottomBg = vItemVoucherOrderDetailStoreBottomBg;
    this.vItemVoucherOrderDetailStoreTopBg = vItemVoucherOrderDetailStoreTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherOrderDetailStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds the returned root and layout_ attributes on
    // the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherOrderDetailStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is separate so the value handed
    // to bind is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_voucher_order_detail_store, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherOrderDetailStoreBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id that was not found.
    int id;
    missingId: {
      id = R.id.g_item_voucher_order_detail_store_call;
      // Group is a View subclass, so the same descendant lookup finds it like any other child.
      Group gItemVoucherOrderDetailStoreCall = ViewBindings.findChildViewById(rootView, id);
      if (gItemVoucherOrderDetailStoreCall == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_store_address;
      TextView tvItemVoucherOrderDetailStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_store_call;
      TextView tvItemVoucherOrderDetailStoreCall = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailStoreCall == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_store_distance;
      TextView tvItemVoucherOrderDetailStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_store_name;
      TextView tvItemVoucherOrderDetailStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailStoreName == null) {
        break missingId;
      }

      id = R.id.v_item_voucher_order_detail_store_bottom_bg;
      View vItemVoucherOrderDetailStoreBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemVoucherOrderDetailStoreBottomBg == null) {
        break missingId;
      }

      id = R.id.v_item_voucher_order_detail_store_top_bg;
      View vItemVoucherOrderDetailStoreTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemVoucherOrderDetailStoreTopBg == null) {
        break missingId;
      }

      // The cast of rootView runs only after all seven lookups succeed, so a root of another class
      // fails here with ClassCastException.
      return new ItemVoucherOrderDetailStoreBinding((ConstraintLayout) rootView,
          gItemVoucherOrderDetailStoreCall, tvItemVoucherOrderDetailStoreAddress,
          tvItemVoucherOrderDetailStoreCall, tvItemVoucherOrderDetailStoreDistance,
          tvItemVoucherOrderDetailStoreName, vItemVoucherOrderDetailStoreBottomBg,
          vItemVoucherOrderDetailStoreTopBg);
    }
    // Only the first unresolved id in check order is named, even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
