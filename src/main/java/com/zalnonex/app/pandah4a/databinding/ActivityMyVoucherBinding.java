/*
 * Gives typed access to the views of the activity_my_voucher layout, all under a ConstraintLayout
 * root. They are a tab row with dine and takeout labels, a View indicator under each label, a
 * FrameLayout container and a ToolbarExt. Both inflate overloads lead into bind, which finds every
 * child by id in a fixed order. It either returns a holder with every field set or throws. Callers
 * keep the binding and use its final fields and getRoot instead of repeated findViewById calls.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityMyVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final FrameLayout flMyVoucherContainer;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvMyVoucherDine;

  @NonNull
  public final TextView tvMyVoucherTakeout;

  @NonNull
  public final View vMyVoucherDineTabIndicator;

  @NonNull
  public final View vMyVoucherTakeoutTabIndicator;

  private ActivityMyVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull FrameLayout flMyVoucherContainer,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvMyVoucherDine,
      @NonNull TextView tvMyVoucherTakeout, @NonNull View vMyVoucherDineTabIndicator,
      @NonNull View vMyVoucherTakeoutTabIndicator) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.flMyVoucherContainer = flMyVoucherContainer;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvMyVoucherDine = tvMyVoucherDine;
    this.tvMyVoucherTakeout = tvMyVoucherTakeout;
    this.vMyVoucherDineTabIndicator = vMyVoucherDineTabIndicator;
    this.vMyVoucherTakeoutTabIndicator = vMyVoucherTakeoutTabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // This form neither attaches nor supplies a parent, so the inflater builds no parent-derived
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root. Attaching here would return parent instead, and
    // bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw below, and id still holds the id of
    // the failed lookup. For instance, if only tv_my_voucher_takeout is absent, getResourceName
    // reports its name and the two indicator lookups are skipped.
    missingId: {
      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.fl_my_voucher_container;
      FrameLayout flMyVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyVoucherContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_my_voucher_dine;
      TextView tvMyVoucherDine = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucherDine == null) {
        break missingId;
      }

      id = R.id.tv_my_voucher_takeout;
      TextView tvMyVoucherTakeout = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucherTakeout == null) {
        break missingId;
      }

      id = R.id.v_my_voucher_dine_tab_indicator;
      View vMyVoucherDineTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vMyVoucherDineTabIndicator == null) {
        break missingId;
      }

      id = R.id.v_my_voucher_takeout_tab_indicator;
      View vMyVoucherTakeoutTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vMyVoucherTakeoutTabIndicator == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a ConstraintLayout. Any other root type
      // fails here with ClassCastException, even after all seven lookups succeed.
      return new ActivityMyVoucherBinding((ConstraintLayout) rootView, clTab, flMyVoucherContainer,
          toolbarExtMainView, tvMyVoucherDine, tvMyVoucherTakeout, vMyVoucherDineTabIndicator,
          vMyVoucherTakeoutTabIndicator);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
