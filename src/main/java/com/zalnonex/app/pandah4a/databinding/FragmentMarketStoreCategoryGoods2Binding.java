package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * A view binding class for the layout {@code fragment_market_store_category_goods_2.xml}.
 */
public final class FragmentMarketStoreCategoryGoods2Binding implements ViewBinding {
  /**
   * The root view of the layout. At runtime, its type will be {@link
   * androidx.constraintlayout.widget.ConstraintLayout}.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ClassicsFooter cfGoodsListFooter;

  @NonNull
  public final ClassicsHeader chGoodsListHeader;

  @NonNull
  public final Group groupCategoryContent;

  @NonNull
  public final ImageView ivExpendCollapseCategory;

  /**
   * Holds a binding for the included loading-failure layout rather than its root view. Callers
   * reach the included children through that binding.
   */
  @NonNull
  public final LayoutLoadingFailBinding loadingFailBinding;

  @NonNull
  public final MotionLayout mlCategoryGoods;

  @NonNull
  public final View pbLoadingCategory;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RecyclerView rvSecondCategory;

  @NonNull
  public final RecyclerView rvSecondCategoryGrid;

  @NonNull
  public final SmartRefreshLayout srlCategoryGoods;

  @NonNull
  public final View vMask;

  /**
   * Private, so instances are built only by bind after every required view has been found. All
   * fields are then non-null and never reassigned.
   */
  private FragmentMarketStoreCategoryGoods2Binding(@NonNull ConstraintLayout root,
      @NonNull ClassicsFooter cfGoodsListFooter, @NonNull ClassicsHeader chGoodsListHeader,
      @NonNull Group groupCategoryContent, @NonNull ImageView ivExpendCollapseCategory,
      @NonNull LayoutLoadingFailBinding loadingFailBinding,
      @NonNull MotionLayout mlCategoryGoods, @NonNull View pbLoadingCategory,
      @NonNull RecyclerView rvGoodsList, @NonNull RecyclerView rvSecondCategory,
      @NonNull RecyclerView rvSecondCategoryGrid, @NonNull SmartRefreshLayout srlCategoryGoods,
      @NonNull View vMask) {
    this.root = root;
    this.cfGoodsListFooter = cfGoodsListFooter;
    this.chGoodsListHeader = chGoodsListHeader;
    this.groupCategoryContent = groupCategoryContent;
    this.ivExpendCollapseCategory = ivExpendCollapseCategory;
    this.loadingFailBinding = loadingFailBinding;
    this.mlCategoryGoods = mlCategoryGoods;
    this.pbLoadingCategory = pbLoadingCategory;
    this.rvGoodsList = rvGoodsList;
    this.rvSecondCategory = rvSecondCategory;
    this.rvSecondCategoryGrid = rvSecondCategoryGrid;
    this.srlCategoryGoods = srlCategoryGoods;
    this.vMask = vMask;
  }

  /**
   * The root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  /**
   * Finds the required child views of the given root view and binds them.
   *
   * @param view The view that contains the children to be bound.
   * @return A new instance of the binding class.
   * @throws NullPointerException If a required view can't be found.
   */
  @NonNull
  public static FragmentMarketStoreCategoryGoods2Binding bind(@NonNull View view) {
    // Reassigned before each lookup so that, once the block is left early, it holds the ID of the
    // missing view.
    int id;
    // Any null lookup jumps past the return to the throw below. Checks run top to bottom and stop
    // at the first missing view, so later missing views are not reported until that one is
    // present.
    missingId: {
      id = ViewIds.cf_goods_list_footer;
      ClassicsFooter cfGoodsListFooter = ViewBindings.findChildViewById(view, id);
      if (cfGoodsListFooter == null) {
        break missingId;
      }

      id = ViewIds.ch_goods_list_header;
      ClassicsHeader chGoodsListHeader = ViewBindings.findChildViewById(view, id);
      if (chGoodsListHeader == null) {
        break missingId;
      }

      id = ViewIds.group_category_content;
      Group groupCategoryContent = ViewBindings.findChildViewById(view, id);
      if (groupCategoryContent == null) {
        break missingId;
      }

      id = ViewIds.iv_expend_collapse_category;
      ImageView ivExpendCollapseCategory = ViewBindings.findChildViewById(view, id);
      if (ivExpendCollapseCategory == null) {
        break missingId;
      }

      id = ViewIds.loading_fail_binding;
      // Looked up as a plain View because the included layout's inner views are resolved by its
      // own binding.
      View loadingFailBindingView = ViewBindings.findChildViewById(view, id);
      if (loadingFailBindingView == null) {
        break missingId;
      }
      // Runs before the remaining lookups in this method. Anything it throws surfaces ahead of a
      // missing view further down.
      LayoutLoadingFailBinding loadingFailBinding = LayoutLoadingFailBinding.bind(loadingFailBindingView);

      id = ViewIds.ml_category_goods;
      MotionLayout mlCategoryGoods = ViewBindings.findChildViewById(view, id);
      if (mlCategoryGoods == null) {
        break missingId;
      }

      id = ViewIds.pb_loading_category;
      View pbLoadingCategory = ViewBindings.findChildViewById(view, id);
      if (pbLoadingCategory == null) {
        break missingId;
      }

      id = ViewIds.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(view, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = ViewIds.rv_second_category;
      RecyclerView rvSecondCategory = ViewBindings.findChildViewById(view, id);
      if (rvSecondCategory == null) {
        break missingId;
      }

      id = ViewIds.rv_second_category_grid;
      RecyclerView rvSecondCategoryGrid = ViewBindings.findChildViewById(view, id);
      if (rvSecondCategoryGrid == null) {
        break missingId;
      }

      id = ViewIds.srl_category_goods;
      SmartRefreshLayout srlCategoryGoods = ViewBindings.findChildViewById(view, id);
      if (srlCategoryGoods == null) {
        break missingId;
      }

      id = ViewIds.v_mask;
      View vMask = ViewBindings.findChildViewById(view, id);
      if (vMask == null) {
        break missingId;
      }

      // The unchecked cast requires view to be the root of this layout. A root of another type
      // throws ClassCastException.
      return new FragmentMarketStoreCategoryGoods2Binding((ConstraintLayout) view, cfGoodsListFooter, chGoodsListHeader,
          groupCategoryContent, ivExpendCollapseCategory, loadingFailBinding, mlCategoryGoods,
          pbLoadingCategory, rvGoodsList, rvSecondCategory, rvSecondCategoryGrid, srlCategoryGoods, vMask);
    }
    // Reports the missing view by resource name instead of the bare integer ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate and bind a new instance of {@code FragmentMarketStoreCategoryGoods2Binding} from the given {@link LayoutInflater}.
   *
   * @param inflater  The LayoutInflater object that can be used to inflate the layout.
   * @param parent  Optional view to be the parent of the generated hierarchy (if {@code attachToParent}
   *     is true), or else simply an object that provides a set of LayoutParams values for root of
   *     the returned hierarchy (if {@code attachToParent} is false.)
   * @param attachToParent true to attach the inflated view to the {@code parent} ViewGroup immediately.
   * @return A new instance of the binding class.
   * @throws NullPointerException If a required view can't be found.
   */
  @NonNull
  public static FragmentMarketStoreCategoryGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only lends layout params. Attaching happens
    // by hand below.
    View view = inflater.inflate(LayoutIds.fragment_market_store_category_goods_2, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // Runs after addView. If bind throws, the view remains attached to parent.
    return bind(view);
  }
}
