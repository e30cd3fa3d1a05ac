/*
 * Wraps an inflated store-detail layout whose root is a ConstraintLayout and gives typed, non-null
 * references to its required child views. Callers can call inflate, which inflates the layout
 * resource and passes the new tree to bind. They can also call bind directly on a tree they
 * already hold. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name; otherwise it passes every view to the private
 * constructor. The title bar child is wrapped in its own nested binding rather than kept as a bare
 * view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.EnStoreCartLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Instances exist only through bind, since the constructor is private. Every public field is
 * therefore set exactly once and refers to a view found in the same tree that getRoot returns.
 */
public final class FragmentStoreDetailEnglishBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public rootView field, because bind passes the
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout storeDetailHeader;

  @NonNull
  public final CoordinatorLayout detailContainer;

  @NonNull
  public final ConstraintLayout horizontalMenu;

  @NonNull
  public final EnStoreCartLayout simpleCylaRa;

  /**
   * Not filled by a child lookup: bind casts the root itself into this field, so it is identical
   * to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tabContainer;

  /**
   * A nested binding over the view with id cl_title_bar, so that view's own children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final LayoutStoreDetailTitleRevisionBinding titleBar;

  @NonNull
  public final FrameLayout detailCylaRa;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final Group horizontalSubMenuGroup;

  @NonNull
  public final ImageView returnTopIcon;

  @NonNull
  public final ImageView storeHomeTabMore;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final MotionLayout horizontalMenuLayout;

  @NonNull
  public final RecyclerView stallList;

  @NonNull
  public final RecyclerView horizontalMenuTabList;

  @NonNull
  public final RecyclerView horizontalSubMenuTabList;

  @NonNull
  public final CustomSpaceTextView evalText;

  @NonNull
  public final CustomSpaceTextView evalNumText;

  @NonNull
  public final CustomSpaceTextView foodText;

  @NonNull
  public final CustomSpaceTextView merchantText;

  @NonNull
  public final View evalSplit;

  @NonNull
  public final View foodSplit;

  @NonNull
  public final View menuTabBelowShadow;

  @NonNull
  public final View merchantSplit;

  @NonNull
  public final View subMenuLine;

  @NonNull
  public final ViewPager2 contentPager;

  /**
   * Stores each argument unchanged and does no checks, because bind has already rejected every
   * null lookup before calling it.
   */
  private FragmentStoreDetailEnglishBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppBarLayout storeDetailHeader, @NonNull CoordinatorLayout detailContainer,
      @NonNull ConstraintLayout horizontalMenu, @NonNull EnStoreCartLayout simpleCylaRa,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout tabContainer,
      @NonNull LayoutStoreDetailTitleRevisionBinding titleBar, @NonNull FrameLayout detailCylaRa,
      @NonNull FrameLayout headerContainer, @NonNull Group horizontalSubMenuGroup,
      @NonNull ImageView returnTopIcon, @NonNull ImageView storeHomeTabMore,
      @NonNull ImageView topBackground, @NonNull MotionLayout horizontalMenuLayout,
      @NonNull RecyclerView stallList, @NonNull RecyclerView horizontalMenuTabList,
      @NonNull RecyclerView horizontalSubMenuTabList, @NonNull CustomSpaceTextView evalText,
      @NonNull CustomSpaceTextView evalNumText, @NonNull CustomSpaceTextView foodText,
      @NonNull CustomSpaceTextView merchantText, @NonNull View evalSplit, @NonNull View foodSplit,
      @NonNull View menuTabBelowShadow, @NonNull View merchantSplit, @NonNull View subMenuLine,
      @NonNull ViewPager2 contentPager) {
    this.rootLayout = rootLayout;
    this.storeDetailHeader = storeDetailHeader;
    this.detailContainer = detailContainer;
    this.horizontalMenu = horizontalMenu;
    this.simpleCylaRa = simpleCylaRa;
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.titleBar = titleBar;
    this.detailCylaRa = detailCylaRa;
    this.headerContainer = headerContainer;
    this.horizontalSubMenuGroup = horizontalSubMenuGroup;
    this.returnTopIcon = returnTopIcon;
    this.storeHomeTabMore = storeHomeTabMore;
    this.topBackground = topBackground;
    this.horizontalMenuLayout = horizontalMenuLayout;
    this.stallList = stallList;
    this.horizontalMenuTabList = horizontalMenuTabList;
    this.horizontalSubMenuTabList = horizontalSubMenuTabList;
    this.evalText = evalText;
    this.evalNumText = evalNumText;
    this.foodText = foodText;
    this.merchantText = merchantText;
    this.evalSplit = evalSplit;
    this.foodSplit = foodSplit;
    this.menuTabBelowShadow = menuTabBelowShadow;
    this.merchantSplit = merchantSplit;
    this.subMenuLine = subMenuLine;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with attachment turned off, then adds the root to parent itself only when
   * attachToParent is true, so the binding is built from the same root either way. When
   * attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentStoreDetailEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build layout params for the root
    // without attaching it yet.
    View root = inflater.inflate(LayoutIds.fragment_store_detail_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns the binding, or throws
   * NullPointerException naming the first id whose view is missing.
   */
  @NonNull
  public static FragmentStoreDetailEnglishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, and the code after the block can name it.
    int id;
    // Each lookup writes id first and breaks out of this block on a null result. The only other
    // way out is the return at the end, so reaching the code after the block always means a view
    // was missing. For example, if the first three views are found but cl_simple_shop_bag is not,
    // id holds that id when the break runs, and the exception names it.
    missingId: {
      id = ViewIds.abl_store_detail_header;
      AppBarLayout storeDetailHeader = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if (storeDetailHeader == null) {
        break missingId;
      }

      id = ViewIds.cl_detail_container;
      CoordinatorLayout detailContainer = (CoordinatorLayout)ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = ViewIds.cl_horizontal_menu;
      ConstraintLayout horizontalMenu = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (horizontalMenu == null) {
        break missingId;
      }

      id = ViewIds.cl_simple_shop_bag;
      EnStoreCartLayout simpleCylaRa = (EnStoreCartLayout)ViewBindings.findChildViewById(rootView, id);
      if (simpleCylaRa == null) {
        break missingId;
      }

      // The root is cast only here, after four successful lookups. A root that is not a
      // ConstraintLayout fails with ClassCastException only once those four views are present; if
      // one of them is missing, the missing-id exception comes first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = ViewIds.cl_tab_container;
      ConstraintLayout tabContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = ViewIds.cl_title_bar;
      // Looked up as a plain View because it serves only as the root for the nested binding
      // created next.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built from the found title bar subtree, and it runs before any of the remaining lookups
      // below.
      LayoutStoreDetailTitleRevisionBinding binding_titleBar = LayoutStoreDetailTitleRevisionBinding.bind(titleBar);

      id = ViewIds.fl_detail_shop_bag;
      FrameLayout detailCylaRa = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
      if (detailCylaRa == null) {
        break missingId;
      }

      id = ViewIds.fl_header_container;
      FrameLayout headerContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ViewIds.g_horizontal_sub_menu;
      Group horizontalSubMenuGroup = (Group)ViewBindings.findChildViewById(rootView, id);
      if (horizontalSubMenuGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_return_top;
      ImageView returnTopIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (returnTopIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_store_home_tab_more;
      ImageView storeHomeTabMore = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (storeHomeTabMore == null) {
        break missingId;
      }

      id = ViewIds.iv_top_bg;
      ImageView topBackground = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = ViewIds.ml_horizontal_menu;
      MotionLayout horizontalMenuLayout = (MotionLayout)ViewBindings.findChildViewById(rootView, id);
      if (horizontalMenuLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_stall;
      RecyclerView stallList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (stallList == null) {
        break missingId;
      }

      id = ViewIds.rv_store_horizontal_menu_tab;
      RecyclerView horizontalMenuTabList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (horizontalMenuTabList == null) {
        break missingId;
      }

      id = ViewIds.rv_store_horizontal_sub_menu_tab;
      RecyclerView horizontalSubMenuTabList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (horizontalSubMenuTabList == null) {
        break missingId;
      }

      id = ViewIds.tv_eval;
      CustomSpaceTextView evalText = (CustomSpaceTextView)ViewBindings.findChildViewById(rootView, id);
      if (evalText == null) {
        break missingId;
      }

      id = ViewIds.tv_eval_num;
      CustomSpaceTextView evalNumText = (CustomSpaceTextView)ViewBindings.findChildViewById(rootView, id);
      if (evalNumText == null) {
        break missingId;
      }

      id = ViewIds.tv_food;
      CustomSpaceTextView foodText = (CustomSpaceTextView)ViewBindings.findChildViewById(rootView, id);
      if (foodText == null) {
        break missingId;
      }

      id = ViewIds.tv_merchant;
      CustomSpaceTextView merchantText = (CustomSpaceTextView)ViewBindings.findChildViewById(rootView, id);
      if (merchantText == null) {
        break missingId;
      }

      id = ViewIds.v_eval_split;
      View evalSplit = ViewBindings.findChildViewById(rootView, id);
      if (evalSplit == null) {
        break missingId;
      }

      id = ViewIds.v_food_split;
      View foodSplit = ViewBindings.findChildViewById(rootView, id);
      if (foodSplit == null) {
        break missingId;
      }

      id = ViewIds.v_menu_tab_below_shadow;
      View menuTabBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (menuTabBelowShadow == null) {
        break missingId;
      }

      id = ViewIds.v_merchant_split;
      View merchantSplit = ViewBindings.findChildViewById(rootView, id);
      if (merchantSplit == null) {
        break missingId;
      }

      id = ViewIds.v_sub_menu_line;
      View subMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (subMenuLine == null) {
        break missingId;
      }

      id = ViewIds.vp_store_detail_content;
      ViewPager2 contentPager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootLayout and once as rootView_, so both fields
      // refer to the same ConstraintLayout.
      return new FragmentStoreDetailEnglishBinding((ConstraintLayout) rootView, storeDetailHeader,
          detailContainer, horizontalMenu, simpleCylaRa, rootView_, tabContainer, binding_titleBar,
          detailCylaRa, headerContainer, horizontalSubMenuGroup, returnTopIcon, storeHomeTabMore,
          topBackground, horizontalMenuLayout, stallList, horizontalMenuTabList,
          horizontalSubMenuTabList, evalText, evalNumText, foodText, merchantText, evalSplit,
          foodSplit, menuTabBelowShadow, merchantSplit, subMenuLine, contentPager);
    }
    // getResourceName turns the stored int id into its full resource name of the form
    // package:type/entry, which makes the message readable. It throws Resources.NotFoundException
    // if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked type, so callers are not forced to declare or
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
