/*
 * Binds the delivery address header item. inflate reads the layout and passes its root to bind,
 * which treats the root itself as the header container and looks up six descendants by id. Lookups
 * run in field order and the first null stops the chain, so the error always names the earliest
 * missing view. A returned holder has every field non-null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemAddressTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, so this field and rootView hold the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clDeliveryAddressHeader;

  @NonNull
  public final ImageView ivDeliveryHeaderLoadingFinish;

  @NonNull
  public final LinearLayout llDeliveryHeaderLocation;

  @NonNull
  public final ProgressBar pbDeliveryAddressHeaderLoading;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvDeliveryAddressHeaderTitle;

  private ItemAddressTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeliveryAddressHeader,
      @NonNull ImageView ivDeliveryHeaderLoadingFinish, @NonNull LinearLayout llDeliveryHeaderLocation,
      @NonNull ProgressBar pbDeliveryAddressHeaderLoading, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvBuildName, @NonNull TextView tvDeliveryAddressHeaderTitle) {
    this.rootView = rootView;
    this.clDeliveryAddressHeader = clDeliveryAddressHeader;
    this.ivDeliveryHeaderLoadingFinish = ivDeliveryHeaderLoadingFinish;
    this.llDeliveryHeaderLocation = llDeliveryHeaderLocation;
    this.pbDeliveryAddressHeaderLoading = pbDeliveryAddressHeaderLoading;
    this.tvAddressDetail = tvAddressDetail;
    this.tvBuildName = tvBuildName;
    this.tvDeliveryAddressHeaderTitle = tvDeliveryAddressHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only sets layout params; a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.item_address_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only the root's
      // children, never the root. A root that is not a ConstraintLayout throws ClassCastException
      // before any lookup runs.
      ConstraintLayout clDeliveryAddressHeader = (ConstraintLayout) rootView;

      // Each step stores the id before searching, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.iv_delivery_header_loading_finish;
      ImageView ivDeliveryHeaderLoadingFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryHeaderLoadingFinish == null) {
        break missingId;
      }

      id = R.id.ll_delivery_header_location;
      LinearLayout llDeliveryHeaderLocation = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryHeaderLocation == null) {
        break missingId;
      }

      id = R.id.pb_delivery_address_header_loading;
      ProgressBar pbDeliveryAddressHeaderLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbDeliveryAddressHeaderLoading == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_build_name;
      TextView tvBuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_header_title;
      TextView tvDeliveryAddressHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressHeaderTitle == null) {
        break missingId;
      }

      // rootView and clDeliveryAddressHeader are passed as the same object, filling both fields.
      return new ItemAddressTopBinding((ConstraintLayout) rootView, clDeliveryAddressHeader,
          ivDeliveryHeaderLoadingFinish, llDeliveryHeaderLocation, pbDeliveryAddressHeaderLoading,
          tvAddressDetail, tvBuildName, tvDeliveryAddressHeaderTitle);
    }
    // Turns the leftover id into its full resource name for the message; for example, a missing
    // tv_build_name yields its package-qualified id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
