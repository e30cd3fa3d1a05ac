/*
 * Inflates layout_home_city_un_open as its own ConstraintLayout root and binds eight children: a
 * nested ConstraintLayout, a top image, a city RecyclerView, and several texts including a
 * CustomSpaceTextView. The two inflate overloads differ only in whether a parent provides layout
 * params and receives the root. Both funnel into bind, which resolves every child before the
 * holder is built. getRoot returns the same root narrowed to ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutHomeCityUnOpenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is a child container found by id beneath the root, separate from rootView even though
   * both are ConstraintLayouts.
   */
  public final ConstraintLayout clHomeUnOpenCity;

  public final ImageView ivTop;

  public final RecyclerView rvCity;

  public final TextView tvCityLabel;

  public final TextView tvHomeCityUnOpenAddress;

  public final CustomSpaceTextView tvHomeCityUnOpenChange;

  public final TextView tvHomeCityUnOpenTipOne;

  public final TextView tvHomeCityUnOpenTipTwo;

  private LayoutHomeCityUnOpenBinding(ConstraintLayout rootView,
      ConstraintLayout clHomeUnOpenCity, ImageView ivTop, RecyclerView rvCity,
      TextView tvCityLabel, TextView tvHomeCityUnOpenAddress,
      CustomSpaceTextView tvHomeCityUnOpenChange, TextView tvHomeCityUnOpenTipOne,
      TextView tvHomeCityUnOpenTipTwo) {
    this.rootView = rootView;
    this.clHomeUnOpenCity = clHomeUnOpenCity;
    this.ivTop = ivTop;
    this.rvCity = rvCity;
    this.tvCityLabel = tvCityLabel;
    this.tvHomeCityUnOpenAddress = tvHomeCityUnOpenAddress;
    this.tvHomeCityUnOpenChange = tvHomeCityUnOpenChange;
    this.tvHomeCityUnOpenTipOne = tvHomeCityUnOpenTipOne;
    this.tvHomeCityUnOpenTipTwo = tvHomeCityUnOpenTipTwo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: a null parent means the root is neither attached nor given
   * parent-derived layout params.
   */
  public static LayoutHomeCityUnOpenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHomeCityUnOpenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; attachment happens through addView so that the inflated root,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_home_city_un_open, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all eight ids in declaration order and stops at the first absent one. The result is
   * either a complete binding or a single NullPointerException that names the missing view.
   */
  public static LayoutHomeCityUnOpenBinding bind(View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.cl_home_un_open_city;
      ConstraintLayout clHomeUnOpenCity = ViewBindings.findChildViewById(rootView, id);
      if (clHomeUnOpenCity == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_label;
      TextView tvCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLabel == null) {
        break missingId;
      }

      id = R.id.tv_home_city_un_open_address;
      TextView tvHomeCityUnOpenAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityUnOpenAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_city_un_open_change;
      CustomSpaceTextView tvHomeCityUnOpenChange = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityUnOpenChange == null) {
        break missingId;
      }

      id = R.id.tv_home_city_un_open_tip_one;
      TextView tvHomeCityUnOpenTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityUnOpenTipOne == null) {
        break missingId;
      }

      id = R.id.tv_home_city_un_open_tip_two;
      TextView tvHomeCityUnOpenTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCityUnOpenTipTwo == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout; a different root
      // type passes every lookup and still fails here with ClassCastException.
      return new LayoutHomeCityUnOpenBinding((ConstraintLayout) rootView, clHomeUnOpenCity, ivTop,
          rvCity, tvCityLabel, tvHomeCityUnOpenAddress, tvHomeCityUnOpenChange,
          tvHomeCityUnOpenTipOne, tvHomeCityUnOpenTipTwo);
    }
    // For example, if the first six views exist but tv_home_city_un_open_tip_one is missing, id
    // holds that resource when the block is left. The exception then names tip_one, and tip_two is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
