/*
 * Gives typed access to the item_recycler_account_recharge layout: a RecyclerView and three text
 * views under a ConstraintLayout root, which is also exposed as clRechargeContent. The inflate
 * overloads create the tree, attach it on request and finish in bind. bind casts the root first,
 * then looks up the four children in order, and returns a binding only if all are found. Otherwise
 * it throws, naming the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerAccountRechargeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a child view.
   */
  @NonNull
  public final ConstraintLayout clRechargeContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvRechargeLabel;

  @NonNull
  public final TextView tvRechargeRight;

  @NonNull
  public final TextView tvRechargeTip;

  private ItemRecyclerAccountRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRechargeContent, @NonNull RecyclerView rvContent,
      @NonNull TextView tvRechargeLabel, @NonNull TextView tvRechargeRight,
      @NonNull TextView tvRechargeTip) {
    this.rootView = rootView;
    this.clRechargeContent = clRechargeContent;
    this.rvContent = rvContent;
    this.tvRechargeLabel = tvRechargeLabel;
    this.tvRechargeRight = tvRechargeRight;
    this.tvRechargeTip = tvRechargeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAccountRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; addView below attaches, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_account_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAccountRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout clRechargeContent = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it names the view that was not found;
      // if rv_content is missing, the text views are never looked up and rv_content is reported.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_recharge_label;
      TextView tvRechargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLabel == null) {
        break missingId;
      }

      id = R.id.tv_recharge_right;
      TextView tvRechargeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRight == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      // rootView and clRechargeContent are passed as the same object.
      return new ItemRecyclerAccountRechargeBinding((ConstraintLayout) rootView, clRechargeContent,
          rvContent, tvRechargeLabel, tvRechargeRight, tvRechargeTip);
    }
    // getResourceName converts the int id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
