/*
 * Binds a dialog layout with a ConstraintLayout root, exposing a loading View, a RecyclerView, a
 * confirm TextView and a bottom divider. inflate uses the layout id
 * fragment_dialog_meal_deal_cart, and bind looks up pb_loading, rv_meal_deal_cart, tv_confirm and
 * v_divider_bottom; the RecyclerView field rvSyneNo is resolved from rv_meal_deal_cart. The
 * binding is built only when all four views exist; otherwise a NullPointerException carries the
 * name of the first missing id.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogSyneNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as View rather than a progress widget, so the lookup accepts any view class found under
   * pb_loading.
   */
  @NonNull
  public final View pbLoading;

  @NonNull
  public final RecyclerView rvSyneNo;

  /**
   * Parameter order differs from field order. pbLoading and vDividerBottom are both plain View,
   * so swapping them in the call compiles and binds the wrong view.
   */
  private FragmentDialogSyneNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pbLoading, @NonNull RecyclerView rvSyneNo,
      @NonNull TextView tvConfirm, @NonNull View vDividerBottom) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvSyneNo = rvSyneNo;
    this.tvConfirm = tvConfirm;
    this.vDividerBottom = vDividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSyneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; the addView below attaches it only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_dialog_meal_deal_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSyneNoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id still holds that view's id, for example
    // rv_meal_deal_cart when the list is absent while pb_loading exists.
    missingId: {
      id = ViewIds.pb_loading;
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = ViewIds.rv_meal_deal_cart;
      RecyclerView rvSyneNo = ViewBindings.findChildViewById(rootView, id);
      if (rvSyneNo == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.v_divider_bottom;
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      return new FragmentDialogSyneNoBinding((ConstraintLayout) rootView, pbLoading,
          rvSyneNo, tvConfirm, vDividerBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
