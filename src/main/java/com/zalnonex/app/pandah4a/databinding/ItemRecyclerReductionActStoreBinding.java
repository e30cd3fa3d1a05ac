/*
 * Binds the views of the item_recycler_reduction_act_store layout to typed, final fields, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds each required child by id in a fixed order and only then
 * calls the private constructor. A binding therefore never exists with a missing view, because the
 * first absent id stops bind with a NullPointerException naming that id. getRoot returns the same
 * ConstraintLayout that bind was given, which is the view a caller adds to a list or parent.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.LineFrameLayout;

public final class ItemRecyclerReductionActStoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so binding a
   * tree with any other root type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRedContainer;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
   * those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group gStatusTip;

  /**
   * Another Group, which toggles its own set of referenced views in the same way.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the app's LineFrameLayout, so the layout must declare that class under ll_discount,
   * or the implicit cast in bind throws a ClassCastException.
   */
  @NonNull
  public final LineFrameLayout llDiscount;

  @NonNull
  public final TextView tvClosedTip;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvIconTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverlayTip;

  @NonNull
  public final TextView tvStoreStatusTipOne;

  @NonNull
  public final TextView tvStoreStatusTipTwo;

  @NonNull
  public final TextView tvTimeDistance;

  @NonNull
  public final View vMask;

  /**
   * Private, so bind is the only way to create an instance, which guarantees that every field
   * below was found and is non-null.
   */
  private ItemRecyclerReductionActStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRedContainer, @NonNull Group gStatusTip,
      @NonNull Group groupDiscount, @NonNull ImageView ivDown, @NonNull ImageView ivIcon,
      @NonNull LineFrameLayout llDiscount, @NonNull TextView tvClosedTip,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvIconTip, @NonNull TextView tvName,
      @NonNull TextView tvOverlayTip, @NonNull TextView tvStoreStatusTipOne,
      @NonNull TextView tvStoreStatusTipTwo, @NonNull TextView tvTimeDistance, @NonNull View vMask) {
    this.rootView = rootView;
    this.clRedContainer = clRedContainer;
    this.gStatusTip = gStatusTip;
    this.groupDiscount = groupDiscount;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.llDiscount = llDiscount;
    this.tvClosedTip = tvClosedTip;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvIconTip = tvIconTip;
    this.tvName = tvName;
    this.tvOverlayTip = tvOverlayTip;
    this.tvStoreStatusTipOne = tvStoreStatusTipOne;
    this.tvStoreStatusTipTwo = tvStoreStatusTipTwo;
    this.tvTimeDistance = tvTimeDistance;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemRecyclerReductionActStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ItemRecyclerReductionActStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attachment is false here and done by hand below, because inflating with attachment returns
    // the parent, while bind needs the layout root.
    View root = inflater.inflate(R.layout.item_recycler_reduction_act_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerReductionActStoreBinding bind(@NonNull View rootView) {
    // Holds the id being searched; it is set before each lookup, so after a break it still names
    // the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error lines, and a complete run returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cl_red_container;
      ConstraintLayout clRedContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRedContainer == null) {
        break missingId;
      }

      // Lookups run in this order and the first missing id wins; for example, if cl_red_container
      // exists but g_status_tip does not, the break happens here with id equal to
      // R.id.g_status_tip, and no later view is checked.
      id = R.id.g_status_tip;
      Group gStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (gStatusTip == null) {
        break missingId;
      }

      id = R.id.group_discount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LineFrameLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.tv_closed_tip;
      TextView tvClosedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedTip == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_icon_tip;
      TextView tvIconTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_overlay_tip;
      TextView tvOverlayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayTip == null) {
        break missingId;
      }

      id = R.id.tv_store_status_tip_one;
      TextView tvStoreStatusTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStatusTipOne == null) {
        break missingId;
      }

      id = R.id.tv_store_status_tip_two;
      TextView tvStoreStatusTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStatusTipTwo == null) {
        break missingId;
      }

      id = R.id.tv_time_distance;
      TextView tvTimeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDistance == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded.
      return new ItemRecyclerReductionActStoreBinding((ConstraintLayout) rootView, clRedContainer,
          gStatusTip, groupDiscount, ivDown, ivIcon, llDiscount, tvClosedTip, tvDeliveryFee, tvIconTip,
          tvName, tvOverlayTip, tvStoreStatusTipOne, tvStoreStatusTipTwo, tvTimeDistance, vMask);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here means the layout lacks a required view, not that an argument
    // was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
