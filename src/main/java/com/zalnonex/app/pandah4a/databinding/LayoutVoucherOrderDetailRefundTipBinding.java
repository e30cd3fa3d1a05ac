/*
 * Inflates a refund-tip layout and resolves its ConstraintLayout root, two ImageViews and two
 * TextViews into final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, and bind is the only path to the private constructor. The root view is
 * also exposed as clRefundTip. If any child id cannot be found under the root, bind throws a
 * NullPointerException that names the missing resource.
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

public final class LayoutVoucherOrderDetailRefundTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clRefundTip;

  @NonNull
  public final ImageView ivRefundFlag;

  @NonNull
  public final ImageView ivRefundRight;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundState;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields can be null.
   */
  private LayoutVoucherOrderDetailRefundTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRefundTip, @NonNull ImageView ivRefundFlag,
      @NonNull ImageView ivRefundRight, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundState) {
    this.rootView = rootView;
    this.clRefundTip = clRefundTip;
    this.ivRefundFlag = ivRefundFlag;
    this.ivRefundRight = ivRefundRight;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundState = tvRefundState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherOrderDetailRefundTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherOrderDetailRefundTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand, so the value handed to bind is always the inflated
    // root and never the parent.
    View root = inflater.inflate(R.layout.layout_voucher_order_detail_refund_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherOrderDetailRefundTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves the id of the first
    // missing child. For example, if iv_refund_right is absent, the exception names that resource
    // and the later lookups never run.
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clRefundTip = (ConstraintLayout) rootView;

      id = R.id.iv_refund_flag;
      ImageView ivRefundFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundFlag == null) {
        break missingId;
      }

      id = R.id.iv_refund_right;
      ImageView ivRefundRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundRight == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_state;
      TextView tvRefundState = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundState == null) {
        break missingId;
      }

      return new LayoutVoucherOrderDetailRefundTipBinding((ConstraintLayout) rootView, clRefundTip,
          ivRefundFlag, ivRefundRight, tvRefundPrice, tvRefundState);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
