/*
 * Binds the item_recycler_address_authorization_city layout, whose root is itself the only view, a
 * TextView. bind needs no child search, and tvCityName and getRoot return the same object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerAddressAuthorizationCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCityName;

  private ItemRecyclerAddressAuthorizationCityBinding(@NonNull TextView rootView,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAddressAuthorizationCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAddressAuthorizationCityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_address_authorization_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAddressAuthorizationCityBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only explicit failure check; it throws with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a layout whose top element is not a TextView throws
    // ClassCastException.
    TextView tvCityName = (TextView) rootView;

    // The same view is passed twice, so text set through tvCityName changes the root view.
    return new ItemRecyclerAddressAuthorizationCityBinding((TextView) rootView, tvCityName);
  }
}
