/*
 * Gives typed access to the views of the fragment_bargain_product_list layout: a footer, a
 * RecyclerView, a refresh container and two tab layouts, plus the MotionLayout root. inflate
 * builds the view tree and hands its root to bind. bind resolves each child id in a fixed order
 * and passes the results to the private constructor, so a binding is only built when every child
 * is present. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.tablayout.DisallowInterceptTabLayout;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentBargainProductListBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ClassicsFooter cfGoodsListFooter;

  @NonNull
  public final MotionLayout mlBargainProduct;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlBargainProduct;

  @NonNull
  public final DisallowInterceptTabLayout tlProductFilter;

  @NonNull
  public final DisallowInterceptTabLayout tlTimeFilter;

  private FragmentBargainProductListBinding(@NonNull MotionLayout rootView,
      @NonNull ClassicsFooter cfGoodsListFooter, @NonNull MotionLayout mlBargainProduct,
      @NonNull RecyclerView rvGoods, @NonNull SmartRefreshLayout4PreLoad srlBargainProduct,
      @NonNull DisallowInterceptTabLayout tlProductFilter,
      @NonNull DisallowInterceptTabLayout tlTimeFilter) {
    this.rootView = rootView;
    this.cfGoodsListFooter = cfGoodsListFooter;
    this.mlBargainProduct = mlBargainProduct;
    this.rvGoods = rvGoods;
    this.srlBargainProduct = srlBargainProduct;
    this.tlProductFilter = tlProductFilter;
    this.tlTimeFilter = tlTimeFilter;
  }

  /**
   * Returns the same MotionLayout instance as the mlBargainProduct field, because bind takes both from
   * rootView.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBargainProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater derive layout params from
    // parent while leaving attachment to the addView below; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(LayoutIds.fragment_bargain_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run at this point, so if a child is missing the root stays in parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentBargainProductListBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order, so if both the footer and rv_goods are absent, only
      // cf_goods_list_footer is named in the exception.
      id = ViewIds.cf_goods_list_footer;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // which is why the root cannot be fetched this way.
      ClassicsFooter cfGoodsListFooter = ViewBindings.findChildViewById(rootView, id);
      if (cfGoodsListFooter == null) {
        break missingId;
      }

      // The root itself serves as mlBargainProduct, so it is cast rather than looked up. A root of any
      // other type throws ClassCastException here, not the missing-view exception.
      MotionLayout mlBargainProduct = (MotionLayout) rootView;

      id = ViewIds.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = ViewIds.srl_bargain_product;
      SmartRefreshLayout4PreLoad srlBargainProduct = ViewBindings.findChildViewById(rootView, id);
      if (srlBargainProduct == null) {
        break missingId;
      }

      id = ViewIds.tl_product_filter;
      DisallowInterceptTabLayout tlProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (tlProductFilter == null) {
        break missingId;
      }

      id = ViewIds.tl_time_filter;
      DisallowInterceptTabLayout tlTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tlTimeFilter == null) {
        // Breaking here means the four earlier lookups succeeded; id still holds tl_time_filter,
        // so that is the name the exception reports.
        break missingId;
      }

      return new FragmentBargainProductListBinding((MotionLayout) rootView, cfGoodsListFooter,
          mlBargainProduct, rvGoods, srlBargainProduct, tlProductFilter, tlTimeFilter);
    }
    // getResourceName yields the full package:type/entry form, so the message carries the package
    // and entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
