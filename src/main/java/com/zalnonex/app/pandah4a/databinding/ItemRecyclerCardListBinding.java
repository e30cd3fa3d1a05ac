/*
 * Wraps the item_recycler_card_list layout, whose root is a SwipeMenuLayout holding an icon, card
 * info and number containers, and country, discount hint, number, type, date and delete texts, and
 * exposes each view as a final field. Both inflate overloads end in bind. bind resolves every
 * child by ID once and passes them all to the private constructor, so callers reach the views
 * without repeated lookups. A row that lacks any required child fails inside bind rather than
 * later.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.SwipeMenuLayout;

public final class ItemRecyclerCardListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final SwipeMenuLayout bankLayoutMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout llCardInfo;

  @NonNull
  public final FlexboxLayout llCardNumber;

  @NonNull
  public final TextView tvCardCountry;

  @NonNull
  public final TextView tvCardDiscountHint;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  private ItemRecyclerCardListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout bankLayoutMain, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout llCardInfo, @NonNull FlexboxLayout llCardNumber,
      @NonNull TextView tvCardCountry, @NonNull TextView tvCardDiscountHint,
      @NonNull AppCompatTextView tvCardNumber, @NonNull TextView tvCardType,
      @NonNull TextView tvDate, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.bankLayoutMain = bankLayoutMain;
    this.ivIcon = ivIcon;
    this.llCardInfo = llCardInfo;
    this.llCardNumber = llCardNumber;
    this.tvCardCountry = tvCardCountry;
    this.tvCardDiscountHint = tvCardDiscountHint;
    this.tvCardNumber = tvCardNumber;
    this.tvCardType = tvCardType;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build LayoutParams for the root, while attachToRoot false
    // keeps the returned view as this row's root rather than parent.
    View root = inflater.inflate(R.layout.item_recycler_card_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The single-argument
    // overload passes null with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCardListBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root that is not a SwipeMenuLayout throws
    // ClassCastException at once.
    SwipeMenuLayout bankLayoutMain = (SwipeMenuLayout) rootView;

    int id;
    // id is written before each lookup, so a break out of this block leaves it naming the first
    // view not found, and later lookups are skipped. For example, if tv_date is absent, the block
    // exits with id equal to R.id.tv_date and the tv_delete check never runs.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // The result is cast at assignment, so a view of the wrong class throws ClassCastException
      // here instead of producing the missing-ID message.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_card_info;
      ConstraintLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.ll_card_number;
      FlexboxLayout llCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (llCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_country;
      TextView tvCardCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCountry == null) {
        break missingId;
      }

      id = R.id.tv_card_discount_hint;
      TextView tvCardDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDiscountHint == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. rootView is passed twice, once as the
      // root and once as bankLayoutMain.
      return new ItemRecyclerCardListBinding((SwipeMenuLayout) rootView, bankLayoutMain, ivIcon,
          llCardInfo, llCardNumber, tvCardCountry, tvCardDiscountHint, tvCardNumber, tvCardType,
          tvDate, tvDelete);
    }
    // getResourceName turns the failing numeric ID into a readable package:type/entry name, so the
    // exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
