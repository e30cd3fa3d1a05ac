package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.advert.AppStartupHelper;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.util3.ImageLoadingKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One row per image URL in the data list.
 */
public class GroupVoucherImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GroupVoucherImageAdapter(@Nullable List<String> data) {
        super(LayoutIds.item_recycler_voucher_image, data);

    }

    private void loadImage(String url, ImageView imageView) {
        // Passes no placeholder (0) when there is a single image and the seat-1 default image when
        // there are several; the 6 is the same either way.
        int holder = 0;
        if (getItemCount() > 1) {
            holder = AppStartupHelper.getDefaultImageRes(1);
        }
        ImageLoadingKt.loadPlaceholder(getContext(), imageView, url, holder,  6);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        loadImage(item, helper.getView(ViewIds.iv_item_voucher_image));
    }
}
