/*
 * Binds the activity_en_product_detail layout: inflate builds the view tree, and bind resolves its
 * five required children by ID. bind fails on the first child that is absent. Only a fully
 * resolved set reaches the private constructor, so every public field is non-null and lies inside
 * the tree that getRoot returns.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ActivityEnProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This view is found by ID as a descendant, so it is a separate object from the root layout held
   * in rootView.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvProductDetail;

  @NonNull
  public final TextView tvAddCart;

  /**
   * It is typed only as View, so callers need a cast for anything beyond plain View methods.
   */
  @NonNull
  public final View vHeader;

  private ActivityEnProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView rvProductDetail, @NonNull TextView tvAddCart, @NonNull View vHeader) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mainContent = mainContent;
    this.rvProductDetail = rvProductDetail;
    this.tvAddCart = tvAddCart;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root rather than the parent,
    // while still using the parent for layout parameters.
    View root = inflater.inflate(R.layout.activity_en_product_detail, parent, false);
    // A true flag with a null parent fails here, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the labeled block and skips the return, falling through to the error path
    // below. id still holds the last ID tried.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rv_product_detail;
      RecyclerView rvProductDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetail == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups succeed. A root of
      // another type throws a ClassCastException.
      return new ActivityEnProductDetailBinding((ConstraintLayout) rootView, ivClose, mainContent,
          rvProductDetail, tvAddCart, vHeader);
    }
    // For example, if tv_add_cart is absent, the earlier lookups pass, id holds R.id.tv_add_cart
    // at the break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
