/*
 * Holds direct references to the root and four child views of the item_recycler_header_sku_tag
 * layout, so callers never search the tree again. The inflate methods build the view tree and pass
 * it to bind. bind looks up each child by id and calls the private constructor only when all four
 * were found. No binding ever exists with a missing view: the first absent child stops bind with a
 * NullPointerException that names its id.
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

public final class ItemRecyclerHeaderSkuTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTagGroupLimitCondition;

  @NonNull
  public final ImageView ivTagGroupLimitCondition;

  @NonNull
  public final TextView tvTagGroupLimitCondition;

  @NonNull
  public final TextView tvTagGroupName;

  /**
   * Private, so bind is the only way to create an instance, and every field passed the null check
   * there.
   */
  private ItemRecyclerHeaderSkuTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTagGroupLimitCondition,
      @NonNull ImageView ivTagGroupLimitCondition, @NonNull TextView tvTagGroupLimitCondition,
      @NonNull TextView tvTagGroupName) {
    this.rootView = rootView;
    this.clTagGroupLimitCondition = clTagGroupLimitCondition;
    this.ivTagGroupLimitCondition = ivTagGroupLimitCondition;
    this.tvTagGroupLimitCondition = tvTagGroupLimitCondition;
    this.tvTagGroupName = tvTagGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHeaderSkuTagBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and stays detached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHeaderSkuTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout parameters here and
    // attaching happens in the explicit step below; when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_recycler_header_sku_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHeaderSkuTagBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still holding that view's id. The
    // checks run in field order, so the error names the first missing child.
    missingId: {
      id = R.id.cl_tag_group_limit_condition;
      ConstraintLayout clTagGroupLimitCondition = ViewBindings.findChildViewById(rootView, id);
      if (clTagGroupLimitCondition == null) {
        break missingId;
      }

      id = R.id.iv_tag_group_limit_condition;
      ImageView ivTagGroupLimitCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivTagGroupLimitCondition == null) {
        break missingId;
      }

      id = R.id.tv_tag_group_limit_condition;
      TextView tvTagGroupLimitCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGroupLimitCondition == null) {
        break missingId;
      }

      id = R.id.tv_tag_group_name;
      TextView tvTagGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGroupName == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException if the bound view is
      // not a ConstraintLayout.
      return new ItemRecyclerHeaderSkuTagBinding((ConstraintLayout) rootView,
          clTagGroupLimitCondition, ivTagGroupLimitCondition, tvTagGroupLimitCondition,
          tvTagGroupName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
