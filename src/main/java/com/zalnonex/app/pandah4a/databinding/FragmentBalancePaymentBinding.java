/*
 * Binds the balance-payment screen from R.layout.fragment_balance_payment to sixteen typed child
 * views: the title bar, the balance amount block, the pay-way RecyclerView, the amount, discount
 * and safety texts, and the confirm button. Either inflate overload builds the tree and passes its
 * root to bind, and bind can also be called on an existing tree. bind finds every id in one fixed
 * sequence before calling the private constructor, which only copies the references into fields.
 * As a result, all public fields are non-null for any instance that exists. If even one view is
 * absent, no instance is returned and a NullPointerException names that view.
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

import com.zalnonex.app.pandah4a.R;

public final class FragmentBalancePaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so
   * this field always has that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBalanceAmount;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RecyclerView rvBalancePayWay;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceAmountTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPayAmountDesc;

  @NonNull
  public final TextView tvPayAmountPrice;

  @NonNull
  public final TextView tvPayAmountTitle;

  @NonNull
  public final TextView tvPaySafe;

  @NonNull
  public final TextView tvSelectPayWay;

  @NonNull
  public final TextView tvSurePay;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameter order must match the argument order in bind. Several parameters share the TextView
   * type, so swapping two of them would still compile but bind the wrong views.
   */
  private FragmentBalancePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBalanceAmount, @NonNull ImageView ivTips,
      @NonNull ImageView ivTitleLeft, @NonNull RecyclerView rvBalancePayWay,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceAmountTitle,
      @NonNull TextView tvDiscount, @NonNull TextView tvPayAmountDesc,
      @NonNull TextView tvPayAmountPrice, @NonNull TextView tvPayAmountTitle,
      @NonNull TextView tvPaySafe, @NonNull TextView tvSelectPayWay, @NonNull TextView tvSurePay,
      @NonNull TextView tvTitleCenter, @NonNull View vEmpty, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clBalanceAmount = clBalanceAmount;
    this.ivTips = ivTips;
    this.ivTitleLeft = ivTitleLeft;
    this.rvBalancePayWay = rvBalancePayWay;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceAmountTitle = tvBalanceAmountTitle;
    this.tvDiscount = tvDiscount;
    this.tvPayAmountDesc = tvPayAmountDesc;
    this.tvPayAmountPrice = tvPayAmountPrice;
    this.tvPayAmountTitle = tvPayAmountTitle;
    this.tvPaySafe = tvPaySafe;
    this.tvSelectPayWay = tvSelectPayWay;
    this.tvSurePay = tvSurePay;
    this.tvTitleCenter = tvTitleCenter;
    this.vEmpty = vEmpty;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent supplies layout params while the
    // returned view stays the layout's root. That root is what bind expects to cast.
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_balance_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalancePaymentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_balance_amount;
      // Every step first sets id and then looks the view up, so at any break id names the view
      // just tried. For example, if iv_title_left is absent, cl_balance_amount and iv_tips resolve
      // first, the third step breaks with id equal to R.id.iv_title_left, and the remaining
      // thirteen lookups never run.
      ConstraintLayout clBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (clBalanceAmount == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.rv_balance_pay_way;
      RecyclerView rvBalancePayWay = ViewBindings.findChildViewById(rootView, id);
      if (rvBalancePayWay == null) {
        break missingId;
      }

      id = R.id.tv_balance_amount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance_amount_title;
      TextView tvBalanceAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_desc;
      TextView tvPayAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_price;
      TextView tvPayAmountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_title;
      TextView tvPayAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_safe;
      TextView tvPaySafe = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySafe == null) {
        break missingId;
      }

      id = R.id.tv_select_pay_way;
      TextView tvSelectPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPayWay == null) {
        break missingId;
      }

      id = R.id.tv_sure_pay;
      TextView tvSurePay = ViewBindings.findChildViewById(rootView, id);
      if (tvSurePay == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. This is the single point where
      // an instance is created.
      return new FragmentBalancePaymentBinding((ConstraintLayout) rootView, clBalanceAmount, ivTips,
          ivTitleLeft, rvBalancePayWay, tvBalanceAmount, tvBalanceAmountTitle, tvDiscount,
          tvPayAmountDesc, tvPayAmountPrice, tvPayAmountTitle, tvPaySafe, tvSelectPayWay, tvSurePay,
          tvTitleCenter, vEmpty, vStatusBar);
    }
    // Turns the int id saved at the break into a readable name such as
    // "<package>:id/iv_title_left" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
