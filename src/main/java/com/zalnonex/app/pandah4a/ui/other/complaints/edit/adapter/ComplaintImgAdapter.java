/*
 * Binds complaint image items to one of two layouts chosen by each model's item type. Placeholder
 * items use the default image layout. Image items load their URL into the picture view with 6 dp
 * rounded corners, using the image loader from ComponentLocator.
 */
package com.zalnonex.app.pandah4a.ui.other.complaints.edit.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplaintImgModel;
import app.provider.ComponentLocator;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.hungrypanda.waimai.R;

import java.util.List;

public class ComplaintImgAdapter extends BaseMultiItemQuickAdapter<ComplaintImgModel, BaseViewHolder> {

    /**
     * Both item types are registered here, before any binding, so the adapter can map each model's
     * item type to its layout.
     */
    public ComplaintImgAdapter(List<ComplaintImgModel> data) {
        super(data);
        addItemType(ComplaintImgModel.DEFAULT, R.layout.item_default_img);
        addItemType(ComplaintImgModel.IMG, R.layout.item_recycler_complaint_img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ComplaintImgModel item) {

        // Placeholder items are left as their layout draws them, so only real images trigger an
        // image load.
        if (helper.getItemViewType() == ComplaintImgModel.IMG) {
            ComponentLocator.getInstance().with(getContext())
                    .load(item.getUrl())
                    .radius(DimenUtils.dp2px(6.0F))
                    .into(helper.getView(R.id.iv_item_pic));
        }
    }
}
