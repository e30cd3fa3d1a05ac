/*
 * Binds the views of the checkout member combined-order layout, a ConstraintLayout root, to typed
 * final fields. A caller either calls inflate, which creates the view tree, optionally adds it to
 * a parent, and then binds it, or calls bind on a view tree it already has. bind looks up the
 * required children in a fixed order and throws at the first missing id, so a returned binding
 * always has every field non-null. The root is used both as rootView and as containerLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Gives typed access to the member combined-order views; the fields are final and are filled
 * together by bind, never one at a time.
 */
public final class LayoutCheckoutMemberCombinedOrderBinding implements ViewBinding {
  /**
   * The root view, cast to ConstraintLayout; getRoot returns it, and containerLayout refers to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions constraints from the edge of the
   * views it references and draws nothing.
   */
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Set from the root by a cast, not found by id, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout mainBenefitContainer;

  @NonNull
  public final FlexboxLayout vipSaveLayout;

  @NonNull
  public final Group limitedTimeGroup;

  @NonNull
  public final Group payTipsGroup;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * A RecyclerView despite its id prefix; bind's typed assignment would fail if the layout
   * declared another class under that id.
   */
  @NonNull
  public final RecyclerView redContainerList;

  @NonNull
  public final TextView tvDoubleMemberPrice;

  @NonNull
  public final TextView expandOrCloseText;

  @NonNull
  public final CustomSpaceTextView limitedTimeText;

  @NonNull
  public final TextView memberExpireText;

  @NonNull
  public final TextView openTypeText;

  @NonNull
  public final TextView payRecommendText;

  @NonNull
  public final TextView rightsAndInterestsText;

  @NonNull
  public final TextView savingTipsText;

  @NonNull
  public final TextView savingTipsMoneyText;

  @NonNull
  public final TextView subscriptionTipsText;

  @NonNull
  public final TextView switchPayMethodText;

  /**
   * Typed as plain View because bind only needs it to exist; callers get no more specific type
   * without a cast.
   */
  @NonNull
  public final View memberCombinedOrderBgView;

  @NonNull
  public final View payRecommendView;

  @NonNull
  public final View redContainerEndMaskView;

  /**
   * Private: instances come only from bind, after every required child has been found. The
   * references are stored as passed, so the binding shares the views with the hierarchy.
   */
  private LayoutCheckoutMemberCombinedOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull ConstraintLayout containerLayout,
      @NonNull FrameLayout mainBenefitContainer, @NonNull FlexboxLayout vipSaveLayout,
      @NonNull Group limitedTimeGroup, @NonNull Group payTipsGroup, @NonNull ImageView arrowIcon,
      @NonNull RecyclerView redContainerList, @NonNull TextView tvDoubleMemberPrice,
      @NonNull TextView expandOrCloseText, @NonNull CustomSpaceTextView limitedTimeText,
      @NonNull TextView memberExpireText, @NonNull TextView openTypeText,
      @NonNull TextView payRecommendText, @NonNull TextView rightsAndInterestsText,
      @NonNull TextView savingTipsText, @NonNull TextView savingTipsMoneyText,
      @NonNull TextView subscriptionTipsText, @NonNull TextView switchPayMethodText,
      @NonNull View memberCombinedOrderBgView, @NonNull View payRecommendView,
      @NonNull View redContainerEndMaskView) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.containerLayout = containerLayout;
    this.mainBenefitContainer = mainBenefitContainer;
    this.vipSaveLayout = vipSaveLayout;
    this.limitedTimeGroup = limitedTimeGroup;
    this.payTipsGroup = payTipsGroup;
    this.arrowIcon = arrowIcon;
    this.redContainerList = redContainerList;
    this.tvDoubleMemberPrice = tvDoubleMemberPrice;
    this.expandOrCloseText = expandOrCloseText;
    this.limitedTimeText = limitedTimeText;
    this.memberExpireText = memberExpireText;
    this.openTypeText = openTypeText;
    this.payRecommendText = payRecommendText;
    this.rightsAndInterestsText = rightsAndInterestsText;
    this.savingTipsText = savingTipsText;
    this.savingTipsMoneyText = savingTipsMoneyText;
    this.subscriptionTipsText = subscriptionTipsText;
    this.switchPayMethodText = switchPayMethodText;
    this.memberCombinedOrderBgView = memberCombinedOrderBgView;
    this.payRecommendView = payRecommendView;
    this.redContainerEndMaskView = redContainerEndMaskView;
  }

  /**
   * Returns the same ConstraintLayout that was bound, suitable for adding to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls addView on it directly. The result is the same as calling bind
   * on the inflated root.
   */
  @NonNull
  public static LayoutCheckoutMemberCombinedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the new root rather than the parent,
    // which bind needs. parent is still passed so the root's layout params are generated for that
    // parent.
    View root = inflater.inflate(LayoutIds.layout_checkout_member_combined_order, parent, false);
    // The root is attached here by hand, after inflation and before binding, so a failing bind can
    // still leave the new root inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks one of the required ids.
    return bind(root);
  }

  /**
   * Looks up 20 required children of rootView by id in a fixed order and builds the binding. It
   * throws NullPointerException for the first id not found, and ClassCastException when the root
   * is not a ConstraintLayout.
   */
  @NonNull
  public static LayoutCheckoutMemberCombinedOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed, which the
    // error path reports.
    int id;
    // Any null lookup breaks straight out of this block to the error path. For example, if
    // fl_vip_save is absent, barrier_bottom and fl_main_benefit are found, the third lookup fails,
    // and id equals fl_vip_save when the exception is built.
    missingId: {
      id = ViewIds.barrier_bottom;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast directly; a non-ConstraintLayout
      // root fails here before any later lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ViewIds.fl_main_benefit;
      FrameLayout mainBenefitContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBenefitContainer == null) {
        break missingId;
      }

      id = ViewIds.fl_vip_save;
      FlexboxLayout vipSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipSaveLayout == null) {
        break missingId;
      }

      id = ViewIds.g_limited_time;
      Group limitedTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeGroup == null) {
        break missingId;
      }

      id = ViewIds.group_pay_tips;
      Group payTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (payTipsGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ViewIds.llayout_red_container;
      RecyclerView redContainerList = ViewBindings.findChildViewById(rootView, id);
      if (redContainerList == null) {
        break missingId;
      }

      id = ViewIds.tv_double_member_price;
      TextView tvDoubleMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleMemberPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_expand_or_close;
      TextView expandOrCloseText = ViewBindings.findChildViewById(rootView, id);
      if (expandOrCloseText == null) {
        break missingId;
      }

      id = ViewIds.tv_limited_time;
      CustomSpaceTextView limitedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeText == null) {
        break missingId;
      }

      id = ViewIds.tv_memberExpireStr;
      TextView memberExpireText = ViewBindings.findChildViewById(rootView, id);
      if (memberExpireText == null) {
        break missingId;
      }

      id = ViewIds.tv_open_type;
      TextView openTypeText = ViewBindings.findChildViewById(rootView, id);
      if (openTypeText == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_recommend;
      TextView payRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (payRecommendText == null) {
        break missingId;
      }

      id = ViewIds.tv_rights_and_interests;
      TextView rightsAndInterestsText = ViewBindings.findChildViewById(rootView, id);
      if (rightsAndInterestsText == null) {
        break missingId;
      }

      id = ViewIds.tv_saving_tips;
      TextView savingTipsText = ViewBindings.findChildViewById(rootView, id);
      if (savingTipsText == null) {
        break missingId;
      }

      id = ViewIds.tv_saving_tips_money;
      TextView savingTipsMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (savingTipsMoneyText == null) {
        break missingId;
      }

      id = ViewIds.tv_subscription_tips;
      TextView subscriptionTipsText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTipsText == null) {
        break missingId;
      }

      id = ViewIds.tv_switch_paymethod;
      TextView switchPayMethodText = ViewBindings.findChildViewById(rootView, id);
      if (switchPayMethodText == null) {
        break missingId;
      }

      id = ViewIds.v_member_combined_order_bg;
      View memberCombinedOrderBgView = ViewBindings.findChildViewById(rootView, id);
      if (memberCombinedOrderBgView == null) {
        break missingId;
      }

      id = ViewIds.v_pay_recommend;
      View payRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (payRecommendView == null) {
        break missingId;
      }

      id = ViewIds.v_red_container_end_mask;
      View redContainerEndMaskView = ViewBindings.findChildViewById(rootView, id);
      if (redContainerEndMaskView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of the constructor arguments is null.
      return new LayoutCheckoutMemberCombinedOrderBinding((ConstraintLayout) rootView, bottomBarrier,
          containerLayout, mainBenefitContainer, vipSaveLayout, limitedTimeGroup, payTipsGroup,
          arrowIcon, redContainerList, tvDoubleMemberPrice, expandOrCloseText, limitedTimeText,
          memberExpireText, openTypeText, payRecommendText, rightsAndInterestsText, savingTipsText,
          savingTipsMoneyText, subscriptionTipsText, switchPayMethodText,
          memberCombinedOrderBgView, payRecommendView, redContainerEndMaskView);
    }
    // Converts the failing numeric id into its resource name, for example an entry of
    // id/v_pay_recommend, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; others missing later in the order are not checked once
    // the block has been exited.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
