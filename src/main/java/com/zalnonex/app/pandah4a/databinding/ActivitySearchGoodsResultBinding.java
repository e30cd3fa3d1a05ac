/*
 * Binds the search-goods result layout: a title bar with a text field and buttons, two
 * RecyclerViews and a refresh layout, each kept in a typed field. inflate builds the tree and
 * hands it to bind. Unlike the other children, clStoreSearch is not looked up; it is the root view
 * itself. The other nine ids are checked in order, and the binding is built only if all are found;
 * otherwise the first missing id is reported.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

public final class ActivitySearchGoodsResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStoreSearch;

  @NonNull
  public final ConstraintLayout clStoreSearchTitle;

  @NonNull
  public final EditText etStoreGoodsSearch;

  @NonNull
  public final FrameLayout flStoreSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RecyclerView rvSearchHot;

  @NonNull
  public final RecyclerView rvStoreSearch;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlStoreSearch;

  @NonNull
  public final TextView tvActionSearch;

  private ActivitySearchGoodsResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStoreSearch, @NonNull ConstraintLayout clStoreSearchTitle,
      @NonNull EditText etStoreGoodsSearch, @NonNull FrameLayout flStoreSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivReturn, @NonNull RecyclerView rvSearchHot,
      @NonNull RecyclerView rvStoreSearch, @NonNull SmartRefreshLayout4PreLoad srlStoreSearch,
      @NonNull TextView tvActionSearch) {
    this.rootView = rootView;
    this.clStoreSearch = clStoreSearch;
    this.clStoreSearchTitle = clStoreSearchTitle;
    this.etStoreGoodsSearch = etStoreGoodsSearch;
    this.flStoreSearch = flStoreSearch;
    this.ivClear = ivClear;
    this.ivReturn = ivReturn;
    this.rvSearchHot = rvSearchHot;
    this.rvStoreSearch = rvStoreSearch;
    this.srlStoreSearch = srlStoreSearch;
    this.tvActionSearch = tvActionSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root; if attachToParent is true, the
    // next line needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_goods_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing view could be reported.
      ConstraintLayout clStoreSearch = (ConstraintLayout) rootView;

      id = R.id.cl_store_search_title;
      // First real lookup. For example, if both cl_store_search_title and iv_clear are absent, the
      // block ends here, and only cl_store_search_title is named.
      ConstraintLayout clStoreSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (clStoreSearchTitle == null) {
        break missingId;
      }

      id = R.id.et_store_goods_search;
      EditText etStoreGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (etStoreGoodsSearch == null) {
        break missingId;
      }

      id = R.id.fl_store_search;
      FrameLayout flStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (flStoreSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.rv_search_hot;
      // The two RecyclerViews are separate ids and are checked one after the other; each must
      // exist on its own.
      RecyclerView rvSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHot == null) {
        break missingId;
      }

      id = R.id.rv_store_search;
      RecyclerView rvStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreSearch == null) {
        break missingId;
      }

      id = R.id.srl_store_search;
      // The typed assignment requires the view with id srl_store_search to be a
      // SmartRefreshLayout4PreLoad; another view type throws ClassCastException.
      SmartRefreshLayout4PreLoad srlStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlStoreSearch == null) {
        break missingId;
      }

      id = R.id.tv_action_search;
      TextView tvActionSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSearch == null) {
        break missingId;
      }

      // rootView and clStoreSearch are the same object here, passed in two constructor slots.
      return new ActivitySearchGoodsResultBinding((ConstraintLayout) rootView, clStoreSearch,
          clStoreSearchTitle, etStoreGoodsSearch, flStoreSearch, ivClear, ivReturn, rvSearchHot,
          rvStoreSearch, srlStoreSearch, tvActionSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves id, the first id that failed, into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
