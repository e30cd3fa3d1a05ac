/*
 * Ties one shop-list row to its eleven required child views, so callers fill the row through typed
 * fields instead of repeated lookups. Both inflate overloads create the row view and pass it to
 * bind. bind finds each child by id in a fixed order, then returns a fully populated binding or
 * throws an error naming the first id it could not find. An instance holds only final fields, set
 * once in the private constructor, and has no other state.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.LineFrameLayout;

/**
 * Instances can be made only through bind, because the constructor is private, so every public
 * field of an object you hold is non-null.
 */
public final class ItemRecyclerSecondOrderShopListBinding implements ViewBinding {
  /**
   * Holds the root of the row, reached through getRoot, which narrows the ViewBinding return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group shows or hides the views it references all together. It does not
   * contain those views as children.
   */
  @NonNull
  public final Group gClosed;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LineFrameLayout llItemSearchStoreLabelContainer;

  @NonNull
  public final RecyclerView rvShopProduct;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopSend;

  @NonNull
  public final TextView tvShopSendPrice;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final View vStoreIconMantle;

  /**
   * Stores the views exactly as passed, with no checks here, because bind has already rejected any
   * missing view before calling this.
   */
  private ItemRecyclerSecondOrderShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gClosed, @NonNull ImageView ivShopLogo,
      @NonNull LineFrameLayout llItemSearchStoreLabelContainer,
      @NonNull RecyclerView rvShopProduct, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvEvaluate, @NonNull TextView tvShopName, @NonNull TextView tvShopSend,
      @NonNull TextView tvShopSendPrice, @NonNull TextView tvShopStatus,
      @NonNull View vStoreIconMantle) {
    this.rootView = rootView;
    this.gClosed = gClosed;
    this.ivShopLogo = ivShopLogo;
    this.llItemSearchStoreLabelContainer = llItemSearchStoreLabelContainer;
    this.rvShopProduct = rvShopProduct;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvEvaluate = tvEvaluate;
    this.tvShopName = tvShopName;
    this.tvShopSend = tvShopSend;
    this.tvShopSendPrice = tvShopSendPrice;
    this.tvShopStatus = tvShopStatus;
    this.vStoreIconMantle = vStoreIconMantle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSecondOrderShopListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container when
    // the view is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSecondOrderShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attach is always
    // false here. Attaching, when asked, happens through addView below, so passing true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_recycler_second_order_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSecondOrderShopListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the null check, so on the first miss the break leaves
    // id naming that view and skips every later lookup.
    missingId: {
      id = R.id.g_closed;
      Group gClosed = ViewBindings.findChildViewById(rootView, id);
      if (gClosed == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_item_search_store_label_container;
      LineFrameLayout llItemSearchStoreLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemSearchStoreLabelContainer == null) {
        break missingId;
      }

      id = R.id.rv_shop_product;
      RecyclerView rvShopProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvShopProduct == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_send;
      TextView tvShopSend = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSend == null) {
        break missingId;
      }

      id = R.id.tv_shop_send_price;
      TextView tvShopSendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSendPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_status;
      TextView tvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = R.id.v_store_icon_mantle;
      View vStoreIconMantle = ViewBindings.findChildViewById(rootView, id);
      if (vStoreIconMantle == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if the root handed to
      // bind is not a ConstraintLayout.
      return new ItemRecyclerSecondOrderShopListBinding((ConstraintLayout) rootView, gClosed,
          ivShopLogo, llItemSearchStoreLabelContainer, rvShopProduct, tvDeliveryTime, tvEvaluate,
          tvShopName, tvShopSend, tvShopSendPrice, tvShopStatus, vStoreIconMantle);
    }
    // Turns the int id into its full resource name. For example, if tv_evaluate were absent, id
    // would still equal R.id.tv_evaluate and the message would end in the package name followed by
    // ":id/tv_evaluate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
