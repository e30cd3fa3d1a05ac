/*
 * Binds a voucher checkout phone layout with a ConstraintLayout root, a phone EditText, an area
 * code TextView and a vertical line view. inflate creates the tree without attaching, adds it to
 * parent on request, and then calls bind. bind treats the root itself as clPhone, so that field
 * needs no lookup. It then searches for the other three ids in order, throwing a
 * NullPointerException with the first missing id's name.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutVoucherCheckoutPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView, because bind fills both from the one root view. Changes
   * made through clPhone and through getRoot affect the same layout.
   */
  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final View vVerticalLine;

  private LayoutVoucherCheckoutPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull EditText etPhone, @NonNull TextView tvAreaCode,
      @NonNull View vVerticalLine) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.etPhone = etPhone;
    this.tvAreaCode = tvAreaCode;
    this.vVerticalLine = vVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherCheckoutPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherCheckoutPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_voucher_checkout_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherCheckoutPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // No id check is needed for clPhone because it is the root. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, before any lookup and before id is
      // set.
      ConstraintLayout clPhone = (ConstraintLayout) rootView;

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.v_vertical_line;
      View vVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine == null) {
        break missingId;
      }

      // This second cast is of the same view already cast at the start of the block, so it cannot
      // fail here.
      return new LayoutVoucherCheckoutPhoneBinding((ConstraintLayout) rootView, clPhone, etPhone,
          tvAreaCode, vVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
