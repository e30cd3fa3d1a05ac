/*
 * Binds a list of image URL strings to RecyclerView rows, loading each one into the row's image
 * view.
 */
package com.zalnonex.app.pandah4a.ui.dialog.point.near;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.hungrypanda.waimai.R;

import java.util.List;

public class PointNearImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PointNearImageAdapter(List<String> data) {
        super(R.layout.item_recycler_point_near_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null item is loaded as an empty string, and any failed load shows the default product
        // icon.
        ImageLoader.getIns().with(getContext()).load(item == null ? "" : item)
                .error(R.drawable.icon_product_default)
                .into(helper.getView(R.id.iv_image));
    }
}
