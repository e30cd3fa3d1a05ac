/*
 * Holds typed references to the views of the item_member_other_benefit_v layout, with the same
 * five children and ConstraintLayout root as the horizontal variant. inflate creates the tree and
 * delegates to bind. bind resolves each child by id and builds the binding only after all lookups
 * succeed; otherwise it throws with the missing id's name. Fields are final and set once in the
 * private constructor.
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

import com.hungrypanda.waimai.R;

public final class ItemMemberOtherBenefitVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  private ItemMemberOtherBenefitVBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvMainTitle,
      @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvMainTitle = tvMainTitle;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberOtherBenefitVBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the new root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOtherBenefitVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attachToRoot stays false so the returned view is
    // the item root that bind needs, and addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_member_other_benefit_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOtherBenefitVBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that child's id.
    int id;
    missingId: {
      // Each id is stored before its lookup so the label break reports the child that failed; for
      // example, a missing tv_main_title leaves id at tv_main_title and skips the v_bottom and
      // v_top checks.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; a root that is not a
      // ConstraintLayout makes the cast throw.
      return new ItemMemberOtherBenefitVBinding((ConstraintLayout) rootView, tvAmount, tvCurrency,
          tvMainTitle, vBottom, vTop);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
