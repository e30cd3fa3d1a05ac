/*
 * Shows each image URL as a rounded-corner picture in its own row, loading it with Glide.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.image.ImageLoader;
import transform.RoundedCornersTransform;
import app.advert.AppStartupHelper;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.hungrypanda.waimai.R;

import java.util.List;

/**
 * 优惠券图片显示items
 */
public class VoucherImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VoucherImageAdapter(List<String> data) {
        super(R.layout.item_recycler_voucher_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // When canLoad returns false nothing is requested, so the view keeps whatever a recycled
        // row last showed.
        if (ImageLoader.canLoad(getContext())) {
            // The placeholder thumbnail gets the same 6dp rounding as the real image, so both show
            // matching corners while loading.
            Glide.with(getContext())
                .load(item)
                .thumbnail(Glide.with(getContext())
                    .load(AppStartupHelper.getPlaceholderRes(1))
                    .transform(new RoundedCornersTransform(DimenUtils.dp2px(getContext(), 6.0F), 0)))
                .transform(new RoundedCornersTransform(DimenUtils.dp2px(getContext(), 6.0F), 0))
                .into((ImageView) helper.getView(R.id.iv_item_voucher_image));
        }
    }
}
