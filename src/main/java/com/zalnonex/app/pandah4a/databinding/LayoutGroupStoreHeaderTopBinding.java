/*
 * Wraps the store header layout and exposes each of its 28 required child views as a final field.
 * Callers either inflate the layout through an inflate overload or pass an existing view tree to
 * bind. Both paths end in bind, which looks up every id in a fixed order and only then calls the
 * private constructor. After bind returns, every field is non-null and points into the tree that
 * getRoot returns. If any id is absent, no binding is built and a NullPointerException names the
 * first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.StarBarView;

public final class LayoutGroupStoreHeaderTopBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, so a visibility change on it applies to every view it
   * references at the next layout pass. Toggle the Group rather than those views one by one,
   * because the Group's state overrides their individual visibility.
   */
  @NonNull
  public final Group gBrand;

  /**
   * This Group behaves like gBrand: its visibility is pushed onto the views it references.
   */
  @NonNull
  public final Group gTakeout;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final LinearLayout llHeaderIndicator;

  @NonNull
  public final StarBarView rbEvalRating;

  @NonNull
  public final Space spaceLink;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandFeature;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCapita;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEvalSore;

  @NonNull
  public final TextView tvExternalLink;

  @NonNull
  public final CustomSpaceTextView tvExternalLinkAddress;

  @NonNull
  public final TextView tvExternalLinkIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTakeoutDelivery;

  @NonNull
  public final TextView tvTakeoutLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBrand;

  @NonNull
  public final View vLineExternal;

  @NonNull
  public final View vLineTopRedBookEval;

  @NonNull
  public final ViewPager2 vpHeader;

  /**
   * The constructor only stores references and does no lookup or checking. That is why bind tests
   * every view for null before calling it.
   */
  private LayoutGroupStoreHeaderTopBinding(@NonNull ConstraintLayout rootView, @NonNull Group gBrand,
      @NonNull Group gTakeout, @NonNull ImageView ivDownArrow,
      @NonNull LinearLayout llHeaderIndicator, @NonNull StarBarView rbEvalRating,
      @NonNull Space spaceLink, @NonNull TextView tvAddress, @NonNull TextView tvBrand,
      @NonNull TextView tvBrandFeature, @NonNull TextView tvCall, @NonNull TextView tvCapita,
      @NonNull TextView tvDistance, @NonNull TextView tvEvalSore, @NonNull TextView tvExternalLink,
      @NonNull CustomSpaceTextView tvExternalLinkAddress, @NonNull TextView tvExternalLinkIntro,
      @NonNull TextView tvName, @NonNull TextView tvPhotoAlbum, @NonNull TextView tvPosition,
      @NonNull TextView tvStatus, @NonNull TextView tvTakeoutDelivery,
      @NonNull TextView tvTakeoutLabel, @NonNull TextView tvTime, @NonNull View vLine,
      @NonNull View vLineBrand, @NonNull View vLineExternal, @NonNull View vLineTopRedBookEval,
      @NonNull ViewPager2 vpHeader) {
    this.rootView = rootView;
    this.gBrand = gBrand;
    this.gTakeout = gTakeout;
    this.ivDownArrow = ivDownArrow;
    this.llHeaderIndicator = llHeaderIndicator;
    this.rbEvalRating = rbEvalRating;
    this.spaceLink = spaceLink;
    this.tvAddress = tvAddress;
    this.tvBrand = tvBrand;
    this.tvBrandFeature = tvBrandFeature;
    this.tvCall = tvCall;
    this.tvCapita = tvCapita;
    this.tvDistance = tvDistance;
    this.tvEvalSore = tvEvalSore;
    this.tvExternalLink = tvExternalLink;
    this.tvExternalLinkAddress = tvExternalLinkAddress;
    this.tvExternalLinkIntro = tvExternalLinkIntro;
    this.tvName = tvName;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvPosition = tvPosition;
    this.tvStatus = tvStatus;
    this.tvTakeoutDelivery = tvTakeoutDelivery;
    this.tvTakeoutLabel = tvTakeoutLabel;
    this.tvTime = tvTime;
    this.vLine = vLine;
    this.vLineBrand = vLineBrand;
    this.vLineExternal = vLineExternal;
    this.vLineTopRedBookEval = vLineTopRedBookEval;
    this.vpHeader = vpHeader;
  }

  /**
   * Returns the object bind received. For a binding made by inflate, that is the freshly inflated
   * root, attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays unattached. The
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutGroupStoreHeaderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false. With true and a null parent,
   * parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static LayoutGroupStoreHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When parent is given, it only supplies layout params, and
    // the explicit addView below does the attaching. This way the returned view is the layout's
    // own root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_group_store_header_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds these ids, not only one built by inflate. All 28
   * lookups finish before anything is constructed, so a failure never leaves a partly filled
   * binding.
   */
  @NonNull
  public static LayoutGroupStoreHeaderTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves this labeled block with id still holding the id it was looking
    // for. The block can only end normally through its final return.
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both tv_call and vp_header are absent, the search stops at tv_call and never checks
      // vp_header.
      id = R.id.g_brand;
      Group gBrand = ViewBindings.findChildViewById(rootView, id);
      if (gBrand == null) {
        break missingId;
      }

      id = R.id.g_takeout;
      Group gTakeout = ViewBindings.findChildViewById(rootView, id);
      if (gTakeout == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ll_header_indicator;
      LinearLayout llHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.rb_eval_rating;
      StarBarView rbEvalRating = ViewBindings.findChildViewById(rootView, id);
      if (rbEvalRating == null) {
        break missingId;
      }

      id = R.id.space_link;
      Space spaceLink = ViewBindings.findChildViewById(rootView, id);
      if (spaceLink == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_feature;
      TextView tvBrandFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandFeature == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_capita;
      TextView tvCapita = ViewBindings.findChildViewById(rootView, id);
      if (tvCapita == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_eval_sore;
      TextView tvEvalSore = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalSore == null) {
        break missingId;
      }

      id = R.id.tv_external_link;
      TextView tvExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalLink == null) {
        break missingId;
      }

      id = R.id.tv_external_link_address;
      CustomSpaceTextView tvExternalLinkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalLinkAddress == null) {
        break missingId;
      }

      id = R.id.tv_external_link_intro;
      TextView tvExternalLinkIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalLinkIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo_album;
      TextView tvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_takeout_delivery;
      TextView tvTakeoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeoutDelivery == null) {
        break missingId;
      }

      id = R.id.tv_takeout_label;
      TextView tvTakeoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeoutLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_brand;
      View vLineBrand = ViewBindings.findChildViewById(rootView, id);
      if (vLineBrand == null) {
        break missingId;
      }

      id = R.id.v_line_external;
      View vLineExternal = ViewBindings.findChildViewById(rootView, id);
      if (vLineExternal == null) {
        break missingId;
      }

      id = R.id.v_line_top_red_book_eval;
      View vLineTopRedBookEval = ViewBindings.findChildViewById(rootView, id);
      if (vLineTopRedBookEval == null) {
        break missingId;
      }

      id = R.id.vp_header;
      ViewPager2 vpHeader = ViewBindings.findChildViewById(rootView, id);
      if (vpHeader == null) {
        break missingId;
      }

      // The root is cast only after every child is found. So a root that is not a ConstraintLayout
      // raises ClassCastException, not the missing-view error, and only when the layout is
      // otherwise complete.
      return new LayoutGroupStoreHeaderTopBinding((ConstraintLayout) rootView, gBrand, gTakeout,
          ivDownArrow, llHeaderIndicator, rbEvalRating, spaceLink, tvAddress, tvBrand,
          tvBrandFeature, tvCall, tvCapita, tvDistance, tvEvalSore, tvExternalLink,
          tvExternalLinkAddress, tvExternalLinkIntro, tvName, tvPhotoAlbum, tvPosition, tvStatus,
          tvTakeoutDelivery, tvTakeoutLabel, tvTime, vLine, vLineBrand, vLineExternal,
          vLineTopRedBookEval, vpHeader);
    }
    // Turns the int id into its package:type/entry name. For example, a missing tv_status yields
    // "<package>:id/tv_status" for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads pass this exception on, because they end in bind. With attachToParent
    // true, the root has already been added to parent when this is thrown, and it stays there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
