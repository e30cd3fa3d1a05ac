/*
 * Holds typed references to the list, buy label and button background of the
 * layout_big_discount_more_red layout. inflate adds that layout's views straight into a
 * caller-supplied parent and passes the parent to bind. bind looks up each required child by id,
 * then either builds the holder or throws naming the first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutBigDiscountMoreRedBinding implements ViewBinding {
  /**
   * When the holder is built through inflate, this is the caller's parent itself, so getRoot
   * returns a view the caller already owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvRedContent;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final View vBtnBg;

  private LayoutBigDiscountMoreRedBinding(@NonNull View rootView, @NonNull RecyclerView rvRedContent,
      @NonNull TextView tvBuy, @NonNull View vBtnBg) {
    this.rootView = rootView;
    this.rvRedContent = rvRedContent;
    this.tvBuy = tvBuy;
    this.vBtnBg = vBtnBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigDiscountMoreRedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, which is why bind searches
    // parent rather than a returned view.
    inflater.inflate(R.layout.layout_big_discount_more_red, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBigDiscountMoreRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_red_content;
      RecyclerView rvRedContent = ViewBindings.findChildViewById(rootView, id);
      if (rvRedContent == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.v_btn_bg;
      View vBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (vBtnBg == null) {
        break missingId;
      }

      return new LayoutBigDiscountMoreRedBinding(rootView, rvRedContent, tvBuy, vBtnBg);
    }
    // id still holds the last id assigned before the break, for example R.id.tv_buy when tvBuy was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
