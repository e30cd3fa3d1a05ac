/*
 * Gives typed access to the five child views of the free-pay-setting row, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each required id in a fixed
 * order and builds the object only when every view is found. The instance holds only these final
 * references, so it has no state to reset and fits one inflated row.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerFreeCyleRoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final LinearLayout llPaySwitch;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPaySwitch;

  @NonNull
  public final View vSeparatorLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemRecyclerFreeCyleRoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPayType, @NonNull LinearLayout llPaySwitch,
      @NonNull TextView tvPayName, @NonNull TextView tvPaySwitch, @NonNull View vSeparatorLine) {
    this.rootView = rootView;
    this.ivPayType = ivPayType;
    this.llPaySwitch = llPaySwitch;
    this.tvPayName = tvPayName;
    this.tvPaySwitch = tvPaySwitch;
    this.vSeparatorLine = vSeparatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFreeCyleRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFreeCyleRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached. The parent is passed only so its layout params apply to
    // the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_recycler_free_pay_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreeCyleRoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if tv_pay_name is absent, id is R.id.tv_pay_name and the message ends in
    // ":id/tv_pay_name".
    missingId: {
      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.ll_pay_switch;
      LinearLayout llPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (llPaySwitch == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_pay_switch;
      TextView tvPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySwitch == null) {
        break missingId;
      }

      id = R.id.v_separator_line;
      View vSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorLine == null) {
        break missingId;
      }

      return new ItemRecyclerFreeCyleRoBinding((ConstraintLayout) rootView, ivPayType,
          llPaySwitch, tvPayName, tvPaySwitch, vSeparatorLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
