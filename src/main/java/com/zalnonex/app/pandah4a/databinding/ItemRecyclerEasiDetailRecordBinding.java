/*
 * Binds the item_recycler_easi_detail_record layout to its ImageView, four TextViews and a plain
 * View. inflate creates the tree from the layout, and bind finds each child by id in turn, so one
 * binding holds final references to a single tree. If any of the six is missing, no binding is
 * built and a NullPointerException names the first absent id. The root must be a ConstraintLayout.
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

public final class ItemRecyclerEasiDetailRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecordIcon;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRecordPrice;

  @NonNull
  public final TextView tvRecordRefundSn;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Declared as a plain View, so a view of any class carrying v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  private ItemRecyclerEasiDetailRecordBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView ivRecordIcon,
                                              @NonNull TextView tvRecordName,
                                              @NonNull TextView tvRecordPrice,
                                              @NonNull TextView tvRecordRefundSn,
                                              @NonNull TextView tvRecordTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivRecordIcon = ivRecordIcon;
    this.tvRecordName = tvRecordName;
    this.tvRecordPrice = tvRecordPrice;
    this.tvRecordRefundSn = tvRecordRefundSn;
    this.tvRecordTime = tvRecordTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEasiDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent may be null and only affects layout parameters; with
   * true it must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemRecyclerEasiDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_easi_detail_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView for six ids in field order. Every lookup writes id first, so
   * a break out of the labelled block leaves the missing id behind. If tv_record_refund_sn is
   * absent, the icon, name and price views have been found, tv_record_time and v_line are never
   * searched, and the message names tv_record_refund_sn.
   */
  @NonNull
  public static ItemRecyclerEasiDetailRecordBinding bind(@NonNull View rootView) {

    int id;
    missingId:
    {
      id = R.id.iv_record_icon;
      ImageView ivRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordIcon == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_record_price;
      TextView tvRecordPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPrice == null) {
        break missingId;
      }

      id = R.id.tv_record_refund_sn;
      TextView tvRecordRefundSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRefundSn == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every lookup, so a root of the wrong
      // type passes all lookups and then fails with ClassCastException.
      return new ItemRecyclerEasiDetailRecordBinding((ConstraintLayout) rootView, ivRecordIcon,
          tvRecordName, tvRecordPrice, tvRecordRefundSn, tvRecordTime, vLine);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
