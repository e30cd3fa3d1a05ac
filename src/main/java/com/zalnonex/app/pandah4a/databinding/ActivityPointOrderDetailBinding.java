/*
 * Binds the point-order-detail layout: a frame container, an image view and a nested scroll view,
 * each kept in a typed field. inflate creates the tree and calls bind, which looks up the three
 * ids in declaration order. The binding is returned only if all three are found; if not, the
 * exception names the first id that was missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ActivityPointOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBackQiYu;

  @NonNull
  public final NestedScrollView nsvOrder;

  private ActivityPointOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBackQiYu,
      @NonNull NestedScrollView nsvOrder) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBackQiYu = ivBackQiYu;
    this.nsvOrder = nsvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_order_detail, parent, false);
    // The layout is inflated without attaching, so the returned view is always this layout's root;
    // adding it here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_container;
      // Lookups run in a fixed order. If several views are missing, only the first in this
      // sequence appears in the exception.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back_qi_yu;
      ImageView ivBackQiYu = ViewBindings.findChildViewById(rootView, id);
      if (ivBackQiYu == null) {
        break missingId;
      }

      id = R.id.nsv_order;
      NestedScrollView nsvOrder = ViewBindings.findChildViewById(rootView, id);
      if (nsvOrder == null) {
        break missingId;
      }

      // All three children exist by now; the cast still requires the root itself to be a
      // ConstraintLayout.
      return new ActivityPointOrderDetailBinding((ConstraintLayout) rootView, flContainer,
          ivBackQiYu, nsvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not as a resource error, and the message includes the
    // resolved id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
