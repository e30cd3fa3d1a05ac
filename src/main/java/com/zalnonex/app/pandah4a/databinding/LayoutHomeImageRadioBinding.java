/*
 * Binds the home image ad layout, made of an ad ImageView and a tip TextView. Unlike the detached
 * inflate forms in the other bindings, this layout is inflated straight into a required parent.
 * That parent becomes the binding's root, so getRoot returns the caller's own container, not a new
 * view. bind then finds both children by id beneath that root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeImageRadioBinding implements ViewBinding {
  /**
   * The field is typed as plain View because the root is whatever container the views were added
   * to, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHomeAdContent;

  @NonNull
  public final TextView tvHomeAdTip;

  private LayoutHomeImageRadioBinding(@NonNull View rootView, @NonNull ImageView ivHomeAdContent,
      @NonNull TextView tvHomeAdTip) {
    this.rootView = rootView;
    this.ivHomeAdContent = ivHomeAdContent;
    this.tvHomeAdTip = tvHomeAdTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeImageRadioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout's views go directly into it. A null parent fails here
    // with a message naming it, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. Its return value is ignored because
    // parent itself is passed to bind as the root.
    inflater.inflate(R.layout.layout_home_image_radio, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeImageRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and is still set when the block is left. If both views
    // are absent, iv_home_ad_content is checked first and is the one named in the error.
    missingId: {
      id = R.id.iv_home_ad_content;
      ImageView ivHomeAdContent = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAdContent == null) {
        break missingId;
      }

      id = R.id.tv_home_ad_tip;
      TextView tvHomeAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdTip == null) {
        break missingId;
      }

      return new LayoutHomeImageRadioBinding(rootView, ivHomeAdContent, tvHomeAdTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
