/*
 * Caches the root and seven child views of the item_recycler_market_recommend_group layout: a
 * HorizontalScrollLayout, an ImageFilterView, an ImageView, a nested RecyclerView, two TextViews
 * and a ScrollViewMoreLayout. inflate turns the layout resource into a view tree and hands its
 * root to bind. bind looks up each child beneath that root, stops at the first missing one with a
 * NullPointerException naming it, and otherwise builds the binding. The fields are final, so these
 * references stay fixed for the life of the instance.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;

/**
 * A view binding for the views in item_recycler_market_recommend_group.xml.
 */
public final class ItemRecyclerMarketRecommendGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollLayout hslMarketGroup;

  /**
   * An ImageFilterView, so bind requires the view under R.id.iv_market_group_bg to be that class
   * or a subclass.
   */
  @NonNull
  public final ImageFilterView ivMarketGroupBg;

  @NonNull
  public final ImageView ivMarketGroupMore;

  @NonNull
  public final RecyclerView rvMarketGroup;

  @NonNull
  public final TextView tvMarketGroupDesc;

  @NonNull
  public final TextView tvMarketGroupName;

  /**
   * Typed ScrollViewMoreLayout; any other class under R.id.vtv_more makes bind fail with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ScrollViewMoreLayout vtvMore;

  private ItemRecyclerMarketRecommendGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollLayout hslMarketGroup, @NonNull ImageFilterView ivMarketGroupBg,
      @NonNull ImageView ivMarketGroupMore, @NonNull RecyclerView rvMarketGroup,
      @NonNull TextView tvMarketGroupDesc, @NonNull TextView tvMarketGroupName,
      @NonNull ScrollViewMoreLayout vtvMore) {
    this.rootView = rootView;
    this.hslMarketGroup = hslMarketGroup;
    this.ivMarketGroupBg = ivMarketGroupBg;
    this.ivMarketGroupMore = ivMarketGroupMore;
    this.rvMarketGroup = rvMarketGroup;
    this.tvMarketGroupDesc = tvMarketGroupDesc;
    this.tvMarketGroupName = tvMarketGroupName;
    this.vtvMore = vtvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast and stored; each call returns the same instance.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketRecommendGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not applied as LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from returning the parent; the inflated root is attached
    // afterwards only if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_market_recommend_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketRecommendGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block with id still holding the failing ID,
    // skipping the constructor call.
    missingId: {
      id = R.id.hsl_market_group;
      // HorizontalScrollLayout is checked first, so a tree missing it reports this ID even if
      // later views are absent too.
      HorizontalScrollLayout hslMarketGroup = ViewBindings.findChildViewById(rootView, id);
      if (hslMarketGroup == null) {
        break missingId;
      }

      id = R.id.iv_market_group_bg;
      ImageFilterView ivMarketGroupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketGroupBg == null) {
        break missingId;
      }

      id = R.id.iv_market_group_more;
      ImageView ivMarketGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketGroupMore == null) {
        break missingId;
      }

      id = R.id.rv_market_group;
      // The nested RecyclerView is only located here; bind configures nothing on it.
      RecyclerView rvMarketGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketGroup == null) {
        break missingId;
      }

      id = R.id.tv_market_group_desc;
      TextView tvMarketGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_market_group_name;
      TextView tvMarketGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketGroupName == null) {
        break missingId;
      }

      id = R.id.vtv_more;
      ScrollViewMoreLayout vtvMore = ViewBindings.findChildViewById(rootView, id);
      if (vtvMore == null) {
        break missingId;
      }

      // Reached only when all seven children were found; if the root is not a ConstraintLayout the
      // cast throws ClassCastException.
      return new ItemRecyclerMarketRecommendGroupBinding((ConstraintLayout) rootView, hslMarketGroup,
          ivMarketGroupBg, ivMarketGroupMore, rvMarketGroup, tvMarketGroupDesc, tvMarketGroupName,
          vtvMore);
    }
    // Example: if only rv_market_group is missing, the fourth lookup breaks out and the message
    // names the rv_market_group resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
