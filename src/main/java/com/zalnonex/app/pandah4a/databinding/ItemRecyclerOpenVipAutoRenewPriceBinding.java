/*
 * Binds the item_recycler_open_vip_auto_renew_price layout: a ConstraintLayout root with six text
 * views and one plain background View, exposed as final fields. Inflation and binding form one
 * path, since both inflate overloads finish in bind. bind retrieves the seven children by id in a
 * fixed order. It builds the instance only when all are present; otherwise it throws, naming the
 * first absent view. After that, callers set prices, labels and backgrounds through the fields,
 * and the binding holds no other state.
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

/**
 * Every field is final and filled only by the private constructor, which is called from bind
 * alone, so any instance refers to one fully checked view tree.
 */
public final class ItemRecyclerOpenVipAutoRenewPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * A plain View is enough here because only its id is checked; any View subclass with the id
   * v_renewal_type_bg satisfies bind.
   */
  @NonNull
  public final View vRenewalTypeBg;

  private ItemRecyclerOpenVipAutoRenewPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRenewalDiscountPrice, @NonNull TextView tvRenewalFlag,
      @NonNull TextView tvRenewalOriginalPrice, @NonNull TextView tvRenewalPriceName,
      @NonNull TextView tvRenewalVipTypeName, @NonNull TextView tvVipDesc,
      @NonNull View vRenewalTypeBg) {
    this.rootView = rootView;
    this.tvRenewalDiscountPrice = tvRenewalDiscountPrice;
    this.tvRenewalFlag = tvRenewalFlag;
    this.tvRenewalOriginalPrice = tvRenewalOriginalPrice;
    this.tvRenewalPriceName = tvRenewalPriceName;
    this.tvRenewalVipTypeName = tvRenewalVipTypeName;
    this.tvVipDesc = tvVipDesc;
    this.vRenewalTypeBg = vRenewalTypeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOpenVipAutoRenewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container given, the root's layout attributes are not turned into layout params, so
    // sizing depends on whatever parent later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOpenVipAutoRenewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToRoot false the returned view is the
    // layout root, and bind searches its children.
    View root = inflater.inflate(R.layout.item_recycler_open_vip_auto_renew_price, parent, false);
    if (attachToParent) {
      // Adds the root before binding when asked; attachToParent true is only meaningful with a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOpenVipAutoRenewPriceBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks to the code after this block with id holding that view's id; e.g. if
    // tv_renewal_flag and tv_vip_desc were both absent, only tv_renewal_flag is reported.
    missingId: {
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

      id = R.id.v_renewal_type_bg;
      View vRenewalTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (vRenewalTypeBg == null) {
        break missingId;
      }

      // The root cast is done last, after all seven lookups; a root of another type fails here
      // with ClassCastException, not the missing-view message.
      return new ItemRecyclerOpenVipAutoRenewPriceBinding((ConstraintLayout) rootView,
          tvRenewalDiscountPrice, tvRenewalFlag, tvRenewalOriginalPrice, tvRenewalPriceName,
          tvRenewalVipTypeName, tvVipDesc, vRenewalTypeBg);
    }
    // Turns the numeric id into its package:id/entry resource name so the NullPointerException
    // names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
