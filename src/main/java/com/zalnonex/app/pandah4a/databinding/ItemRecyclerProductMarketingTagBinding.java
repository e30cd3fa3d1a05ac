/*
 * Binds the product marketing-tag item in R.layout.item_recycler_product_marketing_tag: a
 * ConstraintLayout root with one CustomSpaceTextView, tvProductDetailTag. Both inflate overloads
 * end in bind, which finds that child or throws a NullPointerException naming the missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerProductMarketingTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by id tv_product_detail_tag; its type must be CustomSpaceTextView or a
   * subclass.
   */
  @NonNull
  public final CustomSpaceTextView tvProductDetailTag;

  private ItemRecyclerProductMarketingTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvProductDetailTag) {
    this.rootView = rootView;
    this.tvProductDetailTag = tvProductDetailTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static ItemRecyclerProductMarketingTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerProductMarketingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params, while
    // attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_product_marketing_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProductMarketingTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_product_detail_tag;
      CustomSpaceTextView tvProductDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemRecyclerProductMarketingTagBinding((ConstraintLayout) rootView,
          tvProductDetailTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
