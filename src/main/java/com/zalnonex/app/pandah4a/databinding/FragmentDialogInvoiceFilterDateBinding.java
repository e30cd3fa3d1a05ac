/*
 * Inflates one layout resource and binds a DateTimePicker, a close ImageView and four TextViews
 * from it into public final fields. inflate creates the tree and hands its root to bind. bind
 * resolves each id in turn and builds the holder only when all six are present; otherwise it
 * throws with the missing view's resource name. The fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.picker.DateTimePicker;

/**
 * A returned instance always holds six non-null child views plus the root they were found under.
 */
public final class FragmentDialogInvoiceFilterDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateTimePicker dtDatePicker;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through the lookups in bind first.
   */
  private FragmentDialogInvoiceFilterDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateTimePicker dtDatePicker, @NonNull ImageView ivClose, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dtDatePicker = dtDatePicker;
    this.ivClose = ivClose;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so layout params from the root tag are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentDialogInvoiceFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInvoiceFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root; if it returned the parent, bind
    // would run against the parent's tree.
    View root = inflater.inflate(R.layout.fragment_dialog_invoice_filter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must both find the id and match the declared field type. The first failure stops
   * the search, so later ids are never checked.
   */
  @NonNull
  public static FragmentDialogInvoiceFilterDateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The picker is looked up first, so if the layout is missing every view, the reported id is
      // dt_date_picker.
      id = R.id.dt_date_picker;
      DateTimePicker dtDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (dtDatePicker == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all six ids resolved.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentDialogInvoiceFilterDateBinding((ConstraintLayout) rootView, dtDatePicker,
          ivClose, tvEndDate, tvStartDate, tvSure, tvTitle);
    }
    // If, say, only tvSure is missing, the four earlier lookups pass, id holds R.id.tv_sure, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
