/*
 * Binds the new-customer group list item layout to typed fields so that the code filling the row
 * can reach each child without looking it up again. A caller either inflates the layout through
 * one of the inflate overloads, which both end in bind, or hands an already inflated root straight
 * to bind. bind looks up twenty child views by id in a fixed order and builds the object only when
 * every one is found. Otherwise it throws an exception that names the first id it could not find.
 * The fields are final, so one instance stays tied to one inflated view tree for its whole life.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;

public final class ItemRecyclerMarketStoreNewCustomerGroupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. It is whatever view
   * was handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierCoupon;

  @NonNull
  public final ConstraintLayout clNewCustomerMultiCoupon;

  @NonNull
  public final ConstraintLayout clNewCustomerSingleCoupon;

  @NonNull
  public final FrameLayout flCouponAction;

  /**
   * Custom container type from the app's widget package. bind requires it to exist, but this class
   * only holds the reference.
   */
  @NonNull
  public final HorizontalScrollLayout hslGroupGoods;

  @NonNull
  public final ImageView ivCouponGot;

  /**
   * Typed as TextView, so the view under this id must be a TextView or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivGroupMore;

  @NonNull
  public final ImageView ivNewCustomerGift;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvGroupGoods;

  @NonNull
  public final TextView tvCouponAction;

  @NonNull
  public final TextView tvCouponName;

  /**
   * AppCompatTextView rather than TextView, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvCouponThreshold;

  @NonNull
  public final TextView tvCouponValidTimes;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Declared as a plain View, so any view type under this id satisfies bind.
   */
  @NonNull
  public final View vDividerHorizontal;

  @NonNull
  public final ScrollViewMoreLayout vtvMore;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemRecyclerMarketStoreNewCustomerGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCoupon, @NonNull ConstraintLayout clNewCustomerMultiCoupon,
      @NonNull ConstraintLayout clNewCustomerSingleCoupon, @NonNull FrameLayout flCouponAction,
      @NonNull HorizontalScrollLayout hslGroupGoods, @NonNull ImageView ivCouponGot,
      @NonNull TextView ivGroupMore, @NonNull ImageView ivNewCustomerGift,
      @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvGroupGoods,
      @NonNull TextView tvCouponAction, @NonNull TextView tvCouponName,
      @NonNull AppCompatTextView tvCouponPrice, @NonNull TextView tvCouponStatus,
      @NonNull TextView tvCouponThreshold, @NonNull TextView tvCouponValidTimes,
      @NonNull TextView tvGroupDesc, @NonNull TextView tvGroupName,
      @NonNull View vDividerHorizontal, @NonNull ScrollViewMoreLayout vtvMore) {
    this.rootView = rootView;
    this.barrierCoupon = barrierCoupon;
    this.clNewCustomerMultiCoupon = clNewCustomerMultiCoupon;
    this.clNewCustomerSingleCoupon = clNewCustomerSingleCoupon;
    this.flCouponAction = flCouponAction;
    this.hslGroupGoods = hslGroupGoods;
    this.ivCouponGot = ivCouponGot;
    this.ivGroupMore = ivGroupMore;
    this.ivNewCustomerGift = ivNewCustomerGift;
    this.rvCoupon = rvCoupon;
    this.rvGroupGoods = rvGroupGoods;
    this.tvCouponAction = tvCouponAction;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponStatus = tvCouponStatus;
    this.tvCouponThreshold = tvCouponThreshold;
    this.tvCouponValidTimes = tvCouponValidTimes;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
    this.vDividerHorizontal = vDividerHorizontal;
    this.vtvMore = vtvMore;
  }

  /**
   * Narrowed to ConstraintLayout from the interface's View, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container until the caller attaches the view itself.
   */
  @NonNull
  public static ItemRecyclerMarketStoreNewCustomerGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from the parent's type
   * even when attachment is not wanted. If attachToParent is true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ItemRecyclerMarketStoreNewCustomerGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching, when asked for, happens separately through
    // addView.
    View root = inflater.inflate(R.layout.item_recycler_market_store_new_customer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry all twenty ids, whether it was inflated here or
   * elsewhere.
   */
  @NonNull
  public static ItemRecyclerMarketStoreNewCustomerGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in field order, so when several views are missing, only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.barrier_coupon;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type on assignment.
      Barrier barrierCoupon = ViewBindings.findChildViewById(rootView, id);
      if (barrierCoupon == null) {
        break missingId;
      }

      id = R.id.cl_new_customer_multi_coupon;
      ConstraintLayout clNewCustomerMultiCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clNewCustomerMultiCoupon == null) {
        break missingId;
      }

      id = R.id.cl_new_customer_single_coupon;
      ConstraintLayout clNewCustomerSingleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clNewCustomerSingleCoupon == null) {
        break missingId;
      }

      id = R.id.fl_coupon_action;
      FrameLayout flCouponAction = ViewBindings.findChildViewById(rootView, id);
      if (flCouponAction == null) {
        break missingId;
      }

      id = R.id.hsl_group_goods;
      HorizontalScrollLayout hslGroupGoods = ViewBindings.findChildViewById(rootView, id);
      if (hslGroupGoods == null) {
        break missingId;
      }

      id = R.id.iv_coupon_got;
      ImageView ivCouponGot = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponGot == null) {
        break missingId;
      }

      id = R.id.iv_group_more;
      TextView ivGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMore == null) {
        break missingId;
      }

      id = R.id.iv_new_customer_gift;
      ImageView ivNewCustomerGift = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCustomerGift == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rv_group_goods;
      RecyclerView rvGroupGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupGoods == null) {
        break missingId;
      }

      id = R.id.tv_coupon_action;
      TextView tvCouponAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAction == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_status;
      TextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_threshold;
      TextView tvCouponThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponThreshold == null) {
        break missingId;
      }

      id = R.id.tv_coupon_valid_times;
      TextView tvCouponValidTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidTimes == null) {
        break missingId;
      }

      id = R.id.tv_group_desc;
      TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.v_divider_horizontal;
      View vDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.vtv_more;
      ScrollViewMoreLayout vtvMore = ViewBindings.findChildViewById(rootView, id);
      if (vtvMore == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast still throws a ClassCastException
      // if the root itself is not a ConstraintLayout.
      return new ItemRecyclerMarketStoreNewCustomerGroupBinding((ConstraintLayout) rootView,
          barrierCoupon, clNewCustomerMultiCoupon, clNewCustomerSingleCoupon, flCouponAction,
          hslGroupGoods, ivCouponGot, ivGroupMore, ivNewCustomerGift, rvCoupon, rvGroupGoods,
          tvCouponAction, tvCouponName, tvCouponPrice, tvCouponStatus, tvCouponThreshold,
          tvCouponValidTimes, tvGroupDesc, tvGroupName, vDividerHorizontal, vtvMore);
    }
    // Example: if only tv_coupon_status is absent, id still holds R.id.tv_coupon_status,
    // getResourceName gives its full package:id/tv_coupon_status name, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly bound object, so every public field can be
    // used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
