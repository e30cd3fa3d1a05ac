/*
 * Binds the views of the fragment_fresh_first_category layout to typed final fields so that
 * callers reach them without repeated lookups. inflate builds the view tree from
 * LayoutIds.fragment_fresh_first_category and passes its root to bind. bind looks up nine child
 * views in a fixed order and stops at the first one that is absent. The resulting object keeps the
 * CardView root for getRoot and exposes each child as a public field. No lookup happens after
 * construction, so the fields keep pointing at the views found when bind ran.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CategoryGoodsSortView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentFreshFirstCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ClassicsFooter cfGoodsListFooter;

  @NonNull
  public final CategoryGoodsSortView cgsvSort;

  @NonNull
  public final ClassicsHeader chGoodsListHeader;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final View pbLoadingCategory;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RecyclerView rvSecondCategory;

  @NonNull
  public final SmartRefreshLayout srlCategoryGoods;

  @NonNull
  public final TextView tvSecondCategoryName;

  private FragmentFreshFirstCategoryBinding(@NonNull CardView rootView,
      @NonNull ClassicsFooter cfGoodsListFooter, @NonNull CategoryGoodsSortView cgsvSort,
      @NonNull ClassicsHeader chGoodsListHeader, @NonNull ConstraintLayout clSort,
      @NonNull View pbLoadingCategory, @NonNull RecyclerView rvGoodsList,
      @NonNull RecyclerView rvSecondCategory, @NonNull SmartRefreshLayout srlCategoryGoods,
      @NonNull TextView tvSecondCategoryName) {
    this.rootView = rootView;
    this.cfGoodsListFooter = cfGoodsListFooter;
    this.cgsvSort = cgsvSort;
    this.chGoodsListHeader = chGoodsListHeader;
    this.clSort = clSort;
    this.pbLoadingCategory = pbLoadingCategory;
    this.rvGoodsList = rvGoodsList;
    this.rvSecondCategory = rvSecondCategory;
    this.srlCategoryGoods = srlCategoryGoods;
    this.tvSecondCategoryName = tvSecondCategoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreshFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters for the new
    // root, and it makes inflate return that root rather than the parent. bind therefore always
    // receives the layout's own root, and attaching is done separately below.
    View root = inflater.inflate(LayoutIds.fragment_fresh_first_category, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreshFirstCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each lookup first stores its id, so after a break the id names the view that failed. For
    // example, if the footer is found but cgsv_sort is not, the block is left with id equal to
    // ViewIds.cgsv_sort, and the remaining seven lookups are skipped.
    missingId: {
      id = ViewIds.cf_goods_list_footer;
      ClassicsFooter cfGoodsListFooter = ViewBindings.findChildViewById(rootView, id);
      if (cfGoodsListFooter == null) {
        break missingId;
      }

      id = ViewIds.cgsv_sort;
      CategoryGoodsSortView cgsvSort = ViewBindings.findChildViewById(rootView, id);
      if (cgsvSort == null) {
        break missingId;
      }

      id = ViewIds.ch_goods_list_header;
      ClassicsHeader chGoodsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (chGoodsListHeader == null) {
        break missingId;
      }

      id = ViewIds.cl_sort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = ViewIds.pb_loading_category;
      View pbLoadingCategory = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingCategory == null) {
        break missingId;
      }

      id = ViewIds.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = ViewIds.rv_second_category;
      RecyclerView rvSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCategory == null) {
        break missingId;
      }

      id = ViewIds.srl_category_goods;
      SmartRefreshLayout srlCategoryGoods = ViewBindings.findChildViewById(rootView, id);
      if (srlCategoryGoods == null) {
        break missingId;
      }

      id = ViewIds.tv_second_category_name;
      TextView tvSecondCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCategoryName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // the bound root is not a CardView.
      return new FragmentFreshFirstCategoryBinding((CardView) rootView, cfGoodsListFooter, cgsvSort,
          chGoodsListHeader, clSort, pbLoadingCategory, rvGoodsList, rvSecondCategory, srlCategoryGoods,
          tvSecondCategoryName);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure surfaces as a NullPointerException that carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
