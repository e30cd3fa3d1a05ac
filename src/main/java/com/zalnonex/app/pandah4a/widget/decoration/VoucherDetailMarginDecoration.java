/*
 * Adds vertical gaps between RecyclerView items: each item gets a top gap of spacing dp, except
 * the first and any view carrying the skip id, and the last item gets extra space below it.
 */
package com.zalnonex.app.pandah4a.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotix.panda.android.lib.tool.DensityUtils;

public class VoucherDetailMarginDecoration extends RecyclerView.ItemDecoration {

  private final int spacing;
  /**
   * -1 means no view is exempted by id.
   */
  private int skipViewId = -1;

  public VoucherDetailMarginDecoration(int top) {
    spacing = top;
  }

  public VoucherDetailMarginDecoration(int top, int skipViewId) {
    this.spacing = top;
    this.skipViewId = skipViewId;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    final int itemPosition = parent.getChildAdapterPosition(view);
    // The first item and the skip-id view sit flush, with no gap above them.
    if (itemPosition == 0 || (skipViewId != -1 && view.getId() == skipViewId)) {
      outRect.top = DensityUtils.dpToPx(0.0F);
    } else {
      outRect.top = DensityUtils.dpToPx(spacing);
    }
    // Only the final adapter position gets a bottom offset.
    if (parent.getAdapter() != null && itemPosition == parent.getAdapter().getItemCount() - 1) {
      // 最后一个距离底部16dp
      outRect.bottom = DensityUtils.dpToPx(16.0F);
    }
  }
}
