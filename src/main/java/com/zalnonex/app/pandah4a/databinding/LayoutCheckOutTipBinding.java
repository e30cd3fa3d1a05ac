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

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

/**
 * Binds the tip section: three amount texts, an other-amount text, the flag, the description and
 * the title. All seven children are required, and bind fails on the first one that is absent.
 */
public final class LayoutCheckOutTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText1;

  @NonNull
  public final TextView amountText2;

  @NonNull
  public final TextView amountText3;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView otherAmountText;

  @NonNull
  public final TextView titleText;

  private LayoutCheckOutTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText1, @NonNull TextView amountText2, @NonNull TextView amountText3,
      @NonNull TextView descText, @NonNull ImageView flagImage, @NonNull TextView otherAmountText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText1 = amountText1;
    this.amountText2 = amountText2;
    this.amountText3 = amountText3;
    this.descText = descText;
    this.flagImage = flagImage;
    this.otherAmountText = otherAmountText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only. addView below attaches the view, and
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.layout_check_out_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookup order, not field order, decides which id the exception names when several views are
      // absent; the flag is checked first.
      id = ViewIds.iv_tip_flag;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_amount_1;
      TextView amountText1 = ViewBindings.findChildViewById(rootView, id);
      if (amountText1 == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_amount_2;
      TextView amountText2 = ViewBindings.findChildViewById(rootView, id);
      if (amountText2 == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_amount_3;
      TextView amountText3 = ViewBindings.findChildViewById(rootView, id);
      if (amountText3 == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_amount_other;
      TextView otherAmountText = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountText == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not a missing-id message.
      return new LayoutCheckOutTipBinding((ConstraintLayout) rootView, amountText1, amountText2,
          amountText3, descText, flagImage, otherAmountText, titleText);
    }
    // id holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
