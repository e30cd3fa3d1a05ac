/*
 * Wraps one inflated dialog layout so that its root ConstraintLayout and four required TextViews
 * are reached through final fields rather than repeated id lookups. Both inflate overloads end in
 * bind, which searches the root for each id in a fixed order and either builds the instance or
 * throws.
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

public final class FragmentDialogNoBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPayWayBindCard;

  @NonNull
  public final TextView tvPayWayNoCardTip;

  @NonNull
  public final TextView tvPayWayNoCardTitle;

  @NonNull
  public final TextView tvPayWaySwitch;

  /**
   * The constructor is private, so an instance only comes from bind, and every field already holds
   * a view that was found.
   */
  private FragmentDialogNoBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPayWayBindCard, @NonNull TextView tvPayWayNoCardTip,
      @NonNull TextView tvPayWayNoCardTitle, @NonNull TextView tvPayWaySwitch) {
    this.rootView = rootView;
    this.tvPayWayBindCard = tvPayWayBindCard;
    this.tvPayWayNoCardTip = tvPayWayNoCardTip;
    this.tvPayWayNoCardTitle = tvPayWayNoCardTitle;
    this.tvPayWaySwitch = tvPayWaySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNoBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can resolve layout params, but attaching is left to the
   * manual addView, so calling this with attachToParent true and a null parent fails at
   * parent.addView.
   */
  @NonNull
  public static FragmentDialogNoBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_no_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNoBankCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_pay_way_bind_card;
      TextView tvPayWayBindCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayBindCard == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_no_card_tip;
      TextView tvPayWayNoCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayNoCardTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_no_card_title;
      TextView tvPayWayNoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayNoCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_switch;
      TextView tvPayWaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWaySwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, not the missing-view error.
      return new FragmentDialogNoBankCardBinding((ConstraintLayout) rootView, tvPayWayBindCard,
          tvPayWayNoCardTip, tvPayWayNoCardTitle, tvPayWaySwitch);
    }
    // id still holds the first lookup that failed. If tv_pay_way_no_card_tip is absent, the search
    // stops there and its resource name is reported, even when tv_pay_way_switch is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
