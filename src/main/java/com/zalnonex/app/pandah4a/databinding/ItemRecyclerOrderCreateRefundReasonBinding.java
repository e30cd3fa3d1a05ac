/*
 * Wraps the refund-reason list item layout so callers get typed references to its reason EditText,
 * its RecyclerView of images and two TextView labels. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up each child by ID and fails fast, naming the first
 * one that is absent. Otherwise it stores all four views, with the root, in a new immutable
 * binding whose public final fields callers read directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerOrderCreateRefundReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rvReasonImages;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvSelectReason;

  private ItemRecyclerOrderCreateRefundReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReason, @NonNull RecyclerView rvReasonImages,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvSelectReason) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.rvReasonImages = rvReasonImages;
    this.tvReasonTitle = tvReasonTitle;
    this.tvSelectReason = tvSelectReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOrderCreateRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false, so the parent only supplies layout
    // parameters and attaching happens just below. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(LayoutIds.item_recycler_order_create_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOrderCreateRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the ID that was not found. For
    // example, if et_reason is found but rv_reason_images is absent, the exception names
    // rv_reason_images and the later lookups never run.
    missingId: {
      id = ViewIds.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = ViewIds.rv_reason_images;
      RecyclerView rvReasonImages = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonImages == null) {
        break missingId;
      }

      id = ViewIds.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_select_reason;
      TextView tvSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReason == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; another root type throws
      // ClassCastException here even after every lookup passed.
      return new ItemRecyclerOrderCreateRefundReasonBinding((ConstraintLayout) rootView, etReason,
          rvReasonImages, tvReasonTitle, tvSelectReason);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
