/*
 * View binding whose root is an auto-scrolling RecyclerView.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView;

public final class ItemRecyclerProductDetailTagContainerBinding implements ViewBinding {
  @NonNull
  private AutoScrollRecyclerView rootView;


  @Override
  @NonNull
  public AutoScrollRecyclerView getRoot() {
    // Returns the stored field as is; no lookup or inflation happens here.
    return rootView;
  }

}
