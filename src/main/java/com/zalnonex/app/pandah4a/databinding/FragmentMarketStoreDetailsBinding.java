package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * A view binding class for the layout {@code fragment_market_store_details.xml}.
 */
public final class FragmentMarketStoreDetailsBinding implements ViewBinding {
  /**
   * The root view of the layout. At runtime, its type will be {@link
   * androidx.constraintlayout.widget.ConstraintLayout}.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout ablMarketStore;

  @NonNull
  public final CoordinatorLayout clMarketStore;

  @NonNull
  public final FrameLayout flMarketStoreContent;

  @NonNull
  public final FrameLayout flStoreHeader;

  @NonNull
  public final FrameLayout flStoreCylaRa;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so every instance comes from bind with all six views found. Fields are non-null and
   * fixed for the binding's life.
   */
  private FragmentMarketStoreDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout ablMarketStore, @NonNull CoordinatorLayout clMarketStore,
      @NonNull FrameLayout flMarketStoreContent, @NonNull FrameLayout flStoreHeader,
      @NonNull FrameLayout flStoreCylaRa, @NonNull TextView tvTip) {
    this.root = root;
    this.ablMarketStore = ablMarketStore;
    this.clMarketStore = clMarketStore;
    this.flMarketStoreContent = flMarketStoreContent;
    this.flStoreHeader = flStoreHeader;
    this.flStoreCylaRa = flStoreCylaRa;
    this.tvTip = tvTip;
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
  public static FragmentMarketStoreDetailsBinding bind(@NonNull View view) {
    // Reassigned before each lookup. After an early exit it holds the ID of the view that was
    // missing.
    int id;
    // Each null lookup leaves the block and goes straight to the throw. Checks follow field order
    // and stop at the first missing view; later views are not checked.
    missingId: {
      id = ViewIds.abl_market_store;
      AppBarLayout ablMarketStore = ViewBindings.findChildViewById(view, id);
      if (ablMarketStore == null) {
        break missingId;
      }

      id = ViewIds.cl_market_store;
      CoordinatorLayout clMarketStore = ViewBindings.findChildViewById(view, id);
      if (clMarketStore == null) {
        break missingId;
      }

      id = ViewIds.fl_market_store_content;
      FrameLayout flMarketStoreContent = ViewBindings.findChildViewById(view, id);
      if (flMarketStoreContent == null) {
        break missingId;
      }

      id = ViewIds.fl_store_header;
      FrameLayout flStoreHeader = ViewBindings.findChildViewById(view, id);
      if (flStoreHeader == null) {
        break missingId;
      }

      id = ViewIds.fl_store_shop_bag;
      FrameLayout flStoreCylaRa = ViewBindings.findChildViewById(view, id);
      if (flStoreCylaRa == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(view, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast is unchecked, so view must be this layout's ConstraintLayout root. Another type
      // throws ClassCastException.
      return new FragmentMarketStoreDetailsBinding((ConstraintLayout) view, ablMarketStore,
          clMarketStore, flMarketStoreContent, flStoreHeader, flStoreCylaRa, tvTip);
    }
    // Builds the message from the resource name of the failing ID, not its integer value.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate and bind a new instance of {@code FragmentMarketStoreDetailsBinding} from the given {@link LayoutInflater}.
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
  public static FragmentMarketStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only provides layout params for the root.
    View view = inflater.inflate(LayoutIds.fragment_market_store_details, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // Runs after addView. If a required view is missing, the exception leaves the view attached to
    // parent.
    return bind(view);
  }
}
