/*
 * Wraps the view tree of the order list container layout and holds a typed, non-null reference to
 * each required child, so callers skip repeated lookups. inflate builds the tree from
 * LayoutIds.fragment_order_list_container, adds it to a parent only if asked, and always passes
 * the result to bind. bind can also be called on a tree inflated elsewhere. It looks up each child
 * by ID in a fixed order and either returns a fully populated binding or throws, naming the first
 * ID it did not find. Fields are final, but the views they point to belong to the caller's
 * hierarchy.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

/**
 * The constructor is private, so instances come only from bind, and every field has passed bind's
 * null checks.
 */
public final class FragmentOrderListContainerBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind also stores it in container, so both names refer
   * to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flOrderListLayoutContent;

  @NonNull
  public final Group gOrderListUnLoginTip;

  @NonNull
  public final ImageView ivInviteClose;

  @NonNull
  public final ImageView ivInviteExpandIcon;

  @NonNull
  public final ImageView ivInviteIcon;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOrderListUnLoginTip;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvOrderListTabAll;

  @NonNull
  public final TextView tvOrderListTabEvaluate;

  @NonNull
  public final TextView tvOrderListTabGroup;

  @NonNull
  public final TextView tvOrderListTabRefund;

  @NonNull
  public final TextView tvOrderListToLogin;

  @NonNull
  public final View vMessageEntryTip;

  @NonNull
  public final View vTabIndicator;

  @NonNull
  public final View vTopBg;

  /**
   * Stores the views exactly as bind found them. There are no checks here because bind has already
   * rejected nulls.
   */
  private FragmentOrderListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flOrderListLayoutContent,
      @NonNull Group gOrderListUnLoginTip, @NonNull ImageView ivInviteClose,
      @NonNull ImageView ivInviteExpandIcon, @NonNull ImageView ivInviteIcon,
      @NonNull ImageView ivMessage, @NonNull ImageView ivOrderListUnLoginTip,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvOrderListTabAll,
      @NonNull TextView tvOrderListTabEvaluate, @NonNull TextView tvOrderListTabGroup,
      @NonNull TextView tvOrderListTabRefund, @NonNull TextView tvOrderListToLogin,
      @NonNull View vMessageEntryTip, @NonNull View vTabIndicator, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.container = container;
    this.flOrderListLayoutContent = flOrderListLayoutContent;
    this.gOrderListUnLoginTip = gOrderListUnLoginTip;
    this.ivInviteClose = ivInviteClose;
    this.ivInviteExpandIcon = ivInviteExpandIcon;
    this.ivInviteIcon = ivInviteIcon;
    this.ivMessage = ivMessage;
    this.ivOrderListUnLoginTip = ivOrderListUnLoginTip;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvOrderListTabAll = tvOrderListTabAll;
    this.tvOrderListTabEvaluate = tvOrderListTabEvaluate;
    this.tvOrderListTabGroup = tvOrderListTabGroup;
    this.tvOrderListTabRefund = tvOrderListTabRefund;
    this.tvOrderListToLogin = tvOrderListToLogin;
    this.vMessageEntryTip = vMessageEntryTip;
    this.vTabIndicator = vTabIndicator;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is annotated Nullable, but passing null with attachToParent true reaches parent.addView
   * and throws NullPointerException.
   */
  @NonNull
  public static FragmentOrderListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent still supplies layout parameters for the root while the root
    // stays detached. The explicit addView below attaches it only when asked.
    View root = inflater.inflate(LayoutIds.fragment_order_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child fails the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListContainerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, the break leaves it set to that
    // ID, and the code after the block turns it into the error message.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out to the throw, and full
    // success returns from inside, so control reaches the code after the block only on failure.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // findChildViewById searches the descendants of rootView, not rootView itself. Lookups run
      // in field order, so the first missing ID is the one reported.
      id = ViewIds.fl_order_list_layout_content;
      FrameLayout flOrderListLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (flOrderListLayoutContent == null) {
        break missingId;
      }

      id = ViewIds.g_order_list_un_login_tip;
      Group gOrderListUnLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (gOrderListUnLoginTip == null) {
        break missingId;
      }

      id = ViewIds.iv_invite_close;
      ImageView ivInviteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteClose == null) {
        break missingId;
      }

      id = ViewIds.iv_invite_expand_icon;
      ImageView ivInviteExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteExpandIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_invite_icon;
      ImageView ivInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = ViewIds.iv_order_list_un_login_tip;
      ImageView ivOrderListUnLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderListUnLoginTip == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_order_list_tab_all;
      TextView tvOrderListTabAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListTabAll == null) {
        break missingId;
      }

      id = ViewIds.tv_order_list_tab_evaluate;
      TextView tvOrderListTabEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListTabEvaluate == null) {
        break missingId;
      }

      id = ViewIds.tv_order_list_tab_group;
      TextView tvOrderListTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListTabGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_order_list_tab_refund;
      TextView tvOrderListTabRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListTabRefund == null) {
        break missingId;
      }

      id = ViewIds.tv_order_list_to_login;
      TextView tvOrderListToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListToLogin == null) {
        break missingId;
      }

      id = ViewIds.v_message_entry_tip;
      View vMessageEntryTip = ViewBindings.findChildViewById(rootView, id);
      if (vMessageEntryTip == null) {
        break missingId;
      }

      id = ViewIds.v_tab_indicator;
      View vTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vTabIndicator == null) {
        break missingId;
      }

      id = ViewIds.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // The root is cast again here, although container already holds the same cast value.
      return new FragmentOrderListContainerBinding((ConstraintLayout) rootView, container,
          flOrderListLayoutContent, gOrderListUnLoginTip, ivInviteClose, ivInviteExpandIcon,
          ivInviteIcon, ivMessage, ivOrderListUnLoginTip, toolbarExtMainView, tvOrderListTabAll,
          tvOrderListTabEvaluate, tvOrderListTabGroup, tvOrderListTabRefund, tvOrderListToLogin,
          vMessageEntryTip, vTabIndicator, vTopBg);
    }
    // Turns the int ID into its full resource name. For example, if iv_message is absent, the
    // message ends with that ID's package-qualified name in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
