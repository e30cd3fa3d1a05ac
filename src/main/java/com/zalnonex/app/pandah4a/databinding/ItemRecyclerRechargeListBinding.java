/*
 * Inflates the recharge list item layout and keeps typed references to its root and three text
 * views, so callers read fields instead of searching the view tree each time. Both inflate
 * overloads end in bind, the one place where views are resolved. bind can also wrap a view
 * inflated elsewhere, as long as that view has the same root type and child ids.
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

public final class ItemRecyclerRechargeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, because bind sets it by casting rootView. getRoot()
   * and this field therefore always return the same instance.
   */
  @NonNull
  public final ConstraintLayout clRechargeItem;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeHint;

  @NonNull
  public final TextView tvSymbol;

  private ItemRecyclerRechargeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRechargeItem, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvRechargeHint, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.clRechargeItem = clRechargeItem;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeHint = tvRechargeHint;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand below, so parent only supplies
    // layout params here. When attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRechargeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // No lookup is made for this field because the root itself is the item container. A root
      // that is not a ConstraintLayout fails here with ClassCastException before any id is
      // checked.
      ConstraintLayout clRechargeItem = (ConstraintLayout) rootView;

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_hint;
      TextView tvRechargeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeHint == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ItemRecyclerRechargeListBinding((ConstraintLayout) rootView, clRechargeItem,
          tvRechargeAmount, tvRechargeHint, tvSymbol);
    }
    // For example, if tv_recharge_hint is absent, id still holds R.id.tv_recharge_hint.
    // getResourceName turns it into a name like package:id/tv_recharge_hint, and that name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
