/*
 * Binds the two text views of a prompt goods list row, a name and a reserve number, to final
 * fields. The single-argument inflate delegates with a null parent, the three-argument one
 * inflates and optionally attaches, and both end in bind, which checks each id before building the
 * instance.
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

public final class ItemRecyclerCartPromptGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsReserveNum;

  /**
   * Instances come only from bind, so both fields are already known to be non-null here.
   */
  private ItemRecyclerCartPromptGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsReserveNum) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsReserveNum = tvGoodsReserveNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCartPromptGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCartPromptGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_cart_prompt_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCartPromptGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_goods_name is checked before tv_goods_reserve_num; if both are missing only tv_goods_name
    // appears in the message, since the first null breaks out immediately.
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_reserve_num;
      TextView tvGoodsReserveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsReserveNum == null) {
        break missingId;
      }

      return new ItemRecyclerCartPromptGoodsListBinding((ConstraintLayout) rootView, tvGoodsName,
          tvGoodsReserveNum);
    }
    // Reached only by a break, with id still holding the view that was not found; its resource
    // name replaces a bare integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
