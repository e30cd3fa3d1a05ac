/*
 * Binds the child views of the fragment_dialog_checkout_tips layout to typed, final fields: one
 * input field, a radio group, a relative layout, five text views and two dividers. inflate builds
 * the tree without attaching it, optionally adds it to the parent, and then calls bind on the new
 * root. bind looks up the ten children one after another, each only if the previous one was found,
 * and passes them with the root to the private constructor. getRoot returns that root. A missing
 * child ends bind with a NullPointerException naming the first absent ID.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogCheckoutTipsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout only after all ten children were found.
   */
  @NonNull private final ConstraintLayout rootLayout;

  /**
   * Like every public field here, this is assigned once in the constructor and cannot be null
   * after a successful bind, since bind returns only when every lookup succeeded.
   */
  @NonNull
  public final EditText etCheckoutTips;

  @NonNull
  public final RadioGroup rgCheckoutTips;

  @NonNull
  public final RelativeLayout rlCheckoutTips;

  @NonNull
  public final TextView tvCheckoutTips;

  @NonNull
  public final TextView tvCheckoutTipsCurrency;

  @NonNull
  public final TextView tvCheckoutTipsNegative;

  @NonNull
  public final TextView tvCheckoutTipsPositive;

  @NonNull
  public final TextView tvCheckoutTipsTitle;

  @NonNull
  public final View vDividerHorizontal;

  @NonNull
  public final View vDividerVertical;

  private FragmentDialogCheckoutTipsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText etCheckoutTips, @NonNull RadioGroup rgCheckoutTips,
      @NonNull RelativeLayout rlCheckoutTips, @NonNull TextView tvCheckoutTips,
      @NonNull TextView tvCheckoutTipsCurrency, @NonNull TextView tvCheckoutTipsNegative,
      @NonNull TextView tvCheckoutTipsPositive, @NonNull TextView tvCheckoutTipsTitle,
      @NonNull View vDividerHorizontal, @NonNull View vDividerVertical) {
    this.rootLayout = rootLayout;
    this.etCheckoutTips = etCheckoutTips;
    this.rgCheckoutTips = rgCheckoutTips;
    this.rlCheckoutTips = rlCheckoutTips;
    this.tvCheckoutTips = tvCheckoutTips;
    this.tvCheckoutTipsCurrency = tvCheckoutTipsCurrency;
    this.tvCheckoutTipsNegative = tvCheckoutTipsNegative;
    this.tvCheckoutTipsPositive = tvCheckoutTipsPositive;
    this.tvCheckoutTipsTitle = tvCheckoutTipsTitle;
    this.vDividerHorizontal = vDividerHorizontal;
    this.vDividerVertical = vDividerVertical;
  }

  @NonNull
  public static FragmentDialogCheckoutTipsBinding bind(@NonNull View view) {
    // viewId is updated before each lookup and read again only on failure, so it records where the
    // chain stopped. The order here also decides which ID is reported when more than one view is
    // missing.
    int viewId = ViewIds.et_checkout_tips;
    EditText etCheckoutTips = (EditText) ViewBindings.findChildViewById(view, viewId);
    if (etCheckoutTips != null) {
      viewId = ViewIds.rg_checkout_tips;
      RadioGroup rgCheckoutTips = (RadioGroup) ViewBindings.findChildViewById(view, viewId);
      if (rgCheckoutTips != null) {
        viewId = ViewIds.rl_checkout_tips;
        // Each cast assumes the view with this ID has the declared type. A view of another type
        // under this ID throws ClassCastException rather than the missing-view exception.
        RelativeLayout rlCheckoutTips = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
        if (rlCheckoutTips != null) {
          viewId = ViewIds.tv_checkout_tips;
          TextView tvCheckoutTips = (TextView) ViewBindings.findChildViewById(view, viewId);
          if (tvCheckoutTips != null) {
            viewId = ViewIds.tv_checkout_tips_currency;
            TextView tvCheckoutTipsCurrency = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvCheckoutTipsCurrency != null) {
              viewId = ViewIds.tv_checkout_tips_negative;
              TextView tvCheckoutTipsNegative = (TextView) ViewBindings.findChildViewById(view, viewId);
              if (tvCheckoutTipsNegative != null) {
                viewId = ViewIds.tv_checkout_tips_positive;
                TextView tvCheckoutTipsPositive = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (tvCheckoutTipsPositive != null) {
                  viewId = ViewIds.tv_checkout_tips_title;
                  TextView tvCheckoutTipsTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                  if (tvCheckoutTipsTitle != null) {
                    viewId = ViewIds.v_divider_horizontal;
                    // The dividers are fetched as plain View with no cast, so only their presence
                    // is checked, not their type.
                    View vDividerHorizontal = ViewBindings.findChildViewById(view, viewId);
                    if (vDividerHorizontal != null) {
                      viewId = ViewIds.v_divider_vertical;
                      View vDividerVertical = ViewBindings.findChildViewById(view, viewId);
                      if (vDividerVertical != null) {
                        // Reached only after all ten lookups return non-null. Any null falls
                        // through every enclosing if to the throw below.
                        return new FragmentDialogCheckoutTipsBinding((ConstraintLayout) view,
                            etCheckoutTips, rgCheckoutTips, rlCheckoutTips, tvCheckoutTips,
                            tvCheckoutTipsCurrency, tvCheckoutTipsNegative, tvCheckoutTipsPositive,
                            tvCheckoutTipsTitle, vDividerHorizontal, vDividerVertical);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Worked case: with et_checkout_tips through tv_checkout_tips found but
    // tv_checkout_tips_currency absent, viewId equals tv_checkout_tips_currency. The message is
    // "Missing required view with ID: " followed by that resource's full name, and the five
    // remaining IDs are never searched.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static FragmentDialogCheckoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root, not the parent. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_dialog_checkout_tips, parent, false);
    if (attachToParent) {
      // Attaching here rather than in inflate keeps root pointing at the new tree. parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
