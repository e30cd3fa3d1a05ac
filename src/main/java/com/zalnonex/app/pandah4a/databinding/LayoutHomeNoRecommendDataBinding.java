/*
 * Binds the single tip TextView of layout_home_no_recommend_data after inflating that layout into
 * a required parent, which also becomes the binding's root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeNoRecommendDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvNoRecommendDataTip;

  private LayoutHomeNoRecommendDataBinding(@NonNull View rootView,
      @NonNull TextView tvNoRecommendDataTip) {
    this.rootView = rootView;
    this.tvNoRecommendDataTip = tvNoRecommendDataTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoRecommendDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, since the layout is attached to it and then searched through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_home_no_recommend_data, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeNoRecommendDataBinding bind(@NonNull View rootView) {
    // With only one view to find, the id is used directly instead of a labelled block and a
    // tracking variable.
    TextView tvNoRecommendDataTip = ViewBindings.findChildViewById(rootView, R.id.tv_no_recommend_data_tip);
    if (tvNoRecommendDataTip == null) {
      // Reached only when the lookup fails; the id's resource name goes into the message so the
      // missing view can be identified.
      String missingId = rootView.getResources().getResourceName(R.id.tv_no_recommend_data_tip);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutHomeNoRecommendDataBinding(rootView, tvNoRecommendDataTip);
  }
}
