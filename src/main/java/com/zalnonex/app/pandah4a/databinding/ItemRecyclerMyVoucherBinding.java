/*
 * Binds the item_recycler_my_voucher layout: a ConstraintLayout root holding a guideline, two
 * images and nine text views, which are exposed as final public fields. The inflate overloads turn
 * the layout resource into a view tree and hand its root to bind. bind fetches each child by id in
 * a fixed order and returns a filled instance only when all twelve are present. If any is absent,
 * it throws naming that view. Callers then read and update the fields directly; nothing here sets
 * text, images or listeners.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * Instances come only from bind through the private constructor, and every field is assigned
 * exactly once there, so a non-null binding always carries all twelve views.
 */
public final class ItemRecyclerMyVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivItemMyVoucherLogo;

  @NonNull
  public final ImageView ivVoucherFlag;

  @NonNull
  public final TextView tvItemMyVoucherDeadline;

  @NonNull
  public final TextView tvItemMyVoucherDeadlinePrompt;

  @NonNull
  public final TextView tvItemMyVoucherDetail;

  @NonNull
  public final TextView tvItemMyVoucherName;

  @NonNull
  public final TextView tvItemMyVoucherPrice;

  @NonNull
  public final TextView tvItemMyVoucherThreshold;

  @NonNull
  public final TextView tvMyVoucherOption;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvTotalCount;

  private ItemRecyclerMyVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivItemMyVoucherLogo,
      @NonNull ImageView ivVoucherFlag, @NonNull TextView tvItemMyVoucherDeadline,
      @NonNull TextView tvItemMyVoucherDeadlinePrompt, @NonNull TextView tvItemMyVoucherDetail,
      @NonNull TextView tvItemMyVoucherName, @NonNull TextView tvItemMyVoucherPrice,
      @NonNull TextView tvItemMyVoucherThreshold, @NonNull TextView tvMyVoucherOption,
      @NonNull TextView tvRemainCount, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivItemMyVoucherLogo = ivItemMyVoucherLogo;
    this.ivVoucherFlag = ivVoucherFlag;
    this.tvItemMyVoucherDeadline = tvItemMyVoucherDeadline;
    this.tvItemMyVoucherDeadlinePrompt = tvItemMyVoucherDeadlinePrompt;
    this.tvItemMyVoucherDetail = tvItemMyVoucherDetail;
    this.tvItemMyVoucherName = tvItemMyVoucherName;
    this.tvItemMyVoucherPrice = tvItemMyVoucherPrice;
    this.tvItemMyVoucherThreshold = tvItemMyVoucherThreshold;
    this.tvMyVoucherOption = tvMyVoucherOption;
    this.tvRemainCount = tvRemainCount;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are ignored; use the three-argument
    // form with the eventual container to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_recycler_my_voucher, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding, so attachToParent true with a null
      // parent cannot work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMyVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this block the code
    // after it knows exactly which view was missing.
    missingId: {
      id = R.id.guideline;
      // findChildViewById is generic and the result is cast to the declared type here, so a view
      // with this id but a different class throws ClassCastException at this assignment, not a
      // missing-view error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_item_my_voucher_logo;
      ImageView ivItemMyVoucherLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMyVoucherLogo == null) {
        break missingId;
      }

      id = R.id.iv_voucher_flag;
      ImageView ivVoucherFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherFlag == null) {
        break missingId;
      }

      id = R.id.tv_item_my_voucher_deadline;
      TextView tvItemMyVoucherDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyVoucherDeadline == null) {
        break missingId;
      }

      id = R.id.tv_item_my_voucher_deadline_prompt;
      TextView tvItemMyVoucherDeadlinePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyVoucherDeadlinePrompt == null) {
        break missingId;
      }

      id = R.id.tv_item_my_voucher_detail;
      TextView tvItemMyVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyVoucherDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_my_voucher_name;
      TextView tvItemMyVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyVoucherName == null) {
        break missingId;
      }

      id = R.id.tv_item_my_voucher_price;
      TextView tvItemMyVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyVoucherPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_my_voucher_threshold;
      TextView tvItemMyVoucherThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyVoucherThreshold == null) {
        break missingId;
      }

      id = R.id.tv_my_voucher_option;
      TextView tvMyVoucherOption = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucherOption == null) {
        break missingId;
      }

      id = R.id.tv_remain_count;
      TextView tvRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast is the last check, and a
      // non-ConstraintLayout root fails with ClassCastException.
      return new ItemRecyclerMyVoucherBinding((ConstraintLayout) rootView, guideline,
          ivItemMyVoucherLogo, ivVoucherFlag, tvItemMyVoucherDeadline,
          tvItemMyVoucherDeadlinePrompt, tvItemMyVoucherDetail, tvItemMyVoucherName,
          tvItemMyVoucherPrice, tvItemMyVoucherThreshold, tvMyVoucherOption, tvRemainCount,
          tvTotalCount);
    }
    // Runs only after a break; for example, if tv_remain_count and tv_total_count were both
    // absent, id would be tv_remain_count, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
