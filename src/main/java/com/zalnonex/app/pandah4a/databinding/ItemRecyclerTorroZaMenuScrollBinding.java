/*
 * Binds a scrolling meal-deal menu row whose only required child is one text label. inflate builds
 * the row and hands it to bind, and bind either returns the binding or throws a
 * NullPointerException that names the missing id.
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

public final class ItemRecyclerTorroZaMenuScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTorroZaMenu;

  private ItemRecyclerTorroZaMenuScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTorroZaMenu) {
    this.rootView = rootView;
    this.tvTorroZaMenu = tvTorroZaMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTorroZaMenuScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTorroZaMenuScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_meal_deal_menu_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTorroZaMenuScrollBinding bind(@NonNull View rootView) {
    // With only one child to find, a single check replaces the labeled block used when there are
    // several lookups.
    int id = R.id.tv_meal_deal_menu;
    TextView tvTorroZaMenu = ViewBindings.findChildViewById(rootView, id);
    if (tvTorroZaMenu == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The row root is cast to ConstraintLayout, so bind accepts only a root of that type.
    return new ItemRecyclerTorroZaMenuScrollBinding((ConstraintLayout) rootView, tvTorroZaMenu);
  }
}
