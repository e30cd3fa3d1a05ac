/*
 * Binds the item_recycler_search_result_empty layout: an ImageView and a TextView, both named as
 * empty hints, under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * checks for iv_empty_hint and then tv_empty_hint before building the binding, so a returned
 * instance always has both fields set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalnonex.app.pandah4a.R;

/**
 * View binding for the {@code item_recycler_search_result_empty} layout.
 */
public final class ItemRecyclerSearchResultEmptyBinding implements ViewBinding {

  /**
   * The root view of the generated binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyHint;

  @NonNull
  public final TextView tvEmptyHint;

  private ItemRecyclerSearchResultEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyHint, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.ivEmptyHint = ivEmptyHint;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout.
   *
   * @param inflater
   *         Layout inflater.
   * @return The LayoutBinder.
   */
  @NonNull
  @CanIgnoreReturnValue
  public static ItemRecyclerSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the result stays detached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from a {@link ViewGroup}. If
   * {@code attachToParent} is true, the inflated layout is attached to
   * the parent view tree.
   *
   * @param parent
   *         The {@link ViewGroup} of the new {@link ViewBinding}.
   * @param inflater
   *         Layout inflater.
   * @param attachToParent
   *         True to attach layout to parent view tree.
   * @return The LayoutBinder.
   */
  @NonNull
  @CanIgnoreReturnValue
  public static ItemRecyclerSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but lets the inflater not attach. When attachToParent is true,
    // addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_recycler_search_result_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view to layout.
   *
   * @param rootView
   *         Root view.
   * @return The LayoutBinder.
   */
  @NonNull
  @CanIgnoreReturnValue
  public static ItemRecyclerSearchResultEmptyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups go image first, then text. With both missing, id stays at iv_empty_hint, so only the
    // image is reported.
    missingId: {
      id = R.id.iv_empty_hint;
      ImageView ivEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // Both hints are present here. The cast assumes the layout's root is a ConstraintLayout.
      return new ItemRecyclerSearchResultEmptyBinding((ConstraintLayout) rootView, ivEmptyHint,
          tvEmptyHint);
    }
    // Resolves the numeric id stored in the block to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
