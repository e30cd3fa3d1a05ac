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
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout cylaRaContainer;

  @NonNull
  public final TextView tipText;

  /**
   * Private, so every instance comes from bind with all six views found. Fields are non-null and
   * fixed for the binding's life.
   */
  private FragmentMarketStoreDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout headerContainer,
      @NonNull FrameLayout cylaRaContainer, @NonNull TextView tipText) {
    this.root = root;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.cylaRaContainer = cylaRaContainer;
    this.tipText = tipText;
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
      AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.cl_market_store;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(view, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ViewIds.fl_market_store_content;
      FrameLayout contentContainer = ViewBindings.findChildViewById(view, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.fl_store_header;
      FrameLayout headerContainer = ViewBindings.findChildViewById(view, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ViewIds.fl_store_shop_bag;
      FrameLayout cylaRaContainer = ViewBindings.findChildViewById(view, id);
      if (cylaRaContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(view, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast is unchecked, so view must be this layout's ConstraintLayout root. Another type
      // throws ClassCastException.
      return new FragmentMarketStoreDetailsBinding((ConstraintLayout) view, appBar,
          coordinatorLayout, contentContainer, headerContainer, cylaRaContainer, tipText);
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
