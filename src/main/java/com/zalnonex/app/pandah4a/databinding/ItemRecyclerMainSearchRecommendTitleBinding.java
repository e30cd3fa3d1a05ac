/*
 * Binds the recommendation title list item, whose only required child is a single
 * CustomSpaceTextView, and keeps it beside the root ConstraintLayout. inflate creates the layout
 * and may attach it to the parent. bind then looks up the text view and either builds the binding
 * or throws naming the absent id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerMainSearchRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CustomSpaceTextView titleText;

  private ItemRecyclerMainSearchRecommendTitleBinding(@NonNull ConstraintLayout root,
      @NonNull CustomSpaceTextView titleText) {
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerMainSearchRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_recycler_main_search_recommend_title, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView; the
    // inflater call above never attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMainSearchRecommendTitleBinding bind(@NonNull View rootView) {
    // The id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.tv_value;
      CustomSpaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens only after the text view is found, so a root of another type gives
      // ClassCastException rather than the missing-view message.
      return new ItemRecyclerMainSearchRecommendTitleBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
