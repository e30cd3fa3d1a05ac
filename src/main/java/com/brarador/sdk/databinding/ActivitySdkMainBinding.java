/*
 * Binds the activity_sdk_main layout to typed fields for a fragment container, a loading progress
 * bar and a loading message, plus a bindable DropinViewModel. Every static inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout id, while bind wraps a view that is
 * already inflated. The non-deprecated overloads only add DataBindingUtil's default component
 * before delegating. A concrete subclass supplies setDropinModel.
 */
package com.brarador.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brarador.sdk.R;
import com.brarador.sdk.ui.main.viewmodel.DropinViewModel;

public abstract class ActivitySdkMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ProgressBar pbLoadingParameter;

  @NonNull
  public final TextView tvLoadingMessage;

  /**
   * Stays null until a subclass's setDropinModel stores a model; getDropinModel returns it as
   * stored.
   */
  @Bindable
  protected DropinViewModel mDropinModel;

  protected ActivitySdkMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragment, ProgressBar pbLoadingParameter, TextView tvLoadingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.pbLoadingParameter = pbLoadingParameter;
    this.tvLoadingMessage = tvLoadingMessage;
  }

  public abstract void setDropinModel(@Nullable DropinViewModel dropinModel);

  @Nullable
  public DropinViewModel getDropinModel() {
    return mDropinModel;
  }

  @NonNull
  public static ActivitySdkMainBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySdkMainBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySdkMainBinding>inflateInternal(inflater, R.layout.activity_sdk_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySdkMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySdkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<ActivitySdkMainBinding>inflateInternal(inflater, R.layout.activity_sdk_main, null, false, component);
  }

  @NonNull
  public static ActivitySdkMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySdkMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_sdk_main, since the binding is
    // looked up by that layout id.
    return (ActivitySdkMainBinding)bind(component, view, R.layout.activity_sdk_main);
  }
}
