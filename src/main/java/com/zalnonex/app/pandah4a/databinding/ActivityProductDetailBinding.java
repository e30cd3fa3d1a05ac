/*
 * Maps the activity_product_detail layout onto one typed, final field per required view, so screen
 * code can reach the headers, price labels, tag lists, toolbar and cart controls without lookups
 * of its own. inflate creates the tree detached, optionally adds it to a parent and delegates to
 * bind; bind may also be given a root inflated elsewhere. bind walks the required IDs in a fixed
 * order inside one labeled block and leaves the block at the first absent ID, then throws naming
 * that ID. Otherwise it passes every found view to the private constructor in one call. Instances
 * hold only references to views of that one root.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView;
import com.zalnonex.app.pandah4a.widget.StoreProductCountDownTimeView;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * A view binding for the {@code activity_product_detail.xml} layout. 
 */
public final class ActivityProductDetailBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is the same object as clProductDetailRoot, because bind passes the
   * cast root into both slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablProductDetail;

  /**
   * Looked up and required like the visible views, so if the layout has no view with this ID, bind
   * throws.
   */
  @NonNull
  public final Barrier barrierDiscountTime;

  @NonNull
  public final ConstraintLayout clEnAddCartContainer;

  /**
   * A CoordinatorLayout held separately from the ConstraintLayout root; bind finds it as a
   * descendant of the root.
   */
  @NonNull
  public final CoordinatorLayout clProductDetail;

  @NonNull
  public final ConstraintLayout clProductDetailHeader;

  @NonNull
  public final ConstraintLayout clProductDetailHeaderLabel;

  @NonNull
  public final ConstraintLayout clProductDetailHeaderPrice;

  /**
   * Not filled by a child lookup but from the cast root itself, because findChildViewById searches
   * only beneath the root and would never match the root's own ID.
   */
  @NonNull
  public final ConstraintLayout clProductDetailRoot;

  @NonNull
  public final ConstraintLayout clProductDetailTitle;

  @NonNull
  public final ConstraintLayout clProductName;

  @NonNull
  public final StoreProductCountDownTimeView cvtTime;

  @NonNull
  public final EstimatedPriceView epvEstimated;

  @NonNull
  public final MaxLineFlexboxLayout flProductDetailDiscountTip;

  @NonNull
  public final FlexboxLayout flSaleTag;

  @NonNull
  public final FrameLayout flShopCar;

  @NonNull
  public final GoodsCountControllerView gccvProductDetailCount;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductDetailsBack;

  @NonNull
  public final ImageView ivProductShare;

  @NonNull
  public final AutoScrollRecyclerView rvProductDetailTag;

  @NonNull
  public final RecyclerView rvProductDetails;

  @NonNull
  public final Toolbar tlProductDetail;

  @NonNull
  public final CustomSpaceTextView tvEnAddCart;

  @NonNull
  public final CustomSpaceTextView tvMemberPriceLabel;

  @NonNull
  public final CustomSpaceTextView tvNonMemberPriceLabel;

  @NonNull
  public final TextView tvProductDetailLabel;

  @NonNull
  public final TextView tvProductDetailName;

  @NonNull
  public final TextView tvProductDetailNewcomerPriceTip;

  @NonNull
  public final TextView tvProductDetailOriginalPrice;

  @NonNull
  public final TextView tvProductDetailSalePrice;

  @NonNull
  public final TextView tvProductRecommendLabel;

  @NonNull
  public final TextView tvSaleRanking;

  @NonNull
  public final TextView tvSalesTag;

  @NonNull
  public final TextView tvSecKillStock;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vProductDetailLabel;

  @NonNull
  public final View vProductRecommendLabel;

  /**
   * Typed as plain View, so a caller can use only View methods on it without casting.
   */
  @NonNull
  public final View vsProductDetailsImage;

  /**
   * Parameters are positional, and several neighbours share a type, as in the runs of
   * ConstraintLayout and TextView. Swapping two same-typed arguments at the call in bind still
   * compiles but wires fields to the wrong views, so this order must match both the assignments
   * below and the argument order in bind.
   */
  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier discountTimeBarrier,
      @NonNull ConstraintLayout enAddCartContainer,
      @NonNull CoordinatorLayout productDetailContainer,
      @NonNull ConstraintLayout productDetailHeader,
      @NonNull ConstraintLayout productDetailHeaderLabel,
      @NonNull ConstraintLayout productDetailHeaderPrice, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout productDetailTitle, @NonNull ConstraintLayout productNameContainer,
      @NonNull StoreProductCountDownTimeView countDownTimeView,
      @NonNull EstimatedPriceView estimatedPriceView,
      @NonNull MaxLineFlexboxLayout discountTipFlexbox, @NonNull FlexboxLayout saleTagFlexbox,
      @NonNull FrameLayout shopCartLayout, @NonNull GoodsCountControllerView goodsCountController,
      @NonNull ImageView productImage, @NonNull ImageView backImage, @NonNull ImageView shareImage,
      @NonNull AutoScrollRecyclerView productTagRecycler,
      @NonNull RecyclerView productDetailsRecycler, @NonNull Toolbar toolbar,
      @NonNull CustomSpaceTextView enAddCartText,
      @NonNull CustomSpaceTextView memberPriceLabel,
      @NonNull CustomSpaceTextView nonMemberPriceLabel, @NonNull TextView productDetailLabel,
      @NonNull TextView productDetailName, @NonNull TextView newcomerPriceTip,
      @NonNull TextView originalPrice, @NonNull TextView salePrice,
      @NonNull TextView productRecommendLabel, @NonNull TextView saleRanking,
      @NonNull TextView salesTag, @NonNull TextView secKillStock, @NonNull View line,
      @NonNull View productDetailLabelDivider,
      @NonNull View productRecommendLabelDivider, @NonNull View productDetailsImageStub) {
    this.rootView = rootView;
    this.ablProductDetail = appBarLayout;
    this.barrierDiscountTime = discountTimeBarrier;
    this.clEnAddCartContainer = enAddCartContainer;
    this.clProductDetail = productDetailContainer;
    this.clProductDetailHeader = productDetailHeader;
    this.clProductDetailHeaderLabel = productDetailHeaderLabel;
    this.clProductDetailHeaderPrice = productDetailHeaderPrice;
    this.clProductDetailRoot = rootContainer;
    this.clProductDetailTitle = productDetailTitle;
    this.clProductName = productNameContainer;
    this.cvtTime = countDownTimeView;
    this.epvEstimated = estimatedPriceView;
    this.flProductDetailDiscountTip = discountTipFlexbox;
    this.flSaleTag = saleTagFlexbox;
    this.flShopCar = shopCartLayout;
    this.gccvProductDetailCount = goodsCountController;
    this.ivProduct = productImage;
    this.ivProductDetailsBack = backImage;
    this.ivProductShare = shareImage;
    this.rvProductDetailTag = productTagRecycler;
    this.rvProductDetails = productDetailsRecycler;
    this.tlProductDetail = toolbar;
    this.tvEnAddCart = enAddCartText;
    this.tvMemberPriceLabel = memberPriceLabel;
    this.tvNonMemberPriceLabel = nonMemberPriceLabel;
    this.tvProductDetailLabel = productDetailLabel;
    this.tvProductDetailName = productDetailName;
    this.tvProductDetailNewcomerPriceTip = newcomerPriceTip;
    this.tvProductDetailOriginalPrice = originalPrice;
    this.tvProductDetailSalePrice = salePrice;
    this.tvProductRecommendLabel = productRecommendLabel;
    this.tvSaleRanking = saleRanking;
    this.tvSalesTag = salesTag;
    this.tvSecKillStock = secKillStock;
    this.vLine = line;
    this.vProductDetailLabel = productDetailLabelDivider;
    this.vProductRecommendLabel = productRecommendLabelDivider;
    this.vsProductDetailsImage = productDetailsImageStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root the binding was built from; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // what bind needs; attaching happens separately below. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Errors from bind propagate unchanged. When attachToParent is true, the root stays in parent
    // even if bind then throws.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, and a null result breaks out of this
    // labeled block, skipping the constructor call. For example, if cl_product_detail_header is
    // absent, the first four lookups succeed, the fifth breaks out, and the message names that ID.
    missingId: {
      id = ViewIds.abl_product_detail;
      // findChildViewById searches the root's descendants, not the root itself. Its generic return
      // type means the result is cast to the declared variable type at this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.barrier_discount_time;
      Barrier discountTimeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (discountTimeBarrier == null) {
        break missingId;
      }

      id = ViewIds.cl_en_add_cart_container;
      ConstraintLayout enAddCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (enAddCartContainer == null) {
        break missingId;
      }

      id = ViewIds.cl_product_detail;
      CoordinatorLayout productDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailContainer == null) {
        break missingId;
      }

      id = ViewIds.cl_product_detail_header;
      ConstraintLayout productDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (productDetailHeader == null) {
        break missingId;
      }

      id = ViewIds.cl_product_detail_header_label;
      ConstraintLayout productDetailHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailHeaderLabel == null) {
        break missingId;
      }

      id = ViewIds.cl_product_detail_header_price;
      ConstraintLayout productDetailHeaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailHeaderPrice == null) {
        break missingId;
      }

      // The root is cast here, after the first seven lookups. A root that is not a
      // ConstraintLayout fails with ClassCastException at this point, so a view checked after this
      // line that is also missing is never reported.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ViewIds.cl_product_detail_title;
      ConstraintLayout productDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTitle == null) {
        break missingId;
      }

      id = ViewIds.cl_product_name;
      ConstraintLayout productNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (productNameContainer == null) {
        break missingId;
      }

      // If a view with this ID exists but is not a StoreProductCountDownTimeView, the assignment
      // throws ClassCastException instead of yielding null, so a type mismatch bypasses the
      // missing-view message.
      id = ViewIds.cvt_time;
      StoreProductCountDownTimeView countDownTimeView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeView == null) {
        break missingId;
      }

      id = ViewIds.epv_estimated;
      EstimatedPriceView estimatedPriceView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceView == null) {
        break missingId;
      }

      id = ViewIds.fl_product_detail_discount_tip;
      MaxLineFlexboxLayout discountTipFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (discountTipFlexbox == null) {
        break missingId;
      }

      id = ViewIds.fl_sale_tag;
      FlexboxLayout saleTagFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (saleTagFlexbox == null) {
        break missingId;
      }

      id = ViewIds.fl_shop_car;
      FrameLayout shopCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopCartLayout == null) {
        break missingId;
      }

      // Custom widgets such as this one are matched by ID only. Their constructors already ran
      // when the tree was built, and bind adds no setup of its own.
      id = ViewIds.gccv_product_detail_count;
      GoodsCountControllerView goodsCountController = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountController == null) {
        break missingId;
      }

      id = ViewIds.iv_product;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = ViewIds.iv_product_details_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.iv_product_share;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // Declared as AutoScrollRecyclerView, while rv_product_details below is a plain
      // RecyclerView; each variable's declared type decides which class the found view must be.
      id = ViewIds.rv_product_detail_tag;
      AutoScrollRecyclerView productTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productTagRecycler == null) {
        break missingId;
      }

      id = ViewIds.rv_product_details;
      RecyclerView productDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsRecycler == null) {
        break missingId;
      }

      // Typed as the androidx appcompat Toolbar, so a framework android.widget.Toolbar under this
      // ID would fail the assignment cast.
      id = ViewIds.tl_product_detail;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The three CustomSpaceTextView lookups run before the plain TextView ones. When several
      // views are missing, this order, not the order in the layout, decides which ID is reported.
      id = ViewIds.tv_en_add_cart;
      CustomSpaceTextView enAddCartText = ViewBindings.findChildViewById(rootView, id);
      if (enAddCartText == null) {
        break missingId;
      }

      id = ViewIds.tv_member_price_label;
      CustomSpaceTextView memberPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (memberPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_non_member_price_label;
      CustomSpaceTextView nonMemberPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_product_detail_label;
      TextView productDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_product_detail_name;
      TextView productDetailName = ViewBindings.findChildViewById(rootView, id);
      if (productDetailName == null) {
        break missingId;
      }

      id = ViewIds.tv_product_detail_newcomer_price_tip;
      TextView newcomerPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (newcomerPriceTip == null) {
        break missingId;
      }

      id = ViewIds.tv_product_detail_original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_product_detail_sale_price;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = ViewIds.tv_product_recommend_label;
      TextView productRecommendLabel = ViewBindings.findChildViewById(rootView, id);
      if (productRecommendLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_sale_ranking;
      TextView saleRanking = ViewBindings.findChildViewById(rootView, id);
      if (saleRanking == null) {
        break missingId;
      }

      id = ViewIds.tv_sales_tag;
      TextView salesTag = ViewBindings.findChildViewById(rootView, id);
      if (salesTag == null) {
        break missingId;
      }

      id = ViewIds.tv_sec_kill_stock;
      TextView secKillStock = ViewBindings.findChildViewById(rootView, id);
      if (secKillStock == null) {
        break missingId;
      }

      // From here on the targets are typed as plain View, so these lookups cannot fail on type,
      // only on absence.
      id = ViewIds.v_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.v_product_detail_label;
      View productDetailLabelDivider = ViewBindings.findChildViewById(rootView, id);
      if (productDetailLabelDivider == null) {
        break missingId;
      }

      id = ViewIds.v_product_recommend_label;
      View productRecommendLabelDivider = ViewBindings.findChildViewById(rootView, id);
      if (productRecommendLabelDivider == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all 37 child lookups succeeded.
      id = ViewIds.vs_product_details_image;
      View productDetailsImageStub = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsImageStub == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded above.
      // The root is passed both as rootView and, through rootContainer, as clProductDetailRoot.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, appBarLayout,
          discountTimeBarrier, enAddCartContainer, productDetailContainer, productDetailHeader,
          productDetailHeaderLabel, productDetailHeaderPrice, rootContainer, productDetailTitle,
          productNameContainer, countDownTimeView, estimatedPriceView, discountTipFlexbox,
          saleTagFlexbox, shopCartLayout, goodsCountController, productImage, backImage, shareImage,
          productTagRecycler, productDetailsRecycler, toolbar, enAddCartText, memberPriceLabel,
          nonMemberPriceLabel, productDetailLabel, productDetailName, newcomerPriceTip,
          originalPrice, salePrice, productRecommendLabel, saleRanking, salesTag, secKillStock,
          line, productDetailLabelDivider, productRecommendLabelDivider, productDetailsImageStub);
    }
    // getResourceName yields the package:type/name form of the ID. It throws
    // Resources.NotFoundException if the ID is not a known resource, and that exception then
    // replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
