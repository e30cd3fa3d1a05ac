/*
 * Binds the order row layout item_recycler_complain_order. inflate produces the view tree, and
 * bind resolves thirteen required children by id. They are stored, with the ConstraintLayout root,
 * in a binding whose fields callers read directly. bind checks the ids one after another inside a
 * labeled block and calls the private constructor only when all are found. Otherwise it turns the
 * failing id into its resource name and throws NullPointerException.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerComplainOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields hold typed references: a ConstraintLayout, two FrameLayouts, two
   * ImageViews and eight TextViews. Each is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final FrameLayout flLine;

  @NonNull
  public final FrameLayout flLocation;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; every argument comes from bind, which has already checked that each one is non-null.
   */
  private ItemRecyclerComplainOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopInfo, @NonNull FrameLayout flLine,
      @NonNull FrameLayout flLocation, @NonNull ImageView ivHeader, @NonNull ImageView ivProduct,
      @NonNull TextView tvDeliver, @NonNull TextView tvFix, @NonNull TextView tvLook,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvProduct,
      @NonNull TextView tvSku, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clShopInfo = clShopInfo;
    this.flLine = flLine;
    this.flLocation = flLocation;
    this.ivHeader = ivHeader;
    this.ivProduct = ivProduct;
    this.tvDeliver = tvDeliver;
    this.tvFix = tvFix;
    this.tvLook = tvLook;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvSku = tvSku;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row is built without a parent and left unattached,
   * for callers that add it themselves.
   */
  @NonNull
  public static ItemRecyclerComplainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerComplainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take LayoutParams that match
    // parent's type without adding it. Adding is left to the attachToParent branch, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_complain_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerComplainOrderBinding bind(@NonNull View rootView) {
    // The labeled block missingId lets any failed lookup jump past the constructor call straight
    // to the throw, with id still holding the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_shop_info;
      // findChildViewById returns a generic type, so this assignment casts its result. If a view
      // with cl_shop_info exists but is not a ConstraintLayout, the cast throws ClassCastException
      // instead of the missing-id error. The same holds for each typed lookup below.
      ConstraintLayout clShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.fl_line;
      FrameLayout flLine = ViewBindings.findChildViewById(rootView, id);
      if (flLine == null) {
        break missingId;
      }

      id = R.id.fl_location;
      FrameLayout flLocation = ViewBindings.findChildViewById(rootView, id);
      if (flLocation == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_deliver;
      TextView tvDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tv_fix;
      TextView tvFix = ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ItemRecyclerComplainOrderBinding((ConstraintLayout) rootView, clShopInfo, flLine,
          flLocation, ivHeader, ivProduct, tvDeliver, tvFix, tvLook, tvNum, tvPrice, tvProduct,
          tvSku, tvStatus);
    }
    // For example, if tv_sku is absent, the eleven lookups before it succeed and id equals
    // R.id.tv_sku when the break happens. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
