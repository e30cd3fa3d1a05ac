/*
 * Gives typed access to the root and seventeen child views of the store evaluation header layout,
 * among them a ComposeView, a FlexboxLayout, two progress bars with their tip and value texts, and
 * a StarBarView. Both inflate overloads funnel into bind, which may also be called on a view
 * inflated elsewhere. bind resolves the seventeen child ids one after another and stops at the
 * first that is absent, throwing an exception that names it, so a returned object has every field
 * non-null. The root must be a ConstraintLayout and is reached only through getRoot.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.StarBarView;

public final class LayoutStoreEvalHeaderBinding implements ViewBinding {
  /**
   * Unlike the public fields, the root is not looked up by id; it is the view passed to bind and
   * is handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEvalContent;

  /**
   * A ComposeView hosts Compose content inside the view tree; bind only locates it and sets no
   * content, so that is left to whoever holds this object.
   */
  @NonNull
  public final ComposeView cvHeaderNotes;

  @NonNull
  public final FlexboxLayout fblFilterType;

  /**
   * A ConstraintLayout Group and the Guideline below are layout helpers rather than drawn content,
   * yet bind still treats both as required and fails if either id is missing.
   */
  @NonNull
  public final Group groupStoreEvalHeaderPackTaste;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivEmptyStar;

  @NonNull
  public final ProgressBar pbStoreEvalHeaderPack;

  @NonNull
  public final ProgressBar pbStoreEvalHeaderTaste;

  @NonNull
  public final StarBarView rbStoreEvalHeaderComplex;

  @NonNull
  public final TextView tvStoreEvalHeaderComplex;

  @NonNull
  public final TextView tvStoreEvalHeaderCountLowestTip;

  @NonNull
  public final TextView tvStoreEvalHeaderCountLowestTipTitle;

  @NonNull
  public final TextView tvStoreEvalHeaderPackTip;

  @NonNull
  public final TextView tvStoreEvalHeaderPackValue;

  @NonNull
  public final TextView tvStoreEvalHeaderTasteTip;

  @NonNull
  public final TextView tvStoreEvalHeaderTasteValue;

  @NonNull
  public final View vStoreEvalHeaderLine;

  /**
   * Private so instances come only from bind, which passes views it has actually found and never
   * null.
   */
  private LayoutStoreEvalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEvalContent, @NonNull ComposeView cvHeaderNotes,
      @NonNull FlexboxLayout fblFilterType, @NonNull Group groupStoreEvalHeaderPackTaste,
      @NonNull Guideline guideline, @NonNull ImageView ivEmptyStar,
      @NonNull ProgressBar pbStoreEvalHeaderPack, @NonNull ProgressBar pbStoreEvalHeaderTaste,
      @NonNull StarBarView rbStoreEvalHeaderComplex, @NonNull TextView tvStoreEvalHeaderComplex,
      @NonNull TextView tvStoreEvalHeaderCountLowestTip,
      @NonNull TextView tvStoreEvalHeaderCountLowestTipTitle,
      @NonNull TextView tvStoreEvalHeaderPackTip, @NonNull TextView tvStoreEvalHeaderPackValue,
      @NonNull TextView tvStoreEvalHeaderTasteTip, @NonNull TextView tvStoreEvalHeaderTasteValue,
      @NonNull View vStoreEvalHeaderLine) {
    this.rootView = rootView;
    this.clEvalContent = clEvalContent;
    this.cvHeaderNotes = cvHeaderNotes;
    this.fblFilterType = fblFilterType;
    this.groupStoreEvalHeaderPackTaste = groupStoreEvalHeaderPackTaste;
    this.guideline = guideline;
    this.ivEmptyStar = ivEmptyStar;
    this.pbStoreEvalHeaderPack = pbStoreEvalHeaderPack;
    this.pbStoreEvalHeaderTaste = pbStoreEvalHeaderTaste;
    this.rbStoreEvalHeaderComplex = rbStoreEvalHeaderComplex;
    this.tvStoreEvalHeaderComplex = tvStoreEvalHeaderComplex;
    this.tvStoreEvalHeaderCountLowestTip = tvStoreEvalHeaderCountLowestTip;
    this.tvStoreEvalHeaderCountLowestTipTitle = tvStoreEvalHeaderCountLowestTipTitle;
    this.tvStoreEvalHeaderPackTip = tvStoreEvalHeaderPackTip;
    this.tvStoreEvalHeaderPackValue = tvStoreEvalHeaderPackValue;
    this.tvStoreEvalHeaderTasteTip = tvStoreEvalHeaderTasteTip;
    this.tvStoreEvalHeaderTasteValue = tvStoreEvalHeaderTasteValue;
    this.vStoreEvalHeaderLine = vStoreEvalHeaderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreEvalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreEvalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the call returns the inflated root itself; a non-null parent still
    // provides layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_store_eval_header, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreEvalHeaderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error code after it; leaving normally happens only through the
    // return.
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first of them in this
      // sequence is reported.
      id = R.id.cl_eval_content;
      ConstraintLayout clEvalContent = ViewBindings.findChildViewById(rootView, id);
      if (clEvalContent == null) {
        break missingId;
      }

      id = R.id.cv_header_notes;
      ComposeView cvHeaderNotes = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderNotes == null) {
        break missingId;
      }

      id = R.id.fbl_filter_type;
      FlexboxLayout fblFilterType = ViewBindings.findChildViewById(rootView, id);
      if (fblFilterType == null) {
        break missingId;
      }

      id = R.id.group_store_eval_header_pack_taste;
      Group groupStoreEvalHeaderPackTaste = ViewBindings.findChildViewById(rootView, id);
      if (groupStoreEvalHeaderPackTaste == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_empty_star;
      ImageView ivEmptyStar = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyStar == null) {
        break missingId;
      }

      id = R.id.pb_store_eval_header_pack;
      ProgressBar pbStoreEvalHeaderPack = ViewBindings.findChildViewById(rootView, id);
      if (pbStoreEvalHeaderPack == null) {
        break missingId;
      }

      id = R.id.pb_store_eval_header_taste;
      ProgressBar pbStoreEvalHeaderTaste = ViewBindings.findChildViewById(rootView, id);
      if (pbStoreEvalHeaderTaste == null) {
        break missingId;
      }

      id = R.id.rb_store_eval_header_complex;
      StarBarView rbStoreEvalHeaderComplex = ViewBindings.findChildViewById(rootView, id);
      if (rbStoreEvalHeaderComplex == null) {
        break missingId;
      }

      id = R.id.tv_store_eval_header_complex;
      TextView tvStoreEvalHeaderComplex = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalHeaderComplex == null) {
        break missingId;
      }

      id = R.id.tv_store_eval_header_count_lowest_tip;
      TextView tvStoreEvalHeaderCountLowestTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalHeaderCountLowestTip == null) {
        break missingId;
      }

      id = R.id.tv_store_eval_header_count_lowest_tip_title;
      TextView tvStoreEvalHeaderCountLowestTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalHeaderCountLowestTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_eval_header_pack_tip;
      TextView tvStoreEvalHeaderPackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalHeaderPackTip == null) {
        break missingId;
      }

      id = R.id.tv_store_eval_header_pack_value;
      TextView tvStoreEvalHeaderPackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalHeaderPackValue == null) {
        break missingId;
      }

      id = R.id.tv_store_eval_header_taste_tip;
      TextView tvStoreEvalHeaderTasteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalHeaderTasteTip == null) {
        break missingId;
      }

      id = R.id.tv_store_eval_header_taste_value;
      TextView tvStoreEvalHeaderTasteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalHeaderTasteValue == null) {
        break missingId;
      }

      id = R.id.v_store_eval_header_line;
      View vStoreEvalHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (vStoreEvalHeaderLine == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups succeed, so a root of another type
      // fails with ClassCastException only once every child has been found.
      return new LayoutStoreEvalHeaderBinding((ConstraintLayout) rootView, clEvalContent,
          cvHeaderNotes, fblFilterType, groupStoreEvalHeaderPackTaste, guideline, ivEmptyStar,
          pbStoreEvalHeaderPack, pbStoreEvalHeaderTaste, rbStoreEvalHeaderComplex,
          tvStoreEvalHeaderComplex, tvStoreEvalHeaderCountLowestTip,
          tvStoreEvalHeaderCountLowestTipTitle, tvStoreEvalHeaderPackTip, tvStoreEvalHeaderPackValue,
          tvStoreEvalHeaderTasteTip, tvStoreEvalHeaderTasteValue, vStoreEvalHeaderLine);
    }
    // getResourceName turns the failing id into its full resource name, so if
    // pb_store_eval_header_taste is the first absent view, the message ends with that resource's
    // name and none of the later ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
