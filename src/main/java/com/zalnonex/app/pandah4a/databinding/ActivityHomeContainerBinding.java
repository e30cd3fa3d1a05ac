/*
 * Inflates or wraps the activity_home_container view tree and gives callers typed, non-null
 * references to its root and 44 of its descendants, so they use fields instead of repeated id
 * lookups. Both inflate overloads inflate the layout and pass the resulting root to bind. bind
 * looks up every required id under that root in a fixed order and hands all the results to the
 * private constructor. If any id has no view, bind stops at the first gap and throws with that
 * id's resource name, so a binding is either complete or never created. Instances share no state;
 * each one only wraps the tree it was given.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView;
import com.zalnonex.app.pandah4a.base.widget.WindowInsetsFrameLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

/**
 * Every field is final and set once, and the private constructor leaves bind (directly or through
 * inflate) as the only way to create an instance.
 */
public final class ActivityHomeContainerBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind passes the same cast root for this field and for
   * clHomeContainer, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind stores the root view itself here, so anything done through this field is
   * done to getRoot().
   */
  @NonNull
  public final ConstraintLayout clHomeContainer;

  @NonNull
  public final ConstraintLayout clHomeNavTabContainer;

  @NonNull
  public final ConstraintLayout clHomeOrderTip;

  @NonNull
  public final WindowInsetsFrameLayout flHomeContainerContent;

  @NonNull
  public final FrameLayout flHomeOrderTip;

  @NonNull
  public final FrameLayout flJumpCalsaTecTip;

  /**
   * ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references in the layout XML, so toggling one field shows or hides a whole set of views
   * together.
   */
  @NonNull
  public final Group gHomeContainerNavTabHome;

  @NonNull
  public final Group gHomeContainerNavTabHomeAnim;

  @NonNull
  public final Group gHomeContainerNavTabPay;

  @NonNull
  public final Group gHomeContainerNavTabSuperMarket;

  @NonNull
  public final Group gHomeContainerNavTabCalsaTec;

  @NonNull
  public final Group gJumpCalsaTecTip;

  @NonNull
  public final Group gLocalLifeTip;

  /**
   * Typed as LottieAnimationView, so callers can drive animations directly; if the layout declares
   * another class under this id, bind throws ClassCastException instead of returning a binding.
   */
  @NonNull
  public final LottieAnimationView ivHomeContainerNavTabAccount;

  @NonNull
  public final LottieAnimationView ivHomeContainerNavTabHome;

  @NonNull
  public final ImageView ivHomeContainerNavTabHomeIcon;

  @NonNull
  public final LottieAnimationView ivHomeContainerNavTabOrder;

  @NonNull
  public final ImageView ivHomeContainerNavTabPay;

  @NonNull
  public final LottieAnimationView ivHomeContainerNavTabSuperMarket;

  @NonNull
  public final LottieAnimationView ivHomeContainerNavTabCalsaTec;

  @NonNull
  public final ImageView ivHomeContainerNavTabCalsaTecTip;

  @NonNull
  public final ImageView ivHomeOrderTipArrow;

  @NonNull
  public final ImageView ivHomeOrderTipIcon;

  @NonNull
  public final ImageView ivHomeSuperMarketTip;

  @NonNull
  public final ImageView ivJumpCalsaTecTipDown;

  @NonNull
  public final ImageView ivLocalLifeTipDown;

  @NonNull
  public final TextView tvHomeContainerNavTabAccount;

  @NonNull
  public final TextView tvHomeContainerNavTabHome;

  @NonNull
  public final TextView tvHomeContainerNavTabOrder;

  @NonNull
  public final TextView tvHomeContainerNavTabSuperMarket;

  @NonNull
  public final TextView tvHomeContainerNavTabCalsaTec;

  @NonNull
  public final TextView tvHomeOrderTipInfo;

  @NonNull
  public final TextView tvHomeOrderTipStatus;

  /**
   * bind's typed assignment requires the view under tv_local_life_tip to be a CustomSpaceTextView
   * or a subclass of it.
   */
  @NonNull
  public final CustomSpaceTextView tvLocalLifeTip;

  @NonNull
  public final View vBottomMask;

  @NonNull
  public final View vHomeContainerLine;

  @NonNull
  public final View vHomeContainerNavTabAccount;

  @NonNull
  public final View vHomeContainerNavTabHome;

  @NonNull
  public final View vHomeContainerNavTabHomeAnim;

  @NonNull
  public final View vHomeContainerNavTabOrder;

  @NonNull
  public final View vHomeContainerNavTabPay;

  @NonNull
  public final View vHomeContainerNavTabPayBg;

  @NonNull
  public final View vHomeContainerNavTabSuperMarket;

  @NonNull
  public final View vHomeContainerNavTabCalsaTec;

  /**
   * Found and held like every other child; the binding itself does nothing specific to web content
   * with it.
   */
  @NonNull
  public final DefaultWebView wvDataShare;

  private ActivityHomeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeContainer, @NonNull ConstraintLayout clHomeNavTabContainer,
      @NonNull ConstraintLayout clHomeOrderTip,
      @NonNull WindowInsetsFrameLayout flHomeContainerContent, @NonNull FrameLayout flHomeOrderTip,
      @NonNull FrameLayout flJumpCalsaTecTip, @NonNull Group gHomeContainerNavTabHome,
      @NonNull Group gHomeContainerNavTabHomeAnim, @NonNull Group gHomeContainerNavTabPay,
      @NonNull Group gHomeContainerNavTabSuperMarket, @NonNull Group gHomeContainerNavTabCalsaTec,
      @NonNull Group gJumpCalsaTecTip, @NonNull Group gLocalLifeTip,
      @NonNull LottieAnimationView ivHomeContainerNavTabAccount,
      @NonNull LottieAnimationView ivHomeContainerNavTabHome,
      @NonNull ImageView ivHomeContainerNavTabHomeIcon,
      @NonNull LottieAnimationView ivHomeContainerNavTabOrder,
      @NonNull ImageView ivHomeContainerNavTabPay,
      @NonNull LottieAnimationView ivHomeContainerNavTabSuperMarket,
      @NonNull LottieAnimationView ivHomeContainerNavTabCalsaTec,
      @NonNull ImageView ivHomeContainerNavTabCalsaTecTip,
      @NonNull ImageView ivHomeOrderTipArrow, @NonNull ImageView ivHomeOrderTipIcon,
      @NonNull ImageView ivHomeSuperMarketTip, @NonNull ImageView ivJumpCalsaTecTipDown,
      @NonNull ImageView ivLocalLifeTipDown, @NonNull TextView tvHomeContainerNavTabAccount,
      @NonNull TextView tvHomeContainerNavTabHome, @NonNull TextView tvHomeContainerNavTabOrder,
      @NonNull TextView tvHomeContainerNavTabSuperMarket,
      @NonNull TextView tvHomeContainerNavTabCalsaTec, @NonNull TextView tvHomeOrderTipInfo,
      @NonNull TextView tvHomeOrderTipStatus, @NonNull CustomSpaceTextView tvLocalLifeTip,
      @NonNull View vBottomMask, @NonNull View vHomeContainerLine,
      @NonNull View vHomeContainerNavTabAccount, @NonNull View vHomeContainerNavTabHome,
      @NonNull View vHomeContainerNavTabHomeAnim, @NonNull View vHomeContainerNavTabOrder,
      @NonNull View vHomeContainerNavTabPay, @NonNull View vHomeContainerNavTabPayBg,
      @NonNull View vHomeContainerNavTabSuperMarket, @NonNull View vHomeContainerNavTabCalsaTec,
      @NonNull DefaultWebView wvDataShare) {
    // Plain assignment only; no view is configured, measured or attached here.
    this.rootView = rootView;
    this.clHomeContainer = clHomeContainer;
    this.clHomeNavTabContainer = clHomeNavTabContainer;
    this.clHomeOrderTip = clHomeOrderTip;
    this.flHomeContainerContent = flHomeContainerContent;
    this.flHomeOrderTip = flHomeOrderTip;
    this.flJumpCalsaTecTip = flJumpCalsaTecTip;
    this.gHomeContainerNavTabHome = gHomeContainerNavTabHome;
    this.gHomeContainerNavTabHomeAnim = gHomeContainerNavTabHomeAnim;
    this.gHomeContainerNavTabPay = gHomeContainerNavTabPay;
    this.gHomeContainerNavTabSuperMarket = gHomeContainerNavTabSuperMarket;
    this.gHomeContainerNavTabCalsaTec = gHomeContainerNavTabCalsaTec;
    this.gJumpCalsaTecTip = gJumpCalsaTecTip;
    this.gLocalLifeTip = gLocalLifeTip;
    this.ivHomeContainerNavTabAccount = ivHomeContainerNavTabAccount;
    this.ivHomeContainerNavTabHome = ivHomeContainerNavTabHome;
    this.ivHomeContainerNavTabHomeIcon = ivHomeContainerNavTabHomeIcon;
    this.ivHomeContainerNavTabOrder = ivHomeContainerNavTabOrder;
    this.ivHomeContainerNavTabPay = ivHomeContainerNavTabPay;
    this.ivHomeContainerNavTabSuperMarket = ivHomeContainerNavTabSuperMarket;
    this.ivHomeContainerNavTabCalsaTec = ivHomeContainerNavTabCalsaTec;
    this.ivHomeContainerNavTabCalsaTecTip = ivHomeContainerNavTabCalsaTecTip;
    this.ivHomeOrderTipArrow = ivHomeOrderTipArrow;
    this.ivHomeOrderTipIcon = ivHomeOrderTipIcon;
    this.ivHomeSuperMarketTip = ivHomeSuperMarketTip;
    this.ivJumpCalsaTecTipDown = ivJumpCalsaTecTipDown;
    this.ivLocalLifeTipDown = ivLocalLifeTipDown;
    this.tvHomeContainerNavTabAccount = tvHomeContainerNavTabAccount;
    this.tvHomeContainerNavTabHome = tvHomeContainerNavTabHome;
    this.tvHomeContainerNavTabOrder = tvHomeContainerNavTabOrder;
    this.tvHomeContainerNavTabSuperMarket = tvHomeContainerNavTabSuperMarket;
    this.tvHomeContainerNavTabCalsaTec = tvHomeContainerNavTabCalsaTec;
    this.tvHomeOrderTipInfo = tvHomeOrderTipInfo;
    this.tvHomeOrderTipStatus = tvHomeOrderTipStatus;
    this.tvLocalLifeTip = tvLocalLifeTip;
    this.vBottomMask = vBottomMask;
    this.vHomeContainerLine = vHomeContainerLine;
    this.vHomeContainerNavTabAccount = vHomeContainerNavTabAccount;
    this.vHomeContainerNavTabHome = vHomeContainerNavTabHome;
    this.vHomeContainerNavTabHomeAnim = vHomeContainerNavTabHomeAnim;
    this.vHomeContainerNavTabOrder = vHomeContainerNavTabOrder;
    this.vHomeContainerNavTabPay = vHomeContainerNavTabPay;
    this.vHomeContainerNavTabPayBg = vHomeContainerNavTabPayBg;
    this.vHomeContainerNavTabSuperMarket = vHomeContainerNavTabSuperMarket;
    this.vHomeContainerNavTabCalsaTec = vHomeContainerNavTabCalsaTec;
    this.wvDataShare = wvDataShare;
  }

  /**
   * Always the same object as clHomeContainer, because bind supplies the one root for both.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_width and layout_height are not applied until the view is added somewhere with
   * params of its own.
   */
  @NonNull
  public static ActivityHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params even when attachToParent is false; attachToParent
   * true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root; with true it
    // would return parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_home_container, parent, false);
    // Attaching by hand keeps the returned binding tied to the new root. Example:
    // inflate(inflater, container, true) adds the new ConstraintLayout to container, and getRoot()
    // still returns that ConstraintLayout, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; rootView must be this layout's ConstraintLayout root,
   * or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityHomeContainerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The only normal exit from this labeled block is the return at its end, so the code after the
    // block runs only after a break.
    missingId: {
      // The root gets no lookup because findChildViewById searches only below the view it is
      // given; the root is used as it is and stored as clHomeContainer.
      ConstraintLayout clHomeContainer = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it holds exactly the id that failed; checks
      // run in alphabetical field order and stop at the first gap, so only one missing view is
      // reported even when several are absent.
      id = R.id.cl_home_nav_tab_container;
      // Searches the descendants of rootView for this id and yields null when none matches; the
      // generic result is cast to the declared variable type at this assignment.
      ConstraintLayout clHomeNavTabContainer = ViewBindings.findChildViewById(rootView, id);
      // Only a null result is handled here; a view of the wrong class never reaches this check,
      // because the assignment above has already thrown ClassCastException.
      if (clHomeNavTabContainer == null) {
        break missingId;
      }

      id = R.id.cl_home_order_tip;
      ConstraintLayout clHomeOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (clHomeOrderTip == null) {
        break missingId;
      }

      id = R.id.fl_home_container_content;
      WindowInsetsFrameLayout flHomeContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (flHomeContainerContent == null) {
        break missingId;
      }

      id = R.id.fl_home_order_tip;
      FrameLayout flHomeOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (flHomeOrderTip == null) {
        break missingId;
      }

      id = R.id.fl_jump_take_self_tip;
      FrameLayout flJumpCalsaTecTip = ViewBindings.findChildViewById(rootView, id);
      if (flJumpCalsaTecTip == null) {
        break missingId;
      }

      id = R.id.g_home_container_nav_tab_home;
      Group gHomeContainerNavTabHome = ViewBindings.findChildViewById(rootView, id);
      if (gHomeContainerNavTabHome == null) {
        break missingId;
      }

      id = R.id.g_home_container_nav_tab_home_anim;
      Group gHomeContainerNavTabHomeAnim = ViewBindings.findChildViewById(rootView, id);
      if (gHomeContainerNavTabHomeAnim == null) {
        break missingId;
      }

      id = R.id.g_home_container_nav_tab_pay;
      Group gHomeContainerNavTabPay = ViewBindings.findChildViewById(rootView, id);
      if (gHomeContainerNavTabPay == null) {
        break missingId;
      }

      id = R.id.g_home_container_nav_tab_super_market;
      Group gHomeContainerNavTabSuperMarket = ViewBindings.findChildViewById(rootView, id);
      if (gHomeContainerNavTabSuperMarket == null) {
        break missingId;
      }

      id = R.id.g_home_container_nav_tab_take_self;
      Group gHomeContainerNavTabCalsaTec = ViewBindings.findChildViewById(rootView, id);
      if (gHomeContainerNavTabCalsaTec == null) {
        break missingId;
      }

      id = R.id.g_jump_take_self_tip;
      Group gJumpCalsaTecTip = ViewBindings.findChildViewById(rootView, id);
      if (gJumpCalsaTecTip == null) {
        break missingId;
      }

      id = R.id.g_local_life_tip;
      Group gLocalLifeTip = ViewBindings.findChildViewById(rootView, id);
      if (gLocalLifeTip == null) {
        break missingId;
      }

      // The iv ids mix LottieAnimationView and plain ImageView under similar names, so each id's
      // XML class must match its variable type or subclass it: iv_home_container_nav_tab_home must
      // be a LottieAnimationView while iv_home_container_nav_tab_home_icon only needs to be an
      // ImageView.
      id = R.id.iv_home_container_nav_tab_account;
      LottieAnimationView ivHomeContainerNavTabAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeContainerNavTabAccount == null) {
        break missingId;
      }

      id = R.id.iv_home_container_nav_tab_home;
      LottieAnimationView ivHomeContainerNavTabHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeContainerNavTabHome == null) {
        break missingId;
      }

      id = R.id.iv_home_container_nav_tab_home_icon;
      ImageView ivHomeContainerNavTabHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeContainerNavTabHomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_container_nav_tab_order;
      LottieAnimationView ivHomeContainerNavTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeContainerNavTabOrder == null) {
        break missingId;
      }

      id = R.id.iv_home_container_nav_tab_pay;
      ImageView ivHomeContainerNavTabPay = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeContainerNavTabPay == null) {
        break missingId;
      }

      id = R.id.iv_home_container_nav_tab_super_market;
      LottieAnimationView ivHomeContainerNavTabSuperMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeContainerNavTabSuperMarket == null) {
        break missingId;
      }

      id = R.id.iv_home_container_nav_tab_take_self;
      LottieAnimationView ivHomeContainerNavTabCalsaTec = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeContainerNavTabCalsaTec == null) {
        break missingId;
      }

      id = R.id.iv_home_container_nav_tab_take_self_tip;
      ImageView ivHomeContainerNavTabCalsaTecTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeContainerNavTabCalsaTecTip == null) {
        break missingId;
      }

      id = R.id.iv_home_order_tip_arrow;
      ImageView ivHomeOrderTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeOrderTipArrow == null) {
        break missingId;
      }

      id = R.id.iv_home_order_tip_icon;
      ImageView ivHomeOrderTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeOrderTipIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_super_market_tip;
      ImageView ivHomeSuperMarketTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSuperMarketTip == null) {
        break missingId;
      }

      id = R.id.iv_jump_take_self_tip_down;
      ImageView ivJumpCalsaTecTipDown = ViewBindings.findChildViewById(rootView, id);
      if (ivJumpCalsaTecTipDown == null) {
        break missingId;
      }

      id = R.id.iv_local_life_tip_down;
      ImageView ivLocalLifeTipDown = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalLifeTipDown == null) {
        break missingId;
      }

      id = R.id.tv_home_container_nav_tab_account;
      TextView tvHomeContainerNavTabAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeContainerNavTabAccount == null) {
        break missingId;
      }

      id = R.id.tv_home_container_nav_tab_home;
      TextView tvHomeContainerNavTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeContainerNavTabHome == null) {
        break missingId;
      }

      id = R.id.tv_home_container_nav_tab_order;
      TextView tvHomeContainerNavTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeContainerNavTabOrder == null) {
        break missingId;
      }

      id = R.id.tv_home_container_nav_tab_super_market;
      TextView tvHomeContainerNavTabSuperMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeContainerNavTabSuperMarket == null) {
        break missingId;
      }

      id = R.id.tv_home_container_nav_tab_take_self;
      TextView tvHomeContainerNavTabCalsaTec = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeContainerNavTabCalsaTec == null) {
        break missingId;
      }

      id = R.id.tv_home_order_tip_info;
      TextView tvHomeOrderTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOrderTipInfo == null) {
        break missingId;
      }

      id = R.id.tv_home_order_tip_status;
      TextView tvHomeOrderTipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOrderTipStatus == null) {
        break missingId;
      }

      id = R.id.tv_local_life_tip;
      CustomSpaceTextView tvLocalLifeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalLifeTip == null) {
        break missingId;
      }

      // The remaining v ids are declared as plain View, so any view class under them passes the
      // cast.
      id = R.id.v_bottom_mask;
      View vBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMask == null) {
        break missingId;
      }

      id = R.id.v_home_container_line;
      View vHomeContainerLine = ViewBindings.findChildViewById(rootView, id);
      if (vHomeContainerLine == null) {
        break missingId;
      }

      id = R.id.v_home_container_nav_tab_account;
      View vHomeContainerNavTabAccount = ViewBindings.findChildViewById(rootView, id);
      if (vHomeContainerNavTabAccount == null) {
        break missingId;
      }

      id = R.id.v_home_container_nav_tab_home;
      View vHomeContainerNavTabHome = ViewBindings.findChildViewById(rootView, id);
      if (vHomeContainerNavTabHome == null) {
        break missingId;
      }

      id = R.id.v_home_container_nav_tab_home_anim;
      View vHomeContainerNavTabHomeAnim = ViewBindings.findChildViewById(rootView, id);
      if (vHomeContainerNavTabHomeAnim == null) {
        break missingId;
      }

      id = R.id.v_home_container_nav_tab_order;
      View vHomeContainerNavTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (vHomeContainerNavTabOrder == null) {
        break missingId;
      }

      id = R.id.v_home_container_nav_tab_pay;
      View vHomeContainerNavTabPay = ViewBindings.findChildViewById(rootView, id);
      if (vHomeContainerNavTabPay == null) {
        break missingId;
      }

      id = R.id.v_home_container_nav_tab_pay_bg;
      View vHomeContainerNavTabPayBg = ViewBindings.findChildViewById(rootView, id);
      if (vHomeContainerNavTabPayBg == null) {
        break missingId;
      }

      id = R.id.v_home_container_nav_tab_super_market;
      View vHomeContainerNavTabSuperMarket = ViewBindings.findChildViewById(rootView, id);
      if (vHomeContainerNavTabSuperMarket == null) {
        break missingId;
      }

      id = R.id.v_home_container_nav_tab_take_self;
      View vHomeContainerNavTabCalsaTec = ViewBindings.findChildViewById(rootView, id);
      if (vHomeContainerNavTabCalsaTec == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 44 lookups returned non-null.
      id = R.id.wv_data_share;
      DefaultWebView wvDataShare = ViewBindings.findChildViewById(rootView, id);
      if (wvDataShare == null) {
        break missingId;
      }

      // The root appears twice in this call, once for the private rootView field and once for
      // clHomeContainer.
      return new ActivityHomeContainerBinding((ConstraintLayout) rootView, clHomeContainer,
          clHomeNavTabContainer, clHomeOrderTip, flHomeContainerContent, flHomeOrderTip,
          flJumpCalsaTecTip, gHomeContainerNavTabHome, gHomeContainerNavTabHomeAnim,
          gHomeContainerNavTabPay, gHomeContainerNavTabSuperMarket, gHomeContainerNavTabCalsaTec,
          gJumpCalsaTecTip, gLocalLifeTip, ivHomeContainerNavTabAccount, ivHomeContainerNavTabHome,
          ivHomeContainerNavTabHomeIcon, ivHomeContainerNavTabOrder, ivHomeContainerNavTabPay,
          ivHomeContainerNavTabSuperMarket, ivHomeContainerNavTabCalsaTec,
          ivHomeContainerNavTabCalsaTecTip, ivHomeOrderTipArrow, ivHomeOrderTipIcon,
          ivHomeSuperMarketTip, ivJumpCalsaTecTipDown, ivLocalLifeTipDown,
          tvHomeContainerNavTabAccount, tvHomeContainerNavTabHome, tvHomeContainerNavTabOrder,
          tvHomeContainerNavTabSuperMarket, tvHomeContainerNavTabCalsaTec, tvHomeOrderTipInfo,
          tvHomeOrderTipStatus, tvLocalLifeTip, vBottomMask, vHomeContainerLine,
          vHomeContainerNavTabAccount, vHomeContainerNavTabHome, vHomeContainerNavTabHomeAnim,
          vHomeContainerNavTabOrder, vHomeContainerNavTabPay, vHomeContainerNavTabPayBg,
          vHomeContainerNavTabSuperMarket, vHomeContainerNavTabCalsaTec, wvDataShare);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing wv_data_share is reported as
    // com.zalnonex.app.pandah4a:id/wv_data_share instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever view is missing; only the message tells callers
    // which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
