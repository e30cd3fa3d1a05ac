/*
 * Binds the item_recycler_en_sku_tag_title layout, a ConstraintLayout root with three TextViews,
 * to typed fields. inflate makes the tree and hands it to bind. bind looks up each TextView by id,
 * then either returns a binding with all three set or throws, naming the first id it could not
 * find.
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

public final class ItemRecyclerEnSkuTagTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTagGroupLimitCondition;

  @NonNull
  public final TextView tvTagGroupName;

  @NonNull
  public final TextView tvTagGroupStatus;

  private ItemRecyclerEnSkuTagTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTagGroupLimitCondition, @NonNull TextView tvTagGroupName,
      @NonNull TextView tvTagGroupStatus) {
    this.rootView = rootView;
    this.tvTagGroupLimitCondition = tvTagGroupLimitCondition;
    this.tvTagGroupName = tvTagGroupName;
    this.tvTagGroupStatus = tvTagGroupStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnSkuTagTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the view takes its
    // sizing from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnSkuTagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; any attaching is done below with addView, so the item root is
    // what goes to bind.
    View root = inflater.inflate(R.layout.item_recycler_en_sku_tag_title, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnSkuTagTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing all three views reports tv_tag_group_limit_condition.
      id = R.id.tv_tag_group_limit_condition;
      TextView tvTagGroupLimitCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGroupLimitCondition == null) {
        break missingId;
      }

      id = R.id.tv_tag_group_name;
      TextView tvTagGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGroupName == null) {
        break missingId;
      }

      id = R.id.tv_tag_group_status;
      TextView tvTagGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGroupStatus == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a root of another type throws
      // ClassCastException only once all three views are found.
      return new ItemRecyclerEnSkuTagTitleBinding((ConstraintLayout) rootView,
          tvTagGroupLimitCondition, tvTagGroupName, tvTagGroupStatus);
    }
    // The stored id becomes a full name like com.zalnonex.app.pandah4a:id/tv_tag_group_status, which
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
