/*
 * Binds the views of the voucher checkout layout to typed fields, so callers reach them without
 * repeated id lookups. Callers get an instance from inflate, which builds the layout and then
 * delegates to bind, or from bind directly on a view tree that is already inflated. bind looks up
 * every required child by id in a fixed order and either returns a fully populated instance or
 * throws, so every public field is non-null once an instance exists. The instance holds only
 * references to views owned by the hierarchy and keeps no other state.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityVoucherCheckoutBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFee;

  @NonNull
  public final ConstraintLayout clVoucherGoods;

  @NonNull
  public final EditText etEmail;

  /**
   * Both Group fields are looked up like any other child and are treated as required, so removing
   * either id from the layout makes bind throw.
   */
  @NonNull
  public final Group gEmail;

  @NonNull
  public final Group groupVoucher;

  @NonNull
  public final ImageView ivAddVoucher;

  @NonNull
  public final ImageView ivReduceVoucher;

  @NonNull
  public final ImageView ivVoucherIcon;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final LinearLayout llFee;

  /**
   * Declared as ToolbarExt, so the view carrying this id in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvGoodsCountAndCost;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvVoucherBuyNum;

  @NonNull
  public final TextView tvVoucherFlagName;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherNum;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final TextView tvVoucherSinglePrice;

  @NonNull
  public final View vEmail;

  @NonNull
  public final View vShadow;

  /**
   * Private, so the only way to obtain an instance is through bind, which has found each argument
   * and checked it for null before calling this.
   */
  private ActivityVoucherCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFee, @NonNull ConstraintLayout clVoucherGoods,
      @NonNull EditText etEmail, @NonNull Group gEmail, @NonNull Group groupVoucher,
      @NonNull ImageView ivAddVoucher, @NonNull ImageView ivReduceVoucher,
      @NonNull ImageView ivVoucherIcon, @NonNull ImageView ivX, @NonNull LinearLayout llFee,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvEmailLabel,
      @NonNull TextView tvEmailTip, @NonNull TextView tvGoodsCountAndCost,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvSalePrice, @NonNull TextView tvShopName,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvVoucherBuyNum, @NonNull TextView tvVoucherFlagName,
      @NonNull TextView tvVoucherName, @NonNull TextView tvVoucherNum,
      @NonNull TextView tvVoucherPrice, @NonNull TextView tvVoucherSinglePrice, @NonNull View vEmail,
      @NonNull View vShadow) {
    this.rootView = rootView;
    this.clFee = clFee;
    this.clVoucherGoods = clVoucherGoods;
    this.etEmail = etEmail;
    this.gEmail = gEmail;
    this.groupVoucher = groupVoucher;
    this.ivAddVoucher = ivAddVoucher;
    this.ivReduceVoucher = ivReduceVoucher;
    this.ivVoucherIcon = ivVoucherIcon;
    this.ivX = ivX;
    this.llFee = llFee;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailTip = tvEmailTip;
    this.tvGoodsCountAndCost = tvGoodsCountAndCost;
    this.tvOriginPrice = tvOriginPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvShopName = tvShopName;
    this.tvSubmit = tvSubmit;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVoucherBuyNum = tvVoucherBuyNum;
    this.tvVoucherFlagName = tvVoucherFlagName;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherNum = tvVoucherNum;
    this.tvVoucherPrice = tvVoucherPrice;
    this.tvVoucherSinglePrice = tvVoucherSinglePrice;
    this.vEmail = vEmail;
    this.vShadow = vShadow;
  }

  /**
   * Returns the same root view object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root stays detached until the caller adds getRoot
   * to a container.
   */
  @NonNull
  public static ActivityVoucherCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added with
   * parent.addView; a null parent with true throws NullPointerException there.
   */
  @NonNull
  public static ActivityVoucherCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, because LayoutInflater.inflate
    // returns the parent instead of the new root when it attaches itself, and bind needs the new
    // root; the parent is still passed so its layout params are applied to the root.
    View root = inflater.inflate(R.layout.activity_voucher_checkout, parent, false);
    // Attaching only after inflation keeps the variable pointing at the layout root while still
    // honouring the caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree under rootView for each required id, so it also works on a tree inflated
   * elsewhere as long as every id is present; the cast of the root happens only after all lookups
   * pass.
   */
  @NonNull
  public static ActivityVoucherCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so on a break the variable names exactly the
    // absent view. Checks run in the listed order, so if both tv_submit and v_shadow are missing,
    // the error reports tv_submit, the earlier one.
    missingId: {
      id = R.id.cl_fee;
      // The generic result is cast to the declared type at assignment, so a view with this id but
      // of another class throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout clFee = ViewBindings.findChildViewById(rootView, id);
      if (clFee == null) {
        break missingId;
      }

      id = R.id.cl_voucher_goods;
      ConstraintLayout clVoucherGoods = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherGoods == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.g_email;
      Group gEmail = ViewBindings.findChildViewById(rootView, id);
      if (gEmail == null) {
        break missingId;
      }

      id = R.id.group_voucher;
      Group groupVoucher = ViewBindings.findChildViewById(rootView, id);
      if (groupVoucher == null) {
        break missingId;
      }

      id = R.id.iv_add_voucher;
      ImageView ivAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVoucher == null) {
        break missingId;
      }

      id = R.id.iv_reduce_voucher;
      ImageView ivReduceVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceVoucher == null) {
        break missingId;
      }

      id = R.id.iv_voucher_icon;
      ImageView ivVoucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherIcon == null) {
        break missingId;
      }

      id = R.id.iv_x;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_email_tip;
      TextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_goods_count_and_cost;
      TextView tvGoodsCountAndCost = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCountAndCost == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_buy_num;
      TextView tvVoucherBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_voucher_flag_name;
      TextView tvVoucherFlagName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherFlagName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_num;
      TextView tvVoucherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNum == null) {
        break missingId;
      }

      id = R.id.tv_voucher_price;
      TextView tvVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPrice == null) {
        break missingId;
      }

      id = R.id.tv_voucher_single_price;
      TextView tvVoucherSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherSinglePrice == null) {
        break missingId;
      }

      id = R.id.v_email;
      View vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all twenty-seven children were
      // found.
      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view whose own type is not
      // ConstraintLayout.
      return new ActivityVoucherCheckoutBinding((ConstraintLayout) rootView, clFee, clVoucherGoods,
          etEmail, gEmail, groupVoucher, ivAddVoucher, ivReduceVoucher, ivVoucherIcon, ivX, llFee,
          toolbarExtMainView, tvEmailLabel, tvEmailTip, tvGoodsCountAndCost, tvOriginPrice,
          tvSalePrice, tvShopName, tvSubmit, tvTotalAmount, tvVoucherBuyNum, tvVoucherFlagName,
          tvVoucherName, tvVoucherNum, tvVoucherPrice, tvVoucherSinglePrice, vEmail, vShadow);
    }
    // Reached only through a break; getResourceName turns the int id into the package:type/entry
    // form, for example com.zalnonex.app.pandah4a:id/tv_submit, so the message names the layout id
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind; this local can
    // share its name with the block label because labels and variables live in separate
    // namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
