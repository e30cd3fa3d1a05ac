/*
 * Binds the revised discount-info layout, whose top view is itself a HorizontalScrollView, to
 * typed references. inflate builds the tree, attaches it if asked and calls bind. bind needs only
 * one child, the promote FlexboxLayout, to be found by id, and it reuses the root as the scroll
 * view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;

public final class LayoutStoreDetailHeaderDiscountInfoRevisionBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final FlexboxLayout flStoreDetailPromoteContainer;

  @NonNull
  public final HorizontalScrollView hsScrollview;

  /**
   * rootView and hsScrollview receive the same object, so both fields refer to one view.
   */
  private LayoutStoreDetailHeaderDiscountInfoRevisionBinding(
      @NonNull HorizontalScrollView rootView,
      @NonNull FlexboxLayout flStoreDetailPromoteContainer,
      @NonNull HorizontalScrollView hsScrollview) {
    this.rootView = rootView;
    this.flStoreDetailPromoteContainer = flStoreDetailPromoteContainer;
    this.hsScrollview = hsScrollview;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountInfoRevisionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountInfoRevisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand when requested, so bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_store_detail_header_discount_info_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountInfoRevisionBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so whenever the throw runs, id holds
    // fl_store_detail_promote_container.
    missingId: {
      id = R.id.fl_store_detail_promote_container;
      FlexboxLayout flStoreDetailPromoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStoreDetailPromoteContainer == null) {
        break missingId;
      }

      // The root serves as the scroll view instead of being looked up by id, so it has no
      // missing-view check. A root of another type fails this cast with ClassCastException.
      HorizontalScrollView hsScrollview = (HorizontalScrollView) rootView;

      return new LayoutStoreDetailHeaderDiscountInfoRevisionBinding((HorizontalScrollView) rootView,
          flStoreDetailPromoteContainer, hsScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
