/*
 * Binds the payment_result_fragment layout to typed fields for its order button, its containers, a
 * progress bar and two text views. It also exposes two bindable values, a DropinViewModel and a
 * result string. Inflation and binding follow the same pattern as the activity binding: every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind casts the
 * base result. Subclasses implement setVm and setResult.
 */
package com.brarador.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarador.sdk.R;
import com.brarador.sdk.ui.main.viewmodel.DropinViewModel;

public abstract class PaymentResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOrder;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final LinearLayout layoutPlacingOrder;

  @NonNull
  public final ProgressBar progressBarPlaceOrder;

  @NonNull
  public final TextView tvNonceDetails;

  @NonNull
  public final TextView tvPlaceOrder;

  /**
   * Stays null until a subclass's setVm stores a model; getVm returns it unchanged.
   */
  @Bindable
  protected DropinViewModel mVm;

  /**
   * Like mVm, stays null until setResult stores a string; getResult hands it back as stored.
   */
  @Bindable
  protected String mResult;

  protected PaymentResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOrder, ConstraintLayout frameLayout, LinearLayout layoutPlacingOrder,
      ProgressBar progressBarPlaceOrder, TextView tvNonceDetails, TextView tvPlaceOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOrder = buttonOrder;
    this.frameLayout = frameLayout;
    this.layoutPlacingOrder = layoutPlacingOrder;
    this.progressBarPlaceOrder = progressBarPlaceOrder;
    this.tvNonceDetails = tvNonceDetails;
    this.tvPlaceOrder = tvPlaceOrder;
  }

  public abstract void setVm(@Nullable DropinViewModel vm);

  @Nullable
  public DropinViewModel getVm() {
    return mVm;
  }

  public abstract void setResult(@Nullable String result);

  @Nullable
  public String getResult() {
    return mResult;
  }

  @NonNull
  public static PaymentResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PaymentResultFragmentBinding>inflateInternal(inflater, R.layout.payment_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view has no parent, and the caller must
    // attach it.
    return ViewDataBinding.<PaymentResultFragmentBinding>inflateInternal(inflater, R.layout.payment_result_fragment, null, false, component);
  }

  @NonNull
  public static PaymentResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from payment_result_fragment, since bind
    // looks the binding up by that layout id.
    return (PaymentResultFragmentBinding)bind(component, view, R.layout.payment_result_fragment);
  }
}
