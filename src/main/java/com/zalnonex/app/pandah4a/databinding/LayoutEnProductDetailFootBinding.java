/*
 * Binds the product-detail footer, a ConstraintLayout whose one required child is an
 * AddOrReduceView. inflate inflates the layout detached, optionally adds it to the parent, and
 * passes the root to bind. bind fails with the missing view's resource name if that child is
 * absent.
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

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.widget.AddOrReduceView;

public final class LayoutEnProductDetailFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; bind throws rather than leave it null.
   */
  @NonNull
  public final AddOrReduceView arvProductCount;

  private LayoutEnProductDetailFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddOrReduceView arvProductCount) {
    this.rootView = rootView;
    this.arvProductCount = arvProductCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnProductDetailFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnProductDetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root comes back; a true attach flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_en_product_detail_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnProductDetailFootBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the throw below can name it.
    int id;
    missingId: {
      id = R.id.arv_product_count;
      // Searches descendants of the root at any depth; a view with this ID but another class fails
      // the cast with ClassCastException, not null.
      AddOrReduceView arvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (arvProductCount == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only once the child is found.
      return new LayoutEnProductDetailFootBinding((ConstraintLayout) rootView, arvProductCount);
    }
    // Reached only through the break; builds the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
