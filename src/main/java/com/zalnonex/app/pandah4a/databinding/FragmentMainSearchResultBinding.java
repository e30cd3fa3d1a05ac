package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * A view binding class for the layout {@code fragment_main_search_result.xml}.
 */
public final class FragmentMainSearchResultBinding implements ViewBinding {
  /**
   * The root view of the layout. At runtime, its type will be {@link
   * androidx.constraintlayout.widget.ConstraintLayout}.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivSearchSort;

  @NonNull
  public final RecyclerView rvSearchShop;

  @NonNull
  public final RecyclerView rvSearchSort;

  @NonNull
  public final SearchPanelLayout splSearch;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlRefresh;

  private FragmentMainSearchResultBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivSearchSort, @NonNull RecyclerView rvSearchShop, @NonNull RecyclerView rvSearchSort,
      @NonNull SearchPanelLayout splSearch, @NonNull SmartRefreshLayout4PreLoad srlRefresh) {
    this.root = root;
    this.ivSearchSort = ivSearchSort;
    this.rvSearchShop = rvSearchShop;
    this.rvSearchSort = rvSearchSort;
    this.splSearch = splSearch;
    this.srlRefresh = srlRefresh;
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
  public static FragmentMainSearchResultBinding bind(@NonNull View view) {
    // Holds the ID being looked up at each step. After an early exit it still names the view that
    // was not found.
    int id;
    // A null lookup breaks out of this block and skips the constructor, so only a complete set of
    // views reaches the return. Lookups run in field order and stop at the first missing view, so
    // that view is the only one reported.
    missingId: {
      id = ViewIds.iv_search_sort;
      ImageView ivSearchSort = ViewBindings.findChildViewById(view, id);
      if (ivSearchSort == null) {
        break missingId;
      }

      id = ViewIds.rv_search_shop;
      RecyclerView rvSearchShop = ViewBindings.findChildViewById(view, id);
      if (rvSearchShop == null) {
        break missingId;
      }

      id = ViewIds.rv_search_sort;
      RecyclerView rvSearchSort = ViewBindings.findChildViewById(view, id);
      if (rvSearchSort == null) {
        break missingId;
      }

      id = ViewIds.spl_search;
      SearchPanelLayout splSearch = ViewBindings.findChildViewById(view, id);
      if (splSearch == null) {
        break missingId;
      }

      id = ViewIds.srl_refresh;
      SmartRefreshLayout4PreLoad srlRefresh = ViewBindings.findChildViewById(view, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must be given the root of this layout. Any other
      // view type throws ClassCastException here.
      return new FragmentMainSearchResultBinding((ConstraintLayout) view, ivSearchSort, rvSearchShop,
          rvSearchSort, splSearch, srlRefresh);
    }
    // Converts the integer ID to its resource name, in the form "package:id/name", so the message
    // shows which view is missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate and bind a new instance of {@code FragmentMainSearchResultBinding} from the given {@link LayoutInflater}.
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
  public static FragmentMainSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so parent only supplies layout params. Attaching
    // is done by hand below.
    View view = inflater.inflate(LayoutIds.fragment_main_search_result, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding runs after addView. If a required view is missing, the exception is thrown while the
    // inflated view stays attached to parent.
    return bind(view);
  }
}
