/*
 * Binds the second-order shop list layout: a toolbar, a refreshable RecyclerView, a constraint
 * Group, a logo and two hint texts, each kept in a typed field. inflate builds the tree and hands
 * it to bind. bind looks up the seven ids in declaration order and builds the binding only if all
 * are found. Otherwise it throws a NullPointerException naming the first missing id. The root must
 * be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivitySecondOrderShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupSecondHalfHint;

  @NonNull
  public final ImageView ivSecondHalfLogo;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlShopList;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvSecondHalfHint;

  @NonNull
  public final TextView tvSecondHalfTimeDown;

  private ActivitySecondOrderShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSecondHalfHint, @NonNull ImageView ivSecondHalfLogo,
      @NonNull RecyclerView rvShopList, @NonNull SmartRefreshLayout4PreLoad srlShopList,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvSecondHalfHint,
      @NonNull TextView tvSecondHalfTimeDown) {
    this.rootView = rootView;
    this.groupSecondHalfHint = groupSecondHalfHint;
    this.ivSecondHalfLogo = ivSecondHalfLogo;
    this.rvShopList = rvShopList;
    this.srlShopList = srlShopList;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvSecondHalfHint = tvSecondHalfHint;
    this.tvSecondHalfTimeDown = tvSecondHalfTimeDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondOrderShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondOrderShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second_order_shop_list, parent, false);
    // inflate is called with attachToRoot false, so attaching here is a separate call that needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondOrderShopListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_second_half_hint;
      // The Group is checked first, so if it is missing the exception names it, even when later
      // views are also missing.
      Group groupSecondHalfHint = ViewBindings.findChildViewById(rootView, id);
      if (groupSecondHalfHint == null) {
        break missingId;
      }

      id = R.id.iv_second_half_logo;
      ImageView ivSecondHalfLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondHalfLogo == null) {
        break missingId;
      }

      id = R.id.rv_shop_list;
      RecyclerView rvShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopList == null) {
        break missingId;
      }

      id = R.id.srl_shop_list;
      // The typed assignment requires the view with id srl_shop_list to be a
      // SmartRefreshLayout4PreLoad; a view of another type throws ClassCastException instead of
      // being treated as missing.
      SmartRefreshLayout4PreLoad srlShopList = ViewBindings.findChildViewById(rootView, id);
      if (srlShopList == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_second_half_hint;
      TextView tvSecondHalfHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHalfHint == null) {
        break missingId;
      }

      id = R.id.tv_second_half_time_down;
      // Last check. Only if this view is also found does control reach the constructor call below.
      TextView tvSecondHalfTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHalfTimeDown == null) {
        break missingId;
      }

      // All seven children have been found; the remaining requirement is that the root is a
      // ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivitySecondOrderShopListBinding((ConstraintLayout) rootView, groupSecondHalfHint,
          ivSecondHalfLogo, rvShopList, srlShopList, toolbarExtMainView, tvSecondHalfHint,
          tvSecondHalfTimeDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message names the resource entry of the first id that was not found, such as
    // tv_second_half_hint when that view is absent but all earlier ones exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
