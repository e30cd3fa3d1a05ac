/*
 * Binds the activity_invoice_list layout, a ConstraintLayout root, to fourteen typed child views,
 * including a Group, a Layer, a RecyclerView inside a SmartRefreshLayout4PreLoad, text views and
 * plain views. Both inflate overloads inflate the layout and hand the root to bind. bind checks
 * every id in a fixed order and constructs the binding only when all fourteen are present.
 * Otherwise it throws naming the first missing one, so a returned binding never holds a null
 * field.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which is not drawn itself; visibility set on it applies to all the
   * views it references.
   */
  @NonNull
  public final Group groupInvoiceList;

  /**
   * A ConstraintLayout Layer helper, which acts on a set of referenced views together rather than
   * on one view of its own.
   */
  @NonNull
  public final Layer layerInvoiceBottom;

  @NonNull
  public final RecyclerView rvInvoiceList;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlInvoiceList;

  @NonNull
  public final TextView tvAllSel;

  @NonNull
  public final TextView tvInvoiceListNext;

  @NonNull
  public final TextView tvInvoiceListTip;

  @NonNull
  public final TextView tvInvoiceSelTip;

  @NonNull
  public final TextView tvInvoiceTimeFilter;

  /**
   * Uses the app's CustomSpaceTextView class, so bind throws ClassCastException if tv_load_history
   * is a different class.
   */
  @NonNull
  public final CustomSpaceTextView tvLoadHistory;

  @NonNull
  public final TextView tvPageAllSel;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View vInvoiceBottomShadow;

  @NonNull
  public final View vInvoiceTimeFilterBg;

  @NonNull
  public final View vLine;

  /**
   * Private: only bind calls it, after every argument has been checked for null.
   */
  private ActivityInvoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupInvoiceList, @NonNull Layer layerInvoiceBottom,
      @NonNull RecyclerView rvInvoiceList, @NonNull SmartRefreshLayout4PreLoad srlInvoiceList,
      @NonNull TextView tvAllSel, @NonNull TextView tvInvoiceListNext,
      @NonNull TextView tvInvoiceListTip, @NonNull TextView tvInvoiceSelTip,
      @NonNull TextView tvInvoiceTimeFilter, @NonNull CustomSpaceTextView tvLoadHistory,
      @NonNull TextView tvPageAllSel, @NonNull View vInvoiceBottomShadow,
      @NonNull View vInvoiceTimeFilterBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.groupInvoiceList = groupInvoiceList;
    this.layerInvoiceBottom = layerInvoiceBottom;
    this.rvInvoiceList = rvInvoiceList;
    this.srlInvoiceList = srlInvoiceList;
    this.tvAllSel = tvAllSel;
    this.tvInvoiceListNext = tvInvoiceListNext;
    this.tvInvoiceListTip = tvInvoiceListTip;
    this.tvInvoiceSelTip = tvInvoiceSelTip;
    this.tvInvoiceTimeFilter = tvInvoiceTimeFilter;
    this.tvLoadHistory = tvLoadHistory;
    this.tvPageAllSel = tvPageAllSel;
    this.vInvoiceBottomShadow = vInvoiceBottomShadow;
    this.vInvoiceTimeFilterBg = vInvoiceTimeFilterBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams and the result is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root. attachToParent is
    // handled by the manual addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order matters only for reporting. For example, if both tv_all_sel and v_line are
    // missing, tv_all_sel is checked first, so its id is the one in the exception, and later
    // lookups are skipped.
    missingId: {
      id = R.id.group_invoice_list;
      Group groupInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (groupInvoiceList == null) {
        break missingId;
      }

      id = R.id.layer_invoice_bottom;
      Layer layerInvoiceBottom = ViewBindings.findChildViewById(rootView, id);
      if (layerInvoiceBottom == null) {
        break missingId;
      }

      id = R.id.rv_invoice_list;
      RecyclerView rvInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceList == null) {
        break missingId;
      }

      id = R.id.srl_invoice_list;
      SmartRefreshLayout4PreLoad srlInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (srlInvoiceList == null) {
        break missingId;
      }

      id = R.id.tv_all_sel;
      TextView tvAllSel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_list_next;
      TextView tvInvoiceListNext = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceListNext == null) {
        break missingId;
      }

      id = R.id.tv_invoice_list_tip;
      TextView tvInvoiceListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceListTip == null) {
        break missingId;
      }

      id = R.id.tv_invoice_sel_tip;
      TextView tvInvoiceSelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceSelTip == null) {
        break missingId;
      }

      id = R.id.tv_invoice_time_filter;
      TextView tvInvoiceTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTimeFilter == null) {
        break missingId;
      }

      id = R.id.tv_load_history;
      CustomSpaceTextView tvLoadHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadHistory == null) {
        break missingId;
      }

      id = R.id.tv_page_all_sel;
      TextView tvPageAllSel = ViewBindings.findChildViewById(rootView, id);
      if (tvPageAllSel == null) {
        break missingId;
      }

      id = R.id.v_invoice_bottom_shadow;
      View vInvoiceBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (vInvoiceBottomShadow == null) {
        break missingId;
      }

      id = R.id.v_invoice_time_filter_bg;
      View vInvoiceTimeFilterBg = ViewBindings.findChildViewById(rootView, id);
      if (vInvoiceTimeFilterBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups are non-null. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityInvoiceListBinding((ConstraintLayout) rootView, groupInvoiceList,
          layerInvoiceBottom, rvInvoiceList, srlInvoiceList, tvAllSel, tvInvoiceListNext,
          tvInvoiceListTip, tvInvoiceSelTip, tvInvoiceTimeFilter, tvLoadHistory, tvPageAllSel,
          vInvoiceBottomShadow, vInvoiceTimeFilterBg, vLine);
    }
    // Only a break reaches this point. getResourceName converts the failing numeric id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used to report the missing view. Nothing is returned, so callers
    // never see a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
