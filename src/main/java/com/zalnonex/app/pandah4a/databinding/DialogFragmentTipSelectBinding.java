/*
 * Maps the dialog_fragment_tip_select layout onto twenty-two typed fields plus a ConstraintLayout
 * root. The fields cover nested containers, a ComposeView, a ConstraintLayout Group, images,
 * several plain and custom text views, and spacer views. inflate creates the tree and hands it to
 * bind. bind resolves each child by ID in a fixed sequence, and the private constructor is reached
 * only after all twenty-two are found. A binding either comes back complete or bind throws an
 * exception naming the first absent ID, so code holding an instance can use any field without null
 * checks.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class DialogFragmentTipSelectBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout root;
  
  /**
   * clContainer, clHeaderContent, clOtherTipContainer and clTitle are nested ConstraintLayouts
   * found by ID. They are distinct from root, which is the inflated top-level view itself.
   */
  @NonNull
  public final ConstraintLayout clContainer;
  
  @NonNull
  public final ConstraintLayout clHeaderContent;
  
  @NonNull
  public final ConstraintLayout clOtherTipContainer;
  
  @NonNull
  public final ConstraintLayout clTitle;
  
  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy. Its content is not set
   * here and has to be supplied by the caller.
   */
  @NonNull
  public final ComposeView cvTipSelection;
  
  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references in the layout.
   */
  @NonNull
  public final Group groupWeather;
  
  @NonNull
  public final ImageView ivClose;
  
  @NonNull
  public final ImageView ivDeliveryHeader;
  
  @NonNull
  public final ImageView ivWeakOtherTip;
  
  @NonNull
  public final ImageView ivWeatherImg;
  
  /**
   * This Space is the androidx.legacy widget rather than android.widget.Space, and the lookup in
   * bind must produce exactly this class.
   */
  @NonNull
  public final Space space;
  
  @NonNull
  public final TextView tvDeliveryDesc;
  
  @NonNull
  public final TextView tvDeliveryDesc2;
  
  @NonNull
  public final TextView tvDeliveryDesc3;
  
  /**
   * tvGoPay, tvTipTitle and tvWeakOtherTip use the app's CustomSpaceTextView type, while the other
   * text fields use the plain TextView type.
   */
  @NonNull
  public final CustomSpaceTextView tvGoPay;
  
  @NonNull
  public final TextView tvOtherTip;
  
  @NonNull
  public final TextView tvOtherTipPrice;
  
  @NonNull
  public final TextView tvTipPriceToDeliveryTips;
  
  @NonNull
  public final CustomSpaceTextView tvTipTitle;
  
  @NonNull
  public final CustomSpaceTextView tvWeakOtherTip;
  
  @NonNull
  public final TextView tvWeatherTips;
  
  /**
   * vBottomSpace is typed as plain View, so any view class with the v_bottom_space ID passes the
   * lookup.
   */
  @NonNull
  public final View vBottomSpace;
  
  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private DialogFragmentTipSelectBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clHeaderContent,
      @NonNull ConstraintLayout clOtherTipContainer, @NonNull ConstraintLayout clTitle,
      @NonNull ComposeView cvTipSelection, @NonNull Group groupWeather, @NonNull ImageView ivClose,
      @NonNull ImageView ivDeliveryHeader, @NonNull ImageView ivWeakOtherTip,
      @NonNull ImageView ivWeatherImg, @NonNull Space space, @NonNull TextView tvDeliveryDesc,
      @NonNull TextView tvDeliveryDesc2, @NonNull TextView tvDeliveryDesc3,
      @NonNull CustomSpaceTextView tvGoPay, @NonNull TextView tvOtherTip,
      @NonNull TextView tvOtherTipPrice, @NonNull TextView tvTipPriceToDeliveryTips,
      @NonNull CustomSpaceTextView tvTipTitle, @NonNull CustomSpaceTextView tvWeakOtherTip,
      @NonNull TextView tvWeatherTips, @NonNull View vBottomSpace) {
    this.root = root;
    this.clContainer = clContainer;
    this.clHeaderContent = clHeaderContent;
    this.clOtherTipContainer = clOtherTipContainer;
    this.clTitle = clTitle;
    this.cvTipSelection = cvTipSelection;
    this.groupWeather = groupWeather;
    this.ivClose = ivClose;
    this.ivDeliveryHeader = ivDeliveryHeader;
    this.ivWeakOtherTip = ivWeakOtherTip;
    this.ivWeatherImg = ivWeatherImg;
    this.space = space;
    this.tvDeliveryDesc = tvDeliveryDesc;
    this.tvDeliveryDesc2 = tvDeliveryDesc2;
    this.tvDeliveryDesc3 = tvDeliveryDesc3;
    this.tvGoPay = tvGoPay;
    this.tvOtherTip = tvOtherTip;
    this.tvOtherTipPrice = tvOtherTipPrice;
    this.tvTipPriceToDeliveryTips = tvTipPriceToDeliveryTips;
    this.tvTipTitle = tvTipTitle;
    this.tvWeakOtherTip = tvWeakOtherTip;
    this.tvWeatherTips = tvWeatherTips;
    this.vBottomSpace = vBottomSpace;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static DialogFragmentTipSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent contribute layout parameters without
    // attaching the view. When the flag is true, addView below attaches it, so parent must then be
    // non-null.
    View root = inflater.inflate(LayoutIds.dialog_fragment_tip_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static DialogFragmentTipSelectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id. Breaking out of the labelled block leaves the
    // failing ID there for the error path, and the lookups after it are skipped. If cl_title were
    // missing, for example, the message would name cl_title and cv_tip_selection would never be
    // searched.
    missingId: {
      id = ViewIds.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = ViewIds.cl_header_content;
      ConstraintLayout clHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderContent == null) {
        break missingId;
      }

      id = ViewIds.cl_other_tip_container;
      ConstraintLayout clOtherTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOtherTipContainer == null) {
        break missingId;
      }

      id = ViewIds.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = ViewIds.cv_tip_selection;
      // findChildViewById is generic, so the cast to ComposeView happens at this assignment. A
      // view of another class under cv_tip_selection throws ClassCastException here instead of
      // returning null.
      ComposeView cvTipSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvTipSelection == null) {
        break missingId;
      }

      id = ViewIds.group_weather;
      // A Group is a real view in the hierarchy, so it is found by ID like any other child.
      Group groupWeather = ViewBindings.findChildViewById(rootView, id);
      if (groupWeather == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_delivery_header;
      ImageView ivDeliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryHeader == null) {
        break missingId;
      }

      id = ViewIds.iv_weak_other_tip;
      ImageView ivWeakOtherTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWeakOtherTip == null) {
        break missingId;
      }

      id = ViewIds.iv_weather_img;
      ImageView ivWeatherImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherImg == null) {
        break missingId;
      }

      id = ViewIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_desc;
      TextView tvDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_desc2;
      TextView tvDeliveryDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDesc2 == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_desc3;
      TextView tvDeliveryDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDesc3 == null) {
        break missingId;
      }

      id = ViewIds.tv_go_pay;
      // The custom text view type is enforced the same way: a plain TextView under tv_go_pay would
      // fail the cast at this assignment.
      CustomSpaceTextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = ViewIds.tv_other_tip;
      TextView tvOtherTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTip == null) {
        break missingId;
      }

      id = ViewIds.tv_other_tip_price;
      TextView tvOtherTipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTipPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_price_to_delivery_tips;
      TextView tvTipPriceToDeliveryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPriceToDeliveryTips == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_title;
      CustomSpaceTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_weak_other_tip;
      CustomSpaceTextView tvWeakOtherTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWeakOtherTip == null) {
        break missingId;
      }

      id = ViewIds.tv_weather_tips;
      TextView tvWeatherTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTips == null) {
        break missingId;
      }

      // v_bottom_space is the last of the twenty-two lookups, and reaching the return below means
      // none of them was null.
      id = ViewIds.v_bottom_space;
      View vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so inflating a tree whose top view is another class
      // fails here with ClassCastException.
      return new DialogFragmentTipSelectBinding((ConstraintLayout) rootView, clContainer,
          clHeaderContent, clOtherTipContainer, clTitle, cvTipSelection, groupWeather, ivClose,
          ivDeliveryHeader, ivWeakOtherTip, ivWeatherImg, space, tvDeliveryDesc, tvDeliveryDesc2,
          tvDeliveryDesc3, tvGoPay, tvOtherTip, tvOtherTipPrice, tvTipPriceToDeliveryTips,
          tvTipTitle, tvWeakOtherTip, tvWeatherTips, vBottomSpace);
    }
    // getResourceName converts the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
