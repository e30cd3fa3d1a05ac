/*
 * Wraps the root of the item_recycler_shop_list_title_view layout, a LinearLayout with no bound
 * children; bind only null-checks the root and casts it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerShopListTitleViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemRecyclerShopListTitleViewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerShopListTitleViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerShopListTitleViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.item_recycler_shop_list_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerShopListTitleViewBinding bind(View rootView) {
    // A null root fails with the message "rootView"; a root that is not a LinearLayout fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecyclerShopListTitleViewBinding((LinearLayout) rootView);
  }
}
