/*
 * Binds complaint image items in a two-type list: type 1 uses a fixed default-image layout that
 * convert leaves unbound, while type 2 loads the item's URL into the picture view with rounded
 * corners through the app's image loader.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.edit.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplaintImgModel;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import java.util.List;

import app.provider.ComponentLocator;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class ComplaintImgAdapter extends BaseMultiItemQuickAdapter<ComplaintImgModel, BaseViewHolder> {
	public ComplaintImgAdapter(List<ComplaintImgModel> data) {
		super(data);
		// Each model's item type picks one of these two layouts, so the numbers here must match
		// what ComplaintImgModel reports.
		addItemType(1, LayoutIds.item_default_img);
		addItemType(2, LayoutIds.item_recycler_complaint_img);
	}

	@Override
	protected void convert(@NonNull BaseViewHolder helper, ComplaintImgModel item) {
		// Only type 2 has per-item content; the type 1 layout is static, so the default branch
		// does nothing.
		switch (helper.getItemViewType()) {
			case 2:
				ImageView imageView = helper.getView(ViewIds.iv_item_pic);
				// The 6 dp radius is converted to pixels at runtime, so the corner rounding scales
				// with screen density.
				ComponentLocator.getInstance().forContext(getContext())
						.load(item.getUrl()).radius(DimenUtilsKt.dpToPx(6.0F)).into(imageView);
				break;
			default:
				break;
		}
	}
}
