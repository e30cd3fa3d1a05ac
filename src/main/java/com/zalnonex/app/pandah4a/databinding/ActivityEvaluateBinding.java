/*
 * Holds typed, final references to the twenty-eight views of layout activity_evaluate under a
 * ConstraintLayout root. Among them are text inputs, a check box, three StarBarView instances, a
 * FlexboxLayout, a RecyclerView and a ConstraintLayout Layer helper. Construction runs only
 * through bind, called directly or through either inflate overload, and bind resolves every id in
 * field order before it calls the private constructor. A single absent id aborts the whole binding
 * with a NullPointerException naming that id, so callers never see a partly filled instance. The
 * object keeps no other state and registers nothing on the views; it only hands them out.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.StarBarView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot.
 */
public final class ActivityEvaluateBinding implements ViewBinding {
  /**
   * Private; the root is reached only through getRoot, which is typed as ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbxEvaluateAnonymous;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final EditText etEvaluateDesc;

  /**
   * Typed AppCompatEditText while etEvaluateDesc is a plain EditText; each field's type matches
   * the variable its lookup result is assigned to in bind, and a mismatch with the view actually
   * in the layout surfaces there as a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etOtherTagContent;

  @NonNull
  public final FlexboxLayout fblEvalTags;

  @NonNull
  public final ImageView ivEvalDeliveryAvatar;

  @NonNull
  public final ImageView ivEvaluateStorePic;

  /**
   * A Layer is a ConstraintHelper rather than an ordinary content view, yet bind looks it up and
   * requires it exactly like the others, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Layer layerEvaluateTop;

  @NonNull
  public final RecyclerView rvAddPic;

  @NonNull
  public final StarBarView starEvaluateAll;

  @NonNull
  public final StarBarView starEvaluatePackage;

  @NonNull
  public final StarBarView starEvaluateTaste;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final CustomSpaceTextView tvEvalDispleasure;

  @NonNull
  public final CustomSpaceTextView tvEvalSatisfaction;

  @NonNull
  public final TextView tvEvaluateAnonymous;

  @NonNull
  public final TextView tvEvaluateDescRemain;

  @NonNull
  public final TextView tvEvaluatePackage;

  @NonNull
  public final TextView tvEvaluateState;

  @NonNull
  public final TextView tvEvaluateStoreName;

  @NonNull
  public final TextView tvEvaluateTaste;

  @NonNull
  public final CustomSpaceTextView tvSubmit;

  /**
   * These plain View fields accept any view class, so the layout can change what kind of view
   * these ids point to without affecting bind.
   */
  @NonNull
  public final View vEvalDispleasure;

  @NonNull
  public final View vEvalSatisfaction;

  @NonNull
  public final View vSubmit;

  /**
   * Private, so the only caller is bind, which passes each argument only after its null check.
   */
  private ActivityEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbxEvaluateAnonymous, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clDelivery, @NonNull EditText etEvaluateDesc,
      @NonNull AppCompatEditText etOtherTagContent, @NonNull FlexboxLayout fblEvalTags,
      @NonNull ImageView ivEvalDeliveryAvatar, @NonNull ImageView ivEvaluateStorePic,
      @NonNull Layer layerEvaluateTop, @NonNull RecyclerView rvAddPic,
      @NonNull StarBarView starEvaluateAll, @NonNull StarBarView starEvaluatePackage,
      @NonNull StarBarView starEvaluateTaste, @NonNull NestedScrollView svContent,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvDeliveryName,
      @NonNull CustomSpaceTextView tvEvalDispleasure, @NonNull CustomSpaceTextView tvEvalSatisfaction,
      @NonNull TextView tvEvaluateAnonymous, @NonNull TextView tvEvaluateDescRemain,
      @NonNull TextView tvEvaluatePackage, @NonNull TextView tvEvaluateState,
      @NonNull TextView tvEvaluateStoreName, @NonNull TextView tvEvaluateTaste,
      @NonNull CustomSpaceTextView tvSubmit, @NonNull View vEvalDispleasure,
      @NonNull View vEvalSatisfaction, @NonNull View vSubmit) {
    this.rootView = rootView;
    this.cbxEvaluateAnonymous = cbxEvaluateAnonymous;
    this.clContent = clContent;
    this.clDelivery = clDelivery;
    this.etEvaluateDesc = etEvaluateDesc;
    this.etOtherTagContent = etOtherTagContent;
    this.fblEvalTags = fblEvalTags;
    this.ivEvalDeliveryAvatar = ivEvalDeliveryAvatar;
    this.ivEvaluateStorePic = ivEvaluateStorePic;
    this.layerEvaluateTop = layerEvaluateTop;
    this.rvAddPic = rvAddPic;
    this.starEvaluateAll = starEvaluateAll;
    this.starEvaluatePackage = starEvaluatePackage;
    this.starEvaluateTaste = starEvaluateTaste;
    this.svContent = svContent;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvDeliveryName = tvDeliveryName;
    this.tvEvalDispleasure = tvEvalDispleasure;
    this.tvEvalSatisfaction = tvEvalSatisfaction;
    this.tvEvaluateAnonymous = tvEvaluateAnonymous;
    this.tvEvaluateDescRemain = tvEvaluateDescRemain;
    this.tvEvaluatePackage = tvEvaluatePackage;
    this.tvEvaluateState = tvEvaluateState;
    this.tvEvaluateStoreName = tvEvaluateStoreName;
    this.tvEvaluateTaste = tvEvaluateTaste;
    this.tvSubmit = tvSubmit;
    this.vEvalDispleasure = vEvalDispleasure;
    this.vEvalSatisfaction = vEvalSatisfaction;
    this.vSubmit = vSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no LayoutParams from a container until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so a parent is required
   * whenever attaching.
   */
  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // inflated root when it attaches, and bind must receive the root; parent is still supplied so
    // the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      // Attaching by hand has the same visible effect as letting the inflater attach, while root
      // stays the layout's own top view.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_evaluate, since ids are searched beneath it and it is
   * cast to ConstraintLayout when the instance is built.
   */
  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block, leaving id set to the failed lookup; the
    // only way out without an exception is the return at the block's end.
    missingId: {
      id = R.id.cbx_evaluate_anonymous;
      AppCompatCheckBox cbxEvaluateAnonymous = ViewBindings.findChildViewById(rootView, id);
      // Order matters for error reports: with both cbx_evaluate_anonymous and v_submit missing,
      // only cbx_evaluate_anonymous is named, because the first failure skips all later lookups.
      if (cbxEvaluateAnonymous == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_delivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.et_evaluate_desc;
      EditText etEvaluateDesc = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluateDesc == null) {
        break missingId;
      }

      id = R.id.et_other_tag_content;
      AppCompatEditText etOtherTagContent = ViewBindings.findChildViewById(rootView, id);
      if (etOtherTagContent == null) {
        break missingId;
      }

      id = R.id.fbl_eval_tags;
      FlexboxLayout fblEvalTags = ViewBindings.findChildViewById(rootView, id);
      if (fblEvalTags == null) {
        break missingId;
      }

      id = R.id.iv_eval_delivery_avatar;
      ImageView ivEvalDeliveryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEvalDeliveryAvatar == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_store_pic;
      ImageView ivEvaluateStorePic = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateStorePic == null) {
        break missingId;
      }

      id = R.id.layer_evaluate_top;
      Layer layerEvaluateTop = ViewBindings.findChildViewById(rootView, id);
      if (layerEvaluateTop == null) {
        break missingId;
      }

      id = R.id.rv_add_pic;
      RecyclerView rvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (rvAddPic == null) {
        break missingId;
      }

      id = R.id.star_evaluate_all;
      StarBarView starEvaluateAll = ViewBindings.findChildViewById(rootView, id);
      if (starEvaluateAll == null) {
        break missingId;
      }

      id = R.id.star_evaluate_package;
      StarBarView starEvaluatePackage = ViewBindings.findChildViewById(rootView, id);
      if (starEvaluatePackage == null) {
        break missingId;
      }

      id = R.id.star_evaluate_taste;
      StarBarView starEvaluateTaste = ViewBindings.findChildViewById(rootView, id);
      if (starEvaluateTaste == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_eval_displeasure;
      CustomSpaceTextView tvEvalDispleasure = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalDispleasure == null) {
        break missingId;
      }

      id = R.id.tv_eval_satisfaction;
      CustomSpaceTextView tvEvalSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (tvEvalSatisfaction == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_anonymous;
      TextView tvEvaluateAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_desc_remain;
      TextView tvEvaluateDescRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateDescRemain == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_package;
      TextView tvEvaluatePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluatePackage == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_state;
      TextView tvEvaluateState = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateState == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_store_name;
      TextView tvEvaluateStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateStoreName == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_taste;
      TextView tvEvaluateTaste = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTaste == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      CustomSpaceTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_eval_displeasure;
      View vEvalDispleasure = ViewBindings.findChildViewById(rootView, id);
      if (vEvalDispleasure == null) {
        break missingId;
      }

      id = R.id.v_eval_satisfaction;
      View vEvalSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (vEvalSatisfaction == null) {
        break missingId;
      }

      id = R.id.v_submit;
      View vSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vSubmit == null) {
        break missingId;
      }

      // All twenty-eight checks have passed by this point; the cast of rootView throws
      // ClassCastException instead if the layout's root is some other class.
      return new ActivityEvaluateBinding((ConstraintLayout) rootView, cbxEvaluateAnonymous,
          clContent, clDelivery, etEvaluateDesc, etOtherTagContent, fblEvalTags, ivEvalDeliveryAvatar,
          ivEvaluateStorePic, layerEvaluateTop, rvAddPic, starEvaluateAll, starEvaluatePackage,
          starEvaluateTaste, svContent, toolbarExtMainView, tvDeliveryName, tvEvalDispleasure,
          tvEvalSatisfaction, tvEvaluateAnonymous, tvEvaluateDescRemain, tvEvaluatePackage,
          tvEvaluateState, tvEvaluateStoreName, tvEvaluateTaste, tvSubmit, vEvalDispleasure,
          vEvalSatisfaction, vSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as written in the layout rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the NonNull contract on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
