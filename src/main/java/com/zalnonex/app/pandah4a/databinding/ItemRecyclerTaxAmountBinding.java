/*
 * Binds a row layout that shows an order tax price inside a ConstraintLayout root. inflate builds
 * the tree from R.layout.item_recycler_tax_amount, attaches it only when asked, and passes it to
 * bind. bind finds the single price text by id and wraps it with the root, or fails with the
 * resource name of the absent id.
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

public final class ItemRecyclerTaxAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderTaxPrice;

  private ItemRecyclerTaxAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderTaxPrice) {
    this.rootView = rootView;
    this.tvOrderTaxPrice = tvOrderTaxPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTaxAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTaxAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root gets matching layout params. Attaching is done
    // separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_tax_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTaxAmountBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id always holds R.id.tv_order_tax_price when the block is exited by
    // break. The exception message therefore names that id.
    missingId: {
      id = R.id.tv_order_tax_price;
      // findChildViewById returns whatever view carries the id. A view with the id but of another
      // type fails with ClassCastException at this assignment, not with the missing-id exception.
      TextView tvOrderTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTaxPrice == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemRecyclerTaxAmountBinding((ConstraintLayout) rootView, tvOrderTaxPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
