package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * A view binding class for the layout {@code fragment_market_store_content.xml}.
 */
public final class FragmentMarketStoreContentBinding implements ViewBinding {
  /**
   * The root view of the layout. At runtime, its type will be {@link
   * android.widget.FrameLayout}.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView contentList;

  /**
   * Private, so instances are created only through bind after both views have been found.
   */
  private FragmentMarketStoreContentBinding(@NonNull FrameLayout root,
      @NonNull LottieAnimationView loadingAnimation, @NonNull RecyclerView contentList) {
    this.root = root;
    this.loadingAnimation = loadingAnimation;
    this.contentList = contentList;
  }

  /**
   * The root view of the layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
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
  public static FragmentMarketStoreContentBinding bind(@NonNull View view) {
    // Tracks the ID of the current lookup, so the failure message after the block names the
    // missing view.
    int id;
    // A null result breaks out before the constructor call. loadingAnimation is checked first, so
    // it is reported even if both views are missing.
    missingId: {
      id = ViewIds.pb_loading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(view, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = ViewIds.rv_market_store_content;
      RecyclerView contentList = ViewBindings.findChildViewById(view, id);
      if (contentList == null) {
        break missingId;
      }

      // Unlike the other layouts here, this root is a FrameLayout. Passing any other view type
      // throws ClassCastException.
      return new FragmentMarketStoreContentBinding((FrameLayout) view, loadingAnimation,
          contentList);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate and bind a new instance of {@code FragmentMarketStoreContentBinding} from the given {@link LayoutInflater}.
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
  public static FragmentMarketStoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params.
    View view = inflater.inflate(LayoutIds.fragment_market_store_content, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // Runs after addView. A missing view throws with the inflated view already attached.
    return bind(view);
  }
}
