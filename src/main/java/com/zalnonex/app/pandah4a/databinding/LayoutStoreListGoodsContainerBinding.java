/*
 * Binds a horizontally scrolling goods row whose root is a HorizontalScrollLayout containing a
 * RecyclerView and a ScrollViewMoreLayout. inflate creates the tree and always passes it to bind.
 * bind takes the root as hslStoreGoods and looks up the other two children by ID. The private
 * constructor means a binding only exists once all of these were resolved, so getRoot and
 * hslStoreGoods are the same object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;

public final class LayoutStoreListGoodsContainerBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollLayout rootView;

  @NonNull
  public final HorizontalScrollLayout hslStoreGoods;

  @NonNull
  public final RecyclerView rvStoreGoods;

  @NonNull
  public final ScrollViewMoreLayout vtvMore;

  private LayoutStoreListGoodsContainerBinding(@NonNull HorizontalScrollLayout rootView,
      @NonNull HorizontalScrollLayout hslStoreGoods, @NonNull RecyclerView rvStoreGoods,
      @NonNull ScrollViewMoreLayout vtvMore) {
    this.rootView = rootView;
    this.hslStoreGoods = hslStoreGoods;
    this.rvStoreGoods = rvStoreGoods;
    this.vtvMore = vtvMore;
  }

  @Override
  @NonNull
  public HorizontalScrollLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreListGoodsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreListGoodsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but attaching is done by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_list_goods_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreListGoodsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as hslStoreGoods, so it is cast rather than searched for. A root of any
      // other type throws ClassCastException before any ID is checked.
      HorizontalScrollLayout hslStoreGoods = (HorizontalScrollLayout) rootView;

      id = R.id.rv_store_goods;
      // Looks among the root's descendants and returns null if no view has this ID. id is updated
      // first so the failure path can report it.
      RecyclerView rvStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreGoods == null) {
        break missingId;
      }

      id = R.id.vtv_more;
      ScrollViewMoreLayout vtvMore = ViewBindings.findChildViewById(rootView, id);
      if (vtvMore == null) {
        break missingId;
      }

      return new LayoutStoreListGoodsContainerBinding((HorizontalScrollLayout) rootView,
          hslStoreGoods, rvStoreGoods, vtvMore);
    }
    // Example: if rv_store_goods is present but vtv_more is not, id holds R.id.vtv_more, and the
    // exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
