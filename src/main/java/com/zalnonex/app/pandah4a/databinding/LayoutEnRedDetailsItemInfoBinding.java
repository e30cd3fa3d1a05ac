/*
 * Binds an info row whose root is a vertical or horizontal LinearLayout, exposed both as root and
 * as llEnRedDetailInfo, with a label TextView and a tip TextView. inflate inflates the layout
 * detached, optionally adds it to the parent, then calls bind. bind casts the root, looks up the
 * label and then the tip, and throws with the resource name of the first one missing. A returned
 * binding therefore always has all references non-null and fixed.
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

public final class LayoutEnRedDetailsItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as getRoot.
   */
  @NonNull
  public final LinearLayout llEnRedDetailInfo;

  @NonNull
  public final TextView tvEnRedDetailInfoLabel;

  @NonNull
  public final TextView tvEnRedDetailInfoTip;

  private LayoutEnRedDetailsItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEnRedDetailInfo, @NonNull TextView tvEnRedDetailInfoLabel,
      @NonNull TextView tvEnRedDetailInfoTip) {
    this.rootView = rootView;
    this.llEnRedDetailInfo = llEnRedDetailInfo;
    this.tvEnRedDetailInfoLabel = tvEnRedDetailInfoLabel;
    this.tvEnRedDetailInfoTip = tvEnRedDetailInfoTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnRedDetailsItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached with no parent layout params; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnRedDetailsItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root is returned; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.layout_en_red_details_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnRedDetailsItemInfoBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the message can name the missing view.
    int id;
    missingId: {
      // Taken by cast before the lookups, so a non-LinearLayout root fails with ClassCastException
      // first.
      LinearLayout llEnRedDetailInfo = (LinearLayout) rootView;

      id = R.id.tv_en_red_detail_info_label;
      // Searches below the root at any depth; a differently typed view with this ID fails with
      // ClassCastException, not null.
      TextView tvEnRedDetailInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnRedDetailInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_en_red_detail_info_tip;
      TextView tvEnRedDetailInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnRedDetailInfoTip == null) {
        break missingId;
      }

      // Reached only if both TextViews were found.
      return new LayoutEnRedDetailsItemInfoBinding((LinearLayout) rootView, llEnRedDetailInfo,
          tvEnRedDetailInfoLabel, tvEnRedDetailInfoTip);
    }
    // The message names the missing ID; for example, if only the tip is absent it names
    // tv_en_red_detail_info_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
