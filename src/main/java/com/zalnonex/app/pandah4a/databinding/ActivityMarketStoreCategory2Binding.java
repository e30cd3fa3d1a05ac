/*
 * Turns the activity_market_store_category_2 view tree into a typed holder rooted at a
 * ConstraintLayout, with eight children held as fields, including a RecyclerView and a ViewPager2
 * both named for the first category. inflateWithParent inflates the layout by its id, attaches it
 * to the parent only when asked, and passes the root to bind. bind checks each child by id in a
 * fixed order and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityMarketStoreCategory2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMarketStoreTitle;

  @NonNull
  public final FrameLayout flStoreCylaRa;

  @NonNull
  public final ImageView ivMarketStoreCollect;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final TextView tvMarketStoreReserveTip;

  @NonNull
  public final TextView tvMarketStoreSearch;

  @NonNull
  public final ViewPager2 vpFirstCategory;

  /**
   * Two ImageViews and two TextViews share types here, so swapped arguments would compile but bind
   * the wrong views. Keep this list matched to the call in bind.
   */
  private ActivityMarketStoreCategory2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMarketStoreTitle, @NonNull FrameLayout flStoreCylaRa,
      @NonNull ImageView ivMarketStoreCollect, @NonNull ImageView ivTitleBack,
      @NonNull RecyclerView rvFirstCategory, @NonNull TextView tvMarketStoreReserveTip,
      @NonNull TextView tvMarketStoreSearch, @NonNull ViewPager2 vpFirstCategory) {
    this.rootView = rootView;
    this.clMarketStoreTitle = clMarketStoreTitle;
    this.flStoreCylaRa = flStoreCylaRa;
    this.ivMarketStoreCollect = ivMarketStoreCollect;
    this.ivTitleBack = ivTitleBack;
    this.rvFirstCategory = rvFirstCategory;
    this.tvMarketStoreReserveTip = tvMarketStoreReserveTip;
    this.tvMarketStoreSearch = tvMarketStoreSearch;
    this.vpFirstCategory = vpFirstCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketStoreCategory2Binding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false. The addView below attaches
    // it and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_market_store_category_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketStoreCategory2Binding bind(@NonNull View view) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checked first, so a missing cl_market_store_title is reported even if later children are
      // absent too.
      id = ViewIds.cl_market_store_title;
      ConstraintLayout clMarketStoreTitle = ViewBindings.findChildViewById(view, id);
      if (clMarketStoreTitle == null) {
        break missingId;
      }

      // fl_store_shop_bag fills the field flStoreCylaRa.
      id = ViewIds.fl_store_shop_bag;
      FrameLayout flStoreCylaRa = ViewBindings.findChildViewById(view, id);
      if (flStoreCylaRa == null) {
        break missingId;
      }

      id = ViewIds.iv_market_store_collect;
      ImageView ivMarketStoreCollect = ViewBindings.findChildViewById(view, id);
      if (ivMarketStoreCollect == null) {
        break missingId;
      }

      id = ViewIds.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(view, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = ViewIds.rv_first_category;
      RecyclerView rvFirstCategory = ViewBindings.findChildViewById(view, id);
      if (rvFirstCategory == null) {
        break missingId;
      }

      id = ViewIds.tv_market_store_reserve_tip;
      TextView tvMarketStoreReserveTip = ViewBindings.findChildViewById(view, id);
      if (tvMarketStoreReserveTip == null) {
        break missingId;
      }

      id = ViewIds.tv_market_store_search;
      TextView tvMarketStoreSearch = ViewBindings.findChildViewById(view, id);
      if (tvMarketStoreSearch == null) {
        break missingId;
      }

      id = ViewIds.vp_first_category;
      // The assignment casts to ViewPager2, so a view of another class under vp_first_category
      // throws ClassCastException before the null check.
      ViewPager2 vpFirstCategory = ViewBindings.findChildViewById(view, id);
      if (vpFirstCategory == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass. The root is cast last, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityMarketStoreCategory2Binding((ConstraintLayout) view, clMarketStoreTitle,
          flStoreCylaRa, ivMarketStoreCollect, ivTitleBack, rvFirstCategory, tvMarketStoreReserveTip,
          tvMarketStoreSearch, vpFirstCategory);
    }
    // id holds the value set just before the failing lookup, expanded to its resource name for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
