/*
 * Binds the views of R.layout.item_recycler_address_delivery_body to typed fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds seven required children by id, in a fixed order, and passes them with
 * the root to the private constructor. A finished binding never changes: every field is final and
 * non-null, and bind throws rather than return a partial object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerAddressDeliveryBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references, so
   * those views can be shown or hidden together through it.
   */
  @NonNull
  public final Group gTitle;

  @NonNull
  public final TextView tvAddressDeliveryLabel;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryAddressTitle;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSpace;

  private ItemRecyclerAddressDeliveryBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gTitle, @NonNull TextView tvAddressDeliveryLabel,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryAddressTitle,
      @NonNull TextView tvDeliveryName, @NonNull View vLine, @NonNull View vSpace) {
    this.rootView = rootView;
    this.gTitle = gTitle;
    this.tvAddressDeliveryLabel = tvAddressDeliveryLabel;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressTitle = tvDeliveryAddressTitle;
    this.tvDeliveryName = tvDeliveryName;
    this.vLine = vLine;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAddressDeliveryBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAddressDeliveryBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so parent only supplies LayoutParams and the
    // returned view is the row, not parent. Attaching is done by hand below, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_address_delivery_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAddressDeliveryBodyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step stores its id before searching, so at a break id names the view that was not
    // found. For example, if g_title and tv_address_delivery_label exist but tv_delivery_address
    // does not, the message names tv_delivery_address and the later four are never searched.
    missingId: {
      id = R.id.g_title;
      Group gTitle = ViewBindings.findChildViewById(rootView, id);
      if (gTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_delivery_label;
      TextView tvAddressDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_title;
      TextView tvDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root ends
      // in ClassCastException.
      return new ItemRecyclerAddressDeliveryBodyBinding((ConstraintLayout) rootView, gTitle,
          tvAddressDeliveryLabel, tvDeliveryAddress, tvDeliveryAddressTitle, tvDeliveryName, vLine,
          vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
