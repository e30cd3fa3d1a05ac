/*
 * Binds a ConstraintLayout-rooted layout with nine children: two ImageViews, a LinearLayout, a
 * StarBarView and five TextViews. The root itself is also exposed as clEval. Both inflate
 * overloads pass the new root to bind, which resolves the children in a fixed order and stops at
 * the first absent one. A returned binding therefore always has every field set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.StarBarView;

/**
 * A view binding for {@link R.layout#item_recycler_group_store_eval} resource layout file.
 */
public final class ItemRecyclerGroupStoreEvalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind stores the root here, so clEval and getRoot refer to the same view.
   */
  @NonNull
  public final ConstraintLayout clEval;

  @NonNull
  public final ImageView ivEvalType;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llProductIcon;

  @NonNull
  public final StarBarView rbEvalRating;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvTime;

  private ItemRecyclerGroupStoreEvalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEval, @NonNull ImageView ivEvalType, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llProductIcon, @NonNull StarBarView rbEvalRating,
      @NonNull TextView tvContent, @NonNull TextView tvExpand, @NonNull TextView tvName,
      @NonNull TextView tvProductNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clEval = clEval;
    this.ivEvalType = ivEvalType;
    this.ivIcon = ivIcon;
    this.llProductIcon = llProductIcon;
    this.rbEvalRating = rbEvalRating;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
    this.tvProductNum = tvProductNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupStoreEvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupStoreEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_group_store_eval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupStoreEvalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any child lookup. A root of another type throws ClassCastException
      // even if children are also missing.
      ConstraintLayout clEval = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so the throw below names the child that ended the
      // block.
      id = R.id.iv_eval_type;
      ImageView ivEvalType = ViewBindings.findChildViewById(rootView, id);
      if (ivEvalType == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_product_icon;
      LinearLayout llProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (llProductIcon == null) {
        break missingId;
      }

      id = R.id.rb_eval_rating;
      // The lookup result is cast to StarBarView. A different view class under rb_eval_rating
      // throws ClassCastException rather than breaking to the missing-ID path.
      StarBarView rbEvalRating = ViewBindings.findChildViewById(rootView, id);
      if (rbEvalRating == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      // The last of nine checks. If only tv_time is absent, all eight earlier lookups still run
      // and the message ends with package:id/tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached with all nine children found. This second root cast repeats the one made for
      // clEval.
      return new ItemRecyclerGroupStoreEvalBinding((ConstraintLayout) rootView, clEval, ivEvalType,
          ivIcon, llProductIcon, rbEvalRating, tvContent, tvExpand, tvName, tvProductNum, tvTime);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
