/*
 * Gives typed access to the single ImageView of the item_recycler_search_panel_options_image
 * layout, under a ConstraintLayout root. Both inflate overloads end in bind, which checks that the
 * icon exists before it builds the object. The icon has the same id, iv_filter_icon, as in the
 * text variant of this item, but this binding expects no text view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalnonex.app.pandah4a.R;

/**
 * View binding for the {@code item_recycler_search_panel_options_image} layout.
 */
public final class ItemRecyclerSearchPanelOptionsImageBinding implements ViewBinding {

  /**
   * The root view of the generated binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilterIcon;

  /**
   * Private, so the only way to get an instance is through bind, after the icon lookup has
   * succeeded.
   */
  private ItemRecyclerSearchPanelOptionsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilterIcon) {
    this.rootView = rootView;
    this.ivFilterIcon = ivFilterIcon;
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
  public static ItemRecyclerSearchPanelOptionsImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The caller must add getRoot() to a container itself.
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
  public static ItemRecyclerSearchPanelOptionsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. If attachToParent is true, addView is called on parent,
    // which then must not be null. The binding is built from the root either way.
    View root = inflater.inflate(R.layout.item_recycler_search_panel_options_image, parent, false);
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
  public static ItemRecyclerSearchPanelOptionsImageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Only one lookup happens here. If iv_filter_icon is missing, the break reaches the error path
    // with id still holding that value.
    missingId: {
      id = R.id.iv_filter_icon;
      ImageView ivFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterIcon == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Binding a view from another layout with a
      // different root type throws ClassCastException here, not the missing-view error.
      return new ItemRecyclerSearchPanelOptionsImageBinding((ConstraintLayout) rootView,
          ivFilterIcon);
    }
    // Turns the numeric id into a readable resource name, so the thrown message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
