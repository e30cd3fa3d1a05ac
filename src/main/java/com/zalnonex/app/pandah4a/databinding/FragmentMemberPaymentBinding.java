/*
 * Wraps the fragment_member_payment layout in typed fields, so callers reach its 26 views without
 * looking each one up. inflate builds the view tree without attaching it. It can then add the tree
 * to a parent by hand, and it passes the root to bind. bind finds every required child by id and
 * throws naming the first id it cannot find. The root must be a ConstraintLayout, and
 * clMemberPaymentContainer and rootView both point to it. All fields are final and set once by the
 * private constructor, so any instance always holds a full set of non-null views.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

/**
 * Instances are only built inside bind, because the constructor is private. Holding a binding
 * keeps every listed view reachable for as long as the binding itself is reachable.
 */
public final class FragmentMemberPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard1;

  @NonNull
  public final LinearLayout clConvertMember;

  @NonNull
  public final ConstraintLayout clMemberPaymentContainer;

  @NonNull
  public final ConstraintLayout clMemberPaymentContent;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * A ConstraintLayout Group owns no views of its own; it applies visibility and similar changes
   * to the views it references.
   */
  @NonNull
  public final Group groupRoot;

  @NonNull
  public final ImageView ivConvertTitle;

  /**
   * Declared as ConstraintLayout. The found view is cast to this type when it is assigned in bind,
   * so a different widget type under ll_card fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llCard;

  @NonNull
  public final MotionLayout mlTitle;

  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvBuyLimitTime;

  @NonNull
  public final TextView tvBuyMember;

  @NonNull
  public final TextView tvCard1BuyMemberTip;

  @NonNull
  public final TextView tvConvertContent;

  @NonNull
  public final TextView tvConvertPrice;

  @NonNull
  public final TextView tvConvertTips;

  @NonNull
  public final TextView tvConvertTitle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final TextView tvPaySafe;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSurePay;

  /**
   * Typed as plain View, so the layout may put any widget under v_temp.
   */
  @NonNull
  public final View vTemp;

  /**
   * Does no null checks of its own; it relies on bind having confirmed every view. The parameters
   * follow field order, so swapping two views of the same type would compile and bind the wrong
   * widgets.
   */
  private FragmentMemberPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard1, @NonNull LinearLayout clConvertMember,
      @NonNull ConstraintLayout clMemberPaymentContainer,
      @NonNull ConstraintLayout clMemberPaymentContent, @NonNull ConstraintLayout clPrice,
      @NonNull Group groupRoot, @NonNull ImageView ivConvertTitle, @NonNull ConstraintLayout llCard,
      @NonNull MotionLayout mlTitle, @NonNull RecyclerView rvPayWay,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvBuyLimitTime,
      @NonNull TextView tvBuyMember, @NonNull TextView tvCard1BuyMemberTip,
      @NonNull TextView tvConvertContent, @NonNull TextView tvConvertPrice,
      @NonNull TextView tvConvertTips, @NonNull TextView tvConvertTitle, @NonNull TextView tvOpen,
      @NonNull TextView tvOrgPrice, @NonNull TextView tvPaySafe, @NonNull TextView tvPayWay,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvSurePay,
      @NonNull View vTemp) {
    this.rootView = rootView;
    this.clCard1 = clCard1;
    this.clConvertMember = clConvertMember;
    this.clMemberPaymentContainer = clMemberPaymentContainer;
    this.clMemberPaymentContent = clMemberPaymentContent;
    this.clPrice = clPrice;
    this.groupRoot = groupRoot;
    this.ivConvertTitle = ivConvertTitle;
    this.llCard = llCard;
    this.mlTitle = mlTitle;
    this.rvPayWay = rvPayWay;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvBuyLimitTime = tvBuyLimitTime;
    this.tvBuyMember = tvBuyMember;
    this.tvCard1BuyMemberTip = tvCard1BuyMemberTip;
    this.tvConvertContent = tvConvertContent;
    this.tvConvertPrice = tvConvertPrice;
    this.tvConvertTips = tvConvertTips;
    this.tvConvertTitle = tvConvertTitle;
    this.tvOpen = tvOpen;
    this.tvOrgPrice = tvOrgPrice;
    this.tvPaySafe = tvPaySafe;
    this.tvPayWay = tvPayWay;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSurePay = tvSurePay;
    this.vTemp = vTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the root are not resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, but passes parent so the root gets layout params
    // suited to it. Attaching is then done separately below, which lets bind always receive the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_member_payment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberPaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cl_card_1;
      // Searches the descendants of rootView for the id and returns null when none is found, which
      // leads to the break below.
      ConstraintLayout clCard1 = ViewBindings.findChildViewById(rootView, id);
      if (clCard1 == null) {
        break missingId;
      }

      id = R.id.cl_convert_member;
      LinearLayout clConvertMember = ViewBindings.findChildViewById(rootView, id);
      if (clConvertMember == null) {
        break missingId;
      }

      // Casts instead of searching, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      ConstraintLayout clMemberPaymentContainer = (ConstraintLayout) rootView;

      id = R.id.cl_member_payment_content;
      ConstraintLayout clMemberPaymentContent = ViewBindings.findChildViewById(rootView, id);
      if (clMemberPaymentContent == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.group_root;
      Group groupRoot = ViewBindings.findChildViewById(rootView, id);
      if (groupRoot == null) {
        break missingId;
      }

      id = R.id.iv_convert_title;
      ImageView ivConvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivConvertTitle == null) {
        break missingId;
      }

      id = R.id.ll_card;
      ConstraintLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ml_title;
      MotionLayout mlTitle = ViewBindings.findChildViewById(rootView, id);
      if (mlTitle == null) {
        break missingId;
      }

      id = R.id.rv_pay_way;
      RecyclerView rvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (rvPayWay == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_buy_limit_time;
      TextView tvBuyLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_member;
      TextView tvBuyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMember == null) {
        break missingId;
      }

      id = R.id.tv_card_1_buy_member_tip;
      TextView tvCard1BuyMemberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1BuyMemberTip == null) {
        break missingId;
      }

      id = R.id.tv_convert_content;
      TextView tvConvertContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertContent == null) {
        break missingId;
      }

      id = R.id.tv_convert_price;
      TextView tvConvertPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertPrice == null) {
        break missingId;
      }

      id = R.id.tv_convert_tips;
      TextView tvConvertTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertTips == null) {
        break missingId;
      }

      id = R.id.tv_convert_title;
      TextView tvConvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertTitle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      TextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_safe;
      TextView tvPaySafe = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySafe == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sure_pay;
      TextView tvSurePay = ViewBindings.findChildViewById(rootView, id);
      if (tvSurePay == null) {
        break missingId;
      }

      id = R.id.v_temp;
      View vTemp = ViewBindings.findChildViewById(rootView, id);
      if (vTemp == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root is passed twice: once as rootView and
      // once as clMemberPaymentContainer.
      return new FragmentMemberPaymentBinding((ConstraintLayout) rootView, clCard1, clConvertMember,
          clMemberPaymentContainer, clMemberPaymentContent, clPrice, groupRoot, ivConvertTitle,
          llCard, mlTitle, rvPayWay, toolbarExtMainView, tvBuyLimitTime, tvBuyMember,
          tvCard1BuyMemberTip, tvConvertContent, tvConvertPrice, tvConvertTips, tvConvertTitle,
          tvOpen, tvOrgPrice, tvPaySafe, tvPayWay, tvPrice, tvPriceUnit, tvSurePay, vTemp);
    }
    // Reached only through a break, so id still holds the id whose lookup just failed.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
