/*
 * Wraps a ConstraintLayout row whose only bound child is a RecyclerView, so a row of an outer list
 * can host its own nested list. The rvEnStoreHomeNewSell field is the only way into that nested
 * list from this holder. inflate builds the row and passes it to bind, which requires the child to
 * be present.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerEnStoreHomeHDishesInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEnStoreHomeNewSell;

  private ItemRecyclerEnStoreHomeHDishesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEnStoreHomeNewSell) {
    this.rootView = rootView;
    this.rvEnStoreHomeNewSell = rvEnStoreHomeNewSell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root element's layout_ attributes into layout
   * params, so the returned root has none until a container assigns them.
   */
  @NonNull
  public static ItemRecyclerEnStoreHomeHDishesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeHDishesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the addView below is the only
    // attaching step.
    View root = inflater.inflate(R.layout.item_recycler_en_store_home_h_dishes_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeHDishesInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single required child; if it is absent, the block exits and the message names
      // rv_en_store_home_new_sell.
      id = R.id.rv_en_store_home_new_sell;
      RecyclerView rvEnStoreHomeNewSell = ViewBindings.findChildViewById(rootView, id);
      if (rvEnStoreHomeNewSell == null) {
        break missingId;
      }

      return new ItemRecyclerEnStoreHomeHDishesInfoBinding((ConstraintLayout) rootView,
          rvEnStoreHomeNewSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
