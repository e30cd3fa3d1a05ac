/*
 * Holds typed references to the two views of the item_recycler_search_panel_options layout: an
 * ImageView and a TextView under a ConstraintLayout root. An instance comes either from inflate,
 * which builds the view tree and then hands it to bind, or from calling bind on a view that is
 * already inflated. bind finds each required child by id once, so callers read the final fields
 * instead of searching the tree again.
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
 * View binding for the {@code item_recycler_search_panel_options} layout.
 */
public final class ItemRecyclerSearchPanelOptionsBinding implements ViewBinding {

  /**
   * The root view of the generated binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final TextView tvSearchOption;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each view was
   * found.
   */
  private ItemRecyclerSearchPanelOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilterIcon,
      @NonNull TextView tvSearchOption) {
    this.rootView = rootView;
    this.ivFilterIcon = ivFilterIcon;
    this.tvSearchOption = tvSearchOption;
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
  public static ItemRecyclerSearchPanelOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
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
  public static ItemRecyclerSearchPanelOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // parameters suit it, and attaching happens by hand just below. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_search_panel_options, parent, false);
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
  public static ItemRecyclerSearchPanelOptionsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so leaving this block early leaves id naming the
    // first view not found. The order is iv_filter_icon, then tv_search_option.
    missingId: {
      id = R.id.iv_filter_icon;
      ImageView ivFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_option;
      TextView tvSearchOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOption == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ItemRecyclerSearchPanelOptionsBinding((ConstraintLayout) rootView, ivFilterIcon,
          tvSearchOption);
    }
    // getResourceName returns the full name, such as package:id/tv_search_option, so the message
    // names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
