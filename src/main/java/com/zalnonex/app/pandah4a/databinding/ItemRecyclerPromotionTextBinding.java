/*
 * Binds the promotion-text list item from R.layout.item_recycler_promotion_text: a
 * ConstraintLayout root holding an ImageView and two TextViews for a promotion label and
 * description. Both inflate overloads end in bind; bind finds the three children in a fixed order
 * and builds the binding through the private constructor, or throws naming the first missing id,
 * so every returned instance has all views non-null.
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

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerPromotionTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if it is missing the label and description are never searched.
   */
  @NonNull
  public final ImageView ivPromotionMore;

  @NonNull
  public final TextView tvPromotionDesc;

  @NonNull
  public final TextView tvPromotionLabel;

  private ItemRecyclerPromotionTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPromotionMore, @NonNull TextView tvPromotionDesc,
      @NonNull TextView tvPromotionLabel) {
    this.rootView = rootView;
    this.ivPromotionMore = ivPromotionMore;
    this.tvPromotionDesc = tvPromotionDesc;
    this.tvPromotionLabel = tvPromotionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPromotionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPromotionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_promotion_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPromotionTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its own id in id before searching, so the error path can name the failing
    // one; the order is iv_promotion_more, then tv_promotion_desc, then tv_promotion_label.
    missingId: {
      id = R.id.iv_promotion_more;
      ImageView ivPromotionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionMore == null) {
        break missingId;
      }

      id = R.id.tv_promotion_desc;
      TextView tvPromotionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDesc == null) {
        break missingId;
      }

      id = R.id.tv_promotion_label;
      TextView tvPromotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionLabel == null) {
        break missingId;
      }

      return new ItemRecyclerPromotionTextBinding((ConstraintLayout) rootView, ivPromotionMore,
          tvPromotionDesc, tvPromotionLabel);
    }
    // getResourceName expands the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
