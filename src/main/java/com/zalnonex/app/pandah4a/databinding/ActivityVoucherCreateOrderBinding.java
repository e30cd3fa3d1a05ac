/*
 * Gives typed access to the fifteen child views of the activity_voucher_create_order layout and to
 * its ConstraintLayout root. Both inflate overloads build the view tree from the layout resource
 * and hand it to bind. bind looks up every view by id in a fixed order, then either passes all of
 * them to the private constructor or throws on the first one that is absent. Every reference is
 * final, so the object reflects the tree as it was at bind time; callers read the public fields
 * and place getRoot() in a window or parent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityVoucherCreateOrderBinding implements ViewBinding {
  /**
   * The view bind received, kept as the ConstraintLayout it was cast to; getRoot returns this same
   * object.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Field names here do not follow the ids; this one, for example, is bound from
   * tv_choose_voucher_empty, and bind is the only place that pairs each field with its id.
   */
  @NonNull public final TextView chooseVoucherEmptyText;

  @NonNull public final Layer chooseVoucherBottomLayer;

  /**
   * Bound from the ns_choose_voucher_recycler id despite the field name.
   */
  @NonNull public final NestedScrollView voucherScrollView;

  @NonNull public final TextView useVoucherAmountText;

  @NonNull public final TextView useVoucherTipsText;

  @NonNull public final RecyclerView voucherAvailableList;

  @NonNull public final TextView voucherAvailableNumText;

  @NonNull public final TextView voucherAvailableText;

  @NonNull public final RecyclerView voucherItemsList;

  @NonNull public final TextView voucherOrderTipsText;

  @NonNull public final TextView voucherSelectedText;

  @NonNull public final RecyclerView voucherUnavailableList;

  @NonNull public final TextView voucherUnavailableText;

  /**
   * Declared as a plain View, so whatever view type carries the temp id is accepted without a cast
   * failure.
   */
  @NonNull public final View tempView;

  /**
   * Looked up by toolbar_ext_main_view, the same id the shop navigation binding uses for its
   * toolbar.
   */
  @NonNull public final ToolbarExt toolbar;

  /**
   * Parameters run in bind's lookup order, not field order. Three RecyclerViews and seven
   * TextViews share types, so swapping two of them in the call still compiles and silently points
   * a field at the wrong view.
   */
  private ActivityVoucherCreateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Layer chooseVoucherBottomLayer, @NonNull NestedScrollView voucherScrollView,
      @NonNull RecyclerView voucherAvailableList, @NonNull RecyclerView voucherItemsList,
      @NonNull RecyclerView voucherUnavailableList, @NonNull View tempView,
      @NonNull ToolbarExt toolbar, @NonNull TextView chooseVoucherEmptyText,
      @NonNull TextView useVoucherAmountText, @NonNull TextView useVoucherTipsText,
      @NonNull TextView voucherAvailableNumText, @NonNull TextView voucherAvailableText,
      @NonNull TextView voucherOrderTipsText, @NonNull TextView voucherSelectedText,
      @NonNull TextView voucherUnavailableText) {
    this.rootView = rootView;
    this.chooseVoucherBottomLayer = chooseVoucherBottomLayer;
    this.voucherScrollView = voucherScrollView;
    this.voucherAvailableList = voucherAvailableList;
    this.voucherItemsList = voucherItemsList;
    this.voucherUnavailableList = voucherUnavailableList;
    this.tempView = tempView;
    this.toolbar = toolbar;
    this.chooseVoucherEmptyText = chooseVoucherEmptyText;
    this.useVoucherAmountText = useVoucherAmountText;
    this.useVoucherTipsText = useVoucherTipsText;
    this.voucherAvailableNumText = voucherAvailableNumText;
    this.voucherAvailableText = voucherAvailableText;
    this.voucherOrderTipsText = voucherOrderTipsText;
    this.voucherSelectedText = voucherSelectedText;
    this.voucherUnavailableText = voucherUnavailableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityVoucherCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, which lets LayoutInflater build the root's layout
   * params from parent, then adds the root by hand when attachToParent is true; that branch needs
   * a non-null parent because it calls parent.addView.
   */
  @NonNull
  public static ActivityVoucherCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_voucher_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id, in the order checked below, ends the search, so later missing views go
   * unreported until that one is present. For example, if ns_choose_voucher_recycler is absent, id
   * still holds that value when the block is left and the message names it, even if
   * rv_voucher_items is absent too.
   */
  @NonNull
  public static ActivityVoucherCreateOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.layer_choose_voucher_bottom;
      // findChildViewById searches beneath rootView; a view found under the id but of another type
      // fails with ClassCastException at this assignment rather than reaching the null check.
      Layer chooseVoucherBottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (chooseVoucherBottomLayer == null) {
        break missingId;
      }

      id = ViewIds.ns_choose_voucher_recycler;
      NestedScrollView voucherScrollView = ViewBindings.findChildViewById(rootView, id);
      if (voucherScrollView == null) {
        break missingId;
      }

      id = ViewIds.rv_voucher_available;
      RecyclerView voucherAvailableList = ViewBindings.findChildViewById(rootView, id);
      if (voucherAvailableList == null) {
        break missingId;
      }

      id = ViewIds.rv_voucher_items;
      RecyclerView voucherItemsList = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemsList == null) {
        break missingId;
      }

      id = ViewIds.rv_voucher_unavailable;
      RecyclerView voucherUnavailableList = ViewBindings.findChildViewById(rootView, id);
      if (voucherUnavailableList == null) {
        break missingId;
      }

      id = ViewIds.temp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_choose_voucher_empty;
      TextView chooseVoucherEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (chooseVoucherEmptyText == null) {
        break missingId;
      }

      id = ViewIds.tv_use_voucher_amount;
      TextView useVoucherAmountText = ViewBindings.findChildViewById(rootView, id);
      if (useVoucherAmountText == null) {
        break missingId;
      }

      id = ViewIds.tv_use_voucher_tips;
      TextView useVoucherTipsText = ViewBindings.findChildViewById(rootView, id);
      if (useVoucherTipsText == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_available_num;
      TextView voucherAvailableNumText = ViewBindings.findChildViewById(rootView, id);
      if (voucherAvailableNumText == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_available_text;
      TextView voucherAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (voucherAvailableText == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_order_voucher_tips;
      TextView voucherOrderTipsText = ViewBindings.findChildViewById(rootView, id);
      if (voucherOrderTipsText == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_selected;
      TextView voucherSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (voucherSelectedText == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_unavailable_text;
      TextView voucherUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (voucherUnavailableText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityVoucherCreateOrderBinding((ConstraintLayout) rootView,
          chooseVoucherBottomLayer, voucherScrollView, voucherAvailableList, voucherItemsList,
          voucherUnavailableList, tempView, toolbar, chooseVoucherEmptyText, useVoucherAmountText,
          useVoucherTipsText, voucherAvailableNumText, voucherAvailableText, voucherOrderTipsText,
          voucherSelectedText, voucherUnavailableText);
    }
    // Reached only through a break, so id is always the id whose lookup returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
