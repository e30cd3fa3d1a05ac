package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * A view binding class for the layout {@code fragment_market_store_topic.xml}.
 */
public final class FragmentMarketWelsaLiaBinding implements ViewBinding {
  /**
   * The root view of the layout. At runtime, its type will be {@link
   * androidx.constraintlayout.widget.ConstraintLayout}.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as plain View, so callers can only use View methods on it without a cast.
   */
  @NonNull
  public final View pbLoadingCategory;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final SmartRefreshLayout srlTopicGoods;

  /**
   * Private, so instances come only from bind once all three views have been found. Fields are
   * non-null and never reassigned.
   */
  private FragmentMarketWelsaLiaBinding(@NonNull ConstraintLayout root,
      @NonNull View pbLoadingCategory, @NonNull RecyclerView rvGoodsList,
      @NonNull SmartRefreshLayout srlTopicGoods) {
    this.root = root;
    this.pbLoadingCategory = pbLoadingCategory;
    this.rvGoodsList = rvGoodsList;
    this.srlTopicGoods = srlTopicGoods;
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
  public static FragmentMarketWelsaLiaBinding bind(@NonNull View view) {
    // Updated before every lookup so the throw below reports the view that was actually missing.
    int id;
    // Leaving this block early means a lookup returned null. The order below decides which missing
    // view is reported; only the first is.
    missingId: {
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

      id = ViewIds.srl_topic_goods;
      SmartRefreshLayout srlTopicGoods = ViewBindings.findChildViewById(view, id);
      if (srlTopicGoods == null) {
        break missingId;
      }

      // The unchecked cast requires view to be this layout's ConstraintLayout root, or
      // ClassCastException is thrown.
      return new FragmentMarketWelsaLiaBinding((ConstraintLayout) view, pbLoadingCategory,
          rvGoodsList, srlTopicGoods);
    }
    // Uses the resource name so the message identifies the view without decoding an integer ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate and bind a new instance of {@code FragmentMarketWelsaLiaBinding} from the given {@link LayoutInflater}.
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
  public static FragmentMarketWelsaLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent serves only as a source of layout params.
    View view = inflater.inflate(LayoutIds.fragment_market_store_topic, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // Called after addView. A missing view throws while the inflated view is already attached.
    return bind(view);
  }
}
