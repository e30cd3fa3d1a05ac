/*
 * Binds layout_footer_recycler_card_list_braintree: a ConstraintLayout root holding a card icon, a
 * LinearLayout of card info and two TextViews. Creation runs from inflate to bind to the private
 * constructor. bind checks each child by ID, so the object it builds never holds a null field.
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

public final class LayoutFooterRecyclerCardListBraintreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final TextView tvBindCardTip;

  @NonNull
  public final TextView tvCardNumber;

  private LayoutFooterRecyclerCardListBraintreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardIcon, @NonNull LinearLayout llCardInfo,
      @NonNull TextView tvBindCardTip, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.ivCardIcon = ivCardIcon;
    this.llCardInfo = llCardInfo;
    this.tvBindCardTip = tvBindCardTip;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterRecyclerCardListBraintreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterRecyclerCardListBraintreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root. When attachToParent is
    // true, addView then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_footer_recycler_card_list_braintree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterRecyclerCardListBraintreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, card info, tip, number, and the first null exits the block with id still
    // set to that view's ID. For example, id is tv_bind_card_tip when the icon and card info were
    // present.
    missingId: {
      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.ll_card_info;
      // findChildViewById returns a generic type inferred from this variable. A view under
      // ll_card_info that is not a LinearLayout therefore fails here with ClassCastException.
      LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_bind_card_tip;
      TextView tvBindCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCardTip == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      return new LayoutFooterRecyclerCardListBraintreeBinding((ConstraintLayout) rootView, ivCardIcon,
          llCardInfo, tvBindCardTip, tvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
