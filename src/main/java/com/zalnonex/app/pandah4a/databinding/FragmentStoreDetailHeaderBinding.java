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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Binds the views of the store detail header layout. All fields are required and non-null once
 * bind returns. Lookup happens once, at bind time.
 */
public final class FragmentStoreDetailHeaderBinding implements ViewBinding {
  /**
   * Root of the layout. Unlike the English binding, the root has no second named field here.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout hotSaleMenu;

  @NonNull
  public final FrameLayout collectionContainer;

  @NonNull
  public final FrameLayout discountContainer;

  /**
   * This tabContainer is a FrameLayout, while the English binding's field of the same name is a
   * ConstraintLayout. They are separate views in separate layouts.
   */
  @NonNull
  public final FrameLayout tabContainer;

  /**
   * A Group only steers the visibility of the views it references. It is looked up like any other
   * child and must be present.
   */
  @NonNull
  public final Group headerMapGroup;

  @NonNull
  public final Group longDistanceTipsGroup;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final ImageView mapIconBackground;

  @NonNull
  public final ImageView mapStoreIcon;

  @NonNull
  public final ImageView maskImage;

  @NonNull
  public final ImageView storeHeaderImage;

  @NonNull
  public final LinearLayout storeBaseInfo;

  @NonNull
  public final RecyclerView menuGoodsList;

  /**
   * The layout id is plain "space" while the field is topSpace. Search the layout by the id, not
   * the field name.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CustomSpaceTextView longDistanceTag;

  @NonNull
  public final CustomSpaceTextView longDistanceTips;

  @NonNull
  public final CustomSpaceTextView lookEvaluateText;

  @NonNull
  public final TextView menuSubtitle;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View headerSkeleton;

  @NonNull
  public final View hotSaleMenuBackground;

  @NonNull
  public final View iconBorder;

  @NonNull
  public final View storeInfoView;

  /**
   * Only stores views resolved in bind. Several neighbouring parameters share a type, so a
   * reordered argument still compiles but binds the wrong view.
   */
  private FragmentStoreDetailHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout hotSaleMenu, @NonNull FrameLayout collectionContainer,
      @NonNull FrameLayout discountContainer, @NonNull FrameLayout tabContainer,
      @NonNull Group headerMapGroup, @NonNull Group longDistanceTipsGroup,
      @NonNull ImageView headerBackground, @NonNull ImageView mapIconBackground,
      @NonNull ImageView mapStoreIcon, @NonNull ImageView maskImage,
      @NonNull ImageView storeHeaderImage, @NonNull LinearLayout storeBaseInfo,
      @NonNull RecyclerView menuGoodsList, @NonNull Space topSpace, @NonNull Space bottomSpace,
      @NonNull CustomSpaceTextView longDistanceTag, @NonNull CustomSpaceTextView longDistanceTips,
      @NonNull CustomSpaceTextView lookEvaluateText, @NonNull TextView menuSubtitle,
      @NonNull TextView menuTitle, @NonNull TextView nameText, @NonNull View headerSkeleton,
      @NonNull View hotSaleMenuBackground, @NonNull View iconBorder,
      @NonNull View storeInfoView) {
    this.rootLayout = rootLayout;
    this.hotSaleMenu = hotSaleMenu;
    this.collectionContainer = collectionContainer;
    this.discountContainer = discountContainer;
    this.tabContainer = tabContainer;
    this.headerMapGroup = headerMapGroup;
    this.longDistanceTipsGroup = longDistanceTipsGroup;
    this.headerBackground = headerBackground;
    this.mapIconBackground = mapIconBackground;
    this.mapStoreIcon = mapStoreIcon;
    this.maskImage = maskImage;
    this.storeHeaderImage = storeHeaderImage;
    this.storeBaseInfo = storeBaseInfo;
    this.menuGoodsList = menuGoodsList;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.longDistanceTag = longDistanceTag;
    this.longDistanceTips = longDistanceTips;
    this.lookEvaluateText = lookEvaluateText;
    this.menuSubtitle = menuSubtitle;
    this.menuTitle = menuTitle;
    this.nameText = nameText;
    this.headerSkeleton = headerSkeleton;
    this.hotSaleMenuBackground = hotSaleMenuBackground;
    this.iconBorder = iconBorder;
    this.storeInfoView = storeInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates detached so the parent supplies layout params, and attaches separately only on
   * request. A null parent with attachToParent true fails in addView.
   */
  @NonNull
  public static FragmentStoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_store_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailHeaderBinding bind(@NonNull View rootView) {
    // Last id tried. After a break, it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view. Only that view is reported,
      // even when several are absent.
      id = ViewIds.cl_hot_sale_menu;
      ConstraintLayout hotSaleMenu = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (hotSaleMenu == null) {
        break missingId;
      }

      id = ViewIds.fl_collection_container;
      FrameLayout collectionContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
      if (collectionContainer == null) {
        break missingId;
      }

      id = ViewIds.fl_discount_container;
      FrameLayout discountContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = ViewIds.fl_tab_container;
      FrameLayout tabContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = ViewIds.g_header_map;
      Group headerMapGroup = (Group)ViewBindings.findChildViewById(rootView, id);
      if (headerMapGroup == null) {
        break missingId;
      }

      id = ViewIds.group_long_distance_tips;
      Group longDistanceTipsGroup = (Group)ViewBindings.findChildViewById(rootView, id);
      if (longDistanceTipsGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_header_bg;
      ImageView headerBackground = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = ViewIds.iv_map_icon_bg;
      ImageView mapIconBackground = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (mapIconBackground == null) {
        break missingId;
      }

      id = ViewIds.iv_map_store_icon;
      ImageView mapStoreIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (mapStoreIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_mask;
      ImageView maskImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (maskImage == null) {
        break missingId;
      }

      id = ViewIds.iv_store_header;
      ImageView storeHeaderImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (storeHeaderImage == null) {
        break missingId;
      }

      id = ViewIds.ll_store_base_info;
      LinearLayout storeBaseInfo = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (storeBaseInfo == null) {
        break missingId;
      }

      id = ViewIds.rv_menu_goods;
      RecyclerView menuGoodsList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (menuGoodsList == null) {
        break missingId;
      }

      id = ViewIds.space;
      Space topSpace = (Space)ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = ViewIds.space_bottom;
      Space bottomSpace = (Space)ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ViewIds.tv_long_distance_tag;
      CustomSpaceTextView longDistanceTag = (CustomSpaceTextView)ViewBindings.findChildViewById(rootView, id);
      if (longDistanceTag == null) {
        break missingId;
      }

      id = ViewIds.tv_long_distance_tips;
      CustomSpaceTextView longDistanceTips = (CustomSpaceTextView)ViewBindings.findChildViewById(rootView, id);
      if (longDistanceTips == null) {
        break missingId;
      }

      id = ViewIds.tv_look_evaluate;
      CustomSpaceTextView lookEvaluateText = (CustomSpaceTextView)ViewBindings.findChildViewById(rootView, id);
      if (lookEvaluateText == null) {
        break missingId;
      }

      id = ViewIds.tv_menu_subtitle;
      TextView menuSubtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (menuSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_menu_title;
      TextView menuTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView nameText = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.v_header_skeleton;
      View headerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (headerSkeleton == null) {
        break missingId;
      }

      id = ViewIds.v_hot_sale_menu_bg;
      View hotSaleMenuBackground = ViewBindings.findChildViewById(rootView, id);
      if (hotSaleMenuBackground == null) {
        break missingId;
      }

      id = ViewIds.v_icon_border;
      View iconBorder = ViewBindings.findChildViewById(rootView, id);
      if (iconBorder == null) {
        break missingId;
      }

      id = ViewIds.v_store_info;
      View storeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all child lookups have succeeded. A
      // layout with another root type throws ClassCastException at this point rather than the
      // missing-view error.
      return new FragmentStoreDetailHeaderBinding((ConstraintLayout) rootView, hotSaleMenu,
          collectionContainer, discountContainer, tabContainer, headerMapGroup, longDistanceTipsGroup,
          headerBackground, mapIconBackground, mapStoreIcon, maskImage, storeHeaderImage,
          storeBaseInfo, menuGoodsList, topSpace, bottomSpace, longDistanceTag, longDistanceTips,
          lookEvaluateText, menuSubtitle, menuTitle, nameText, headerSkeleton, hotSaleMenuBackground,
          iconBorder, storeInfoView);
    }
    // getResourceName gives the full "package:id/name" form. For example, a missing v_store_info
    // is reported under a name ending in id/v_store_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
