/*
 * Binds the delivery-address list screen from R.layout.fragment_delivery_address: a RecyclerView,
 * the SmartRefreshLayout4PreLoad holding it, and an add-address text. inflate builds the tree and
 * passes it to bind, which finds all three children before the private constructor stores them. No
 * instance is ever created with a null field.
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
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

public final class FragmentDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDeliveryAddress;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlDeliveryAddress;

  @NonNull
  public final TextView tvAdd;

  private FragmentDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDeliveryAddress,
      @NonNull SmartRefreshLayout4PreLoad srlDeliveryAddress, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.rvDeliveryAddress = rvDeliveryAddress;
    this.srlDeliveryAddress = srlDeliveryAddress;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. The view is then
    // added to parent by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_delivery_address;
      // Lookups run in the order rv_delivery_address, srl_delivery_address, tv_add and stop at the
      // first null. If tv_add alone is missing, the first two succeed and id ends on R.id.tv_add.
      RecyclerView rvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.srl_delivery_address;
      SmartRefreshLayout4PreLoad srlDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (srlDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here instead of the NullPointerException below.
      return new FragmentDeliveryAddressBinding((ConstraintLayout) rootView, rvDeliveryAddress,
          srlDeliveryAddress, tvAdd);
    }
    // Converts the id saved at the break into a name such as "<package>:id/tv_add" so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
