package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.market.widget.SortView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * A view binding class for the layout {@code fragment_market_store_category_goods.xml}.
 */
public final class FragmentMarketStoreCategoryGoodsBinding implements ViewBinding {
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

  /**
   * Exposes a binding for the included loading-failure layout, not the included root view itself.
   */
  @NonNull
  public final LayoutLoadingFailBinding loadingFail;

  @NonNull
  public final View loadingProgress;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RecyclerView secondCategoryList;

  @NonNull
  public final Space horizontalCenterSpace;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SortView goodsSort;

  /**
   * Private, so instances come only from bind, which passes every view only after finding it. No
   * field is ever null or reassigned.
   */
  private FragmentMarketStoreCategoryGoodsBinding(@NonNull ConstraintLayout root,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
      @NonNull Group categoryGroup, @NonNull LayoutLoadingFailBinding loadingFail,
      @NonNull View loadingProgress, @NonNull RecyclerView goodsList,
      @NonNull RecyclerView secondCategoryList, @NonNull Space horizontalCenterSpace,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SortView goodsSort) {
    this.root = root;
    this.footer = footer;
    this.header = header;
    this.categoryGroup = categoryGroup;
    this.loadingFail = loadingFail;
    this.loadingProgress = loadingProgress;
    this.goodsList = goodsList;
    this.secondCategoryList = secondCategoryList;
    this.horizontalCenterSpace = horizontalCenterSpace;
    this.refreshLayout = refreshLayout;
    this.goodsSort = goodsSort;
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
  public static FragmentMarketStoreCategoryGoodsBinding bind(@NonNull View view) {
    // Set before every lookup, so after an early exit it identifies the view that was not found.
    int id;
    // Leaving this block means a required view is missing. Lookups stop at the first null in the
    // order below, so only that ID is reported.
    missingId: {
      // These IDs also appear in fragment_market_store_category_goods_2. Each lookup is limited to
      // the given root view, so the shared names do not collide.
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

      id = ViewIds.loading_fail_binding;
      // Found as a plain View and then handed to LayoutLoadingFailBinding, which resolves the
      // included layout's children.
      View loadingFail = ViewBindings.findChildViewById(view, id);
      if (loadingFail == null) {
        break missingId;
      }
      // Runs before the lookups that follow. If it throws, that exception surfaces instead of a
      // report for a later missing view.
      LayoutLoadingFailBinding loadingFailBinding = LayoutLoadingFailBinding.bind(loadingFail);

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

      id = ViewIds.space_horizontal_center;
      Space horizontalCenterSpace = ViewBindings.findChildViewById(view, id);
      if (horizontalCenterSpace == null) {
        break missingId;
      }

      id = ViewIds.srl_category_goods;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.sv_goods_list;
      SortView goodsSort = ViewBindings.findChildViewById(view, id);
      if (goodsSort == null) {
        break missingId;
      }

      // The cast is unchecked. view must be this layout's ConstraintLayout root, or
      // ClassCastException is thrown.
      return new FragmentMarketStoreCategoryGoodsBinding((ConstraintLayout) view, footer, header,
          categoryGroup, loadingFailBinding, loadingProgress, goodsList, secondCategoryList,
          horizontalCenterSpace, refreshLayout, goodsSort);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate and bind a new instance of {@code FragmentMarketStoreCategoryGoodsBinding} from the given {@link LayoutInflater}.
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
  public static FragmentMarketStoreCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params. Attaching is handled separately
    // below.
    View view = inflater.inflate(LayoutIds.fragment_market_store_category_goods, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // Called after attaching. A missing view throws here while the inflated view is already in
    // parent.
    return bind(view);
  }
}
