/*
 * Binds a ConstraintLayout-rooted layout holding several RecyclerViews, a SmartRefreshLayout, a
 * MotionLayout, a CardView and a mask view to typed fields. inflate builds the tree from
 * LayoutIds.fragment_store_paging_product and passes the root to bind. bind checks each required
 * child in turn and either returns a binding or throws, naming the first missing id. Fields are
 * set once in the private constructor, and the root appears twice: as the private rootView behind
 * getRoot() and as the public clStoreProductContent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.ScrollConfilictRecyclerView;
import com.zalnonex.app.pandah4a.widget.recycleview.AutoLoadMoreRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentStorePagingProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root, so changes made through this field, such as padding or visibility, apply to
   * the whole layout returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout clStoreProductContent;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final MotionLayout mlCategoryGoods;

  @NonNull
  public final RecyclerView rvSecondCategoryGrid;

  @NonNull
  public final AutoLoadMoreRecyclerView rvStoreProductContent;

  @NonNull
  public final RecyclerView rvStoreProductMenu;

  @NonNull
  public final ScrollConfilictRecyclerView rvStoreProductStall;

  @NonNull
  public final SmartRefreshLayout srlStoreProductContent;

  @NonNull
  public final View vMask;

  private FragmentStorePagingProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStoreProductContent, @NonNull CardView cvContent,
      @NonNull MotionLayout mlCategoryGoods, @NonNull RecyclerView rvSecondCategoryGrid,
      @NonNull AutoLoadMoreRecyclerView rvStoreProductContent,
      @NonNull RecyclerView rvStoreProductMenu,
      @NonNull ScrollConfilictRecyclerView rvStoreProductStall,
      @NonNull SmartRefreshLayout srlStoreProductContent, @NonNull View vMask) {
    this.rootView = rootView;
    this.clStoreProductContent = clStoreProductContent;
    this.cvContent = cvContent;
    this.mlCategoryGoods = mlCategoryGoods;
    this.rvSecondCategoryGrid = rvSecondCategoryGrid;
    this.rvStoreProductContent = rvStoreProductContent;
    this.rvStoreProductMenu = rvStoreProductMenu;
    this.rvStoreProductStall = rvStoreProductStall;
    this.srlStoreProductContent = srlStoreProductContent;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it. The
   * parent is still passed to inflate so layout params fit it, while attaching happens separately
   * so that root stays the inflated view.
   */
  @NonNull
  public static FragmentStorePagingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_store_paging_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already in parent.
    return bind(root);
  }

  /**
   * After the root cast, eight children are checked in the order shown, and the first null breaks
   * to the error path. Example: if cv_content and ml_category_goods resolve but
   * rv_second_category_grid does not, id is left at that value and the message names it.
   */
  @NonNull
  public static FragmentStorePagingProductBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // clStoreProductContent is rootView itself, cast because a child lookup never matches the root. The cast
      // runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing id can be reported.
      ConstraintLayout clStoreProductContent = (ConstraintLayout) rootView;

      id = ViewIds.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = ViewIds.ml_category_goods;
      MotionLayout mlCategoryGoods = ViewBindings.findChildViewById(rootView, id);
      if (mlCategoryGoods == null) {
        break missingId;
      }

      id = ViewIds.rv_second_category_grid;
      RecyclerView rvSecondCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCategoryGrid == null) {
        break missingId;
      }

      id = ViewIds.rv_store_product_content;
      // The variable's declared type drives the generic lookup, so a view with this id of another
      // class throws ClassCastException on assignment instead of reaching the null check.
      AutoLoadMoreRecyclerView rvStoreProductContent = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreProductContent == null) {
        break missingId;
      }

      id = ViewIds.rv_store_product_menu;
      RecyclerView rvStoreProductMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreProductMenu == null) {
        break missingId;
      }

      id = ViewIds.rv_store_product_stall;
      ScrollConfilictRecyclerView rvStoreProductStall = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreProductStall == null) {
        break missingId;
      }

      id = ViewIds.srl_store_product_content;
      // Each lookup searches all descendants of rootView, so views nested inside other bound views
      // are found directly, at any depth.
      SmartRefreshLayout srlStoreProductContent = ViewBindings.findChildViewById(rootView, id);
      if (srlStoreProductContent == null) {
        break missingId;
      }

      id = ViewIds.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private root and once as clStoreProductContent. The
      // cast cannot fail here because the same cast already succeeded.
      return new FragmentStorePagingProductBinding((ConstraintLayout) rootView, clStoreProductContent, cvContent,
          mlCategoryGoods, rvSecondCategoryGrid, rvStoreProductContent, rvStoreProductMenu,
          rvStoreProductStall, srlStoreProductContent, vMask);
    }
    // Reached only via a break, with id naming the missing view; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
