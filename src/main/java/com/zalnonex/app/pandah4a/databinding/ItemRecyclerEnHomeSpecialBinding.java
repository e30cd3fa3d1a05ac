/*
 * Binds the item_recycler_en_home_special layout: a ConstraintLayout root holding a constraint
 * Group, an ImageView, nine TextViews and a plain View. inflate builds the tree and passes its
 * root to bind. bind resolves the twelve children by ID in field order and builds the binding only
 * after all are found, so every field is non-null. The root is also exposed as
 * cvItemEnHomeSpecialStore. Because gStatusTip is a ConstraintLayout Group, setting its visibility
 * also sets the visibility of the views it references in the layout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerEnHomeSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, so it is never looked up and
   * cannot be missing.
   */
  @NonNull
  public final ConstraintLayout cvItemEnHomeSpecialStore;

  /**
   * A Group is found by ID like any child. It draws nothing itself and applies its visibility to
   * the views it references.
   */
  @NonNull
  public final Group gStatusTip;

  @NonNull
  public final ImageView ivItemEnHomeSpecialStoreIcon;

  @NonNull
  public final TextView tvEnHomeStoreScore;

  @NonNull
  public final TextView tvItemEnHomeSpecialStoreBookable;

  @NonNull
  public final TextView tvItemEnHomeSpecialStoreClosedTip;

  @NonNull
  public final TextView tvItemEnHomeSpecialStoreDiscount;

  @NonNull
  public final TextView tvItemEnHomeSpecialStoreFee;

  @NonNull
  public final TextView tvItemEnHomeSpecialStoreName;

  @NonNull
  public final TextView tvItemEnHomeSpecialStoreTime;

  @NonNull
  public final TextView tvStoreStatusTipOne;

  @NonNull
  public final TextView tvStoreStatusTipTwo;

  /**
   * Typed as plain View, so bind accepts any view type under its ID.
   */
  @NonNull
  public final View vItemEnHomeSpecialStoreClosedBg;

  /**
   * Nine parameters share the TextView type, so swapping two arguments here or in bind would still
   * compile but attach a field to the wrong view. Keep the argument order matching this parameter
   * list.
   */
  private ItemRecyclerEnHomeSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvItemEnHomeSpecialStore, @NonNull Group gStatusTip,
      @NonNull ImageView ivItemEnHomeSpecialStoreIcon, @NonNull TextView tvEnHomeStoreScore,
      @NonNull TextView tvItemEnHomeSpecialStoreBookable,
      @NonNull TextView tvItemEnHomeSpecialStoreClosedTip,
      @NonNull TextView tvItemEnHomeSpecialStoreDiscount,
      @NonNull TextView tvItemEnHomeSpecialStoreFee, @NonNull TextView tvItemEnHomeSpecialStoreName,
      @NonNull TextView tvItemEnHomeSpecialStoreTime, @NonNull TextView tvStoreStatusTipOne,
      @NonNull TextView tvStoreStatusTipTwo, @NonNull View vItemEnHomeSpecialStoreClosedBg) {
    this.rootView = rootView;
    this.cvItemEnHomeSpecialStore = cvItemEnHomeSpecialStore;
    this.gStatusTip = gStatusTip;
    this.ivItemEnHomeSpecialStoreIcon = ivItemEnHomeSpecialStoreIcon;
    this.tvEnHomeStoreScore = tvEnHomeStoreScore;
    this.tvItemEnHomeSpecialStoreBookable = tvItemEnHomeSpecialStoreBookable;
    this.tvItemEnHomeSpecialStoreClosedTip = tvItemEnHomeSpecialStoreClosedTip;
    this.tvItemEnHomeSpecialStoreDiscount = tvItemEnHomeSpecialStoreDiscount;
    this.tvItemEnHomeSpecialStoreFee = tvItemEnHomeSpecialStoreFee;
    this.tvItemEnHomeSpecialStoreName = tvItemEnHomeSpecialStoreName;
    this.tvItemEnHomeSpecialStoreTime = tvItemEnHomeSpecialStoreTime;
    this.tvStoreStatusTipOne = tvStoreStatusTipOne;
    this.tvStoreStatusTipTwo = tvStoreStatusTipTwo;
    this.vItemEnHomeSpecialStoreClosedBg = vItemEnHomeSpecialStoreClosedBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself for bind; the manual addView
    // below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_en_home_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnHomeSpecialBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the view that was not found.
    missingId: {
      // The cast throws ClassCastException, before any lookup, if the root is not a
      // ConstraintLayout.
      ConstraintLayout cvItemEnHomeSpecialStore = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first failure, so only the first missing ID
      // among the twelve is ever reported.
      id = R.id.g_status_tip;
      // findChildViewById is generic, so a view of the wrong type under this ID fails here with
      // ClassCastException rather than a missing-view error; the same holds for each typed lookup
      // below.
      Group gStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (gStatusTip == null) {
        break missingId;
      }

      id = R.id.iv_item_en_home_special_store_icon;
      ImageView ivItemEnHomeSpecialStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEnHomeSpecialStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_en_home_store_score;
      TextView tvEnHomeStoreScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEnHomeStoreScore == null) {
        break missingId;
      }

      id = R.id.tv_item_en_home_special_store_bookable;
      TextView tvItemEnHomeSpecialStoreBookable = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnHomeSpecialStoreBookable == null) {
        break missingId;
      }

      id = R.id.tv_item_en_home_special_store_closed_tip;
      TextView tvItemEnHomeSpecialStoreClosedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnHomeSpecialStoreClosedTip == null) {
        break missingId;
      }

      id = R.id.tv_item_en_home_special_store_discount;
      TextView tvItemEnHomeSpecialStoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnHomeSpecialStoreDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_en_home_special_store_fee;
      TextView tvItemEnHomeSpecialStoreFee = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnHomeSpecialStoreFee == null) {
        break missingId;
      }

      id = R.id.tv_item_en_home_special_store_name;
      TextView tvItemEnHomeSpecialStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnHomeSpecialStoreName == null) {
        break missingId;
      }

      id = R.id.tv_item_en_home_special_store_time;
      TextView tvItemEnHomeSpecialStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnHomeSpecialStoreTime == null) {
        break missingId;
      }

      id = R.id.tv_store_status_tip_one;
      TextView tvStoreStatusTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStatusTipOne == null) {
        break missingId;
      }

      id = R.id.tv_store_status_tip_two;
      TextView tvStoreStatusTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStatusTipTwo == null) {
        break missingId;
      }

      id = R.id.v_item_en_home_special_store_closed_bg;
      View vItemEnHomeSpecialStoreClosedBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemEnHomeSpecialStoreClosedBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned non-null views.
      return new ItemRecyclerEnHomeSpecialBinding((ConstraintLayout) rootView,
          cvItemEnHomeSpecialStore, gStatusTip, ivItemEnHomeSpecialStoreIcon, tvEnHomeStoreScore,
          tvItemEnHomeSpecialStoreBookable, tvItemEnHomeSpecialStoreClosedTip,
          tvItemEnHomeSpecialStoreDiscount, tvItemEnHomeSpecialStoreFee, tvItemEnHomeSpecialStoreName,
          tvItemEnHomeSpecialStoreTime, tvStoreStatusTipOne, tvStoreStatusTipTwo,
          vItemEnHomeSpecialStoreClosedBg);
    }
    // Example: if the name, discount and earlier views are found but
    // tv_item_en_home_special_store_fee is absent, the name lookup never runs, id holds the fee's
    // ID, and the message ends in id/tv_item_en_home_special_store_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
