/*
 * Binds the add-on product dialog layout to typed fields: a ConstraintLayout root holding a close
 * icon, a product list and three text views. inflate creates the tree and delegates to bind. bind
 * checks the five ids in order and constructs the binding only when all are present; otherwise it
 * throws with the resource name of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogCheckoutShippingAddonProductBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager on the list.
   */
  @NonNull public final RecyclerView rvAddonProduct;

  @NonNull public final TextView tvAddonProductHint;

  @NonNull public final ImageView ivClose;

  @NonNull public final TextView tvConfirm;

  @NonNull public final TextView tvTitle;

  /**
   * ivClose comes first here but is declared third among the fields. Three TextViews share a
   * type, so reordering the arguments compiles but swaps the views.
   */
  private DialogCheckoutShippingAddonProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvAddonProduct,
      @NonNull TextView tvAddonProductHint, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    // Assignments follow field order while parameters follow bind's lookup order, so a change to
    // either order must be matched in the constructor call at the end of bind.
    this.rootView = rootView;
    this.rvAddonProduct = rvAddonProduct;
    this.tvAddonProductHint = tvAddonProductHint;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckoutShippingAddonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params. Attaching, if
    // requested, is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_checkout_shipping_addon_product, parent, false);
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
      // iv_close is checked first, matching its place as the first view argument to the
      // constructor.
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rv_addon_product;
      RecyclerView rvAddonProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvAddonProduct == null) {
        break missingId;
      }

      id = ViewIds.tv_addon_product_hint;
      TextView tvAddonProductHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonProductHint == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogCheckoutShippingAddonProductBinding((ConstraintLayout) rootView,
          ivClose, rvAddonProduct, tvAddonProductHint, tvConfirm, tvTitle);
    }
    // id still holds the value set just before the failed lookup; for example, tv_confirm when the
    // close icon, list and hint were found but the confirm text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
