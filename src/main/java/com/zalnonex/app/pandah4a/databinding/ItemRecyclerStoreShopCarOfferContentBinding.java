/*
 * Binds one offer content row made of a label TextView and a value TextView inside a
 * ConstraintLayout root. inflate loads item_recycler_store_shop_car_offer_content and passes the
 * root to bind. bind finds both text views by id and throws NullPointerException naming the first
 * one missing. The root is reachable only through getRoot, and no field changes after the
 * constructor.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerStoreShopCarOfferContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOfferContentLabel;

  @NonNull
  public final TextView tvOfferContentValue;

  private ItemRecyclerStoreShopCarOfferContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOfferContentLabel, @NonNull TextView tvOfferContentValue) {
    this.rootView = rootView;
    this.tvOfferContentLabel = tvOfferContentLabel;
    this.tvOfferContentValue = tvOfferContentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreShopCarOfferContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreShopCarOfferContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. The manual addView after this
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_store_shop_car_offer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreShopCarOfferContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving this block early means id holds the missing view's
    // id. If only tv_offer_content_value is absent, the label lookup succeeds and the message
    // names the value id.
    missingId: {
      id = R.id.tv_offer_content_label;
      TextView tvOfferContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_offer_content_value;
      TextView tvOfferContentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferContentValue == null) {
        break missingId;
      }

      // Reached only when both text views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemRecyclerStoreShopCarOfferContentBinding((ConstraintLayout) rootView,
          tvOfferContentLabel, tvOfferContentValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
