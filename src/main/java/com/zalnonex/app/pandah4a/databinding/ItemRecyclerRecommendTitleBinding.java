/*
 * Binds a list item whose ConstraintLayout root holds a single TextView. The one-argument inflate
 * delegates with no parent. The three-argument form inflates, attaches only on request, and always
 * ends in bind, which looks up the TextView and wraps it with the root.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecommendTitle;

  private ItemRecyclerRecommendTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from, so the
    // root-level layout attributes of the layout are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting it build LayoutParams
    // from parent. Attaching is done below only on request, and asking for it with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.item_recycler_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRecommendTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      return new ItemRecyclerRecommendTitleBinding((ConstraintLayout) rootView, tvRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
