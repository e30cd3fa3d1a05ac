/*
 * Binds the views of the activity_group_store_detail layout to typed final fields so callers reach
 * them without their own id lookups. inflate builds the view tree, optionally adds it to a parent,
 * and hands the new root to bind. bind finds seventeen required children by id in a fixed order
 * and, only when every one is present, passes them to the private constructor. The first lookup
 * that yields null ends the search and raises a NullPointerException naming that id's resource. A
 * built binding keeps the same view objects in final fields and exposes the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.group.store.view.button.GroupStorePayOrderButton;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityGroupStoreDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; it is private, so it is reached only through getRoot, which
   * returns it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupStorePayOrderButton btnBottomStorePayOrder;

  @NonNull
  public final ConstraintLayout clStoreBottomMultiButton;

  @NonNull
  public final FrameLayout flTabFloatContainer;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references, so the
   * views it groups can be shown or hidden as one.
   */
  @NonNull
  public final Group gBottomWriteEval;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBottomStoreReserve;

  @NonNull
  public final TextView tvBottomWriteEval;

  @NonNull
  public final TextView tvFoodStoreWriteEval;

  @NonNull
  public final TextView tvNonMealWriteEval;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeChatCode;

  @NonNull
  public final View vBottomBtn;

  @NonNull
  public final View vBottomWriteEval;

  @NonNull
  public final View vStatusBar;

  /**
   * Private, so instances come only from bind. Arguments are matched by position and six of them
   * are TextViews; swapping two same-typed arguments here or in bind still compiles but points a
   * field at the wrong view.
   */
  private ActivityGroupStoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupStorePayOrderButton btnBottomStorePayOrder,
      @NonNull ConstraintLayout clStoreBottomMultiButton,
      @NonNull FrameLayout flTabFloatContainer, @NonNull Group gBottomWriteEval,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollection, @NonNull ImageView ivShare,
      @NonNull RecyclerView rvContent, @NonNull TextView tvBottomStoreReserve,
      @NonNull TextView tvBottomWriteEval, @NonNull TextView tvFoodStoreWriteEval,
      @NonNull TextView tvNonMealWriteEval, @NonNull TextView tvTitle,
      @NonNull TextView tvWeChatCode, @NonNull View vBottomBtn, @NonNull View vBottomWriteEval,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.btnBottomStorePayOrder = btnBottomStorePayOrder;
    this.clStoreBottomMultiButton = clStoreBottomMultiButton;
    this.flTabFloatContainer = flTabFloatContainer;
    this.gBottomWriteEval = gBottomWriteEval;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivShare = ivShare;
    this.rvContent = rvContent;
    this.tvBottomStoreReserve = tvBottomStoreReserve;
    this.tvBottomWriteEval = tvBottomWriteEval;
    this.tvFoodStoreWriteEval = tvFoodStoreWriteEval;
    this.tvNonMealWriteEval = tvNonMealWriteEval;
    this.tvTitle = tvTitle;
    this.tvWeChatCode = tvWeChatCode;
    this.vBottomBtn = vBottomBtn;
    this.vBottomWriteEval = vBottomWriteEval;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded because LayoutInflater with true returns the parent instead
    // of the new view. The layout is inflated detached, with parent only supplying layout params,
    // and added by hand below, so root stays the layout's own top view for bind.
    View root = inflater.inflate(LayoutIds.activity_group_store_detail, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // the addView happens before bind, so if bind then throws, root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views under rootView by id
   * and yields null when none matches. Lookups stop at the first null, so one call reports one
   * missing id: with tv_title and v_status_bar both absent, the message names tv_title because its
   * lookup runs first.
   */
  @NonNull
  public static ActivityGroupStoreDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight past the return to the error path;
    // the code after the block runs only through such a break.
    missingId: {
      id = ViewIds.btn_bottom_store_pay_order;
      GroupStorePayOrderButton btnBottomStorePayOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomStorePayOrder == null) {
        break missingId;
      }

      id = ViewIds.cl_store_bottom_multi_button;
      ConstraintLayout clStoreBottomMultiButton = ViewBindings.findChildViewById(rootView, id);
      if (clStoreBottomMultiButton == null) {
        break missingId;
      }

      id = ViewIds.fl_tab_float_container;
      FrameLayout flTabFloatContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTabFloatContainer == null) {
        break missingId;
      }

      id = ViewIds.g_bottom_write_eval;
      Group gBottomWriteEval = ViewBindings.findChildViewById(rootView, id);
      if (gBottomWriteEval == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = ViewIds.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_bottom_store_reserve;
      TextView tvBottomStoreReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomStoreReserve == null) {
        break missingId;
      }

      id = ViewIds.tv_bottom_write_eval;
      TextView tvBottomWriteEval = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomWriteEval == null) {
        break missingId;
      }

      id = ViewIds.tv_food_store_write_eval;
      TextView tvFoodStoreWriteEval = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodStoreWriteEval == null) {
        break missingId;
      }

      id = ViewIds.tv_non_meal_write_eval;
      TextView tvNonMealWriteEval = ViewBindings.findChildViewById(rootView, id);
      if (tvNonMealWriteEval == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_we_chat_code;
      TextView tvWeChatCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatCode == null) {
        break missingId;
      }

      id = ViewIds.v_bottom_btn;
      View vBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBtn == null) {
        break missingId;
      }

      id = ViewIds.v_bottom_write_eval;
      View vBottomWriteEval = ViewBindings.findChildViewById(rootView, id);
      if (vBottomWriteEval == null) {
        break missingId;
      }

      id = ViewIds.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the layout's top
      // element to be a ConstraintLayout or a subclass, else it throws ClassCastException.
      return new ActivityGroupStoreDetailBinding((ConstraintLayout) rootView,
          btnBottomStorePayOrder, clStoreBottomMultiButton, flTabFloatContainer, gBottomWriteEval,
          ivBack, ivCollection, ivShare, rvContent, tvBottomStoreReserve, tvBottomWriteEval,
          tvFoodStoreWriteEval, tvNonMealWriteEval, tvTitle, tvWeChatCode, vBottomBtn,
          vBottomWriteEval, vStatusBar);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
