/*
 * Binds a meal-deal menu row, made of a text label and a plain View marker, to typed fields.
 * Callers get an instance from inflate, which builds and binds the row in one step, or from bind
 * on a row that already exists; a missing child stops binding with a NullPointerException.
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

public final class ItemRecyclerTorroZaMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTorroZaMenu;

  @NonNull
  public final View vTorroZaMenuSignal;

  private ItemRecyclerTorroZaMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTorroZaMenu, @NonNull View vTorroZaMenuSignal) {
    this.rootView = rootView;
    this.tvTorroZaMenu = tvTorroZaMenu;
    this.vTorroZaMenuSignal = vTorroZaMenuSignal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTorroZaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTorroZaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the new row rather than the parent, while the
    // parent still supplies layout params; attaching then happens below only when asked.
    View root = inflater.inflate(R.layout.item_recycler_meal_deal_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTorroZaMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The label is checked before the marker, so when both are absent the message names
    // tv_meal_deal_menu.
    missingId: {
      id = R.id.tv_meal_deal_menu;
      TextView tvTorroZaMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTorroZaMenu == null) {
        break missingId;
      }

      id = R.id.v_meal_deal_menu_signal;
      View vTorroZaMenuSignal = ViewBindings.findChildViewById(rootView, id);
      if (vTorroZaMenuSignal == null) {
        break missingId;
      }

      // The cast needs the row's root to be a ConstraintLayout.
      return new ItemRecyclerTorroZaMenuBinding((ConstraintLayout) rootView, tvTorroZaMenu,
          vTorroZaMenuSignal);
    }
    // id still holds the lookup that failed, and getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
