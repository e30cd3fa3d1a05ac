/*
 * Holds typed references for the item_recycler_search_sort layout: a ConstraintLayout root with
 * two ImageViews and a TextView. inflate builds the tree and hands it to bind. bind takes
 * clSearchOption from the root itself and then looks up the other three children by id in a fixed
 * order. It throws for the first one missing. Because clSearchOption and getRoot() return the same
 * object, a change made through one is visible through the other.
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
 * View binding for the {@code item_recycler_search_sort} layout.
 */
public final class ItemRecyclerSearchSortBinding implements ViewBinding {

  /**
   * The root view of the generated binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clSearchOption;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final ImageView ivFilterImg;

  @NonNull
  public final TextView tvSearchOption;

  /**
   * Private. bind is the only caller and passes the root twice, once as rootView and once as
   * clSearchOption.
   */
  private ItemRecyclerSearchSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchOption, @NonNull ImageView ivFilterIcon,
      @NonNull ImageView ivFilterImg, @NonNull TextView tvSearchOption) {
    this.rootView = rootView;
    this.clSearchOption = clSearchOption;
    this.ivFilterIcon = ivFilterIcon;
    this.ivFilterImg = ivFilterImg;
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
  public static ItemRecyclerSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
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
  public static ItemRecyclerSearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent
    // manually, and parent must not be null.
    View root = inflater.inflate(R.layout.item_recycler_search_sort, parent, false);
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
  public static ItemRecyclerSearchSortBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Sets no id, since the root cannot be missing. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException before any lookup runs.
      ConstraintLayout clSearchOption = (ConstraintLayout) rootView;

      // The remaining lookups run in order iv_filter_icon, iv_filter_img, tv_search_option. Each
      // one sets id first, so a break reports exactly the view that failed.
      id = R.id.iv_filter_icon;
      ImageView ivFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterIcon == null) {
        break missingId;
      }

      id = R.id.iv_filter_img;
      ImageView ivFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterImg == null) {
        break missingId;
      }

      id = R.id.tv_search_option;
      TextView tvSearchOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOption == null) {
        break missingId;
      }

      // Every lookup has succeeded, and the root has already been cast once above, so this second
      // cast cannot fail.
      return new ItemRecyclerSearchSortBinding((ConstraintLayout) rootView, clSearchOption,
          ivFilterIcon, ivFilterImg, tvSearchOption);
    }
    // Converts the failing id into its full resource name, such as package:id/iv_filter_img, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
