/*
 * Holds the seven views of the item_recycler_group_checkout_store layout: a Group, two ImageViews
 * and four CustomSpaceTextViews under a ConstraintLayout root. inflate builds the view tree and
 * hands its root to bind; bind finds each child by id and stops at the first one that is absent. A
 * holder therefore exists only when all seven views were found, and none of its fields is ever
 * null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerGroupCheckoutStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: whichever views the layout lists in it are shown or hidden together
   * when its visibility changes.
   */
  @NonNull
  public final Group gCashBack;

  @NonNull
  public final ImageView ivCashBackLabel;

  @NonNull
  public final ImageView ivStoreLogo;

  /**
   * The four text fields are CustomSpaceTextView, so that widget's methods are available without a
   * cast; a plain TextView under one of these ids makes bind throw ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final CustomSpaceTextView tvCashBack;

  @NonNull
  public final CustomSpaceTextView tvStoreAddress;

  @NonNull
  public final CustomSpaceTextView tvStoreDistance;

  @NonNull
  public final CustomSpaceTextView tvStoreName;

  /**
   * Private; bind is the only caller, and it passes the views in the order it looks them up.
   */
  private ItemRecyclerGroupCheckoutStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gCashBack, @NonNull ImageView ivCashBackLabel, @NonNull ImageView ivStoreLogo,
      @NonNull CustomSpaceTextView tvCashBack, @NonNull CustomSpaceTextView tvStoreAddress,
      @NonNull CustomSpaceTextView tvStoreDistance, @NonNull CustomSpaceTextView tvStoreName) {
    this.rootView = rootView;
    this.gCashBack = gCashBack;
    this.ivCashBackLabel = ivCashBackLabel;
    this.ivStoreLogo = ivStoreLogo;
    this.tvCashBack = tvCashBack;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupCheckoutStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupCheckoutStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than parent; parent only supplies
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_group_checkout_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupCheckoutStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // g_cash_back is checked first, so a layout lacking both g_cash_back and tv_store_name reports
    // only g_cash_back.
    missingId: {
      id = R.id.g_cash_back;
      Group gCashBack = ViewBindings.findChildViewById(rootView, id);
      if (gCashBack == null) {
        break missingId;
      }

      id = R.id.iv_cash_back_label;
      ImageView ivCashBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBackLabel == null) {
        break missingId;
      }

      id = R.id.iv_store_logo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_cash_back;
      CustomSpaceTextView tvCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      CustomSpaceTextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_distance;
      CustomSpaceTextView tvStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      CustomSpaceTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view message.
      return new ItemRecyclerGroupCheckoutStoreBinding((ConstraintLayout) rootView, gCashBack,
          ivCashBackLabel, ivStoreLogo, tvCashBack, tvStoreAddress, tvStoreDistance, tvStoreName);
    }
    // Reached only through a break, when id holds the id whose lookup returned null;
    // getResourceName turns that number into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
