/*
 * Binds the views of LayoutIds.layout_group_store_detail_header_top to typed public fields, so
 * callers can reach 37 child views without their own lookups. inflate builds the view tree and
 * passes its root to bind. bind looks up every child id in a fixed order, alphabetical by id name,
 * and passes the results to the private constructor. The first id that is not found stops the walk
 * and becomes a NullPointerException naming it, so a binding exists only when every required view
 * was found. getRoot returns the root ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.progress.SlashProgressView;
import com.zalnonex.app.pandah4a.widget.ratingbar.BaseRatingBar;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

@SuppressWarnings("unused")
public final class LayoutGroupStoreDetailHeaderTopBinding implements ViewBinding {

  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout before passing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ConstraintLayout fields come from cl_address, cl_red_book_evaluate, cl_store_info and
   * cl_takeout. Every public field is final, set once by the constructor, and non-null because
   * bind never passes null.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout clRedBookEvaluate;

  @NonNull
  public final ConstraintLayout storeInfoLayout;

  @NonNull
  public final ConstraintLayout clTakeout;

  /**
   * Bound from fl_score_detail; the view under that id must be a FlexboxLayout or subclass, since
   * the typed assignment in bind casts it.
   */
  @NonNull
  public final FlexboxLayout scoreDetailLayout;

  /**
   * Bound from fl_store_tag as the custom MaxLineFlexboxLayout rather than a plain FlexboxLayout.
   */
  @NonNull
  public final MaxLineFlexboxLayout storeTagLayout;

  /**
   * Bound from fl_tab_container.
   */
  @NonNull
  public final FrameLayout tabContainerLayout;

  /**
   * redBookGroup and takeoutGroup come from grp_red_book and grp_takeout; a constraint Group is
   * itself a view, so bind finds and null-checks it like any other child.
   */
  @NonNull
  public final Group redBookGroup;

  @NonNull
  public final Group takeoutGroup;

  /**
   * Bound from iv_app_logo and typed as ShapeableImageView, so a plain ImageView under that id
   * would fail the cast in bind.
   */
  @NonNull
  public final ShapeableImageView appLogoImage;

  @NonNull
  public final ImageView ivCallStore;

  /**
   * storeLocationImage and takeoutMoreImage come from iv_store_location and iv_takeout_more.
   */
  @NonNull
  public final ImageView storeLocationImage;

  @NonNull
  public final ImageView takeoutMoreImage;

  @NonNull
  public final LinearLayout llHeaderIndicator;

  /**
   * Bound from pb_red_book.
   */
  @NonNull
  public final SlashProgressView redBookProgress;

  /**
   * Bound from rb_eval_rating.
   */
  @NonNull
  public final BaseRatingBar evalRatingBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessStatus;

  /**
   * Bound from tv_capita, even though the field name does not follow the id name.
   */
  @NonNull
  public final CustomSpaceTextView capitaText;

  @NonNull
  public final CustomSpaceTextView tvCategory;

  /**
   * Bound from tv_delivery_duration.
   */
  @NonNull
  public final CustomSpaceTextView deliveryDurationText;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final CustomSpaceTextView tvEvalCount;

  /**
   * Bound from ViewIds.tv_eval_sore, with the id spelled exactly as ViewIds spells it; renaming
   * either side means changing the lookup in bind.
   */
  @NonNull
  public final CustomSpaceTextView evalScoreText;

  /**
   * Bound from tv_name.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvRedBookNoteCount;

  @NonNull
  public final TextView tvRedBookPositiveRate;

  /**
   * redBookUpBadReviewText and redBookUpGoodReviewText come from tv_red_book_up_bad_review and
   * tv_red_book_up_good_review. Both are plain TextViews, so swapping them in the constructor call
   * would still compile.
   */
  @NonNull
  public final TextView redBookUpBadReviewText;

  @NonNull
  public final TextView redBookUpGoodReviewText;

  /**
   * Bound from tv_takeout_label.
   */
  @NonNull
  public final TextView takeoutLabelText;

  /**
   * The five View fields come from v_bottom_space, v_line_business_status, v_line_tag,
   * v_line_top_red_book_eval and v_line_top_takeout; because they are typed as View, any view
   * class under those ids passes the cast.
   */
  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final View lineBusinessStatusView;

  @NonNull
  public final View lineTagView;

  @NonNull
  public final View lineTopRedBookEvalView;

  @NonNull
  public final View lineTopTakeoutView;

  /**
   * Bound from vp_header, the last id bind looks up.
   */
  @NonNull
  public final ViewPager2 headerViewPager;

  /**
   * Private, so instances come only from bind. The 38 parameters must stay in the order of bind's
   * call, because many share a type and a misordered argument would compile yet bind the wrong
   * view.
   */
  private LayoutGroupStoreDetailHeaderTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull ConstraintLayout clRedBookEvaluate,
      @NonNull ConstraintLayout storeInfoLayout, @NonNull ConstraintLayout clTakeout,
      @NonNull FlexboxLayout scoreDetailLayout, @NonNull MaxLineFlexboxLayout storeTagLayout,
      @NonNull FrameLayout tabContainerLayout, @NonNull Group redBookGroup,
      @NonNull Group takeoutGroup, @NonNull ShapeableImageView appLogoImage,
      @NonNull ImageView ivCallStore, @NonNull ImageView storeLocationImage,
      @NonNull ImageView takeoutMoreImage, @NonNull LinearLayout llHeaderIndicator,
      @NonNull SlashProgressView redBookProgress, @NonNull BaseRatingBar evalRatingBar,
      @NonNull TextView tvAddress, @NonNull TextView tvBusinessStatus,
      @NonNull CustomSpaceTextView capitaText, @NonNull CustomSpaceTextView tvCategory,
      @NonNull CustomSpaceTextView deliveryDurationText, @NonNull TextView tvDistance,
      @NonNull CustomSpaceTextView tvEvalCount, @NonNull CustomSpaceTextView evalScoreText,
      @NonNull TextView nameText, @NonNull TextView tvPhotoAlbum,
      @NonNull TextView tvRedBookNoteCount, @NonNull TextView tvRedBookPositiveRate,
      @NonNull TextView redBookUpBadReviewText, @NonNull TextView redBookUpGoodReviewText,
      @NonNull TextView takeoutLabelText, @NonNull View bottomSpaceView,
      @NonNull View lineBusinessStatusView, @NonNull View lineTagView,
      @NonNull View lineTopRedBookEvalView, @NonNull View lineTopTakeoutView,
      @NonNull ViewPager2 headerViewPager) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.clRedBookEvaluate = clRedBookEvaluate;
    this.storeInfoLayout = storeInfoLayout;
    this.clTakeout = clTakeout;
    this.scoreDetailLayout = scoreDetailLayout;
    this.storeTagLayout = storeTagLayout;
    this.tabContainerLayout = tabContainerLayout;
    this.redBookGroup = redBookGroup;
    this.takeoutGroup = takeoutGroup;
    this.appLogoImage = appLogoImage;
    this.ivCallStore = ivCallStore;
    this.storeLocationImage = storeLocationImage;
    this.takeoutMoreImage = takeoutMoreImage;
    this.llHeaderIndicator = llHeaderIndicator;
    this.redBookProgress = redBookProgress;
    this.evalRatingBar = evalRatingBar;
    this.tvAddress = tvAddress;
    this.tvBusinessStatus = tvBusinessStatus;
    this.capitaText = capitaText;
    this.tvCategory = tvCategory;
    this.deliveryDurationText = deliveryDurationText;
    this.tvDistance = tvDistance;
    this.tvEvalCount = tvEvalCount;
    this.evalScoreText = evalScoreText;
    this.nameText = nameText;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvRedBookNoteCount = tvRedBookNoteCount;
    this.tvRedBookPositiveRate = tvRedBookPositiveRate;
    this.redBookUpBadReviewText = redBookUpBadReviewText;
    this.redBookUpGoodReviewText = redBookUpGoodReviewText;
    this.takeoutLabelText = takeoutLabelText;
    this.bottomSpaceView = bottomSpaceView;
    this.lineBusinessStatusView = lineBusinessStatusView;
    this.lineTagView = lineTagView;
    this.lineTopRedBookEvalView = lineTopRedBookEvalView;
    this.lineTopTakeoutView = lineTopTakeoutView;
    this.headerViewPager = headerViewPager;
  }

  /**
   * Returns the inflated layout root stored at construction, not the parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no one-argument overload, so callers always state the parent and whether to
   * attach.
   */
  @NonNull
  public static LayoutGroupStoreDetailHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root; with true it would
    // return parent, and bind would search the wrong view. parent is still passed so the root gets
    // its layout params.
    View root = inflater.inflate(LayoutIds.layout_group_store_detail_header_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before bind, so if a child is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated root, not only one from inflate; that root must be a
   * ConstraintLayout holding all 37 required ids.
   */
  @NonNull
  public static LayoutGroupStoreDetailHeaderTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every break missingId leaves this block and lands on the throw after it; the only normal
    // exit is the return at the block's end.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing, the
      // message names the first in that order, e.g. cl_takeout before tv_address.
      id = ViewIds.cl_address;
      // findChildViewById returns whatever view has the id, and the declared local type adds the
      // cast, so a view of the wrong class fails with ClassCastException rather than
      // NullPointerException.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_red_book_evaluate;
      ConstraintLayout clRedBookEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (clRedBookEvaluate == null) {
        break missingId;
      }

      id = ViewIds.cl_store_info;
      ConstraintLayout storeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_takeout;
      ConstraintLayout clTakeout = ViewBindings.findChildViewById(rootView, id);
      if (clTakeout == null) {
        break missingId;
      }

      id = ViewIds.fl_score_detail;
      FlexboxLayout scoreDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreDetailLayout == null) {
        break missingId;
      }

      id = ViewIds.fl_store_tag;
      MaxLineFlexboxLayout storeTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTagLayout == null) {
        break missingId;
      }

      id = ViewIds.fl_tab_container;
      FrameLayout tabContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabContainerLayout == null) {
        break missingId;
      }

      id = ViewIds.grp_red_book;
      Group redBookGroup = ViewBindings.findChildViewById(rootView, id);
      if (redBookGroup == null) {
        break missingId;
      }

      id = ViewIds.grp_takeout;
      Group takeoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (takeoutGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_app_logo;
      ShapeableImageView appLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (appLogoImage == null) {
        break missingId;
      }

      id = ViewIds.iv_call_store;
      ImageView ivCallStore = ViewBindings.findChildViewById(rootView, id);
      if (ivCallStore == null) {
        break missingId;
      }

      id = ViewIds.iv_store_location;
      ImageView storeLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (storeLocationImage == null) {
        break missingId;
      }

      id = ViewIds.iv_takeout_more;
      ImageView takeoutMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (takeoutMoreImage == null) {
        break missingId;
      }

      id = ViewIds.ll_header_indicator;
      LinearLayout llHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderIndicator == null) {
        break missingId;
      }

      id = ViewIds.pb_red_book;
      SlashProgressView redBookProgress = ViewBindings.findChildViewById(rootView, id);
      if (redBookProgress == null) {
        break missingId;
      }

      id = ViewIds.rb_eval_rating;
      BaseRatingBar evalRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (evalRatingBar == null) {
        break missingId;
      }

      id = ViewIds.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_business_status;
      TextView tvBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_capita;
      CustomSpaceTextView capitaText = ViewBindings.findChildViewById(rootView, id);
      if (capitaText == null) {
        break missingId;
      }

      id = ViewIds.tv_category;
      CustomSpaceTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_duration;
      CustomSpaceTextView deliveryDurationText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDurationText == null) {
        break missingId;
      }

      id = ViewIds.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = ViewIds.tv_eval_count;
      CustomSpaceTextView tvEvalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalCount == null) {
        break missingId;
      }

      id = ViewIds.tv_eval_sore;
      CustomSpaceTextView evalScoreText = ViewBindings.findChildViewById(rootView, id);
      if (evalScoreText == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.tv_photo_album;
      TextView tvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      id = ViewIds.tv_red_book_note_count;
      TextView tvRedBookNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBookNoteCount == null) {
        break missingId;
      }

      id = ViewIds.tv_red_book_positive_rate;
      TextView tvRedBookPositiveRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBookPositiveRate == null) {
        break missingId;
      }

      id = ViewIds.tv_red_book_up_bad_review;
      TextView redBookUpBadReviewText = ViewBindings.findChildViewById(rootView, id);
      if (redBookUpBadReviewText == null) {
        break missingId;
      }

      id = ViewIds.tv_red_book_up_good_review;
      TextView redBookUpGoodReviewText = ViewBindings.findChildViewById(rootView, id);
      if (redBookUpGoodReviewText == null) {
        break missingId;
      }

      id = ViewIds.tv_takeout_label;
      TextView takeoutLabelText = ViewBindings.findChildViewById(rootView, id);
      if (takeoutLabelText == null) {
        break missingId;
      }

      // The five v_ lookups bind plain View objects, so only each view's existence is checked, not
      // its class.
      id = ViewIds.v_bottom_space;
      View bottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = ViewIds.v_line_business_status;
      View lineBusinessStatusView = ViewBindings.findChildViewById(rootView, id);
      if (lineBusinessStatusView == null) {
        break missingId;
      }

      id = ViewIds.v_line_tag;
      View lineTagView = ViewBindings.findChildViewById(rootView, id);
      if (lineTagView == null) {
        break missingId;
      }

      id = ViewIds.v_line_top_red_book_eval;
      View lineTopRedBookEvalView = ViewBindings.findChildViewById(rootView, id);
      if (lineTopRedBookEvalView == null) {
        break missingId;
      }

      id = ViewIds.v_line_top_takeout;
      View lineTopTakeoutView = ViewBindings.findChildViewById(rootView, id);
      if (lineTopTakeoutView == null) {
        break missingId;
      }

      // Last of the 37 checks; reaching the return below means none was missing.
      id = ViewIds.vp_header;
      ViewPager2 headerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (headerViewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // the root is cast only here, so a non-ConstraintLayout root fails after all its children
      // were found.
      return new LayoutGroupStoreDetailHeaderTopBinding((ConstraintLayout) rootView, addressLayout,
          clRedBookEvaluate, storeInfoLayout, clTakeout, scoreDetailLayout, storeTagLayout,
          tabContainerLayout, redBookGroup, takeoutGroup, appLogoImage, ivCallStore,
          storeLocationImage, takeoutMoreImage, llHeaderIndicator, redBookProgress,
          evalRatingBar, tvAddress, tvBusinessStatus, capitaText, tvCategory,
          deliveryDurationText, tvDistance, tvEvalCount, evalScoreText, nameText, tvPhotoAlbum,
          tvRedBookNoteCount, tvRedBookPositiveRate, redBookUpBadReviewText,
          redBookUpGoodReviewText, takeoutLabelText, bottomSpaceView, lineBusinessStatusView,
          lineTagView, lineTopRedBookEvalView, lineTopTakeoutView, headerViewPager);
    }
    // id still holds the value set just before the failed lookup, e.g. ViewIds.vp_header when only
    // the view pager is missing; getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
