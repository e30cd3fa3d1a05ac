/*
 * Binds layout_fresh_goods_tag, a LinearLayout root with a content TextView and a label TextView.
 * inflate creates the tree, optionally attaches it, and hands the root to bind, which finds both
 * children or throws.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutFreshGoodsTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTagLabel;

  private LayoutFreshGoodsTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagContent,
      @NonNull TextView tvTagLabel) {
    this.rootView = rootView;
    this.tvTagContent = tvTagContent;
    this.tvTagLabel = tvTagLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreshGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreshGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the LinearLayout root itself. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_fresh_goods_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreshGoodsTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_tag_content is checked before tv_tag_label, so if both are missing the message names
      // tv_tag_content.
      id = R.id.tv_tag_content;
      TextView tvTagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagContent == null) {
        break missingId;
      }

      id = R.id.tv_tag_label;
      TextView tvTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException after
      // both lookups pass.
      return new LayoutFreshGoodsTagBinding((LinearLayout) rootView, tvTagContent, tvTagLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
