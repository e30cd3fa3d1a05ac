/*
 * Binds a channel item card: a ConstraintLayout root holding content and price containers, layout
 * helpers, images, a Lottie animation, a text banner and several styled texts. The short inflate
 * delegates to the long one, which inflates R.layout.item_recycler_union_channel_red, optionally
 * attaches it, and calls bind. bind resolves seventeen children by id in a fixed sequence and
 * passes them all to the private constructor. The first absent id stops the sequence and is
 * reported by name. Holders keep the returned object and use its final fields, so nothing is
 * looked up again after binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.text.TextBanner;

public final class ItemRecyclerUnionChannelRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final Group gBtn;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final ImageView ivSwellStatus;

  @NonNull
  public final ImageView ivSwellTip;

  @NonNull
  public final LottieAnimationView lavSwell;

  @NonNull
  public final TextBanner tbBtnValue;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final TextView tvRedDesc;

  @NonNull
  public final AppCompatTextView tvSwellTip;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final CustomSpaceTextView tvValue;

  @NonNull
  public final View vBtnBg;

  private ItemRecyclerUnionChannelRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clPrice, @NonNull Group gBtn,
      @NonNull Guideline glTop, @NonNull ImageView ivAnim, @NonNull ImageView ivLabel,
      @NonNull ImageView ivSplit, @NonNull ImageView ivSwellStatus, @NonNull ImageView ivSwellTip,
      @NonNull LottieAnimationView lavSwell, @NonNull TextBanner tbBtnValue,
      @NonNull CustomSpaceTextView tvName, @NonNull TextView tvRedDesc,
      @NonNull AppCompatTextView tvSwellTip, @NonNull TextView tvThreshold,
      @NonNull CustomSpaceTextView tvValue, @NonNull View vBtnBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clPrice = clPrice;
    this.gBtn = gBtn;
    this.glTop = glTop;
    this.ivAnim = ivAnim;
    this.ivLabel = ivLabel;
    this.ivSplit = ivSplit;
    this.ivSwellStatus = ivSwellStatus;
    this.ivSwellTip = ivSwellTip;
    this.lavSwell = lavSwell;
    this.tbBtnValue = tbBtnValue;
    this.tvName = tvName;
    this.tvRedDesc = tvRedDesc;
    this.tvSwellTip = tvSwellTip;
    this.tvThreshold = tvThreshold;
    this.tvValue = tvValue;
    this.vBtnBg = vBtnBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerUnionChannelRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerUnionChannelRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-specific layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_union_channel_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerUnionChannelRedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first child in sequence that was
    // not found, even if later ones are also absent.
    missingId: {
      id = R.id.cl_content;
      // Lookups run from cl_content down to v_btn_bg. Reordering them changes which id a layout
      // with several absent children reports.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.g_btn;
      // Group and Guideline are ConstraintLayout helper views. Each carries its own id, so it is
      // found by the same lookup as the visible children.
      Group gBtn = ViewBindings.findChildViewById(rootView, id);
      if (gBtn == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_split;
      ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.iv_swell_status;
      ImageView ivSwellStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSwellStatus == null) {
        break missingId;
      }

      id = R.id.iv_swell_tip;
      ImageView ivSwellTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSwellTip == null) {
        break missingId;
      }

      id = R.id.lav_swell;
      // Typing the result as LottieAnimationView means the id must be on that view class or a
      // subclass; otherwise this assignment throws ClassCastException, not the missing-id error.
      LottieAnimationView lavSwell = ViewBindings.findChildViewById(rootView, id);
      if (lavSwell == null) {
        break missingId;
      }

      id = R.id.tb_btn_value;
      // tbBtnValue and the CustomSpaceTextView fields use app widget classes, so the matching ids
      // must be declared on those classes in the layout for these assignments to succeed.
      TextBanner tbBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (tbBtnValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_red_desc;
      TextView tvRedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDesc == null) {
        break missingId;
      }

      id = R.id.tv_swell_tip;
      // tvSwellTip is typed AppCompatTextView while tvRedDesc and tvThreshold are plain TextView.
      // Each assignment enforces its own declared type.
      AppCompatTextView tvSwellTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSwellTip == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomSpaceTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_btn_bg;
      // vBtnBg is typed as plain View, so any view carrying v_btn_bg satisfies this lookup.
      View vBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (vBtnBg == null) {
        break missingId;
      }

      // Arguments go in the same order as the constructor's parameters. The root cast requires a
      // ConstraintLayout root element.
      return new ItemRecyclerUnionChannelRedBinding((ConstraintLayout) rootView, clContent, clPrice,
          gBtn, glTop, ivAnim, ivLabel, ivSplit, ivSwellStatus, ivSwellTip, lavSwell, tbBtnValue,
          tvName, tvRedDesc, tvSwellTip, tvThreshold, tvValue, vBtnBg);
    }
    // Reached only through a break. The int id is turned into its resource name, so the message
    // says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
