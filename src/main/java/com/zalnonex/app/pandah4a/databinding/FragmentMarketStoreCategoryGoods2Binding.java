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
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final Group categoryGroup;

  @NonNull
  public final ImageView expandCollapseIcon;

  /**
   * Holds a binding for the included loading-failure layout rather than its root view. Callers
   * reach the included children through that binding.
   */
  @NonNull
  public final LayoutLoadingFailBinding loadingFail;

  @NonNull
  public final MotionLayout categoryMotionLayout;

  @NonNull
  public final View loadingProgress;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RecyclerView secondCategoryList;

  @NonNull
  public final RecyclerView secondCategoryGrid;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View mask;

  /**
   * Private, so instances are built only by bind after every required view has been found. All
   * fields are then non-null and never reassigned.
   */
  private FragmentMarketStoreCategoryGoods2Binding(@NonNull ConstraintLayout root,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
      @NonNull Group categoryGroup, @NonNull ImageView expandCollapseIcon,
      @NonNull LayoutLoadingFailBinding loadingFail,
      @NonNull MotionLayout categoryMotionLayout, @NonNull View loadingProgress,
      @NonNull RecyclerView goodsList, @NonNull RecyclerView secondCategoryList,
      @NonNull RecyclerView secondCategoryGrid, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View mask) {
    this.root = root;
    this.footer = footer;
    this.header = header;
    this.categoryGroup = categoryGroup;
    this.expandCollapseIcon = expandCollapseIcon;
    this.loadingFail = loadingFail;
    this.categoryMotionLayout = categoryMotionLayout;
    this.loadingProgress = loadingProgress;
    this.goodsList = goodsList;
    this.secondCategoryList = secondCategoryList;
    this.secondCategoryGrid = secondCategoryGrid;
    this.refreshLayout = refreshLayout;
    this.mask = mask;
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
      ClassicsFooter footer = ViewBindings.findChildViewById(view, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.ch_goods_list_header;
      ClassicsHeader header = ViewBindings.findChildViewById(view, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.group_category_content;
      Group categoryGroup = ViewBindings.findChildViewById(view, id);
      if (categoryGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_expend_collapse_category;
      ImageView expandCollapseIcon = ViewBindings.findChildViewById(view, id);
      if (expandCollapseIcon == null) {
        break missingId;
      }

      id = ViewIds.loading_fail_binding;
      // Looked up as a plain View because the included layout's inner views are resolved by its
      // own binding.
      View loadingFail = ViewBindings.findChildViewById(view, id);
      if (loadingFail == null) {
        break missingId;
      }
      // Runs before the remaining lookups in this method. Anything it throws surfaces ahead of a
      // missing view further down.
      LayoutLoadingFailBinding loadingFailBinding = LayoutLoadingFailBinding.bind(loadingFail);

      id = ViewIds.ml_category_goods;
      MotionLayout categoryMotionLayout = ViewBindings.findChildViewById(view, id);
      if (categoryMotionLayout == null) {
        break missingId;
      }

      id = ViewIds.pb_loading_category;
      View loadingProgress = ViewBindings.findChildViewById(view, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = ViewIds.rv_goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(view, id);
      if (goodsList == null) {
        break missingId;
      }

      id = ViewIds.rv_second_category;
      RecyclerView secondCategoryList = ViewBindings.findChildViewById(view, id);
      if (secondCategoryList == null) {
        break missingId;
      }

      id = ViewIds.rv_second_category_grid;
      RecyclerView secondCategoryGrid = ViewBindings.findChildViewById(view, id);
      if (secondCategoryGrid == null) {
        break missingId;
      }

      id = ViewIds.srl_category_goods;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.v_mask;
      View mask = ViewBindings.findChildViewById(view, id);
      if (mask == null) {
        break missingId;
      }

      // The unchecked cast requires view to be the root of this layout. A root of another type
      // throws ClassCastException.
      return new FragmentMarketStoreCategoryGoods2Binding((ConstraintLayout) view, footer, header,
          categoryGroup, expandCollapseIcon, loadingFailBinding, categoryMotionLayout,
          loadingProgress, goodsList, secondCategoryList, secondCategoryGrid, refreshLayout, mask);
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
