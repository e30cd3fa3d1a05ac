/*
 * Wraps a layout whose root is itself a TextView and exposes that view as tvContent. inflate
 * builds it from R.layout.item_recycler_table_ware and passes it to bind, which only type-checks
 * and wraps it because there are no children to look up.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerTableWareBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemRecyclerTableWareBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTableWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTableWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_table_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTableWareBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null view at runtime; the
    // @NonNull annotation alone does not.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent and rootView refer to the same object. If the layout's root is not a TextView,
    // this cast throws ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new ItemRecyclerTableWareBinding((TextView) rootView, tvContent);
  }
}
