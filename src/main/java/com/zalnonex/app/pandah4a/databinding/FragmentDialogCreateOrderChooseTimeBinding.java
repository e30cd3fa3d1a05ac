/*
 * Binds the fragment_dialog_create_order_choose_time layout: twenty-one child views under a
 * ConstraintLayout root, including a nested ConstraintLayout, three Group helpers, two
 * RecyclerViews, and TextViews, ImageViews and plain Views. Either inflate overload inflates the
 * layout and forwards the root to bind. bind looks up each id in alphabetical order of id name and
 * stops at the first one missing. Only when all are found does it pass them positionally to the
 * private constructor, so the binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * 下单选择时间预定送、立即送
 */
public final class FragmentDialogCreateOrderChooseTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references, so
   * changing these groups' visibility changes several views at once.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupReserveDelivery;

  @NonNull
  public final Group groupRightNow;

  @NonNull
  public final ImageView ivCreateOrderCloseDialog;

  @NonNull
  public final ImageView ivReserveDelivery;

  @NonNull
  public final ImageView ivRightNowDelivery;

  @NonNull
  public final LinearLayout llRightNow;

  /**
   * The RecyclerViews show nothing until a caller gives them a LayoutManager and an adapter; the
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rvCreateOrderDay;

  @NonNull
  public final RecyclerView rvCreateOrderTime;

  @NonNull
  public final TextView tvCreateOrderChooseTimeTitle;

  @NonNull
  public final TextView tvReserveDelivery;

  @NonNull
  public final TextView tvReserveDeliveryTips;

  @NonNull
  public final TextView tvRightNowDelivery;

  @NonNull
  public final TextView tvRightNowDeliveryTips;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vLines;

  @NonNull
  public final View vReserveDelivery;

  /**
   * vSpace and vSpaces are separate views bound to the distinct ids v_space and v_spaces.
   */
  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpaces;

  /**
   * Several parameters share a type, such as rvCreateOrderDay and rvCreateOrderTime or the five
   * TextViews, so reordering them here or in the call from bind still compiles but binds the wrong
   * view to a field.
   */
  private FragmentDialogCreateOrderChooseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Group groupContent,
      @NonNull Group groupReserveDelivery, @NonNull Group groupRightNow,
      @NonNull ImageView ivCreateOrderCloseDialog, @NonNull ImageView ivReserveDelivery,
      @NonNull ImageView ivRightNowDelivery, @NonNull LinearLayout llRightNow,
      @NonNull RecyclerView rvCreateOrderDay, @NonNull RecyclerView rvCreateOrderTime,
      @NonNull TextView tvCreateOrderChooseTimeTitle, @NonNull TextView tvReserveDelivery,
      @NonNull TextView tvReserveDeliveryTips, @NonNull TextView tvRightNowDelivery,
      @NonNull TextView tvRightNowDeliveryTips, @NonNull TextView tvSure,
      @NonNull View vBackground, @NonNull View vLines, @NonNull View vReserveDelivery,
      @NonNull View vSpace, @NonNull View vSpaces) {
    // Each field keeps the reference it is given for the binding's lifetime, and fields are final,
    // so a binding cannot be re-pointed at new views.
    this.rootView = rootView;
    this.clContent = clContent;
    this.groupContent = groupContent;
    this.groupReserveDelivery = groupReserveDelivery;
    this.groupRightNow = groupRightNow;
    this.ivCreateOrderCloseDialog = ivCreateOrderCloseDialog;
    this.ivReserveDelivery = ivReserveDelivery;
    this.ivRightNowDelivery = ivRightNowDelivery;
    this.llRightNow = llRightNow;
    this.rvCreateOrderDay = rvCreateOrderDay;
    this.rvCreateOrderTime = rvCreateOrderTime;
    this.tvCreateOrderChooseTimeTitle = tvCreateOrderChooseTimeTitle;
    this.tvReserveDelivery = tvReserveDelivery;
    this.tvReserveDeliveryTips = tvReserveDeliveryTips;
    this.tvRightNowDelivery = tvRightNowDelivery;
    this.tvRightNowDeliveryTips = tvRightNowDeliveryTips;
    this.tvSure = tvSure;
    this.vBackground = vBackground;
    this.vLines = vLines;
    this.vReserveDelivery = vReserveDelivery;
    this.vSpace = vSpace;
    this.vSpaces = vSpaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCreateOrderChooseTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as calling the three-argument
    // overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCreateOrderChooseTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false whatever the flag says, so parent only
    // supplies layout params. A true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dialog_create_order_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCreateOrderChooseTimeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup, so a root from an unrelated layout usually fails here, and the message
      // names cl_content.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_content;
      // Group is a View placed in the hierarchy, so the same child lookup finds it like any
      // widget.
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_reserve_delivery;
      Group groupReserveDelivery = ViewBindings.findChildViewById(rootView, id);
      if (groupReserveDelivery == null) {
        break missingId;
      }

      id = R.id.group_right_now;
      Group groupRightNow = ViewBindings.findChildViewById(rootView, id);
      if (groupRightNow == null) {
        break missingId;
      }

      id = R.id.iv_create_order_close_dialog;
      ImageView ivCreateOrderCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateOrderCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_reserve_delivery;
      ImageView ivReserveDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivReserveDelivery == null) {
        break missingId;
      }

      id = R.id.iv_right_now_delivery;
      ImageView ivRightNowDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivRightNowDelivery == null) {
        break missingId;
      }

      id = R.id.ll_right_now;
      LinearLayout llRightNow = ViewBindings.findChildViewById(rootView, id);
      if (llRightNow == null) {
        break missingId;
      }

      // Day and time lists are looked up by separate ids; a layout that has only one of them fails
      // at the missing one.
      id = R.id.rv_create_order_day;
      RecyclerView rvCreateOrderDay = ViewBindings.findChildViewById(rootView, id);
      if (rvCreateOrderDay == null) {
        break missingId;
      }

      id = R.id.rv_create_order_time;
      RecyclerView rvCreateOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (rvCreateOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_create_order_choose_time_title;
      TextView tvCreateOrderChooseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOrderChooseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_reserve_delivery;
      TextView tvReserveDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDelivery == null) {
        break missingId;
      }

      id = R.id.tv_reserve_delivery_tips;
      TextView tvReserveDeliveryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDeliveryTips == null) {
        break missingId;
      }

      id = R.id.tv_right_now_delivery;
      TextView tvRightNowDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNowDelivery == null) {
        break missingId;
      }

      id = R.id.tv_right_now_delivery_tips;
      TextView tvRightNowDeliveryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNowDeliveryTips == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_lines;
      View vLines = ViewBindings.findChildViewById(rootView, id);
      if (vLines == null) {
        break missingId;
      }

      id = R.id.v_reserve_delivery;
      View vReserveDelivery = ViewBindings.findChildViewById(rootView, id);
      if (vReserveDelivery == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The last lookup: if only v_spaces is absent, all twenty earlier lookups succeed before the
      // exception names v_spaces.
      id = R.id.v_spaces;
      View vSpaces = ViewBindings.findChildViewById(rootView, id);
      if (vSpaces == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and the cast requires the
      // layout root to be a ConstraintLayout.
      return new FragmentDialogCreateOrderChooseTimeBinding((ConstraintLayout) rootView, clContent,
          groupContent, groupReserveDelivery, groupRightNow, ivCreateOrderCloseDialog,
          ivReserveDelivery, ivRightNowDelivery, llRightNow, rvCreateOrderDay, rvCreateOrderTime,
          tvCreateOrderChooseTimeTitle, tvReserveDelivery, tvReserveDeliveryTips,
          tvRightNowDelivery, tvRightNowDeliveryTips, tvSure, vBackground, vLines,
          vReserveDelivery, vSpace, vSpaces);
    }
    // id holds the lookup that broke out of the block, which is the first absent view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
