/*
 * Gives typed references to the seventeen child views of fragment_local_life_with_map, among them
 * the map container, the filter and store lists, the cashback and search rows and a
 * ScrollPositionLayout. Both inflate overloads route through bind, which finds each child by ID in
 * a fixed order. It stops at the first absent one and throws with its resource name; otherwise it
 * passes all of them plus the root to the private constructor. The holder keeps no other state, so
 * a new instance is made per inflate or bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout;

public final class FragmentLocalLifeWithMapBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot; unlike the child fields it is not looked up but is
   * the very view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the layout element with this ID must be a LinearLayout or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout clCashbackAmount;

  @NonNull
  public final ConstraintLayout clSearchInput;

  @NonNull
  public final FrameLayout flMapviewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCashbackAmount;

  @NonNull
  public final ImageView ivGoUserAddress;

  @NonNull
  public final ImageView ivSearchFlag;

  @NonNull
  public final ImageView ivUiSwitchOri;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final ScrollPositionLayout spLocalLife;

  @NonNull
  public final TextView tvCashbackAmount;

  @NonNull
  public final TextView tvSearchCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ImageView, so the layout must declare this ID on an ImageView or subclass, and
   * callers can set drawables on it without a cast.
   */
  @NonNull
  public final ImageView vDragMark;

  /**
   * Typed only as View, so without a cast callers get just generic View operations such as
   * visibility or background.
   */
  @NonNull
  public final View vListBg;

  @NonNull
  public final View vStatusBar;

  /**
   * Private: the only caller is bind, which guarantees every argument is non-null.
   */
  private FragmentLocalLifeWithMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clCashbackAmount, @NonNull ConstraintLayout clSearchInput,
      @NonNull FrameLayout flMapviewContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivCashbackAmount, @NonNull ImageView ivGoUserAddress,
      @NonNull ImageView ivSearchFlag, @NonNull ImageView ivUiSwitchOri,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvStore,
      @NonNull ScrollPositionLayout spLocalLife, @NonNull TextView tvCashbackAmount,
      @NonNull TextView tvSearchCode, @NonNull TextView tvTitle, @NonNull ImageView vDragMark,
      @NonNull View vListBg, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clCashbackAmount = clCashbackAmount;
    this.clSearchInput = clSearchInput;
    this.flMapviewContainer = flMapviewContainer;
    this.ivBack = ivBack;
    this.ivCashbackAmount = ivCashbackAmount;
    this.ivGoUserAddress = ivGoUserAddress;
    this.ivSearchFlag = ivSearchFlag;
    this.ivUiSwitchOri = ivUiSwitchOri;
    this.rvFilter = rvFilter;
    this.rvStore = rvStore;
    this.spLocalLife = spLocalLife;
    this.tvCashbackAmount = tvCashbackAmount;
    this.tvSearchCode = tvSearchCode;
    this.tvTitle = tvTitle;
    this.vDragMark = vDragMark;
    this.vListBg = vListBg;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalLifeWithMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the tree is detached and the layout root's layout_
    // attributes have no parent to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalLifeWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_local_life_with_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalLifeWithMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.cl_cashback_amount;
      // findChildViewById searches the children of rootView, so the root's own ID is never matched
      // by these lookups.
      LinearLayout clCashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (clCashbackAmount == null) {
        break missingId;
      }

      id = R.id.cl_search_input;
      ConstraintLayout clSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (clSearchInput == null) {
        break missingId;
      }

      id = R.id.fl_mapview_container;
      FrameLayout flMapviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapviewContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cashback_amount;
      ImageView ivCashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivCashbackAmount == null) {
        break missingId;
      }

      id = R.id.iv_go_user_address;
      ImageView ivGoUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivGoUserAddress == null) {
        break missingId;
      }

      id = R.id.iv_search_flag;
      ImageView ivSearchFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFlag == null) {
        break missingId;
      }

      id = R.id.iv_ui_switch_ori;
      ImageView ivUiSwitchOri = ViewBindings.findChildViewById(rootView, id);
      if (ivUiSwitchOri == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.sp_local_life;
      ScrollPositionLayout spLocalLife = ViewBindings.findChildViewById(rootView, id);
      if (spLocalLife == null) {
        break missingId;
      }

      id = R.id.tv_cashback_amount;
      TextView tvCashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackAmount == null) {
        break missingId;
      }

      id = R.id.tv_search_code;
      TextView tvSearchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_drag_mark;
      ImageView vDragMark = ViewBindings.findChildViewById(rootView, id);
      if (vDragMark == null) {
        break missingId;
      }

      id = R.id.v_list_bg;
      View vListBg = ViewBindings.findChildViewById(rootView, id);
      if (vListBg == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed, so every @NonNull field holds a real
      // view; the root cast assumes the layout root is a ConstraintLayout.
      return new FragmentLocalLifeWithMapBinding((ConstraintLayout) rootView, clCashbackAmount,
          clSearchInput, flMapviewContainer, ivBack, ivCashbackAmount, ivGoUserAddress,
          ivSearchFlag, ivUiSwitchOri, rvFilter, rvStore, spLocalLife, tvCashbackAmount,
          tvSearchCode, tvTitle, vDragMark, vListBg, vStatusBar);
    }
    // Resolves the failing int ID to its name for the message. If rv_filter and tv_title were both
    // absent, rv_filter is checked first, so only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
