/*
 * Binds the group voucher card: the shared header plus an image carousel with a "current/total"
 * page counter and a service note. processImageView sets up a ViewPager2 adapter for the image
 * URLs. It registers a page callback that keeps the counter in step as the user swipes, and it
 * sets the counter for the first page straight away.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.provider;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.GroupVoucherImageAdapter;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherGroupBinderModel;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购库存item类（包含其他item基础项）
 */
public class GroupItemBinder extends GroupBaseBasicInfoBinder<VoucherGroupBinderModel> {

	@Override
	public int getLayoutId() {
		return R.layout.item_voucher_detail_gourp;
	}

	@Override
	public void convertSelf(BaseViewHolder holder, VoucherGroupBinderModel data) {
		processImageView(holder, data.getUrlImgList());
		// Overrides the base class's service-tip visibility with the service note; the divider
		// line is shown only when a note exists.
		boolean isHideService = ToolText.isEmptyOrNull(data.getServiceNote());
		holder.setGone(R.id.tv_item_voucher_detail_info_service_tip, isHideService);
		holder.setGone(R.id.tv_item_voucher_detail_info_service, isHideService);
		holder.setText(R.id.tv_item_voucher_detail_info_service_tip, data.getServiceNote());
		holder.setVisible(R.id.line, !isHideService);
	}

	/**
	 * 图片轮播
	 * @param holder BaseViewHolder
	 * @param urlImgList 图片
	 */
	private void processImageView(BaseViewHolder holder, List<String> urlImgList) {
		ViewPager2 vpContent = holder.getView(R.id.vp_item_voucher_detail_group_image);

		// With no images, a single empty URL is used, so the pager still has one page and the
		// counter reads "1/1".
		if (ToolList.isNullOrEmpty(urlImgList)) {
			urlImgList = new ArrayList<>();
			urlImgList.add("");
		}
		vpContent.setAdapter(new GroupVoucherImageAdapter(urlImgList));
		// The callback captures this holder and pager, so page changes update this item's counter.
		registerPageListener(holder, vpContent);
		// No page-selected event has fired yet for the new adapter, so the counter is set for page
		// 0 here.
		updatePageSelected(holder, vpContent, 0);
	}

	private void registerPageListener(BaseViewHolder holder, ViewPager2 vpContent) {
		Object oldCallback = vpContent.getTag(R.id.vp_item_voucher_detail_group_image);
		if (oldCallback instanceof ViewPager2.OnPageChangeCallback) {
			vpContent.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldCallback);
		}
		ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				super.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}

			@Override
			public void onPageSelected(int position) {
				updatePageSelected(holder, vpContent, position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				super.onPageScrollStateChanged(state);
			}
		};
		vpContent.registerOnPageChangeCallback(callback);
		vpContent.setTag(R.id.vp_item_voucher_detail_group_image, callback);
	}

	private void updatePageSelected(BaseViewHolder holder, ViewPager2 vpContent, int position) {
		RecyclerView.Adapter<?> adapter = vpContent.getAdapter();
		TextView tvPageCount = holder.findView(R.id.tv_page_count);
		// Returns without changes when the layout lacks the counter view or the pager has no
		// adapter.
		if(adapter == null || tvPageCount == null) {
			return;
		}
		// The position is shown 1-based against the adapter's size. Example: position 0 with 3
		// images gives "1/3".
		tvPageCount.setText(String.format("%d/%d", position + 1, adapter.getItemCount()));
	}

}
