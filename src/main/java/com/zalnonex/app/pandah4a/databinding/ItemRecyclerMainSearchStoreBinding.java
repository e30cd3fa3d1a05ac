/*
 * Binds the store search-result row layout to typed references for its 24 required child views.
 * inflate builds the view tree from the item layout and passes its root to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent. It either builds
 * the holder or throws a NullPointerException that names the missing id. Every reference is final,
 * so callers read the fields and getRoot of a holder that never changes after bind returns.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.LineFrameLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;
import com.hungrypanda.waimai.R;

public final class ItemRecyclerMainSearchStoreBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is typed ConstraintLayout because bind
   * casts the view it receives before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineFrameLayout discountLayout;

  @NonNull
  public final FrameLayout singleDiscountLayout;

  @NonNull
  public final Group closedGroup;

  @NonNull
  public final HorizontalScrollLayout mainSearchGroup;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView investmentPromotionTag;

  @NonNull
  public final ImageView label;

  @NonNull
  public final ImageView merchantIcon;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView advertiseTip;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView closedTip;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final CustomSpaceTextView name;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreUnit;

  @NonNull
  public final TextView send;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView firstDelivery;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView time;

  @NonNull
  public final View closedTipBackground;

  @NonNull
  public final View storeIconMantle;

  @NonNull
  public final ScrollViewMoreLayout moreLayout;

  /**
   * Private, so in this class only bind creates instances, and it does so only after every lookup
   * has returned a non-null view.
   */
  private ItemRecyclerMainSearchStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineFrameLayout discountLayout, @NonNull FrameLayout singleDiscountLayout,
      @NonNull Group closedGroup, @NonNull HorizontalScrollLayout mainSearchGroup,
      @NonNull ImageView arrow, @NonNull ImageView investmentPromotionTag, @NonNull ImageView label,
      @NonNull ImageView merchantIcon, @NonNull RecyclerView goodsList,
      @NonNull TextView advertiseTip, @NonNull TextView category, @NonNull TextView closedTip,
      @NonNull TextView evaluate, @NonNull CustomSpaceTextView name, @NonNull TextView score,
      @NonNull TextView scoreUnit, @NonNull TextView send, @NonNull Space space,
      @NonNull TextView firstDelivery, @NonNull TextView rank, @NonNull TextView time,
      @NonNull View closedTipBackground, @NonNull View storeIconMantle,
      @NonNull ScrollViewMoreLayout moreLayout) {
    this.rootView = rootView;
    this.discountLayout = discountLayout;
    this.singleDiscountLayout = singleDiscountLayout;
    this.closedGroup = closedGroup;
    this.mainSearchGroup = mainSearchGroup;
    this.arrow = arrow;
    this.investmentPromotionTag = investmentPromotionTag;
    this.label = label;
    this.merchantIcon = merchantIcon;
    this.goodsList = goodsList;
    this.advertiseTip = advertiseTip;
    this.category = category;
    this.closedTip = closedTip;
    this.evaluate = evaluate;
    this.name = name;
    this.score = score;
    this.scoreUnit = scoreUnit;
    this.send = send;
    this.space = space;
    this.firstDelivery = firstDelivery;
    this.rank = rank;
    this.time = time;
    this.closedTipBackground = closedTipBackground;
    this.storeIconMantle = storeIconMantle;
    this.moreLayout = moreLayout;
  }

  /**
   * Returns the exact view that was passed to bind, which for inflate is the layout's own root
   * rather than the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemRecyclerMainSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params, and it returns the
    // layout root itself; passing true here would return the parent instead, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.item_recycler_main_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run inside the labeled block. Any null result breaks out to the error path, and the
   * constructor runs only if execution falls through to the return at the end.
   */
  @NonNull
  public static ItemRecyclerMainSearchStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed; the first statement assigns it, so it is definitely set before any break.
      id = R.id.fl_discount;
      // findChildViewById is generic, so the cast to LineFrameLayout happens at this assignment; a
      // view with this id but of an unrelated class throws ClassCastException instead of taking
      // the missing-view path.
      LineFrameLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.fl_single_discount;
      FrameLayout singleDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleDiscountLayout == null) {
        break missingId;
      }

      id = R.id.g_closed;
      Group closedGroup = ViewBindings.findChildViewById(rootView, id);
      if (closedGroup == null) {
        break missingId;
      }

      id = R.id.hsl_main_search_group;
      HorizontalScrollLayout mainSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchGroup == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_investment_promotion_tag;
      ImageView investmentPromotionTag = ViewBindings.findChildViewById(rootView, id);
      if (investmentPromotionTag == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.iv_merchant_icon;
      ImageView merchantIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantIcon == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.tv_advertise_tip;
      TextView advertiseTip = ViewBindings.findChildViewById(rootView, id);
      if (advertiseTip == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_closed_tip;
      TextView closedTip = ViewBindings.findChildViewById(rootView, id);
      if (closedTip == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The view under tv_name must be a CustomSpaceTextView or a subclass, since the generic
      // lookup is cast to that type here.
      CustomSpaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      TextView scoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (scoreUnit == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tv_space;
      // The id tv_space is bound to a Space, not a TextView; whatever is declared under that id in
      // the layout must be a Space for this assignment to succeed.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_store_list_first_delivery;
      TextView firstDelivery = ViewBindings.findChildViewById(rootView, id);
      if (firstDelivery == null) {
        break missingId;
      }

      id = R.id.tv_store_list_rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.v_closed_tip_bg;
      View closedTipBackground = ViewBindings.findChildViewById(rootView, id);
      if (closedTipBackground == null) {
        break missingId;
      }

      id = R.id.v_store_icon_mantle;
      View storeIconMantle = ViewBindings.findChildViewById(rootView, id);
      if (storeIconMantle == null) {
        break missingId;
      }

      id = R.id.vtv_more;
      ScrollViewMoreLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException even though every child was found.
      return new ItemRecyclerMainSearchStoreBinding((ConstraintLayout) rootView, discountLayout,
          singleDiscountLayout, closedGroup, mainSearchGroup, arrow, investmentPromotionTag, label,
          merchantIcon, goodsList, advertiseTip, category, closedTip, evaluate, name, score,
          scoreUnit, send, space, firstDelivery, rank, time, closedTipBackground, storeIconMantle,
          moreLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // tv_score is missing, the lookups through tv_name succeed, id holds R.id.tv_score, and the
    // message ends with the package name followed by :id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
