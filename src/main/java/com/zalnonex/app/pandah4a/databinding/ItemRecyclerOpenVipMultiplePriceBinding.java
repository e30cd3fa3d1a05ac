/*
 * Wraps the item_recycler_open_vip_multiple_price layout and exposes eleven text views and two
 * plain background views as typed final fields. The views come in parallel month and renewal
 * groups plus tvVipDesc, and bind checks them in that order, month first. Both inflate overloads
 * end in bind, which either returns a fully filled binding through the private constructor or
 * throws, naming the first missing ID.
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

public final class ItemRecyclerOpenVipMultiplePriceBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonthDiscountPrice;

  @NonNull
  public final TextView tvMonthFlag;

  @NonNull
  public final TextView tvMonthOriginalPrice;

  @NonNull
  public final TextView tvMonthPriceName;

  @NonNull
  public final TextView tvMonthVipTypeName;

  @NonNull
  public final TextView tvRenewalDiscountPrice;

  @NonNull
  public final TextView tvRenewalFlag;

  @NonNull
  public final TextView tvRenewalOriginalPrice;

  @NonNull
  public final TextView tvRenewalPriceName;

  @NonNull
  public final TextView tvRenewalVipTypeName;

  @NonNull
  public final TextView tvVipDesc;

  /**
   * Typed as plain View, so bind accepts any view type under these two IDs; only the text fields
   * need a TextView.
   */
  @NonNull
  public final View vMonthTypeBg;

  @NonNull
  public final View vRenewalTypeBg;

  /**
   * Takes thirteen children after the root, in the same order bind resolves them; reordering the
   * parameters here needs the same change in the call at the end of bind.
   */
  private ItemRecyclerOpenVipMultiplePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMonthDiscountPrice, @NonNull TextView tvMonthFlag,
      @NonNull TextView tvMonthOriginalPrice, @NonNull TextView tvMonthPriceName,
      @NonNull TextView tvMonthVipTypeName, @NonNull TextView tvRenewalDiscountPrice,
      @NonNull TextView tvRenewalFlag, @NonNull TextView tvRenewalOriginalPrice,
      @NonNull TextView tvRenewalPriceName, @NonNull TextView tvRenewalVipTypeName,
      @NonNull TextView tvVipDesc, @NonNull View vMonthTypeBg, @NonNull View vRenewalTypeBg) {
    this.rootView = rootView;
    this.tvMonthDiscountPrice = tvMonthDiscountPrice;
    this.tvMonthFlag = tvMonthFlag;
    this.tvMonthOriginalPrice = tvMonthOriginalPrice;
    this.tvMonthPriceName = tvMonthPriceName;
    this.tvMonthVipTypeName = tvMonthVipTypeName;
    this.tvRenewalDiscountPrice = tvRenewalDiscountPrice;
    this.tvRenewalFlag = tvRenewalFlag;
    this.tvRenewalOriginalPrice = tvRenewalOriginalPrice;
    this.tvRenewalPriceName = tvRenewalPriceName;
    this.tvRenewalVipTypeName = tvRenewalVipTypeName;
    this.tvVipDesc = tvVipDesc;
    this.vMonthTypeBg = vMonthTypeBg;
    this.vRenewalTypeBg = vRenewalTypeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static ItemRecyclerOpenVipMultiplePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOpenVipMultiplePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false resolves the root's LayoutParams yet still
    // returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_recycler_open_vip_multiple_price, parent, false);
    // Attachment is done here by hand; with attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOpenVipMultiplePriceBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after an early break, it holds exactly the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_month_discount_price;
      // findChildViewById searches the descendants of rootView; a null result for any of the
      // thirteen IDs ends the block at once.
      TextView tvMonthDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_month_flag;
      TextView tvMonthFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthFlag == null) {
        break missingId;
      }

      id = R.id.tv_month_original_price;
      TextView tvMonthOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_month_price_name;
      TextView tvMonthPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPriceName == null) {
        break missingId;
      }

      id = R.id.tv_month_vip_type_name;
      TextView tvMonthVipTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthVipTypeName == null) {
        break missingId;
      }

      id = R.id.tv_renewal_discount_price;
      TextView tvRenewalDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_renewal_flag;
      TextView tvRenewalFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalFlag == null) {
        break missingId;
      }

      id = R.id.tv_renewal_original_price;
      TextView tvRenewalOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_renewal_price_name;
      TextView tvRenewalPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalPriceName == null) {
        break missingId;
      }

      id = R.id.tv_renewal_vip_type_name;
      TextView tvRenewalVipTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalVipTypeName == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.v_month_type_bg;
      // Because this lookup is near the end, a layout missing v_month_type_bg fails only after all
      // eleven text views were found.
      View vMonthTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (vMonthTypeBg == null) {
        break missingId;
      }

      id = R.id.v_renewal_type_bg;
      View vRenewalTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (vRenewalTypeBg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ItemRecyclerOpenVipMultiplePriceBinding((ConstraintLayout) rootView,
          tvMonthDiscountPrice, tvMonthFlag, tvMonthOriginalPrice, tvMonthPriceName,
          tvMonthVipTypeName, tvRenewalDiscountPrice, tvRenewalFlag, tvRenewalOriginalPrice,
          tvRenewalPriceName, tvRenewalVipTypeName, tvVipDesc, vMonthTypeBg, vRenewalTypeBg);
    }
    // Example: a root lacking tv_renewal_flag breaks out after the five month lookups plus
    // tv_renewal_discount_price, with id still R.id.tv_renewal_flag, so getResourceName gives its
    // full package:id/ name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a mismatched layout fails at bind time rather than later,
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
