/*
 * Binds the checkout amount row to typed references for its prompt icon and five text fields.
 * inflate loads the layout and passes the root to bind. bind treats the root itself as
 * clCheckoutFee and looks up only the six children by ID. The holder is built only if every lookup
 * succeeds; otherwise bind throws naming the first missing ID.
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

public final class ItemRecyclerCheckoutAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind assigns the root here instead of searching for a
   * child, so changing this view changes the whole row.
   */
  @NonNull
  public final ConstraintLayout clCheckoutFee;

  @NonNull
  public final ImageView ivCheckoutAmountPrompt;

  @NonNull
  public final TextView tvCheckoutAmount;

  @NonNull
  public final TextView tvCheckoutAmountDesc;

  @NonNull
  public final TextView tvCheckoutAmountDescRed;

  @NonNull
  public final TextView tvCheckoutAmountTitle;

  @NonNull
  public final TextView tvCheckoutOldAmount;

  /**
   * Only bind calls this, after each child lookup has been checked; the root is passed in twice,
   * as rootView and as clCheckoutFee.
   */
  private ItemRecyclerCheckoutAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckoutFee, @NonNull ImageView ivCheckoutAmountPrompt,
      @NonNull TextView tvCheckoutAmount, @NonNull TextView tvCheckoutAmountDesc,
      @NonNull TextView tvCheckoutAmountDescRed, @NonNull TextView tvCheckoutAmountTitle,
      @NonNull TextView tvCheckoutOldAmount) {
    this.rootView = rootView;
    this.clCheckoutFee = clCheckoutFee;
    this.ivCheckoutAmountPrompt = ivCheckoutAmountPrompt;
    this.tvCheckoutAmount = tvCheckoutAmount;
    this.tvCheckoutAmountDesc = tvCheckoutAmountDesc;
    this.tvCheckoutAmountDescRed = tvCheckoutAmountDescRed;
    this.tvCheckoutAmountTitle = tvCheckoutAmountTitle;
    this.tvCheckoutOldAmount = tvCheckoutOldAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCheckoutAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCheckoutAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row root, so bind receives the layout's own
    // ConstraintLayout. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recycler_checkout_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCheckoutAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast with no ID lookup, so clCheckoutFee has no missing-ID check. A root of
      // another type throws ClassCastException here, before any child is searched. id is still
      // unassigned at this point, which is allowed because every break comes after id is set.
      ConstraintLayout clCheckoutFee = (ConstraintLayout) rootView;

      // Six lookups follow in field order. id is overwritten before each one, so a failure leaves
      // it naming exactly that child; for example, a missing tv_checkout_amount_desc_red stops the
      // search before the title and old-amount views.
      id = R.id.iv_checkout_amount_prompt;
      ImageView ivCheckoutAmountPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutAmountPrompt == null) {
        break missingId;
      }

      id = R.id.tv_checkout_amount;
      TextView tvCheckoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAmount == null) {
        break missingId;
      }

      id = R.id.tv_checkout_amount_desc;
      TextView tvCheckoutAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_checkout_amount_desc_red;
      TextView tvCheckoutAmountDescRed = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAmountDescRed == null) {
        break missingId;
      }

      id = R.id.tv_checkout_amount_title;
      TextView tvCheckoutAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkout_old_amount;
      TextView tvCheckoutOldAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutOldAmount == null) {
        break missingId;
      }

      // The cast repeats the one made for clCheckoutFee, so both constructor arguments refer to
      // the same view.
      return new ItemRecyclerCheckoutAmountBinding((ConstraintLayout) rootView, clCheckoutFee,
          ivCheckoutAmountPrompt, tvCheckoutAmount, tvCheckoutAmountDesc, tvCheckoutAmountDescRed,
          tvCheckoutAmountTitle, tvCheckoutOldAmount);
    }
    // getResourceName turns the failed int ID into its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
