/*
 * Binds the layout_home_channel_theme_activity views after merging them into a caller's parent.
 * The binding exposes a horizontal scroll container, a "more" image and ScrollViewMoreLayout, a
 * RecyclerView, title and subtitle texts, and a background view. inflate attaches the children to
 * the parent and delegates to bind with that parent. bind resolves all seven views or throws, so a
 * binding never holds a partial set of references.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;

public final class LayoutHomeChannelThemeActivityBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind, not a view created
   * by this layout.
   */
  private final View rootView;

  public final HorizontalScrollLayout hslHomeChannelAct;

  public final ImageView ivHomeChannelActMore;

  public final RecyclerView rvHomeChannelActContent;

  public final TextView tvHomeChannelActSubTitle;

  public final TextView tvHomeChannelActTitle;

  public final View vComboDiscountSkinBg;

  public final ScrollViewMoreLayout vtvMore;

  /**
   * The constructor is private, so callers cannot create a binding without the null checks in
   * bind.
   */
  private LayoutHomeChannelThemeActivityBinding(View rootView,
      HorizontalScrollLayout hslHomeChannelAct, ImageView ivHomeChannelActMore,
      RecyclerView rvHomeChannelActContent, TextView tvHomeChannelActSubTitle,
      TextView tvHomeChannelActTitle, View vComboDiscountSkinBg, ScrollViewMoreLayout vtvMore) {
    this.rootView = rootView;
    this.hslHomeChannelAct = hslHomeChannelAct;
    this.ivHomeChannelActMore = ivHomeChannelActMore;
    this.rvHomeChannelActContent = rvHomeChannelActContent;
    this.tvHomeChannelActSubTitle = tvHomeChannelActSubTitle;
    this.tvHomeChannelActTitle = tvHomeChannelActTitle;
    this.vComboDiscountSkinBg = vComboDiscountSkinBg;
    this.vtvMore = vtvMore;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutHomeChannelThemeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout is inflated into the parent, so a parent is mandatory; null is rejected before
    // the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using the two-argument inflate attaches the children to parent. bind must then look inside
    // parent, because the inflater's returned view is discarded.
    inflater.inflate(R.layout.layout_home_channel_theme_activity, parent);
    return bind(parent);
  }

  /**
   * Checks seven ids in fixed order: hsl_home_channel_act, iv_home_channel_act_more,
   * rv_home_channel_act_content, subtitle, title, v_combo_discount_skin_bg, vtv_more. Each lookup
   * runs only after every earlier one succeeded.
   */
  public static LayoutHomeChannelThemeActivityBinding bind(View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.hsl_home_channel_act;
      HorizontalScrollLayout hslHomeChannelAct = ViewBindings.findChildViewById(rootView, id);
      if (hslHomeChannelAct == null) {
        break missingId;
      }

      id = R.id.iv_home_channel_act_more;
      ImageView ivHomeChannelActMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeChannelActMore == null) {
        break missingId;
      }

      id = R.id.rv_home_channel_act_content;
      RecyclerView rvHomeChannelActContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeChannelActContent == null) {
        break missingId;
      }

      id = R.id.tv_home_channel_act_sub_title;
      TextView tvHomeChannelActSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeChannelActSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_channel_act_title;
      TextView tvHomeChannelActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeChannelActTitle == null) {
        break missingId;
      }

      id = R.id.v_combo_discount_skin_bg;
      View vComboDiscountSkinBg = ViewBindings.findChildViewById(rootView, id);
      if (vComboDiscountSkinBg == null) {
        break missingId;
      }

      // vtv_more is checked last. A tree missing only this view passes six lookups and then fails
      // with a message naming vtv_more.
      id = R.id.vtv_more;
      ScrollViewMoreLayout vtvMore = ViewBindings.findChildViewById(rootView, id);
      if (vtvMore == null) {
        break missingId;
      }

      return new LayoutHomeChannelThemeActivityBinding(rootView, hslHomeChannelAct, ivHomeChannelActMore, rvHomeChannelActContent, tvHomeChannelActSubTitle, tvHomeChannelActTitle, vComboDiscountSkinBg, vtvMore);
    }
    // Reached only through a break, so id always names the first view that was not found.
    // getResources on rootView supplies the readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
