/*
 * Binds the balance trading list layout to typed references: a filter area, an image, a
 * RecyclerView, a SmartRefreshLayout4PreLoad, a toolbar and five text views. inflate produces the
 * tree from R.layout.activity_balance_trading_list, and bind checks all ten ids in a fixed order.
 * The private constructor is reached only when every view was found; otherwise a
 * NullPointerException names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityBalanceTradingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final RecyclerView rvTradingList;

  /**
   * bind accepts the view at srl_trading_list only if it is a SmartRefreshLayout4PreLoad; a view
   * of another class fails the assignment in bind with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final SmartRefreshLayout4PreLoad srlTradingList;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvIncomeLabel;

  @NonNull
  public final TextView tvIncomeNum;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvPayNum;

  /**
   * Every argument comes from a successful lookup in bind, and the order here must match the
   * constructor call there.
   */
  private ActivityBalanceTradingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ImageView ivEmptyImage,
      @NonNull RecyclerView rvTradingList, @NonNull SmartRefreshLayout4PreLoad srlTradingList,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvFilter,
      @NonNull TextView tvIncomeLabel, @NonNull TextView tvIncomeNum, @NonNull TextView tvPayLabel,
      @NonNull TextView tvPayNum) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.ivEmptyImage = ivEmptyImage;
    this.rvTradingList = rvTradingList;
    this.srlTradingList = srlTradingList;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvFilter = tvFilter;
    this.tvIncomeLabel = tvIncomeLabel;
    this.tvIncomeNum = tvIncomeNum;
    this.tvPayLabel = tvPayLabel;
    this.tvPayNum = tvPayNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceTradingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment; the caller must place
    // the result's getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceTradingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; it is done just below, only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_balance_trading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceTradingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id holding the lookup that failed: if
    // cl_filter, iv_empty_image and rv_trading_list resolve but srl_trading_list does not, id is
    // R.id.srl_trading_list and the six later lookups are skipped.
    missingId: {
      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.rv_trading_list;
      RecyclerView rvTradingList = ViewBindings.findChildViewById(rootView, id);
      if (rvTradingList == null) {
        break missingId;
      }

      id = R.id.srl_trading_list;
      SmartRefreshLayout4PreLoad srlTradingList = ViewBindings.findChildViewById(rootView, id);
      if (srlTradingList == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_income_label;
      TextView tvIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_income_num;
      TextView tvIncomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_label;
      TextView tvPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      // Reached only with all ten found; the root cast requires the view passed to bind to be a
      // ConstraintLayout.
      return new ActivityBalanceTradingListBinding((ConstraintLayout) rootView, clFilter,
          ivEmptyImage, rvTradingList, srlTradingList, toolbarExtMainView, tvFilter, tvIncomeLabel,
          tvIncomeNum, tvPayLabel, tvPayNum);
    }
    // getResourceName gives the id's full package:id/entry name, so the message identifies the
    // view by its layout id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
