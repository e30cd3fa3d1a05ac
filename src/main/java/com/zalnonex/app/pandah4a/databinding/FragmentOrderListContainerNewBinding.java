/*
 * Holds typed references to the views of the order-list container layout, so callers can reach
 * them without repeated lookups. inflate loads LayoutIds.fragment_order_list_container_new and
 * hands the root to bind. bind resolves each required child by id in a fixed order and passes them
 * all to the private constructor. If any child is absent, bind stops at the first one and throws a
 * NullPointerException naming that id, so the only way to get an instance is with every field
 * filled.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Every public field is final and assigned once in the constructor. A field keeps pointing at the
 * same view for the binding's lifetime, even if that view is later removed from the layout.
 */
public final class FragmentOrderListContainerNewBinding implements ViewBinding {
  /**
   * getRoot returns this field. Because bind casts the passed view to ConstraintLayout, a layout
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablTitle;

  @NonNull
  public final ConstraintLayout clBoughtContainer;

  @NonNull
  public final ConstraintLayout clOpenNotificationHint;

  /**
   * Filled from the constructor parameter named clTopContainer, which bind obtains by casting the
   * root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flOrderContent;

  /**
   * This is a ConstraintLayout Group helper, so a visibility set on it is applied to every view it
   * references.
   */
  @NonNull
  public final Group gUnLoginTip;

  @NonNull
  public final HorizontalScrollLayout hslStoreContent;

  @NonNull
  public final HorizontalScrollView hsvTab;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInviteClose;

  @NonNull
  public final ImageView ivInviteExpandIcon;

  @NonNull
  public final ImageView ivInviteIcon;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOpenNotificationNegative;

  @NonNull
  public final ImageView ivUnLoginTip;

  @NonNull
  public final RecyclerView rvStoreContent;

  /**
   * Typed as the library's SmartRefreshLayout, unlike the SmartRefreshLayout4PreLoad root of the
   * order-list content binding.
   */
  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final CustomSpaceTextView tvBoughtTitle;

  @NonNull
  public final TextView tvOpenNotificationHint;

  @NonNull
  public final TextView tvOpenNotificationPositive;

  @NonNull
  public final CustomSpaceTextView tvTabAll;

  @NonNull
  public final CustomSpaceTextView tvTabEvaluate;

  /**
   * This tab is a plain TextView while the other tabs are CustomSpaceTextView. Code that handles
   * all tabs the same way can rely only on TextView members.
   */
  @NonNull
  public final TextView tvTabGroup;

  @NonNull
  public final CustomSpaceTextView tvTabRefund;

  @NonNull
  public final CustomSpaceTextView tvToLogin;

  /**
   * vMessageTip, vTabIndicator and vTopBg are plain View references, so only View members are
   * available on them without a cast.
   */
  @NonNull
  public final View vMessageTip;

  @NonNull
  public final View vTabIndicator;

  @NonNull
  public final View vTopBg;

  /**
   * Looked up last in bind, so its id appears in the error only when every earlier child was
   * found.
   */
  @NonNull
  public final ScrollViewMoreLayout vtvMore;

  /**
   * Receives views that bind has already resolved. rootView and clRoot are the same
   * object.
   */
  private FragmentOrderListContainerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablTitle, @NonNull ConstraintLayout clBoughtContainer,
      @NonNull ConstraintLayout clOpenNotificationHint, @NonNull ConstraintLayout clTopContainer,
      @NonNull FrameLayout flOrderContent, @NonNull Group gUnLoginTip,
      @NonNull HorizontalScrollLayout hslStoreContent, @NonNull HorizontalScrollView hsvTab,
      @NonNull ImageView ivArrow, @NonNull ImageView ivInviteClose,
      @NonNull ImageView ivInviteExpandIcon, @NonNull ImageView ivInviteIcon,
      @NonNull ImageView ivMessage, @NonNull ImageView ivOpenNotificationNegative,
      @NonNull ImageView ivUnLoginTip, @NonNull RecyclerView rvStoreContent,
      @NonNull SmartRefreshLayout srlContent, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull CustomSpaceTextView tvBoughtTitle,
      @NonNull TextView tvOpenNotificationHint,
      @NonNull TextView tvOpenNotificationPositive, @NonNull CustomSpaceTextView tvTabAll,
      @NonNull CustomSpaceTextView tvTabEvaluate, @NonNull TextView tvTabGroup,
      @NonNull CustomSpaceTextView tvTabRefund, @NonNull CustomSpaceTextView tvToLogin,
      @NonNull View vMessageTip, @NonNull View vTabIndicator, @NonNull View vTopBg,
      @NonNull ScrollViewMoreLayout vtvMore) {
    // These are plain assignments with no checks; the non-null guarantee rests on bind having
    // rejected any null lookup before calling here.
    this.rootView = rootView;
    this.ablTitle = ablTitle;
    this.clBoughtContainer = clBoughtContainer;
    this.clOpenNotificationHint = clOpenNotificationHint;
    this.clRoot = clTopContainer;
    this.flOrderContent = flOrderContent;
    this.gUnLoginTip = gUnLoginTip;
    this.hslStoreContent = hslStoreContent;
    this.hsvTab = hsvTab;
    this.ivArrow = ivArrow;
    this.ivInviteClose = ivInviteClose;
    this.ivInviteExpandIcon = ivInviteExpandIcon;
    this.ivInviteIcon = ivInviteIcon;
    this.ivMessage = ivMessage;
    this.ivOpenNotificationNegative = ivOpenNotificationNegative;
    this.ivUnLoginTip = ivUnLoginTip;
    this.rvStoreContent = rvStoreContent;
    this.srlContent = srlContent;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvBoughtTitle = tvBoughtTitle;
    this.tvOpenNotificationHint = tvOpenNotificationHint;
    this.tvOpenNotificationPositive = tvOpenNotificationPositive;
    this.tvTabAll = tvTabAll;
    this.tvTabEvaluate = tvTabEvaluate;
    this.tvTabGroup = tvTabGroup;
    this.tvTabRefund = tvTabRefund;
    this.tvToLogin = tvToLogin;
    this.vMessageTip = vMessageTip;
    this.vTabIndicator = vTabIndicator;
    this.vTopBg = vTopBg;
    this.vtvMore = vtvMore;
  }

  /**
   * Returns the covariant ConstraintLayout type, so callers can use ConstraintLayout members on
   * the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListContainerNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a non-null parent only supplies layout parameters here and the view is
    // not yet attached.
    View root = inflater.inflate(LayoutIds.fragment_order_list_container_new, parent, false);
    // Attaching happens explicitly when requested, so parent must be non-null in that case because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works through a labeled block in which each step stores the id before looking it up, so a
   * break leaves id naming the child that was not found. For example, if iv_message is absent,
   * every lookup up to iv_invite_icon succeeds. id is then set to iv_message, the lookup returns
   * null, and control jumps past the block with id still holding that value.
   */
  @NonNull
  public static FragmentOrderListContainerNewBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the error path after it can still read the last id tried.
    int id;
    missingId: {
      id = ViewIds.abl_title;
      AppBarLayout ablTitle = ViewBindings.findChildViewById(rootView, id);
      if (ablTitle == null) {
        break missingId;
      }

      id = ViewIds.cl_bought_container;
      ConstraintLayout clBoughtContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBoughtContainer == null) {
        break missingId;
      }

      id = ViewIds.cl_open_notification_hint;
      ConstraintLayout clOpenNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (clOpenNotificationHint == null) {
        break missingId;
      }

      // The root itself serves as clTopContainer, so no lookup is done. The cast runs only after
      // the first three lookups pass, so a missing abl_title is reported ahead of a root of the
      // wrong type.
      ConstraintLayout clTopContainer = (ConstraintLayout) rootView;

      id = ViewIds.fl_order_content;
      FrameLayout flOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (flOrderContent == null) {
        break missingId;
      }

      id = ViewIds.g_un_login_tip;
      Group gUnLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (gUnLoginTip == null) {
        break missingId;
      }

      id = ViewIds.hsl_store_content;
      HorizontalScrollLayout hslStoreContent = ViewBindings.findChildViewById(rootView, id);
      if (hslStoreContent == null) {
        break missingId;
      }

      id = ViewIds.hsv_tab;
      HorizontalScrollView hsvTab = ViewBindings.findChildViewById(rootView, id);
      if (hsvTab == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = ViewIds.iv_open_notification_negative;
      ImageView ivOpenNotificationNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNotificationNegative == null) {
        break missingId;
      }

      id = ViewIds.iv_un_login_tip;
      ImageView ivUnLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (ivUnLoginTip == null) {
        break missingId;
      }

      id = ViewIds.rv_store_content;
      RecyclerView rvStoreContent = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreContent == null) {
        break missingId;
      }

      id = ViewIds.srl_content;
      SmartRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_bought_title;
      CustomSpaceTextView tvBoughtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoughtTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_open_notification_hint;
      TextView tvOpenNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotificationHint == null) {
        break missingId;
      }

      id = ViewIds.tv_open_notification_positive;
      TextView tvOpenNotificationPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotificationPositive == null) {
        break missingId;
      }

      id = ViewIds.tv_tab_all;
      CustomSpaceTextView tvTabAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAll == null) {
        break missingId;
      }

      id = ViewIds.tv_tab_evaluate;
      CustomSpaceTextView tvTabEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvTabEvaluate == null) {
        break missingId;
      }

      id = ViewIds.tv_tab_group;
      TextView tvTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_tab_refund;
      CustomSpaceTextView tvTabRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRefund == null) {
        break missingId;
      }

      id = ViewIds.tv_to_login;
      CustomSpaceTextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = ViewIds.v_message_tip;
      View vMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (vMessageTip == null) {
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

      id = ViewIds.vtv_more;
      ScrollViewMoreLayout vtvMore = ViewBindings.findChildViewById(rootView, id);
      if (vtvMore == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again here and passed
      // alongside clTopContainer, giving the binding two references to one view.
      return new FragmentOrderListContainerNewBinding((ConstraintLayout) rootView, ablTitle,
          clBoughtContainer, clOpenNotificationHint, clTopContainer, flOrderContent, gUnLoginTip,
          hslStoreContent, hsvTab, ivArrow, ivInviteClose, ivInviteExpandIcon, ivInviteIcon,
          ivMessage, ivOpenNotificationNegative, ivUnLoginTip, rvStoreContent, srlContent,
          toolbarExtMainView, tvBoughtTitle, tvOpenNotificationHint, tvOpenNotificationPositive,
          tvTabAll, tvTabEvaluate, tvTabGroup, tvTabRefund, tvToLogin, vMessageTip, vTabIndicator,
          vTopBg, vtvMore);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message. If the
    // id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
