/*
 * Binds the item_recycler_shop_kind layout, whose only required child is tv_kind_name. inflate
 * creates the root, and bind resolves that one view or throws.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerShopKindBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvKindName;

  private ItemRecyclerShopKindBinding(ConstraintLayout rootView, TextView tvKindName) {
    this.rootView = rootView;
    this.tvKindName = tvKindName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerShopKindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerShopKindBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching; when attachToParent is true it is added below, so a
    // non-null parent is required then.
    View root = inflater.inflate(R.layout.item_recycler_shop_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerShopKindBinding bind(View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    // With a single lookup, a break always means tv_kind_name is absent, and the exception names
    // that resource. The root is cast to ConstraintLayout only after the lookup succeeds.
    missingId: {
      id = R.id.tv_kind_name;
      TextView tvKindName = ViewBindings.findChildViewById(rootView, id);
      if (tvKindName == null) {
        break missingId;
      }

      return new ItemRecyclerShopKindBinding((ConstraintLayout) rootView, tvKindName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
