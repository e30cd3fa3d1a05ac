/*
 * Binds the dialog_home_save_money_coupon layout: a ConstraintLayout root containing three images,
 * a RecyclerView, an action label and a title. inflate builds the tree and passes it to bind. bind
 * finds each of the six children by ID in a set order, then either builds the binding from them or
 * throws an exception naming the first missing one.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class DialogHomeSaveMoneyCouponBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout root;
  
  @NonNull
  public final ImageView ivAction;
  
  @NonNull
  public final ImageView ivClose;
  
  @NonNull
  public final ImageView ivHeader;
  
  @NonNull
  public final RecyclerView rvCoupon;
  
  /**
   * tvAction uses the app's CustomSpaceTextView type, and the lookup in bind must yield that
   * class.
   */
  @NonNull
  public final CustomSpaceTextView tvAction;
  
  /**
   * tvTitle is typed as AppCompatTextView, so the view found under tv_title must be an
   * AppCompatTextView or a subclass of it. Otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;
  
  private DialogHomeSaveMoneyCouponBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivAction, @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull RecyclerView rvCoupon, @NonNull CustomSpaceTextView tvAction,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.rvCoupon = rvCoupon;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static DialogHomeSaveMoneyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only provides layout parameters. The addView
    // below does the attaching, so a true flag with a null parent cannot work.
    View root = inflater.inflate(LayoutIds.dialog_home_save_money_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogHomeSaveMoneyCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break carries the failing ID out of the block. If
    // iv_header were missing, the message would name iv_header, and rv_coupon, tv_action and
    // tv_title would never be searched.
    missingId: {
      id = ViewIds.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = ViewIds.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = ViewIds.tv_action;
      CustomSpaceTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views are non-null at this point. A root that is not a ConstraintLayout makes this
      // cast throw.
      return new DialogHomeSaveMoneyCouponBinding((ConstraintLayout) rootView, ivAction, ivClose,
          ivHeader, rvCoupon, tvAction, tvTitle);
    }
    // getResourceName gives the ID's package:type/entry name, and that name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
