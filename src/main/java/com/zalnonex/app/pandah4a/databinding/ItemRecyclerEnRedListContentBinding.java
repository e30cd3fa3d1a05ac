/*
 * Binds the content row of a list layout. Its ConstraintLayout root also serves as the field
 * clItemEnRedListContent, while eight text views are found by ID beneath it. inflate creates the
 * layout and hands its root to bind, and bind can also wrap an existing root. Lookups stop at the
 * first missing child, whose resource name goes into the thrown NullPointerException.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerEnRedListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemEnRedListContent;

  @NonNull
  public final TextView tvItemEnRedListDetailBtn;

  @NonNull
  public final TextView tvItemEnRedListName;

  @NonNull
  public final TextView tvItemEnRedListThreshold;

  @NonNull
  public final TextView tvItemEnRedListTypeTip;

  @NonNull
  public final TextView tvItemEnRedListUseBtn;

  @NonNull
  public final TextView tvItemEnRedListUseRange;

  @NonNull
  public final TextView tvItemEnRedListValidPeriod;

  @NonNull
  public final TextView tvItemEnRedListValue;

  private ItemRecyclerEnRedListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemEnRedListContent, @NonNull TextView tvItemEnRedListDetailBtn,
      @NonNull TextView tvItemEnRedListName, @NonNull TextView tvItemEnRedListThreshold,
      @NonNull TextView tvItemEnRedListTypeTip, @NonNull TextView tvItemEnRedListUseBtn,
      @NonNull TextView tvItemEnRedListUseRange, @NonNull TextView tvItemEnRedListValidPeriod,
      @NonNull TextView tvItemEnRedListValue) {
    this.rootView = rootView;
    this.clItemEnRedListContent = clItemEnRedListContent;
    this.tvItemEnRedListDetailBtn = tvItemEnRedListDetailBtn;
    this.tvItemEnRedListName = tvItemEnRedListName;
    this.tvItemEnRedListThreshold = tvItemEnRedListThreshold;
    this.tvItemEnRedListTypeTip = tvItemEnRedListTypeTip;
    this.tvItemEnRedListUseBtn = tvItemEnRedListUseBtn;
    this.tvItemEnRedListUseRange = tvItemEnRedListUseRange;
    this.tvItemEnRedListValidPeriod = tvItemEnRedListValidPeriod;
    this.tvItemEnRedListValue = tvItemEnRedListValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnRedListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout parameters are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnRedListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind gets the layout root. The parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.item_recycler_en_red_list_content, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnRedListContentBinding bind(@NonNull View rootView) {
    // Every break comes after id has been assigned, so the error path always has the ID of the
    // lookup that failed.
    int id;
    // Any failed lookup breaks to the error path below. The return inside runs only when all eight
    // text views were found.
    missingId: {
      // The root is used as this field without a lookup, so it can never be reported missing. A
      // root of another type throws ClassCastException here, before any child is searched.
      ConstraintLayout clItemEnRedListContent = (ConstraintLayout) rootView;

      // Lookups proceed in this order. For example, if both the name and value views are absent,
      // the exception names tv_item_en_red_list_name because it is checked first.
      id = R.id.tv_item_en_red_list_detail_btn;
      TextView tvItemEnRedListDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnRedListDetailBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_en_red_list_name;
      TextView tvItemEnRedListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnRedListName == null) {
        break missingId;
      }

      id = R.id.tv_item_en_red_list_threshold;
      TextView tvItemEnRedListThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnRedListThreshold == null) {
        break missingId;
      }

      id = R.id.tv_item_en_red_list_type_tip;
      TextView tvItemEnRedListTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnRedListTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_item_en_red_list_use_btn;
      TextView tvItemEnRedListUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnRedListUseBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_en_red_list_use_range;
      TextView tvItemEnRedListUseRange = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnRedListUseRange == null) {
        break missingId;
      }

      id = R.id.tv_item_en_red_list_valid_period;
      TextView tvItemEnRedListValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnRedListValidPeriod == null) {
        break missingId;
      }

      id = R.id.tv_item_en_red_list_value;
      TextView tvItemEnRedListValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnRedListValue == null) {
        break missingId;
      }

      // rootView and clItemEnRedListContent are passed as the same object, so getRoot and that
      // field return the same view.
      return new ItemRecyclerEnRedListContentBinding((ConstraintLayout) rootView,
          clItemEnRedListContent, tvItemEnRedListDetailBtn, tvItemEnRedListName,
          tvItemEnRedListThreshold, tvItemEnRedListTypeTip, tvItemEnRedListUseBtn,
          tvItemEnRedListUseRange, tvItemEnRedListValidPeriod, tvItemEnRedListValue);
    }
    // The numeric ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
