/*
 * Binds a header layout whose root ConstraintLayout contains a location ImageView, three TextViews
 * and a divider View. Either inflate overload builds the tree, optionally attaches it to the
 * parent, and calls bind. bind resolves the five children in order and builds the binding, or
 * throws an exception naming the first id not present, so callers never receive a binding with a
 * null child.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerHeaderMemberCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvCurrentCityTitle;

  @NonNull
  public final TextView tvOpenCity;

  /**
   * Typed as plain View, so any view class declared under v_divider_vertical satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View vDividerVertical;

  private ItemRecyclerHeaderMemberCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocation, @NonNull TextView tvCurrentCity,
      @NonNull TextView tvCurrentCityTitle, @NonNull TextView tvOpenCity,
      @NonNull View vDividerVertical) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvCurrentCity = tvCurrentCity;
    this.tvCurrentCityTitle = tvCurrentCityTitle;
    this.tvOpenCity = tvOpenCity;
    this.vDividerVertical = vDividerVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHeaderMemberCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHeaderMemberCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the explicit addView below attaches the
    // view when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_header_member_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHeaderMemberCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break hands the exact missing id to the error path.
    // For example, if only tv_open_city is absent, the first three lookups succeed and the message
    // names tv_open_city.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_current_city_title;
      TextView tvCurrentCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_city;
      TextView tvOpenCity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCity == null) {
        break missingId;
      }

      id = R.id.v_divider_vertical;
      // Last required child; when this is found, the binding is returned.
      View vDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (vDividerVertical == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemRecyclerHeaderMemberCityBinding((ConstraintLayout) rootView, ivLocation,
          tvCurrentCity, tvCurrentCityTitle, tvOpenCity, vDividerVertical);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
