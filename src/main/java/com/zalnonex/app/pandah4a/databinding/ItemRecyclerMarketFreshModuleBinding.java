/*
 * Wraps the item_recycler_market_fresh_module layout: a background ImageFilterView, a nested
 * RecyclerView, and name and promotion texts. inflate builds the tree from XML and gives the root
 * to bind. bind resolves the four children by id in order and returns a holder of final fields, or
 * throws naming the first missing child.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMarketFreshModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivFreshModuleBg;

  /**
   * A nested list that this holder only finds. Its adapter and layout manager must be set
   * elsewhere before it shows any items.
   */
  @NonNull
  public final RecyclerView rvModuleContent;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvModulePromotion;

  private ItemRecyclerMarketFreshModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivFreshModuleBg, @NonNull RecyclerView rvModuleContent,
      @NonNull TextView tvModuleName, @NonNull TextView tvModulePromotion) {
    this.rootView = rootView;
    this.ivFreshModuleBg = ivFreshModuleBg;
    this.rvModuleContent = rvModuleContent;
    this.tvModuleName = tvModuleName;
    this.tvModulePromotion = tvModulePromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketFreshModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params come only from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketFreshModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is the item root. The parent only shapes
    // layout params, and the manual addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_recycler_market_fresh_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketFreshModuleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break carries the failing child's id. If
    // rv_module_content and tv_module_name are both absent, only rv_module_content is reported,
    // because lookups stop at the first miss.
    missingId: {
      id = R.id.iv_fresh_module_bg;
      ImageFilterView ivFreshModuleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFreshModuleBg == null) {
        break missingId;
      }

      id = R.id.rv_module_content;
      RecyclerView rvModuleContent = ViewBindings.findChildViewById(rootView, id);
      if (rvModuleContent == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_module_promotion;
      TextView tvModulePromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvModulePromotion == null) {
        break missingId;
      }

      return new ItemRecyclerMarketFreshModuleBinding((ConstraintLayout) rootView, ivFreshModuleBg,
          rvModuleContent, tvModuleName, tvModulePromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
