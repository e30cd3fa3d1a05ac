/*
 * Connects the activity_integral_exchange layout to typed, non-null references to its root and
 * nineteen child views. Both inflate overloads inflate the layout and then hand the root to bind.
 * bind looks each id up in a fixed order and constructs the binding only when every lookup
 * succeeds. If any lookup fails, it throws instead of returning a partly filled object. Instances
 * are immutable, so callers read the public final fields directly and never repeat findViewById
 * lookups.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.NormalNumView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityIntegralExchangeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Because bind casts the view it receives to
   * ConstraintLayout, the layout's top element must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is never null, since bind calls the
   * constructor only after all lookups have returned a view.
   */
  @NonNull
  public final Button btnCommit;

  /**
   * A ConstraintLayout Group helper, which is not drawn itself; visibility set on it is applied to
   * the views it references.
   */
  @NonNull
  public final Group groupAddressDetail;

  @NonNull
  public final ImageView ivIntegralProduct;

  @NonNull
  public final ImageView ivMapLocation;

  @NonNull
  public final ImageView ivSelectAddress;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * The lookup result is assigned to a variable of this class, so a view of another class under
   * nnv_buy_amount makes bind throw ClassCastException at that assignment.
   */
  @NonNull
  public final NormalNumView nnvBuyAmount;

  @NonNull
  public final ConstraintLayout rlAddress;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvIntegralProductName;

  @NonNull
  public final TextView tvNeedIntegralAmount;

  @NonNull
  public final TextView tvNeedIntegralAmountLabel;

  @NonNull
  public final TextView tvNeedIntegralCount;

  @NonNull
  public final TextView tvOrderRecipient;

  @NonNull
  public final TextView tvProductCanSellStore;

  @NonNull
  public final TextView tvRecipientPhone;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final View vAddressLine;

  /**
   * Private, so bind is the only way to create an instance, and every reference comes from the
   * single view tree bind was given.
   */
  private ActivityIntegralExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull Group groupAddressDetail,
      @NonNull ImageView ivIntegralProduct, @NonNull ImageView ivMapLocation,
      @NonNull ImageView ivSelectAddress, @NonNull ConstraintLayout llBottom,
      @NonNull NormalNumView nnvBuyAmount, @NonNull ConstraintLayout rlAddress,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvIntegralProductName, @NonNull TextView tvNeedIntegralAmount,
      @NonNull TextView tvNeedIntegralAmountLabel, @NonNull TextView tvNeedIntegralCount,
      @NonNull TextView tvOrderRecipient, @NonNull TextView tvProductCanSellStore,
      @NonNull TextView tvRecipientPhone, @NonNull TextView tvSelectAddress,
      @NonNull View vAddressLine) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.groupAddressDetail = groupAddressDetail;
    this.ivIntegralProduct = ivIntegralProduct;
    this.ivMapLocation = ivMapLocation;
    this.ivSelectAddress = ivSelectAddress;
    this.llBottom = llBottom;
    this.nnvBuyAmount = nnvBuyAmount;
    this.rlAddress = rlAddress;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvIntegralProductName = tvIntegralProductName;
    this.tvNeedIntegralAmount = tvNeedIntegralAmount;
    this.tvNeedIntegralAmountLabel = tvNeedIntegralAmountLabel;
    this.tvNeedIntegralCount = tvNeedIntegralCount;
    this.tvOrderRecipient = tvOrderRecipient;
    this.tvProductCanSellStore = tvProductCanSellStore;
    this.tvRecipientPhone = tvRecipientPhone;
    this.tvSelectAddress = tvSelectAddress;
    this.vAddressLine = vAddressLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, which is the top of the inflated layout, not any
    // parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and the returned tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent. The parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_integral_exchange, parent, false);
    // Attaching is done by hand after inflating. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it was built from this layout.
   */
  @NonNull
  public static ActivityIntegralExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break always carries the id that just failed. For
    // example, if btn_commit is found but group_address_detail is not, id is
    // R.id.group_address_detail when the block exits, and later ids are never searched.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.group_address_detail;
      Group groupAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupAddressDetail == null) {
        break missingId;
      }

      id = R.id.iv_integral_product;
      ImageView ivIntegralProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralProduct == null) {
        break missingId;
      }

      id = R.id.iv_map_location;
      ImageView ivMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLocation == null) {
        break missingId;
      }

      id = R.id.iv_select_address;
      ImageView ivSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nnv_buy_amount;
      NormalNumView nnvBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (nnvBuyAmount == null) {
        break missingId;
      }

      id = R.id.rl_address;
      ConstraintLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_integral_product_name;
      TextView tvIntegralProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralProductName == null) {
        break missingId;
      }

      id = R.id.tv_need_integral_amount;
      TextView tvNeedIntegralAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedIntegralAmount == null) {
        break missingId;
      }

      id = R.id.tv_need_integral_amount_label;
      TextView tvNeedIntegralAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedIntegralAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_need_integral_count;
      TextView tvNeedIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_order_recipient;
      TextView tvOrderRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecipient == null) {
        break missingId;
      }

      id = R.id.tv_product_can_sell_store;
      TextView tvProductCanSellStore = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCanSellStore == null) {
        break missingId;
      }

      id = R.id.tv_recipient_phone;
      TextView tvRecipientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.v_address_line;
      View vAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (vAddressLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The root cast happens
      // here, after the children have been checked.
      return new ActivityIntegralExchangeBinding((ConstraintLayout) rootView, btnCommit,
          groupAddressDetail, ivIntegralProduct, ivMapLocation, ivSelectAddress, llBottom,
          nnvBuyAmount, rlAddress, toolbarExtMainView, tvAddressDetail, tvIntegralProductName,
          tvNeedIntegralAmount, tvNeedIntegralAmountLabel, tvNeedIntegralCount, tvOrderRecipient,
          tvProductCanSellStore, tvRecipientPhone, tvSelectAddress, vAddressLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name in
    // the package:id/entry form, for example one ending in id/btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field. The error names only
    // the first missing id, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
