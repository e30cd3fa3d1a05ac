/*
 * Collects the six views of layout_home_newcommer: two title images, a RecyclerView, two
 * CustomSpaceTextView labels and a plain View. The layout is inflated directly into a required
 * parent, and the binding is built over that parent, so getRoot returns the caller's container.
 * bind checks the views one at a time in a fixed order and throws on the first one that is absent,
 * so a returned binding always holds all six.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutHomeNewcommerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHomModuleNewcomerSubTitle;

  @NonNull
  public final ImageView ivHomModuleNewcomerTitle;

  @NonNull
  public final RecyclerView rvHomeModuleNewcomerContent;

  @NonNull
  public final CustomSpaceTextView tvHomeModuleNewcomerReceive;

  @NonNull
  public final CustomSpaceTextView tvHomeModuleNewcomerValue;

  @NonNull
  public final View vReceived;

  private LayoutHomeNewcommerBinding(@NonNull View rootView,
      @NonNull ImageView ivHomModuleNewcomerSubTitle, @NonNull ImageView ivHomModuleNewcomerTitle,
      @NonNull RecyclerView rvHomeModuleNewcomerContent,
      @NonNull CustomSpaceTextView tvHomeModuleNewcomerReceive,
      @NonNull CustomSpaceTextView tvHomeModuleNewcomerValue, @NonNull View vReceived) {
    this.rootView = rootView;
    this.ivHomModuleNewcomerSubTitle = ivHomModuleNewcomerSubTitle;
    this.ivHomModuleNewcomerTitle = ivHomModuleNewcomerTitle;
    this.rvHomeModuleNewcomerContent = rvHomeModuleNewcomerContent;
    this.tvHomeModuleNewcomerReceive = tvHomeModuleNewcomerReceive;
    this.tvHomeModuleNewcomerValue = tvHomeModuleNewcomerValue;
    this.vReceived = vReceived;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewcommerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused before inflating because parent is both the attach target and the root that
    // the binding wraps.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent, so nothing needs adding afterwards and the return value
    // can be dropped.
    inflater.inflate(R.layout.layout_home_newcommer, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeNewcommerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. A break leaves it at the failing view's id, which
    // getResourceName turns into a readable name for the exception.
    missingId: {
      id = R.id.iv_hom_module_newcomer_sub_title;
      ImageView ivHomModuleNewcomerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomModuleNewcomerSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_hom_module_newcomer_title;
      ImageView ivHomModuleNewcomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomModuleNewcomerTitle == null) {
        break missingId;
      }

      id = R.id.rv_home_module_newcomer_content;
      RecyclerView rvHomeModuleNewcomerContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeModuleNewcomerContent == null) {
        break missingId;
      }

      id = R.id.tv_home_module_newcomer_receive;
      // The result type is inferred from the variable, so the view found must really be a
      // CustomSpaceTextView; a view of a different class under this id gives a ClassCastException
      // rather than the missing-view error.
      CustomSpaceTextView tvHomeModuleNewcomerReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeModuleNewcomerReceive == null) {
        break missingId;
      }

      id = R.id.tv_home_module_newcomer_value;
      CustomSpaceTextView tvHomeModuleNewcomerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeModuleNewcomerValue == null) {
        break missingId;
      }

      id = R.id.v_received;
      // This field is typed as a plain View, so a view of any class with this id is accepted.
      View vReceived = ViewBindings.findChildViewById(rootView, id);
      if (vReceived == null) {
        break missingId;
      }

      return new LayoutHomeNewcommerBinding(rootView, ivHomModuleNewcomerSubTitle,
          ivHomModuleNewcomerTitle, rvHomeModuleNewcomerContent, tvHomeModuleNewcomerReceive,
          tvHomeModuleNewcomerValue, vReceived);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
