/*
 * Binds the views of the fragment_group_store_list layout to typed final fields, so callers reach
 * them without repeated id lookups. Callers either call inflate, which inflates the layout and
 * hands the new root to bind, or call bind directly on a view tree inflated elsewhere. bind looks
 * up twenty-seven child views by id in a fixed order and passes them, with the root, to the
 * private constructor. Every field is therefore set once and is non-null in any built instance. If
 * any lookup fails, no instance is created and a NullPointerException names the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds one reference per required view. Instances come only from bind, because the constructor is
 * private.
 */
public final class FragmentGroupStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout rebateCardLayout;

  @NonNull
  public final FrameLayout filterSortFrame;

  @NonNull
  public final Group rebateExpireGroup;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView filterSortIcon;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final LinearLayout rebateGuideLayout;

  @NonNull
  public final LinearLayout titleRebateLayout;

  /**
   * The declared types of these fields must match the view classes in the layout. The generic
   * lookup result is cast when bind assigns it, so a mismatch surfaces as a ClassCastException in
   * bind rather than as a null.
   */
  @NonNull
  public final RecyclerView filterSortList;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final SearchPanelLayout storeSearchPanel;

  @NonNull
  public final SmartRefreshLayout4PreLoad storeRefreshLayout;

  /**
   * This is a plain TextView, while its label below is a CustomSpaceTextView. A lookup succeeds
   * for any class that is assignable to the declared field type.
   */
  @NonNull
  public final TextView rebateBalanceText;

  @NonNull
  public final CustomSpaceTextView rebateBalanceLabel;

  @NonNull
  public final CustomSpaceTextView rebateExpireHour;

  @NonNull
  public final CustomSpaceTextView rebateExpireHourColon;

  @NonNull
  public final CustomSpaceTextView rebateExpireLabel;

  @NonNull
  public final CustomSpaceTextView rebateExpireMinute;

  @NonNull
  public final CustomSpaceTextView rebateExpireMinuteColon;

  @NonNull
  public final CustomSpaceTextView rebateExpireSecond;

  @NonNull
  public final CustomSpaceTextView rebateHowText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final CustomSpaceTextView titleText;

  @NonNull
  public final CustomSpaceTextView titleRebateText;

  @NonNull
  public final View statusBarView;

  /**
   * Only stores its arguments and does no checks of its own. It relies on bind having already
   * rejected missing views, and its parameter order must match the order in which bind passes the
   * found views.
   */
  private FragmentGroupStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout rebateCardLayout,
      @NonNull FrameLayout filterSortFrame, @NonNull Group rebateExpireGroup,
      @NonNull ImageView backIcon, @NonNull ImageView filterSortIcon, @NonNull ImageView scanIcon,
      @NonNull LinearLayout mapLayout, @NonNull LinearLayout rebateGuideLayout,
      @NonNull LinearLayout titleRebateLayout, @NonNull RecyclerView filterSortList,
      @NonNull RecyclerView storeList, @NonNull SearchPanelLayout storeSearchPanel,
      @NonNull SmartRefreshLayout4PreLoad storeRefreshLayout, @NonNull TextView rebateBalanceText,
      @NonNull CustomSpaceTextView rebateBalanceLabel, @NonNull CustomSpaceTextView rebateExpireHour,
      @NonNull CustomSpaceTextView rebateExpireHourColon,
      @NonNull CustomSpaceTextView rebateExpireLabel, @NonNull CustomSpaceTextView rebateExpireMinute,
      @NonNull CustomSpaceTextView rebateExpireMinuteColon,
      @NonNull CustomSpaceTextView rebateExpireSecond, @NonNull CustomSpaceTextView rebateHowText,
      @NonNull TextView searchText, @NonNull CustomSpaceTextView titleText,
      @NonNull CustomSpaceTextView titleRebateText, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rebateCardLayout = rebateCardLayout;
    this.filterSortFrame = filterSortFrame;
    this.rebateExpireGroup = rebateExpireGroup;
    this.backIcon = backIcon;
    this.filterSortIcon = filterSortIcon;
    this.scanIcon = scanIcon;
    this.mapLayout = mapLayout;
    this.rebateGuideLayout = rebateGuideLayout;
    this.titleRebateLayout = titleRebateLayout;
    this.filterSortList = filterSortList;
    this.storeList = storeList;
    this.storeSearchPanel = storeSearchPanel;
    this.storeRefreshLayout = storeRefreshLayout;
    this.rebateBalanceText = rebateBalanceText;
    this.rebateBalanceLabel = rebateBalanceLabel;
    this.rebateExpireHour = rebateExpireHour;
    this.rebateExpireHourColon = rebateExpireHourColon;
    this.rebateExpireLabel = rebateExpireLabel;
    this.rebateExpireMinute = rebateExpireMinute;
    this.rebateExpireMinuteColon = rebateExpireMinuteColon;
    this.rebateExpireSecond = rebateExpireSecond;
    this.rebateHowText = rebateHowText;
    this.searchText = searchText;
    this.titleText = titleText;
    this.titleRebateText = titleRebateText;
    this.statusBarView = statusBarView;
  }

  /**
   * Returns the same view that was given to bind, narrowed to ConstraintLayout as this binding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with the parent only so that layout params come from it, then attaches by hand when
   * asked. Passing true to inflate would make it return the parent instead of the new root, and
   * bind would then search and cast the wrong view. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentGroupStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_group_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookups as a caller's own view, so a layout lacking any
    // required id fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentGroupStoreListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first writes its id into id, so a null result that breaks out leaves that id for
    // the message below. The lookup order therefore decides which id is reported when several are
    // missing. For example, with both abl_store and v_status_bar absent, only abl_store is named.
    missingId: {
      id = ViewIds.abl_store;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_rebate_card;
      ConstraintLayout rebateCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rebateCardLayout == null) {
        break missingId;
      }

      id = ViewIds.fl_filter_sort;
      FrameLayout filterSortFrame = ViewBindings.findChildViewById(rootView, id);
      if (filterSortFrame == null) {
        break missingId;
      }

      id = ViewIds.g_rebate_expire;
      Group rebateExpireGroup = ViewBindings.findChildViewById(rootView, id);
      if (rebateExpireGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_filter_sort;
      ImageView filterSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterSortIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_scan;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_map;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_rebate_guide;
      LinearLayout rebateGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rebateGuideLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_title_rebate;
      LinearLayout titleRebateLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRebateLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_filter_sort;
      RecyclerView filterSortList = ViewBindings.findChildViewById(rootView, id);
      if (filterSortList == null) {
        break missingId;
      }

      id = ViewIds.rv_store;
      RecyclerView storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      id = ViewIds.spl_store;
      SearchPanelLayout storeSearchPanel = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchPanel == null) {
        break missingId;
      }

      id = ViewIds.srl_store;
      SmartRefreshLayout4PreLoad storeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate_balance;
      TextView rebateBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (rebateBalanceText == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate_balance_label;
      CustomSpaceTextView rebateBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebateBalanceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate_expire_hour;
      CustomSpaceTextView rebateExpireHour = ViewBindings.findChildViewById(rootView, id);
      if (rebateExpireHour == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate_expire_hour_colon;
      CustomSpaceTextView rebateExpireHourColon = ViewBindings.findChildViewById(rootView, id);
      if (rebateExpireHourColon == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate_expire_label;
      CustomSpaceTextView rebateExpireLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebateExpireLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate_expire_minute;
      CustomSpaceTextView rebateExpireMinute = ViewBindings.findChildViewById(rootView, id);
      if (rebateExpireMinute == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate_expire_minute_colon;
      CustomSpaceTextView rebateExpireMinuteColon = ViewBindings.findChildViewById(rootView, id);
      if (rebateExpireMinuteColon == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate_expire_second;
      CustomSpaceTextView rebateExpireSecond = ViewBindings.findChildViewById(rootView, id);
      if (rebateExpireSecond == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate_how;
      CustomSpaceTextView rebateHowText = ViewBindings.findChildViewById(rootView, id);
      if (rebateHowText == null) {
        break missingId;
      }

      id = ViewIds.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      CustomSpaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.tv_title_rebate;
      CustomSpaceTextView titleRebateText = ViewBindings.findChildViewById(rootView, id);
      if (titleRebateText == null) {
        break missingId;
      }

      id = ViewIds.v_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view. The cast requires the root
      // itself to be a ConstraintLayout.
      return new FragmentGroupStoreListBinding((ConstraintLayout) rootView, appBarLayout,
          rebateCardLayout, filterSortFrame, rebateExpireGroup, backIcon, filterSortIcon, scanIcon,
          mapLayout, rebateGuideLayout, titleRebateLayout, filterSortList, storeList,
          storeSearchPanel, storeRefreshLayout, rebateBalanceText, rebateBalanceLabel,
          rebateExpireHour, rebateExpireHourColon, rebateExpireLabel, rebateExpireMinute,
          rebateExpireMinuteColon, rebateExpireSecond, rebateHowText, searchText, titleText,
          titleRebateText, statusBarView);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
