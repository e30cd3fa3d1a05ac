/*
 * Binds a layout whose root is a StoreDetailConsecutiveScrollerLayout to typed fields: two
 * ConstraintLayouts, a FrameLayout, a Group, an ImageView, a RecyclerView, two text views and a
 * plain view. inflate builds the tree from LayoutIds.fragment_store_product_container and hands
 * the root to bind. bind looks up each child in order and throws, naming the first missing id. The
 * root is exposed both through getRoot() and as cslContent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.scroll.StoreDetailConsecutiveScrollerLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.ScrollConfilictRecyclerView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentStoreProductContainerBinding implements ViewBinding {
  @NonNull
  private final StoreDetailConsecutiveScrollerLayout rootView;

  @NonNull
  public final ConstraintLayout clHotSale;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final StoreDetailConsecutiveScrollerLayout cslContent;

  @NonNull
  public final FrameLayout flProduct;

  /**
   * A ConstraintLayout Group is a helper view that sets the visibility of the views it references,
   * so toggling this field affects several views at once.
   */
  @NonNull
  public final Group gHotSaleInfo;

  @NonNull
  public final ImageView ivHotSaleBg;

  @NonNull
  public final ScrollConfilictRecyclerView rvHotSale;

  @NonNull
  public final CustomSpaceTextView tvHotSaleSubTitle;

  @NonNull
  public final CustomSpaceTextView tvHotSaleTitle;

  /**
   * Typed as plain View, so any view class carrying v_skeleton satisfies the lookup.
   */
  @NonNull
  public final View vSkeleton;

  /**
   * Private: only bind creates instances, after every lookup succeeded, so all fields are non-null
   * and fixed for the binding's lifetime.
   */
  private FragmentStoreProductContainerBinding(
      @NonNull StoreDetailConsecutiveScrollerLayout rootView, @NonNull ConstraintLayout clHotSale,
      @NonNull ConstraintLayout clProduct, @NonNull StoreDetailConsecutiveScrollerLayout cslContent,
      @NonNull FrameLayout flProduct, @NonNull Group gHotSaleInfo, @NonNull ImageView ivHotSaleBg,
      @NonNull ScrollConfilictRecyclerView rvHotSale, @NonNull CustomSpaceTextView tvHotSaleSubTitle,
      @NonNull CustomSpaceTextView tvHotSaleTitle, @NonNull View vSkeleton) {
    this.rootView = rootView;
    this.clHotSale = clHotSale;
    this.clProduct = clProduct;
    this.cslContent = cslContent;
    this.flProduct = flProduct;
    this.gHotSaleInfo = gHotSaleInfo;
    this.ivHotSaleBg = ivHotSaleBg;
    this.rvHotSale = rvHotSale;
    this.tvHotSaleSubTitle = tvHotSaleSubTitle;
    this.tvHotSaleTitle = tvHotSaleTitle;
    this.vSkeleton = vSkeleton;
  }

  @Override
  @NonNull
  public StoreDetailConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it. Passing
   * parent to inflate with attach false gives the root layout params for that parent while still
   * returning the root itself.
   */
  @NonNull
  public static FragmentStoreProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_store_product_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nine child lookups plus one root cast in a fixed order; any null breaks out with id still
   * set. Example: if fl_product is absent, clHotSale, clProduct and the cast succeed, then id
   * equals ViewIds.fl_product and the error names it.
   */
  @NonNull
  public static FragmentStoreProductContainerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ViewIds.cl_hot_sale;
      // Assigning the generic lookup to ConstraintLayout adds an implicit cast, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      ConstraintLayout clHotSale = ViewBindings.findChildViewById(rootView, id);
      if (clHotSale == null) {
        break missingId;
      }

      id = ViewIds.cl_product;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      // cslContent is rootView itself, since child lookups never match the root. This cast comes
      // after two lookups. With a root of another type, a missing cl_hot_sale or cl_product is
      // reported first; otherwise this line throws ClassCastException.
      StoreDetailConsecutiveScrollerLayout cslContent = (StoreDetailConsecutiveScrollerLayout) rootView;

      id = ViewIds.fl_product;
      FrameLayout flProduct = ViewBindings.findChildViewById(rootView, id);
      if (flProduct == null) {
        break missingId;
      }

      // This id comes from R.id while the others come from ViewIds. It must still match the
      // Group's id in the inflated layout, or the lookup finds nothing and bind throws.
      id = R.id.g_hot_sale_info;
      Group gHotSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (gHotSaleInfo == null) {
        break missingId;
      }

      id = ViewIds.iv_hot_sale_bg;
      ImageView ivHotSaleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSaleBg == null) {
        break missingId;
      }

      id = ViewIds.rv_hot_sale;
      ScrollConfilictRecyclerView rvHotSale = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSale == null) {
        break missingId;
      }

      id = ViewIds.tv_hot_sale_sub_title;
      CustomSpaceTextView tvHotSaleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSaleSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_hot_sale_title;
      CustomSpaceTextView tvHotSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSaleTitle == null) {
        break missingId;
      }

      id = ViewIds.v_skeleton;
      View vSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton == null) {
        break missingId;
      }

      // rootView and cslContent are the same object, so getRoot() and cslContent always agree.
      return new FragmentStoreProductContainerBinding((StoreDetailConsecutiveScrollerLayout) rootView,
          clHotSale, clProduct, cslContent, flProduct, gHotSaleInfo, ivHotSaleBg, rvHotSale, tvHotSaleSubTitle,
          tvHotSaleTitle, vSkeleton);
    }
    // Reached only through a break; getResourceName converts the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as an unchecked NullPointerException, so inflating a layout that
    // lacks any of these ids fails inside inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
