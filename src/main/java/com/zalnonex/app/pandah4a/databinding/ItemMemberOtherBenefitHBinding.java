/*
 * Wraps one inflated list-item layout, a ConstraintLayout root holding three TextViews and two
 * plain Views, in typed final fields. Both inflate overloads build the tree from the
 * item_member_other_benefit_h layout and pass its root to bind. bind looks up every child by id
 * and only then calls the private constructor, so a binding exists only when all five children
 * were found. getRoot hands back that root.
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

public final class ItemMemberOtherBenefitHBinding implements ViewBinding {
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

  private ItemMemberOtherBenefitHBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMemberOtherBenefitHBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOtherBenefitHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root itself rather than
    // the parent; attaching is done by hand afterwards, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_member_other_benefit_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOtherBenefitHBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that child's id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several children are absent: with
      // tv_currency and v_top both gone, id still holds tv_currency at the break.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMemberOtherBenefitHBinding((ConstraintLayout) rootView, tvAmount, tvCurrency,
          tvMainTitle, vBottom, vTop);
    }
    // Turns the int id of the first missing child into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
