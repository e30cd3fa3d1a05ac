/*
 * Binds the item_recycler_home_filter layout: a ConstraintLayout root holding two ImageViews and
 * one CustomSpaceTextView. The inflate methods produce the tree and hand it to bind. bind first
 * reuses the root as clSearchOption and then resolves the three children by id. The instance is
 * created only when every child is present; otherwise bind throws a NullPointerException naming
 * the first missing id.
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

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerHomeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, reached under a second name; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout clSearchOption;

  @NonNull
  public final ImageView ivFilterIcon;

  @NonNull
  public final ImageView ivFilterImg;

  @NonNull
  public final CustomSpaceTextView tvSearchOption;

  /**
   * Private so that instances come only through bind with all views confirmed present.
   */
  private ItemRecyclerHomeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchOption, @NonNull ImageView ivFilterIcon,
      @NonNull ImageView ivFilterImg, @NonNull CustomSpaceTextView tvSearchOption) {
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

  @NonNull
  public static ItemRecyclerHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the flag alone decides whether addView runs. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_recycler_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still set to that lookup. The search order is icon,
    // image, then text, which fixes which id the error reports when several are missing.
    missingId: {
      // The unchecked cast throws ClassCastException before any child lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout clSearchOption = (ConstraintLayout) rootView;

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
      CustomSpaceTextView tvSearchOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOption == null) {
        break missingId;
      }

      return new ItemRecyclerHomeFilterBinding((ConstraintLayout) rootView, clSearchOption,
          ivFilterIcon, ivFilterImg, tvSearchOption);
    }
    // getResourceName yields the package:type/entry form of the id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
