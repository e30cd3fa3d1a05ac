/*
 * Binds the discount row layout. It inflates the layout or accepts an already inflated root, then
 * resolves four CustomSpaceTextView children once and keeps them in final public fields. Both
 * inflate overloads end in bind, which either returns a fully populated binding or throws, so a
 * caller never holds one with a null child.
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

/**
 * A view binding for {@link R.layout#item_recycler_group_search_discount} resource layout file.
 */
public final class ItemRecyclerGroupSearchDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSpaceTextView tvActivityDesc;

  @NonNull
  public final CustomSpaceTextView tvActivityLabel;

  @NonNull
  public final CustomSpaceTextView tvDiscountNum;

  @NonNull
  public final CustomSpaceTextView tvPrice;

  private ItemRecyclerGroupSearchDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvActivityDesc, @NonNull CustomSpaceTextView tvActivityLabel,
      @NonNull CustomSpaceTextView tvDiscountNum, @NonNull CustomSpaceTextView tvPrice) {
    this.rootView = rootView;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityLabel = tvActivityLabel;
    this.tvDiscountNum = tvDiscountNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupSearchDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupSearchDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only derives layout params from parent. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_group_search_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupSearchDiscountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the absent child. If
      // tv_activity_label is missing, the message ends with package:id/tv_activity_label.
      id = R.id.tv_activity_desc;
      CustomSpaceTextView tvActivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_label;
      CustomSpaceTextView tvActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_num;
      CustomSpaceTextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomSpaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast to ConstraintLayout fails here
      // if the layout root has another type.
      return new ItemRecyclerGroupSearchDiscountBinding((ConstraintLayout) rootView, tvActivityDesc,
          tvActivityLabel, tvDiscountNum, tvPrice);
    }
    // getResourceName turns the integer ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
