/*
 * Gives typed access to the three CustomSpaceTextView children of the
 * item_recycler_market_store_promotion layout, whose root is a ConstraintLayout. inflate builds
 * the tree and hands it to bind, which finds each child by id and builds the instance only when
 * all three exist; otherwise it throws with the first missing id's name.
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

public final class ItemRecyclerMarketStorePromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSpaceTextView tvOpenVip;

  @NonNull
  public final CustomSpaceTextView tvPromotionLabel;

  @NonNull
  public final CustomSpaceTextView tvPromotionValue;

  private ItemRecyclerMarketStorePromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvOpenVip, @NonNull CustomSpaceTextView tvPromotionLabel,
      @NonNull CustomSpaceTextView tvPromotionValue) {
    this.rootView = rootView;
    this.tvOpenVip = tvOpenVip;
    this.tvPromotionLabel = tvPromotionLabel;
    this.tvPromotionValue = tvPromotionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStorePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStorePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind requires;
    // parent, if given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.item_recycler_market_store_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStorePromotionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, tv_open_vip first, so when several ids are missing the error
    // names the earliest one.
    missingId: {
      id = R.id.tv_open_vip;
      CustomSpaceTextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_promotion_label;
      CustomSpaceTextView tvPromotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionLabel == null) {
        break missingId;
      }

      id = R.id.tv_promotion_value;
      CustomSpaceTextView tvPromotionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree passed to bind has a root other than a
      // ConstraintLayout.
      return new ItemRecyclerMarketStorePromotionBinding((ConstraintLayout) rootView, tvOpenVip,
          tvPromotionLabel, tvPromotionValue);
    }
    // This is reached only after a break; id still holds the failed lookup's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
