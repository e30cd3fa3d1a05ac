/*
 * Holds typed references to the tobacco alcohol check tip dialog. Its ConstraintLayout root
 * contains a close image, a ScrollView, two CustomSpaceTextView buttons, two TextViews, a plain
 * View and a WebView. inflate builds the tree from its layout resource and passes the root to
 * bind. bind looks the eight children up in field order and constructs the holder only when all
 * are present; otherwise it throws NullPointerException naming the first missing id. Both
 * tvTipValue and wvTipValue are required, so the layout must declare both.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Binding for the tobacco alcohol check tip dialog. All eight fields are non-null once bind
 * returns.
 */
public final class FragmentDialogTobaccoAlcoholCheckTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final CustomSpaceTextView tvBackBtn;

  @NonNull
  public final CustomSpaceTextView tvSureBtn;

  @NonNull
  public final TextView tvTipValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final WebView wvTipValue;

  /**
   * Private so that every instance comes from bind, which has null-checked each argument
   * beforehand.
   */
  private FragmentDialogTobaccoAlcoholCheckTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ScrollView svContent,
      @NonNull CustomSpaceTextView tvBackBtn, @NonNull CustomSpaceTextView tvSureBtn,
      @NonNull TextView tvTipValue, @NonNull TextView tvTitle, @NonNull View vTopBg, @NonNull WebView wvTipValue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.svContent = svContent;
    this.tvBackBtn = tvBackBtn;
    this.tvSureBtn = tvSureBtn;
    this.tvTipValue = tvTipValue;
    this.tvTitle = tvTitle;
    this.vTopBg = vTopBg;
    this.wvTipValue = wvTipValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTobaccoAlcoholCheckTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, so bind receives the
    // right view.
    View root = inflater.inflate(LayoutIds.fragment_dialog_tobacco_alcohol_check_tip, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTobaccoAlcoholCheckTipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still set, so the message names the first absent
    // view. For example, with iv_close and sv_content found but tv_back_btn absent, the message
    // names tv_back_btn and later ids are never checked.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = ViewIds.tv_back_btn;
      CustomSpaceTextView tvBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_sure_btn;
      CustomSpaceTextView tvSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSureBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_value;
      TextView tvTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipValue == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_top_bg;
      // Looked up as a plain View, so a view of any type with this id satisfies the check.
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      id = ViewIds.wv_tip_value;
      // The lookup's result is cast to WebView at assignment, so a view of another type with this
      // id fails with ClassCastException rather than the missing-id message.
      WebView wvTipValue = ViewBindings.findChildViewById(rootView, id);
      if (wvTipValue == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentDialogTobaccoAlcoholCheckTipBinding((ConstraintLayout) rootView, ivClose,
          svContent, tvBackBtn, tvSureBtn, tvTipValue, tvTitle, vTopBg, wvTipValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
