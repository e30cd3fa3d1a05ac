/*
 * Gives typed access to an inflated layout's root ConstraintLayout and six required children: a
 * RecyclerView, four TextViews and one plain View. Callers inflate through either overload, and
 * both end in bind. bind finds every id under the root in declaration order and throws on the
 * first one missing, so a built instance always has all six views.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragmentDialogOrderTaxTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only locates this list, and no adapter is attached in this class, so its content comes
   * entirely from the caller.
   */
  @NonNull
  public final RecyclerView rvTaxDialogFee;

  @NonNull
  public final TextView tvOrderTaxTipKnow;

  @NonNull
  public final TextView tvOrderTaxTipPlatformFee;

  @NonNull
  public final TextView tvOrderTaxTipRatePrice;

  @NonNull
  public final TextView tvOrderTaxTipTitle;

  /**
   * This field is typed as plain View, so bind accepts whatever widget sits under
   * v_order_tax_tip_line.
   */
  @NonNull
  public final View vOrderTaxTipLine;

  /**
   * The parameter order must match bind's final call. Most parameters are TextView, so swapping
   * two of them there would compile and wire the wrong views.
   */
  private FragmentDialogOrderTaxTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTaxDialogFee, @NonNull TextView tvOrderTaxTipKnow,
      @NonNull TextView tvOrderTaxTipPlatformFee, @NonNull TextView tvOrderTaxTipRatePrice,
      @NonNull TextView tvOrderTaxTipTitle, @NonNull View vOrderTaxTipLine) {
    this.rootView = rootView;
    this.rvTaxDialogFee = rvTaxDialogFee;
    this.tvOrderTaxTipKnow = tvOrderTaxTipKnow;
    this.tvOrderTaxTipPlatformFee = tvOrderTaxTipPlatformFee;
    this.tvOrderTaxTipRatePrice = tvOrderTaxTipRatePrice;
    this.tvOrderTaxTipTitle = tvOrderTaxTipTitle;
    this.vOrderTaxTipLine = vOrderTaxTipLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOrderTaxTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOrderTaxTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. The addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_order_tax_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOrderTaxTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_tax_dialog_fee;
      // If a view exists under rv_tax_dialog_fee but is not a RecyclerView, the implicit cast
      // throws ClassCastException before the null check runs.
      RecyclerView rvTaxDialogFee = ViewBindings.findChildViewById(rootView, id);
      if (rvTaxDialogFee == null) {
        break missingId;
      }

      id = R.id.tv_order_tax_tip_know;
      TextView tvOrderTaxTipKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTaxTipKnow == null) {
        break missingId;
      }

      id = R.id.tv_order_tax_tip_platform_fee;
      TextView tvOrderTaxTipPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTaxTipPlatformFee == null) {
        break missingId;
      }

      id = R.id.tv_order_tax_tip_rate_price;
      TextView tvOrderTaxTipRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTaxTipRatePrice == null) {
        break missingId;
      }

      id = R.id.tv_order_tax_tip_title;
      TextView tvOrderTaxTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTaxTipTitle == null) {
        break missingId;
      }

      id = R.id.v_order_tax_tip_line;
      View vOrderTaxTipLine = ViewBindings.findChildViewById(rootView, id);
      if (vOrderTaxTipLine == null) {
        break missingId;
      }

      return new FragmentDialogOrderTaxTipBinding((ConstraintLayout) rootView, rvTaxDialogFee,
          tvOrderTaxTipKnow, tvOrderTaxTipPlatformFee, tvOrderTaxTipRatePrice, tvOrderTaxTipTitle,
          vOrderTaxTipLine);
    }
    // For example, when tv_order_tax_tip_know is missing, id still holds that constant, and the
    // message ends with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
