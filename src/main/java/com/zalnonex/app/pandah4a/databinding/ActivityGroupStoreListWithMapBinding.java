/*
 * Binds the nineteen required views of the activity_group_store_list_with_map layout, among them
 * two custom layout types and two RecyclerViews, to typed final fields. inflate creates the tree
 * from the layout and passes its top view to bind, optionally adding it to a parent first. bind
 * looks each child up by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. Otherwise it hands all of them, plus the root cast to
 * ConstraintLayout, to the private constructor, and getRoot returns that root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout;
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityGroupStoreListWithMapBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; it is typed ConstraintLayout because bind casts the
   * inflated top view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRebateBalance;

  @NonNull
  public final FrameLayout flFilterSort;

  @NonNull
  public final FrameLayout flMapviewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilterSort;

  @NonNull
  public final ImageView ivGoUserAddress;

  @NonNull
  public final ImageView ivUiSwitchOri;

  @NonNull
  public final RecyclerView rvFilterSort;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final ScrollPositionLayout spStore;

  @NonNull
  public final SearchPanelLayout splStore;

  @NonNull
  public final TextView tvRebateBalance;

  @NonNull
  public final TextView tvRebateBalanceLabel;

  @NonNull
  public final TextView tvRebateHow;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed ImageView although the other v-prefixed fields are plain Views, so the element with id
   * v_drag_mark must be an ImageView or a subclass for bind to succeed.
   */
  @NonNull
  public final ImageView vDragMark;

  @NonNull
  public final View vListBg;

  @NonNull
  public final View vNavBg;

  @NonNull
  public final View vStatusBar;

  /**
   * Only bind calls this private constructor. The twenty parameters are assigned by position, so
   * their order must match the argument list in bind; same-typed ones, such as the five
   * ImageViews, could be swapped without a compile error.
   */
  private ActivityGroupStoreListWithMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRebateBalance, @NonNull FrameLayout flFilterSort,
      @NonNull FrameLayout flMapviewContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilterSort, @NonNull ImageView ivGoUserAddress,
      @NonNull ImageView ivUiSwitchOri, @NonNull RecyclerView rvFilterSort,
      @NonNull RecyclerView rvStore, @NonNull ScrollPositionLayout spStore,
      @NonNull SearchPanelLayout splStore, @NonNull TextView tvRebateBalance,
      @NonNull TextView tvRebateBalanceLabel, @NonNull TextView tvRebateHow,
      @NonNull TextView tvSearch, @NonNull ImageView vDragMark, @NonNull View vListBg,
      @NonNull View vNavBg, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clRebateBalance = clRebateBalance;
    this.flFilterSort = flFilterSort;
    this.flMapviewContainer = flMapviewContainer;
    this.ivBack = ivBack;
    this.ivFilterSort = ivFilterSort;
    this.ivGoUserAddress = ivGoUserAddress;
    this.ivUiSwitchOri = ivUiSwitchOri;
    this.rvFilterSort = rvFilterSort;
    this.rvStore = rvStore;
    this.spStore = spStore;
    this.splStore = splStore;
    this.tvRebateBalance = tvRebateBalance;
    this.tvRebateBalanceLabel = tvRebateBalanceLabel;
    this.tvRebateHow = tvRebateHow;
    this.tvSearch = tvSearch;
    this.vDragMark = vDragMark;
    this.vListBg = vListBg;
    this.vNavBg = vNavBg;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupStoreListWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params of the new root; attaching is done
    // separately so that inflate returns the layout's top view rather than parent.
    View root = inflater.inflate(LayoutIds.activity_group_store_list_with_map, parent, false);
    // This branch dereferences parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a layout lacking any of the nineteen ids is reported by the first missing one in
   * lookup order, and no binding is created.
   */
  @NonNull
  public static ActivityGroupStoreListWithMapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break below leaves this block and skips the return, landing on the code that names the
    // missing id.
    missingId: {
      id = ViewIds.cl_rebate_balance;
      ConstraintLayout clRebateBalance = ViewBindings.findChildViewById(rootView, id);
      if (clRebateBalance == null) {
        break missingId;
      }

      id = ViewIds.fl_filter_sort;
      FrameLayout flFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (flFilterSort == null) {
        break missingId;
      }

      id = ViewIds.fl_mapview_container;
      FrameLayout flMapviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapviewContainer == null) {
        break missingId;
      }

      // iv_back is also looked up by the group store detail binding; lookups are confined to views
      // under this rootView, so the shared id finds only this layout's view.
      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_filter_sort;
      ImageView ivFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSort == null) {
        break missingId;
      }

      id = ViewIds.iv_go_user_address;
      ImageView ivGoUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivGoUserAddress == null) {
        break missingId;
      }

      id = ViewIds.iv_ui_switch_ori;
      ImageView ivUiSwitchOri = ViewBindings.findChildViewById(rootView, id);
      if (ivUiSwitchOri == null) {
        break missingId;
      }

      id = ViewIds.rv_filter_sort;
      RecyclerView rvFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterSort == null) {
        break missingId;
      }

      id = ViewIds.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = ViewIds.sp_store;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException rather than returning
      // null.
      ScrollPositionLayout spStore = ViewBindings.findChildViewById(rootView, id);
      if (spStore == null) {
        break missingId;
      }

      id = ViewIds.spl_store;
      SearchPanelLayout splStore = ViewBindings.findChildViewById(rootView, id);
      if (splStore == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate_balance;
      TextView tvRebateBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateBalance == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate_balance_label;
      TextView tvRebateBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateBalanceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate_how;
      TextView tvRebateHow = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateHow == null) {
        break missingId;
      }

      id = ViewIds.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = ViewIds.v_drag_mark;
      ImageView vDragMark = ViewBindings.findChildViewById(rootView, id);
      if (vDragMark == null) {
        break missingId;
      }

      id = ViewIds.v_list_bg;
      View vListBg = ViewBindings.findChildViewById(rootView, id);
      if (vListBg == null) {
        break missingId;
      }

      id = ViewIds.v_nav_bg;
      View vNavBg = ViewBindings.findChildViewById(rootView, id);
      if (vNavBg == null) {
        break missingId;
      }

      id = ViewIds.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block; the root cast needs a ConstraintLayout at
      // the top of the layout.
      return new ActivityGroupStoreListWithMapBinding((ConstraintLayout) rootView, clRebateBalance,
          flFilterSort, flMapviewContainer, ivBack, ivFilterSort, ivGoUserAddress, ivUiSwitchOri,
          rvFilterSort, rvStore, spStore, splStore, tvRebateBalance, tvRebateBalanceLabel,
          tvRebateHow, tvSearch, vDragMark, vListBg, vNavBg, vStatusBar);
    }
    // At this point id is the id whose lookup returned null, for example ViewIds.rv_store if every
    // earlier view was found; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
