/*
 * Binds the home first-floor layout, whose root is a ConstraintLayout, to typed fields for its
 * title bar, content area, login tip, promotion background, icons, list, search panel, refresh
 * layout and status bar view. Callers either go through one of the two inflate overloads, both of
 * which end in bind, or call bind on a root that is already inflated. bind checks fifteen child
 * ids in a fixed order and throws on the first one that is missing. A constructed binding
 * therefore never holds a null view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.refresh.content.HomeSmartRefreshLayout;
import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout;

public final class LayoutHomeFirstFloorContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablHomeTitleContainer;

  /**
   * Not found by an id lookup. bind assigns the root itself here, so this field always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clHomeContainer;

  @NonNull
  public final CoordinatorLayout clHomeContent;

  @NonNull
  public final ConstraintLayout clHomeLoginTipContainer;

  @NonNull
  public final FrameLayout flPromoteTopBg;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivInviteClose;

  @NonNull
  public final ImageView ivInviteIcon;

  @NonNull
  public final ImageView ivLoginRedIcon;

  @NonNull
  public final ImageView ivPromoteTopBg;

  @NonNull
  public final RecyclerView rvHomeContent;

  @NonNull
  public final SearchPanelLayout splHome;

  @NonNull
  public final HomeSmartRefreshLayout srlHome;

  @NonNull
  public final CustomSpaceTextView tvHomeLogin;

  @NonNull
  public final TextView tvHomeOverdueRedBag;

  @NonNull
  public final View vHomeStatusBar;

  private LayoutHomeFirstFloorContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablHomeTitleContainer, @NonNull ConstraintLayout clHomeContainer,
      @NonNull CoordinatorLayout clHomeContent,
      @NonNull ConstraintLayout clHomeLoginTipContainer, @NonNull FrameLayout flPromoteTopBg,
      @NonNull ImageView ivCart, @NonNull ImageView ivInviteClose,
      @NonNull ImageView ivInviteIcon, @NonNull ImageView ivLoginRedIcon,
      @NonNull ImageView ivPromoteTopBg, @NonNull RecyclerView rvHomeContent,
      @NonNull SearchPanelLayout splHome, @NonNull HomeSmartRefreshLayout srlHome,
      @NonNull CustomSpaceTextView tvHomeLogin, @NonNull TextView tvHomeOverdueRedBag,
      @NonNull View vHomeStatusBar) {
    this.rootView = rootView;
    this.ablHomeTitleContainer = ablHomeTitleContainer;
    this.clHomeContainer = clHomeContainer;
    this.clHomeContent = clHomeContent;
    this.clHomeLoginTipContainer = clHomeLoginTipContainer;
    this.flPromoteTopBg = flPromoteTopBg;
    this.ivCart = ivCart;
    this.ivInviteClose = ivInviteClose;
    this.ivInviteIcon = ivInviteIcon;
    this.ivLoginRedIcon = ivLoginRedIcon;
    this.ivPromoteTopBg = ivPromoteTopBg;
    this.rvHomeContent = rvHomeContent;
    this.splHome = splHome;
    this.srlHome = srlHome;
    this.tvHomeLogin = tvHomeLogin;
    this.tvHomeOverdueRedBag = tvHomeOverdueRedBag;
    this.vHomeStatusBar = vHomeStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFirstFloorContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent-derived layout params for the root, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFirstFloorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view; the view is added only when requested. attachToParent true
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_home_first_floor_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFirstFloorContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, and id is reassigned before each one so the error path can
      // report the one that failed. For example, if abl_home_title_container is found but
      // cl_home_content is not, id holds cl_home_content when the block is left.
      id = R.id.abl_home_title_container;
      AppBarLayout ablHomeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (ablHomeTitleContainer == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this entry has no missing-id check. A root that
      // is not a ConstraintLayout fails here with a ClassCastException, not with the missing-view
      // message.
      ConstraintLayout clHomeContainer = (ConstraintLayout) rootView;

      id = R.id.cl_home_content;
      CoordinatorLayout clHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (clHomeContent == null) {
        break missingId;
      }

      id = R.id.cl_home_login_tip_container;
      ConstraintLayout clHomeLoginTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHomeLoginTipContainer == null) {
        break missingId;
      }

      id = R.id.fl_promote_top_bg;
      FrameLayout flPromoteTopBg = ViewBindings.findChildViewById(rootView, id);
      if (flPromoteTopBg == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_invite_close;
      ImageView ivInviteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteClose == null) {
        break missingId;
      }

      id = R.id.iv_invite_icon;
      ImageView ivInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_red_icon;
      ImageView ivLoginRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRedIcon == null) {
        break missingId;
      }

      id = R.id.iv_promote_top_bg;
      ImageView ivPromoteTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoteTopBg == null) {
        break missingId;
      }

      id = R.id.rv_home_content;
      RecyclerView rvHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeContent == null) {
        break missingId;
      }

      id = R.id.spl_home;
      SearchPanelLayout splHome = ViewBindings.findChildViewById(rootView, id);
      if (splHome == null) {
        break missingId;
      }

      id = R.id.srl_home;
      HomeSmartRefreshLayout srlHome = ViewBindings.findChildViewById(rootView, id);
      if (srlHome == null) {
        break missingId;
      }

      id = R.id.tv_home_login;
      CustomSpaceTextView tvHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLogin == null) {
        break missingId;
      }

      id = R.id.tv_home_overdue_red_bag;
      TextView tvHomeOverdueRedBag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOverdueRedBag == null) {
        break missingId;
      }

      id = R.id.v_home_status_bar;
      View vHomeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vHomeStatusBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root is passed twice, once as rootView
      // and once as clHomeContainer.
      return new LayoutHomeFirstFloorContentBinding((ConstraintLayout) rootView,
          ablHomeTitleContainer, clHomeContainer, clHomeContent, clHomeLoginTipContainer,
          flPromoteTopBg, ivCart, ivInviteClose, ivInviteIcon, ivLoginRedIcon, ivPromoteTopBg,
          rvHomeContent, splHome, srlHome, tvHomeLogin, tvHomeOverdueRedBag, vHomeStatusBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the layout id that is absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
