/*
 * Binds the spell-order section, which includes a CountDownView and a FlexboxLayout. bind treats
 * the root itself as the container field and then looks up six children by ID. inflate builds the
 * layout from LayoutIds.layout_widget_order_detail_spell_order and delegates to bind. The result
 * holds two references to the root: one reached through getRoot and one through container.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.widget.CountDownView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutWidgetOrderDetailSpellOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This view is not looked up by ID. It is the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final FlexboxLayout flTitle;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDetail;

  @NonNull
  public final View vLine;

  private LayoutWidgetOrderDetailSpellOrderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull CountDownView countDownView,
      @NonNull FlexboxLayout flTitle, @NonNull LinearLayout llProgress,
      @NonNull TextView tvTitle, @NonNull TextView tvViewDetail, @NonNull View vLine) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.countDownView = countDownView;
    this.flTitle = flTitle;
    this.llProgress = llProgress;
    this.tvTitle = tvTitle;
    this.tvViewDetail = tvViewDetail;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutWidgetOrderDetailSpellOrderBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
    // ClassCastException before a missing child could be reported.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // For example, with count_down_view and fl_title present but ll_progress absent, the break
      // leaves id at ll_progress and the exception names it. tv_title, tv_view_detail and v_line
      // are not checked.
      id = ViewIds.count_down_view;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = ViewIds.fl_title;
      FlexboxLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = ViewIds.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_view_detail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast again here for rootLayout, so rootLayout and container end up as the same
      // view.
      return new LayoutWidgetOrderDetailSpellOrderBinding((ConstraintLayout) rootView, container,
          countDownView, flTitle, llProgress, tvTitle, tvViewDetail, vLine);
    }
    // id holds the first ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidgetOrderDetailSpellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the inflater can still apply layout params from
    // parent. It is added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_spell_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
