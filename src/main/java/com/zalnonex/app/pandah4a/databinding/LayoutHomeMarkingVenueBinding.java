/*
 * Exposes the background image and the LinearLayout area of layout_home_marking_venue after its
 * views have been inflated straight into a caller's container. inflate attaches the layout to
 * parent and then binds parent itself, so getRoot returns that container and the binding owns no
 * separate root view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeMarkingVenueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMarkingVenueBg;

  @NonNull
  public final LinearLayout llMarkingVenueArea;

  private LayoutHomeMarkingVenueBinding(@NonNull View rootView, @NonNull ImageView ivMarkingVenueBg,
      @NonNull LinearLayout llMarkingVenueArea) {
    this.rootView = rootView;
    this.ivMarkingVenueBg = ivMarkingVenueBg;
    this.llMarkingVenueArea = llMarkingVenueArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMarkingVenueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the argument's name, since parent is both where the views are attached and
    // the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored; when a parent is given and the layout is attached, inflate
    // returns that parent anyway.
    inflater.inflate(R.layout.layout_home_marking_venue, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeMarkingVenueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view, and id then still holds that view's id for the
    // message below.
    missingId: {
      id = R.id.iv_marking_venue_bg;
      ImageView ivMarkingVenueBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkingVenueBg == null) {
        break missingId;
      }

      id = R.id.ll_marking_venue_area;
      LinearLayout llMarkingVenueArea = ViewBindings.findChildViewById(rootView, id);
      if (llMarkingVenueArea == null) {
        break missingId;
      }

      return new LayoutHomeMarkingVenueBinding(rootView, ivMarkingVenueBg, llMarkingVenueArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
