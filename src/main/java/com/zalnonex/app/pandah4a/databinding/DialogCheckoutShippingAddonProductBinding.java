package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of the checkout shipping add-on product dialog layout. All fields are
 * non-null once constructed.
 */
public final class DialogCheckoutShippingAddonProductBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView addonProductList;

  @NonNull public final TextView addonProductHintText;

  @NonNull public final ImageView closeIcon;

  @NonNull public final TextView confirmText;

  @NonNull public final TextView titleText;

  /**
   * closeIcon comes first here but is declared third among the fields. Three TextViews share a
   * type, so reordering the arguments compiles but swaps the views.
   */
  private DialogCheckoutShippingAddonProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView addonProductList,
      @NonNull TextView addonProductHintText, @NonNull TextView confirmText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addonProductList = addonProductList;
    this.addonProductHintText = addonProductHintText;
    this.closeIcon = closeIcon;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckoutShippingAddonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately so the layout root, not
    // the parent, reaches bind.
    View root = inflater.inflate(LayoutIds.dialog_checkout_shipping_addon_product, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckoutShippingAddonProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.rv_addon_product;
      RecyclerView addonProductList = ViewBindings.findChildViewById(rootView, id);
      if (addonProductList == null) {
        break missingId;
      }

      id = ViewIds.tv_addon_product_hint;
      TextView addonProductHintText = ViewBindings.findChildViewById(rootView, id);
      if (addonProductHintText == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new DialogCheckoutShippingAddonProductBinding((ConstraintLayout) rootView,
          closeIcon, addonProductList, addonProductHintText, confirmText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
