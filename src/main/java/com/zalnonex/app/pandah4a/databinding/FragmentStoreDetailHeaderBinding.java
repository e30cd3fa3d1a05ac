/*
 * Wraps an inflated store-detail header layout whose root is a ConstraintLayout and gives typed,
 * non-null references to its twenty-five required child views. inflate inflates the header layout
 * resource and passes the new tree to bind, and bind may also be called on an existing tree. bind
 * searches for each child by id in declaration order and throws at the first absent one, using
 * that id's resource name. Otherwise it hands every found view, plus the cast root, to the private
 * constructor.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Created only through bind, because the constructor is private. The fields are final, so a
 * binding keeps pointing at the views from the one tree it was built from.
 */
public final class FragmentStoreDetailHeaderBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to ConstraintLayout; it is what getRoot returns and what inflate
   * may add to a parent.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clHotSaleMenu;

  @NonNull
  public final FrameLayout flCollectionContainer;

  @NonNull
  public final FrameLayout flDiscountContainer;

  /**
   * This flTabContainer is a FrameLayout, while the English binding's field of the same name is a
   * ConstraintLayout. They are separate views in separate layouts.
   */
  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final Group gHeaderMap;

  @NonNull
  public final Group groupLongDistanceTips;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivMapIconBg;

  @NonNull
  public final ImageView ivMapStoreIcon;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivStoreHeader;

  @NonNull
  public final LinearLayout llStoreBaseInfo;

  @NonNull
  public final RecyclerView rvMenuGoods;

  /**
   * The layout id is plain "space" while the field is space. Search the layout by the id, not
   * the field name.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final CustomSpaceTextView tvLongDistanceTag;

  @NonNull
  public final CustomSpaceTextView tvLongDistanceTips;

  @NonNull
  public final CustomSpaceTextView tvLookEvaluate;

  @NonNull
  public final TextView tvMenuSubtitle;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vHeaderSkeleton;

  @NonNull
  public final View vHotSaleMenuBg;

  @NonNull
  public final View vIconBorder;

  @NonNull
  public final View vStoreInfo;

  /**
   * Stores the arguments unchanged. Null checks have already happened in bind, which calls this
   * only after all twenty-five lookups succeed.
   */
  private FragmentStoreDetailHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clHotSaleMenu, @NonNull FrameLayout flCollectionContainer,
      @NonNull FrameLayout flDiscountContainer, @NonNull FrameLayout flTabContainer,
      @NonNull Group gHeaderMap, @NonNull Group groupLongDistanceTips,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivMapIconBg,
      @NonNull ImageView ivMapStoreIcon, @NonNull ImageView ivMask,
      @NonNull ImageView ivStoreHeader, @NonNull LinearLayout llStoreBaseInfo,
      @NonNull RecyclerView rvMenuGoods, @NonNull Space space, @NonNull Space spaceBottom,
      @NonNull CustomSpaceTextView tvLongDistanceTag, @NonNull CustomSpaceTextView tvLongDistanceTips,
      @NonNull CustomSpaceTextView tvLookEvaluate, @NonNull TextView tvMenuSubtitle,
      @NonNull TextView tvMenuTitle, @NonNull TextView tvName, @NonNull View vHeaderSkeleton,
      @NonNull View vHotSaleMenuBg, @NonNull View vIconBorder,
      @NonNull View vStoreInfo) {
    this.rootLayout = rootLayout;
    this.clHotSaleMenu = clHotSaleMenu;
    this.flCollectionContainer = flCollectionContainer;
    this.flDiscountContainer = flDiscountContainer;
    this.flTabContainer = flTabContainer;
    this.gHeaderMap = gHeaderMap;
    this.groupLongDistanceTips = groupLongDistanceTips;
    this.ivHeaderBg = ivHeaderBg;
    this.ivMapIconBg = ivMapIconBg;
    this.ivMapStoreIcon = ivMapStoreIcon;
    this.ivMask = ivMask;
    this.ivStoreHeader = ivStoreHeader;
    this.llStoreBaseInfo = llStoreBaseInfo;
    this.rvMenuGoods = rvMenuGoods;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.tvLongDistanceTag = tvLongDistanceTag;
    this.tvLongDistanceTips = tvLongDistanceTips;
    this.tvLookEvaluate = tvLookEvaluate;
    this.tvMenuSubtitle = tvMenuSubtitle;
    this.tvMenuTitle = tvMenuTitle;
    this.tvName = tvName;
    this.vHeaderSkeleton = vHeaderSkeleton;
    this.vHotSaleMenuBg = vHotSaleMenuBg;
    this.vIconBorder = vIconBorder;
    this.vStoreInfo = vStoreInfo;
  }

  /**
   * Returns the root of the tree, not a child: the ConstraintLayout that was passed into bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the header detached and attaches it by hand when attachToParent is true, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static FragmentStoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached while still letting parent supply its layout
    // params.
    View root = inflater.inflate(LayoutIds.fragment_store_detail_header, parent, false);
    // addView uses the layout params already set on root during inflation, and bind then runs on
    // the attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all required children in declaration order and returns a binding holding them; any
   * miss ends in a NullPointerException naming the first absent id. The root is cast only at the
   * return, so a root that is not a ConstraintLayout but has every child present fails there with
   * ClassCastException.
   */
  @NonNull
  public static FragmentStoreDetailHeaderBinding bind(@NonNull View rootView) {
    // Kept outside the block so that its last assigned value survives the break and identifies
    // which lookup failed.
    int id;
    // This block is left either by a break on a missing view or by the return at its end, so the
    // code after it runs only when a view is missing. For example, with every view present except
    // tv_name, the first twenty lookups pass, id is set to tv_name, the search returns null and
    // the break runs. The exception message then ends with that id's resource name.
    missingId: {
      id = ViewIds.cl_hot_sale_menu;
      ConstraintLayout clHotSaleMenu = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (clHotSaleMenu == null) {
        break missingId;
      }

      id = ViewIds.fl_collection_container;
      FrameLayout flCollectionContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
      if (flCollectionContainer == null) {
        break missingId;
      }

      id = ViewIds.fl_discount_container;
      FrameLayout flDiscountContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
      if (flDiscountContainer == null) {
        break missingId;
      }

      id = ViewIds.fl_tab_container;
      FrameLayout flTabContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
      if (flTabContainer == null) {
        break missingId;
      }

      id = ViewIds.g_header_map;
      Group gHeaderMap = (Group)ViewBindings.findChildViewById(rootView, id);
      if (gHeaderMap == null) {
        break missingId;
      }

      id = ViewIds.group_long_distance_tips;
      Group groupLongDistanceTips = (Group)ViewBindings.findChildViewById(rootView, id);
      if (groupLongDistanceTips == null) {
        break missingId;
      }

      id = ViewIds.iv_header_bg;
      ImageView ivHeaderBg = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = ViewIds.iv_map_icon_bg;
      ImageView ivMapIconBg = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivMapIconBg == null) {
        break missingId;
      }

      id = ViewIds.iv_map_store_icon;
      ImageView ivMapStoreIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivMapStoreIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_mask;
      ImageView ivMask = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = ViewIds.iv_store_header;
      ImageView ivStoreHeader = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivStoreHeader == null) {
        break missingId;
      }

      id = ViewIds.ll_store_base_info;
      LinearLayout llStoreBaseInfo = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (llStoreBaseInfo == null) {
        break missingId;
      }

      id = ViewIds.rv_menu_goods;
      RecyclerView rvMenuGoods = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (rvMenuGoods == null) {
        break missingId;
      }

      // The cast is to the androidx.legacy Space named in the imports, so it fails if the view at
      // this id is a different Space class.
      id = ViewIds.space;
      Space space = (Space)ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.space_bottom;
      Space spaceBottom = (Space)ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = ViewIds.tv_long_distance_tag;
      CustomSpaceTextView tvLongDistanceTag = (CustomSpaceTextView)ViewBindings.findChildViewById(rootView, id);
      if (tvLongDistanceTag == null) {
        break missingId;
      }

      id = ViewIds.tv_long_distance_tips;
      CustomSpaceTextView tvLongDistanceTips = (CustomSpaceTextView)ViewBindings.findChildViewById(rootView, id);
      if (tvLongDistanceTips == null) {
        break missingId;
      }

      id = ViewIds.tv_look_evaluate;
      CustomSpaceTextView tvLookEvaluate = (CustomSpaceTextView)ViewBindings.findChildViewById(rootView, id);
      if (tvLookEvaluate == null) {
        break missingId;
      }

      id = ViewIds.tv_menu_subtitle;
      TextView tvMenuSubtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_menu_title;
      TextView tvMenuTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.v_header_skeleton;
      View vHeaderSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSkeleton == null) {
        break missingId;
      }

      id = ViewIds.v_hot_sale_menu_bg;
      View vHotSaleMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vHotSaleMenuBg == null) {
        break missingId;
      }

      id = ViewIds.v_icon_border;
      View vIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (vIconBorder == null) {
        break missingId;
      }

      id = ViewIds.v_store_info;
      View vStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (vStoreInfo == null) {
        break missingId;
      }

      // A wrong root type surfaces here as ClassCastException, after all lookups, rather than as
      // the missing-id exception.
      return new FragmentStoreDetailHeaderBinding((ConstraintLayout) rootView, clHotSaleMenu,
          flCollectionContainer, flDiscountContainer, flTabContainer, gHeaderMap, groupLongDistanceTips,
          ivHeaderBg, ivMapIconBg, ivMapStoreIcon, ivMask, ivStoreHeader,
          llStoreBaseInfo, rvMenuGoods, space, spaceBottom, tvLongDistanceTag, tvLongDistanceTips,
          tvLookEvaluate, tvMenuSubtitle, tvMenuTitle, tvName, vHeaderSkeleton, vHotSaleMenuBg,
          vIconBorder, vStoreInfo);
    }
    // Converts the int id left by the failed lookup into its full resource name,
    // package:type/entry. Resources.NotFoundException results if rootView's resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the log shows which id the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
