/*
 * Inflates one layout resource and binds two EditTexts, a close ImageView and two TextViews from
 * it into public final fields. The inflate overloads produce the view tree, and bind turns it into
 * a holder. A holder is built only once all five lookups succeed; otherwise bind throws with the
 * first missing id's resource name. References are set once and never replaced.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * Holds the views only; reading or writing the EditText contents is left to callers through the
 * public fields.
 */
public final class FragmentDialogInvoiceReceiveInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, so no argument can be null when it runs.
   */
  private FragmentDialogInvoiceReceiveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCustomerName, @NonNull EditText etEmail, @NonNull ImageView ivClose,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCustomerName = etCustomerName;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInvoiceReceiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, which leaves the inflated root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInvoiceReceiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attachment is a
    // separate addView so that the result stays the inflated root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_dialog_invoice_receive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups fixes which id is reported: with both EditTexts missing, et_customer_name
   * is named, not et_email.
   */
  @NonNull
  public static FragmentDialogInvoiceReceiveInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.et_customer_name;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // The ids iv_close, tv_sure and tv_title are looked up only under this root, so other views
      // elsewhere with the same ids are never matched.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentDialogInvoiceReceiveInfoBinding((ConstraintLayout) rootView, etCustomerName,
          etEmail, ivClose, tvSure, tvTitle);
    }
    // For example, if only tvTitle is missing, four lookups pass and the last id is the one whose
    // name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
