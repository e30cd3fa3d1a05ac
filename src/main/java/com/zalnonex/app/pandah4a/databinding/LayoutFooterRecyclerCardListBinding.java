/*
 * Binds layout_footer_recycler_card_list, a ConstraintLayout holding two TextViews, and exposes
 * both as non-null fields. The one-argument inflate passes a null parent and no attach. The
 * three-argument form inflates, optionally adds the root to parent, then passes it to bind, which
 * returns a binding only when both children are found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutFooterRecyclerCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddNewCard;

  @NonNull
  public final TextView tvMarketingDiscountHint;

  private LayoutFooterRecyclerCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddNewCard, @NonNull TextView tvMarketingDiscountHint) {
    this.rootView = rootView;
    this.tvAddNewCard = tvAddNewCard;
    this.tvMarketingDiscountHint = tvMarketingDiscountHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterRecyclerCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterRecyclerCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.layout_footer_recycler_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterRecyclerCardListBinding bind(@NonNull View rootView) {
    int id;
    // If tv_add_new_card is missing, the block exits before tv_marketing_discount_hint is
    // searched, so only the first missing ID is ever reported.
    missingId: {
      id = R.id.tv_add_new_card;
      TextView tvAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCard == null) {
        break missingId;
      }

      id = R.id.tv_marketing_discount_hint;
      TextView tvMarketingDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingDiscountHint == null) {
        break missingId;
      }

      return new LayoutFooterRecyclerCardListBinding((ConstraintLayout) rootView, tvAddNewCard,
          tvMarketingDiscountHint);
    }
    // This line is reached only through a break, so id is always the ID whose lookup just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
