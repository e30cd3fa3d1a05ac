/*
 * Binds the fragment_store_product_container_revision layout, a NestedScrollView root holding a
 * product container, a product frame, a hot-sale list and a skeleton view. inflate builds the tree
 * without attaching it, optionally adds it to the parent by hand, and then calls bind. bind finds
 * the four children by id in a fixed order and throws with the resource name of the first one
 * missing. The constructor stores the views as given, so every field is non-null once bind
 * returns.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragmentStoreProductContainerRevisionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clProductContainer;

  @NonNull
  public final FrameLayout flProduct;

  @NonNull
  public final RecyclerView rvHotSale;

  @NonNull
  public final View vSkeleton;

  private FragmentStoreProductContainerRevisionBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clProductContainer, @NonNull FrameLayout flProduct,
      @NonNull RecyclerView rvHotSale, @NonNull View vSkeleton) {
    this.rootView = rootView;
    this.clProductContainer = clProductContainer;
    this.flProduct = flProduct;
    this.rvHotSale = rvHotSale;
    this.vSkeleton = vSkeleton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, so callers can add it directly as the fragment's
    // content view.
    return rootView;
  }

  @NonNull
  public static FragmentStoreProductContainerRevisionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreProductContainerRevisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_product_container_revision, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreProductContainerRevisionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cl_product_container;
      ConstraintLayout clProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (clProductContainer == null) {
        break missingId;
      }

      id = R.id.fl_product;
      FrameLayout flProduct = ViewBindings.findChildViewById(rootView, id);
      if (flProduct == null) {
        break missingId;
      }

      id = R.id.rv_hot_sale;
      // rv_hot_sale is found by searching all descendants, so it need not be a direct child of the
      // scroll view.
      RecyclerView rvHotSale = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSale == null) {
        break missingId;
      }

      id = R.id.v_skeleton;
      View vSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; another root type throws ClassCastException
      // after all four lookups have already succeeded.
      return new FragmentStoreProductContainerRevisionBinding((NestedScrollView) rootView,
          clProductContainer, flProduct, rvHotSale, vSkeleton);
    }
    // Reached only via a break, with id holding the failed lookup. getResourceName gives the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
