/*
 * Inflates the item_recycler_store_card layout and binds its ConstraintLayout root to a
 * HorizontalScrollLayout, a RecyclerView and a ScrollViewMoreLayout. Instances come only from
 * bind, reached directly or through either inflate overload. bind fails fast with the name of the
 * first child id it cannot find.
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
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;

public final class ItemRecyclerStoreCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollLayout hslStoreGoods;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ScrollViewMoreLayout vtvMore;

  private ItemRecyclerStoreCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollLayout hslStoreGoods, @NonNull RecyclerView rvGoods,
      @NonNull ScrollViewMoreLayout vtvMore) {
    this.rootView = rootView;
    this.hslStoreGoods = hslStoreGoods;
    this.rvGoods = rvGoods;
    this.vtvMore = vtvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and its layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps addView as a separate step. That step
    // runs only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_store_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked in field order: hsl_store_goods, then rv_goods, then vtv_more. id keeps the
      // current one so the throw below can name it.
      id = R.id.hsl_store_goods;
      HorizontalScrollLayout hslStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (hslStoreGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.vtv_more;
      ScrollViewMoreLayout vtvMore = ViewBindings.findChildViewById(rootView, id);
      if (vtvMore == null) {
        break missingId;
      }

      return new ItemRecyclerStoreCardBinding((ConstraintLayout) rootView, hslStoreGoods, rvGoods,
          vtvMore);
    }
    // Only reached by a break. If rv_goods alone is absent, id equals R.id.rv_goods and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
